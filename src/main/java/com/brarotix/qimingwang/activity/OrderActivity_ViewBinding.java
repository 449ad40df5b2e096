/*
 * Connects OrderActivity's fields to the views in its layout, then lets them go again. The
 * constructor looks up each view by resource id under a root view and assigns it to the matching
 * field, and unbind() sets all those fields back to null. Utils.findRequiredViewAsType fails at
 * construction if an id is missing or the view has a different class, and the quoted field
 * description is used in that error. So the layout must already be set and must contain every id
 * before binding, and each renamed field or id needs its line here changed. Binding is meant to be
 * undone once: a second unbind() throws.
 */
package com.brarotix.qimingwang.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brarotix.qimingwang.R;

public class OrderActivity_ViewBinding implements Unbinder {
  /**
   * The bound activity, kept so unbind() can reach its fields; null means the bindings were
   * already cleared, which unbind() checks.
   */
  private OrderActivity target;

  /**
   * Uses the window's decor view as the root, so the whole activity hierarchy is searched;
   * setContentView must have run before this is called.
   */
  public OrderActivity_ViewBinding(OrderActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Every id below is looked up as a descendant of source, so source must be the root that holds
   * the order layout.
   */
  public OrderActivity_ViewBinding(OrderActivity target, View source) {
    this.target = target;

    target.preVBack = Utils.findRequiredViewAsType(source, R.id.pre_v_back, "field 'preVBack'", ImageView.class);
    target.preTvTitle = Utils.findRequiredViewAsType(source, R.id.pre_tv_title, "field 'preTvTitle'", TextView.class);
    target.rlBg = Utils.findRequiredViewAsType(source, R.id.rlBg, "field 'rlBg'", RelativeLayout.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tvName, "field 'tvName'", TextView.class);
    target.tvGender = Utils.findRequiredViewAsType(source, R.id.tvGender, "field 'tvGender'", TextView.class);
    target.tvWeek = Utils.findRequiredViewAsType(source, R.id.tvWeek, "field 'tvWeek'", TextView.class);
    target.tvAnimal = Utils.findRequiredViewAsType(source, R.id.tvAnimal, "field 'tvAnimal'", TextView.class);
    target.tvTimeG = Utils.findRequiredViewAsType(source, R.id.tvTimeG, "field 'tvTimeG'", TextView.class);
    target.tvTimeN = Utils.findRequiredViewAsType(source, R.id.tvTimeN, "field 'tvTimeN'", TextView.class);
    target.tvBz = Utils.findRequiredViewAsType(source, R.id.tvBz, "field 'tvBz'", TextView.class);
    target.tvFenxi = Utils.findRequiredViewAsType(source, R.id.tvFenxi, "field 'tvFenxi'", TextView.class);
    // Each ProgressBar here is bound next to the TextView that has the same suffix (pbJin with
    // tvJin, and so on), five pairs in all.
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
    // Three groups of four text views follow, marked by the suffixes 1, 2 and 3; each group binds
    // a name, wuxing, chucu and yuyi field.
    target.tvName1 = Utils.findRequiredViewAsType(source, R.id.tvName1, "field 'tvName1'", TextView.class);
    target.tvNameWuxing1 = Utils.findRequiredViewAsType(source, R.id.tvNameWuxing, "field 'tvNameWuxing1'", TextView.class);
    target.tvNameChucu1 = Utils.findRequiredViewAsType(source, R.id.tvNameChucu1, "field 'tvNameChucu1'", TextView.class);
    target.tvNameYuyi1 = Utils.findRequiredViewAsType(source, R.id.tvNameYuyi1, "field 'tvNameYuyi1'", TextView.class);
    target.tvName2 = Utils.findRequiredViewAsType(source, R.id.tvName2, "field 'tvName2'", TextView.class);
    target.tvNameWuxing2 = Utils.findRequiredViewAsType(source, R.id.tvNameWuxing2, "field 'tvNameWuxing2'", TextView.class);
    target.tvNameChucu2 = Utils.findRequiredViewAsType(source, R.id.tvNameChucu2, "field 'tvNameChucu2'", TextView.class);
    target.tvNameYuyi2 = Utils.findRequiredViewAsType(source, R.id.tvNameYuyi2, "field 'tvNameYuyi2'", TextView.class);
    target.tvName3 = Utils.findRequiredViewAsType(source, R.id.tvName3, "field 'tvName3'", TextView.class);
    target.tvNameWuxing3 = Utils.findRequiredViewAsType(source, R.id.tvNameWuxing3, "field 'tvNameWuxing3'", TextView.class);
    target.tvNameChucu3 = Utils.findRequiredViewAsType(source, R.id.tvNameChucu3, "field 'tvNameChucu3'", TextView.class);
    target.tvNameYuyi3 = Utils.findRequiredViewAsType(source, R.id.tvNameYuyi3, "field 'tvNameYuyi3'", TextView.class);
    target.tvSubmit = Utils.findRequiredViewAsType(source, R.id.tvSubmit, "field 'tvSubmit'", TextView.class);
    // The field name and the resource id differ here (adContainer and patch_video_ad_view), so
    // renaming either one means editing this line by hand.
    target.adContainer = Utils.findRequiredViewAsType(source, R.id.patch_video_ad_view, "field 'adContainer'", RelativeLayout.class);
    target.tvBanner = Utils.findRequiredViewAsType(source, R.id.tvBanner, "field 'tvBanner'", TextView.class);
  }

  @Override
  public void unbind() {
    // The target is copied to a local and the field is nulled before any view field is touched, so
    // a second call fails at the check instead of running again.
    OrderActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the fields drops the activity's references to the old view hierarchy; any code that
    // reads these fields after unbind() gets null.
    target.preVBack = null;
    target.preTvTitle = null;
    target.rlBg = null;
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
    target.tvName1 = null;
    target.tvNameWuxing1 = null;
    target.tvNameChucu1 = null;
    target.tvNameYuyi1 = null;
    target.tvName2 = null;
    target.tvNameWuxing2 = null;
    target.tvNameChucu2 = null;
    target.tvNameYuyi2 = null;
    target.tvName3 = null;
    target.tvNameWuxing3 = null;
    target.tvNameChucu3 = null;
    target.tvNameYuyi3 = null;
    target.tvSubmit = null;
    target.adContainer = null;
    target.tvBanner = null;
  }
}
