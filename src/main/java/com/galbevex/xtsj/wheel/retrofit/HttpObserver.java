/*
 * Adapts an RxJava Observer to the app's response envelope. Stream errors become a ThdException
 * with code -1, so subclasses handle server refusals and network failures through one overload.
 * When asked, it shows a loading dialog on subscribe and hides it on the first of next, error or
 * complete. By default, onError(ThdException) forwards to onFailure, so a subclass may override
 * either one.
 */
package com.galbevex.xtsj.wheel.retrofit;

import android.app.Activity;
import android.content.Context;

import com.galbevex.xtsj.mvp.bean.BaseBean;
import com.galbevex.xtsj.mvp.view.RequestView;
import com.galbevex.xtsj.wheel.dialog.LoadingDialog;
import com.galbevex.xtsj.wheel.retrofit.error.ThdException;

import java.io.IOException;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

/**
 * 请求回调：BaseBean 的 code 为 "0" 时走 onSuccess，其它 code 和网络错误走 onError(ThdException)
 */
public abstract class HttpObserver<T> implements Observer<T> {
    private final Context context;
    private final boolean showLoading;
    private LoadingDialog loadingDialog;
    /**
     * Saved from onSubscribe so callers can cancel the request through getDisposable.
     */
    private Disposable disposable;

    public HttpObserver(RequestView view, Context context) {
        this(view, context, false);
    }

    public HttpObserver(RequestView view, Context context, boolean showLoading) {
        this.context = context;
        this.showLoading = showLoading;
    }

    protected abstract void onSuccess(T t);

    protected void onError(ThdException e) {
        onFailure(e);
    }

    protected void onFailure(ThdException e) {
    }

    public Disposable getDisposable() {
        return disposable;
    }

    @Override
    public void onSubscribe(Disposable d) {
        disposable = d;
        // A non-Activity or finishing context gets no dialog, since a dialog needs a live activity
        // window.
        if (showLoading && context instanceof Activity && !((Activity) context).isFinishing()) {
            loadingDialog = new LoadingDialog(context);
            loadingDialog.show();
        }
    }

    @Override
    public void onNext(T t) {
        dismissLoading();
        // Results that are not a BaseBean skip the check and always count as success. A BaseBean
        // whose code is null counts as a failure, because "0".equals(null) is false.
        if (t instanceof BaseBean && !"0".equals(((BaseBean) t).code)) {
            onError(new ThdException(((BaseBean) t).code, ((BaseBean) t).msg));
        } else {
            onSuccess(t);
        }
    }

    @Override
    public void onError(Throwable e) {
        dismissLoading();
        // Any IOException, such as a timeout, gets a fixed user-facing message. Other errors pass
        // their message through, and String.valueOf turns a missing message into "null".
        onError(new ThdException("-1", e instanceof IOException ? "网络异常，请稍后重试" : String.valueOf(e.getMessage())));
    }

    @Override
    public void onComplete() {
        dismissLoading();
    }

    private void dismissLoading() {
        if (loadingDialog != null) {
            loadingDialog.dismiss();
            // Clearing the field makes later calls do nothing, for example when onComplete follows
            // onNext.
            loadingDialog = null;
        }
    }
}
