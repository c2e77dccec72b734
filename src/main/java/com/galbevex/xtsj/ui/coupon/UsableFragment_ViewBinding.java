/*
 * Binds UsableFragment's three annotated view fields to views found in the inflated layout, and
 * clears them on unbind; each binding can be unbound only once.
 */
package com.galbevex.xtsj.ui.coupon;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.galbevex.xtsj.R;

public class UsableFragment_ViewBinding implements Unbinder {
  private UsableFragment target;

  @UiThread
  public UsableFragment_ViewBinding(UsableFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing or the view has another type, so a layout
    // mismatch shows up at bind time; the quoted text names the field in that error.
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshlayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.recyclerview = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerview'", RecyclerView.class);
    target.tv_userCouponInfo= Utils.findRequiredViewAsType(source, R.id.tv_userCouponInfo, "field 'tv_userCouponInfo'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    UsableFragment target = this.target;
    // A second unbind throws, because the first one clears target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields drops the fragment's references to views from the destroyed layout.
    target.refreshLayout = null;
    target.recyclerview = null;
    target.tv_userCouponInfo=null;
  }
}
