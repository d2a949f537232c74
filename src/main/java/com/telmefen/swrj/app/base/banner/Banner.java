/*
 * Wraps a ViewPager that fills this frame. start installs an adapter that creates one CENTER_CROP
 * ImageView per URL on demand, loads it with Glide, and removes it when the pager releases the
 * page.
 */
package com.telmefen.swrj.app.base.banner;

import android.content.Context;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.bumptech.glide.Glide;

import java.util.ArrayList;
import java.util.List;

/**
 * Pages through images loaded by URL: call setImages(urls) and then start().
 */
public class Banner extends FrameLayout {
    private ViewPager viewPager;
    private List<String> imageUrls = new ArrayList<>();

    public Banner(Context context) {
        this(context, null);
    }

    public Banner(Context context, AttributeSet attrs) {
        super(context, attrs);
        viewPager = new ViewPager(context);
        addView(viewPager, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    public Banner setImages(List<String> urls) {
        // Copied, so the caller can keep changing its own list. A null list throws
        // NullPointerException here.
        imageUrls = new ArrayList<>(urls);
        return this;
    }

    /**
     * The adapter reads the imageUrls field on each call, not a snapshot. Calling start again
     * installs a fresh adapter, which makes the pager rebuild its pages.
     */
    public Banner start() {
        viewPager.setAdapter(new PagerAdapter() {
            @Override
            public int getCount() {
                return imageUrls.size();
            }

            @Override
            public boolean isViewFromObject(View view, Object object) {
                // Each page's key object is its ImageView itself, so a plain identity comparison
                // is enough.
                return view == object;
            }

            @Override
            public Object instantiateItem(ViewGroup container, int position) {
                ImageView imageView = new ImageView(container.getContext());
                imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
                // The pager does not add the page view itself, so it must be in the container
                // before this method returns.
                container.addView(imageView);
                Glide.with(container.getContext()).load(imageUrls.get(position)).into(imageView);
                return imageView;
            }

            @Override
            public void destroyItem(ViewGroup container, int position, Object object) {
                // Counterpart of the add in instantiateItem; without it, released pages would stay
                // in the pager.
                container.removeView((View) object);
            }
        });
        return this;
    }
}
