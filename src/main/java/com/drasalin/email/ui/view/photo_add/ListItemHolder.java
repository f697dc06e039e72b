/*
 * Row holder for GenericListAdapter. It inflates a row layout once, stores itself as the row
 * view's tag so recycled views give it back, and caches child lookups by id so repeated binding
 * avoids findViewById.
 */
package com.drasalin.email.ui.view.photo_add;

import android.content.Context;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.drasalin.email.util.ImageLoader;

public class ListItemHolder {

    private View convertView;
    private int position;
    private final SparseArray<View> views;

    private ListItemHolder(Context context, ViewGroup parent, int layoutId, int position) {
        this.position = position;
        this.views = new SparseArray<View>();
        this.convertView = LayoutInflater.from(context).inflate(layoutId, parent, false);
        // This tag is what obtain reads back; a convertView not created here would not carry a
        // ListItemHolder.
        this.convertView.setTag(this);
    }

    public static ListItemHolder obtain(Context context, View convertView,
                                         ViewGroup parent, int layoutId, int position) {
        ListItemHolder holder;
        if(convertView == null) {
            holder = new ListItemHolder(context, parent, layoutId, position);
        }
        else {
            holder = (ListItemHolder) convertView.getTag();
            // Updates the position on reuse, so handlers that call getPosition at click time see
            // the row's current index.
            holder.position = position;
        }
        return holder;
    }

    public View getConvertView() {
        return this.convertView;
    }

    public <T extends View> T findView(int id) {
        View view = views.get(id);
        // A missing id stores null, which the next call treats as uncached and looks up again.
        if(view == null) {
            view = convertView.findViewById(id);
            views.put(id, view);
        }
        return (T) view;
    }
    public ListItemHolder setText(int id, String text) {
        ((TextView)findView(id)).setText(text);
        return this;
    }

    public ListItemHolder setImageRes(int id, int idRes){
        ((ImageView)findView(id)).setImageResource(idRes);
        return this;
    }
    public ListItemHolder setImageUrl(int id, String url) {
        ImageView imageView = (ImageView)findView(id);
        // Expects a filesystem path, since the file scheme is prefixed before loading.
        ImageLoader.displayImage("file://" + url, imageView);
        return this;
    }


    public int getPosition() {
        return this.position;
    }
}
