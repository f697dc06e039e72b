package com.drasalin.email.ui.view.StickyListView;

/**
 * The name under which list adapters take on the StickyAdapter contract (getHeaderView and
 * getHeaderId).
 */
public interface StickyHeaderProvider extends StickyAdapter {
}
