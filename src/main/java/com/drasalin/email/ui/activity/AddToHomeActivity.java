/*
 * Lists items from an AddToHomeAdapter under a title bar with an add action. The activity does not
 * handle the add tap itself. It forwards the tap to the AddClickListener registered through
 * setOnAddClickListener, and ignores it when none is set.
 */
package com.drasalin.email.ui.activity;

import android.view.View;
import android.widget.ListView;
import android.widget.RelativeLayout;

import com.drasalin.email.R;
import com.drasalin.email.common.TitleBar;
import com.drasalin.email.ui.adapter.AddToHomeAdapter;

/**
 * 添加至首页
 */
public class AddToHomeActivity extends BaseTitleActivity {

    private ListView listView;
    private AddToHomeAdapter adapter;


    @Override
    public TitleBar createHeader(RelativeLayout headerParent) {
        TitleBar.Builder builder = new TitleBar.Builder(this, headerParent);
        TitleBar titleBar = builder.setTitle("添加至首页").build();
        builder.setBackButton(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        }).build();
        builder.setRightTextSmall("添加", new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Without a registered listener the tap does nothing.
                if (addClickListener != null) {
                    addClickListener.onAddClick(v);
                }
            }
        }).build();
        return titleBar;
    }

    /**
     * A single listener slot; a later registration replaces the earlier one.
     */
    AddClickListener addClickListener;

    public void setOnAddClickListener(AddClickListener addClickListener) {
        this.addClickListener = addClickListener;
    }

    /**
     * Callback for the title bar's add action; it receives the tapped view.
     */
    public interface AddClickListener {
        void onAddClick(View v);
    }

    @Override
    public View createContentView() {
        View content = View.inflate(this, R.layout.activity_addtohome, null);
        listView = (ListView) content.findViewById(R.id.addHome_listView);
        adapter = new AddToHomeAdapter(this);
        listView.setAdapter(adapter);
        return content;
    }
}
