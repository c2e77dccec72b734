/*
 * Quantity stepper made of minus, count and plus views in a horizontal row. Each click changes
 * number, the shown count and the minus button state, then reports the new value to the listener.
 * minNumber only limits minus; plus has no bound in this class and stays enabled until the caller
 * turns it off.
 */
package com.galbevex.xtsj.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.galbevex.xtsj.R;

/**
 * 商品数量加减：减到最小值为止，加的上限由调用方用 setEnabled(false, 0) 关掉
 */
public class ShopDetailAddSub extends LinearLayout {
    // setEnabled 的 flag
    static final int FLAG_ADD = 0;
    static final int FLAG_SUB = 1;

    private TextView subView, numView, addView;
    /**
     * Defaults of 1 and 1 mean a new stepper shows 1 with minus disabled.
     */
    private int number = 1, minNumber = 1;
    private OnNumberClickListener listener;

    public interface OnNumberClickListener {
        void onAddClick(int value);

        void onSubClick(int value);
    }

    public ShopDetailAddSub(Context context) {
        this(context, null);
    }

    public ShopDetailAddSub(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        LayoutInflater.from(context).inflate(R.layout.view_shop_detail_add_sub, this, true);
        subView = findViewById(R.id.view_addsub_sub);
        numView = findViewById(R.id.view_addsub_num);
        addView = findViewById(R.id.view_addsub_add);
        subView.setOnClickListener(this::onSubClick);
        addView.setOnClickListener(this::onAddClick);
        setNumber(number, minNumber);
    }

    private void onAddClick(View v) {
        number++;
        numView.setText(String.valueOf(number));
        // With minimum 1, adding from 1 gives 2 and turns minus on; no upper bound is checked
        // here.
        setEnabled(number > minNumber, FLAG_SUB);
        if (listener != null) {
            listener.onAddClick(number);
        }
    }

    private void onSubClick(View v) {
        // Ignores a click arriving while number is already at the minimum.
        if (number <= minNumber) {
            return;
        }
        number--;
        numView.setText(String.valueOf(number));
        // 减过之后一定没到上限
        setEnabled(true, FLAG_ADD);
        setEnabled(number > minNumber, FLAG_SUB);
        if (listener != null) {
            listener.onSubClick(number);
        }
    }

    public void setNumber(int number, int minNumber) {
        this.number = number;
        this.minNumber = minNumber;
        numView.setText(String.valueOf(number));
        // number is not compared with minNumber, and the plus button's state is left as it is.
        setEnabled(number > minNumber, FLAG_SUB);
    }

    public int getNumber() {
        return number;
    }

    /**
     * @param flag 0 加号，1 减号
     */
    public void setEnabled(boolean enabled, int flag) {
        // Overloads View.setEnabled(boolean) with a flag; any flag other than FLAG_ADD targets
        // minus, and a disabled button is dimmed to 30% alpha.
        TextView view = flag == FLAG_ADD ? addView : subView;
        view.setEnabled(enabled);
        view.setAlpha(enabled ? 1f : 0.3f);
    }

    public void setonNumberClickListener(OnNumberClickListener listener) {
        this.listener = listener;
    }
}
