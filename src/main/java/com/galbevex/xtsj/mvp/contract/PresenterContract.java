package com.galbevex.xtsj.mvp.contract;

import com.galbevex.xtsj.mvp.bean.UserBean;
import com.galbevex.xtsj.wheel.retrofit.error.ThdException;

public interface PresenterContract {

    interface View2 {
        void onUserInfoLoaded(UserBean info);

        <T> void onDataLoaded(T data, int page);

        void onError(ThdException e);
    }
}
