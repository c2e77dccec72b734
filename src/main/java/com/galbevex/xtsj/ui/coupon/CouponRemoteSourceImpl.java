/*
 * Implements the coupon remote source by building a parameter map for each call and passing it to
 * the matching endpoint on the shared ApiClient's API object, returning that Observable unchanged.
 * Four methods add the user id from UserUtils, and only getCouponShops checks login before doing
 * so. getRightCoupons sends no user id, and getCouponNum sends an empty map.
 */
package com.galbevex.xtsj.ui.coupon;

import com.galbevex.xtsj.mvp.bean.BaseBean;
import com.galbevex.xtsj.mvp.bean.CouponListBean;
import com.galbevex.xtsj.mvp.bean.CouponShopBean;
import com.galbevex.xtsj.mvp.bean.CouponTypeBean;
import com.galbevex.xtsj.mvp.bean.RightCouponListBean;
import com.galbevex.xtsj.utils.EmptyUtils;
import com.galbevex.xtsj.utils.JsonUtils;
import com.galbevex.xtsj.utils.UserUtils;
import com.galbevex.xtsj.wheel.retrofit.ApiClient;

import io.reactivex.Observable;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class CouponRemoteSourceImpl implements CouponContract.CouponRemoteSource {
    @Override
    public Observable<BaseBean<CouponShopBean>> getCouponShops(String shopId) {
        Map<String, Object> params = new HashMap<>();
        params.put("", shopId);
        // userId is added only when a user is logged in, so the request can also be sent without
        // one.
        if (UserUtils.isLogin()) {
            params.put("userId", UserUtils.getUserId());
        }

        return ApiClient.getInstance().getApi().getClaimableCoupons(params);
    }

    @Override
    public Observable<BaseBean<Integer>> claimCoupon(String couponCode) {
        Map<String, Object> params = new HashMap<>();
        params.put("couponCode", couponCode);
        params.put("userId", UserUtils.getUserId());

        return ApiClient.getInstance().getApi().claimCoupon(params);
    }

    @Override
    public Observable<BaseBean<CouponListBean>> getUserCoupons(String usableUse, String isUsed, int page, String couponType, String storeId) {
        Map<String, Object> params = new HashMap<>();
        // Page size is fixed at 10 and sent as a string, while current carries the page number as
        // an int.
        params.put("size", "10");
        params.put("current", page);
        params.put("usableUse", usableUse);
        params.put("isUsed", isUsed);
        params.put("userId", UserUtils.getUserId());
        // A single parsed type is sent as scalar couponType and several as a couponTypes list;
        // "[5]" sends couponType=5 and "[1,2]" sends couponTypes=[1,2]. An empty couponType adds
        // neither key, and "[]" sends an empty couponTypes list.
        if(!EmptyUtils.isEmpty(couponType)){
            List<Integer> couponTypeList = JsonUtils.fromJsonList(couponType, Integer.class);
            if(couponTypeList.size()==1){
                params.put("couponType", couponTypeList.get(0));
            }else{
                params.put("couponTypes", couponTypeList);
            }
        }
        // storeId is put unconditionally, so a null storeId becomes a null map value.
        params.put("storeId", storeId);

        return ApiClient.getInstance().getApi().getUserCouponsByType(params);
    }

    @Override
    public Observable<BaseBean<RightCouponListBean>> getRightCoupons(int currentPage, String couponType) {
        Map<String, Object> params = new HashMap<>();
        // Rights coupons use a page size of 100, and couponType is passed through as given rather
        // than parsed as in getUserCoupons.
        params.put("size", "100");
        params.put("current", currentPage);
        params.put("couponType", couponType);
        return ApiClient.getInstance().getApi().getRightsCouponPackage(params);
    }

    @Override
    public  Observable<BaseBean<CouponTypeBean.CouponNumBean>> getCouponNum() {
        HashMap<String, Object> params = new HashMap<>();

        return ApiClient.getInstance().getApi().getUserCouponCount(params);
    }

    @Override
    public Observable<BaseBean<CouponShopBean>> getShopCoupons(String storeId, String couponCodeList) {
        Map<String, Object> params = new HashMap<>();
        // couponCodeList must be a JSON integer array; it is sent as a List<Integer>.
        params.put("", JsonUtils.fromJsonList(couponCodeList, Integer.class));
        params.put("storeId", storeId);
        params.put("userId", UserUtils.getUserId());
        return ApiClient.getInstance().getApi().getCartClaimableCoupons(params);
    }

}
