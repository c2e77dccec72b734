/*
 * Base presenter that holds its view between attachView and detachView and runs requests for it.
 * request subscribes through the shared schedulers with an HttpObserver and forwards the outcome
 * to the given callbacks only while a view is attached. Each subscription is kept so that
 * detachView can cancel the ones still running.
 */
package com.galbevex.xtsj.mvp.base;

import android.content.Context;

import com.galbevex.xtsj.mvp.view.RequestView;
import com.galbevex.xtsj.wheel.retrofit.HttpObserver;
import com.galbevex.xtsj.wheel.retrofit.RxSchedulers;
import com.galbevex.xtsj.wheel.retrofit.error.ThdException;

import io.reactivex.Observable;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

/**
 * 页面创建后 attachView，销毁时 detachView 并取消未完成的请求
 */
public class BasePresenter<V> {
    protected V view;
    private final CompositeDisposable disposables = new CompositeDisposable();

    public interface Callback<T> {
        void call(T t);
    }

    public void attachView(V view) {
        this.view = view;
    }

    public void detachView() {
        view = null;
        // clear, unlike dispose, leaves the container usable, so a presenter that is attached
        // again can still track requests.
        disposables.clear();
    }

    private boolean isViewAttached() {
        return view != null;
    }

    private void addDisposable(Disposable d) {
        if (d != null) {
            disposables.add(d);
        }
    }

    /**
     * 发请求，结果在主线程交给页面；页面已销毁时丢弃
     */
    protected <T> void request(Context context, Observable<T> call, Callback<T> onSuccess, Callback<ThdException> onError) {
        HttpObserver<T> observer = new HttpObserver<T>(new RequestView(), context) {
            @Override
            protected void onSuccess(T response) {
                // Checked on delivery because a reply can arrive after detachView, when view is
                // null.
                if (isViewAttached()) onSuccess.call(response);
            }

            @Override
            protected void onError(ThdException e) {
                if (isViewAttached()) onError.call(e);
            }
        };
        call.compose(RxSchedulers.applySchedulers()).subscribe(observer);
        addDisposable(observer.getDisposable());
    }
}
