/*
 * Shows a list of extra functions through FunctionMoreAdapter. The header has a back button and a
 * small "设置" text button that opens AddToHomeActivity. The adapter is refreshed on every resume,
 * so the list is redrawn each time the screen comes back to the front, for example after returning
 * from AddToHomeActivity.
 */
package com.drasalin.email.ui.activity;

import android.content.Intent;
import android.view.View;
import android.widget.ListView;
import android.widget.RelativeLayout;

import com.drasalin.email.R;
import com.drasalin.email.common.TitleBar;
import com.drasalin.email.ui.adapter.FunctionMoreAdapter;

public class MoreActivity extends BaseTitleActivity {

    private ListView listView;

    private FunctionMoreAdapter adapter;

    @Override
    public TitleBar createHeader(RelativeLayout header) {
        TitleBar.Builder mTitleBarBuilder = new TitleBar.Builder(this, header);
        TitleBar titleBar = mTitleBarBuilder.setTitle("更多").build();
        mTitleBarBuilder.setBackButton(new View.OnClickListener() {

            @Override
            public void onClick(View arg0) {
                finish();
            }
        }).build();

        // The right button is added on the same builder and built again, while the TitleBar from
        // the first build is the one returned.
        mTitleBarBuilder.setRightTextSmall("设置", new View.OnClickListener() {

            @Override
            public void onClick(View arg0) {
                startActivity(new Intent(MoreActivity.this,
                        AddToHomeActivity.class));
            }
        }).build();
        return titleBar;
    }

    @Override
    public View createContentView() {
        View view = View.inflate(this, R.layout.activity_more, null);

        listView = (ListView) view.findViewById(R.id.more_listView);
        adapter = new FunctionMoreAdapter(this);
        listView.setAdapter(adapter);
        listView.setDivider(null);
        return view;
    }

    @Override
    protected void onStart() {
        super.onStart();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The adapter is created in createContentView, so this call needs that method to have run
        // before the first resume.
        adapter.notifyDataSetChanged();
    }

}
