/*
 * Lets the user edit a nickname. The caller passes the current one as "curnick", and the edit
 * field starts with it. Save returns the typed text as "newnick" with result code 10, while back
 * finishes without setting a result.
 */
package com.drasalin.email.ui.activity;

import android.content.Intent;
import android.view.View;
import android.widget.RelativeLayout;

import com.drasalin.email.R;
import com.drasalin.email.common.TitleBar;
import com.drasalin.email.ui.view.ClearEditText;

public class NicknameChangeActivity extends BaseTitleActivity {

    private String originalNick;
    private ClearEditText nickEditText;

    @Override
    public TitleBar createHeader(RelativeLayout parent) {
        // Read here because createContentView fills the field from originalNick, so this must
        // happen before that method runs.
        originalNick=getIntent().getStringExtra("curnick");
        TitleBar.Builder builder = new TitleBar.Builder(this, parent);
        TitleBar titleBar = builder.setTitle("昵称").build();
        builder.setBackButton(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        }).build();
        builder.setRightTextSmall("保存", new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent();
                // The text is returned exactly as typed, with no check, so an empty nickname can
                // be sent back.
                intent.putExtra("newnick", nickEditText.getText().toString());
                // Result code 10 is used instead of RESULT_OK, so the caller has to test for 10.
                setResult(10, intent);
                finish();
            }
        }).build();
        return titleBar;
    }

    @Override
    public View createContentView() {
        View view = View.inflate(this, R.layout.activity_nickname_change, null);
        nickEditText= (ClearEditText) view.findViewById(R.id.et_nick);
        nickEditText.setText(originalNick);
        return view;
    }


}
