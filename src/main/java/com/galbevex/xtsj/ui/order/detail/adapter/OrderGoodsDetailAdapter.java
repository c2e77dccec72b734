/*
 * Shows one order's goods followed by its gift goods in a single RecyclerView list. getItemCount
 * adds the gift count to the goods count, and getItemViewType sends positions below the goods
 * count to the goods layout and the rest to the gift layout. bindHolder then routes each holder by
 * its class to bindGoods or bindGiftGoods, shifting gift positions back by the goods count. Goods
 * rows format their price through formatPrice, may show an after-sales button that hands the row's
 * item to the listener, and open a detail screen chosen by the order's sale type.
 */
package com.galbevex.xtsj.ui.order.detail.adapter;

import android.content.Context;
import android.content.Intent;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.LeadingMarginSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.galbevex.xtsj.R;
import com.galbevex.xtsj.mvp.bean.OrderBean;
import com.galbevex.xtsj.ui.shop.BigGiftDetailActivity;
import com.galbevex.xtsj.ui.shop.IntegralDetailActivity;
import com.galbevex.xtsj.ui.shop.ShopDetailActivity;
import com.galbevex.xtsj.utils.MoneyFormatUtils;
import com.galbevex.xtsj.utils.DensityUtils;
import com.galbevex.xtsj.utils.EmptyUtils;
import com.galbevex.xtsj.wheel.recyclerview.BaseViewHolder;

import java.util.List;

/**
 * 订单详情 商品 赠品适配器
 */
public class OrderGoodsDetailAdapter extends RecyclerView.Adapter {
    /**
     * These two values must differ: getItemViewType returns them and createHolder switches on them
     * to pick the layout.
     */
    public static final int goodsViewType = 3;
    public static final int giftViewType = 8;
    private List<OrderBean.OrderInfo> orderInfos;
    private List<OrderBean.GiftGoodsBean> giftGoods;
    private Context context;
    private OrderBean order;
    /**
     * Recomputed on each getItemCount call, and 0 when giftGoods is null.
     */
    private int giftCount;
    /**
     * Null until setListener is called; while it is null, after-sales clicks do nothing.
     */
    private OrderDetailAdapter.ActionListener listener;

    /**
     * The lists are kept as given. giftGoods may be null, which getItemCount treats as no gifts,
     * but orderInfos and order are read without null checks.
     */
    public OrderGoodsDetailAdapter(List<OrderBean.OrderInfo> orderInfos, List<OrderBean.GiftGoodsBean> giftGoods, Context context, OrderBean order) {
        this.orderInfos = orderInfos;
        this.giftGoods = giftGoods;
        this.context = context;
        this.order = order;
    }

    @NonNull
    public BaseViewHolder createHolder(@NonNull ViewGroup parent, int viewType) {
        switch (viewType) {
            case goodsViewType:
                View view = LayoutInflater.from(context).inflate(R.layout.common_order_goodsitem_item, parent, false);
                return new GoodsViewHolder(view);
            case giftViewType:
                View giftView = LayoutInflater.from(context).inflate(R.layout.common_order_gift_goods_item, parent, false);

                return new GiftGoodsViewHolder(giftView);
        }
        return null;
    }

    @Override
    public int getItemViewType(int position) {
        // Example: with 2 goods and 3 gifts, positions 0–1 are goods and positions 2–4 are gifts.
        if (position < orderInfos.size()) {
            return goodsViewType;
        } else {
            return giftViewType;
        }
    }

    public void bindHolder(@NonNull BaseViewHolder holder, int position) {
        if (holder instanceof GoodsViewHolder) {
            bindGoods(holder, position);
        } else if (holder instanceof GiftGoodsViewHolder) {
            // Gift indexes start after the goods, so with 2 goods, adapter position 3 binds
            // giftGoods index 1.
            bindGiftGoods(holder, position - orderInfos.size());
        }
    }

    /**
     * 赠品  销售方式(1普通商品 2大礼包  3积分商品)
     */
    private void bindGiftGoods(BaseViewHolder holder, int position) {
        // The gift image and count come from different fields for sale type 1 (skuImg,
        // giftGoodsNumber) and for type 2 (goodsImage, giftGoodsNum).
        if (order.sellerOrderType == 1) {
            holder.setImageUrl(R.id.order_img, giftGoods.get(position).skuImg);
            holder.setText(R.id.order_num, "x" + giftGoods.get(position).giftGoodsNumber);
        } else if (order.sellerOrderType == 2) {
            holder.setImageUrl(R.id.order_img, giftGoods.get(position).goodsImage);
            holder.setText(R.id.order_num, "x" + giftGoods.get(position).giftGoodsNum);
        }


        // A null or empty name is shown as empty text; otherwise the name is shown with an
        // indented first line.
        holder.setText(R.id.order_name, TextUtils.isEmpty(giftGoods.get(position).giftGoodsName) ? "" : buildIndentedText(giftGoods.get(position).giftGoodsName));
        holder.setText(R.id.order_money, "¥0.00");
    }

    private SpannableString buildIndentedText(String text) {
        SpannableString spannableString = new SpannableString(text);
        int indent = DensityUtils.dp2px(context, 32.0F);
        // Standard(indent, 0) indents only the first line by 32dp, so wrapped lines start at the
        // left edge.
        spannableString.setSpan(new LeadingMarginSpan.Standard(indent, 0), 0, text.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        return spannableString;
    }

    //区分展示需现金传参（根据goodsOrderType=3展示）
    private String formatPrice(int type, double exchangeAmount, double actualUnitPrice, double exchangeIntegral, String integralTypeName) {
        String goodsPrice;
        // Type 3 mixes points and cash: only points when the cash is exactly 0.0, only cash when
        // the points are 0.0, otherwise "points name + cash 元". Example: 100 points, 5.0 cash and
        // name N give format(100) + "N+" + format(5.0) + "元". Every other type shows ¥ with the
        // actual unit price.
        if (type == 3) {
            if (0.0 == exchangeAmount) {
                goodsPrice = MoneyFormatUtils.format(exchangeIntegral) + integralTypeName;
            } else if (0.0 == exchangeIntegral) {
                goodsPrice = "¥" + MoneyFormatUtils.format(exchangeAmount);
            } else {
                goodsPrice = MoneyFormatUtils.format(exchangeIntegral) + integralTypeName + "+" + MoneyFormatUtils.format(exchangeAmount) + "元";
            }
        } else {
            //实际单价
            goodsPrice = "¥" + MoneyFormatUtils.format(actualUnitPrice);
        }
        return goodsPrice;
    }

    private void bindGoods(BaseViewHolder holder, int position) {
        OrderBean.OrderInfo orderInfo = orderInfos.get(position);

        // The store name is shown only on the first goods row, and never for sale type 3.
        holder.setVisible(R.id.order_store, position == 0 && order.sellerOrderType != 3);
        holder.setText(R.id.order_store, orderInfo.storeName);

        holder.setImageUrl(R.id.order_img, orderInfo.goodsImage);
        holder.setText(R.id.order_name, orderInfo.goodsName);
        // The spec line shows notos, and is cleared when notos is empty so a reused row keeps no
        // earlier spec.
        if (orderInfo.notos != null && !EmptyUtils.isEmpty(orderInfo.notos)) {
            holder.setText(R.id.order_standard, "规格:" + orderInfo.notos);
        } else {
            holder.setText(R.id.order_standard, "");
        }
        holder.setText(R.id.order_num, "x" + orderInfo.buyNum);

        // Double.valueOf throws NumberFormatException if goodsPrice is not a number.
        double price = Double.valueOf(orderInfo.goodsPrice);
        double subPrice = price;
        if (orderInfo.ladderPrice != null && orderInfo.ladderPrice != 0) {
            subPrice = orderInfo.ladderPrice;
        }
        //区分展示需现金传参（根据goodsOrderType=3展示）
        String goodsPrice = formatPrice(orderInfo.goodsOrderType, orderInfo.usedExchangeIntegralAmount,
                orderInfo.goodsActualUnitPrice, orderInfo.usedExchangeIntegral, orderInfo.integralTypeName);

        holder.setText(R.id.order_money, goodsPrice);
        // The after-sales button shows only for order states 3, 4, 6 or 13, profit settlement
        // state 0 and after-sales support 1. Its label is refundStates[refundState], so
        // refundState 1 shows 售后中.
        if ((orderInfo.orderState == 3 || orderInfo.orderState == 4 || orderInfo.orderState == 6 || orderInfo.orderState == 13) && orderInfo.profitSettlementState == 0 && orderInfo.isSupportAfterSales == 1) {
            holder.setVisible(R.id.order_as, true);
            holder.setText(R.id.order_as, refundStates[orderInfo.refundState]);
        } else {
            holder.setVisible(R.id.order_as, false);
        }
        // Both click listeners are set on every bind, even when the button is hidden, so a
        // recycled row always acts on its current orderInfo.
        holder.setOnClickListener(R.id.order_as, view -> onAfterSalesClick(orderInfo, holder, view));
        //查看商品详情
        holder.setOnClickListener(R.id.order_itemdetail, view -> openGoodsDetail(orderInfo, view));
    }

    /**
     * 申请售后
     */
    private void onAfterSalesClick(OrderBean.OrderInfo orderInfo, BaseViewHolder holder, View view) {
        if (listener != null) {
            // Copies the order's supplier, freight and pickup fields onto this list item before
            // passing it, with the button's TextView, to the listener.
            orderInfo.supplierId = order.supplierId;
            orderInfo.supplierName = order.supplierName;
            orderInfo.freightAmount = order.freightAmount;
            orderInfo.pickupWay = order.pickupWay;
            listener.apply(holder.getTextView(R.id.order_as), orderInfo);
        }
    }

    /**
     * 查看商品详情
     */
    private void openGoodsDetail(OrderBean.OrderInfo orderInfo, View view) {
        //销售方式(1普通商品 2大礼包 3积分商品)
        switch (order.sellerOrderType) {
            // Each sale type opens its own detail screen with a string id extra: type 1 sends
            // goodsSpuId as spuId, and types 2 and 3 send spu under different keys. Any other type
            // opens nothing.
            case 1:
                Intent intent = new Intent(context, ShopDetailActivity.class);
                intent.putExtra("spuId", orderInfo.goodsSpuId + "");
                context.startActivity(intent);
                break;
            case 2:
                Intent giftIntent = new Intent(context, BigGiftDetailActivity.class);
                giftIntent.putExtra("comboGoodsNo", orderInfo.spu + "");
                context.startActivity(giftIntent);
                break;
            // This label reuses goodsViewType, whose value 3 matches the points-goods sale type.
            case goodsViewType:
                Intent integralIntent = new Intent(context, IntegralDetailActivity.class);
                integralIntent.putExtra("integralGoodsNo", orderInfo.spu + "");
                context.startActivity(integralIntent);
                break;
        }
    }

    /**
     * Labels indexed by refundState, from 0 (申请售后) to 4 (退款关闭).
     */
    private String[] refundStates = new String[]{"申请售后", "售后中", "退款成功", "退款失败", "退款关闭"};


    @Override
    public int getItemCount() {
        giftCount = giftGoods == null ? 0 : giftGoods.size();
        return orderInfos.size() + giftCount;
    }

    public void setListener(OrderDetailAdapter.ActionListener listener) {
        this.listener = listener;
    }

    /**
     * Marker subclasses: bindHolder tells goods rows from gift rows only by the holder's class.
     */
    private class GoodsViewHolder extends BaseViewHolder {
        public GoodsViewHolder(View view) {
            super(view);
        }
    }

    private class GiftGoodsViewHolder extends BaseViewHolder {
        public GiftGoodsViewHolder(View view) {
            super(view);
        }
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // The RecyclerView callbacks delegate to createHolder and bindHolder; the cast holds
        // because createHolder's return type is BaseViewHolder.
        bindHolder((BaseViewHolder) holder, position);
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return createHolder(parent, viewType);
    }
}
