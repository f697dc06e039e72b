/*
 * Builds the rows of a batch list that expands one row at a time: each row is an AttachmentBean
 * with a title, totals for cars, trains and ships, and up to three nested sections. Only the row
 * at selectedPosition is expanded, and it binds the six shared child adapters to the lists in the
 * bean. Tapping a row goes through ItemClickListener, which changes selectedPosition and calls
 * notifyDataSetChanged. Every row is then rebound, so the sections that were open close and the
 * tapped row's sections open. The title's status icon comes from imageGetter, and the totals text
 * comes from the format helpers at the end of the class.
 */
package com.drasalin.email.ui.adapter;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.support.v4.content.ContextCompat;
import android.text.Html;
import android.text.Spanned;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.drasalin.email.R;
import com.drasalin.email.bean.AttachmentBean;
import com.drasalin.email.bean.CarBean;
import com.drasalin.email.bean.ShipBean;
import com.drasalin.email.bean.TranBean;
import com.drasalin.email.ui.activity.ImageScaleActivity;
import com.drasalin.email.ui.view.MTextView;
import com.drasalin.email.ui.view.MyListView;
import com.drasalin.email.ui.view.NoScrollListview;
import com.drasalin.email.util.NumberUtils;
import com.drasalin.email.util.ScreenUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * Each entry in items must be an AttachmentBean, because getView casts it. The visible state of
 * the list is defined by the items plus the single selectedPosition field.
 */
public class BatchDetailAdapter extends BaseListAdapter {
    /**
     * There is one child adapter per section and column, shared by all rows. Only the expanded row
     * attaches them to its nested lists, so at most one row uses them at a time.
     */
    CarListAdapter busListAdapter;
    CarDetailAdapter busDetailAdapter;
    PlateNumberAdapter trainListAdapter;
    StorageRecordAdapter trainDetailAdapter;
    ShipListAdapter shipListAdapter;
    ShipDetailAdapter shipDetailAdapter;
    /**
     * This is the index of the expanded row, or -1 when every row is collapsed. It starts at 0, so
     * the first row is open when the list first appears.
     */
    int selectedPosition = 0;

    /**
     * Creates one of each child adapter with this adapter's context. They live as long as this
     * adapter and are re-attached to whichever row holder is currently expanded.
     */
    public BatchDetailAdapter(Context context) {
        super(context);
        if (busListAdapter == null) {
            busListAdapter = new CarListAdapter(this.context);
        }
        if (busDetailAdapter == null) {
            busDetailAdapter = new CarDetailAdapter(this.context);
        }
        if (trainListAdapter == null) {
            trainListAdapter = new PlateNumberAdapter(this.context);
        }
        if (trainDetailAdapter == null) {
            trainDetailAdapter = new StorageRecordAdapter(this.context);
        }
        if (shipListAdapter == null) {
            shipListAdapter = new ShipListAdapter(this.context);
        }
        if (shipDetailAdapter == null) {
            shipDetailAdapter = new ShipDetailAdapter(this.context);
        }
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            // Inflating with a null parent means the root's layout_* attributes from the XML are
            // not applied to the row.
            convertView = LayoutInflater.from(context).inflate(R.layout.activity_batchdetail_list_item, null);
        }
        // Rows are recycled, so every view below is set on both branches of each check; otherwise
        // a reused row would keep the state of the row it last showed.
        DetailViewHolder holder = DetailViewHolder.getHolder(convertView);
        final AttachmentBean attachment = (AttachmentBean) items.get(position);
        // The title is the analyse number followed by a red status suffix, ending in an em space
        // (&#8195;). Status "0" adds the not-yet-issued notice, and status "2" appends the
        // qyd_status icon and an orange rejected label. Any other status shows the number with the
        // em space only.
        holder.batchNumView.setMText(Html.fromHtml((attachment.getAnalyseNo()) + "<font color='#d53234'>" + (("0".equals(attachment.getShStatus())) ? "（化验单未出）&#8195;" : "&#8195;") + "</font>" + (("2".equals(attachment.getShStatus())) ? "<img src=\"qyd_status\"/><font color='#fe7800'>拒收</font>" : "") + ""
                , imageGetter, null));
        // None of these lists may be null, because size() is called on each without a guard. An
        // empty list counts as a missing section.
        final List<CarBean> busList = attachment.getCarList();
        final List<TranBean> trainList = attachment.getTrainList();
        final List<ShipBean> shipList = attachment.getShipList();
        // The seven branches below and the final else cover all eight empty or non-empty
        // combinations of the three lists, and each branch shows exactly the sections whose list
        // has entries. When the status is "1", one view button is shown, on the first present
        // section in the order car, freight, ship. For example, with no cars, two trains, one ship
        // and status "1", the freight and ship sections are shown and only lookFreightView is
        // visible.
        if (selectedPosition == position) {
            if (busList.size() > 0 && trainList.size() > 0 && shipList.size() > 0) {
                holder.busContentLayout.setVisibility(View.VISIBLE);
                holder.shipContentLayout.setVisibility(View.VISIBLE);
                holder.freightContentLayout.setVisibility(View.VISIBLE);
                if ("1".equals(attachment.getShStatus())) {
                    holder.lookCarView.setVisibility(View.VISIBLE);
                } else {
                    holder.lookCarView.setVisibility(View.GONE);
                }
                holder.lookFreightView.setVisibility(View.GONE);
                holder.lookShipView.setVisibility(View.GONE);
                // The left and right adapters of a section get the same list, so row i on the left
                // and row i on the right describe the same entry.
                holder.carListLift.setAdapter(busListAdapter);
                busListAdapter.setItems(attachment.getCarList());
                holder.carListRight.setAdapter(busDetailAdapter);
                busDetailAdapter.setItems(attachment.getCarList());
                holder.freightListLift.setAdapter(trainListAdapter);
                trainListAdapter.setItems(attachment.getTrainList());
                holder.freightListRight.setAdapter(trainDetailAdapter);
                trainDetailAdapter.setItems(attachment.getTrainList());
                holder.shipListLift.setAdapter(shipListAdapter);
                shipListAdapter.setItems(attachment.getShipList());
                holder.shipListRight.setAdapter(shipDetailAdapter);
                shipDetailAdapter.setItems(attachment.getShipList());
            } else if (trainList.size() > 0 && shipList.size() > 0 && busList.size() <= 0) {
                holder.shipContentLayout.setVisibility(View.VISIBLE);
                holder.freightContentLayout.setVisibility(View.VISIBLE);
                holder.busContentLayout.setVisibility(View.GONE);
                if ("1".equals(attachment.getShStatus())) {
                    holder.lookFreightView.setVisibility(View.VISIBLE);
                } else {
                    holder.lookFreightView.setVisibility(View.GONE);
                }
                holder.lookShipView.setVisibility(View.GONE);
                holder.lookCarView.setVisibility(View.GONE);
                holder.freightListLift.setAdapter(trainListAdapter);
                trainListAdapter.setItems(attachment.getTrainList());
                holder.freightListRight.setAdapter(trainDetailAdapter);
                trainDetailAdapter.setItems(attachment.getTrainList());
                holder.shipListLift.setAdapter(shipListAdapter);
                shipListAdapter.setItems(attachment.getShipList());
                holder.shipListRight.setAdapter(shipDetailAdapter);
                shipDetailAdapter.setItems(attachment.getShipList());
            } else if (busList.size() > 0 && trainList.size() > 0 && shipList.size() <= 0) {
                holder.busContentLayout.setVisibility(View.VISIBLE);
                holder.freightContentLayout.setVisibility(View.VISIBLE);
                holder.shipContentLayout.setVisibility(View.GONE);
                if ("1".equals(attachment.getShStatus())) {
                    holder.lookCarView.setVisibility(View.VISIBLE);
                } else {
                    holder.lookCarView.setVisibility(View.GONE);
                }
                holder.lookFreightView.setVisibility(View.GONE);
                holder.lookShipView.setVisibility(View.GONE);
                holder.carListLift.setAdapter(busListAdapter);
                busListAdapter.setItems(attachment.getCarList());
                holder.carListRight.setAdapter(busDetailAdapter);
                busDetailAdapter.setItems(attachment.getCarList());
                holder.freightListLift.setAdapter(trainListAdapter);
                trainListAdapter.setItems(attachment.getTrainList());
                holder.freightListRight.setAdapter(trainDetailAdapter);
                trainDetailAdapter.setItems(attachment.getTrainList());
            } else if (busList.size() > 0 && shipList.size() > 0 && trainList.size() <= 0) {
                holder.busContentLayout.setVisibility(View.VISIBLE);
                holder.shipContentLayout.setVisibility(View.VISIBLE);
                holder.freightContentLayout.setVisibility(View.GONE);
                if ("1".equals(attachment.getShStatus())) {
                    holder.lookCarView.setVisibility(View.VISIBLE);
                } else {
                    holder.lookCarView.setVisibility(View.GONE);
                }
                holder.lookFreightView.setVisibility(View.GONE);
                holder.lookShipView.setVisibility(View.GONE);
                holder.carListLift.setAdapter(busListAdapter);
                busListAdapter.setItems(attachment.getCarList());
                holder.carListRight.setAdapter(busDetailAdapter);
                busDetailAdapter.setItems(attachment.getCarList());
                holder.shipListLift.setAdapter(shipListAdapter);
                shipListAdapter.setItems(attachment.getShipList());
                holder.shipListRight.setAdapter(shipDetailAdapter);
                shipDetailAdapter.setItems(attachment.getShipList());
            } else if (shipList.size() > 0 && busList.size() <= 0 && trainList.size() <= 0) {
                holder.shipContentLayout.setVisibility(View.VISIBLE);
                holder.busContentLayout.setVisibility(View.GONE);
                holder.freightContentLayout.setVisibility(View.GONE);
                if ("1".equals(attachment.getShStatus())) {
                    holder.lookShipView.setVisibility(View.VISIBLE);
                } else {
                    holder.lookShipView.setVisibility(View.GONE);
                }
                holder.lookFreightView.setVisibility(View.GONE);
                holder.lookCarView.setVisibility(View.GONE);
                holder.shipListLift.setAdapter(shipListAdapter);
                shipListAdapter.setItems(attachment.getShipList());
                holder.shipListRight.setAdapter(shipDetailAdapter);
                shipDetailAdapter.setItems(attachment.getShipList());
            } else if (busList.size() > 0 && trainList.size() <= 0 && shipList.size() <= 0) {
                holder.busContentLayout.setVisibility(View.VISIBLE);
                holder.shipContentLayout.setVisibility(View.GONE);
                holder.freightContentLayout.setVisibility(View.GONE);
                if ("1".equals(attachment.getShStatus())) {
                    holder.lookCarView.setVisibility(View.VISIBLE);
                } else {
                    holder.lookCarView.setVisibility(View.GONE);
                }
                holder.lookFreightView.setVisibility(View.GONE);
                holder.lookShipView.setVisibility(View.GONE);
                holder.carListLift.setAdapter(busListAdapter);
                busListAdapter.setItems(attachment.getCarList());
                holder.carListRight.setAdapter(busDetailAdapter);
                busDetailAdapter.setItems(attachment.getCarList());
            } else if (trainList.size() > 0 && busList.size() <= 0 && shipList.size() <= 0) {
                holder.freightContentLayout.setVisibility(View.VISIBLE);
                holder.busContentLayout.setVisibility(View.GONE);
                holder.shipContentLayout.setVisibility(View.GONE);
                holder.lookCarView.setVisibility(View.GONE);
                if ("1".equals(attachment.getShStatus())) {
                    holder.lookFreightView.setVisibility(View.VISIBLE);
                } else {
                    holder.lookFreightView.setVisibility(View.GONE);
                }
                holder.lookShipView.setVisibility(View.GONE);
                holder.freightListLift.setAdapter(trainListAdapter);
                trainListAdapter.setItems(attachment.getTrainList());
                holder.freightListRight.setAdapter(trainDetailAdapter);
                trainDetailAdapter.setItems(attachment.getTrainList());
            } else {
                holder.busContentLayout.setVisibility(View.GONE);
                holder.shipContentLayout.setVisibility(View.GONE);
                holder.freightContentLayout.setVisibility(View.GONE);
                holder.upDownImage.setImageResource(R.drawable.put_down);
            }
            // Every expanded row ends with the put_up arrow, whichever branch ran.
            holder.upDownImage.setImageResource(R.drawable.put_up);
        } else {
            // A collapsed row hides all three sections and leaves the shared child adapters alone,
            // so they keep the data of the expanded row.
            holder.busContentLayout.setVisibility(View.GONE);
            holder.freightContentLayout.setVisibility(View.GONE);
            holder.shipContentLayout.setVisibility(View.GONE);
            holder.upDownImage.setImageResource(R.drawable.put_down);
        }
        // The totals are filled in for every row, expanded or not. The counts go in as given, and
        // the three tonnages go through formatTonnage.
        holder.carAmountView.setText(formatCarAmount(attachment.getCarAmount()));
        holder.totalWeightView.setText(formatTonnage(attachment.getCarAnaAmount()));
        holder.transportAmountView.setText(formatTrainAmount(attachment.getTransportAmount()));
        holder.tranAmountView.setText(formatTonnage(attachment.getTrainAnaAmount()));
        holder.shipAmountView.setText(formatShipAmount(attachment.getShipAmount()));
        holder.shipAmountExtraView.setText(formatTonnage(attachment.getShipAnaAmount()));
        // A new listener is set on each bind so that it captures this row's current position; a
        // recycled view would otherwise toggle the row it showed before.
        convertView.setOnClickListener(new ItemClickListener(position));
        // All three view buttons open ImageScaleActivity on this attachment's image list, starting
        // at index 0 and with isShow set to "1". The cast needs getAttList to return an actual
        // ArrayList; any other List type throws ClassCastException when the button is tapped.
        holder.lookCarView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(context, ImageScaleActivity.class);
                intent.putStringArrayListExtra("imageURL", (ArrayList<String>) attachment.getAttList());
                int mPosition = 0;
                intent.putExtra("position", mPosition);
                intent.putExtra("isShow", "1");
                context.startActivity(intent);
            }
        });
        // Same launch as the car button, for the freight section.
        holder.lookFreightView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(context, ImageScaleActivity.class);
                intent.putStringArrayListExtra("imageURL", (ArrayList<String>) attachment.getAttList());
                int mPosition = 0;
                intent.putExtra("position", mPosition);
                intent.putExtra("isShow", "1");
                context.startActivity(intent);
            }
        });
        // Same launch again, for the ship section.
        holder.lookShipView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(context, ImageScaleActivity.class);
                intent.putStringArrayListExtra("imageURL", (ArrayList<String>) attachment.getAttList());
                int mPosition = 0;
                intent.putExtra("position", mPosition);
                intent.putExtra("isShow", "1");
                context.startActivity(intent);
            }
        });
        return convertView;
    }

    /**
     * Looks up every view of a row once, right after it is inflated. Later binds of the same
     * recycled view reuse these references instead of calling findViewById again.
     */
    static class DetailViewHolder {
        private MyListView carListRight;
        private NoScrollListview carListLift;
        private MyListView freightListRight;
        private NoScrollListview freightListLift;
        private MyListView shipListRight;
        private NoScrollListview shipListLift;
        ImageView upDownImage;
        MTextView batchNumView;
        TextView carAmountView;
        TextView transportAmountView;
        TextView tranAmountView;
        TextView totalWeightView;
        TextView shipAmountView;
        TextView shipAmountExtraView;
        TextView lookCarView;
        TextView lookFreightView;
        TextView lookShipView;
        LinearLayout busContentLayout;
        LinearLayout freightContentLayout;
        LinearLayout shipContentLayout;

        public DetailViewHolder(View view) {
            upDownImage = (ImageView) view.findViewById(R.id.image_up_down);
            batchNumView = (MTextView) view.findViewById(R.id.batch_num);
            lookCarView = (TextView) view.findViewById(R.id.look_hyd_car);
            carAmountView = (TextView) view.findViewById(R.id.car_amout);
            totalWeightView = (TextView) view.findViewById(R.id.total_weight);
            transportAmountView = (TextView) view.findViewById(R.id.transport_amount);
            tranAmountView = (TextView) view.findViewById(R.id.tran_amount);
            lookFreightView = (TextView) view.findViewById(R.id.look_hyd_freight);
            shipAmountView = (TextView) view.findViewById(R.id.ship_amount);
            shipAmountExtraView = (TextView) view.findViewById(R.id.ship_amount_view);
            lookShipView = (TextView) view.findViewById(R.id.look_hyd_ship);
            busContentLayout = (LinearLayout) view.findViewById(R.id.show_content_bus);
            freightContentLayout = (LinearLayout) view.findViewById(R.id.show_content_freight);
            shipContentLayout = (LinearLayout) view.findViewById(R.id.show_content_ship);
            carListLift = (NoScrollListview) view.findViewById(R.id.noScrollList_lift);
            carListRight = (MyListView) view.findViewById(R.id.noScrollList_right);
            freightListLift = (NoScrollListview) view.findViewById(R.id.noScrollList_freight_lift);
            freightListRight = (MyListView) view.findViewById(R.id.noScrollList_freight_right);
            shipListLift = (NoScrollListview) view.findViewById(R.id.noScrollList_ship_lift);
            shipListRight = (MyListView) view.findViewById(R.id.noScrollList_ship_right);
        }

        /**
         * The holder is stored in the view's tag, so the first call on a view builds and stores
         * it, and every later call returns the same instance.
         */
        public static DetailViewHolder getHolder(View view) {
            DetailViewHolder holder = (DetailViewHolder) view.getTag();
            if (holder == null) {
                holder = new DetailViewHolder(view);
                view.setTag(holder);
            }
            return holder;
        }
    }

    /**
     * Makes the list an accordion. With selectedPosition 0, tapping row 2 sets it to 2, and
     * tapping row 2 again sets it to -1, which closes every row. notifyDataSetChanged then rebinds
     * all visible rows so they match the new value.
     */
    private class ItemClickListener implements View.OnClickListener {
        private int position;

        public ItemClickListener(int position) {
            this.position = position;
        }

        @Override
        public void onClick(View v) {
            if (selectedPosition == position) {
                selectedPosition = -1;
            } else {
                selectedPosition = position;
            }
            notifyDataSetChanged();
        }
    }

    /**
     * Html.fromHtml calls this for the img tag in a rejected row's title. It ignores source and
     * always resolves the drawable named qyd_status by name from this app's package.
     */
    final Html.ImageGetter imageGetter = new Html.ImageGetter() {

        @Override
        public Drawable getDrawable(String source) {
            Drawable drawable = ContextCompat.getDrawable(context, context.getResources().getIdentifier("qyd_status", "drawable", context.getPackageName()));// 根据id获取Drawable
            // Html image spans draw within the drawable's bounds, so without setBounds the icon
            // would have zero size. Here it is an 18dp square, converted to pixels for the current
            // screen.
            drawable.setBounds(0,0,ScreenUtil.dp2px(context,18.0F),ScreenUtil.dp2px(context,18.0F));
            return drawable;
        }

    };

    /**
     * Produces "共 N 车" with N in red; the count is inserted as text without being parsed. A null
     * value appears as the text "null" because of string concatenation.
     */
    public Spanned formatCarAmount(String carAmount) {
        return Html.fromHtml("共 " + "<font color='#d53234'>" + carAmount + "</font>" + " 车");
    }

    /**
     * Same pattern as formatCarAmount, with the unit 列.
     */
    public Spanned formatTrainAmount(String trainAmount) {
        return Html.fromHtml("共 " + "<font color='#d53234'>" + trainAmount + "</font>" + " 列");
    }

    /**
     * Runs the value through NumberUtils.formatNumber before colouring it. A space stays inside
     * the red span, before the unit 吨.
     */
    public Spanned formatTonnage(String number) {
        return Html.fromHtml("共 " + "<font color='#d53234'>" + NumberUtils.formatNumber(number) + " </font>" + " 吨");

    }

    /**
     * Same pattern as formatCarAmount, with the unit 只.
     */
    public Spanned formatShipAmount(String carAmount) {
        return Html.fromHtml("共 " + "<font color='#d53234'>" + carAmount + "</font>" + " 只");
    }

}
