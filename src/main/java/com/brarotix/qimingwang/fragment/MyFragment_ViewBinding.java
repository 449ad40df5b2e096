/*
 * Looks up the nine views MyFragment declares with @BindView and assigns them to its fields. No
 * click listeners are attached here, which is why MyFragment.init sets them itself. unbind clears
 * the same nine fields once and rejects any later call.
 */
package com.brarotix.qimingwang.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brarotix.qimingwang.R;

public class MyFragment_ViewBinding implements Unbinder {
    /**
     * Non-null until unbind, which relies on null to reject a repeated call.
     */
    private MyFragment target;

    public MyFragment_ViewBinding(MyFragment target, View source) {
        this.target = target;

        // Each lookup fails if the id is absent from the layout or the view has another type, and
        // the quoted string names the field in that error.
        target.ivHead = Utils.findRequiredViewAsType(source, R.id.ivHead, "field 'ivHead'", ImageView.class);
        target.tvName = Utils.findRequiredViewAsType(source, R.id.tvName, "field 'tvName'", TextView.class);
        target.tvClear = Utils.findRequiredViewAsType(source, R.id.tvClear, "field 'tvClear'", TextView.class);
        target.tvHistory = Utils.findRequiredViewAsType(source, R.id.tvHistory, "field 'tvHistory'", TextView.class);
        target.tvCollect = Utils.findRequiredViewAsType(source, R.id.tvCollect, "field 'tvCollect'", TextView.class);
        target.tvAbout = Utils.findRequiredViewAsType(source, R.id.tvAbout, "field 'tvAbout'", TextView.class);
        target.tvCheckUpdate = Utils.findRequiredViewAsType(source, R.id.tvCheckUpdate, "field 'tvCheckUpdate'", TextView.class);
        target.llParent = Utils.findRequiredViewAsType(source, R.id.llParent, "field 'llParent'", LinearLayout.class);
        target.tvContactUs = Utils.findRequiredViewAsType(source, R.id.tvContactUs, "field 'tvContactUs'", TextView.class);
    }

    @Override
    public void unbind() {
        MyFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Cleared before the fields so that a repeated unbind hits the check above.
        this.target = null;

        // After this the fragment holds no references to views of the old layout, and each of
        // these fields reads null until it is bound again.
        target.ivHead = null;
        target.tvName = null;
        target.tvClear = null;
        target.tvHistory = null;
        target.tvCollect = null;
        target.tvAbout = null;
        target.tvCheckUpdate = null;
        target.llParent = null;
        target.tvContactUs = null;
    }
}
