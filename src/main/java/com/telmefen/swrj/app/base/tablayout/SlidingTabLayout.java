/*
 * Puts one equal-width TextView per adapter page into a horizontal LinearLayout that fills this
 * scroll view. A click on a tab moves the pager, and a page-change listener recolours every tab
 * whenever a page is selected. Tab count and titles are read from the adapter once, so later
 * adapter changes show only after setViewPager is called again.
 */
package com.telmefen.swrj.app.base.tablayout;

import android.content.Context;
import android.graphics.Color;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * Tab strip for a ViewPager: one TextView per page, titled by the adapter's getPageTitle. Tapping a
 * title selects its page; the title of the current page is shown in red.
 */
public class SlidingTabLayout extends HorizontalScrollView {
    private static final int COLOR_SELECTED = Color.parseColor("#D92121");
    private static final int COLOR_NORMAL = Color.parseColor("#333333");

    private LinearLayout tabsContainer;
    private ViewPager viewPager;

    public SlidingTabLayout(Context context) {
        this(context, null);
    }

    public SlidingTabLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Lets the container be at least as wide as this view, so the weighted tabs spread across
        // it.
        setFillViewport(true);
        tabsContainer = new LinearLayout(context);
        tabsContainer.setOrientation(LinearLayout.HORIZONTAL);
        addView(tabsContainer, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    public void setViewPager(ViewPager viewPager) {
        this.viewPager = viewPager;
        // Clears the tabs from an earlier call so they are not duplicated. Each call still
        // registers one more page-change listener on the pager.
        tabsContainer.removeAllViews();
        // The pager must already have its adapter; a null adapter throws at getCount.
        PagerAdapter adapter = viewPager.getAdapter();
        // 10 dp in pixels, for example 30 px at density 3.
        int padding = (int) (10 * getResources().getDisplayMetrics().density);
        for (int i = 0; i < adapter.getCount(); i++) {
            final int position = i;
            TextView title = new TextView(getContext());
            title.setText(adapter.getPageTitle(i));
            title.setGravity(Gravity.CENTER);
            title.setPadding(padding, 0, padding, 0);
            title.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    SlidingTabLayout.this.viewPager.setCurrentItem(position);
                }
            });
            // Width 0 with weight 1 gives every tab an equal share of the container's width.
            tabsContainer.addView(title, new LinearLayout.LayoutParams(0, LayoutParams.MATCH_PARENT, 1));
        }
        viewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                updateSelection(position);
            }
        });
        // Colours the tabs for the page already shown, since onPageSelected fires only on later
        // changes.
        updateSelection(viewPager.getCurrentItem());
    }

    public TextView getTitleView(int i) {
        // Returns null for an index outside the tabs. The cast holds because setViewPager adds
        // only TextViews.
        return (TextView) tabsContainer.getChildAt(i);
    }

    private void updateSelection(int selected) {
        for (int i = 0; i < tabsContainer.getChildCount(); i++) {
            getTitleView(i).setTextColor(i == selected ? COLOR_SELECTED : COLOR_NORMAL);
        }
    }
}
