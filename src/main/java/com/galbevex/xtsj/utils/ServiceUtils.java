package com.galbevex.xtsj.utils;

import android.content.Context;

public class ServiceUtils {

    /**
     * 联系客服；app 里没有客服会话页，只提示
     * @param type 客服类型（2 为个人中心进入）
     */
    public static void openCustomerService(Context context, int type) {
        ToastUtils.show("暂无在线客服，请稍后再试");
    }
}
