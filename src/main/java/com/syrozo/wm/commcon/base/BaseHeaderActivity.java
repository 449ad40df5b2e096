/*
 * Activity base that fills a shared header bar: the title comes from getTitleText and the back
 * control finishes the screen.
 */
package com.syrozo.wm.commcon.base;

import android.os.Bundle;
import android.widget.TextView;

import com.syrozo.wm.commcon.R;

/**
 * A BaseActivity whose layout starts with the header bar (rlBg, pre_v_back, pre_tv_title).
 * Subclasses call super.initView first.
 */
public abstract class BaseHeaderActivity extends BaseActivity {
    protected TextView tvTitle;

    protected abstract String getTitleText();

    @Override
    public void initView(Bundle savedInstanceState) {
        // Runs after the layout is set; without pre_tv_title or pre_v_back in it, findViewById
        // returns null.
        tvTitle = findViewById(R.id.pre_tv_title);
        tvTitle.setText(getTitleText());
        findViewById(R.id.pre_v_back).setOnClickListener(v -> finish());
    }
}
