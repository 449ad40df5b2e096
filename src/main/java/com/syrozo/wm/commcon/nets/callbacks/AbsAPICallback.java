/*
 * Rx subscriber base that wraps every error in ApiException so subclasses get a display message;
 * onNext stays for them to write.
 */
package com.syrozo.wm.commcon.nets.callbacks;

import com.syrozo.wm.commcon.nets.exceptions.ApiException;

import rx.Subscriber;

/**
 * Subscriber for a request: the answer reaches onNext, any failure reaches onResultError.
 */
public abstract class AbsAPICallback<T> extends Subscriber<T> {

    @Override
    public void onCompleted() {
    }

    @Override
    public void onError(Throwable e) {
        onResultError(new ApiException(e));
    }

    protected abstract void onResultError(ApiException ex);
}
