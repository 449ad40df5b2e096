/*
 * Callback PtrFrameLayout uses to ask for more rows.
 */
package com.syrozo.wm.commcon.cptr.loadmore;

/**
 * Called once when the list's last row comes into view while load-more is on.
 */
public interface OnLoadMoreListener {
    void loadMore();
}
