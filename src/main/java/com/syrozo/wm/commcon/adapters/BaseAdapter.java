/*
 * Single-layout adapter built on MultiItemTypeAdapter. It registers one delegate that accepts
 * every item, so every row has view type 0 and is bound by the subclass's convert.
 */
package com.syrozo.wm.commcon.adapters;

import android.content.Context;

import com.syrozo.wm.commcon.adapters.holders.CommonHolder;

import java.util.List;

/**
 * Adapter whose rows all use one layout, filled by convert.
 */
public abstract class BaseAdapter<T> extends MultiItemTypeAdapter<T> {

    public BaseAdapter(Context context, final int layoutId, List<T> datas) {
        super(context, datas);
        addItemViewDelegate(new ItemViewDelegate<T>() {
            @Override
            public int getItemViewLayoutId() {
                return layoutId;
            }

            @Override
            public boolean isForViewType(T item, int position) {
                // Because this delegate accepts every item, getItemViewType never throws for this
                // adapter.
                return true;
            }

            @Override
            public void convert(CommonHolder holder, T t, int position) {
                BaseAdapter.this.convert(holder, t, position);
            }
        });
    }

    protected abstract void convert(CommonHolder holder, T t, int position);
}
