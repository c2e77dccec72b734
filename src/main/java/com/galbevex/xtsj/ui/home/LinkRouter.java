/*
 * Turns a link's type pair into an Intent for a product, gift-pack, points-item or store detail
 * screen, and passes value under a screen-specific extra key. Pairs that match no case start
 * nothing.
 */
package com.galbevex.xtsj.ui.home;

import android.content.Context;
import android.content.Intent;

import com.galbevex.xtsj.ui.place.detail.PlaceDetailActivity;
import com.galbevex.xtsj.ui.shop.BigGiftDetailActivity;
import com.galbevex.xtsj.ui.shop.IntegralDetailActivity;
import com.galbevex.xtsj.ui.shop.ShopDetailActivity;

/**
 * 广告位 / App Link 跳转(HomeBean.AdvertAreaListBean)，打开 value 所指的页面:
 * linkType 1 商品，functionalType 为销售方式(1普通商品 2大礼包 3积分商品)，value 为商品编号;
 * linkType 2 店铺，value 为店铺id。其它值不跳转
 */
public class LinkRouter {

    public static void jump(Context context, int linkType, int functionalType, String value) {
        Intent intent = null;
        // Example: linkType 1 with functionalType 2 opens BigGiftDetailActivity with value under
        // comboGoodsNo. functionalType 4 matches no case and leaves intent null.
        if (linkType == 1) {
            switch (functionalType) {
                case 1:
                    intent = new Intent(context, ShopDetailActivity.class);
                    intent.putExtra("spuId", value);
                    break;
                case 2:
                    intent = new Intent(context, BigGiftDetailActivity.class);
                    intent.putExtra("comboGoodsNo", value);
                    break;
                case 3:
                    intent = new Intent(context, IntegralDetailActivity.class);
                    intent.putExtra("integralGoodsNo", value);
                    break;
            }
        } else if (linkType == 2) {
            intent = new Intent(context, PlaceDetailActivity.class);
            intent.putExtra("storeId", value);
        }
        // A null intent means no match, so the method returns quietly without throwing.
        if (intent != null) {
            context.startActivity(intent);
        }
    }
}
