/*
 * Common base for screens. onCreate stores the context, sets the layout and binds annotated
 * fields, then calls initView and initData, so subclasses may use bound views in both. It also
 * provides activity start, toast and one reused loading dialog. Its lifecycle transformer works
 * with onDestroy, which emits on a subject that cuts every bound request before the views are
 * unbound.
 */
package com.syrozo.wm.commcon.base;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.FragmentActivity;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.syrozo.wm.commcon.utils.ToastUtils;

import rx.Observable;
import rx.subjects.PublishSubject;

/**
 * Base screen: sets the layout from initLayout(), binds the views with ButterKnife, then runs
 * initView and initData in that order.
 */
public abstract class BaseActivity extends FragmentActivity implements View.OnClickListener {
    protected Context ctx;
    private Unbinder unbinder;
    private ProgressDialog loadingDialog;
    /**
     * Emits once, in onDestroy. A PublishSubject does not replay, so only subscriptions made
     * before then are cut.
     */
    private final PublishSubject<Object> destroyed = PublishSubject.create();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ctx = this;
        setContentView(initLayout());
        unbinder = ButterKnife.bind(this);
        initView(savedInstanceState);
        initData();
    }

    protected abstract int initLayout();

    public abstract void initView(Bundle savedInstanceState);

    public abstract void initData();

    @Override
    public void onClick(View v) {
    }

    public void startActivity(Class<?> cls) {
        startActivity(cls, null);
    }

    public void startActivity(Class<?> cls, Bundle bundle) {
        Intent intent = new Intent(this, cls);
        if (bundle != null) {
            intent.putExtras(bundle);
        }
        startActivity(intent);
    }

    public void showToast(String msg) {
        ToastUtils.toast(this, msg);
    }

    public void showLoading(String msg, boolean cancelable) {
        // Created once and reused, so repeated calls change the message and cancelability of the
        // same dialog.
        if (loadingDialog == null) {
            loadingDialog = new ProgressDialog(this);
        }
        loadingDialog.setMessage(msg);
        loadingDialog.setCancelable(cancelable);
        loadingDialog.show();
    }

    public void hideLoading() {
        if (loadingDialog != null && loadingDialog.isShowing()) {
            loadingDialog.dismiss();
        }
    }

    /**
     * Ends the subscription when this screen is destroyed, so no answer reaches a dead screen.
     */
    public <T> Observable.Transformer<T, T> bindLifeCycle() {
        return observable -> observable.takeUntil(destroyed);
    }

    @Override
    protected void onDestroy() {
        // Emitted first so bound requests stop before hideLoading and unbind; otherwise a late
        // answer could touch views that ButterKnife has already cleared.
        destroyed.onNext(null);
        hideLoading();
        unbinder.unbind();
        super.onDestroy();
    }
}
