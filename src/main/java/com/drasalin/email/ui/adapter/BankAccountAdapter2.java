/*
 * Fills each row of a bank-account list from a BrandTradeOrderBean.BankListEntity. getCount sizes
 * the list from the held list. getView reuses or inflates an accountlist_item row and gets its
 * BankAccountViewHolder through the view tag. It writes the entity's real name, branch and card
 * number into three text views and hands the icon path to the Universal Image Loader singleton.
 */
package com.drasalin.email.ui.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.drasalin.email.R;
import com.drasalin.email.bean.BrandTradeOrderBean;
import com.nostra13.universalimageloader.core.ImageLoader;

import java.util.ArrayList;

/**
 * 银行卡
 */

public class BankAccountAdapter2 extends BaseAdapter{
    /**
     * Backing list read by position in getView; it must be non-null, since getCount calls size on
     * it directly.
     */
    private ArrayList<BrandTradeOrderBean.BankListEntity> bankCards;
    private Context context;

    public BankAccountAdapter2(ArrayList bankCards, Context context) {
        this.bankCards = bankCards;
        this.context = context;
    }

    @Override
    public int getCount() {
        return bankCards.size();
    }

    @Override
    public Object getItem(int position) {
        return null;
    }

    @Override
    public long getItemId(int position) {
        return 0;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        BrandTradeOrderBean.BankListEntity bankCard = bankCards.get(position);
        // A null convertView means there is no row to recycle, so a new one is inflated; otherwise
        // the old row is refilled in place.
        if (convertView == null) {
            convertView = View.inflate(context, R.layout.accountlist_item, null);
        }
        BankAccountViewHolder holder = BankAccountViewHolder.getHolder(convertView);
        holder.companyText.setText(bankCard.getRealName());
        holder.bankText.setText(bankCard.getBankBranch());
        holder.numberText.setText(bankCard.getBankcardNo());
        // The icon URL is a fixed prefix joined with the entity's relative path; displayImage
        // loads it into the row's ImageView asynchronously.
        ImageLoader.getInstance().displayImage("https://www.trade-host.example/dzCore/"+bankCard.getRealPath(), holder.iconView);
        return convertView;
    }

    static class BankAccountViewHolder {
        TextView companyText;
        TextView bankText;
        TextView numberText;
        ImageView iconView;

        public BankAccountViewHolder(View convertView) {
            companyText = (TextView) convertView.findViewById(R.id.account_company);
            bankText = (TextView) convertView.findViewById(R.id.account_bank);
            numberText = (TextView) convertView.findViewById(R.id.account_bank_number);
            iconView = (ImageView) convertView.findViewById(R.id.bank_icon);
        }

        /**
         * Returns the holder stored as the view's tag, creating and attaching one on first use, so
         * each inflated row does its four findViewById lookups only once.
         */
        public static BankAccountViewHolder getHolder(View convertView) {
            BankAccountViewHolder holder = (BankAccountViewHolder) convertView.getTag();
            if (holder == null) {
                holder = new BankAccountViewHolder(convertView);
                convertView.setTag(holder);
            }
            return holder;
        }
    }
}
