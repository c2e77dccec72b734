/*
 * Collects shared helpers: server-sent config and pending push state held in static fields, an
 * RxJava countdown, activity launching, and money text built on BigDecimal, rounded half up to two
 * places. format(Object) and format(double) go through formatMoney for numbers and parse other
 * text. formatPrice and buildRefundText also strip trailing zeros. The remaining helpers read
 * UserUtils flags, App resources and SmartRefreshLayout state.
 */
package com.galbevex.xtsj.utils;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.support.v4.content.ContextCompat;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.text.style.RelativeSizeSpan;

import com.galbevex.xtsj.R;
import com.galbevex.xtsj.base.App;
import com.galbevex.xtsj.wheel.retrofit.ApiClient;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.concurrent.TimeUnit;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;

public class CommonUtils {

    // H5 页面地址：与接口同一服务器
    public static final String H5_BASE_URL = App.getInstance() == null ? "" : ApiClient.baseUrl() + "h5/";

    // 服务端下发的配置
    public static String partnerLevel = "";
    /**
     * Default display name used until server config overwrites it.
     */
    public static String exchangeIntegralName = "积分";
    public static String exchangeIntegralId = "";
    public static String deductionIntegralName = "";
    public static String deductionIntegralId = "";
    public static String nearCashIntegralName = "";
    public static String nearCashIntegralId = "";
    public static String exchangeIntegralRules = "";

    // 待提交的推送行为：0 表示没有
    public static int pushType = 0;
    /**
     * Id for the pending push action; it starts empty alongside pushType 0.
     */
    public static String pushId = "";

    /**
     * 倒计时：每秒发出剩余秒数（主线程），到时后结束
     */
    public static Observable<Integer> countdown(long millis) {
        // Rounds up to whole seconds. For example, 2500 ms gives 3 and emits 3, 2, 1, 0, while 0
        // ms gives 0 and emits only 0.
        final int seconds = (int) ((millis + 999) / 1000);
        // The first value comes at once, then one per second. The interval ticks on RxJava's
        // computation scheduler and is moved to the main thread for subscribers.
        return Observable.intervalRange(0, seconds + 1, 0, 1, TimeUnit.SECONDS)
                .map(i -> seconds - i.intValue())
                .observeOn(AndroidSchedulers.mainThread());
    }

    public static void startActivity(Context context, Class<?> clazz) {
        Intent intent = new Intent(context, clazz);
        // A non-Activity context has no task to join, so NEW_TASK is added; without it, starting
        // from such a context can throw.
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    /**
     * 金额两位小数；不是数字的原样返回（如 "--"）
     */
    public static String format(Object value) {
        // Null is shown as zero money rather than as text.
        if (value == null) {
            return "0.00";
        }
        if (value instanceof Number) {
            return formatMoney(((Number) value).doubleValue());
        }
        // Non-number text is trimmed and parsed, so " 12.345" gives "12.35". Text such as "--"
        // fails to parse and comes back unchanged.
        try {
            return new BigDecimal(value.toString().trim()).setScale(2, RoundingMode.HALF_UP).toPlainString();
        } catch (NumberFormatException e) {
            return value.toString();
        }
    }

    public static String format(double value) {
        return formatMoney(value);
    }

    /**
     * 前缀 + 高亮的值 + 后缀
     */
    public static SpannableString format(String prefix, String value, String suffix) {
        SpannableString text = new SpannableString(prefix + value + suffix);
        // Only the value part is colored; the prefix and suffix keep the view's own color. A null
        // prefix or value throws when its length is read.
        int color = ContextCompat.getColor(App.getAppContext(), R.color.utils_highlight);
        text.setSpan(new ForegroundColorSpan(color), prefix.length(), prefix.length() + value.length(),
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        return text;
    }

    /**
     * 价格去掉末尾的 0：10.50 -> 10.5，10.00 -> 10
     */
    public static String formatPrice(double price) {
        // Rounds to two places before stripping, so 10.005 becomes 10.01 and 10.10 becomes 10.1.
        // toPlainString keeps 100 as "100" instead of "1E+2".
        return BigDecimal.valueOf(price).setScale(2, RoundingMode.HALF_UP).stripTrailingZeros().toPlainString();
    }

    public static String formatMoney(double money) {
        // valueOf uses the double's shortest decimal text, so 2.675 rounds up to 2.68 rather than
        // down to 2.67 from binary error.
        return BigDecimal.valueOf(money).setScale(2, RoundingMode.HALF_UP).toPlainString();
    }

    public static String formatMoney(String money) {
        try {
            // Any failure, including null or non-numeric text, yields "0.00". format(Object)
            // instead returns such text unchanged.
            return new BigDecimal(money.trim()).setScale(2, RoundingMode.HALF_UP).toPlainString();
        } catch (Exception e) {
            return "0.00";
        }
    }

    /**
     * 四舍五入到分，去掉浮点误差
     */
    public static double roundAmount(double amount) {
        // For example, 0.1 + 0.2 gives 0.30000000000000004 as a double, and this returns 0.3.
        return BigDecimal.valueOf(amount).setScale(2, RoundingMode.HALF_UP).doubleValue();
    }

    /**
     * 退款金额：¥金额，有积分时加 "+积分数积分名"
     */
    public static SpannableString buildRefundText(double amount, double integral, String integralName) {
        // Amount 12.5 with 100 points gives "¥12.5+100" followed by the points name. The points
        // part is left out when the value is zero or negative, and a null name adds nothing.
        String text = "\u00a5" + formatPrice(amount);
        if (integral > 0) {
            text += "+" + formatPrice(integral) + (integralName == null ? "" : integralName);
        }
        SpannableString span = new SpannableString(text);
        // Shrinks just the first character, the currency sign, to 80% size.
        span.setSpan(new RelativeSizeSpan(0.8f), 0, 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        return span;
    }

    /**
     * 已设置支付密码返回 true，否则提示先设置
     */
    public static boolean checkPayPassword(Context context) {
        // Only status 1 counts as set; any other value shows the warning and returns false.
        if (UserUtils.getFlag().payPasswordStatus == 1) {
            return true;
        }
        ToastUtils.showWarning("请先设置支付密码");
        return false;
    }

    // 结束刷新和加载更多
    public static void finishRefreshing(SmartRefreshLayout refreshLayout) {
        if (refreshLayout != null) {
            // Both are called so that whichever is running, pull-to-refresh or load-more, stops
            // its animation.
            refreshLayout.finishRefresh();
            refreshLayout.finishLoadMore();
        }
    }
}
