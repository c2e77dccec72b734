/*
 * Holds shared constants: intent extra keys, tab tags, preference names, request codes, share
 * channel names, H5 page URLs and several fixed arrays of labels, drawables and colors. Arrays
 * that belong together have the same length, so one index picks one entry from each. Being
 * interface fields, all are implicitly public static final.
 */
package com.galbevex.xtsj.constant;

import com.galbevex.xtsj.R;
import com.galbevex.xtsj.utils.CommonUtils;

public interface AppConstants {
    String EXTRA_OBJECT = "object";
    String EXTRA_INDEX = "index";
    String EXTRA_TYPE = "type";

    /**
     * Tab tags, kept as plain strings, separate from the intent extra keys above.
     */
    String TAB_HOME = "HOME";
    String TAB_HOME_BANNER = "HOME_BANNER";
    String TAB_SHOP_CAR = "SHOP_CAR";

    String PREF_USER = "thd_user";
    String PREF_USER_FLAG = "thd_user_flag";
    String PREF_HISTORY_CITY = "thd_hiscity";
    String PREF_SEARCH_HISTORY = "search_history";


    int REQUEST_CODE_ONE = 2001;

    int REQUEST_CODE_FIRST = 9001;
    int REQUEST_CODE_SECOND = 9002;

    String[] SHARE_CHANNELS = {"微信好友", "朋友圈"};

    // WebView链接地址拼接
    String URL_HOME = CommonUtils.H5_BASE_URL + "home.html";
    /**
     * Each URL ends with a query key and "=", so callers append the id value directly, for example
     * URL_GOODS + spuId.
     */
    String URL_GOODS = CommonUtils.H5_BASE_URL + "h5_goods.html?spuId=";
    String URL_COMBO_GOODS = CommonUtils.H5_BASE_URL + "h5_lbgoods.html?comboGoodsNo=";
    String URL_POINTS_GOODS = CommonUtils.H5_BASE_URL + "h5_jfgoods.html?integralGoodsNo=";
    String URL_ARTICLE = CommonUtils.H5_BASE_URL + "article.html?articleId=";
    String URL_VIDEO = CommonUtils.H5_BASE_URL + "video.html?articleId=";       // 视频webView地址
    String URL_STORE_DETAILS = CommonUtils.H5_BASE_URL + "baseDetails.html?storeId=";

    /**
     * Five labels, matched one to one by position with the five icons in ORDER_STATUS_ICONS.
     */
    String[] ORDER_STATUS_LABELS = new String[]{"待付款", "待发货", "待收货", "待评价", "退款/售后"};
    int[] ORDER_STATUS_ICONS = new int[]{R.drawable.order_pay, R.drawable.order_send, R.drawable.order_rec, R.drawable.order_eva,
            R.drawable.order_aftersale};
    /**
     * Seven icons, in the same order as the seven CUSTOMER_MENU_LABELS.
     */
    int[] CUSTOMER_MENU_ICONS = new int[]{R.drawable.ck_center_icon, R.drawable.fans_icon, R.drawable.vipcode_icon, R.drawable.lc_icon,
            R.drawable.kf_icon, R.drawable.help_icon, R.drawable.feedback_icon};
    String[] CUSTOMER_MENU_LABELS = new String[]{"创客中心", "我的粉丝", "会员专属码", "浏览收藏", "联系客服", "帮助中心", "意见反馈"};
    String[] ORDER_FILTER_LABELS = new String[]{"全部", "待付款", "待发货", "待收货", "待评价"};
    String[] PHOTO_OPTIONS = new String[]{"拍照", "从相册选择"};

    /*订单状态 */
    String[] ORDER_STATUS_TEXTS = new String[] { "", "等待买家付款", "", "等待商家发货",
            "商家已发货", "交易关闭", "交易完成", "交易完成", "交易完成", "", "", "等待买家付款",
            "", "部分发货", "" };
    /**
     * Fifteen backgrounds matching ORDER_STATUS_TEXTS by index: 0 appears exactly where the text
     * entry is empty, for example at indexes 0, 2 and 9.
     */
    int[] ORDER_STATUS_BACKGROUNDS = new int[] { 0, R.drawable.orderd_wp_bg, 0,
            R.drawable.orderd_ws_bg, R.drawable.orderd_wr_bg,
            R.drawable.orderd_dis_bg, R.drawable.orderd_success_bg,
            R.drawable.orderd_success_bg, R.drawable.orderd_success_bg, 0, 0,
            R.drawable.orderd_wp_bg, 0, R.drawable.orderd_ws_bg, 0 };

    /**
     * Six colors made of a three-color cycle repeated twice, matching the cycle in
     * GIVE_BACKGROUNDS index for index.
     */
    int[] GIVE_COLORS = new int[] { R.color.shop_give_one,
            R.color.shop_give_two, R.color.shop_give_three,
            R.color.shop_give_one, R.color.shop_give_two, R.color.shop_give_three };
    int[] GIVE_BACKGROUNDS = new int[] { R.drawable.give_one_bg,R.drawable.give_two_bg,R.drawable.give_three_bg,
            R.drawable.give_one_bg,R.drawable.give_two_bg,R.drawable.give_three_bg };
}
