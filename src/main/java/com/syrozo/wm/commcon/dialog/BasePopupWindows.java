/*
 * Base class for full-screen popups: it inflates the layout returned by the subclass, sets it as
 * content, then lets the subclass bind views in init. It holds the inflated view, the list of
 * strings passed in, and the parent it was last shown at. Showing as a dropdown dims the host
 * activity window to 0.4 alpha, while showAtLocation keeps it at full alpha; dismiss restores 1.
 * The two animation getters load the picker library's bottom-gravity enter and exit animations for
 * subclasses to use.
 */
package com.syrozo.wm.commcon.dialog;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.PopupWindow;

import com.bigkoo.pickerview.utils.PickerViewAnimateUtil;

import java.util.List;

/**
 * @描叙: PopupWindow基类
 */
public abstract class BasePopupWindows extends PopupWindow {
    protected Context ctx;
    protected List<String> data;
    protected LayoutInflater inflater;
    protected View view;
    protected View parent;

    private Window window;


    @SuppressLint("InflateParams")
    public BasePopupWindows(Context context, List<String> data) {
        super(context);
        this.ctx = context;
        // The context must be an Activity, since it is cast to reach the window whose alpha the
        // show and dismiss methods change.
        this.window = ((Activity) ctx).getWindow();
        inflater = LayoutInflater.from(context);
        this.data = data;
        setTouchable(true);
        setOutsideTouchable(false);
        setFocusable(true);
        setInputMethodMode(PopupWindow.INPUT_METHOD_FROM_FOCUSABLE);
        setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        // view has no initializer, so this check always passes here; getView is called during
        // superclass construction and must not depend on subclass fields.
        if (view == null)
            view = inflater.inflate(getView(), null);
        setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        // The content is set before init so that subclasses can look up their child views in view
        // inside init.
        setContentView(view);
        init();

    }

    protected abstract int getView();

    protected abstract void init();

    @Override
    public void dismiss() {
        super.dismiss();
        WindowManager.LayoutParams wlBackground = window.getAttributes();
        wlBackground.alpha = 1f;
        window.setAttributes(wlBackground);
    }

    @Override
    public void showAsDropDown(View anchor) {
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
        wlBackground.alpha = 1f;
        window.setAttributes(wlBackground);
        // parent is recorded only here, so it stays null until the popup is first shown at a
        // location.
        this.parent = parent;
    }


    public Animation getInAnimation() {
        // BOTTOM with true selects the enter animation resource; getOutAnimation passes false for
        // the exit one.
        int res = PickerViewAnimateUtil.getAnimationResource(Gravity.BOTTOM, true);
        return AnimationUtils.loadAnimation(ctx, res);
    }

    public Animation getOutAnimation() {
        int res = PickerViewAnimateUtil.getAnimationResource(Gravity.BOTTOM, false);
        return AnimationUtils.loadAnimation(ctx, res);
    }
}
