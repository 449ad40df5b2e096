/*
 * Connects KnowledgeFragment's layout to its fields and click handler. The constructor looks up
 * the tab strip, the pager and the empty-state frame in the source view and assigns them to the
 * target. It also attaches debounced listeners on flEmpty and btnRead that both forward to
 * target.onClick. unbind reverses all of this once, nulling the fields and detaching both
 * listeners.
 */
package com.brarotix.qimingwang.fragment;

import android.view.View;
import android.widget.FrameLayout;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.antiless.support.widget.TabLayout;
import com.brarotix.qimingwang.R;

public class KnowledgeFragment_ViewBinding implements Unbinder {
    /**
     * Non-null from construction until unbind, which uses null here to detect a repeated call.
     */
    private KnowledgeFragment target;

    /**
     * Kept only so unbind can remove the listeners it attached.
     */
    private View flEmptyView;
    private View btnReadView;

    public KnowledgeFragment_ViewBinding(final KnowledgeFragment target, View source) {
        this.target = target;

        View view;
        // The description string names the field in the error raised when the id is missing or the
        // view has another type.
        target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tabLayout, "field 'tabLayout'", TabLayout.class);
        target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'viewPager'", ViewPager.class);
        // flEmpty is both a field and a click source, so it is looked up once as a plain View,
        // cast for the field and kept for the listener.
        view = Utils.findRequiredView(source, R.id.flEmpty, "field 'flEmpty' and method 'onClick'");
        target.flEmpty = Utils.castView(view, R.id.flEmpty, "field 'flEmpty'", FrameLayout.class);
        flEmptyView = view;
        // DebouncingOnClickListener ignores a click that follows another too quickly, so a burst
        // of taps calls onClick once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onClick(clicked);
            }
        });
        // btnRead has no field in the fragment; only its click listener is bound.
        view = Utils.findRequiredView(source, R.id.btnRead, "method 'onClick'");
        btnReadView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onClick(clicked);
            }
        });
    }

    @Override
    public void unbind() {
        KnowledgeFragment target = this.target;
        // A second call throws here instead of nulling the fields again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tabLayout = null;
        target.viewPager = null;
        target.flEmpty = null;

        flEmptyView.setOnClickListener(null);
        flEmptyView = null;
        btnReadView.setOnClickListener(null);
        btnReadView = null;
    }
}
