/*
 * Searches enterprises as the user types: each qualifying text change sends the whole field text
 * as "param" to fetchEnterprise, and a non-null result list replaces the adapter's entries.
 * Tapping a result hands it back as the "searchBean" parcelable with result code 1 and closes the
 * screen; the close view closes it without a result. The title bar is built and hidden, so the
 * layout's own close view is the only way back.
 */
package com.drasalin.email.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.RelativeLayout;

import com.drasalin.email.R;
import com.drasalin.email.bean.EnterpriseBean;
import com.drasalin.email.common.TitleBar;
import com.drasalin.email.net.ApiClient;
import com.drasalin.email.net.ResponseCallback;
import com.drasalin.email.ui.adapter.EnterpriseSearchAdapter;
import com.drasalin.email.util.ActivityUtils;
import com.drasalin.email.util.StatusBarUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

/**
 * 搜索企业接口 name/id
 */
public class SearchQiYeName_IDActivity extends BaseTitleActivity {

    private EditText searchEdit;
    private ArrayList<EnterpriseBean> enterpriseList;

    private EnterpriseSearchAdapter resultAdapter;

    private ListView resultListView;
    private View closeView;
    /**
     * Tracks where the last edit ended, not the real cursor; searches run only while it is above
     * 0.
     */
    private int cursorPosition = 0;

    TextWatcher searchWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            // Typing sets it to start + count, e.g. one character typed at index 2 gives 3.
            // Deleting one character lowers it by 1. Other edits, such as replacements or
            // multi-character deletions, leave it unchanged. So deleting "ab" one character at a
            // time searches "a" and then stops at 0.
            if (count > 0 && before == 0) {//输入
                cursorPosition = start + count;
            } else if (count == 0 && before == 1) {//删除
                cursorPosition = cursorPosition - 1;
            }
            //搜索企业
            if (cursorPosition > 0) {
                searchEnterprise(s.toString());
            }
        }

        @Override
        public void afterTextChanged(Editable s) {

        }
    };


    @Override
    public TitleBar createHeader(RelativeLayout parent) {
        TitleBar.Builder builder = new TitleBar.Builder(this, parent);
        TitleBar titleBar = builder.build();
        titleBar.hide();
        return null;
    }

    @Override
    public View createContentView() {
        View convertView = View.inflate(this, R.layout.search_name_id, null);
        ActivityUtils.setup(this);
        StatusBarUtil.setColor(this, R.color.popupwindows_item_bg);

        initViews(convertView);
        return convertView;
    }

    private void initViews(View view) {
        enterpriseList=new ArrayList<>();
        resultListView = (ListView) view.findViewById(R.id.listview);
        searchEdit = (EditText) view.findViewById(R.id.search_name_ed);
        closeView = view.findViewById(R.id.close);

        closeView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });

        searchEdit.addTextChangedListener(searchWatcher);

        resultAdapter = new EnterpriseSearchAdapter(SearchQiYeName_IDActivity.this);

        resultListView.setAdapter(resultAdapter);
        resultListView.setFooterDividersEnabled(false);
        resultListView.setHeaderDividersEnabled(false);
        resultListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                EnterpriseBean.EnterpriseListBean enterpriseListBean = (EnterpriseBean.EnterpriseListBean) resultAdapter.getItem(i);

                // The Intent is used only as result data for setResult; ReleaseActivity is not
                // started here.
                final Intent intent = new Intent(SearchQiYeName_IDActivity.this,ReleaseActivity.class);
                Bundle bundle = new Bundle();
                bundle.putParcelable("searchBean", enterpriseListBean);
                intent.putExtras(bundle);
                setResult(1, intent);
                finish();
            }
        });
    }

    /**
     * Failures are not handled here, and a response without a list leaves the previous results
     * showing.
     */
    void searchEnterprise(String keyword) {
        Map<String, String> formData = new HashMap<>();
        formData.put("param", keyword);
        ApiClient.getInstance().fetchEnterprise(formData, new ResponseCallback<EnterpriseBean>() {
            @Override
            public void onSuccess(EnterpriseBean enterpriseBean) {
                ArrayList<EnterpriseBean.EnterpriseListBean> enterpriseListBeen = enterpriseBean.getEnterpriseList();
                if (enterpriseListBeen != null) {
                    resultAdapter.setEnterprises(enterpriseListBeen);
                }
            }
        });
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
    }
}
