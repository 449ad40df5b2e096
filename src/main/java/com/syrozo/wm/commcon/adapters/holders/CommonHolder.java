/*
 * Row holder for the shared adapters. getView finds a child by id on first use and caches it in a
 * SparseArray. The setters build on getView to fill text and images, and they return the holder so
 * calls can be chained.
 */
package com.syrozo.wm.commcon.adapters.holders;

import android.content.Context;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;

/**
 * Row holder that finds its views by id once and fills them.
 */
public class CommonHolder extends RecyclerView.ViewHolder {
    private final SparseArray<View> views = new SparseArray<>();

    public CommonHolder(@NonNull View itemView) {
        super(itemView);
    }

    public static CommonHolder create(Context context, ViewGroup parent, int layoutId) {
        return new CommonHolder(LayoutInflater.from(context).inflate(layoutId, parent, false));
    }

    @SuppressWarnings("unchecked")
    public <T extends View> T getView(int viewId) {
        View view = views.get(viewId);
        // A null result is stored and read back as not cached, so a missing id is searched again
        // on every call.
        if (view == null) {
            view = itemView.findViewById(viewId);
            views.put(viewId, view);
        }
        // The cast is unchecked: asking for the wrong view type fails with ClassCastException at
        // the caller's assignment.
        return (T) view;
    }

    public CommonHolder setText(int viewId, String text) {
        TextView tv = getView(viewId);
        tv.setText(text);
        return this;
    }

    /**
     * Loads the image at url into the ImageView in the background.
     */
    public CommonHolder setImage(int viewId, String url) {
        ImageView iv = getView(viewId);
        Glide.with(iv).load(url).into(iv);
        return this;
    }

    /**
     * Like setImage, cropped to a circle.
     */
    public CommonHolder setCircleImage(int viewId, String url) {
        ImageView iv = getView(viewId);
        Glide.with(iv).load(url).circleCrop().into(iv);
        return this;
    }
}
