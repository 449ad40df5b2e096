/*
 * A pass-through screen. It reads the last order id from preferences and either opens the name
 * list for it or shows a toast. It finishes in both cases, so it never stays on the back stack.
 */
package com.brarotix.qimingwang.activity;

import android.os.Bundle;
import android.text.TextUtils;

import com.syrozo.wm.commcon.base.BaseHeaderActivity;
import com.syrozo.wm.commcon.data.DataSharedPreferences;
import com.brarotix.qimingwang.R;

/**
 * Opens the order last looked at in NameListActivity (preference "order"), then closes.
 */
public class HistoryActivity extends BaseHeaderActivity {

    @Override
    protected int initLayout() {
        // Only the header layout is needed, since the screen closes as soon as initData runs.
        return R.layout.layout_header;
    }

    @Override
    protected String getTitleText() {
        return "浏览记录";
    }

    @Override
    public void initData() {
        String orderId = DataSharedPreferences.getString("order");
        if (TextUtils.isEmpty(orderId)) {
            showToast("暂无浏览记录");
        } else {
            Bundle bundle = new Bundle();
            bundle.putString("orderId", orderId);
            startActivity(NameListActivity.class, bundle);
        }
        // Runs after startActivity as well, so Back from the name list skips this screen.
        finish();
    }
}
