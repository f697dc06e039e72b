/*
 * Lists deposit records as item_watch_details_layout rows. Each row is read through
 * BaseListAdapter's getItem and cast to DepositDetailListBean.MarginApplyListBean. getView picks
 * the type icon, description, amount sign and status icon from getStatus: "-3" adds the fail icon,
 * "8" shows a deduction, "7" shows a refund with a plus sign, and any other status shows a plain
 * payment. The ViewHolder is bound by ButterKnife once per inflated view and cached in the view's
 * tag.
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
import com.drasalin.email.bean.DepositDetailListBean;

public class WatchDetailsAdapter extends BaseListAdapter {


    public WatchDetailsAdapter(Context context) {
        super(context);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = View.inflate(context, R.layout.item_watch_details_layout, null);
        }
        ViewHolder viewHolder = ViewHolder.get(convertView);
        // BaseListAdapter is used as a raw type, so this cast is not checked at compile time; an
        // item of another type fails here with ClassCastException.
        DepositDetailListBean.MarginApplyListBean marginApplyListBean = (DepositDetailListBean.MarginApplyListBean) getItem(position);
        viewHolder.dealDate.setText(marginApplyListBean.getCreateTimeStr());
        // This unsigned amount is always replaced by a signed one below; a paid amount of 50
        // becomes -50 for status 8 and +50 for status 7.
        viewHolder.money.setText(marginApplyListBean.getPaidAmount());
        // getStatus() is dereferenced directly, so each record needs a non-null status; the
        // checked values are distinct, so only one branch can match.
        if (marginApplyListBean.getStatus().equals("-3")) {//如果是失败，-3代表失败
            viewHolder.dealStatueImg.setVisibility(View.VISIBLE);
            viewHolder.dealStatueImg.setImageResource(R.drawable.fail_icon);
            viewHolder.dealStyleImg.setImageResource(R.drawable.pay_watch_icon);
            viewHolder.money.setText("-" + marginApplyListBean.getPaidAmount());
            viewHolder.dealContent.setText("向" + marginApplyListBean.getEnName() + "缴纳保证金");

        } else if (marginApplyListBean.getStatus().equals("8")) {//如果是8代表扣款
            viewHolder.money.setText("-"+marginApplyListBean.getPaidAmount());
            viewHolder.dealContent.setText(marginApplyListBean.getEnName() + "扣除保证金");
            viewHolder.dealStyleImg.setImageResource(R.drawable.deduct_icon);
            viewHolder.dealStatueImg.setVisibility(View.VISIBLE);
            viewHolder.dealStatueImg.setImageResource(R.drawable.deduct_watch_icon);

        } else if (marginApplyListBean.getStatus().equals("7")) {//如果是7代表退款
            viewHolder.dealStyleImg.setImageResource(R.drawable.receive_watch_icon);
            viewHolder.dealContent.setText(marginApplyListBean.getEnName() + "发起保证金退款");
            // Each branch sets the status icon's visibility explicitly, because a recycled row may
            // still show the icon from a failed or deducted record.
            viewHolder.dealStatueImg.setVisibility(View.GONE);
            viewHolder.money.setText("+" + marginApplyListBean.getPaidAmount());
        } else {
            viewHolder.dealStatueImg.setVisibility(View.GONE);
            viewHolder.dealStyleImg.setImageResource(R.drawable.pay_watch_icon);
            viewHolder.money.setText("-" + marginApplyListBean.getPaidAmount());
            viewHolder.dealContent.setText("向" + marginApplyListBean.getEnName() + "缴纳保证金");
        }


        return convertView;
    }

    static class ViewHolder {
        @Bind(R.id.deal_style_img)
        ImageView dealStyleImg;
        @Bind(R.id.money)
        TextView money;
        @Bind(R.id.deal_content)
        TextView dealContent;
        @Bind(R.id.deal_date)
        TextView dealDate;
        @Bind(R.id.deal_statue_img)
        ImageView dealStatueImg;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }

        public static ViewHolder get(View view) {
            ViewHolder holder = (ViewHolder) view.getTag();
            if (holder == null) {
                holder = new ViewHolder(view);
                view.setTag(holder);
            }
            return holder;
        }
    }


}
