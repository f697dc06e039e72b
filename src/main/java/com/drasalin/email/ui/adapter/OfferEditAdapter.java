/*
 * Shows editable offer rows and writes the typed price, weight and area text back into the offer
 * entities in the shared list. Tapping a row's check image switches that row between read-only and
 * editable. Listeners are attached once, when a row view is first inflated, and find their entity
 * through the row position stored in each view's tag on every bind. The click flips the entity's
 * item state and calls notifyDataSetChanged, so getView rebinds and enables or disables the three
 * fields.
 */
package com.drasalin.email.ui.adapter;

import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.drasalin.email.R;
import com.drasalin.email.bean.CoalListEntity;
import com.drasalin.email.ui.view.CusEditText;

import java.util.List;

public class OfferEditAdapter extends BaseAdapter {
    private List<CoalListEntity.OfferListEntity> offers;
    private Context context;

    public OfferEditAdapter(Context context, List<CoalListEntity.OfferListEntity> offers) {
        this.context = context;
        this.offers = offers;
    }

    @Override
    public int getCount() {
        return offers == null ? 0 : offers.size();
    }


    @Override
    public Object getItem(int position) {
        return offers.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        OfferEditHolder holder;
        if (convertView == null) {
            convertView = View.inflate(context, R.layout.edit_item, null);
            holder = new OfferEditHolder();
            holder.goodsName = (TextView) convertView.findViewById(R.id.adapter_goods_name);
            holder.priceEdit = (CusEditText) convertView.findViewById(R.id.price_edit);
            holder.weightEdit = (CusEditText) convertView.findViewById(R.id.weight_edit);
            holder.areaEdit = (CusEditText) convertView.findViewById(R.id.area_edit);
            holder.checkImage = (ImageView) convertView.findViewById(R.id.check_imageview);
            holder.itemLayout = (LinearLayout) convertView.findViewById(R.id.item_linearlayout);
            convertView.setTag(holder);
            // The listeners below belong to this view for its whole life and are reused across
            // recycling, so they cannot capture position; they read it from the tags instead.
            final OfferEditHolder captured = holder;
            holder.checkImage.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The view's selected flag mirrors the entity's item state, as set at the end
                    // of getView, so the new state is its opposite.
                    boolean selected = v.isSelected();
                    final int positionButton = (int) v.getTag();
                    offers.get(positionButton).setItemState(!selected);
                    captured.checkImage.setSelected(!selected);
                    notifyDataSetChanged();
                }
            });


            holder.areaEdit.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {

                }

                @Override
                public void afterTextChanged(Editable s) {
                    // Fires on every edit, including the setText calls made in getView, and writes
                    // the trimmed text into the entity at the tagged position.
                    int areaPosition = (int) captured.areaEdit.getTag();
                    offers.get(areaPosition).setOtherWhName(captured.areaEdit.getText().toString().trim());
                }
            });


            holder.priceEdit.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {

                }

                @Override
                public void afterTextChanged(Editable s) {
                    // Setting "  12 " during a bind stores "12" as the unit price, since the
                    // watcher trims before writing back.
                    int pricePosition = (int) captured.priceEdit.getTag();
                    offers.get(pricePosition).setUnitPrice(captured.priceEdit.getText().toString().trim());
                }
            });


            holder.weightEdit.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {

                }

                @Override
                public void afterTextChanged(Editable s) {
                    int weightPosition = (int) captured.weightEdit.getTag();
                    offers.get(weightPosition).setTotalCount(captured.weightEdit.getText().toString().trim());
                }
            });


        } else {
            holder = (OfferEditHolder) convertView.getTag();
        }

        // offerType is parsed as an integer, so a null or non-numeric value throws here; type 1
        // hides the area field with INVISIBLE, which keeps its space in the row.
        if (Integer.parseInt(offers.get(position).getOfferType()) == 1) {
            holder.areaEdit.setVisibility(View.INVISIBLE);
        } else {
            holder.areaEdit.setVisibility(View.VISIBLE);
        }

        CoalListEntity.OfferListEntity entity = offers.get(position);
        holder.goodsName.setText(entity.getOfferTitle());
        // The edit fields are enabled only while the entity is in the editable state, and only
        // then get the edit background; otherwise their background is removed.
        final boolean itemState = entity.isItemState();

        if (itemState) {
            holder.priceEdit.setBackgroundResource(R.drawable.fast_edit);
            holder.weightEdit.setBackgroundResource(R.drawable.fast_edit);
            holder.areaEdit.setBackgroundResource(R.drawable.fast_edit);
        } else {
            holder.priceEdit.setBackgroundDrawable(null);
            holder.weightEdit.setBackgroundDrawable(null);
            holder.areaEdit.setBackgroundDrawable(null);
        }

        holder.priceEdit.setEnabled(itemState);
        holder.weightEdit.setEnabled(itemState);
        holder.areaEdit.setEnabled(itemState);
        // Tags are updated before the setText calls below because setText fires the text watchers,
        // which look up their entity by tag. With the old tags they would copy this row's values
        // into the offer the recycled view showed before.
        holder.checkImage.setTag(position);
        holder.priceEdit.setTag(position);
        holder.areaEdit.setTag(position);
        holder.weightEdit.setTag(position);

        // A null value clears the recycled field and then restores the null that its watcher
        // overwrote in this entity.
        if (entity.getUnitPrice() != null) {
            holder.priceEdit.setText(entity.getUnitPrice());
        } else {
            holder.priceEdit.setText("");
            entity.setUnitPrice(null);
        }
        if (entity.getOtherWhName() != null) {
            holder.areaEdit.setText(entity.getOtherWhName());
        } else {
            holder.areaEdit.setText("");
            entity.setOtherWhName(null);
        }
        if (entity.getTotalCount() != null) {
            holder.weightEdit.setText(entity.getTotalCount());
        } else {
            holder.weightEdit.setText("");
            entity.setTotalCount(null);
        }

        // Keeps the check image's selected flag equal to the entity state, which the click
        // listener relies on to compute the toggle.
        holder.checkImage.setSelected(entity.isItemState());
        return convertView;
    }

    static class OfferEditHolder {
        TextView goodsName;
        CusEditText priceEdit;
        CusEditText weightEdit;
        CusEditText areaEdit;
        ImageView checkImage;
        LinearLayout itemLayout;
    }
}
