/*
 * Fragment base whose view comes from getContentViewId, is bound by ButterKnife and is then handed
 * to init, in that order. Navigation, toasts and loading go to the hosting activity. The message
 * dialog is kept here so that hideMessageDialog can close it. A PublishSubject fires when the view
 * is destroyed, and bindLifeCycle turns that signal into a takeUntil so Rx subscriptions end with
 * the view.
 */
package com.syrozo.wm.commcon.base.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.syrozo.wm.commcon.base.BaseActivity;
import com.syrozo.wm.commcon.dialog.MessageDialog;

import rx.Observable;
import rx.subjects.PublishSubject;

/**
 * Base tab: inflates getContentViewId(), binds it with ButterKnife and calls init. Toasts, loading
 * and starting screens go through the hosting BaseActivity.
 */
public abstract class BaseFragment extends Fragment implements View.OnClickListener {
    private Unbinder unbinder;
    private MessageDialog messageDialog;
    private final PublishSubject<Object> destroyed = PublishSubject.create();

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // attachToRoot is false because the fragment adds the returned view to the container
        // itself.
        return inflater.inflate(getContentViewId(), container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Binding comes before init, so fields bound by ButterKnife are ready when init runs.
        unbinder = ButterKnife.bind(this, view);
        init(savedInstanceState);
    }

    public abstract int getContentViewId();

    public abstract void init(Bundle savedInstanceState);

    @Override
    public void onClick(View v) {
    }

    private BaseActivity host() {
        // Throws ClassCastException when the host activity is not a BaseActivity.
        return (BaseActivity) requireActivity();
    }

    public void startActivity(Class<?> cls) {
        host().startActivity(cls);
    }

    public void startActivity(Class<?> cls, Bundle bundle) {
        host().startActivity(cls, bundle);
    }

    public void showToast(String msg) {
        host().showToast(msg);
    }

    public void showLoading(String msg, boolean cancelable) {
        host().showLoading(msg, cancelable);
    }

    public void hideLoading() {
        host().hideLoading();
    }

    public void showMessageDialog(String msg, MessageDialog.OnClickListener listener) {
        // Each call replaces the stored dialog with a new one, shown on the host's platform
        // FragmentManager.
        messageDialog = new MessageDialog();
        messageDialog.setMsg(msg);
        messageDialog.setOnClickListener(listener);
        messageDialog.show(requireActivity().getFragmentManager(), "messageDialog");
    }

    public void hideMessageDialog() {
        if (messageDialog != null) {
            messageDialog.dismiss();
            messageDialog = null;
        }
    }

    /**
     * Ends the subscription when this tab's view is destroyed.
     */
    public <T> Observable.Transformer<T, T> bindLifeCycle() {
        return observable -> observable.takeUntil(destroyed);
    }

    @Override
    public void onDestroyView() {
        // Signalled before unbinding, so subscribers stop before the bound views are cleared. The
        // subject never completes, so a later view of this fragment can bind to it again.
        destroyed.onNext(null);
        unbinder.unbind();
        super.onDestroyView();
    }
}
