/*
 * Renders forecast entries as rows with a number, a transport label, a creation time and a status
 * icon. getView inflates a row only when none is recycled and gets its holder through obtain. It
 * then fills the views from the entry at that position.
 */
package com.drasalin.email.ui.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.drasalin.email.R;
import com.drasalin.email.bean.ForecastItemBean;

public class ForecastListAdapter extends BaseListAdapter<ForecastItemBean> {

    public ForecastListAdapter(Context context) {
        super(context);
    }

    @Override
    public View getView(int i, View view, ViewGroup viewGroup) {

        if (view == null) {
            view = View.inflate(context, R.layout.item_forecast_layout, null);
        }
        ViewHolder holder = ViewHolder.obtain(view);
        ForecastItemBean bean = items.get(i);
        holder.forecastNo.setText("预报编号：" + bean.getPredictionNo());
        // Transport type "1" picks the first label, and any other value picks the second.
        holder.transportWay.setText("运输方式：" + (bean.getTransportType().equals("1")?"汽运":"火运"));
        holder.date.setText(bean.getCreateTime());
        // a recycled row may have had its status icon hidden
        holder.imgStatue.setVisibility(View.VISIBLE);
        // Four status values each choose a drawable: "2" gives forecast_doing, "1"
        // forecast_waiting, "3" forecast_finish and "-1" forecast_cancel. Any other value, null
        // included, hides the icon; the literal-first equals keeps a null status from throwing.
        if (("2").equals(bean.getStatus())) {
            holder.imgStatue.setImageResource(R.drawable.forecast_doing);
        } else if (("1").equals(bean.getStatus())) {
            holder.imgStatue.setImageResource(R.drawable.forecast_waiting);
        } else if (("3").equals(bean.getStatus())) {
            holder.imgStatue.setImageResource(R.drawable.forecast_finish);
        } else if (("-1").equals(bean.getStatus())) {
            holder.imgStatue.setImageResource(R.drawable.forecast_cancel);
        } else {
            holder.imgStatue.setVisibility(View.GONE);
        }

        return view;
    }

    static class ViewHolder {
        @Bind(R.id.forecast_no)
        TextView forecastNo;
        @Bind(R.id.transport_way)
        TextView transportWay;
        @Bind(R.id.date)
        TextView date;
        @Bind(R.id.img_statue)
        ImageView imgStatue;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }

        /**
         * The holder is stored in the row's tag on first use, so each row view is bound once and
         * later calls reuse it.
         */
        public static ViewHolder obtain(View view) {
            ViewHolder holder = (ViewHolder) view.getTag();
            if (holder == null) {
                holder = new ViewHolder(view);
                view.setTag(holder);
            }
            return holder;
        }
    }
}
