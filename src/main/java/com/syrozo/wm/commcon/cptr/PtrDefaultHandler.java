/*
 * Handler whose pull check passes only at the content's top, leaving onRefreshBegin to subclasses.
 */
package com.syrozo.wm.commcon.cptr;

import android.view.View;

/**
 * Allows a pull once the content cannot scroll further up.
 */
public abstract class PtrDefaultHandler implements PtrHandler {

    @Override
    public boolean checkCanDoRefresh(PtrFrameLayout frame, View content, View header) {
        return !content.canScrollVertically(-1);
    }
}
