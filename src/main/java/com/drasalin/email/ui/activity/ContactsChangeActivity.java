/*
 * Lets the user edit a contacts string and hands it back to the calling screen. The current value
 * arrives as the "curcontacts" extra. It is read while the header is built and then placed in the
 * edit field when the content view is created. The save button returns the field's text as the
 * "newcontacts" extra with result code 12 and closes the screen. The back button closes the screen
 * without setting a result here.
 */
package com.drasalin.email.ui.activity;

import android.content.Intent;
import android.view.View;
import android.widget.RelativeLayout;

import com.drasalin.email.R;
import com.drasalin.email.common.TitleBar;
import com.drasalin.email.ui.view.ClearEditText;

public class ContactsChangeActivity extends BaseTitleActivity {
    private ClearEditText contactsEditText;
    /**
     * Assigned only in createHeader and read by createContentView, so createContentView gets the
     * extra only if createHeader has already run.
     */
    private String curContacts;

    @Override
    public TitleBar createHeader(RelativeLayout titleBar) {
        curContacts = getIntent().getStringExtra("curcontacts");
        TitleBar.Builder builder = new TitleBar.Builder(this, titleBar);
        TitleBar titleBar1 = builder.setTitle("联系人").build();
        builder.setBackButton(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ContactsChangeActivity.this.finish();
            }
        }).build();
        builder.setRightTextSmall("保存", new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent data = new Intent();
                data.putExtra("newcontacts", contactsEditText.getText().toString());
                setResult(12, data);
                finish();

            }
        }).build();
        return titleBar1;
    }

    @Override
    public View createContentView() {
        View contentView = View.inflate(this, R.layout.activity_contacts_change, null);
        contactsEditText = (ClearEditText) contentView.findViewById(R.id.et_contacts);
        contactsEditText.setText(curContacts);
        return contentView;
    }

}
