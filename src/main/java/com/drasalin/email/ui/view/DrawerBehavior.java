/*
 * A CoordinatorLayout behaviour that moves a TextView child vertically in step with a Toolbar
 * dependency. layoutDependsOn picks the toolbar, and onDependentViewChanged repositions the child
 * each time the toolbar moves.
 */
package com.drasalin.email.ui.view;

import android.content.Context;
import android.support.design.widget.CoordinatorLayout;
import android.support.v7.widget.Toolbar;
import android.util.AttributeSet;
import android.view.View;
import android.widget.TextView;

public class  DrawerBehavior extends CoordinatorLayout.Behavior {
    private int toolbarY;

    @Override
    public boolean layoutDependsOn(CoordinatorLayout parent, View child, View dependency) {
        // The cast requires the child to be a TextView; any other view type fails here.
        return isDependencyToolbar(parent,(TextView) child,dependency);
    }

    @Override
    public boolean onDependentViewChanged(CoordinatorLayout parent, View child, View dependency) {
        return translateWithToolbar(parent,(TextView)child,dependency);
    }

    public boolean isDependencyToolbar(CoordinatorLayout parent, TextView child, View dependency){
        return  dependency instanceof Toolbar;
    }

    public DrawerBehavior(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public boolean translateWithToolbar(CoordinatorLayout parent, TextView child, View dependency) {
        // The toolbar's Y is re-read while the cached value is 0, so the first nonzero Y becomes
        // the reference. The child's Y works out to minus its height times the ratio of dependency
        // Y to toolbarY. For example, with toolbarY 100, the dependency at 50 and height 40: (1 -
        // 0.5) * 40 - 40 = -20.
        if(toolbarY ==0){
            toolbarY =(int)dependency.getY();
        }
        //始终重置为一个偏移
        child.setY(
                (1 - dependency.getY()/ toolbarY)*child.getHeight() -child.getHeight()
        );
        return true;
    }
}
