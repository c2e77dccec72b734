/*
 * Callbacks for the after-sale form; type tells which request finished, using the codes listed
 * below.
 */
package com.galbevex.xtsj.ui.aftersale;

import com.galbevex.xtsj.wheel.retrofit.error.ThdException;

public interface AsWriteContract {

    /**
     * type 0 售后原因, 1 申请, 5 修改, 6 退货物流, 7 快递公司, 8 订单退款物流状态
     */
    interface View {
        <T> void onRequestSuccess(T data, int type);

        void onRequestError(ThdException e, int type);

        void onError(ThdException e);
    }
}
