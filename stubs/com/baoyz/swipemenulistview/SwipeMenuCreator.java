/*
 * Stand-in for the baoyz SwipeMenuListView library: fills the menu of each list row.
 */
package com.baoyz.swipemenulistview;

public interface SwipeMenuCreator {
    void create(SwipeMenu menu);
}
