/*
 * Adds only the two-argument constructor, so it can be inflated from layout XML.
 */
package com.drasalin.email.ui.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ExpandableListView;

public class BaseExpandableListView extends ExpandableListView {
	public BaseExpandableListView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
