/*
 * Pull-to-refresh frame whose header is a centred TextView built in code. The base class's state
 * callbacks pick its text, and refreshComplete stamps the time that is shown once a relate object
 * is set.
 */
package com.syrozo.wm.commcon.cptr;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.TextView;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * PtrFrameLayout with a text header: 下拉刷新 while pulling, 释放立即刷新 past the refresh line and
 * 正在刷新... while refreshing, plus the last update time once setLastUpdateTimeRelateObject was
 * called.
 */
public class PtrClassicFrameLayout extends PtrFrameLayout {
    private final TextView text;
    private Object relateObject;
    private long lastUpdate;

    public PtrClassicFrameLayout(Context context) {
        this(context, null);
    }

    public PtrClassicFrameLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        text = new TextView(context);
        // 15 dp of vertical padding in pixels: at density 2.0 that is 30 px above and below.
        int p = (int) (15 * getResources().getDisplayMetrics().density);
        text.setPadding(0, p, 0, p);
        text.setGravity(Gravity.CENTER);
        // Assigning header lets the base class place it above the content and take the pull line
        // from its height.
        header = text;
        addView(text, LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
        // Called directly because setState only reports changes and the state starts as PULL.
        onHeaderState(PULL);
    }

    /**
     * Any non-null object makes the header show when the last refresh completed.
     */
    public void setLastUpdateTimeRelateObject(Object object) {
        relateObject = object;
    }

    @Override
    public void refreshComplete() {
        // Stamped here, but the time line appears only at the header's next state change.
        lastUpdate = System.currentTimeMillis();
        super.refreshComplete();
    }

    @Override
    protected void onHeaderState(int state) {
        String s = state == PULL ? "下拉刷新" : state == RELEASE ? "释放立即刷新" : "正在刷新...";
        if (relateObject != null && lastUpdate > 0) {
            s += "\n上次更新: " + new SimpleDateFormat("MM-dd HH:mm", Locale.getDefault()).format(new Date(lastUpdate));
        }
        text.setText(s);
    }
}
