/*
 * Callbacks for the bank-card and withdrawal screens; type marks which request a result or error
 * belongs to.
 */
package com.galbevex.xtsj.ui.bank;

import com.galbevex.xtsj.mvp.base.BaseView;
import com.galbevex.xtsj.wheel.retrofit.error.ThdException;

public interface BankContract {

    /**
     * type 1 银行卡列表, 2 提现配置, 3 提现结果
     */
    interface BankView extends BaseView {
        <T> void onDataLoaded(T data, int type);

        void onError(ThdException e, int type);
    }
}
