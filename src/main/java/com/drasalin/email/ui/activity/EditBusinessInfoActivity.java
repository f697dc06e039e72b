/*
 * Lists the enterprises returned by the company-info-edit API as single-choice rows, and lets
 * action methods open details or bank management for the chosen one. createContentView creates the
 * shared enterprises list, attaches EnterpriseAdapter to it and starts the load, and onSuccess
 * refills that same list. A row tap stores its index both in selectedIndex, which check and
 * bankManage read, and in the adapter, which uses it to redraw the radio images. Both action
 * methods do nothing until at least one enterprise has loaded.
 */
package com.drasalin.email.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.drasalin.email.R;
import com.drasalin.email.bean.CompanyInfoEditBean;
import com.drasalin.email.common.TitleBar;
import com.drasalin.email.net.ApiRequester;
import com.drasalin.email.net.ResponseCallback;
import com.squareup.okhttp.Request;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class EditBusinessInfoActivity extends BaseTitleActivity {
    /**
     * Shared by reference with the adapter and filled in place by initContent.
     */
    List<CompanyInfoEditBean.EnterpriseListEntity> enterprises;
    EnterpriseAdapter enterpriseAdapter;
    private ListView listView;
    /**
     * Starts at 0, so the first enterprise is used if no row has been tapped.
     */
    private int selectedIndex = 0;

    @Override
    public TitleBar createHeader(RelativeLayout layout) {
        TitleBar.Builder titleBarBuilder = new TitleBar.Builder(this, layout);
        TitleBar titleBar = titleBarBuilder.setTitle("编辑关联企业信息").build();
        titleBarBuilder.setBackButton(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        }).build();
        return titleBar;
    }

    @Override
    public View createContentView() {
        enterprises = new ArrayList<>();
        View v = View.inflate(this, R.layout.activity_edit_businessinfo, null);
        listView = (ListView) v.findViewById(R.id.list_edit_businessinfo);
        enterpriseAdapter = new EnterpriseAdapter(this, enterprises);
        listView.setAdapter(enterpriseAdapter);
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                // The tapped row's radio image is set at once; notifyDataSetChanged then redraws
                // every row, and getView resets the other rows to unselected.
                ViewHolder holder = (ViewHolder) view.getTag();
                holder.checkImage.setImageResource(R.drawable.radio_select);
                enterpriseAdapter.setSelectedPosition(i);
                selectedIndex = i;
                enterpriseAdapter.notifyDataSetChanged();
            }
        });
        initContent();
        return v;
    }

    /**
     * Opens BusinessInfo with the enId of the selected enterprise; the size check stops it from
     * indexing an empty list before data arrives.
     */
    public void check(View v) {
        if (enterprises.size() > 0) {
            Intent intent = new Intent(this, BusinessInfo.class);
            intent.putExtra("enId", enterprises.get(selectedIndex).getEnId());
            startActivity(intent);
        }
    }

    /**
     * Same guard and selection as check, but opens the bank information screen.
     */
    public void bankManage(View v) {
        if (enterprises.size() > 0) {
            Intent intent = new Intent(this, BankInfoManageActivity.class);
            intent.putExtra("enId", enterprises.get(selectedIndex).getEnId());
            startActivity(intent);
        }
    }

    private void initContent() {
        showLoading();
        // The request is sent with an empty parameter map.
        HashMap<String, String> params = new HashMap<>();
        ApiRequester.getInstance().getCompanyInfoEdit(params, new ResponseCallback<CompanyInfoEditBean>() {

            @Override
            public void onSuccess(CompanyInfoEditBean model) {
                enterprises.clear();
                enterprises.addAll(model.getEnterpriseList());
                enterpriseAdapter.notifyDataSetChanged();
                // Each of the three callbacks calls hideLoading, balancing the showLoading call
                // above.
                hideLoading();
            }

            @Override
            public void onFailure(String errorCode, String msg) {
                super.onFailure(errorCode, msg);
                hideLoading();
            }

            @Override
            public void onError(Request request, Exception e) {
                super.onError(request, e);
                hideLoading();
            }
        });
    }

    public class EnterpriseAdapter extends BaseAdapter {
        private Context context;
        /**
         * Defaults to 0 like selectedIndex, so row 0 starts out as the selected one.
         */
        int selectedPosition;
        List<CompanyInfoEditBean.EnterpriseListEntity> items;

        public EnterpriseAdapter(Context context, List<CompanyInfoEditBean.EnterpriseListEntity> items) {
            this.context = context;
            this.items = items;
        }

        @Override
        public int getCount() {
            // A null list yields zero rows.
            return items == null ? 0 : items.size();
        }

        @Override
        public Object getItem(int position) {
            return items.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        /**
         * Reuses the recycled row and its ViewHolder tag when one is supplied, otherwise inflates
         * a new row and tags it. Status "1" gets one label and any other value, including null,
         * gets the other. Every row other than selectedPosition is set to the unselected image;
         * row 0 is set to selected first, so it shows checked while selectedPosition is 0.
         */
        @Override
        public View getView(final int position, View convertView, ViewGroup parent) {
            ViewHolder viewHolder = null;
            if (convertView == null) {
                viewHolder = new ViewHolder();
                convertView = LayoutInflater.from(context).inflate(R.layout.businessinfo_edit_item, null);
                viewHolder.nameText = (TextView) convertView.findViewById(R.id.company_name_edit);
                viewHolder.statusText = (TextView) convertView.findViewById(R.id.add_success);
                viewHolder.checkImage = (ImageView) convertView.findViewById(R.id.add_edit);
                convertView.setTag(viewHolder);
            } else {
                viewHolder = (ViewHolder) convertView.getTag();
            }
            viewHolder.nameText.setText(items.get(position).getEnname());
            if ("1".equals(items.get(position).getStatus())) {
                viewHolder.statusText.setText("关联成功");
            } else {
                viewHolder.statusText.setText("账套停用");
            }
            if (position == 0) {
                viewHolder.checkImage.setImageResource(R.drawable.radio_select);
            }
            if (selectedPosition != position) {
                viewHolder.checkImage.setImageResource(R.drawable.radio_unselect);
            }
            return convertView;
        }

        /**
         * Only stores the index; the caller must call notifyDataSetChanged to redraw, as the item
         * click listener does.
         */
        public void setSelectedPosition(int position) {
            selectedPosition = position;
        }
    }

    /**
     * Caches a row's three views in the row tag so getView and the click listener can reach them
     * without repeated lookups.
     */
    public static class ViewHolder {
        TextView nameText;
        TextView statusText;
        ImageView checkImage;
    }

}
