/*
 * Shows one coupon list in a pull-to-refresh RecyclerView, with behaviour chosen by an integer
 * type from the fragment arguments: 0 and 6 list claimable coupons and claim on tap, 3 lists the
 * user's coupons for a store and opens where a tapped coupon applies, and -1 and 5 let the user
 * choose up to maxSelectNum coupons from a list passed in as JSON. onCreate parses the arguments,
 * initView picks the adapter, and loadData either asks the CouponListener presenter or uses the
 * list already passed in. Presenter results return through onDataLoaded or onError, keyed by
 * request code. The click handler and those callbacks share coupons, selectedCoupon,
 * selectedPosition and claiming.
 */
package com.galbevex.xtsj.ui.coupon;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.galbevex.xtsj.R;
import com.galbevex.xtsj.base.BaseFragment;
import com.galbevex.xtsj.mvp.base.BasePresenter;
import com.galbevex.xtsj.mvp.bean.CouponListBean;
import com.galbevex.xtsj.mvp.bean.CouponShopBean;
import com.galbevex.xtsj.mvp.bean.ShopDetailBean;
import com.galbevex.xtsj.mvp.bean.SureOrderCouponBean;
import com.galbevex.xtsj.ui.home.ActivityListActivity;
import com.galbevex.xtsj.ui.home.giftbagzone.GiftBagZoneActivity;
import com.galbevex.xtsj.utils.CommonUtils;
import com.galbevex.xtsj.utils.EmptyUtils;
import com.galbevex.xtsj.utils.JsonUtils;
import com.galbevex.xtsj.utils.ToastUtils;
import com.galbevex.xtsj.wheel.loadsir.EmptyCouponCallback;
import com.galbevex.xtsj.wheel.retrofit.error.ThdException;

import java.util.ArrayList;
import java.util.List;

public class UsableFragment extends BaseFragment implements CouponContract.CouponView {
    /**
     * Types 0, 3, 5, 6 and -1 are handled; any other value gets a CouponAdapter and loads nothing.
     */
    private int type;
    /**
     * Filled from the argument newGiveInstance stores cartId in; types 0 and 6 pass it to their
     * load calls.
     */
    private String shopId;
    private String storeId;
    private String couponType;
    private ShopDetailBean.DiscountDetailInfoVOBean discountInfo;
    private String giveInfo;
    /**
     * For -1 and 5 this holds whatever list the parsed bean carried, which loadData checks with
     * EmptyUtils before use.
     */
    private List<CouponShopBean.CouponBean> coupons = new ArrayList<>();
    /**
     * The tapped coupon and its adapter position, kept so the claim result in onDataLoaded can
     * update that row.
     */
    private CouponShopBean.CouponBean selectedCoupon;
    private int selectedPosition;
    private CouponShopBean shopCoupons;
    private BaseQuickAdapter adapter;
    /**
     * True while a claim is pending; it blocks taps in every mode until onDataLoaded request code
     * 1 or any onError clears it.
     */
    private boolean claiming = false;
    @BindView(R.id.refreshlayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.recyclerview)
    RecyclerView recyclerview;
    @BindView(R.id.tv_userCouponInfo)
    TextView tv_userCouponInfo;
    /**
     * The chosen-coupon limit for types -1 and 5; it stays 0 if parsing yields null, and then
     * every new choice is refused.
     */
    public int maxSelectNum;

    @Override
    public void onFailure(ThdException e) {

    }

    @Override
    protected BasePresenter createPresenter() {
        return newPresenter();
    }

    /**
     * Builds the fragment for modes that read giveInfoList: JSON discount info for 0, a raw string
     * for 6, or a SureOrderCouponBean for -1 and 5.
     */
    public static UsableFragment newGiveInstance(int type, String cartId, String giveInfoList) {
        UsableFragment fragment = new UsableFragment();
        Bundle args = new Bundle();
        args.putInt("type", type);
        args.putString("", cartId);
        args.putString("giveInfoList", giveInfoList);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Builds the mode-3 store list; storeId and couponType are read back in onCreate only when
     * type is 3.
     */
    public static UsableFragment newStoreInstance(int type, String storeId, String couponType) {
        UsableFragment fragment = new UsableFragment();
        Bundle args = new Bundle();
        args.putInt("type", type);
        args.putString("storeId", storeId);
        args.putString("couponType", couponType);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without arguments, type stays 0 and shopId stays null.
        if (getArguments() != null) {
            type = getArguments().getInt("type");
            shopId = getArguments().getString("");
            if (type == 0) {
                discountInfo = JsonUtils.fromJson(getArguments().getString("giveInfoList"), ShopDetailBean.DiscountDetailInfoVOBean.class);
            } else if (type == 6) {
                giveInfo = getArguments().getString("giveInfoList");
            } else if (type == -1) {
                // Types -1 and 5 parse the same bean in the same way; they differ only in the
                // click handler, where -1 also limits choices per storeId.
                SureOrderCouponBean sureOrderCouponBean = JsonUtils.fromJson(getArguments().getString("giveInfoList"), SureOrderCouponBean.class);
                if (sureOrderCouponBean != null) {
                    maxSelectNum = sureOrderCouponBean.maxSelectNum;
                    coupons = sureOrderCouponBean.userUsableCouponVos;
                }
            } else if (type == 3) {
                storeId = getArguments().getString("storeId");
                couponType = getArguments().getString("couponType");
            } else if (type == 5) {
                SureOrderCouponBean sureOrderCouponBean = JsonUtils.fromJson(getArguments().getString("giveInfoList"), SureOrderCouponBean.class);
                if (sureOrderCouponBean != null) {
                    maxSelectNum = sureOrderCouponBean.maxSelectNum;
                    coupons = sureOrderCouponBean.userUsableCouponVos;
                }
            }
        }
    }

    @Override
    protected void showLoading(Object... args) {
        super.showLoading(true);
    }

    protected CouponListener newPresenter() {
        return new CouponListener();
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        // Pull-to-refresh is on only for type 3, the one mode whose load passes currentPage.
        refreshLayout.setEnabled(type == 3);
        initRefreshLayout(refreshLayout, recyclerview);
        if (type == 0 || type == 6) {
            refreshLayout.setBackgroundColor(Color.parseColor(""));
            adapter = new GetCouponAdapter(context, (CouponListener) presenter, type);
        } else if (type == -1 || type == 5) {
            refreshLayout.setBackgroundColor(Color.parseColor(""));
            adapter = new OrderSureCouponAdapter(context, (CouponListener) presenter, type);

        } else {
            refreshLayout.setBackgroundColor(Color.parseColor(""));
            adapter = new CouponAdapter(context, (CouponListener) presenter, type);
        }
        recyclerview.setAdapter(adapter);
        // With zero change duration, rows redrawn by setData or notifyDataSetChanged update
        // without a fade.
        recyclerview.getItemAnimator().setChangeDuration(0);
        resetPage();
    }

    @Override
    protected void loadData() {
        // Network modes finish in onDataLoaded; -1 and 5 use the list parsed in onCreate and
        // update the summary here.
        switch (type) {
            case 0:
                ((CouponListener) presenter).loadCouponShops(context, shopId);
                break;
            case 3:
                ((CouponListener) presenter).loadUserCoupons(context, "0", currentPage, couponType, storeId);
                break;
            case 6:
                ((CouponListener) presenter).loadShopCoupons(context, shopId, giveInfo);
                break;
            case -1:
            case 5:
                if (!EmptyUtils.isEmpty(coupons)) {
                    // Counts and sums the coupons marked chosen (isChoose 1); two chosen coupons
                    // worth 5 and 10 give count 2 and total 15, and a total of 0 hides the
                    // summary.
                    double prices = 0;
                    int num = 0;
                    for (CouponShopBean.CouponBean bean : coupons) {
                        if (bean.isChoose == 1) {
                            num += 1;
                            prices += bean.couponValue;
                        }
                    }
                    if (prices == 0) {
                        tv_userCouponInfo.setVisibility(View.GONE);
                    } else {
                        tv_userCouponInfo.setVisibility(View.VISIBLE);
                        tv_userCouponInfo.setText(CommonUtils.format("" + num + "", CommonUtils.formatPrice(prices), ""));
                    }
                    adapter.setNewData(coupons);
                }
                // Runs even when coupons was empty, so that case shows the empty-coupon state.
                showEmptyIfNeeded(adapter.getData(), EmptyCouponCallback.class);
                break;
        }
    }

    @Override
    protected void onVisibleChanged(boolean isVisible) {
        loadData();
    }

    @Override
    protected void onRefresh() {
        resetPage();
        loadData();
    }

    @Override
    protected void initListeners() {
        adapter.setOnItemChildClickListener((adapter, view, position) -> {
            // The guard comes before the mode switch, so while a claim is pending every tap only
            // shows a toast.
            if (claiming) {
                ToastUtils.show("正在领取中,请稍后...");
                return;
            }
            selectedPosition = position;
            selectedCoupon = (CouponShopBean.CouponBean) adapter.getData().get(position);
            switch (type) {
                case 0:
                case 6:
                    // isGet 1 or 2 counts as claimable; the button stays disabled until
                    // onDataLoaded redraws the row or onError reloads the list.
                    if (selectedCoupon.isGet == 1 || selectedCoupon.isGet == 2) {
                        claiming = true;
                        ((TextView) view).setText("");
                        view.setEnabled(false);
                        ((CouponListener) presenter).receiveCoupon(context, selectedCoupon.couponCode);
                    } else {
                        ToastUtils.show("已领取过该优惠券");
                    }
                    break;
                case 3:
                    // Coupons with couponType 5 and storeId 0 open GiftBagZoneActivity; all others
                    // go through CouponNavigator with the coupon's jumpType and scope id list.
                    if (selectedCoupon.couponType == 5 && selectedCoupon.storeId == 0) {
                        CommonUtils.startActivity(context, GiftBagZoneActivity.class);
                    } else {
                        CouponNavigator.jumpByType(context, selectedCoupon.jumpType, selectedCoupon.couponUseScopeValueList, "" + selectedCoupon.storeId);
                    }
                    break;
                case -1:
                case 5:
                    List<CouponShopBean.CouponBean> datas = adapter.getData();
                    CouponShopBean.CouponBean clickCoupon = datas.get(position);
                    List<Integer>ids=new ArrayList<>();
                    // Unchoosing makes every coupon selectable again; for type -1, coupons sharing
                    // a storeId with one still chosen are then blocked, so each store keeps at
                    // most one chosen coupon.
                    if (clickCoupon.isChoose == 1) {
                        clickCoupon.isChoose = 0;

                        for (CouponShopBean.CouponBean coupon : datas) {
                            if (coupon.isChoose == 1) {
                                ids.add(coupon.storeId);
                            }
                            coupon.isSelected = true;
                        }
                        if(type==-1){
                            for (CouponShopBean.CouponBean coupon : datas) {
                                if (ids.contains(coupon.storeId)) {
                                    coupon.isSelected = false;
                                } else {
                                    coupon.isSelected = true;
                                }
                            }
                        }

                    } else {
                        // isSelected false means a per-store or count rule blocks this coupon.
                        if (!clickCoupon.isSelected) {
                            ToastUtils.show("请先取消已勾选优惠券再进行选择");
                            return;
                        }

                        int choose=0;
                        for (CouponShopBean.CouponBean coupon : datas) {
                            if (coupon.isChoose == 1) {
                                choose+=1;
                            }
                        }
                        // The count is checked again here even if isSelected was stale; with
                        // maxSelectNum 2 and two coupons chosen, a third tap only shows a toast.
                        if (choose>=maxSelectNum) {
                            ToastUtils.show("请先取消已勾选优惠券再进行选择");
                        } else {
                            clickCoupon.isChoose = 1;
                            // recount including the coupon just chosen
                            choose = 0;
                            if(type==-1) {
                                for (CouponShopBean.CouponBean coupon : datas) {
                                    if (coupon.isChoose == 1) {
                                        ids.add(coupon.storeId);
                                        choose += 1;
                                    }
                                }
                                // Once the limit is reached, every coupon is blocked, chosen ones
                                // included; otherwise only coupons from a store that already has a
                                // chosen coupon are blocked. With maxSelectNum 3 and one chosen
                                // coupon from store 7, only store-7 coupons are blocked.
                                for (CouponShopBean.CouponBean coupon : datas) {
                                    if (choose>=maxSelectNum) {
                                        coupon.isSelected = false;
                                    } else {
                                        if (ids.contains(coupon.storeId)) {
                                            coupon.isSelected = false;
                                        } else {
                                            coupon.isSelected = true;
                                        }
                                    }
                                }
                            }else{
                                for (CouponShopBean.CouponBean coupon : datas) {
                                    if (coupon.isChoose == 1) {
                                        choose += 1;
                                    }
                                }
                                // Type 5 has no per-store rule, so selectability depends only on
                                // the count.
                                for (CouponShopBean.CouponBean coupon : datas) {
                                    if (choose>=maxSelectNum) {
                                        coupon.isSelected = false;
                                    } else {
                                        coupon.isSelected = true;
                                    }
                                }
                            }
                        }
                    }
                    // Recomputes the summary as loadData does, redraws every row because any row's
                    // selectability may have changed, and keeps the tapped row in view.
                    double prices = 0;
                    int num = 0;
                    for (CouponShopBean.CouponBean bean : datas) {
                        if (bean.isChoose == 1) {
                            num += 1;
                            prices += bean.couponValue;
                        }
                    }
                    if (prices == 0) {
                        tv_userCouponInfo.setVisibility(View.GONE);
                    } else {
                        tv_userCouponInfo.setVisibility(View.VISIBLE);
                        tv_userCouponInfo.setText(CommonUtils.format("" + num + "", CommonUtils.formatPrice(prices), ""));
                    }
                    adapter.notifyDataSetChanged();
                    recyclerview.getLayoutManager().scrollToPosition(position);
                    break;
            }
        });
    }

    /**
     * Returns the list the adapter holds, so callers see the isChoose flags set by taps.
     */
    public List<CouponShopBean.CouponBean> getCoupons() {
        return adapter.getData();
    }

    @Override
    public <T> void onDataLoaded(T data, int requestCode) {
        // Request codes 0 and 3 carry a CouponShopBean, 1 a claim result and 2 a CouponListBean;
        // each cast assumes the data matches its code.
        if (requestCode == 0 || requestCode == 3) {
            shopCoupons = (CouponShopBean) data;
            if (shopCoupons != null) {
                coupons = shopCoupons.couponAppVoList;
                setPageData(coupons);
                // Removing before adding keeps a single header across repeated loads.
                adapter.removeAllHeaderView();
                adapter.addHeaderView(createHeaderView(shopCoupons));
            }
        } else if (requestCode == 1) {
            // A null claim result sets isGet to 0, which the click handler treats as already
            // claimed; an Integer result becomes the new isGet.
            if (data == null) {
                selectedCoupon.isGet = 0;
            } else if (data instanceof Integer) {
                selectedCoupon.isGet = (Integer) data;
            }
            // Replaces only the tapped row, then releases the claim guard.
            adapter.setData(selectedPosition, selectedCoupon);
            claiming = false;
        } else if (requestCode == 2) {
            CouponListBean couponListBean = (CouponListBean) data;
            if (couponListBean != null) {
                coupons = couponListBean.records;
                setPageData(coupons);
            }
        }
        // Every request code, claims included, ends by updating the empty state and stopping the
        // refresh indicator.
        showEmptyIfNeeded(adapter.getData(), EmptyCouponCallback.class);
        CommonUtils.finishRefreshing(refreshLayout);
    }

    @Override
    public void onError(ThdException e, int requestCode) {
        // The guard is cleared on any failure, not only on a claim failure, so taps work again.
        claiming = false;
        // A failed claim reloads the list to reset its button; a failed list load is not retried.
        if (requestCode == 1) {
            onVisibleChanged(true);
        }
        showErrorState(adapter.getData());
        ToastUtils.show(e.message);
    }

    /**
     * Builds the list header; a discount row is inserted at its top only when discountInfo was
     * parsed, which happens only for type 0.
     */
    private View createHeaderView(CouponShopBean couponShopBean) {
        View headerView = LayoutInflater.from(context).inflate(R.layout.layout_coupon_head, recyclerview, false);
        LinearLayout linearLayout = headerView.findViewById(R.id.coupon_head_linear);
        if (discountInfo != null) {
            View disView = LayoutInflater.from(context).inflate(R.layout.layout_coupon_head_dis, linearLayout, false);
            TextView discounts_type = disView.findViewById(R.id.discounts_type);
            TextView discounts_info = disView.findViewById(R.id.discounts_info);
            // discountType 0, 1 and any other value each get their own label.
            if (discountInfo.discountType == 0) {
                discounts_type.setText("");
            } else if (discountInfo.discountType == 1) {
                discounts_type.setText("");
            } else {
                discounts_type.setText("");
            }
            // The click opens the activity list for the same discountInfo that filled this row.
            discounts_info.setOnClickListener(v -> jumpToActivityList(v));
            discounts_info.setText(discountInfo.activityTitle);
            linearLayout.addView(disView, 0);
        }
        return headerView;
    }

    private void jumpToActivityList(View v) {
        Intent intent = new Intent(context, ActivityListActivity.class);
        // The id is sent as a string by appending it to an empty string.
        intent.putExtra("discountActivityId", discountInfo.discountActivityId + "");
        context.startActivity(intent);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_coupon;
    }

}
