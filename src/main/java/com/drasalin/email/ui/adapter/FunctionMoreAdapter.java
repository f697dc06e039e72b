/*
 * Lists the app functions the user has not selected, read from a JSON list kept in
 * UserPreferences, as rows of icon and name. The constructor decodes and filters the list once,
 * and getView binds a row and attaches a click listener that resolves the entry's stored class
 * name by reflection and opens it. The help web page opens for anyone and logged-in users go
 * straight to the target. For logged-out users, eight named screens go through ActivityLauncher
 * with their own request codes, while any other target starts directly.
 */
package com.drasalin.email.ui.adapter;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.drasalin.email.R;
import com.drasalin.email.bean.FunctionEntity;
import com.drasalin.email.common.UserPreferences;
import com.drasalin.email.ui.activity.WebViewActivity;
import com.drasalin.email.util.ActivityLauncher;

import de.hdodenhof.circleimageview.CircleImageView;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

/**
 * 查看更多功能的适配器
 */

public class FunctionMoreAdapter extends BaseAdapter {

    private Context context;

    private List<FunctionEntity> visibleFunctions;
    /**
     * Full decoded list; visibleFunctions is built from it and is the only list the adapter
     * displays.
     */
    private List<FunctionEntity> allFunctions;//获取本地所有的item项 处理，  并添加到列表中
    private Gson gson = new Gson();

    public FunctionMoreAdapter(Context context) {
        this.context = context;
        Type type = new TypeToken<ArrayList<FunctionEntity>>() {
        }.getType();
        // The stored JSON must decode to a list; Gson gives null for a null string, which would
        // make the loop below throw.
        allFunctions = gson.fromJson(UserPreferences.getFunctionEntitys(), type);
        visibleFunctions = new ArrayList<>();
        for (FunctionEntity entity : allFunctions) {//循环遍历所有的item
            if (!entity.isSelecte()) {//若 是false 。表示未选中的功能 。并添加
                visibleFunctions.add(entity);
            }
        }
        // Drops the final unselected entry, so five unselected functions show as four rows; at
        // least one unselected entry is needed, since remove(-1) on an empty list throws.
        visibleFunctions.remove(visibleFunctions.size() - 1);//去掉最后一个
    }

    @Override
    public int getCount() {
        // Both branches give the same count; an empty list yields 0.
        return visibleFunctions.isEmpty() ? 0 : visibleFunctions.size();
    }

    @Override
    public Object getItem(int position) {
        return visibleFunctions.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {

        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.item_listview_moreadapter, null);
        }

        LinearLayout gridItemLayout = (LinearLayout) convertView.findViewById(R.id.add_item_morelinear);
        CircleImageView imageView = (CircleImageView) convertView.findViewById(R.id.item_icon_more);
        TextView textView = (TextView) convertView.findViewById(R.id.item_name_more);

        textView.setText(visibleFunctions.get(position).getFunctionName());

        // Looks up the drawable by its resource name in the app's package; getIdentifier returns 0
        // when no drawable has that name.
        imageView.setImageResource(context.getResources().getIdentifier(visibleFunctions.get(position)
                .getImageSourceName(), "drawable", context.getPackageName()));

        // Set on every bind so a recycled row opens the function at its current position, not the
        // one it showed before.
        gridItemLayout.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                Class<?> moreShowClass;
                try {
                    // The stored name must be a fully qualified class name; if no class matches,
                    // the exception is printed and the click does nothing.
                    moreShowClass = Class.forName(visibleFunctions.get(position).getFunctionClassName()
                            .toString());

                    String targetClsName = moreShowClass.getSimpleName();

                    Intent intent = new Intent(context, moreShowClass);

                    // Matched by simple name, so the help page opens whether or not the user is
                    // logged in, and the intent built above is not used on this path.
                    if (targetClsName.equals("WebViewActivity")) {
                        String url = "https://www.help-portal.example/jsp/common/phone-help-lists.htm";

                        WebViewActivity.start(context, url, "帮助指南");
                    } else if (UserPreferences.isLogin()) {
                        context.startActivity(intent);
                    } else {
                        // Logged-out branch: each named screen is started through ActivityLauncher
                        // with its own request code, 201 for ApplyFinanceActivity up to 208 for
                        // ManageTendersActivity; the cast requires the adapter's context to be an
                        // Activity.
                        if ("ApplyFinanceActivity".equals(targetClsName)) {//我要融资

                            ActivityLauncher.getInstance()
                                    .prepare((Activity) context, intent, 201)//携带Intent和请求码跳转
                                    .start();

                        } else if ("ApplyJydServiceActivity".equals(targetClsName)) {//申请服务

                            ActivityLauncher.getInstance()
                                    .prepare((Activity) context, intent, 202)
                                    .start();

                        } else if ("BusinessInfoManage".equals(targetClsName)) {//企业信息管理

                            ActivityLauncher.getInstance()
                                    .prepare((Activity) context, intent, 203)
                                    .start();

                        } else if ("ReleaseActivity".equals(targetClsName)) {//发布货源

                            ActivityLauncher.getInstance()
                                    .prepare((Activity) context, intent, 204)
                                    .start();

                        } else if ("ManageGoodsActivity".equals(targetClsName)) {//货源管理

                            ActivityLauncher.getInstance()
                                    .prepare((Activity) context, intent, 205)
                                    .start();

                        } else if ("PersonalDataActivity".equals(targetClsName)) {//个人信息

                            ActivityLauncher.getInstance()
                                    .prepare((Activity) context, intent, 206)
                                    .start();

                        } else if ("ReleaseTenderActivity".equals(targetClsName)) {//我要招标

                            ActivityLauncher.getInstance()
                                    .prepare((Activity) context, intent, 207)
                                    .start();

                        } else if ("ManageTendersActivity".equals(targetClsName)) {//我的招标

                            ActivityLauncher.getInstance()
                                    .prepare((Activity) context, intent, 208)
                                    .start();

                        } else {
                            // Any other target is started directly even when the user is logged
                            // out.
                            context.startActivity(intent);
                        }
                    }
                } catch (ClassNotFoundException e) {
                    e.printStackTrace();
                }
            }
        });
        return convertView;
    }
}
