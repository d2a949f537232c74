/*
 * Feeds a ViewPager from two lists the caller builds. The adapter keeps the caller's own lists by
 * reference, so changes the caller makes to them later are seen here.
 */
package com.telmefen.swrj.app.adapter;

import android.content.Context;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import com.telmefen.swrj.app.base.BaseFragment;

import java.util.ArrayList;

/**
 * One page per fragment, titled by the string at the same index.
 */
public class ViewPagerAdapter extends FragmentPagerAdapter {
    private ArrayList<BaseFragment> fragments;
    private ArrayList<String> titles;

    public ViewPagerAdapter(FragmentManager fm, Context context, ArrayList<BaseFragment> fragments, ArrayList<String> titles) {
        super(fm);
        this.fragments = fragments;
        this.titles = titles;
    }

    @Override
    public Fragment getItem(int position) {
        return fragments.get(position);
    }

    @Override
    public int getCount() {
        // The count comes from fragments alone. titles needs at least as many entries, or
        // getPageTitle throws IndexOutOfBoundsException for the extra pages.
        return fragments.size();
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return titles.get(position);
    }
}
