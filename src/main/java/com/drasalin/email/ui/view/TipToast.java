/*
 * Toast with a custom layout: makeTip inflates view_basetoast and puts the text in its tips_msg
 * view, and setText rewrites that same view. showTip keeps one static toast built from the first
 * caller's context and reuses it for every later message by showing it and replacing its text.
 */
package com.drasalin.email.ui.view;

import android.content.Context;
import android.os.Build;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import com.drasalin.email.R;

public class TipToast extends Toast {

    public TipToast(Context context) {
        super(context);
    }

    public static TipToast makeTip(Context context, CharSequence text, int duration) {

        TipToast result = new TipToast(context);
        LayoutInflater inflate = (LayoutInflater)
                context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View v = inflate.inflate(R.layout.view_basetoast, null);
        TextView tv = (TextView) v.findViewById(R.id.tips_msg);
        tv.setText(text);
        result.setView(v);
        result.setGravity(17, 0, 0);
        result.setDuration(duration);

        return result;
    }

    @Override
    public void setText(CharSequence s) {
        // Only a toast whose view contains tips_msg can be updated; one with no view, or without
        // that child, throws.
        if (getView() == null) {
            throw new RuntimeException("This Toast was not created with Toast.makeText()");
        }
        TextView tv = (TextView) getView().findViewById(R.id.tips_msg);
        if (tv == null) {
            throw new RuntimeException("This Toast was not created with Toast.makeText()");
        }
        tv.setText(s);
    }

    private static TipToast instance;

    public static void showTip(Context context, String text) {
        if (instance != null) {
            // Below API 14 the shown toast is cancelled before it is shown again; on newer
            // versions it is shown and its text replaced directly.
            if (Build.VERSION.SDK_INT < 14){
                instance.cancel();
            }
        } else {
            instance = TipToast.makeTip(context, text, Toast.LENGTH_SHORT);
        }
        instance.show();
        instance.setText(text);
    }
}
