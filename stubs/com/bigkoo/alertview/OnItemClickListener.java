/*
 * Stand-in for the bigkoo AlertView library: the listener told which button of an AlertView was
 * tapped.
 */
package com.bigkoo.alertview;

public interface OnItemClickListener {
    /**
     * @param o        the AlertView that was tapped
     * @param position index of the button among the destructive buttons followed by the other
     *                 buttons, or -1 for the cancel button
     */
    void onItemClick(Object o, int position);
}
