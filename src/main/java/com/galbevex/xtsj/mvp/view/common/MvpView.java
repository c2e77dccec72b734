/*
 * Declares a view that shows loading state and messages and receives flagged results, load errors
 * and a loaded user.
 */
package com.galbevex.xtsj.mvp.view.common;

import com.galbevex.xtsj.mvp.bean.UserBean;
import com.galbevex.xtsj.wheel.retrofit.error.ThdException;

public interface MvpView {
    void setLoading(boolean isLoading);

    <T> void onSuccess(T t, int flag);

    void showMessage(String msg);

    void onLoadError(ThdException e);

    void onUserLoaded(UserBean user);
}
