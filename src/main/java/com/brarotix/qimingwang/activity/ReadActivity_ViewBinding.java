/*
 * Binds ReadActivity's list view and pull-to-refresh frame from a root view, which defaults to the
 * window's decor view, and clears both fields on unbind. Each lookup fails at construction if its
 * id is missing or its view has a different class, and a second unbind() throws
 * IllegalStateException.
 */
package com.brarotix.qimingwang.activity;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.syrozo.wm.commcon.cptr.PtrClassicFrameLayout;
import com.brarotix.qimingwang.R;

public class ReadActivity_ViewBinding implements Unbinder {
  private ReadActivity target;

  public ReadActivity_ViewBinding(ReadActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Both ids must be found under source; ReadActivity's initAdapter uses these two fields, so
   * binding has to be done before it runs.
   */
  public ReadActivity_ViewBinding(ReadActivity target, View source) {
    this.target = target;

    target.gankRecyclerView = Utils.findRequiredViewAsType(source, R.id.gank_recycler_view, "field 'gankRecyclerView'", RecyclerView.class);
    target.mPtrFrame = Utils.findRequiredViewAsType(source, R.id.ptrContent, "field 'mPtrFrame'", PtrClassicFrameLayout.class);
  }

  @Override
  public void unbind() {
    // The field is nulled first so a second call reaches the check and throws instead of running
    // again.
    ReadActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.gankRecyclerView = null;
    target.mPtrFrame = null;
  }
}
