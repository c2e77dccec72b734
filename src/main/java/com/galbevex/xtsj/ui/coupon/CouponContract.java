/*
 * Declares the coupon feature's contract: a remote source whose six methods each return an RxJava
 * Observable wrapping a BaseBean response, and a view that receives results and errors tagged with
 * an integer request code, so one callback pair can serve several different requests.
 */
package com.galbevex.xtsj.ui.coupon;

import com.galbevex.xtsj.mvp.base.BaseModel;
import com.galbevex.xtsj.mvp.base.BaseView;
import com.galbevex.xtsj.mvp.bean.BaseBean;
import com.galbevex.xtsj.mvp.bean.CouponListBean;
import com.galbevex.xtsj.mvp.bean.CouponShopBean;
import com.galbevex.xtsj.mvp.bean.CouponTypeBean;
import com.galbevex.xtsj.mvp.bean.RightCouponListBean;
import com.galbevex.xtsj.wheel.retrofit.error.ThdException;

import io.reactivex.Observable;

public interface CouponContract {

    interface CouponRemoteSource extends BaseModel {
        Observable<BaseBean<CouponShopBean>> getCouponShops(String shopId);

        Observable<BaseBean<Integer>> claimCoupon(String couponCode);

        /**
         * page is the page number to fetch, and couponType is a string that the implementation
         * parses as a JSON integer array.
         */
        Observable<BaseBean<CouponListBean>> getUserCoupons(String usableUse, String isUsed, int page, String couponType, String storeId);

        Observable<BaseBean<RightCouponListBean>> getRightCoupons(int currentPage, String couponType);

        Observable<BaseBean<CouponTypeBean.CouponNumBean>> getCouponNum();

        Observable<BaseBean<CouponShopBean>> getShopCoupons(String storeId, String couponCodeList);
    }

    /**
     * 视图
     */
    interface CouponView extends BaseView {
        /**
         * 成功
         */
        <T> void onDataLoaded(T data, int requestCode);

        /**
         * 错误
         */
        void onError(ThdException e, int requestCode);
    }
}
