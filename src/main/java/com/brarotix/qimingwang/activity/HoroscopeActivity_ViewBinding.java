/*
 * Fills HoroscopeActivity's fifteen annotated fields — the list, the sign image, thirteen text
 * views and the pull-to-refresh frame — by looking each id up in a source view. unbind nulls those
 * same fields. The one-argument constructor uses the activity window's decor view as the source,
 * so the content view must already be set when it runs. Each lookup requires the view to exist
 * with the given type, and the quoted field name labels the failure if it does not.
 */
package com.brarotix.qimingwang.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.syrozo.wm.commcon.cptr.PtrClassicFrameLayout;
import com.brarotix.qimingwang.R;

public class HoroscopeActivity_ViewBinding implements Unbinder {
    private HoroscopeActivity target;

    public HoroscopeActivity_ViewBinding(HoroscopeActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    /**
     * The source may be any view that contains all fifteen ids. Fields are assigned in order, so a
     * failed lookup leaves the earlier fields set and the later ones untouched.
     */
    public HoroscopeActivity_ViewBinding(HoroscopeActivity target, View source) {
        this.target = target;
        target.rvContent = Utils.findRequiredViewAsType(source, R.id.rvContent, "field 'rvContent'", RecyclerView.class);
        target.ivHoroscope = Utils.findRequiredViewAsType(source, R.id.ivHoroscope, "field 'ivHoroscope'", ImageView.class);
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
        target.tvShortComment = Utils.findRequiredViewAsType(source, R.id.tvShortComment, "field 'tvShortComment'", TextView.class);
        // Several field names differ from their layout ids, for example healthIndex is bound to
        // health_index. Renaming either side means changing this mapping.
        target.healthIndex = Utils.findRequiredViewAsType(source, R.id.health_index, "field 'healthIndex'", TextView.class);
        target.discussIndex = Utils.findRequiredViewAsType(source, R.id.discuss_index, "field 'discussIndex'", TextView.class);
        target.adaptive = Utils.findRequiredViewAsType(source, R.id.adaptive, "field 'adaptive'", TextView.class);
        target.luckColor = Utils.findRequiredViewAsType(source, R.id.luck_color, "field 'luckColor'", TextView.class);
        target.luckNum = Utils.findRequiredViewAsType(source, R.id.luck_num, "field 'luckNum'", TextView.class);
        target.aqLuckText = Utils.findRequiredViewAsType(source, R.id.aq_luck_text, "field 'aqLuckText'", TextView.class);
        target.syLuckText = Utils.findRequiredViewAsType(source, R.id.sy_luck_text, "field 'syLuckText'", TextView.class);
        target.cfLuckText = Utils.findRequiredViewAsType(source, R.id.cf_luck_text, "field 'cfLuckText'", TextView.class);
        target.jkLuckText = Utils.findRequiredViewAsType(source, R.id.jk_luck_text, "field 'jkLuckText'", TextView.class);
        target.horoscopeCharacter = Utils.findRequiredViewAsType(source, R.id.horoscopeCharacter, "field 'horoscopeCharacter'", TextView.class);
        // The refresh frame is bound from the layout id rotate_header_list_view_frame and must be
        // a PtrClassicFrameLayout.
        target.mPtrFrame = Utils.findRequiredViewAsType(source, R.id.rotate_header_list_view_frame, "field 'mPtrFrame'", PtrClassicFrameLayout.class);
    }

    @Override
    public void unbind() {
        HoroscopeActivity target = this.target;
        // A second unbind fails here, because the first one already cleared the target reference.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // The binding drops its own reference to the activity before clearing the fields, so
        // nothing here keeps the activity alive.
        this.target = null;

        // Every field assigned in the constructor is set back to null here, so after unbind the
        // activity must not touch these views.
        target.rvContent = null;
        target.ivHoroscope = null;
        target.tvTitle = null;
        target.tvShortComment = null;
        target.healthIndex = null;
        target.discussIndex = null;
        target.adaptive = null;
        target.luckColor = null;
        target.luckNum = null;
        target.aqLuckText = null;
        target.syLuckText = null;
        target.cfLuckText = null;
        target.jkLuckText = null;
        target.horoscopeCharacter = null;
        target.mPtrFrame = null;
    }
}
