/*
 * The header text and the page address both come from the launching intent, so the caller must put
 * both extras.
 */
package com.brarotix.qimingwang.activity;

import android.os.Bundle;
import android.webkit.WebView;

import com.syrozo.wm.commcon.base.BaseHeaderActivity;
import com.brarotix.qimingwang.R;

/**
 * A web page (extra "url") under a header titled by the extra "title".
 */
public class AgreementActivity extends BaseHeaderActivity {

    @Override
    protected int initLayout() {
        return R.layout.activity_agreement;
    }

    @Override
    protected String getTitleText() {
        return getIntent().getStringExtra("title");
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        super.initView(savedInstanceState);
        WebView webView = findViewById(R.id.webView);
        // The address is loaded as given, with no check that the extra was set.
        webView.loadUrl(getIntent().getStringExtra("url"));
    }

    @Override
    public void initData() {
    }
}
