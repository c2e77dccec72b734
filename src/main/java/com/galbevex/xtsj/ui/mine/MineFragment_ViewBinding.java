/*
 * Binds the profile tab's views into the fragment's fields and routes taps on a fixed set of ids
 * to one onViewClicked handler. That handler receives the tapped view, so it can tell the taps
 * apart. The constructor fills the fields first, then looks up each click id and keeps the found
 * views in an array that runs parallel to the id list. unbind nulls the fields and detaches every
 * listener through that array. There is no one-argument constructor, so the caller must pass the
 * inflated root view, and unbind must run at most once.
 */
package com.galbevex.xtsj.ui.mine;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.makeramen.roundedimageview.RoundedImageView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.galbevex.xtsj.R;
import com.galbevex.xtsj.view.CustomHeadLayout;
import com.galbevex.xtsj.view.CustomTextView;
import com.galbevex.xtsj.view.DragFloatView;
import com.galbevex.xtsj.view.MoneyTextView;
import com.galbevex.xtsj.view.MyScrollView;

public class MineFragment_ViewBinding implements Unbinder {
  /**
   * Null after unbind, which is how a repeated unbind is detected.
   */
  private MineFragment target;

  /**
   * Clicked views are kept so unbind can remove their listeners.
   */
  private View[] onViewClickedViews;

  @UiThread
  public MineFragment_ViewBinding(final MineFragment target, View source) {
    this.target = target;

    // Each lookup throws, naming the quoted field, if the id is absent from source or the view is
    // not of the stated class. Binding stops at the first failure and leaves the fields bound
    // before it set.
    target.mine_dragfloat = Utils.findRequiredViewAsType(source, R.id.mine_dragfloat, "field 'mine_dragfloat'", DragFloatView.class);
    target.ll_invitation_code = Utils.findRequiredViewAsType(source, R.id.ll_invitation_code, "field 'll_invitation_code'", LinearLayout.class);
    target.customhead = Utils.findRequiredViewAsType(source, R.id.customhead, "field 'customhead'", CustomHeadLayout.class);
    target.scrollView = Utils.findRequiredViewAsType(source, R.id.scrollView, "field 'scrollView'", MyScrollView.class);
    target.mineUserimg = Utils.findRequiredViewAsType(source, R.id.mine_userimg, "field 'mineUserimg'", RoundedImageView.class);
    // Stored as a plain View, so the layout may use any widget type for this id.
    target.mineTvSigninPoint = Utils.findRequiredView(source, R.id.mine_tv_signin_point, "field 'mineTvSigninPoint'");
    target.mineSignin = Utils.findRequiredViewAsType(source, R.id.mine_signin, "field 'mineSignin'", TextView.class);
    target.mineRelativeHead = Utils.findRequiredViewAsType(source, R.id.mine_relative_head, "field 'mineRelativeHead'", RelativeLayout.class);
    target.mineUsername = Utils.findRequiredViewAsType(source, R.id.mine_username, "field 'mineUsername'", TextView.class);
    target.mineLevel = Utils.findRequiredViewAsType(source, R.id.mine_level, "field 'mineLevel'", ImageView.class);
    target.mineUserlever = Utils.findRequiredViewAsType(source, R.id.mine_userlever, "field 'mineUserlever'", TextView.class);
    target.mineUnlogin = Utils.findRequiredViewAsType(source, R.id.mine_unlogin, "field 'mineUnlogin'", TextView.class);
    target.mineRelativeLevel = Utils.findRequiredViewAsType(source, R.id.mine_relative_level, "field 'mineRelativeLevel'", RelativeLayout.class);
    target.mineTvIntegral = Utils.findRequiredViewAsType(source, R.id.mine_tv_integral, "field 'mineTvIntegral'", TextView.class);
    target.mineTvIntegralname = Utils.findRequiredViewAsType(source, R.id.mine_tv_integralname, "field 'mineTvIntegralname'", TextView.class);
    target.mineRelativeIntegral = Utils.findRequiredViewAsType(source, R.id.mine_relative_integral, "field 'mineRelativeIntegral'", RelativeLayout.class);
    target.mineTvMoney = Utils.findRequiredViewAsType(source, R.id.mine_tv_money, "field 'mineTvMoney'", MoneyTextView.class);
    // The field name and the id differ here: mineRelativeWallet is bound from
    // mine_relative_balance, which is also in the click list.
    target.mineRelativeWallet = Utils.findRequiredViewAsType(source, R.id.mine_relative_balance, "field 'mineRelativeWallet'", RelativeLayout.class);
    target.mineTvCard = Utils.findRequiredViewAsType(source, R.id.mine_tv_card, "field 'mineTvCard'", TextView.class);
    target.mineRelativeRedPacket = Utils.findRequiredViewAsType(source, R.id.mine_relative_redPacket, "field 'mineRelativeRedPacket'", RelativeLayout.class);
    target.refreshlayout = Utils.findRequiredViewAsType(source, R.id.refreshlayout, "field 'refreshlayout'", SmartRefreshLayout.class);
    // Several ids, such as ming_ck_center, are both stored in a field and in the click list, so
    // the same view carries a field reference and a listener.
    target.mingCkCenter = Utils.findRequiredViewAsType(source, R.id.ming_ck_center, "field 'mingCkCenter'", LinearLayout.class);
    target.mingAftersale = Utils.findRequiredViewAsType(source, R.id.ming_aftersale, "field 'mingAftersale'", LinearLayout.class);
    target.mingKf = Utils.findRequiredViewAsType(source, R.id.ming_kf, "field 'mingKf'", LinearLayout.class);
    target.mingEva = Utils.findRequiredViewAsType(source, R.id.ming_eva, "field 'mingEva'", LinearLayout.class);
    target.mingFeedback = Utils.findRequiredViewAsType(source, R.id.ming_feedback, "field 'mingFeedback'", LinearLayout.class);
    target.mingVipcode = Utils.findRequiredViewAsType(source, R.id.ming_vipcode, "field 'mingVipcode'", LinearLayout.class);
    target.mingRec = Utils.findRequiredViewAsType(source, R.id.ming_rec, "field 'mingRec'", LinearLayout.class);
    target.mingPay = Utils.findRequiredViewAsType(source, R.id.ming_pay, "field 'mingPay'", LinearLayout.class);
    target.mingSend = Utils.findRequiredViewAsType(source, R.id.ming_send, "field 'mingSend'", LinearLayout.class);
    target.mingHelp = Utils.findRequiredViewAsType(source, R.id.ming_help, "field 'mingHelp'", LinearLayout.class);
    target.mineAllorder = Utils.findRequiredViewAsType(source, R.id.mine_allorder, "field 'mineAllorder'", TextView.class);
    target.mineRelative = Utils.findRequiredViewAsType(source, R.id.mine_relative, "field 'mineRelative'", RelativeLayout.class);
    target.mine_tv_shopFocus = Utils.findRequiredViewAsType(source, R.id.mine_tv_shopFocus, "field 'mine_tv_shopFocus'", TextView.class);
    target.mine_tv_stoFocus = Utils.findRequiredViewAsType(source, R.id.mine_tv_stoFocus, "field 'mine_tv_stoFocus'", TextView.class);
    target.mine_tv_like = Utils.findRequiredViewAsType(source, R.id.mine_tv_like, "field 'mine_tv_like'", TextView.class);
    target.mine_tv_seeHistory = Utils.findRequiredViewAsType(source, R.id.mine_tv_seeHistory, "field 'mine_tv_seeHistory'", TextView.class);
    target.mineTvPointDfk = Utils.findRequiredViewAsType(source, R.id.mine_tv_point_dfk, "field 'mineTvPointDfk'", TextView.class);
    target.mineTvPointDfh = Utils.findRequiredViewAsType(source, R.id.mine_tv_point_dfh, "field 'mineTvPointDfh'", TextView.class);
    target.mineTvPointDsh = Utils.findRequiredViewAsType(source, R.id.mine_tv_point_dsh, "field 'mineTvPointDsh'", TextView.class);
    target.mineTvPointDpj = Utils.findRequiredViewAsType(source, R.id.mine_tv_point_dpj, "field 'mineTvPointDpj'", TextView.class);
    target.mineTvPointTk = Utils.findRequiredViewAsType(source, R.id.mine_tv_point_tk, "field 'mineTvPointTk'", TextView.class);
    target.mineLinearNum = Utils.findRequiredViewAsType(source, R.id.mine_linear_num, "field 'mineLinearNum'", LinearLayout.class);
    target.mineTvDeductionIntegral = Utils.findRequiredViewAsType(source, R.id.mine_tv_deductionIntegral, "field 'mineTvDeductionIntegral'", TextView.class);
    target.mineTvDeductionIntegralName = Utils.findRequiredViewAsType(source, R.id.mine_tv_deductionIntegralName, "field 'mineTvDeductionIntegralName'", TextView.class);
    target.mine_ckcenter = Utils.findRequiredViewAsType(source, R.id.mine_ckcenter, "field 'mine_ckcenter'", CustomTextView.class);
    target.mine_ckcentermsg = Utils.findRequiredViewAsType(source, R.id.mine_ckcentermsg, "field 'mine_ckcentermsg'", TextView.class);
    target.mine_ckcentermsg_tip = Utils.findRequiredViewAsType(source, R.id.mine_ckcentermsg_tip, "field 'mine_ckcentermsg_tip'", TextView.class);
    target.mine_partner_img = Utils.findRequiredViewAsType(source, R.id.mine_partner_img, "field 'mine_partner_img'", ImageView.class);
    // Every id of the @OnClick list calls onViewClicked with the clicked view.
    int[] onViewClickedIds = {
        R.id.ming_publish, R.id.mine_username, R.id.mine_userimg, R.id.mine_unlogin,
        R.id.mine_level, R.id.mine_relative_shopFocus, R.id.mine_relative_stoFocus, R.id.mine_relative_like,
        R.id.mine_relative_seeHistory, R.id.mine_allorder, R.id.ming_pay, R.id.ming_send,
        R.id.ming_rec, R.id.ming_eva, R.id.mine_relative_redPacket, R.id.mine_relative_balance,
        R.id.mine_relative_integral, R.id.mine_relative_level, R.id.mine_relative_head, R.id.ming_ck_center,
        R.id.ming_aftersale, R.id.ming_kf, R.id.ming_feedback, R.id.ming_help,
        R.id.ming_vipcode, R.id.mine_relative_coin, R.id.ming_invitation, R.id.ll_invitation_code,
        R.id.tv_wallet, R.id.mine_dragfloat, R.id.mine_ckcenter
    };
    // Sized from the id list so that slot i holds the view for onViewClickedIds[i]; adding an id
    // to the list is enough to bind it and later unbind it. Some ids, such as ming_publish and
    // tv_wallet, are looked up only here and have no field.
    onViewClickedViews = new View[onViewClickedIds.length];
    for (int i = 0; i < onViewClickedIds.length; i++) {
      // The same required lookup as the fields use: an absent clickable id throws, and the views
      // found before it keep the listeners already set on them.
      View view = Utils.findRequiredView(source, onViewClickedIds[i], "method 'onViewClicked'");
      onViewClickedViews[i] = view;
      // A new debounced listener per view, each capturing the final target; rapid repeat taps on
      // one view are dropped before they reach onViewClicked.
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View v) {
          // Passes the tapped view itself, so the fragment can branch on its id.
          target.onViewClicked(v);
        }
      });
    }
  }

  @Override
  @CallSuper
  public void unbind() {
    MineFragment target = this.target;
    // A second unbind throws, because the first one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared first so the guard trips on any later call, even if a step below throws.
    this.target = null;

    // Nulling every field stops the fragment from holding views once its view is gone, while the
    // fragment object itself may live on.
    target.mine_dragfloat = null;
    target.ll_invitation_code = null;
    target.customhead = null;
    target.scrollView = null;
    target.mineUserimg = null;
    target.mineTvSigninPoint = null;
    target.mineSignin = null;
    target.mineRelativeHead = null;
    target.mineUsername = null;
    target.mineLevel = null;
    target.mineUserlever = null;
    target.mineUnlogin = null;
    target.mineRelativeLevel = null;
    target.mineTvIntegral = null;
    target.mineTvIntegralname = null;
    target.mineRelativeIntegral = null;
    target.mineTvMoney = null;
    target.mineRelativeWallet = null;
    target.mineTvCard = null;
    target.mineRelativeRedPacket = null;
    target.refreshlayout = null;
    target.mingCkCenter = null;
    target.mingAftersale = null;
    target.mingKf = null;
    target.mingEva = null;
    target.mingFeedback = null;
    target.mingVipcode = null;
    target.mingRec = null;
    target.mingPay = null;
    target.mingSend = null;
    target.mingHelp = null;
    target.mineAllorder = null;
    target.mineRelative = null;
    target.mine_tv_shopFocus = null;
    target.mine_tv_stoFocus = null;
    target.mine_tv_like = null;
    target.mine_tv_seeHistory = null;
    target.mineTvPointDfk = null;
    target.mineTvPointDfh = null;
    target.mineTvPointDsh = null;
    target.mineTvPointDpj = null;
    target.mineTvPointTk = null;
    target.mineLinearNum = null;
    target.mineTvDeductionIntegral = null;
    target.mineTvDeductionIntegralName = null;
    target.mine_ckcenter = null;
    target.mine_ckcentermsg = null;
    target.mine_ckcentermsg_tip = null;
    target.mine_partner_img = null;

    // Walks the array filled in the constructor; every slot is non-null because construction
    // either filled all of them or threw.
    for (View view : onViewClickedViews) {
      // Removing the listener drops the anonymous class, and with it the captured fragment
      // reference, from each view.
      view.setOnClickListener(null);
    }
    // Released so this binding object no longer holds the views either.
    onViewClickedViews = null;
  }
}
