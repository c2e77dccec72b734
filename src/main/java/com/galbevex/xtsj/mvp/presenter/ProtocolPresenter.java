/*
 * Fetches a protocol document by type and gives the reply data to MvpView.onSuccess tagged with
 * flag, or gives the error to onLoadError.
 */
package com.galbevex.xtsj.mvp.presenter;

import android.content.Context;

import com.galbevex.xtsj.mvp.base.BasePresenter;
import com.galbevex.xtsj.mvp.view.common.MvpView;
import com.galbevex.xtsj.wheel.retrofit.ApiClient;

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
        // flag is parsed only when the reply arrives, so a non-numeric flag throws
        // NumberFormatException at that point, not at the call.
        request(context, ApiClient.getInstance().getApi().getArticleProtocol(params),
                r -> view.onSuccess(r.data, Integer.parseInt(flag)), e -> view.onLoadError(e));
    }
}
