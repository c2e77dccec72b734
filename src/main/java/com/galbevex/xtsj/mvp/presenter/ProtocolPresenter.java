package com.galbevex.xtsj.mvp.presenter;

import android.content.Context;

import com.galbevex.xtsj.mvp.base.BasePresenter;
import com.galbevex.xtsj.mvp.bean.BaseBean;
import com.galbevex.xtsj.mvp.bean.ProtocolBean;
import com.galbevex.xtsj.mvp.view.RequestView;
import com.galbevex.xtsj.mvp.view.common.MvpView;
import com.galbevex.xtsj.wheel.retrofit.ApiClient;
import com.galbevex.xtsj.wheel.retrofit.HttpObserver;
import com.galbevex.xtsj.wheel.retrofit.RxSchedulers;
import com.galbevex.xtsj.wheel.retrofit.error.ThdException;

import java.util.HashMap;
import java.util.Map;

/**
 * 协议内容
 */
public class ProtocolPresenter extends BasePresenter<MvpView> {

    /**
     * 按协议类型取协议, 结果以 flag 交给 MvpView.onSuccess
     */
    public void requestProtocol(Context context, String articleProtocolType, String flag) {
        Map<String, Object> params = new HashMap<>();
        params.put("articleProtocolType", articleProtocolType);
        HttpObserver<BaseBean<ProtocolBean>> observer = new HttpObserver<BaseBean<ProtocolBean>>(new RequestView(), context) {
            @Override
            protected void onSuccess(BaseBean<ProtocolBean> response) {
                if (isViewAttached()) view.onSuccess(response.data, Integer.parseInt(flag));
            }

            @Override
            protected void onError(ThdException e) {
                if (isViewAttached()) view.onLoadError(e);
            }
        };
        ApiClient.getInstance().getApi().getArticleProtocol(params)
                .compose(RxSchedulers.applySchedulers())
                .subscribe(observer);
        addDisposable(observer.getDisposable());
    }
}
