/*
 * Asks the server for the customer-service account of the given type and, on success, opens a chat
 * conversation with that account; on failure the error message is shown as a toast.
 */
package com.galbevex.xtsj.utils;

import android.content.Context;

import com.galbevex.xtsj.mvp.bean.BaseBean;
import com.galbevex.xtsj.mvp.bean.ServiceChatBean;
import com.galbevex.xtsj.mvp.view.RequestView;
import com.galbevex.xtsj.wheel.retrofit.ApiClient;
import com.galbevex.xtsj.wheel.retrofit.HttpObserver;
import com.galbevex.xtsj.wheel.retrofit.RxSchedulers;
import com.galbevex.xtsj.wheel.retrofit.error.ThdException;

import chat.ChatClient;

public class ServiceUtils {

    /**
     * 联系客服：向服务器要这个技能类型的客服账号，再打开和它的会话（不在店铺里，不传 storeId）
     * @param type 客服类型（2 为个人中心进入）
     */
    public static void openCustomerService(Context context, int type) {
        // The first argument is passed as null, so no store is tied to this request, and the
        // result arrives through the anonymous HttpObserver below.
        ApiClient.getInstance().getApi().getCustomerServiceInfo(null, type)
                .compose(RxSchedulers.applySchedulers())
                .subscribe(new HttpObserver<BaseBean<ServiceChatBean>>(new RequestView(), context) {
                    @Override
                    protected void onSuccess(BaseBean<ServiceChatBean> response) {
                        // The chat target and its display name are taken straight from the account
                        // in response.data.
                        ChatClient.openConversation(context, response.data.imUserId, response.data.name);
                    }

                    @Override
                    protected void onFailure(ThdException e) {
                        ToastUtils.show(e.message);
                    }
                });
    }
}
