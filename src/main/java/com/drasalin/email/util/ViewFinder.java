/*
 * Caches findViewById results per container in a SparseArray stored as the container's tag, so
 * repeated lookups, such as in adapter rows, skip the view-tree search. The container's tag must
 * hold nothing else, because it is cast to SparseArray.
 */
package com.drasalin.email.util;

import android.util.SparseArray;
import android.view.View;

public class ViewFinder {

	@SuppressWarnings("unchecked")
	public static <T extends View> T findView(View container, int viewId){
		
		SparseArray<View> views = (SparseArray<View>) container.getTag();
		if (views == null) {
			views = new SparseArray<View>();
			container.setTag(views);
		}
		
		View view = views.get(viewId);
		if(view == null) {
			view = container.findViewById(viewId);
			// A null result is stored too, but get returns null again, so an id that is absent is
			// searched on every call.
			views.put(viewId, view);
		}
		return (T)view;
	}
}
