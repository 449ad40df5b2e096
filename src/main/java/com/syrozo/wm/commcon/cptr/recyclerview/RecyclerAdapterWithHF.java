/*
 * Adapter wrapper that forwards the item count, view type, holder creation and binding to the
 * adapter it was built with.
 */
package com.syrozo.wm.commcon.cptr.recyclerview;

import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Shows exactly the wrapped adapter's rows. Callers notify this wrapper, since the wrapped
 * adapter is not attached to the RecyclerView.
 */
public class RecyclerAdapterWithHF<VH extends RecyclerView.ViewHolder> extends RecyclerView.Adapter<VH> {
    /**
     * Only the four overridden calls reach this adapter; others, such as getItemId, use
     * RecyclerView.Adapter's defaults.
     */
    private final RecyclerView.Adapter<VH> adapter;

    public RecyclerAdapterWithHF(RecyclerView.Adapter<VH> adapter) {
        this.adapter = adapter;
    }

    @Override
    public int getItemCount() {
        return adapter.getItemCount();
    }

    @Override
    public int getItemViewType(int position) {
        return adapter.getItemViewType(position);
    }

    @Override
    public VH onCreateViewHolder(ViewGroup parent, int viewType) {
        return adapter.onCreateViewHolder(parent, viewType);
    }

    @Override
    public void onBindViewHolder(VH holder, int position) {
        adapter.onBindViewHolder(holder, position);
    }
}
