/*
 * Declares MineView, the callbacks MinePresenter reports to: user info, other data with a request
 * code, and errors.
 */
package com.galbevex.xtsj.mvp.contract;

import com.galbevex.xtsj.mvp.bean.UserBean;
import com.galbevex.xtsj.wheel.retrofit.error.ThdException;

public interface PresenterContract {

    interface MineView {
        void onUserInfoLoaded(UserBean info);

        <T> void onDataLoaded(T data, int requestCode);

        void onError(ThdException e);
    }
}
