/*
 * Inflates the empty-coupon layout against the given parent without attaching it, so the caller
 * adds the returned view itself.
 */
package com.galbevex.xtsj.wheel.loadsir;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.galbevex.xtsj.R;

/**
 * 空状态：没有优惠券
 */
public class EmptyCouponCallback {

    public View getView(Context context, ViewGroup parent) {
        return LayoutInflater.from(context).inflate(R.layout.callback_empty_coupon, parent, false);
    }
}
