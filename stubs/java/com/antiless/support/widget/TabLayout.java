// Stand-in for the antiless TabLayout widget (not served here): a scrollable strip of text tabs for a ViewPager.
package com.antiless.support.widget;

import android.content.Context;
import android.database.DataSetObserver;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

public class TabLayout extends HorizontalScrollView {
    private final LinearLayout strip;
    private ViewPager pager;
    private PagerAdapter adapter;
    private final DataSetObserver observer = new DataSetObserver() {
        @Override
        public void onChanged() {
            populate();
        }

        @Override
        public void onInvalidated() {
            populate();
        }
    };

    public TabLayout(Context context) {
        this(context, null);
    }

    /**
     * Reads no tab attributes from attrs; the real widget takes tab colours and indicator settings
     * from them.
     */
    public TabLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        strip = new LinearLayout(context);
        addView(strip);
    }

    // One tab per page; follows later adapters, data changes and page changes.
    public void setupWithViewPager(ViewPager viewPager) {
        pager = viewPager;
        viewPager.addOnAdapterChangeListener((vp, oldAdapter, newAdapter) -> setAdapter(newAdapter));
        viewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                select(position);
            }
        });
        setAdapter(viewPager.getAdapter());
    }

    private void setAdapter(PagerAdapter newAdapter) {
        if (adapter != null) {
            adapter.unregisterDataSetObserver(observer);
        }
        adapter = newAdapter;
        if (adapter != null) {
            adapter.registerDataSetObserver(observer);
        }
        populate();
    }

    private void populate() {
        strip.removeAllViews();
        int pad = (int) (12 * getResources().getDisplayMetrics().density);
        int count = adapter == null ? 0 : adapter.getCount();
        for (int i = 0; i < count; i++) {
            final int page = i;
            // Each tab is a bare TextView added straight to the strip; the real widget wraps each
            // tab in its own TabView.
            TextView tab = new TextView(getContext());
            tab.setText(adapter.getPageTitle(i));
            tab.setGravity(Gravity.CENTER);
            tab.setPadding(pad, pad, pad, pad);
            tab.setOnClickListener(v -> pager.setCurrentItem(page));
            strip.addView(tab);
        }
        select(pager.getCurrentItem());
    }

    // Marks the current page's tab selected, in a different colour.
    private void select(int current) {
        // No indicator line is drawn here, only the colour change.
        for (int i = 0; i < strip.getChildCount(); i++) {
            TextView tab = (TextView) strip.getChildAt(i);
            tab.setSelected(i == current);
            tab.setTextColor(i == current ? 0xFFE53935 : 0xFF666666);
        }
    }
}
