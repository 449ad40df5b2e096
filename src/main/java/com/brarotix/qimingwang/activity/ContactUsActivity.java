/*
 * Static contact screen: the base class sets the layout and header title, and initData has nothing
 * to load.
 */
package com.brarotix.qimingwang.activity;

import com.syrozo.wm.commcon.base.BaseHeaderActivity;
import com.brarotix.qimingwang.R;

/**
 * How to reach us; the text is in the layout.
 */
public class ContactUsActivity extends BaseHeaderActivity {

    @Override
    protected int initLayout() {
        return R.layout.activity_contact_us;
    }

    @Override
    protected String getTitleText() {
        return "联系我们";
    }

    @Override
    public void initData() {
    }
}
