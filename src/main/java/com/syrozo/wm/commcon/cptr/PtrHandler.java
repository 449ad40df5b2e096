/*
 * Callbacks through which PtrFrameLayout asks whether a pull may begin and announces a refresh.
 */
package com.syrozo.wm.commcon.cptr;

import android.view.View;

/**
 * Decides when a pull may start, and starts the refresh.
 */
public interface PtrHandler {

    /**
     * Returns true when a downward drag on the content should pull the header down.
     */
    boolean checkCanDoRefresh(PtrFrameLayout frame, View content, View header);

    /**
     * Called once per refresh; the frame blocks new pulls until refreshComplete.
     */
    void onRefreshBegin(PtrFrameLayout frame);
}
