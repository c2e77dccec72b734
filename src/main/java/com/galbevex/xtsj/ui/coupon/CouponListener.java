/*
 * Coupon presenter that takes every Observable from one remote source object. It forwards results
 * and errors to the view, tagged with the request code listed above.
 */
package com.galbevex.xtsj.ui.coupon;

import android.content.Context;

import com.galbevex.xtsj.mvp.base.BasePresenter;
import com.galbevex.xtsj.mvp.bean.BaseBean;

import io.reactivex.Observable;

/**
 * 优惠券 presenter, requestCode: 0 商品可领券, 1 领券结果, 2 用户券列表, 3 店铺可领券
 */
public class CouponListener extends BasePresenter<CouponContract.CouponView> {
    /**
     * Created once per presenter and shared by all four loaders.
     */
    private final CouponContract.CouponRemoteSource source = new CouponRemoteSourceImpl();

    public void loadCouponShops(Context context, String shopId) {
        request(context, source.getCouponShops(shopId), 0);
    }

    public void receiveCoupon(Context context, String couponCode) {
        request(context, source.claimCoupon(couponCode), 1);
    }

    // usableUse 为 "0" 时取可用券; 是否已使用不限
    public void loadUserCoupons(Context context, String usableUse, int page, String couponType, String storeId) {
        // page is passed straight through; paging state is kept by the caller, not here.
        request(context, source.getUserCoupons(usableUse, null, page, couponType, storeId), 2);
    }

    public void loadShopCoupons(Context context, String storeId, String couponCodeList) {
        request(context, source.getShopCoupons(storeId, couponCodeList), 3);
    }

    private <T extends BaseBean> void request(Context context, Observable<T> call, int requestCode) {
        // Only r.data reaches onDataLoaded; the same requestCode tags both the success and the
        // error path.
        request(context, call, r -> view.onDataLoaded(r.data, requestCode), e -> view.onError(e, requestCode));
    }
}
