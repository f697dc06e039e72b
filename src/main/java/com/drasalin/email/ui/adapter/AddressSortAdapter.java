/*
 * Lists addresses grouped under letter headers. Each row shows its value, and the catalog header
 * appears only on the first row whose initial letter matches the row's own. sectionOf and
 * positionOfSection both take the uppercased first character of getFristA, so each letter gets a
 * single header only when the list arrives grouped by that letter.
 */
package com.drasalin.email.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.drasalin.email.R;
import com.drasalin.email.bean.AddressBean;

public class AddressSortAdapter extends BaseListAdapter {

    public AddressSortAdapter(Context context) {
        super(context);

    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {

        // items comes from BaseListAdapter untyped, so each entry must be an AddressBean or the
        // cast throws.
        final AddressBean data = (AddressBean) items.get(position);
        final AddressViewHolder holder;
        if (convertView == null) {
            holder = new AddressViewHolder();
            convertView = LayoutInflater.from(context).inflate(R.layout.select_address_item, null);

            holder.titleView = (TextView) convertView.findViewById(R.id.title);
            holder.catalogView = (TextView) convertView.findViewById(R.id.catalog);

            convertView.setTag(holder);
        } else {
            holder = (AddressViewHolder) convertView.getTag();
        }
        // Example: initials A, A, B give sections 65, 65, 66. Row 1 maps back to row 0 and hides
        // its header; row 2 maps to itself and shows B.
        if (position == positionOfSection(sectionOf(position))) {
            holder.catalogView.setVisibility(View.VISIBLE);
            holder.catalogView.setText(data.getFristA());
        } else {
            holder.catalogView.setVisibility(View.GONE);
        }

        final AddressBean data1 = (AddressBean) items.get(position);
        holder.titleView.setText(data1.getValue());
        return convertView;
    }

    // 根据position 获取该item所属的 section拼音第一个字母的ascii值
    public int sectionOf(int position) {
        AddressBean mContent = (AddressBean) items.get(position);
        String headerSpelling = mContent.getFristA();
        // The uppercased first character's char value is the section number; an empty getFristA
        // makes charAt(0) throw.
        return headerSpelling.toUpperCase().charAt(0);
    }

    // 根据 section拼音第一个字母的ascii值，获取第一个该拼音第一个字母对应的position
    public int positionOfSection(int section) {
        // Scans from the top, so the first matching row wins and each call costs up to getCount
        // steps. A result of -1 means no row has that initial.
        for (int i = 0; i < getCount(); i++) {
            AddressBean mProvinceBean = (AddressBean) items.get(i);
            String items = mProvinceBean.getFristA();
            char firstChar = items.toUpperCase().charAt(0);
            if (firstChar == section) {
                return i;
            }
        }
        return -1;
    }

    final static class AddressViewHolder {
        TextView titleView;
        TextView catalogView;
    }
}
