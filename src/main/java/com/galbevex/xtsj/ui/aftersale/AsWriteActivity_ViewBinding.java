/*
 * Wires the after-sale form screen's views and taps into the activity. The constructor looks up
 * each required view in the given root and stores it into the activity's fields. It then attaches
 * debounced listeners that forward five taps to the activity's type, state, reason, logistics and
 * commit methods. unbind reverses this once, nulling the activity's fields and removing the
 * listeners.
 */
package com.galbevex.xtsj.ui.aftersale;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galbevex.xtsj.R;
import com.galbevex.xtsj.view.CustomHeadLayout;

public class AsWriteActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind; a null here marks the binding as already cleared.
   */
  private AsWriteActivity target;

  /**
   * Clicked views are kept so unbind can remove their listeners.
   */
  private View typeView;
  private View stateView;
  private View reasonView;
  private View logisticsView;
  private View commitView;

  @UiThread
  public AsWriteActivity_ViewBinding(AsWriteActivity target) {
    // Uses the window's decor view as the search root, so every id must already be in the
    // activity's content layout when this runs, or the required lookups fail.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AsWriteActivity_ViewBinding(final AsWriteActivity target, View source) {
    this.target = target;

    // Reused for each clickable view; each one is also saved in its own field because the next
    // lookup overwrites this local.
    View view;
    // Each required lookup throws, naming the quoted field, when the id is absent from source or
    // the view is not of the given class. A layout change that drops or retypes a view therefore
    // fails here at bind time, and fields bound before it stay set.
    target.customhead = Utils.findRequiredViewAsType(source, R.id.customhead, "field 'customhead'", CustomHeadLayout.class);
    target.relative_asgoods = Utils.findRequiredViewAsType(source, R.id.asgoods_root, "field 'relative_asgoods'", RelativeLayout.class);
    target.iv_img = Utils.findRequiredViewAsType(source, R.id.asgoods_img, "field 'iv_img'", ImageView.class);
    target.tv_name = Utils.findRequiredViewAsType(source, R.id.asgoods_name, "field 'tv_name'", TextView.class);
    target.tv_standard = Utils.findRequiredViewAsType(source, R.id.asgoods_standard, "field 'tv_standard'", TextView.class);
    target.linear_write = Utils.findRequiredViewAsType(source, R.id.aswrite_linear_write, "field 'linear_write'", LinearLayout.class);
    target.tv_infoname = Utils.findRequiredViewAsType(source, R.id.aswrite_infoname, "field 'tv_infoname'", TextView.class);
    target.et_info = Utils.findRequiredViewAsType(source, R.id.aswrite_et_info, "field 'et_info'", EditText.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.aswrite_recycler, "field 'recyclerView'", RecyclerView.class);
    target.relative_type = Utils.findRequiredViewAsType(source, R.id.aswrite_relative_type, "field 'relative_type'", RelativeLayout.class);
    target.relative_state = Utils.findRequiredViewAsType(source, R.id.aswrite_relative_state, "field 'relative_state'", RelativeLayout.class);
    target.tv_state = Utils.findRequiredViewAsType(source, R.id.aswrite_tv_state, "field 'tv_state'", TextView.class);
    target.tv_type = Utils.findRequiredViewAsType(source, R.id.aswrite_tv_type, "field 'tv_type'", TextView.class);
    target.tv_reason = Utils.findRequiredViewAsType(source, R.id.aswrite_tv_reason, "field 'tv_reason'", TextView.class);
    // Kept as a plain View, so any widget type under this id is accepted.
    target.view_logistics = Utils.findRequiredView(source, R.id.aswrite_logistics, "field 'view_logistics'");
    target.tv_wl = Utils.findRequiredViewAsType(source, R.id.asdetail_tv_wl, "field 'tv_wl'", TextView.class);
    target.et_wlnum = Utils.findRequiredViewAsType(source, R.id.asdetail_et_wlnum, "field 'et_wlnum'", EditText.class);
    target.et_tel = Utils.findRequiredViewAsType(source, R.id.asdetail_et_tel, "field 'et_tel'", EditText.class);
    target.tv_money = Utils.findRequiredViewAsType(source, R.id.aswrite_tv_money, "field 'tv_money'", TextView.class);
    target.tv_freight = Utils.findRequiredViewAsType(source, R.id.aswrite_tv_freight, "field 'tv_freight'", TextView.class);
    view = Utils.findRequiredView(source, R.id.aswrite_linear_type, "method 'type'");
    typeView = view;
    // Debounced listener: a rapid repeat tap is dropped, so a quick double tap does not run type
    // twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // target is the final constructor parameter captured by this anonymous class, so the
        // listener keeps the activity reachable until unbind removes it.
        target.type();
      }
    });
    view = Utils.findRequiredView(source, R.id.aswrite_linear_state, "method 'state'");
    stateView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.state();
      }
    });
    view = Utils.findRequiredView(source, R.id.aswrite_linear_reason, "method 'reason'");
    reasonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.reason();
      }
    });
    view = Utils.findRequiredView(source, R.id.aswrite_linear_logistics, "method 'logistics'");
    logisticsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.logistics();
      }
    });
    view = Utils.findRequiredView(source, R.id.aswrite_btn_commit, "method 'commit'");
    commitView = view;
    // Same debouncing for commit: a quick double tap on the button does not call commit twice in a
    // row.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.commit();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    AsWriteActivity target = this.target;
    // A second unbind finds target already null and throws instead of touching the views again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before anything else, so the guard above trips on any later call even if a step
    // below throws.
    this.target = null;

    // After these assignments the activity holds no view references from this binding.
    target.customhead = null;
    target.relative_asgoods = null;
    target.iv_img = null;
    target.tv_name = null;
    target.tv_standard = null;
    target.linear_write = null;
    target.tv_infoname = null;
    target.et_info = null;
    target.recyclerView = null;
    target.relative_type = null;
    target.relative_state = null;
    target.tv_state = null;
    target.tv_type = null;
    target.tv_reason = null;
    target.view_logistics = null;
    target.tv_wl = null;
    target.et_wlnum = null;
    target.et_tel = null;
    target.tv_money = null;
    target.tv_freight = null;

    // Removing each listener drops the anonymous class that captured the activity. All five fields
    // are non-null here because the constructor either set them all or threw.
    typeView.setOnClickListener(null);
    typeView = null;
    stateView.setOnClickListener(null);
    stateView = null;
    reasonView.setOnClickListener(null);
    reasonView = null;
    logisticsView.setOnClickListener(null);
    logisticsView = null;
    commitView.setOnClickListener(null);
    commitView = null;
  }
}
