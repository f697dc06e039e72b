/*
 * Edits the user's "other info" text in a titled screen. The current value arrives in the
 * "curinfo" extra and fills an edit box. Tapping the save text returns the edited text in the
 * "newInfo" extra with result code 12, while the back button closes without a result.
 */
package com.drasalin.email.ui.activity;

import android.content.Intent;
import android.view.View;
import android.widget.RelativeLayout;

import com.drasalin.email.R;
import com.drasalin.email.common.TitleBar;
import com.drasalin.email.ui.view.ClearEditText;

/**
 * 用户其他信息
 */
public class OrtherInfoActivity extends BaseTitleActivity {

    private ClearEditText infoEditText;

    private String info;

    @Override
    public TitleBar createHeader(RelativeLayout headerLayout) {
        // Stored here for createContentView, which puts it into the edit box. A missing extra
        // leaves it null.
        info = getIntent().getStringExtra("curinfo");
        TitleBar.Builder builder = new TitleBar.Builder(this,headerLayout);
        TitleBar titleBar = builder.setTitle("其他信息").build();
        builder.setBackButton(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                OrtherInfoActivity.this.finish();
            }
        }).build();

        builder.setRightTextSmall("保存", new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent();
                intent.putExtra("newInfo",infoEditText.getText().toString());
                // Callers must check for result code 12, not RESULT_OK, to pick up the edited
                // text.
                setResult(12,intent);
                finish();
            }
        }).build();
        return titleBar;
    }

    @Override
    public View createContentView() {
        // Reuses the nickname-change layout, whose et_nick field serves as the info box.
        View root = View.inflate(this, R.layout.activity_nickname_change, null);
        infoEditText = (ClearEditText) root.findViewById(R.id.et_nick);
        infoEditText.setText(info);

        return root;
    }
}
