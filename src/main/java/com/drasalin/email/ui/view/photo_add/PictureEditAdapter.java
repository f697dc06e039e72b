/*
 * Grid adapter over a list of image paths that lets the user tick images to remove. Each row shows
 * the image, loaded from a remote base address when mode is 2 or as a local file otherwise, and a
 * select button. Tapping the button adds or removes the path in selectedPaths and updates the tick
 * and tint, while tapping the image opens ImageScaleActivity at that index. getSelectedPaths hands
 * back the live list for the caller to act on.
 */
package com.drasalin.email.ui.view.photo_add;

import android.content.Context;
import android.graphics.Color;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageButton;
import android.widget.ImageView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.drasalin.email.R;
import com.drasalin.email.ui.activity.ImageScaleActivity;
import com.drasalin.email.util.ImageLoader;

import java.io.File;
import java.util.ArrayList;

public class PictureEditAdapter extends BaseAdapter {

    private Context context;
    private ArrayList<String> paths;
    /**
     * Holds path strings, so two rows with the same path share one selected state.
     */
    private ArrayList<String> selectedPaths=new ArrayList<String>();
    private int mode;
    public PictureEditAdapter(Context context,ArrayList<String> paths,int mode){
        this.context=context;
        this.paths=paths;
        this.mode=mode;
    }

    @Override
    public int getCount() {
        // A null path list shows an empty grid instead of failing.
        return paths==null ? 0 : paths.size();
    }

    @Override
    public Object getItem(int i) {
        return paths.get(i);
    }

    @Override
    public long getItemId(int i) {
        return i;
    }

    @Override
    public View getView(final int i, View view, ViewGroup viewGroup) {
        if(view==null){
            view=View.inflate(context, R.layout.item_picture_dirfile,null);
        }
        // Reuses the holder stored in the row's tag, so the views are bound only once per inflated
        // row.
        ViewHolder holder= ViewHolder.from(view);
        if(mode ==2){
            // mode 2 shows remote images, otherwise local files
            ImageLoader.displayImage("https://www.image-host.example/dzCore/" + paths.get(i), holder.idItemImage);
        }else{
            ImageLoader.displayImage(Uri.fromFile(new File(paths.get(i))).toString(), holder.idItemImage);
        }
        // Set the tick and tint from selectedPaths because a recycled row may still show the
        // previous item's selected state.
        if (selectedPaths.contains(paths.get(i))) {
            holder.idItemSelect.setImageResource(R.drawable.pictures_selected);
            holder.idItemImage.setColorFilter(Color.parseColor("#77000000"));
        } else {
            holder.idItemSelect.setImageResource(R.drawable.picture_unselected);
            holder.idItemImage.setColorFilter(null);
        }
        // Listeners are replaced on every bind and capture this call's index i, so a recycled row
        // acts on its new item.
        holder.idItemImage.setOnClickListener(view1 -> {
            if(mode ==2){
                // Passes the whole path list and this index, with the flag true only in mode 2.
                ImageScaleActivity.start(context, paths, i, true);
            }else{
                ImageScaleActivity.start(context, paths, i, false);
            }
        });

        holder.idItemSelect.setOnClickListener(view12 -> {

            // Toggles by path value and updates this row directly, without notifyDataSetChanged.
            if (selectedPaths.contains(paths.get(i))) {
                selectedPaths.remove(paths.get(i));
                holder.idItemSelect.setImageResource(R.drawable.picture_unselected);
                holder.idItemImage.setColorFilter(null);
            } else {
                selectedPaths.add(paths.get(i));
                holder.idItemSelect.setImageResource(R.drawable.pictures_selected);
                holder.idItemImage.setColorFilter(Color.parseColor("#77000000"));
            }
        });
        return view;
    }
    static class ViewHolder {
        @Bind(R.id.id_item_image)
        ImageView idItemImage;
        @Bind(R.id.id_item_select)
        ImageButton idItemSelect;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }

        public static ViewHolder from(View view) {
            ViewHolder holder = (ViewHolder) view.getTag();
            if (holder == null) {
                holder = new ViewHolder(view);
                view.setTag(holder);
            }
            return holder;
        }
    }
    public ArrayList<String> getSelectedPaths(){
        return  selectedPaths;
    }
}
