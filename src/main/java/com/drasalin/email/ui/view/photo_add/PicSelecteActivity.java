/*
 * Picture picker screen started for a result. start packs pattern, model and, for pattern 2, the
 * list to edit. Once the header is ready, the activity reads them back, configures the selector
 * view and starts it. Pattern 1 wires the right title button to submitSelected, and pattern 2 to
 * submitEdited.
 */
package com.drasalin.email.ui.view.photo_add;

import android.app.Activity;
import android.content.Intent;
import android.view.KeyEvent;
import android.view.View;
import android.widget.RelativeLayout;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.drasalin.email.R;
import com.drasalin.email.common.TitleBar;
import com.drasalin.email.ui.activity.BaseTitleActivity;

import java.util.ArrayList;

/**
 * 图片选择器/相册
 */
public class PicSelecteActivity extends BaseTitleActivity {
    ArrayList<String> selectedImages;
    @Bind(R.id.view_picselect)
    PictureSelectorView viewPicselect;
    private int model;
    private int pattern;
    private TitleBar.Builder titleBar;

    /**
     * remove is sent only for pattern 2 and ignored otherwise; the result goes to the given
     * activity under requestCode.
     */
    public static void start(Activity activity, int requestCode, int pattern, int model, ArrayList<String> remove) {
        Intent intent = new Intent(activity, PicSelecteActivity.class);
        intent.putExtra("pattern", pattern);
        intent.putExtra("model", model);
        if (pattern == 2) {
            if (remove != null)
                intent.putStringArrayListExtra("remove_list", remove);
        }
        activity.startActivityForResult(intent, requestCode);
    }

    @Override
    public TitleBar createHeader(RelativeLayout leftContainer) {
        TitleBar.Builder titleBar = new TitleBar.Builder(this, leftContainer);
        TitleBar header = titleBar
                .setTitle("\u672c\u5730\u56fe\u7247") // 设置 标题
                .build();
        // The builder is built again after the back button is added, and it is kept so initContent
        // can add the right button later.
        titleBar.setBackButton(v -> finish()).build();
        this.titleBar = titleBar;
        return header;
    }

    @Override
    public View createContentView() {
        View inflate = View.inflate(this, R.layout.activity_picselecte, null);
        ButterKnife.bind(this, inflate);
        return inflate;
    }

    @Override
    public void onHeaderReady() {
        super.onHeaderReady();
        // initContent uses the titleBar saved in createHeader, so it runs only after the header
        // exists.
        initContent();
    }

    public void initContent() {
        initSlidr();
        if (pattern == 1) {
            titleBar.setRightText("\u4fdd\u5b58", v -> viewPicselect.submitSelected()).build();
        } else if (pattern == 2) {
            titleBar.setRightText("\u5220\u9664", v -> viewPicselect.submitEdited()).build();
        }
    }

    private void initSlidr() {
        // The defaults are model 2 and pattern 0; pattern 0 adds no right button.
        model = getIntent().getIntExtra("model", 2);
        pattern = getIntent().getIntExtra("pattern", 0);
        if (pattern == 2) {
            selectedImages = getIntent().getStringArrayListExtra("remove_list");
            viewPicselect.setEditTotalImageList(selectedImages);
        }
        viewPicselect.setModel(model);
        viewPicselect.setPattern(pattern);
        viewPicselect.start();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back reports result code 1001, which AddImageLayout's handlers ignore because they act
        // only on RESULT_OK.
        if (KeyEvent.KEYCODE_BACK == keyCode)
            setResult(1001);
        return super.onKeyDown(keyCode, event);
    }
}
