/*
 * Connects WithdrawActivity to its layout: the constructor looks up nine views by id and stores
 * them in the activity's fields, then attaches debounced click listeners to four views that
 * forward to select, all, question and sure. The four clickable views are kept in fields so unbind
 * can detach their listeners. unbind nulls every field and works only once per binding.
 */
package com.galbevex.xtsj.ui.bank.withdraw;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.makeramen.roundedimageview.RoundedImageView;
import com.galbevex.xtsj.R;
import com.galbevex.xtsj.view.CustomHeadLayout;

public class WithdrawActivity_ViewBinding implements Unbinder {
  private WithdrawActivity target;

  private View selectView;

  private View allView;

  private View questionView;

  private View sureView;

  /**
   * Uses the window's decor view as the root, so the activity's content view must already be set.
   */
  @UiThread
  public WithdrawActivity_ViewBinding(WithdrawActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public WithdrawActivity_ViewBinding(final WithdrawActivity target, View source) {
    this.target = target;

    View view;
    // Each lookup throws if the id is absent or the view has a different type; the quoted text
    // names the field in that error.
    target.customhead = Utils.findRequiredViewAsType(source, R.id.customhead, "field 'customhead'", CustomHeadLayout.class);
    target.iv_logo = Utils.findRequiredViewAsType(source, R.id.withdraw_logo, "field 'iv_logo'", RoundedImageView.class);
    target.tv_bankname = Utils.findRequiredViewAsType(source, R.id.withdraw_bankname, "field 'tv_bankname'", TextView.class);
    target.tv_bankno = Utils.findRequiredViewAsType(source, R.id.withdraw_bankno, "field 'tv_bankno'", TextView.class);
    target.et_money = Utils.findRequiredViewAsType(source, R.id.withdraw_money, "field 'et_money'", EditText.class);
    target.tv_number = Utils.findRequiredViewAsType(source, R.id.withdraw_number, "field 'tv_number'", TextView.class);
    target.tv_can = Utils.findRequiredViewAsType(source, R.id.withdraw_can, "field 'tv_can'", TextView.class);
    target.tv_service_charge = Utils.findRequiredViewAsType(source, R.id.withdraw_service_charge, "field 'tv_service_charge'", TextView.class);
    target.ll_withDrawConfig = Utils.findRequiredViewAsType(source, R.id.ll_withDrawConfig, "field 'll_withDrawConfig'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.withdraw_linear_bank, "method 'select'");
    selectView = view;
    // DebouncingOnClickListener ignores repeat clicks that arrive in quick succession, so a double
    // tap reaches the target method once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.select();
      }
    });
    view = Utils.findRequiredView(source, R.id.withdraw_all, "method 'all'");
    allView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.all();
      }
    });
    view = Utils.findRequiredView(source, R.id.withdraw_question, "method 'question'");
    questionView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.question();
      }
    });
    view = Utils.findRequiredView(source, R.id.withdraw_sure, "method 'sure'");
    sureView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.sure();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    WithdrawActivity target = this.target;
    // A second unbind fails here; target is cleared first so that this check holds afterwards.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.customhead = null;
    target.iv_logo = null;
    target.tv_bankname = null;
    target.tv_bankno = null;
    target.et_money = null;
    target.tv_number = null;
    target.tv_can = null;
    target.tv_service_charge = null;
    target.ll_withDrawConfig = null;

    // Removing the listeners stops the views from keeping references back to the activity after
    // unbinding.
    selectView.setOnClickListener(null);
    selectView = null;
    allView.setOnClickListener(null);
    allView = null;
    questionView.setOnClickListener(null);
    questionView = null;
    sureView.setOnClickListener(null);
    sureView = null;
  }
}
