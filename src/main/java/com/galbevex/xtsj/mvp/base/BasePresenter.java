package com.galbevex.xtsj.mvp.base;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

/**
 * 页面创建后 attachView，销毁时 detachView 并取消未完成的请求
 */
public class BasePresenter<V> {
    protected V view;
    private final CompositeDisposable disposables = new CompositeDisposable();

    public void attachView(V view) {
        this.view = view;
    }

    public void detachView() {
        view = null;
        disposables.clear();
    }

    public boolean isViewAttached() {
        return view != null;
    }

    protected void addDisposable(Disposable d) {
        if (d != null) {
            disposables.add(d);
        }
    }
}
