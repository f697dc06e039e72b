/*
 * Confirms that signing is finished and returns the user to the access list. The OK button opens
 * AccessManagerActivity with FLAG_ACTIVITY_CLEAR_TOP, which removes the activities above an
 * existing list instance. The "signFlag" extra is what that activity's onNewIntent checks before
 * refreshing, and this screen then finishes.
 */
package com.drasalin.email.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.RelativeLayout;

import butterknife.ButterKnife;
import butterknife.OnClick;

import com.drasalin.email.R;
import com.drasalin.email.common.TitleBar;

public class AccessSignCompleteActivity extends BaseTitleActivity {
    @Override
    public TitleBar createHeader(RelativeLayout baseHeader) {
        return new TitleBar.Builder(this, baseHeader)
                .setRightNotification(null)
                .setTitle("签章完成")
                .build();
    }

    @Override
    public View createContentView() {

        View cotentView = View.inflate(this, R.layout.activity_sign_complete, null);
        ButterKnife.bind(this, cotentView);
        return cotentView;
    }

    @OnClick(R.id.ok_btn)
    public void onClick() {
        Intent intent = new Intent(this, AccessManagerActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        intent.putExtra("flag", "signFlag");
        startActivity(intent);
        finish();
    }

    /**
     * Plain launcher with no extras.
     */
    public static void start(Context context) {
        context.startActivity(new Intent(context, AccessSignCompleteActivity.class));
    }
}
