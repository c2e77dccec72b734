/*
 * Sends bank-card and withdrawal requests for the current user and returns each outcome to the
 * view under type 1, 2 or 3. The user id is read from UserUtils at call time, not stored. The two
 * form-style calls put their fields into a map whose keys are the request's parameter names. The
 * private helper forwards r.data on success and the error on failure, both tagged with the same
 * type.
 */
package com.galbevex.xtsj.ui.bank;

import android.content.Context;

import com.galbevex.xtsj.mvp.base.BasePresenter;
import com.galbevex.xtsj.mvp.bean.BaseBean;
import com.galbevex.xtsj.utils.UserUtils;
import com.galbevex.xtsj.wheel.retrofit.ApiClient;

import io.reactivex.Observable;

import java.util.HashMap;
import java.util.Map;

/**
 * 提现: 银行卡, 提现配置, 提交提现
 */
public class WithdrawPresenter extends BasePresenter<BankContract.BankView> {

    // 用户的银行卡 type 1
    public void getBankList(Context context) {
        // The user id is cast to long for this endpoint, while the map-based calls below put it in
        // uncast.
        request(context, ApiClient.getInstance().getApi().getBankCards((long) UserUtils.getUserId()), 1);
    }

    // 提现配置(额度, 次数, 手续费) type 2
    public void getWithdrawInfo(Context context, int accountType, String doorStoreNo) {
        // A fresh map per call, so no parameters carry over between requests.
        Map<String, Object> params = new HashMap<>();
        params.put("userId", UserUtils.getUserId());
        params.put("accountType", accountType);
        params.put("doorStoreNo", doorStoreNo);
        request(context, ApiClient.getInstance().getApi().getWithdrawConfig(params), 2);
    }

    // 输入支付密码后提交提现 type 3
    public void applyWithdraw(Context context, String payPassword, String money, String bankCardNo,
                              String bankName, int accountType, String doorStoreNo) {
        Map<String, Object> params = new HashMap<>();
        params.put("userId", UserUtils.getUserId());
        params.put("payPassword", payPassword);
        // The amount goes under applyPrice as the caller's string, with no parsing or checks here.
        params.put("applyPrice", money);
        params.put("bankCardNo", bankCardNo);
        params.put("bankName", bankName);
        params.put("accountType", accountType);
        params.put("doorStoreNo", doorStoreNo);
        request(context, ApiClient.getInstance().getApi().applyWithdraw(params), 3);
    }

    private <T extends BaseBean> void request(Context context, Observable<T> call, int type) {
        // Same shape as the other presenters: only r.data reaches onDataLoaded, and the captured
        // type tags both paths.
        request(context, call, r -> view.onDataLoaded(r.data, type), e -> view.onError(e, type));
    }
}
