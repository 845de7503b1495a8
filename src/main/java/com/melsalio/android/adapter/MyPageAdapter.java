/*
 * Pages a fixed list of prebuilt views. instantiateItem attaches the view at a position to the
 * container and returns that view as its key, which isViewFromObject matches by identity.
 * destroyItem detaches the view again.
 */
package com.melsalio.android.adapter;

import android.support.v4.view.PagerAdapter;
import android.view.View;
import android.view.ViewGroup;

import java.util.List;

public class MyPageAdapter extends PagerAdapter {

    private List<View> pages;

    public MyPageAdapter(List<View> pages) {
        this.pages = pages;
    }


    @Override
    public int getCount() {
        return pages.size();
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view == object;
    }

    @Override
    public void destroyItem(ViewGroup view, int position, Object object) {
        view.removeView(pages.get(position));
    }


    @Override
    public Object instantiateItem(ViewGroup view, int position) {
        View page = this.pages.get(position);
        view.addView(page, 0);
        return page;
    }

}
