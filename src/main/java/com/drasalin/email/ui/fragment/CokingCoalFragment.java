/*
 * Hosts three tabs that swap a child fragment inside R.id.fragment_dynamic. leftTab2 shows
 * IndustryDynamicFragment, middleTab2 shows CokingPriceFragment and rightTab2 shows
 * CokingPitheadFragment. The left tab's content is placed when the view is created. On each tap,
 * onClick restyles all three tabs so that only the tapped one has its selected drawable and white
 * text, then places a new instance of its fragment.
 */
package com.drasalin.email.ui.fragment;

import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.drasalin.email.R;
import com.drasalin.email.common.TitleBar;

public class CokingCoalFragment extends BaseCoalFragment implements View.OnClickListener {

    private RelativeLayout pressedLayout;
    private TextView leftTab2, middleTab2, rightTab2;

    @Override
    protected TitleBar createHeader(RelativeLayout headerContainer) {
        // A builder is created with the activity, container and context but is not built, so null
        // is returned and no title bar is made.
        TitleBar.Builder builder = new TitleBar.Builder(getActivity(), headerContainer);
        builder.context = getContext();
        return null;
    }

    @Override
    protected View createContent() {
        return null;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle args) {
        // The three tab views are R.id.screenleft1, R.id.screenright2 and R.id.businessnews_right,
        // the same ids that onClick switches on.
        View view = inflater.inflate(R.layout.fragment_businessnews_detail, container, false);
        pressedLayout = (RelativeLayout) view.findViewById(R.id.industry_pressed);
        leftTab2 = (TextView) view.findViewById(R.id.screenleft1);
        middleTab2 = (TextView) view.findViewById(R.id.screenright2);
        rightTab2 = (TextView) view.findViewById(R.id.businessnews_right);
        middleTab2.setOnClickListener(this);
        leftTab2.setOnClickListener(this);
        rightTab2.setOnClickListener(this);
        // Uses the same call as the left-tab case in onClick, so the starting content matches a
        // tap on leftTab2.
        replaceChildFragment(R.id.fragment_dynamic,new IndustryDynamicFragment(),null,false);
        Log.v("走了吗", "走了");
        return view;
    }

    @Override
    public void onClick(View v) {
        // Each case sets the background and color of all three tabs, not just the tapped one,
        // which clears the previous selection whichever tab held it.
        switch (v.getId()) {
            case R.id.screenleft1:
                leftTab2.setBackgroundResource(R.drawable.businessnews_left2);
                middleTab2.setBackgroundResource(R.drawable.businessnews_middle);
                rightTab2.setBackgroundResource(R.drawable.businessnews_right);
                leftTab2.setTextColor(getResources().getColor(R.color.guide_white));
                middleTab2.setTextColor(getResources().getColor(R.color.dynamic_textview_orange));
                rightTab2.setTextColor(getResources().getColor(R.color.dynamic_textview_orange));
                // A fresh fragment instance is created on every tap, even on the tab already
                // selected, so the child content starts over each time.
                replaceChildFragment(R.id.fragment_dynamic,new IndustryDynamicFragment(),null,false);
                break;
            case R.id.screenright2:
                leftTab2.setBackgroundResource(R.drawable.businessnews_left);
                middleTab2.setBackgroundResource(R.drawable.businessnews_middle2);
                rightTab2.setBackgroundResource(R.drawable.businessnews_right);
                leftTab2.setTextColor(getResources().getColor(R.color.dynamic_textview_orange));
                middleTab2.setTextColor(getResources().getColor(R.color.guide_white));
                rightTab2.setTextColor(getResources().getColor(R.color.dynamic_textview_orange));
                replaceChildFragment(R.id.fragment_dynamic,new CokingPriceFragment(),null,false);
                break;
            case R.id.businessnews_right:
                leftTab2.setBackgroundResource(R.drawable.businessnews_left);
                middleTab2.setBackgroundResource(R.drawable.businessnews_middle);
                rightTab2.setBackgroundResource(R.drawable.businessnews_right2);
                leftTab2.setTextColor(getResources().getColor(R.color.dynamic_textview_orange));
                middleTab2.setTextColor(getResources().getColor(R.color.dynamic_textview_orange));
                rightTab2.setTextColor(getResources().getColor(R.color.guide_white));
                replaceChildFragment(R.id.fragment_dynamic,new CokingPitheadFragment(),null,false);
                break;
        }
    }
}
