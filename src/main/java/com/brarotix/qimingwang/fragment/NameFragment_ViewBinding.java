/*
 * Links NameFragment to its inflated layout. The constructor looks up six views and stores them in
 * the fragment's fields, then gives eight container views a debounced listener that passes each
 * tap to the fragment's click method. It keeps its own references to those eight views so unbind
 * can detach the listeners. unbind clears the fragment fields, the listeners and target, so a
 * second call throws.
 */
package com.brarotix.qimingwang.fragment;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brarotix.qimingwang.R;

public class NameFragment_ViewBinding implements Unbinder {
  /**
   * Becomes null after unbind, and doubles as the marker that unbind checks for an earlier call.
   */
  private NameFragment target;

  /**
   * Held only so unbind can remove the listeners; the fragment has no fields for these eight
   * views.
   */
  private View rlItem1View;
  private View rlItem2View;
  private View rlItem3View;
  private View llItem4View;
  private View llItem5View;
  private View llItem6View;
  private View llItem7View;
  private View llItem8View;

  public NameFragment_ViewBinding(final NameFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is missing from source or the view is not of the
    // given class; the quoted text names the field in that error.
    target.tvHeadTitle = Utils.findRequiredViewAsType(source, R.id.tvHeadTitle, "field 'tvHeadTitle'", TextView.class);
    target.tvGuideLanguage = Utils.findRequiredViewAsType(source, R.id.tvGuideLanguage, "field 'tvGuideLanguage'", TextView.class);
    target.tvItem1Tag = Utils.findRequiredViewAsType(source, R.id.tvItem1_tag, "field 'tvItem1Tag'", TextView.class);
    target.tvItem2Tag = Utils.findRequiredViewAsType(source, R.id.tvItem2_tag, "field 'tvItem2Tag'", TextView.class);
    target.tvItem3Tag = Utils.findRequiredViewAsType(source, R.id.tvItem3_tag, "field 'tvItem3Tag'", TextView.class);
    target.rvComment = Utils.findRequiredViewAsType(source, R.id.rvComment, "field 'rvComment'", RecyclerView.class);
    // The local view is reused for all eight areas; each view is saved to its own field before its
    // listener is set.
    view = Utils.findRequiredView(source, R.id.rlItem1, "method 'click'");
    rlItem1View = view;
    // DebouncingOnClickListener drops further clicks until the current one has been handled, so a
    // quick double tap calls click only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        // Captures the final constructor parameter, not the field, so it still refers to the
        // fragment.
        target.click(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.rlItem2, "method 'click'");
    rlItem2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.click(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.rlItem3, "method 'click'");
    rlItem3View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.click(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.llItem4, "method 'click'");
    llItem4View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.click(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.llItem5, "method 'click'");
    llItem5View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.click(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.llItem6, "method 'click'");
    llItem6View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.click(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.llItem7, "method 'click'");
    llItem7View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.click(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.llItem8, "method 'click'");
    llItem8View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.click(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    // The field is read into a local and cleared before any other work, so a repeat call reaches
    // the guard and throws.
    NameFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing these fields means the fragment no longer holds the old view tree once its view is
    // gone.
    target.tvHeadTitle = null;
    target.tvGuideLanguage = null;
    target.tvItem1Tag = null;
    target.tvItem2Tag = null;
    target.tvItem3Tag = null;
    target.rvComment = null;

    // Each listener is detached before its field is cleared, so these views no longer call into
    // the fragment.
    rlItem1View.setOnClickListener(null);
    rlItem1View = null;
    rlItem2View.setOnClickListener(null);
    rlItem2View = null;
    rlItem3View.setOnClickListener(null);
    rlItem3View = null;
    llItem4View.setOnClickListener(null);
    llItem4View = null;
    llItem5View.setOnClickListener(null);
    llItem5View = null;
    llItem6View.setOnClickListener(null);
    llItem6View = null;
    llItem7View.setOnClickListener(null);
    llItem7View = null;
    llItem8View.setOnClickListener(null);
    llItem8View = null;
  }
}
