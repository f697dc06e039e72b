/*
 * Fills the home grid with the function entries marked selected, plus the last entry of the full
 * list, and routes a tap on each icon to the screen that entry names. setFunctions must be called
 * before the grid has anything to draw, since getCount reports zero while shownFunctions is null.
 * When iconUrls holds any entries, icons come from server paths by position; otherwise they come
 * from a drawable named by the entry. A tap resolves the entry's class name by reflection. Help,
 * rules and tender entries go through their start helpers; others launch directly when logged in,
 * or through ActivityLauncher with a per-screen request code when not.
 */
package com.drasalin.email.ui.adapter;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.drasalin.email.R;
import com.drasalin.email.bean.FunctionEntity;
import com.drasalin.email.common.UserPreferences;
import com.drasalin.email.ui.activity.DeliveryTenderActivity;
import com.drasalin.email.ui.activity.WebViewActivity;
import com.drasalin.email.util.ActivityLauncher;
import com.drasalin.email.util.ImageLoader;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.ArrayList;
import java.util.List;

public class HomeGridAdapter extends BaseAdapter {

    /**
     * The full list as given. Drawing reads only shownFunctions.
     */
    private List<FunctionEntity> functions;
    /**
     * Starts empty rather than null, so getView falls back to drawables until setIconUrls is
     * called. Passing a null list does the same.
     */
    private List<String> iconUrls = new ArrayList<>();
    private Context context;

    private List<FunctionEntity> shownFunctions;

    public HomeGridAdapter(Context context) {
        this.context = context;
    }

    public void setFunctions(List<FunctionEntity> functions) {
        this.functions = functions;
        shownFunctions = new ArrayList<>();

        for (FunctionEntity functionEntity : functions){
            if(functionEntity.isSelecte()) {
                shownFunctions.add(functionEntity);
            }
        }

        // The last entry of the full list is appended whether or not it is selected, so seven
        // selections give eight cells, and a selected last entry appears twice. An empty list
        // makes this read index -1.
        shownFunctions.add(functions.get(functions.size()-1));
        notifyDataSetChanged();
    }
    public void setIconUrls(List<String> iconUrls) {
        this.iconUrls = iconUrls;
        notifyDataSetChanged();
    }

    public List<String> getIconUrls() {
        return iconUrls;
    }

    @Override
    public int getCount() {
        // Zero until setFunctions has built shownFunctions.
        return (shownFunctions == null || shownFunctions.size() == 0) ? 0 : shownFunctions.size();
    }

    @Override
    public Object getItem(int position) {
        return shownFunctions.get(position);
    }

    @Override
    public long getItemId(final int position) {
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        // There is no holder here, so both views are looked up on every bind, recycled or not.
        if(convertView == null){
            convertView = LayoutInflater.from(context).inflate(R.layout.item_gridview_home, null);
        }

        CircleImageView circleImageView = (CircleImageView) convertView.findViewById(R.id.home_icon);
        TextView textView = (TextView) convertView.findViewById(R.id.home_icon_text);
        textView.setText(shownFunctions.get(position).getFunctionName());

        // Icons are matched by position. With 3 URLs, position 2 uses URL 2, while position 5
        // falls back to the entry's named drawable.
        if(iconUrls == null || iconUrls.size() <= 0) {
            circleImageView.setImageResource(context.getResources().getIdentifier(shownFunctions.get(position).getImageSourceName(), "drawable", context.getPackageName()));
        }else{
            if(position < iconUrls.size()) {
                ImageLoader.displayImage("https://www.trade-portal.example/dzCore/" + iconUrls.get(position), circleImageView);
            }else {
                circleImageView.setImageResource(context.getResources().getIdentifier(shownFunctions.get(position).getImageSourceName(), "drawable", context.getPackageName()));
            }
        }
        // The listener reads shownFunctions at click time, so after a later setFunctions an old
        // cell opens whatever entry now sits at its position.
        circleImageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                try {
                    // The stored class name must be fully qualified. An unknown name lands in the
                    // ClassNotFoundException catch, and the tap only prints a stack trace.
                    Class clazz = Class.forName(shownFunctions.get(position).getFunctionClassName().toString());
                    String name = clazz.getSimpleName();
                    final Intent intent = new Intent(context, clazz);
                    // Branches match on the simple class name. The first three ignore login state
                    // and open a web page or the tender list through their start helpers.
                    if ("WebViewActivity".equals(name)) {
                        /**帮助和意见*/
                        WebViewActivity.start(context, "https://www.trade-portal.example/jsp/common/phone-help-lists.htm", "帮助指南");
                    } else if ("DealRuleActivity".equals(name)) {
                        /**交易规则*/
                        WebViewActivity.start(context, "https://www.trade-portal.example/jsp/common/phone-traderule-list.htm", "交易规则");
                    } else if ("DeliveryTenderActivity".equals(name)) {
                        // Two tender entries share DeliveryTenderActivity and differ only by
                        // display name: the name "定期招标" passes type 1, and any other name passes
                        // 2.
                        if ("定期招标".equals(shownFunctions.get(position).getFunctionName())) {
                            DeliveryTenderActivity.start(context, "", 1);
                        } else {
                            DeliveryTenderActivity.start(context, "", 2);
                        }
                    } else {
                        // Logged-in users go straight to the target screen. Otherwise the eight
                        // listed screens go through ActivityLauncher with request codes 201 to
                        // 208, one per screen.
                        if (UserPreferences.isLogin()) {

                            context.startActivity(intent);
                        } else {
                            /** 融资申请 */
                            if ("ApplyFinanceActivity".equals(name)) {

                                // Casting context to Activity means this path needs the adapter to
                                // be built with an Activity context; any other context throws
                                // ClassCastException here.
                                ActivityLauncher.getInstance().prepare((Activity) context, intent, 201).launch();

                            } else if ("ApplyJydServiceActivity".equals(name)) {
                                /** 交易达服务申请 */
                                ActivityLauncher.getInstance().prepare((Activity) context, intent, 202).launch();

                            } else if ("BusinessInfoManage".equals(name)) {
                                /** 企业信息 */
                                ActivityLauncher.getInstance().prepare((Activity) context, intent, 203).launch();

                            } else if ("ReleaseActivity".equals(name)) {
                                /** 发布商品 */
                                ActivityLauncher.getInstance().prepare((Activity) context, intent, 204).launch();

                            } else if ("ManageGoodsActivity".equals(name)) {
                                /** 商品管理 */
                                ActivityLauncher.getInstance().prepare((Activity) context, intent, 205).launch();

                            } else if ("PersonalDataActivity".equals(name)) {
                                /** 个人中心 */
                                ActivityLauncher.getInstance().prepare((Activity) context, intent, 206).launch();

                            } else if ("ReleaseTenderActivity".equals(name)) {
                                /** 招标管理-发布招标 */
                                ActivityLauncher.getInstance().prepare((Activity) context, intent, 207).launch();

                            } else if ("ManageTendersActivity".equals(name)) {
                                /** 招标信息 */
                                ActivityLauncher.getInstance().prepare((Activity) context, intent, 208).launch();
                            }else {
                                // Screens not listed above open directly even when not logged in.
                                context.startActivity(intent);
                            }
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
