/*
 * Contract for one list item type: its layout id, which items it matches, and how it binds them.
 */
package com.syrozo.wm.commcon.adapters;

import com.syrozo.wm.commcon.adapters.holders.CommonHolder;

/**
 * <pre>
 *     desc   : 多类型Item输出接口
 * </pre>
 */
public interface ItemViewDelegate<T> {

    int getItemViewLayoutId();

    boolean isForViewType(T item, int position);

    void convert(CommonHolder holder, T t, int position);
}
