// Stand-in for the ConvenientBanner library's ConvenientBanner, written for this project,
// with only the members the project calls.
package com.bigkoo.convenientbanner;

import android.content.Context;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

import com.bigkoo.convenientbanner.holder.CBViewHolderCreator;
import com.bigkoo.convenientbanner.holder.Holder;

import java.util.List;

/**
 * A pager that shows one page per data item, each page made by a {@link Holder}.
 * <p>
 * There is no auto-turning, no page indicator and no endless looping.
 *
 * @param <T> the type of the data item shown on a page
 */
public class ConvenientBanner<T> extends ViewPager {

    public ConvenientBanner(Context context) {
        super(context);
    }

    public ConvenientBanner(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Replaces the pages with one page per item of {@code datas}.
     *
     * @param holderCreator makes a new {@link Holder} for each page
     * @param datas the items to show, one per page
     * @return this banner
     */
    public ConvenientBanner setPages(CBViewHolderCreator holderCreator, List<T> datas) {
        setAdapter(new BannerAdapter(holderCreator, datas));
        return this;
    }

    private class BannerAdapter extends PagerAdapter {

        private final CBViewHolderCreator mHolderCreator;
        private final List<T> mDatas;

        BannerAdapter(CBViewHolderCreator holderCreator, List<T> datas) {
            mHolderCreator = holderCreator;
            mDatas = datas;
        }

        @Override
        public int getCount() {
            return mDatas == null ? 0 : mDatas.size();
        }

        @Override
        @SuppressWarnings("unchecked")
        public Object instantiateItem(ViewGroup container, int position) {
            Holder<T> holder = (Holder<T>) mHolderCreator.createHolder();
            View view = holder.createView(getContext());
            holder.UpdateUI(getContext(), position, mDatas.get(position));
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
}
