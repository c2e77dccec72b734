/*
 * Binds DiscountInfoDialog's close icon to its onViewClicked method and undoes that binding. The
 * constructor finds the required view in source and attaches a debouncing click listener. unbind
 * clears the target and the listener, and a second unbind throws IllegalStateException.
 */
package com.galbevex.xtsj.ui.order.downorder;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galbevex.xtsj.R;

public class DiscountInfoDialog_ViewBinding implements Unbinder {
  private DiscountInfoDialog target;

  private View dialogIvDisView;

  @UiThread
  public DiscountInfoDialog_ViewBinding(DiscountInfoDialog target, View source) {
    this.target = target;

    View view;
    // findRequiredView fails when dialog_iv_dis is absent from source; the string names the method
    // in that error message.
    view = Utils.findRequiredView(source, R.id.dialog_iv_dis, "method 'onViewClicked'");
    dialogIvDisView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    dialogIvDisView.setOnClickListener(null);
    dialogIvDisView = null;
  }
}
