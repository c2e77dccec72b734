package com.galbevex.xtsj.ui.order.detail.adapter;

import android.widget.TextView;

import com.galbevex.xtsj.mvp.bean.OrderBean;

/**
 * 订单详情适配器：OrderGoodsDetailAdapter 通过 ActionListener 回调商品的售后操作
 */
public class OrderDetailAdapter {

    public interface ActionListener {
        /**
         * 申请售后
         * @param view      售后按钮
         * @param orderInfo 该商品(已带上订单的供应商、运费、自提信息)
         */
        void apply(TextView view, OrderBean.OrderInfo orderInfo);
    }
}
