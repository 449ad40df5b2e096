/*
 * Base class for focusable popups that close on an outside touch and dim the hosting activity's
 * window to 0.4 alpha while shown. Dismissing restores full alpha. Subclasses build their content
 * in init, which the constructor calls after all popup flags are set. The context passed in must
 * be an Activity, because the constructor casts it to reach its window.
 */
package com.syrozo.wm.commcon.dialog;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.PopupWindow;

public abstract class BaseBackPopupWindows extends PopupWindow {
    protected Context ctx;
    private Window window;

    public BaseBackPopupWindows(Context context) {
        super(context);
        this.ctx = context;
        this.window = ((Activity) ctx).getWindow();
        setFocusable(true);
        setTouchable(true);
        setOutsideTouchable(true);
        setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_UNCHANGED);
        // This call replaces the mode set on the line above, so only ADJUST_RESIZE is in effect.
        setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        setInputMethodMode(PopupWindow.INPUT_METHOD_FROM_FOCUSABLE);
        setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        // init runs inside the superclass constructor, so subclass fields with declaration
        // initializers are not yet assigned when it runs.
        init();
    }

    protected abstract void init();

    @Override
    public void dismiss() {
        // The host window's alpha is reset to 1 after the popup closes, undoing the dimming
        // applied by the show methods.
        super.dismiss();
        WindowManager.LayoutParams wlBackground = window.getAttributes();
        wlBackground.alpha = 1f;
        window.setAttributes(wlBackground);
    }

    @Override
    public void showAsDropDown(View anchor) {
        // Routed through the three-argument overload so this form also dims the window.
        this.showAsDropDown(anchor, 0, 0);
    }

    @SuppressLint("InlinedApi")
    @Override
    public void showAsDropDown(View anchor, int x, int y) {
        super.showAsDropDown(anchor, x, y);
        WindowManager.LayoutParams wlBackground = window.getAttributes();
        wlBackground.alpha = 0.4f;
        window.setAttributes(wlBackground);
    }

    @Override
    public void showAtLocation(View parent, int gravity, int x, int y) {
        super.showAtLocation(parent, gravity, x, y);
        WindowManager.LayoutParams wlBackground = window.getAttributes();
        wlBackground.alpha = 0.4f;
        window.setAttributes(wlBackground);
    }
}
