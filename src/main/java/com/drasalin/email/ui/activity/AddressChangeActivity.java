/*
 * Edits a contact address passed in as the "curaddress" extra. Saving puts the edited text under
 * "newaddress" with result code 11 and closes the screen. The back button closes without setting a
 * result.
 */
package com.drasalin.email.ui.activity;

import android.content.Intent;
import android.view.View;
import android.widget.RelativeLayout;

import com.drasalin.email.R;
import com.drasalin.email.common.TitleBar;
import com.drasalin.email.ui.view.ClearEditText;

public class AddressChangeActivity extends BaseTitleActivity {
    private String currentAddress;
    private ClearEditText addressEdit;

    @Override
    public TitleBar createHeader(RelativeLayout headerParent) {
        // Read in createHeader because createContentView runs after it and uses the value to
        // pre-fill the field.
        currentAddress = getIntent().getStringExtra("curaddress");
        TitleBar.Builder builder = new TitleBar.Builder(this, headerParent);
        TitleBar titleBar = builder.setTitle("联系地址").build();
        builder.setBackButton(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        }).build();
        builder.setRightTextSmall("保存", new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent i = new Intent();
                i.putExtra("newaddress", addressEdit.getText().toString());
                // Uses result code 11 instead of RESULT_OK, so the saved address is tied to that
                // code.
                setResult(11, i);
                finish();
            }
        }).build();
        return titleBar;
    }

    @Override
    public View createContentView() {
        View contentView = View.inflate(this, R.layout.activity_address_change, null);
        addressEdit = (ClearEditText) contentView.findViewById(R.id.et_address);
        // A missing extra gives null here, which leaves the field empty.
        addressEdit.setText(currentAddress);
        return contentView;
    }
}
