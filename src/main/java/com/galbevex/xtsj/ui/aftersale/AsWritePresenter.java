/*
 * Sends the after-sale form's network calls and reports each result to the view tagged with a
 * fixed type code, so one pair of view callbacks can tell the calls apart. Every public method
 * builds its Observable from the shared API client and passes it through the private helper below.
 */
package com.galbevex.xtsj.ui.aftersale;

import android.content.Context;

import com.galbevex.xtsj.mvp.base.BasePresenter;
import com.galbevex.xtsj.mvp.bean.AfterSaleBean;
import com.galbevex.xtsj.mvp.bean.BaseBean;
import com.galbevex.xtsj.wheel.retrofit.ApiClient;

import io.reactivex.Observable;

/**
 * 填写售后: 原因, 物流状态, 快递公司, 申请/修改/退货提交
 */
public class AsWritePresenter extends BasePresenter<AsWriteContract.View> {

    // 按类型取售后原因 type 0
    public void getReasons(Context context, String type) {
        request(context, ApiClient.getInstance().getApi().getAfterSaleReasons(type), 0);
    }

    // 订单的退款物流状态, 1 时计运费 type 8
    public void getLogisticsState(Context context, String orderNo) {
        request(context, ApiClient.getInstance().getApi().getRefundStateByOrder(orderNo), 8);
    }

    // 快递公司 type 7
    public void getLogisticsCompanies(Context context) {
        request(context, ApiClient.getInstance().getApi().getExpressCompanies(), 7);
    }

    // 申请售后, 返回新售后 id type 1
    public void applyAfterSale(Context context, AfterSaleBean.ApplyASBean bean) {
        request(context, ApiClient.getInstance().getApi().applyAfterSale(bean), 1);
    }

    // 修改售后 type 5
    public void changeAfterSale(Context context, AfterSaleBean.ChangeASBean bean) {
        request(context, ApiClient.getInstance().getApi().editAfterSale(bean), 5);
    }

    // 填写退货物流 type 6
    public void submitReturnGoods(Context context, AfterSaleBean.ReturnGoodsBean bean) {
        request(context, ApiClient.getInstance().getApi().submitReturnGoods(bean), 6);
    }

    private <T extends BaseBean> void request(Context context, Observable<T> call, int type) {
        // Hands the inherited four-argument request a success lambda that passes on only r.data,
        // so the view never sees the rest of the BaseBean wrapper. Both lambdas capture the same
        // type, so a success and a failure of one call carry the same code.
        request(context, call, r -> view.onRequestSuccess(r.data, type), e -> view.onRequestError(e, type));
    }
}
