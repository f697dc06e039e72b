/*
 * Shows a swipeable full-screen gallery of image addresses passed in the launching intent,
 * starting at a given index. The start helpers write the extras that onCreate reads. initViews
 * then builds the ViewPager over ImagePagerAdapter and a title bar that appears only when a
 * description is present and opens it in a dialog when tapped. A page counter is updated while
 * paging only when the isShow extra equals "1".
 */
package com.drasalin.email.ui.activity;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.drasalin.email.R;
import com.drasalin.email.ui.adapter.ImagePagerAdapter;
import com.drasalin.email.util.StatusBarUtil;
import com.drasalin.email.util.DialogFactory;

import java.util.ArrayList;

/**
 * 查看大图的activity
 */
public class ImageScaleActivity extends Activity {



    private ViewPager viewPager;
    /**
     * Passed to ImagePagerAdapter to say whether the list holds network addresses. onCreate makes
     * it true when the extra is missing.
     */
    private boolean isNetwork = false;
    public ArrayList<String> imageList;
    private ImagePagerAdapter  adapter;
    private int position;

    private TextView pageNumberView;

    /**
     * Read from the isShow extra, which neither start method puts. Only the value "1" enables the
     * page counter.
     */
    private String showFlag;

    /**
     * 图片描述
     */
    private String description;

    /**
     * intent启动本图片的工具方法
     * @param context
     * @param imageList
     */
    public static void start(Context context, ArrayList<String> imageList, int position, boolean isNetwork) {
        // Both start overloads use the same keys. This one leaves the description unset, so the
        // title bar stays hidden.
        Intent intent = new Intent(context, ImageScaleActivity.class);
        intent.putStringArrayListExtra("imageURL", imageList);
        intent.putExtra("position", position);
        intent.putExtra("isNetwork", isNetwork);
        context.startActivity(intent);
    }

    /**
     * intent启动本图片的工具方法
     *
     * @param context
     * @param imageList
     */
    public static void start(Context context, ArrayList<String> imageList, int position, boolean isNetwork, String description) {
        // Adds the description, which makes the title bar visible and gives its text a dialog.
        Intent intent = new Intent(context, ImageScaleActivity.class);
        intent.putStringArrayListExtra("imageURL", imageList);
        intent.putExtra("position", position);
        intent.putExtra("isNetwork", isNetwork);
        intent.putExtra("description", description);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        isNetwork = getIntent().getBooleanExtra("isNetwork", true);
        imageList = getIntent().getStringArrayListExtra("imageURL");
        position = getIntent().getIntExtra("position", 0);
        showFlag = getIntent().getStringExtra("isShow");
        description = getIntent().getStringExtra("description");
        initViews();
    }


    private void initViews() {
        setContentView(R.layout.activity_image_scale);
        StatusBarUtil.setupStatusBar(this);
        viewPager = (ViewPager) findViewById(R.id.viewPager);
        pageNumberView = (TextView) findViewById(R.id.page_number);

        RelativeLayout titleRl = (RelativeLayout) findViewById(R.id.title_rl);
        // 说明
        TextView descriptionTv = (TextView) findViewById(R.id.title_description_tv);
        ImageView back = (ImageView) findViewById(R.id.title_back_iv);

        // The bar colour is set in code, so it replaces whatever the layout assigns.
        findViewById(R.id.title_rl).setBackgroundColor(Color.parseColor("#3190ff"));
        back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        descriptionTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showDescriptionDialog(description);
            }
        });

        // 说明控件是否隐藏
        if (TextUtils.isEmpty(description)) {
            // An empty or null description hides the whole title bar, including the back button.
            titleRl.setVisibility(View.GONE);
        } else {
            titleRl.setVisibility(View.VISIBLE);
        }

        adapter = new ImagePagerAdapter(ImageScaleActivity.this, imageList, isNetwork);
        viewPager.setAdapter(adapter);
        viewPager.setCurrentItem(position);
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                // The counter is refreshed on every scroll callback rather than on selection,
                // showing the pager's current item 1-based. Item 2 of 5 images reads 3/5, and with
                // one image the counter is hidden.
                if ("1".equals(showFlag)) {
                    if (imageList.size() <= 1) {
                        pageNumberView.setVisibility(View.INVISIBLE);
                    } else {
                        pageNumberView.setVisibility(View.VISIBLE);
                        pageNumberView.setText((viewPager.getCurrentItem() + 1) + "/" + imageList.size());
                    }
                }
            }

            @Override
            public void onPageSelected(int position) {
            }
            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });
    }

    /**
     * Held in a field so the OK listener can dismiss the dialog created in the same call.
     */
    Dialog dialog;

    /**
     * 显示说明Dialog
     */
    private void showDescriptionDialog(String description) {
        // The listener reads the field when clicked, by which time it holds this dialog.
        dialog = DialogFactory.createOkDialog(this
                , (View v) -> {
                    dialog.dismiss();
                }, "说明", description, "确定");

    }
}
