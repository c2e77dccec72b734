/*
 * Binds the withdrawal-detail screen's views into the activity's fields and clears them again on
 * unbind. The constructor looks up each id in the given root and fails at once if a view is absent
 * or of the wrong class. unbind may run only once, and afterwards the activity holds no view
 * references from this binding. No click listeners are attached, so unbind has nothing to detach.
 */
package com.galbevex.xtsj.ui.bank.withdraw;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galbevex.xtsj.R;
import com.galbevex.xtsj.view.CustomHeadLayout;

public class WithdrawDetailActivity_ViewBinding implements Unbinder {
  /**
   * Null after unbind; doubles as the already-cleared flag.
   */
  private WithdrawDetailActivity target;

  @UiThread
  public WithdrawDetailActivity_ViewBinding(WithdrawDetailActivity target) {
    // Searches the window's decor view, so the activity's layout must be set before this
    // constructor runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public WithdrawDetailActivity_ViewBinding(WithdrawDetailActivity target, View source) {
    this.target = target;

    // The quoted text names the field in the exception thrown when a lookup fails, so a broken
    // layout points straight at the affected binding. Fields bound before the failure stay set.
    target.withdSucImg = Utils.findRequiredViewAsType(source, R.id.withd_suc_img, "field 'withdSucImg'", ImageView.class);
    target.withdSucText = Utils.findRequiredViewAsType(source, R.id.withd_suc_text, "field 'withdSucText'", TextView.class);
    target.wallectDSym = Utils.findRequiredViewAsType(source, R.id.wallect_d_sym, "field 'wallectDSym'", TextView.class);
    target.wallectDMoney = Utils.findRequiredViewAsType(source, R.id.wallect_d_money, "field 'wallectDMoney'", TextView.class);
    target.wallectDUnit = Utils.findRequiredViewAsType(source, R.id.wallect_d_unit, "field 'wallectDUnit'", TextView.class);
    target.tvServiceCharge = Utils.findRequiredViewAsType(source, R.id.tv_service_charge, "field 'tvServiceCharge'", TextView.class);
    target.tvApplyTime = Utils.findRequiredViewAsType(source, R.id.tv_apply_time, "field 'tvApplyTime'", TextView.class);
    target.tvStartTime = Utils.findRequiredViewAsType(source, R.id.tv_start_time, "field 'tvStartTime'", TextView.class);
    target.tvEndTime = Utils.findRequiredViewAsType(source, R.id.tv_end_time, "field 'tvEndTime'", TextView.class);
    target.tvWithdNo = Utils.findRequiredViewAsType(source, R.id.tv_withd_no, "field 'tvWithdNo'", TextView.class);
    target.customhead = Utils.findRequiredViewAsType(source, R.id.customhead, "field 'customhead'", CustomHeadLayout.class);
    target.tvState = Utils.findRequiredViewAsType(source, R.id.tv_state, "field 'tvState'", TextView.class);
    target.tvTopBank = Utils.findRequiredViewAsType(source, R.id.tv_top_bank, "field 'tvTopBank'", TextView.class);
    target.tvToBank = Utils.findRequiredViewAsType(source, R.id.tv_to_bank, "field 'tvToBank'", TextView.class);
    target.tvMoney = Utils.findRequiredViewAsType(source, R.id.tv_money, "field 'tvMoney'", TextView.class);
    target.llFairReason = Utils.findRequiredViewAsType(source, R.id.ll_fairReason, "field 'llFairReason'", LinearLayout.class);
    target.tvWithdFairReason = Utils.findRequiredViewAsType(source, R.id.tv_withd_fairReason, "field 'tvWithdFairReason'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    WithdrawDetailActivity target = this.target;
    // Throws on a second call instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared first so the guard trips on any later call.
    this.target = null;

    // Nulling the fields lets the views be released even if the activity object itself is still
    // referenced.
    target.withdSucImg = null;
    target.withdSucText = null;
    target.wallectDSym = null;
    target.wallectDMoney = null;
    target.wallectDUnit = null;
    target.tvServiceCharge = null;
    target.tvApplyTime = null;
    target.tvStartTime = null;
    target.tvEndTime = null;
    target.tvWithdNo = null;
    target.customhead = null;
    target.tvState = null;
    target.tvTopBank = null;
    target.tvToBank = null;
    target.tvMoney = null;
    target.llFairReason = null;
    target.tvWithdFairReason = null;
  }
}
