/*
 * Wires MainActivity's view fields to the views with matching ids in a layout and later releases
 * them. The constructors look up every view by id under a root view and assign it to the matching
 * field of the activity. unbind() nulls those fields and the stored target, and a second call is
 * rejected.
 */
package com.brarotix.qimingwang.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brarotix.qimingwang.R;

public class MainActivity_ViewBinding implements Unbinder {
  /**
   * Holds the bound activity until unbind(); null afterwards, which is how a repeated unbind() is
   * detected.
   */
  private MainActivity target;

  /**
   * Uses the window's decor view as the search root, so the whole activity layout is searched; the
   * views must already be in that tree, since every lookup below is required.
   */
  public MainActivity_ViewBinding(MainActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Butterknife's findRequiredViewAsType throws if an id is absent under source or the view is not
   * of the requested class; the quoted field name only appears in that error message.
   */
  public MainActivity_ViewBinding(MainActivity target, View source) {
    this.target = target;

    target.tvName = Utils.findRequiredViewAsType(source, R.id.tvName, "field 'tvName'", TextView.class);
    target.etName = Utils.findRequiredViewAsType(source, R.id.etName, "field 'etName'", EditText.class);
    target.rbBornStatusY = Utils.findRequiredViewAsType(source, R.id.rbBornStatusY, "field 'rbBornStatusY'", RadioButton.class);
    target.rbBornStatusW = Utils.findRequiredViewAsType(source, R.id.rbBornStatusW, "field 'rbBornStatusW'", RadioButton.class);
    target.rgBornStatus = Utils.findRequiredViewAsType(source, R.id.rgBornStatus, "field 'rgBornStatus'", RadioGroup.class);
    target.rbMan = Utils.findRequiredViewAsType(source, R.id.rbMan, "field 'rbMan'", RadioButton.class);
    target.rbWoman = Utils.findRequiredViewAsType(source, R.id.rbWoman, "field 'rbWoman'", RadioButton.class);
    target.rbUnknown = Utils.findRequiredViewAsType(source, R.id.rbUnknown, "field 'rbUnknown'", RadioButton.class);
    target.rgGender = Utils.findRequiredViewAsType(source, R.id.rgGender, "field 'rgGender'", RadioGroup.class);
    target.rbCalendarGuoLi = Utils.findRequiredViewAsType(source, R.id.rbCalendarGuoLi, "field 'rbCalendarGuoLi'", RadioButton.class);
    target.rbCalendarNongli = Utils.findRequiredViewAsType(source, R.id.rbCalendarNongli, "field 'rbCalendarNongli'", RadioButton.class);
    target.rgCalendar = Utils.findRequiredViewAsType(source, R.id.rgCalendar, "field 'rgCalendar'", RadioGroup.class);
    target.etCalendar = Utils.findRequiredViewAsType(source, R.id.etCalendar, "field 'etCalendar'", EditText.class);
    target.tvSubmit = Utils.findRequiredViewAsType(source, R.id.tvSubmit, "field 'tvSubmit'", TextView.class);
    target.rvComment = Utils.findRequiredViewAsType(source, R.id.rvComment, "field 'rvComment'", RecyclerView.class);
    // The layout id banner_layout feeds the field named bannerLayout, so the id and field names
    // differ here.
    target.bannerLayout = Utils.findRequiredViewAsType(source, R.id.banner_layout, "field 'bannerLayout'", LinearLayout.class);
    target.llParent = Utils.findRequiredViewAsType(source, R.id.llParent, "field 'llParent'", LinearLayout.class);
    target.tvView = Utils.findRequiredViewAsType(source, R.id.tvView, "field 'tvView'", TextView.class);
  }

  @Override
  public void unbind() {
    // Reads into a local so the stored reference can be cleared before the fields are nulled; a
    // second call finds null and throws IllegalStateException.
    MainActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling every bound field drops the activity's references to the views once bindings are
    // released.
    target.tvName = null;
    target.etName = null;
    target.rbBornStatusY = null;
    target.rbBornStatusW = null;
    target.rgBornStatus = null;
    target.rbMan = null;
    target.rbWoman = null;
    target.rbUnknown = null;
    target.rgGender = null;
    target.rbCalendarGuoLi = null;
    target.rbCalendarNongli = null;
    target.rgCalendar = null;
    target.etCalendar = null;
    target.tvSubmit = null;
    target.rvComment = null;
    target.bannerLayout = null;
    target.llParent = null;
    target.tvView = null;
  }
}
