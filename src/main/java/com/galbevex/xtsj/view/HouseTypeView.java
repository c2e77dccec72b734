/*
 * Drives a bottom panel for choosing a product quantity and buying, inflated once into the given
 * container. bindData fills in image, price and stock, keeps the quantity in range and installs
 * the plus/minus and buy handlers. show slides the container up from screen height and dims it
 * shortly after. hide reports the quantity to its listener, clears the dim, slides down and makes
 * the container GONE only when the animation ends. Quantity, position and listeners are shared
 * state between these calls, so bindData and show set what the buy click later reads.
 */
package com.galbevex.xtsj.view;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.galbevex.xtsj.R;
import com.galbevex.xtsj.ui.mian.login.LoginActivity;
import com.galbevex.xtsj.ui.order.downorder.adapter.HouseTypeAdapter;
import com.galbevex.xtsj.utils.CommonUtils;
import com.galbevex.xtsj.utils.ImageLoader;
import com.galbevex.xtsj.utils.SafeClickListener;
import com.galbevex.xtsj.utils.ScreenUtils;
import com.galbevex.xtsj.utils.UserUtils;

import java.util.List;

public class HouseTypeView {
    private Context context;
    private LinearLayout container;
    private View rootView, contentView, backgroundView;
    private ImageView productImage;
    private TextView inventoryText;     // 商品库存text
    private MoneyTextView priceText;    // 商品价格text
    private TextView buyText;
    private ShopDetailAddSub quantityView;

    /**
     * Optional listener, null checked before hide calls it.
     */
    private OnQuantityChangeListener quantityListener;
    /**
     * Optional listener, null checked before the buy click calls it.
     */
    private OnStandardClickListener clickListener;
    private String goodsNo;     // 商品编码
    private int minQuantity = 1,    // 最小可选择商品数量
            currentQuantity = 1;    // 当前商品数量
    private int position;       // 当前点击位置
    /**
     * Created with the view, so getAdapter and getSelectedItems never return a null adapter.
     */
    private HouseTypeAdapter adapter = new HouseTypeAdapter();
    private boolean isSelected, isExpanded;
    private List<Integer> selectedItems;

    public HouseTypeView(Context context, LinearLayout container) {
        this.context = context;
        this.container = container;
        initViews();
    }

    private void initViews() {
        // Inflated with attachToRoot false so the container supplies layout params; the view is
        // then added explicitly below.
        rootView = LayoutInflater.from(context)
                .inflate(R.layout.layout_biggift_housetype, container, false);
        // The close icon goes through hide, so it also notifies the quantity listener.
        rootView.findViewById(R.id.housetype_iv_dis).setOnClickListener(view -> onDismissClick(view));
        container.addView(rootView);

        backgroundView = rootView.findViewById(R.id.housetype_background);
        inventoryText = rootView.findViewById(R.id.housetype_tv_inventory);

        productImage = rootView.findViewById(R.id.housetype_iv_img);
        buyText = rootView.findViewById(R.id.housetype_tv_buy);

        priceText = rootView.findViewById(R.id.housetype_tv_money);
        quantityView = rootView.findViewById(R.id.addnum_view);
    }

    private void onDismissClick(View v) {
        hide();
    }

    /* 绑定/刷新View数据
    * @param imageUrl 商品图片url
    * @param price 商品价格
    * @param inventory 商品库存
    * */
    public void bindData(String imageUrl, Double price, int inventory) {
        ImageLoader.loadImage(productImage, imageUrl);
        // 1.初始化
        minQuantity = 1;
        // The minimum resets to 1 on every bind; the previous quantity is kept within 1 and the
        // new inventory. For example, 0 becomes 1, and 3 becomes 2 when the new inventory is 2.
        currentQuantity = Math.max(minQuantity, Math.min(currentQuantity, inventory));
        // The plus button is enabled only while the quantity is below stock, for example quantity
        // 2 with stock 2 disables it. With stock 0 the quantity is clamped to 1 and plus is
        // disabled.
        inventoryText.setText("库存: " + inventory);
        quantityView.setNumber(currentQuantity, minQuantity);
        priceText.setText(CommonUtils.formatMoney(price));

        quantityView.setEnabled(currentQuantity < inventory, ShopDetailAddSub.FLAG_ADD);
        // 2.添加/减少商品数量监听
        quantityView.setonNumberClickListener(new ShopDetailAddSub.OnNumberClickListener() {
            // value is the new count reported by ShopDetailAddSub; it becomes the quantity the buy
            // click sends.
            @Override
            public void onAddClick(int value) {
                currentQuantity = value;
                // inventory is captured from this bindData call; the next bind replaces this
                // listener, so the limit follows the latest stock.
                quantityView.setEnabled(value < inventory, ShopDetailAddSub.FLAG_ADD);
            }

            @Override
            public void onSubClick(int value) {
                currentQuantity = value;
                // Minus is disabled once the count reaches minQuantity, which is 1 after every
                // bind.
                quantityView.setEnabled(value > minQuantity, ShopDetailAddSub.FLAG_SUB);
            }
        });
        // 商品购买点击
        buyText.setOnClickListener(new SafeClickListener() {
            @Override
            public void onSafeClick(View v) {
                // 1.用户登录判断
                if (UserUtils.isLogin()) {
                    // Passes the current quantity and the position stored by the last show call.
                    if (clickListener != null) {
                        clickListener.standardClick(currentQuantity, position);
                    }
                } else {
                    // Without a login the buy click opens LoginActivity instead of calling the
                    // listener.
                    context.startActivity(new Intent(context, LoginActivity.class));
                }
                // The panel closes in both branches, after the listener or the login screen is
                // started.
                hide();
            }
        });
    }

    // 获取选中规则
    public List<Integer> getSelectedItems() {
        return adapter.getSelectedList();
    }

    // 获取规则数据列表
    public HouseTypeAdapter getAdapter() {
        return adapter;
    }

    /* 显示HouseTypeView
    * @param position 当前点击View位置
    * */
    public void show(int position, boolean isServiceShow) {
        // Kept for the buy click, which reports it to OnStandardClickListener.
        this.position = position;
        backgroundView.setFocusable(true);
        container.setVisibility(View.VISIBLE);
        // The container is made visible first, then slides from full screen height to 0 over 300
        // ms.
        ObjectAnimator.ofFloat(container, "translationY", ScreenUtils.getScreenHeight(context), 0)
                .setDuration(300).start();
        // The dim is applied 260 ms later, near the end of the 300 ms slide; the no-argument
        // Handler posts to the calling thread's Looper.
        new Handler().postDelayed(() -> dimBackground(), 260);
        // A tap on the background outside the panel closes it; the listener is set again on each
        // show.
        backgroundView.setOnClickListener(new SafeClickListener() {
            @Override
            public void onSafeClick(View v) {
                hide();
            }
        });
    }

    // 设置HouseTypeView半透明背景色
    private void dimBackground() {
        container.setBackgroundResource(R.color.transparent_30);
    }

    // 隐藏HouseTypeView
    public void hide() {
        // Reports the count currently shown by the quantity widget as a String, with isAdd false.
        if (quantityListener != null) {
            quantityListener.onQuantityChanged(goodsNo, String.valueOf(quantityView.getNumber()), false);
        }
        // The dim is removed at once, before the panel slides away.
        container.setBackgroundResource(R.color.transparent);
        // Slides from 0 down to full screen height over 300 ms.
        ObjectAnimator animator = ObjectAnimator.ofFloat(container, "translationY", 0, ScreenUtils.getScreenHeight(context));
        animator.setDuration(300).start();
        // The listener is added after start(), but the end callback still fires because the
        // animation finishes on a later frame.
        animator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                // Until this runs the container stays VISIBLE, so isShowing returns true during
                // the whole slide-out.
                container.setVisibility(View.GONE);
            }
        });
    }

    // 商品数量选择变动监听
    public void setOnQuantityChangeListener(OnQuantityChangeListener quantityListener) {
        this.quantityListener = quantityListener;
    }

    public void setOnStandardClickListener(OnStandardClickListener clickListener) {
        this.clickListener = clickListener;
    }

    public interface OnQuantityChangeListener {
        /** 商品数量修改
         * @param goodsNo            商品编码
         * @param quantity           商品数量 */
        void onQuantityChanged(String goodsNo, String quantity, boolean isAdd);
    }

    public interface OnStandardClickListener {
        /**
         * 确定按钮点击
         * @param quantity 当前选中商品数量
         * @param position 当前点击位置
         */
        void standardClick(int quantity, int position);
    }

    /**
     * Reads the container's visibility, which show sets at once and hide clears only after its
     * animation.
     */
    public boolean isShowing() {
        return container.getVisibility() == View.VISIBLE;
    }
}
