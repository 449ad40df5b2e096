/*
 * Binds ReadClassActivity's llParent from a root view, which defaults to the window's decor view,
 * and nulls it on unbind. Construction fails if the id is missing or is not a LinearLayout, and a
 * second unbind() throws.
 */
package com.brarotix.qimingwang.activity;

import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brarotix.qimingwang.R;

public class ReadClassActivity_ViewBinding implements Unbinder {
  private ReadClassActivity target;

  public ReadClassActivity_ViewBinding(ReadClassActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * llParent must be bound before ReadClassActivity's initView adds its rows.
   */
  public ReadClassActivity_ViewBinding(ReadClassActivity target, View source) {
    this.target = target;

    target.llParent = Utils.findRequiredViewAsType(source, R.id.llParent, "field 'llParent'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    ReadClassActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.llParent = null;
  }
}
