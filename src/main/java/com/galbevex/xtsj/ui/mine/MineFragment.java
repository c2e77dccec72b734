/*
 * Builds the account tab: it shows the stored or freshly loaded user profile, wallet figures,
 * order-state badges and partner status, and sends each tapped entry to its screen, with many
 * entries sending logged-out users to login instead. A refresh goes through refreshData, which
 * runs when the fragment becomes visible (onResume, onHiddenChanged) and on pull-down. It fills
 * the views from UserUtils at once, asks MinePresenter for page data and user info, and separately
 * fetches integral-type names into static CommonUtils fields. A successful onUserInfoLoaded saves
 * the user, redraws, and starts three more presenter requests, whose results return through
 * onDataLoaded by request code. The pull-down spinner is stopped when user info loads, on any
 * presenter error, or straight away for logged-out users.
 */
package com.galbevex.xtsj.ui.mine;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.NonNull;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.gson.JsonElement;
import com.hwangjr.rxbus.RxBus;
import com.hwangjr.rxbus.annotation.Subscribe;
import com.hwangjr.rxbus.annotation.Tag;
import com.hwangjr.rxbus.thread.EventThread;
import com.makeramen.roundedimageview.RoundedImageView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.galbevex.xtsj.R;
import com.galbevex.xtsj.base.BaseFragment;
import com.galbevex.xtsj.mvp.base.BasePresenter;
import com.galbevex.xtsj.mvp.view.RequestView;
import com.galbevex.xtsj.mvp.contract.PresenterContract;
import com.galbevex.xtsj.mvp.bean.BaseBean;
import com.galbevex.xtsj.mvp.bean.OrderNumMsg;
import com.galbevex.xtsj.mvp.bean.UserBean;
import com.galbevex.xtsj.mvp.presenter.MinePresenter;
import com.galbevex.xtsj.ui.aftersale.AsOrderActivity;
import com.galbevex.xtsj.ui.coupon.CouponActivity;
import com.galbevex.xtsj.ui.find.findhome.FindHomeActivity;
import com.galbevex.xtsj.ui.home.invitationzone.InvitationZoneActivity;
import com.galbevex.xtsj.ui.message.MessageListActivity;
import com.galbevex.xtsj.ui.mian.login.LoginActivity;
import com.galbevex.xtsj.ui.mine.help.MyHelpActivity;
import com.galbevex.xtsj.ui.mine.other.FeedBackActivity;
import com.galbevex.xtsj.ui.mine.seecollect.collect.CollectActivity;
import com.galbevex.xtsj.ui.mine.seecollect.history.HistoryActivity;
import com.galbevex.xtsj.ui.order.myorder.OrderActivity;
import com.galbevex.xtsj.ui.partnercenter.PartnerCenterActivity;
import com.galbevex.xtsj.ui.partnercenter.PartnerEquityActivity;
import com.galbevex.xtsj.ui.setting.SettingActivity;
import com.galbevex.xtsj.ui.vipcenter.VipClubActivity;
import com.galbevex.xtsj.ui.vipcenter.VipCodeDialog;
import com.galbevex.xtsj.ui.wallet.BalanceActivity;
import com.galbevex.xtsj.ui.wallet.CoinActivity;
import com.galbevex.xtsj.ui.wallet.IntegralActivity;
import com.galbevex.xtsj.ui.wallet.WalletActivity;
import com.galbevex.xtsj.utils.CommonUtils;
import com.galbevex.xtsj.utils.StatusBarUtils;
import com.galbevex.xtsj.utils.EmptyUtils;
import com.galbevex.xtsj.utils.ChannelUtils;
import com.galbevex.xtsj.utils.ToastUtils;
import com.galbevex.xtsj.utils.UserUtils;
import com.galbevex.xtsj.utils.ImageLoader;
import com.galbevex.xtsj.utils.TitleBarUtils;
import com.galbevex.xtsj.utils.ServiceUtils;
import com.galbevex.xtsj.view.CustomHeadLayout;
import com.galbevex.xtsj.view.CustomTextView;
import com.galbevex.xtsj.view.DragFloatView;
import com.galbevex.xtsj.view.MoneyTextView;
import com.galbevex.xtsj.view.MyScrollView;
import com.galbevex.xtsj.wheel.retrofit.ApiClient;
import com.galbevex.xtsj.wheel.retrofit.HttpObserver;
import com.galbevex.xtsj.wheel.retrofit.RxSchedulers;
import com.galbevex.xtsj.wheel.retrofit.error.ThdException;
import com.galbevex.xtsj.wheel.rong.ImManager;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Description: 我的
 */
public class MineFragment extends BaseFragment implements PresenterContract.MineView {
    /**
     * Floating entry that is shown only when the member check reports flagUpgradeReminder == 0; a
     * tap opens VipClubActivity at mCurrent 2.
     */
    @BindView(R.id.mine_dragfloat)
    DragFloatView mine_dragfloat;
    /**
     * Invitation-code row, visible only in the logged-in layout of fillUserInfo.
     */
    @BindView(R.id.ll_invitation_code)
    LinearLayout ll_invitation_code;
    /**
     * Title bar whose two right-hand actions open messages and settings; its look is updated from
     * the scroll offset through TitleBarUtils.
     */
    @BindView(R.id.customhead)
    CustomHeadLayout customhead;
    @BindView(R.id.scrollView)
    MyScrollView scrollView;
    /**
     * Last vertical offset reported by scrollView, starting at 0. refreshOnShow reuses it so the
     * title bar matches the scroll position when the fragment is shown again without a new scroll
     * event.
     */
    private int scrollY = 0;
    @BindView(R.id.mine_userimg)
    RoundedImageView mineUserimg;
    /**
     * Hidden in initView, and nothing in this class makes it visible again.
     */
    @BindView(R.id.mine_tv_signin_point)
    View mineTvSigninPoint;
    @BindView(R.id.mine_signin)
    TextView mineSignin;
    @BindView(R.id.mine_relative_head)
    RelativeLayout mineRelativeHead;
    @BindView(R.id.mine_username)
    TextView mineUsername;
    @BindView(R.id.mine_level)
    ImageView mineLevel;
    @BindView(R.id.mine_userlever)
    TextView mineUserlever;
    /**
     * Logged-out prompt that takes the place of the user name; fillUserInfo toggles the two in
     * opposite directions.
     */
    @BindView(R.id.mine_unlogin)
    TextView mineUnlogin;
    @BindView(R.id.mine_relative_level)
    RelativeLayout mineRelativeLevel;
    @BindView(R.id.mine_tv_integral)
    TextView mineTvIntegral;
    @BindView(R.id.mine_tv_integralname)
    TextView mineTvIntegralname;
    @BindView(R.id.mine_relative_integral)
    RelativeLayout mineRelativeIntegral;
    /**
     * Balance text, always written through setMoneyText so the currency sign is hidden for the
     * "--" placeholder.
     */
    @BindView(R.id.mine_tv_money)
    MoneyTextView mineTvMoney;
    /**
     * Bound to the balance row; its click opens BalanceActivity, while tv_wallet opens
     * WalletActivity.
     */
    @BindView(R.id.mine_relative_balance)
    RelativeLayout mineRelativeWallet;
    @BindView(R.id.mine_tv_card)
    TextView mineTvCard;
    @BindView(R.id.mine_relative_redPacket)
    RelativeLayout mineRelativeRedPacket;
    @BindView(R.id.refreshlayout)
    SmartRefreshLayout refreshlayout;
    @BindView(R.id.ming_ck_center)
    LinearLayout mingCkCenter;
    @BindView(R.id.ming_aftersale)
    LinearLayout mingAftersale;
    @BindView(R.id.ming_kf)
    LinearLayout mingKf;
    @BindView(R.id.ming_eva)
    LinearLayout mingEva;
    @BindView(R.id.ming_feedback)
    LinearLayout mingFeedback;
    @BindView(R.id.ming_vipcode)
    LinearLayout mingVipcode;
    @BindView(R.id.ming_rec)
    LinearLayout mingRec;
    @BindView(R.id.ming_pay)
    LinearLayout mingPay;
    @BindView(R.id.ming_send)
    LinearLayout mingSend;
    @BindView(R.id.ming_help)
    LinearLayout mingHelp;
    @BindView(R.id.mine_allorder)
    TextView mineAllorder;
    @BindView(R.id.mine_relative)
    RelativeLayout mineRelative;
    @BindView(R.id.mine_tv_shopFocus)
    TextView mine_tv_shopFocus;
    @BindView(R.id.mine_tv_stoFocus)
    TextView mine_tv_stoFocus;
    @BindView(R.id.mine_tv_like)
    TextView mine_tv_like;
    @BindView(R.id.mine_tv_seeHistory)
    TextView mine_tv_seeHistory;
    /**
     * The five order badges are filled in order from orderState1 to orderState5 by showOrderCounts
     * and are hidden when their count is 0.
     */
    @BindView(R.id.mine_tv_point_dfk)
    TextView mineTvPointDfk;
    @BindView(R.id.mine_tv_point_dfh)
    TextView mineTvPointDfh;
    @BindView(R.id.mine_tv_point_dsh)
    TextView mineTvPointDsh;
    @BindView(R.id.mine_tv_point_dpj)
    TextView mineTvPointDpj;
    @BindView(R.id.mine_tv_point_tk)
    TextView mineTvPointTk;
    @BindView(R.id.mine_linear_num)
    LinearLayout mineLinearNum;
    @BindView(R.id.mine_tv_deductionIntegral)
    TextView mineTvDeductionIntegral;
    @BindView(R.id.mine_tv_deductionIntegralName)
    TextView mineTvDeductionIntegralName;
    /**
     * Its text also serves as state: "立即开通" marks a non-partner, and onViewClicked reads the text
     * back to choose the target screen.
     */
    @BindView(R.id.mine_ckcenter)
    CustomTextView mine_ckcenter;
    @BindView(R.id.mine_ckcentermsg)
    TextView mine_ckcentermsg;
    @BindView(R.id.mine_ckcentermsg_tip)
    TextView mine_ckcentermsg_tip;
    @BindView(R.id.mine_partner_img)
    ImageView mine_partner_img;

    /**
     * Delegates to newPresenter. Every presenter call in this class casts to MinePresenter, so an
     * override of newPresenter must return that type.
     */
    @Override
    protected BasePresenter createPresenter() {
        return newPresenter();
    }

    protected MinePresenter newPresenter() {
        return new MinePresenter();
    }

    @Override
    protected void initExtra() {

    }

    /**
     * Load-more is turned off because this page only refreshes by pulling down.
     */
    @Override
    protected void initView(Bundle savedInstanceState) {
        refreshlayout.setEnableLoadMore(false);
        mineTvSigninPoint.setVisibility(View.GONE);
    }

    @Override
    protected void bindListeners() {
        // Right action 2 opens settings and right action 1 opens the message list.
        customhead.setRightClickListener2((View view) -> {
            openSettings(view);
        });
        customhead.setRightClickListener1((View view) -> {
            openMessages(view);
        });
        scrollView.setOnScrollListener(new MyScrollView.OnScrollListener() {
            @Override
            public void onScroll(int scrollY) {
                // The offset is stored before the title bar is updated so that refreshOnShow can
                // repeat the same update later.
                MineFragment.this.scrollY = scrollY;
                TitleBarUtils.updateByScroll(MineFragment.this.scrollY, customhead);
            }
        });
        // A pull-down runs the same path as showing the fragment.
        refreshlayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                refreshData();
            }
        });
    }

    @Override
    protected boolean useRxBus() {
        return true;
    }

    /**
     * Both branches open SettingActivity. Channels "swy" and "thd" start it with a plain Intent
     * through the fragment, and every other channel goes through CommonUtils.startActivity.
     */
    private void openSettings(View view) {
        String channel = ChannelUtils.getChannel(context);
        if ("swy".equals(channel) || "thd".equals(channel)) {
            Intent intent = new Intent(context, SettingActivity.class);
            startActivity(intent);
        } else {
            CommonUtils.startActivity(context, SettingActivity.class);
        }
    }

    private void openMessages(View view) {
        CommonUtils.startActivity(context, MessageListActivity.class);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_mine;
    }

    /**
     * A null info skips saving, redrawing and the follow-up requests, but it still stops the
     * pull-down spinner.
     */
    @Override
    public void onUserInfoLoaded(UserBean info) {
        if (info != null) {
            // The user is saved before the follow-up requests and the "50" event go out. The
            // requestCode 9 branch of onDataLoaded and any "50" subscriber read UserUtils.getUser() and expect
            // the fresh copy.
            UserUtils.saveUser(info);
            // The view is redrawn before the follow-up requests are sent. Their results arrive
            // later through onDataLoaded (codes 0, 9 and 10).
            fillUserInfo(info);
            ((MinePresenter) presenter).requestOrderNum(context);
            ((MinePresenter) presenter).requestMemberStatus(context);
            ((MinePresenter) presenter).requestUserDetail(context);
            // Sends the "50" event with an empty payload once the new user has been stored.
            RxBus.get().post("50", "");
        }
        //结束刷新
        finishRefresh();
    }

    /**
     * Results are handled only for codes 0, 9 and 10. Code 10 redraws the user views, code 9 sets
     * the partner widgets, and code 0 sets the order badges.
     */
    @Override
    public <T> void onDataLoaded(T data, int requestCode) {
        // The request code selects both the branch and the cast. Data of the wrong type for its code
        // throws ClassCastException, and unknown codes are ignored.
        if (requestCode == 0) {
            //获取订单数量成功
            showOrderCounts((OrderNumMsg) data);
        } else if (requestCode == 9) {
            //获取vip判断
            UserBean.JudgeMemberBean result = (UserBean.JudgeMemberBean) data;
            // A null or empty member result leaves the partner views and the floating entry
            // exactly as they were.
            if (!EmptyUtils.isEmpty(result)) {
                // flagIdentity 0 is the partner case. The icon comes from the stored user with the
                // crown as fallback, and a null userIdentify shows as an empty line.
                if (result.flagIdentity == 0) {  // 合伙人
                    ImageLoader.load(mine_partner_img, UserUtils.getUser().partnerIdentityTypeIcon, R.drawable.vip_crown_icon);
                    mine_ckcentermsg.setText(UserUtils.getUser().userIdentify == null ? "" : UserUtils.getUser().userIdentify);
                    mine_ckcenter.setText("合伙人中心");
                    mine_ckcenter.setDrawableRight(0);
                } else {
                    ImageLoader.loadRes(mine_partner_img, R.drawable.vip_crown_icon);
                    mine_ckcentermsg.setText("开通合伙人享受更多权益");
                    mine_ckcenter.setText("立即开通");
                    mine_ckcenter.setDrawableRight(R.drawable.ck_center_arrow_right);
                }
                // Only flagUpgradeReminder == 0 shows the floater; any other value, such as 1,
                // hides it.
                mine_dragfloat.setVisibility(result.flagUpgradeReminder == 0 ? View.VISIBLE : View.GONE);

            }
        } else if (requestCode == 10) {
            // The returned user is drawn but not saved. fillUserInfo takes the avatar, name and
            // level from it, but it reads integral, balance and the counters from UserUtils, so
            // those show the stored values.
            UserBean info = (UserBean) data;
            fillUserInfo(info);
        }
    }

    /**
     * The views fall back to the stored user, or to the logged-out look if there is no login,
     * before the message is shown and the spinner is stopped.
     */
    @Override
    public void onError(ThdException e) {
        fillUserInfo(UserUtils.getUser());
        ToastUtils.show(e.message);
        finishRefresh();
    }

    /**
     * Handles bus tag "2" on the main thread. When the fragment is visible, showing it already
     * refreshed the data, so it only re-requests user info while the fragment is not user-visible.
     */
    @Subscribe(
            tags = {
                    @Tag("2")
            },
            thread = EventThread.MAIN_THREAD
    )
    public void refreshUser(String message) {
        //onHiddenChanged || onResume已经刷新 只刷新隐藏时的数据
        if (!getUserVisibleHint()) {
            ((MinePresenter) presenter).requestUserInfo(context);
        }
    }


    /**
     * Guards against being called while refreshlayout is not bound.
     */
    private void finishRefresh() {
        if (refreshlayout != null) {
            refreshlayout.finishRefresh();
        }
    }

    /**
     * The message badge is updated first, so it changes even when the visibility check below
     * returns early.
     */
    public void refreshData() {
        ImManager.updateMessageBadge(customhead);
        //正在显示时才刷新
        if (presenter == null || !getUserVisibleHint()) {
            return;
        }
        //加载数据
        ((MinePresenter) presenter).requestPageData(context);
        //先用本地信息填充
        fillUserInfo(UserUtils.getUser());
        // For a logged-in user the spinner is stopped later, by onUserInfoLoaded or onError. For a
        // logged-out user nothing else would stop it, so it ends here.
        if (UserUtils.isLogin()) {
            ((MinePresenter) presenter).requestUserInfo(context);//请求具体信息 并刷新
        } else {
            //未登录 结束刷新
            finishRefresh();
        }
        // Integral-type names are fetched on every refresh, whether or not the user is logged in,
        // through ApiClient directly rather than the presenter, so its results bypass
        // onDataLoaded.
        ApiClient.getInstance().getApi().getIntegralTypes()
                .compose(RxSchedulers.applySchedulers())
                .subscribe(new HttpObserver(new RequestView(), context) {
                    @Override
                    protected void onSuccess(Object data) {
                        handleIntegralNames((BaseBean) data);
                    }

                    // The response data is re-parsed as JSON text. optString yields an empty
                    // string for any missing key, so every stored name or id is overwritten on
                    // success. These static CommonUtils fields are read app-wide.
                    protected void handleIntegralNames(BaseBean<JsonElement> response) {
                        try {
                            JSONObject json = new JSONObject(response.data.toString());
                            CommonUtils.exchangeIntegralName = json.optString("exchangeIntegralName");
                            CommonUtils.exchangeIntegralId = json.optString("exchangeIntegralId");
                            CommonUtils.deductionIntegralName = json.optString("deductionIntegralName");
                            CommonUtils.deductionIntegralId = json.optString("deductionIntegralId");
                            CommonUtils.nearCashIntegralName = json.optString("nearCashIntegralName");
                            CommonUtils.nearCashIntegralId = json.optString("nearCashIntegralId");
                            CommonUtils.exchangeIntegralRules = json.optString("exchangeIntegralRules");
                        } catch (JSONException e) {
                            // On a parse failure only the exchange name is reset to "积分". The
                            // other six fields keep their previous values, and both labels below
                            // are still set.
                            CommonUtils.exchangeIntegralName = "积分";
                            e.printStackTrace();
                        }
                        mineTvIntegralname.setText(CommonUtils.exchangeIntegralName);
                        mineTvDeductionIntegralName.setText(CommonUtils.deductionIntegralName);
                    }

                    @Override
                    protected void onError(ThdException e) {
                        // Only the static name is reset here; the two labels on screen keep their
                        // earlier text until a later success.
                        CommonUtils.exchangeIntegralName = "积分";
                    }
                });
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Refreshes only when the fragment is shown, not when it is hidden.
        if (!hidden) {
            refreshOnShow();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // isVisible keeps a fragment that is resumed but hidden in its container from refreshing;
        // its refresh waits for onHiddenChanged.
        if (isVisible()) {
            refreshOnShow();
        }
    }

    private void refreshOnShow() {
        //每次展示的时候先取消刷新 然后走刷新
        finishRefresh();
        refreshData();
        StatusBarUtils.updateStatusBar(getActivity());
        // Posting to a Handler on the current thread's looper delays the title-bar update until
        // the current message has finished, and it uses the stored scrollY because no new scroll
        // event may arrive. The null check covers a view that has been unbound in the meantime.
        new Handler().post(new Runnable() {
            @Override
            public void run() {
                if (customhead != null) {
                    TitleBarUtils.updateByScroll(scrollY, customhead);
                }
            }
        });

    }

    private void fillUserInfo(UserBean info) {
        // Both conditions are needed. For example, a stored user with isLogin() false still gets
        // the logged-out layout.
        if (info != null && UserUtils.isLogin()) {
            ImageLoader.load(mineUserimg, info.headImg, R.drawable.default_user_head);
            // An empty or null nickname falls back to userName.
            if (TextUtils.isEmpty(info.nickname)) {
                mineUsername.setText(info.userName);
            } else {
                mineUsername.setText(info.nickname);
            }
            // The level icon is hidden when levelLogo is empty. The image is still loaded, with
            // vip_icon as the fallback.
            mineLevel.setVisibility(EmptyUtils.isEmpty(info.levelLogo) ? View.GONE : View.VISIBLE);
            ImageLoader.load(mineLevel, info.levelLogo, R.drawable.vip_icon);
            setTextOrHide(mineUserlever, info.userLevelName);
            mineUnlogin.setVisibility(View.GONE);
            mineUsername.setVisibility(View.VISIBLE);
            mineRelativeLevel.setVisibility(View.VISIBLE);
            ll_invitation_code.setVisibility(View.VISIBLE);
            // The integral, deduction and balance figures come from UserUtils, not from info, and
            // they are formatted by CommonUtils.format.
            mineTvIntegral.setText(CommonUtils.format(UserUtils.getIntegral()));
            mineTvDeductionIntegral.setText(CommonUtils.format(UserUtils.getDeductionIntegral()));
            setMoneyText(mineTvMoney, CommonUtils.format(UserUtils.getUser().currentBalance));
            mineTvCard.setText(UserUtils.getCardCount() + "");
            mine_tv_shopFocus.setText(UserUtils.getShopFocusCount());
            mine_tv_stoFocus.setText(UserUtils.getStoFocusCount());
            mine_tv_like.setText(UserUtils.getLikeCount());
            mine_tv_seeHistory.setText(UserUtils.getHistoryCount());
        } else {
            // The partner widgets are reset here because the code 9 branch of onDataLoaded is the
            // only other place that writes them, and it does not run for logged-out users.
            ImageLoader.loadRes(mine_partner_img, R.drawable.vip_crown_icon);
            mine_ckcentermsg.setText("开通合伙人享受更多权益");
            mine_ckcenter.setText("立即开通");
            mine_ckcenter.setDrawableRight(R.drawable.ck_center_arrow_right);
            mineUserimg.setImageResource(R.drawable.default_user_head);
            mineUnlogin.setVisibility(View.VISIBLE);
            mineUsername.setVisibility(View.GONE);
            mineLevel.setVisibility(View.GONE);
            mineRelativeLevel.setVisibility(View.GONE);
            ll_invitation_code.setVisibility(View.GONE);
            // Every figure shows "--", and setMoneyText reads that exact string to hide the
            // currency sign.
            mineTvIntegral.setText("--");
            mineTvDeductionIntegral.setText("--");
            setMoneyText(mineTvMoney, "--");
            mineTvCard.setText("--");
            mine_tv_shopFocus.setText("--");
            mine_tv_stoFocus.setText("--");
            mine_tv_like.setText("--");
            mine_tv_seeHistory.setText("--");
        }
    }

    /**
     * A null orderNum counts as 0 for all five states, so every badge is hidden.
     */
    private void showOrderCounts(OrderNumMsg orderNum) {
        setCountOrHide(mineTvPointDfk, orderNum == null ? 0 : orderNum.orderState1);
        setCountOrHide(mineTvPointDfh, orderNum == null ? 0 : orderNum.orderState2);
        setCountOrHide(mineTvPointDsh, orderNum == null ? 0 : orderNum.orderState3);
        setCountOrHide(mineTvPointDpj, orderNum == null ? 0 : orderNum.orderState4);
        setCountOrHide(mineTvPointTk, orderNum == null ? 0 : orderNum.orderState5);
    }

    //文字为空隐藏该view
    public void setTextOrHide(TextView tv, CharSequence text) {
        // Hides on null, or on any text containing "null" as a substring. "Lv.null" is hidden,
        // while an empty string stays visible with no text.
        if (text == null || text.toString().contains("null")) {
            tv.setVisibility(View.GONE);
        } else {
            tv.setVisibility(View.VISIBLE);
            tv.setText(text);
        }
    }

    /**
     * Only an exact 0 hides the badge; any other value, such as 3 or -1, is shown as its decimal
     * text.
     */
    public void setCountOrHide(TextView tv, int count) {
        if (count == 0) {
            tv.setVisibility(View.GONE);
        } else {
            tv.setVisibility(View.VISIBLE);
            tv.setText(count + "");
        }
    }

    public void setMoneyText(MoneyTextView tv, String text) {
        // The sign is hidden only for exactly "--". The text is still passed through
        // CommonUtils.format, including that placeholder.
        tv.setIconVis(!"--".equals(text));//是否显示￥
        tv.setText(CommonUtils.format(text));
    }

    /**
     * ButterKnife routes clicks from every listed id here; some of them, such as ming_publish and
     * tv_wallet, have no field in this class.
     */
    @OnClick({R.id.ming_publish, R.id.mine_username, R.id.mine_userimg, R.id.mine_unlogin, R.id.mine_level
            , R.id.mine_relative_shopFocus, R.id.mine_relative_stoFocus, R.id.mine_relative_like, R.id.mine_relative_seeHistory
            , R.id.mine_allorder, R.id.ming_pay, R.id.ming_send, R.id.ming_rec, R.id.ming_eva
            , R.id.mine_relative_redPacket, R.id.mine_relative_balance, R.id.mine_relative_integral, R.id.mine_relative_level
            , R.id.mine_relative_head, R.id.ming_ck_center, R.id.ming_aftersale, R.id.ming_kf, R.id.ming_feedback, R.id.ming_help, R.id.ming_vipcode, R.id.mine_relative_coin, R.id.ming_invitation, R.id.ll_invitation_code, R.id.tv_wallet
            , R.id.mine_dragfloat,R.id.mine_ckcenter})
    public void onViewClicked(View view) {
        Intent intent;
        switch (view.getId()) {

            case R.id.mine_level: // vip俱乐部
                CommonUtils.startActivity(context, VipClubActivity.class);
                break;
            case R.id.mine_relative_level: // vip俱乐部
                CommonUtils.startActivity(context, VipClubActivity.class);
                break;
            // Listed so the head row takes the click, but it does nothing.
            case R.id.mine_relative_head: //无实际功能
                break;
            // Tapping the user name, the avatar or the publish entry opens FindHomeActivity, with
            // no login check at this level.
            case R.id.mine_username:
                CommonUtils.startActivity(context, FindHomeActivity.class);
                break;
            case R.id.mine_userimg:
                CommonUtils.startActivity(context, FindHomeActivity.class);
                break;
            case R.id.ming_publish:
                CommonUtils.startActivity(context, FindHomeActivity.class);
                break;
            case R.id.mine_relative_integral:  // 积分
                CommonUtils.startActivity(context, IntegralActivity.class);
                break;
            case R.id.mine_relative_redPacket:   // 卡券中心
                CommonUtils.startActivity(context, CouponActivity.class);
                break;
            // CollectActivity is opened with the index extra at 0, 1 or 3 for shop follows,
            // collections and likes. History uses HistoryActivity instead, and all four send
            // logged-out users to LoginActivity.
            case R.id.mine_relative_shopFocus:  //店铺关注
                if (UserUtils.isLogin()) {
                    intent = new Intent(context, CollectActivity.class);
                    intent.putExtra("index", 0);
                    context.startActivity(intent);
                } else {
                    context.startActivity(new Intent(context, LoginActivity.class));
                }
                break;
            case R.id.mine_relative_stoFocus:  // 收藏
                if (UserUtils.isLogin()) {
                    intent = new Intent(context, CollectActivity.class);
                    intent.putExtra("index", 1);
                    context.startActivity(intent);
                } else {
                    context.startActivity(new Intent(context, LoginActivity.class));
                }
                break;
            case R.id.mine_relative_like:  // 赞过
                if (UserUtils.isLogin()) {
                    intent = new Intent(context, CollectActivity.class);
                    intent.putExtra("index", 3);
                    context.startActivity(intent);
                } else {
                    context.startActivity(new Intent(context, LoginActivity.class));
                }
                break;
            case R.id.mine_relative_seeHistory:  // 浏览历史
                if (UserUtils.isLogin()) {
                    intent = new Intent(context, HistoryActivity.class);
                    context.startActivity(intent);
                } else {
                    context.startActivity(new Intent(context, LoginActivity.class));
                }
                break;
            // OrderActivity takes index 0 for all orders and 1 to 4 for the four order-state
            // entries below, each behind the same login check.
            case R.id.mine_allorder:  // 全部订单
                if (UserUtils.isLogin()) {
                    intent = new Intent(context, OrderActivity.class);
                    intent.putExtra("index", 0);
                    context.startActivity(intent);
                } else {
                    context.startActivity(new Intent(context, LoginActivity.class));
                }
                break;
            // Balance, integral, coupons and the other CommonUtils.startActivity entries have no
            // login check in this method.
            case R.id.mine_relative_balance:  // 余额
                CommonUtils.startActivity(context, BalanceActivity.class);
                break;
            case R.id.ming_pay: //代付款
                if (UserUtils.isLogin()) {
                    intent = new Intent(context, OrderActivity.class);
                    intent.putExtra("index", 1);
                    context.startActivity(intent);
                } else {
                    context.startActivity(new Intent(context, LoginActivity.class));
                }
                break;
            case R.id.ming_send: //代发货
                if (UserUtils.isLogin()) {
                    intent = new Intent(context, OrderActivity.class);
                    intent.putExtra("index", 2);
                    context.startActivity(intent);
                } else {
                    context.startActivity(new Intent(context, LoginActivity.class));
                }
                break;
            case R.id.ming_rec: // 代收货
                if (UserUtils.isLogin()) {
                    intent = new Intent(context, OrderActivity.class);
                    intent.putExtra("index", 3);
                    context.startActivity(intent);
                } else {
                    context.startActivity(new Intent(context, LoginActivity.class));
                }
                break;
            case R.id.ming_eva:  // 代评价
                if (UserUtils.isLogin()) {
                    intent = new Intent(context, OrderActivity.class);
                    intent.putExtra("index", 4);
                    context.startActivity(intent);
                } else {
                    context.startActivity(new Intent(context, LoginActivity.class));
                }
                break;

            case R.id.ming_aftersale: // 售后
                CommonUtils.startActivity(context, AsOrderActivity.class);
                break;
            case R.id.ming_ck_center: // 特权中心
                CommonUtils.startActivity(context, VipClubActivity.class);
                break;
            // The member code dialog opens here with no login check, unlike the invitation-code
            // row below, which requires login.
            case R.id.ming_vipcode: // 会员中心码
                new VipCodeDialog(context).show();
                break;
            case R.id.ming_feedback: // 意见反馈
                CommonUtils.startActivity(context, FeedBackActivity.class);
                break;
            case R.id.ming_help: // 帮助中心
                CommonUtils.startActivity(context, MyHelpActivity.class);
                break;
            case R.id.ming_invitation:
                CommonUtils.startActivity(context, InvitationZoneActivity.class);
                break;
            case R.id.ming_kf:  // 客服
                if (UserUtils.isLogin()) {
                    // The customer service argument 2 is passed through unchanged.
                    ServiceUtils.openCustomerService(context, 2);
                } else {
                    context.startActivity(new Intent(context, LoginActivity.class));
                }
                break;
            case R.id.mine_unlogin: // 未登陆下跳登陆界面
                context.startActivity(new Intent(context, LoginActivity.class));
                break;
            case R.id.ll_invitation_code:
                if (UserUtils.isLogin()) {
                    new VipCodeDialog(context).show();
                } else {
                    context.startActivity(new Intent(context, LoginActivity.class));
                }
                break;
            case R.id.mine_relative_coin:
                CommonUtils.startActivity(context, CoinActivity.class);
                break;
            case R.id.tv_wallet:
                CommonUtils.startActivity(context, WalletActivity.class);
                break;
            // The branch depends on the label text after trim(). Only "立即开通", set by fillUserInfo
            // when logged out and by the non-partner member result, opens PartnerEquityActivity;
            // any other text opens PartnerCenterActivity.
            case R.id.mine_ckcenter:
                //未开通跳合伙人权益 已开通跳合伙人中心
                if ("立即开通".equals(mine_ckcenter.getText().toString().trim())) {
                    CommonUtils.startActivity(context, PartnerEquityActivity.class);
                } else {
                    CommonUtils.startActivity(context, PartnerCenterActivity.class);
                }
                break;
            case R.id.mine_dragfloat:
                // Logged-in users reach VipClubActivity with mCurrent 2, and logged-out users go
                // to LoginActivity.
                if (UserUtils.isLogin()) {
                    intent = new Intent(context, VipClubActivity.class);
                    intent.putExtra("mCurrent",2);
                    context.startActivity(intent);
                } else {
                    context.startActivity(new Intent(context, LoginActivity.class));
                }
                break;
        }
    }

}
