/*
 * Generic RecyclerView adapter that hands layout and binding to delegates. A row's view type is
 * the index of the first delegate whose isForViewType accepts it. onCreateViewHolder inflates that
 * delegate's layout, and onBindViewHolder hands the row to it. The data list is held by reference,
 * so callers change it in place and then notify. One click listener per adapter receives the row's
 * item.
 */
package com.syrozo.wm.commcon.adapters;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.syrozo.wm.commcon.adapters.holders.CommonHolder;

import java.util.ArrayList;
import java.util.List;

/**
 * RecyclerView adapter over a list, where each row is drawn by the first ItemViewDelegate that
 * claims it.
 */
public class MultiItemTypeAdapter<T> extends RecyclerView.Adapter<CommonHolder> {
    protected Context mContext;
    protected List<T> mDatas;
    private final List<ItemViewDelegate<T>> delegates = new ArrayList<>();
    private OnItemClickListener<T> onItemClickListener;

    public MultiItemTypeAdapter(Context context, List<T> datas) {
        mContext = context;
        mDatas = datas;
    }

    public MultiItemTypeAdapter<T> addItemViewDelegate(ItemViewDelegate<T> delegate) {
        delegates.add(delegate);
        return this;
    }

    @Override
    public int getItemViewType(int position) {
        for (int i = 0; i < delegates.size(); i++) {
            if (delegates.get(i).isForViewType(mDatas.get(position), position)) {
                // Registration order decides: if two delegates both accept an item, the first one
                // added, type 0, wins.
                return i;
            }
        }
        throw new IllegalArgumentException("No ItemViewDelegate for position " + position);
    }

    @NonNull
    @Override
    public CommonHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        CommonHolder holder = CommonHolder.create(mContext, parent, delegates.get(viewType).getItemViewLayoutId());
        // The listener field is read at click time, so a listener set after rows exist still
        // works.
        holder.itemView.setOnClickListener(v -> {
            // The position is read at click time because the holder may have been rebound to
            // another row. NO_POSITION, during layout changes, skips the click.
            int position = holder.getAdapterPosition();
            if (onItemClickListener != null && position != RecyclerView.NO_POSITION) {
                onItemClickListener.onItemClick(v, holder, mDatas.get(position), position);
            }
        });
        return holder;
    }

    @Override
    public void onBindViewHolder(@NonNull CommonHolder holder, int position) {
        // The type is computed again from the item rather than read from the holder, so the same
        // delegate rule decides both inflation and binding.
        delegates.get(getItemViewType(position)).convert(holder, mDatas.get(position), position);
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty.
        return mDatas == null ? 0 : mDatas.size();
    }

    public void setOnItemClickListener(OnItemClickListener<T> onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    public interface OnItemClickListener<T> {
        void onItemClick(View view, RecyclerView.ViewHolder holder, T t, int position);
    }
}
