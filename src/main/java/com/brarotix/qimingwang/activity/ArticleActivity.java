/*
 * Fetches one article by the id extra after the views are found, then fills the title and renders
 * the HTML body. The base class runs initView before initData, so both TextViews exist when the
 * answer arrives. The request is bound to the screen's lifecycle, so an answer that arrives after
 * destruction is dropped.
 */
package com.brarotix.qimingwang.activity;

import android.os.Bundle;
import android.widget.TextView;

import com.syrozo.wm.commcon.base.BaseHeaderActivity;
import com.syrozo.wm.commcon.nets.callbacks.AbsAPICallback;
import com.syrozo.wm.commcon.nets.exceptions.ApiException;
import com.brarotix.qimingwang.R;
import com.brarotix.qimingwang.bean.ArticleBean;
import com.brarotix.qimingwang.nets.NetService;
import com.zzhoujay.richtext.RichText;

/**
 * One article, fetched by the "id" extra: its title and HTML content.
 */
public class ArticleActivity extends BaseHeaderActivity {
    private TextView tvArticleTitle;
    private TextView tvContent;

    @Override
    protected int initLayout() {
        return R.layout.activity_article;
    }

    @Override
    protected String getTitleText() {
        return "文章详情";
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        super.initView(savedInstanceState);
        tvArticleTitle = findViewById(R.id.tvTitle);
        tvContent = findViewById(R.id.tvContent);
    }

    @Override
    public void initData() {
        // A failure only shows a toast, and the two TextViews keep their layout defaults.
        NetService.getInstance().getArticles(getIntent().getStringExtra("id")).compose(bindLifeCycle())
                .subscribe(new AbsAPICallback<ArticleBean>() {
                    @Override
                    protected void onResultError(ApiException ex) {
                        showToast(ex.getDisplayMessage());
                    }

                    @Override
                    public void onNext(ArticleBean article) {
                        tvArticleTitle.setText(article.getTitle());
                        // RichText parses the HTML and sets the styled result into the TextView.
                        RichText.from(article.getContentHtml()).into(tvContent);
                    }
                });
    }
}
