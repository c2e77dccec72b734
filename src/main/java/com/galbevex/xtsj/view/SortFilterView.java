/*
 * Builds a sort bar with "all", "sales" and a price (or points) button that replaces every child
 * of the given container. Each click recolors the labels and arrows to mark the active choice and
 * sends a new map with "sortType" and "isAsc" string values to the listener. The price button
 * switches direction on each tap, starting with descending.
 */
package com.galbevex.xtsj.view;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.galbevex.xtsj.R;

import java.util.HashMap;
import java.util.Map;

/**
 * 描述：筛选/排序View
 */
public class SortFilterView {
    private Context context;
    private LinearLayout container;
    /**
     * 按销量/全部排序
     */
    private TextView allText, salesText;
    /**
     * 按价格排序
     */
    private TextView priceLabel;
    /**
     * 上升/下降箭头
     */
    private ImageView arrowUp, arrowDown;
    /**
     * 按价格排序
     */
    private RelativeLayout priceContainer;

    /**
     * Optional; without it clicks only change colors and no map is built.
     */
    private SortListener listener;
    /**
     * A new map is made for every dispatch, so a listener that keeps an earlier map does not see
     * it change later.
     */
    private Map<String, Object> sortParams;
    /**
     * Records the direction last sent for price. Starting at true makes the first price tap send
     * descending ("false").
     */
    private boolean priceAscending = true;
    /**
     * Overwritten by both constructors before initView reads it.
     */
    private boolean showSalesFilter = true;
    /**
     * Only changes the button label; the sortType sent is still "price".
     */
    private boolean pointsSort = false;

    public SortFilterView(Context context, LinearLayout container, boolean showFilter) {
        this.context = context;
        this.container = container;
        showSalesFilter = showFilter;
        initView();
    }

    /**
     * Fields are set before initView, which reads showSalesFilter and pointsSort while building
     * the bar.
     */
    public SortFilterView(Context context, LinearLayout container, boolean showFilter, boolean pointsSort) {
        this.context = context;
        this.container = container;
        showSalesFilter = showFilter;
        this.pointsSort = pointsSort;
        initView();
    }

    private void initView() {
        // Inflated without a parent, so the container's default layout params apply when it is
        // added.
        View view = LayoutInflater.from(context).inflate(R.layout.layout_filter, null, false);
        allText = view.findViewById(R.id.filter_all);
        salesText = view.findViewById(R.id.filter_new);
        priceLabel = view.findViewById(R.id.filter_text);
        arrowUp = view.findViewById(R.id.filter_up);
        arrowDown = view.findViewById(R.id.filter_down);
        priceContainer = view.findViewById(R.id.filter_money);
        salesText.setVisibility(showSalesFilter ? View.VISIBLE : View.GONE);
        if (pointsSort) {
            priceLabel.setText("积分排序");
        } else {
            priceLabel.setText("价格");
        }
        // The container is left holding only this bar; a second instance on the same container
        // replaces the first.
        container.removeAllViews();
        container.addView(view);

        allText.setOnClickListener(v -> onAllClick(v));
        salesText.setOnClickListener(v -> onSalesClick(v));
        priceContainer.setOnClickListener(v -> onPriceClick(v));
    }

    /* “全部” 按钮点击 */
    private void onAllClick(View view) {
        // Sends blank strings for both sortType and isAsc.
        dispatchSort("", "");
        allText.setTextColor(context.getResources().getColor(R.color.colorPrimary));
        priceLabel.setTextColor(context.getResources().getColor(R.color.color_666));
        salesText.setTextColor(context.getResources().getColor(R.color.color_666));
        // Both arrows lose their tint so no price direction looks active.
        arrowUp.clearColorFilter();
        arrowDown.clearColorFilter();
    }

    /* “销量” 按钮点击 */
    private void onSalesClick(View view) {
        // Sales sorting is always sent as descending.
        dispatchSort("sales", "false");
        allText.setTextColor(context.getResources().getColor(R.color.color_666));
        priceLabel.setTextColor(context.getResources().getColor(R.color.color_666));
        salesText.setTextColor(context.getResources().getColor(R.color.colorPrimary));
        arrowUp.clearColorFilter();
        // priceAscending is not reset here, so the next price tap keeps switching from the last
        // price direction.
        arrowDown.clearColorFilter();
    }

    /* “价格/积分” 按钮点击 */
    private void onPriceClick(View view) {
        // 1.排序按钮统一样式
        allText.setTextColor(context.getResources().getColor(R.color.color_666));
        salesText.setTextColor(context.getResources().getColor(R.color.color_666));
        priceLabel.setTextColor(context.getResources().getColor(R.color.colorPrimary));
        // 2.价格排序样式判断
        if (priceAscending) {
            // Example: the first tap finds true, stores false, sends ("price", "false") and tints
            // the down arrow as active.
            priceAscending = false;
            dispatchSort("price", "false");
            arrowUp.setColorFilter(context.getResources().getColor(R.color.color_666));
            arrowDown.setColorFilter(context.getResources().getColor(R.color.colorPrimary));
        } else {
            // The following tap finds false, stores true, sends ("price", "true") and tints the up
            // arrow.
            priceAscending = true;
            dispatchSort("price", "true");
            arrowUp.setColorFilter(context.getResources().getColor(R.color.colorPrimary));
            arrowDown.setColorFilter(context.getResources().getColor(R.color.color_666));
        }
    }

    // 通知排序条件变化
    private void dispatchSort(String sortType, String isAsc) {
        // Null listener means nothing is built or sent.
        if (listener != null) {
            sortParams = new HashMap<>();
            sortParams.put("sortType", sortType);
            sortParams.put("isAsc", isAsc);
            // Both values are Strings ("true"/"false" or a sort name), though the map is typed as
            // Object.
            listener.onSortChanged(sortParams);
        }
    }

    public void setOnSortListener(SortListener listener) {
        this.listener = listener;
    }

    /**
     * Receives the map built in dispatchSort on every sort button click.
     */
    public interface SortListener {
        void onSortChanged(Map<String, Object> sortParams);
    }
}
