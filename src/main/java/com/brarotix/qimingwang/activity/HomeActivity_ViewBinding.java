/*
 * Fills HomeActivity's six annotated view fields by looking each id up in a source view, and nulls
 * them again on unbind. The one-argument constructor uses the window's decor view as the source.
 * Each lookup requires the view to exist with the stated type, and the quoted field name labels
 * the failure if it does not.
 */
package com.brarotix.qimingwang.activity;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brarotix.qimingwang.R;

public class HomeActivity_ViewBinding implements Unbinder {
    private HomeActivity target;

    public HomeActivity_ViewBinding(HomeActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public HomeActivity_ViewBinding(HomeActivity target, View source) {
        this.target = target;
        target.rbTab1 = Utils.findRequiredViewAsType(source, R.id.rbTab1, "field 'rbTab1'", RadioButton.class);
        target.rbTab2 = Utils.findRequiredViewAsType(source, R.id.rbTab2, "field 'rbTab2'", RadioButton.class);
        target.rbTab3 = Utils.findRequiredViewAsType(source, R.id.rbTab3, "field 'rbTab3'", RadioButton.class);
        target.rbTab4 = Utils.findRequiredViewAsType(source, R.id.rbTab4, "field 'rbTab4'", RadioButton.class);
        target.rgTab = Utils.findRequiredViewAsType(source, R.id.rgTab, "field 'rgTab'", RadioGroup.class);
        target.llParent = Utils.findRequiredViewAsType(source, R.id.llParent, "field 'llParent'", FrameLayout.class);
    }

    @Override
    public void unbind() {
        HomeActivity target = this.target;
        // A second unbind fails here, because the target reference was cleared by the first one.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // The target is dropped before its fields are nulled, so the binding no longer holds the
        // activity.
        this.target = null;

        target.rbTab1 = null;
        target.rbTab2 = null;
        target.rbTab3 = null;
        target.rbTab4 = null;
        target.rgTab = null;
        target.llParent = null;
    }
}
