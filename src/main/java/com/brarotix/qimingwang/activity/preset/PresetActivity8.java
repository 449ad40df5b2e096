/*
 * Screen whose only behaviour is handing BaseActivity the layout activity_preset8 from initLayout;
 * its initView and initData overrides run no code.
 */
package com.brarotix.qimingwang.activity.preset;

import android.os.Bundle;

import com.syrozo.wm.commcon.base.BaseActivity;
import com.brarotix.qimingwang.R;

public class PresetActivity8 extends BaseActivity {

    @Override
    protected int initLayout() {
        return R.layout.activity_preset8;
    }

    @Override
    public void initView(Bundle savedInstanceState) {

    }

    @Override
    public void initData() {

    }
}
