/*
 * Shows the custom-template screen with a back-button title bar and a photo view that opens
 * SelectPicActivity for a result when tapped.
 */
package com.drasalin.email.ui.activity;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.drasalin.email.R;
import com.drasalin.email.common.TitleBar;

public class TemPlateDActiivty extends BaseTitleActivity {

    /**
     * Assigned in createContentView from the inflated activity_template_diy layout.
     */
    private ImageView photoView;
    @Override
    public TitleBar createHeader(RelativeLayout parent) {
        TitleBar.Builder builder = new TitleBar.Builder(this, parent);
        // Both builds share the builder's views, so the returned first bar also shows the back
        // button that the second build lays out.
        TitleBar titleBar = builder.setTitle("自定义模板").build();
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
        View contentView = View.inflate(this, R.layout.activity_template_diy, null);
        // The cast requires the photo id to be an ImageView in this layout. If the id is absent,
        // photoView stays null and the next line fails.
        photoView = (ImageView) contentView.findViewById(R.id.photo);

        photoView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(TemPlateDActiivty.this, SelectPicActivity.class);
                // The picked result comes back through onActivityResult with request code 1.
                startActivityForResult(intent, 1);
            }
        });

        return contentView;
    }
}
