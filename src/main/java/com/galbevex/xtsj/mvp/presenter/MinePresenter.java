/*
 * Loads the data for the user's own page and routes each reply to MineView. Each public method
 * makes one API call through the private request. For USER_INFO, request passes the reply's data
 * to onUserInfoLoaded; otherwise it passes the data to onDataLoaded with its code. Calls about the
 * user send the appUserId built by userParams.
 */
package com.galbevex.xtsj.mvp.presenter;

import android.content.Context;

import com.galbevex.xtsj.mvp.base.BasePresenter;
import com.galbevex.xtsj.mvp.bean.BaseBean;
import com.galbevex.xtsj.mvp.bean.UserBean;
import com.galbevex.xtsj.mvp.contract.PresenterContract;
import com.galbevex.xtsj.utils.UserUtils;
import com.galbevex.xtsj.wheel.retrofit.ApiClient;

import io.reactivex.Observable;

import java.util.HashMap;
import java.util.Map;

/**
 * 我的: 用户信息, 订单数量, 会员状态, 用户详情
 */
public class MinePresenter extends BasePresenter<PresenterContract.MineView> {
    /**
     * Negative so that it never clashes with the codes 0, 9 and 10 given to onDataLoaded.
     */
    private static final int USER_INFO = -1;

    public void requestUserInfo(Context context) {
        request(context, ApiClient.getInstance().getApi().getUserInfo(userParams()), USER_INFO);
    }

    // 订单数量 requestCode 0
    public void requestOrderNum(Context context) {
        request(context, ApiClient.getInstance().getApi().getOrderCounts(), 0);
    }

    // 合伙人/升级提醒 requestCode 9
    public void requestMemberStatus(Context context) {
        request(context, ApiClient.getInstance().getApi().judgeMemberGuidance(userParams()), 9);
    }

    // 用户详情(浏览记录数) requestCode 10
    public void requestUserDetail(Context context) {
        request(context, ApiClient.getInstance().getApi().getUserBrowseCount(userParams()), 10);
    }

    /**
     * 页面除用户外的数据: 积分名称由 MineFragment 自己请求, 其余都跟在用户信息之后, 这里没有要加载的
     */
    public void requestPageData(Context context) {
    }

    private Map<String, Object> userParams() {
        Map<String, Object> params = new HashMap<>();
        params.put("appUserId", UserUtils.getUserId());
        return params;
    }

    private <T extends BaseBean> void request(Context context, Observable<T> call, int requestCode) {
        // Forwards only r.data: requestMemberStatus, for example, ends in onDataLoaded(data, 9),
        // and errors go to onError unchanged.
        request(context, call, r -> {
            if (requestCode == USER_INFO) {
                view.onUserInfoLoaded((UserBean) r.data);
            } else {
                view.onDataLoaded(r.data, requestCode);
            }
        }, e -> view.onError(e));
    }
}
