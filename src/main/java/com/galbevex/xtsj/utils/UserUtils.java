/*
 * Reads and writes the logged-in user through SharedPrefs. Each value getter parses the stored
 * JSON again and falls back to 0, "0", "" or null when no user is stored. Flags live under their
 * own key, so saveFlag updates them without touching the stored user, and getFlag falls back to
 * the user's copy. isLogin is derived from the user id alone.
 */
package com.galbevex.xtsj.utils;

import com.galbevex.xtsj.constant.AppConstants;
import com.galbevex.xtsj.mvp.bean.UserBean;

/**
 * 登录用户：以 JSON 存在 SharedPreferences 的 PREF_USER 下，标记位存在 PREF_USER_FLAG 下
 */
public class UserUtils {

    public static UserBean getUser() {
        return JsonUtils.fromJson(SharedPrefs.getString(AppConstants.PREF_USER), UserBean.class);
    }

    public static void saveUser(UserBean user) {
        // Passing null writes null, which SharedPreferences treats as removing the key.
        SharedPrefs.putString(AppConstants.PREF_USER, user == null ? null : JsonUtils.toJson(user));
    }

    /**
     * 未存过标记位时取用户自带的同名标记位，没有用户时全为 0
     */
    public static UserBean.FlagBean getFlag() {
        UserBean.FlagBean flag = JsonUtils.fromJson(SharedPrefs.getString(AppConstants.PREF_USER_FLAG), UserBean.FlagBean.class);
        // A stored flag set wins over the user's own fields, even if the user was saved later,
        // since saveUser never touches PREF_USER_FLAG.
        if (flag != null) {
            return flag;
        }
        // Reached only when nothing was parsed; with no stored user the new FlagBean keeps its
        // field defaults.
        flag = new UserBean.FlagBean();
        UserBean user = getUser();
        if (user != null) {
            flag.flagBuy = user.flagBuy;
            flag.flagBandingWechat = user.flagBandingWechat;
            flag.flagBandingAli = user.flagBandingAli;
            flag.payPasswordStatus = user.payPasswordStatus;
            flag.flagSpeak = user.flagSpeak;
            flag.flagDel = user.flagDel;
        }
        return flag;
    }

    public static void saveFlag(UserBean.FlagBean flag) {
        SharedPrefs.putString(AppConstants.PREF_USER_FLAG, flag == null ? null : JsonUtils.toJson(flag));
    }

    /**
     * 未登录时为 0
     */
    public static int getUserId() {
        UserBean user = getUser();
        return user == null ? 0 : user.userId;
    }

    public static boolean isLogin() {
        // Logged in means a stored user with userId above 0; a user saved with id 0 counts as
        // logged out.
        return getUserId() > 0;
    }

    public static String getPhone() {
        UserBean user = getUser();
        // Unlike the integral getters, which return null, the phone falls back to an empty string.
        return user == null ? "" : user.phone;
    }

    // 兑换积分
    public static String getIntegral() {
        UserBean user = getUser();
        return user == null ? null : user.exchangeIntegral;
    }

    // 抵扣积分
    public static String getDeductionIntegral() {
        UserBean user = getUser();
        return user == null ? null : user.deductionIntegral;
    }

    // 卡券数
    public static int getCardCount() {
        UserBean user = getUser();
        return user == null ? 0 : user.couponNum;
    }

    // 店铺关注数
    public static String getShopFocusCount() {
        UserBean user = getUser();
        return count(user == null ? null : user.storeNum);
    }

    // 收藏数
    public static String getStoFocusCount() {
        UserBean user = getUser();
        return count(user == null ? null : user.goodsNum);
    }

    // 赞过数
    public static String getLikeCount() {
        UserBean user = getUser();
        return count(user == null ? null : user.contentNum);
    }

    // 浏览历史数
    public static String getHistoryCount() {
        UserBean user = getUser();
        return count(user == null ? null : user.browseHistory);
    }

    private static String count(String value) {
        // Empty or null counts display as "0"; any other string, such as "12", is returned
        // unchanged.
        return EmptyUtils.isEmpty(value) ? "0" : value;
    }
}
