/*
 * Connects AccountSafeActivity to its layout. The constructor looks up each annotated view by id
 * and casts it into the activity's field. It also attaches a click listener to each clickable row
 * that calls the matching handler method. It keeps the target and the clicked views so that unbind
 * can null the fields and detach the listeners. unbind succeeds only once per instance.
 */
package com.galbevex.xtsj.ui.setting;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galbevex.xtsj.R;
import com.galbevex.xtsj.view.CustomHeadLayout;
import com.galbevex.xtsj.view.CustomTextView;

public class AccountSafeActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind; unbind uses null to detect a second call.
   */
  private AccountSafeActivity target;

  /**
   * These views are kept only so unbind can remove the listeners set on them.
   */
  private View realnameView;
  private View guanlView;
  private View changePwdView;
  private View changeTelView;
  private View cancelView;
  private View bindZfbView;
  private View bindWxView;

  /**
   * Searches the whole window from its decor view, so the activity's content must already be set.
   */
  @UiThread
  public AccountSafeActivity_ViewBinding(AccountSafeActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AccountSafeActivity_ViewBinding(final AccountSafeActivity target, View source) {
    this.target = target;

    View view;
    // Fails with the quoted field name when the id is missing or the view is not of the given
    // class.
    target.customhead = Utils.findRequiredViewAsType(source, R.id.customhead, "field 'customhead'", CustomHeadLayout.class);
    target.tv_tel = Utils.findRequiredViewAsType(source, R.id.accsafe_tel, "field 'tv_tel'", CustomTextView.class);
    target.accsafe_ali = Utils.findRequiredViewAsType(source, R.id.accsafe_ali, "field 'accsafe_ali'", CustomTextView.class);
    target.accsafe_wx = Utils.findRequiredViewAsType(source, R.id.accsafe_wx, "field 'accsafe_wx'", CustomTextView.class);
    target.tv_bindzfb_name = Utils.findRequiredViewAsType(source, R.id.tv_bindzfb_name, "field 'tv_bindzfb_name'", TextView.class);
    target.tv_bindwx_name = Utils.findRequiredViewAsType(source, R.id.tv_bindwx_name, "field 'tv_bindwx_name'", TextView.class);
    view = Utils.findRequiredView(source, R.id.accsafe_relative_realname, "method 'realname'");
    realnameView = view;
    // DebouncingOnClickListener suppresses clicks that follow too quickly after a handled one, so
    // a double tap acts once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.realname();
      }
    });
    view = Utils.findRequiredView(source, R.id.accsafe_relative_guanl, "method 'guanl'");
    guanlView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.guanl();
      }
    });
    view = Utils.findRequiredView(source, R.id.accsafe_relative_changepwd, "method 'changepwd'");
    changePwdView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.changepwd();
      }
    });
    view = Utils.findRequiredView(source, R.id.accsafe_relative_changetel, "method 'changetel'");
    changeTelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.changetel();
      }
    });
    view = Utils.findRequiredView(source, R.id.accsafe_relative_cancel, "method 'cancel'");
    cancelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.cancel();
      }
    });
    view = Utils.findRequiredView(source, R.id.accsafe_relative_bindzfb, "method 'bindzfb'");
    bindZfbView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.bindzfb();
      }
    });
    view = Utils.findRequiredView(source, R.id.accsafe_relative_bindwx, "method 'bindwx'");
    bindWxView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.bindwx();
      }
    });
  }

  /**
   * Clears the target first so that a second call throws. Afterwards the activity's view fields
   * are null.
   */
  @Override
  @CallSuper
  public void unbind() {
    AccountSafeActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.customhead = null;
    target.tv_tel = null;
    target.accsafe_ali = null;
    target.accsafe_wx = null;
    target.tv_bindzfb_name = null;
    target.tv_bindwx_name = null;

    // Removing the listeners stops later clicks on these rows from reaching the activity.
    realnameView.setOnClickListener(null);
    realnameView = null;
    guanlView.setOnClickListener(null);
    guanlView = null;
    changePwdView.setOnClickListener(null);
    changePwdView = null;
    changeTelView.setOnClickListener(null);
    changeTelView = null;
    cancelView.setOnClickListener(null);
    cancelView = null;
    bindZfbView.setOnClickListener(null);
    bindZfbView = null;
    bindWxView.setOnClickListener(null);
    bindWxView = null;
  }
}
