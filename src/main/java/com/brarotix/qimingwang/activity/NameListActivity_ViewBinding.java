/*
 * Binds NameListActivity's view fields by looking up each layout id under a root view and casting
 * it to the field's type, then clears those same fields when unbind is called. Construction must
 * happen after the activity's content view is set, since every lookup is required. The stored
 * target is the only state, and unbind may run only once per binding.
 */
package com.brarotix.qimingwang.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brarotix.qimingwang.R;

/**
 * Each bound field gets one assignment in the constructor and one matching null in unbind, so a
 * new view field has to be added in both places.
 */
public class NameListActivity_ViewBinding implements Unbinder {
    /**
     * Holds the activity whose fields were filled; unbind sets it to null, and that null is how a
     * second unbind is detected.
     */
    private NameListActivity target;

    /**
     * Uses the window's decor view as the search root, so every id must be found somewhere in the
     * activity's whole view tree.
     */
    public NameListActivity_ViewBinding(NameListActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    /**
     * Each findRequiredViewAsType call fails at once if an id is absent or its view is not the
     * stated class, and the quoted field name appears in that error; no field is left silently
     * null.
     */
    public NameListActivity_ViewBinding(NameListActivity target, View source) {
        this.target = target;

        target.tvName = Utils.findRequiredViewAsType(source, R.id.tvName, "field 'tvName'", TextView.class);
        target.tvGender = Utils.findRequiredViewAsType(source, R.id.tvGender, "field 'tvGender'", TextView.class);
        target.tvWeek = Utils.findRequiredViewAsType(source, R.id.tvWeek, "field 'tvWeek'", TextView.class);
        target.tvAnimal = Utils.findRequiredViewAsType(source, R.id.tvAnimal, "field 'tvAnimal'", TextView.class);
        target.tvTimeG = Utils.findRequiredViewAsType(source, R.id.tvTimeG, "field 'tvTimeG'", TextView.class);
        target.tvTimeN = Utils.findRequiredViewAsType(source, R.id.tvTimeN, "field 'tvTimeN'", TextView.class);
        target.tvBz = Utils.findRequiredViewAsType(source, R.id.tvBz, "field 'tvBz'", TextView.class);
        target.tvFenxi = Utils.findRequiredViewAsType(source, R.id.tvFenxi, "field 'tvFenxi'", TextView.class);
        target.pbJin = Utils.findRequiredViewAsType(source, R.id.pbJin, "field 'pbJin'", ProgressBar.class);
        target.tvJin = Utils.findRequiredViewAsType(source, R.id.tvJin, "field 'tvJin'", TextView.class);
        target.pbMu = Utils.findRequiredViewAsType(source, R.id.pbMu, "field 'pbMu'", ProgressBar.class);
        target.tvMu = Utils.findRequiredViewAsType(source, R.id.tvMu, "field 'tvMu'", TextView.class);
        target.pbShui = Utils.findRequiredViewAsType(source, R.id.pbShui, "field 'pbShui'", ProgressBar.class);
        target.tvShui = Utils.findRequiredViewAsType(source, R.id.tvShui, "field 'tvShui'", TextView.class);
        target.pbHuo = Utils.findRequiredViewAsType(source, R.id.pbHuo, "field 'pbHuo'", ProgressBar.class);
        target.tvHuo = Utils.findRequiredViewAsType(source, R.id.tvHuo, "field 'tvHuo'", TextView.class);
        target.pbTu = Utils.findRequiredViewAsType(source, R.id.pbTu, "field 'pbTu'", ProgressBar.class);
        target.tvTu = Utils.findRequiredViewAsType(source, R.id.tvTu, "field 'tvTu'", TextView.class);
        target.tvNayin = Utils.findRequiredViewAsType(source, R.id.tvNayin, "field 'tvNayin'", TextView.class);
        target.tvBzsizhu = Utils.findRequiredViewAsType(source, R.id.tvBzsizhu, "field 'tvBzsizhu'", TextView.class);
        target.tvBenmingfo = Utils.findRequiredViewAsType(source, R.id.tvBenmingfo, "field 'tvBenmingfo'", TextView.class);
        target.tvXingxiu = Utils.findRequiredViewAsType(source, R.id.tvXingxiu, "field 'tvXingxiu'", TextView.class);
        target.tvXingxiufangwei = Utils.findRequiredViewAsType(source, R.id.tvXingxiufangwei, "field 'tvXingxiufangwei'", TextView.class);
        target.rvContent = Utils.findRequiredViewAsType(source, R.id.rvContent, "field 'rvContent'", RecyclerView.class);
        // Here the layout id banner_layout differs from the field name bannerLayout, so renaming
        // either side must keep this pairing.
        target.bannerLayout = Utils.findRequiredViewAsType(source, R.id.banner_layout, "field 'bannerLayout'", LinearLayout.class);
        target.tvBanner = Utils.findRequiredViewAsType(source, R.id.tvBanner, "field 'tvBanner'", TextView.class);
        target.tvPay = Utils.findRequiredViewAsType(source, R.id.tvPay, "field 'tvPay'", TextView.class);
    }

    @Override
    public void unbind() {
        NameListActivity target = this.target;
        // A second unbind, or one after the target was cleared, throws instead of doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // The reference is dropped before the fields are nulled, so even if clearing were cut
        // short the binding would already count as released.
        this.target = null;

        target.tvName = null;
        target.tvGender = null;
        target.tvWeek = null;
        target.tvAnimal = null;
        target.tvTimeG = null;
        target.tvTimeN = null;
        target.tvBz = null;
        target.tvFenxi = null;
        target.pbJin = null;
        target.tvJin = null;
        target.pbMu = null;
        target.tvMu = null;
        target.pbShui = null;
        target.tvShui = null;
        target.pbHuo = null;
        target.tvHuo = null;
        target.pbTu = null;
        target.tvTu = null;
        target.tvNayin = null;
        target.tvBzsizhu = null;
        target.tvBenmingfo = null;
        target.tvXingxiu = null;
        target.tvXingxiufangwei = null;
        target.rvContent = null;
        target.bannerLayout = null;
        target.tvBanner = null;
        target.tvPay = null;
    }
}
