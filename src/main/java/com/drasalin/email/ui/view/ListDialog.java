/*
 * Builds pop-up lists. Each show method creates a separate AlertDialog, shows it, swaps its window
 * content for a custom list layout and returns it, while this object keeps the callback, the inner
 * dialog and its window. Tapping a row forwards the click to the callback and then dismisses the
 * inner dialog; the close icon only dismisses. The button variant adds an optional action button
 * and a title colour.
 */
package com.drasalin.email.ui.view;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.Window;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.drasalin.email.R;

public class ListDialog extends android.app.AlertDialog implements AdapterView.OnItemClickListener {

    /**
     * The dialog actually shown; the ListDialog itself is not shown by these methods, and each
     * show call replaces this reference.
     */
    private android.app.AlertDialog dialog;
    private ListView listView;
    /**
     * Set by each show method and read in onItemClick, so a show method must have run before a row
     * can be tapped.
     */
    private ItemClickCallback callback;
    private Context context;
    private Window window;
    private int textColor;

    public ListDialog(Context context) {
        super(context);
        this.context = context;
    }

    public android.app.AlertDialog showList(ItemClickCallback callback, BaseAdapter adapter, String title) {
        this.callback = callback;
        dialog = new android.app.AlertDialog.Builder(context, THEME_TRADITIONAL).create( );
        dialog.show( );
        dialog.setCanceledOnTouchOutside(true);

        //获取dialog的window
        window = dialog.getWindow( );
        //设置自定义的view
        window.setContentView(R.layout.view_basespanner);

        listView = (ListView) window.findViewById(R.id.view_list);
        TextView tv_title = (TextView) window.findViewById(R.id.tv_title);
        tv_title.setText(title);
        listView.setAdapter(adapter);
        listView.setOnItemClickListener(this);
        listView.setDivider(null);
        ImageView close = (ImageView) window.findViewById(R.id.dialog_close);
        close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss( );
            }
        });
        return dialog;
    }

    public android.app.AlertDialog showListWithButton(ItemClickCallback callback, View.OnClickListener btnListener, BaseAdapter adapter, String title, String text) {
        // Passes 0 as the colour, which leaves the title colour from the layout.
        return showListWithButton(callback, btnListener, adapter, title, 0, text);
    }
    /**
     * Any nonzero color is applied to the title; 0 keeps the layout's own color.
     */
    public android.app.AlertDialog showListWithButton(ItemClickCallback callback, View.OnClickListener btnListener, BaseAdapter adapter, String title,int color, String text) {
        this.callback = callback;
        dialog = new android.app.AlertDialog.Builder(context, THEME_TRADITIONAL).create( );
        dialog.show( );
        dialog.setCanceledOnTouchOutside(true);

        //获取dialog的window
        window = dialog.getWindow( );
        //设置自定义的view
        window.setContentView(R.layout.view_basespanner_withbtn);
        TextView btn_view = (TextView) window.findViewById(R.id.btn_view);
        listView = (ListView) window.findViewById(R.id.view_list);
        if (color != 0) {
            TextView tv_title = (TextView) window.findViewById(R.id.tv_title);
            tv_title.setTextColor(color);
        }
        ((TextView) window.findViewById(R.id.tv_title)).setText(title);
        listView.setAdapter(adapter);
        listView.setOnItemClickListener(this);
        listView.setDivider(null);
        // Null or empty text hides the button and shows show_view in its place; otherwise the
        // button is shown with the text, and with btnListener if one is given.
        if (TextUtils.isEmpty(text)) {
            btn_view.setVisibility(View.GONE);
            window.findViewById(R.id.show_view).setVisibility(View.VISIBLE);
        } else {
            if (btnListener != null) {
                btn_view.setOnClickListener(btnListener);
            }
            btn_view.setText(text);
            btn_view.setVisibility(View.VISIBLE);
            window.findViewById(R.id.show_view).setVisibility(View.GONE);
        }
        ImageView close = (ImageView) window.findViewById(R.id.dialog_close);
        close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss( );
            }
        });
        return dialog;
    }

    /**
     * Only valid after a show method has run, because window is null until then; it recolours the
     * current dialog's title.
     */
    public void setTextColor2(int color) {
        this.textColor = color;
        TextView tv_title = (TextView) window.findViewById(R.id.tv_title);
        tv_title.setTextColor(textColor);
    }

    @Override
    public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
        // The callback runs before dismissal, so it still sees the open dialog and its list.
        callback.onItemClicked(adapterView, view, i, l);
        dialog.dismiss( );
    }

    public interface ItemClickCallback {
        void onItemClicked(AdapterView<?> adapterView, View view, int i, long l);
    }
}
