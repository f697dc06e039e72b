package com.drasalin.email.ui.activity;

import android.view.View;
import android.widget.RelativeLayout;

import com.drasalin.email.R;
import com.drasalin.email.common.TitleBar;

/**
 * Static page for template A with a back button in the title bar.
 */
public class TemPlateAActiivty extends BaseTitleActivity {

    @Override
    public TitleBar createHeader(RelativeLayout parent) {
        TitleBar.Builder builder = new TitleBar.Builder(this, parent);
        // Both builds share the builder's views, so the returned first bar also shows the back
        // button that the second build lays out.
        TitleBar titleBar = builder.setTitle("合同模板A").build();
        builder.setBackButton(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        }).build();

        return titleBar;
    }

    @Override
    public View createContentView() {
        return View.inflate(this, R.layout.activity_template_a, null);
    }
}
