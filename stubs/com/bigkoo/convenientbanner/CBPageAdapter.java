/*
 * Stand-in for the bigkoo ConvenientBanner library (CBPageAdapter): the pager adapter of a
 * ConvenientBanner. Each page gets its own holder from the creator; the holder makes the page view
 * and fills it with that page's data.
 */
package com.bigkoo.convenientbanner;

import android.content.Context;
import android.support.v4.view.PagerAdapter;
import android.view.View;
import android.view.ViewGroup;

import java.util.List;

public class CBPageAdapter<T> extends PagerAdapter {

    /** Makes and fills the view of one banner page. */
    public interface Holder<T> {
        View createView(Context context);

        void UpdateUI(Context context, int position, T data);
    }

    private final CBViewHolderCreator holderCreator;
    private final List<T> datas;

    public CBPageAdapter(CBViewHolderCreator holderCreator, List<T> datas) {
        this.holderCreator = holderCreator;
        this.datas = datas;
    }

    @Override
    public int getCount() {
        // No looping here: the library, looping by default, reports far more pages than the data.
        return datas == null ? 0 : datas.size();
    }

    @Override
    @SuppressWarnings("unchecked")
    public Object instantiateItem(ViewGroup container, int position) {
        Holder<T> holder = (Holder<T>) holderCreator.createHolder();
        Context context = container.getContext();
        View view = holder.createView(context);
        holder.UpdateUI(context, position, datas.get(position));
        container.addView(view);
        return view;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view == object;
    }
}
