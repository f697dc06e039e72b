/*
 * Builds each plate cell in code as a centred single-line TextView with a framed background, so no
 * layout file is inflated.
 */
package com.drasalin.email.ui.adapter;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.drasalin.email.R;
import com.drasalin.email.bean.VehicleListBean;
import com.drasalin.email.util.ViewPadding;

/**
 * Grid of plate numbers, one framed cell per vehicle of a forecast.
 */
public class VehicleInfoAdapter extends BaseListAdapter<VehicleListBean> {

    public VehicleInfoAdapter(Context context) {
        super(context);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // This cast holds because every cell this adapter creates is a TextView.
        TextView plateView = (TextView) convertView;
        if (plateView == null) {
            // Styling runs only for a new cell; a recycled cell keeps its frame and text settings.
            plateView = new TextView(context);
            plateView.setGravity(Gravity.CENTER);
            plateView.setSingleLine(true);
            plateView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
            plateView.setTextColor(context.getResources().getColor(R.color.default_text_color));
            int padding = ViewPadding.dp(8);
            plateView.setPadding(padding, padding, padding, padding);
            GradientDrawable frame = new GradientDrawable();
            frame.setColor(context.getResources().getColor(R.color.guide_white));
            // The stroke width is 1 pixel, not dp, so the border stays thin on every screen
            // density.
            frame.setStroke(1, context.getResources().getColor(R.color.line_color));
            frame.setCornerRadius(ViewPadding.dp(3));
            plateView.setBackground(frame);
        }
        // Only the text changes when a cell is reused for another position.
        plateView.setText(items.get(position).getPlateNumber());
        return plateView;
    }
}
