/*
 * Hosts four fragments (home, find, cart, mine) behind a bottom navigation bar. About 25 ms after
 * the view is set up, it builds those fragments, starts the update check, loads shared settings
 * into static fields of CommonUtils and reports any pending push action. Tab changes come from the
 * navigation listener or from an RxBus event tagged "1". Both go through selectTab, which swaps
 * the visible fragment with hide/show transactions and swaps tab icons, using currentIndex as the
 * previously selected tab. A level-up popup can lead to an identity upgrade and then
 * PartnerCenterActivity, and an RxBus event tagged "32" fetches and shows new-user gifts.
 */
package com.galbevex.xtsj.ui.mian;

import android.app.Activity;
import android.app.Dialog;
import android.support.design.widget.BottomNavigationView;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentTransaction;
import android.util.Log;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.MenuItem;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.example.zhouwei.library.CustomPopWindow;
import com.google.gson.JsonElement;
import com.hwangjr.rxbus.annotation.Subscribe;
import com.hwangjr.rxbus.annotation.Tag;
import com.hwangjr.rxbus.thread.EventThread;
import com.pgyersdk.javabean.AppBean;
import com.pgyersdk.update.PgyUpdateManager;
import com.pgyersdk.update.UpdateManagerListener;
import com.galbevex.xtsj.R;
import com.galbevex.xtsj.base.App;
import com.galbevex.xtsj.base.BaseActivity;
import com.galbevex.xtsj.mvp.view.RequestView;
import com.galbevex.xtsj.mvp.bean.BaseBean;
import com.galbevex.xtsj.mvp.bean.CouponShopBean;
import com.galbevex.xtsj.ui.find.FindFragment;
import com.galbevex.xtsj.ui.home.HomeFragment;
import com.galbevex.xtsj.ui.mine.MineFragment;
import com.galbevex.xtsj.ui.partnercenter.PartnerCenterActivity;
import com.galbevex.xtsj.ui.shopcar.ShopCarFragment;
import com.galbevex.xtsj.utils.CommonUtils;
import com.galbevex.xtsj.utils.EmptyUtils;
import com.galbevex.xtsj.utils.StatusBarUtils;
import com.galbevex.xtsj.utils.ToastUtils;
import com.galbevex.xtsj.utils.UserUtils;
import com.galbevex.xtsj.wheel.dialog.ConfirmDialog;
import com.galbevex.xtsj.wheel.retrofit.ApiClient;
import com.galbevex.xtsj.wheel.retrofit.HttpObserver;
import com.galbevex.xtsj.wheel.retrofit.RxSchedulers;
import com.galbevex.xtsj.wheel.retrofit.error.ThdException;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 首页
 */
public class MainActivity extends BaseActivity {
    /**
     * Index of the selected tab into fragments, the menu and the icon arrays. It starts at 0
     * because initFragments shows the home fragment first.
     */
    private int currentIndex = 0;
    /**
     * Time in milliseconds of the last back press that showed the exit hint; starting at 0 makes
     * the first press show the hint.
     */
    private long exitTime = 0;
    /**
     * Built in initFragments and null until the delayed initAll runs; its order (home, find, car,
     * mine) defines the tab indexes.
     */
    private ArrayList<Fragment> fragments;
    /**
     * A placeholder that is never added to the manager; the first showFragment call hides it and
     * then adds the home fragment.
     */
    private Fragment currentFragment = new Fragment();
    @BindView(R.id.main_navigation)
    BottomNavigationView mainNavigation;

    /**
     * Each icon array is ordered home, find, car, mine, matching the fragment list and the indexes
     * chosen in onTabItemSelected.
     */
    private final int[] tabIconsSelect = { R.drawable.home_select, R.drawable.find_select, R.drawable.car_select, R.drawable.mine_select };
    private final int[] tabIconsSelected = { R.drawable.home_selected, R.drawable.find_selected, R.drawable.car_selected, R.drawable.mine_selected };
    private final int[] tabIconsUnselect = { R.drawable.home_unselect, R.drawable.find_unselect, R.drawable.car_unselect, R.drawable.mine_unselect };

    @Override
    protected int getLayoutId() {
        return R.layout.activity_main;
    }

    @Override
    public boolean isImmersive() {
        return true;
    }

    @Override
    protected boolean useRxBus() {
        return true;
    }

    @Override
    protected void initView() {
        StatusBarUtils.setStatusBar(this);
        // A null tint list makes the navigation view draw each icon drawable in its own colors
        // instead of tinting it.
        mainNavigation.setItemIconTintList(null);
        // initAll runs later on the main thread through the decor view's message queue, so
        // fragment creation and the network calls start after initView has returned.
        getWindow().getDecorView().postDelayed(this::initAll, 25);
    }

    private void initAll() {
        initFragments();
        loadAppConfig();
        submitPendingAction();
    }

    private void initFragments() {
        fragments = new ArrayList<>();
        fragments.add(new HomeFragment());
        fragments.add(new FindFragment());
        fragments.add(new ShopCarFragment());
        fragments.add(new MineFragment());
        // Home is shown first, which matches the initial currentIndex of 0.
        showFragment(fragments.get(0));
        checkUpdate();
    }

    private void checkUpdate() {
        // The one-argument callback gets a JSON string and offers the update in a ConfirmDialog.
        // Only the positive button goes on to pass info.getDownloadURL(). The no-argument callback does
        // nothing.
        PgyUpdateManager.register(this, new UpdateManagerListener() {
            @Override
            public void onUpdateAvailable(String json) {
                AppBean info = getAppBeanFromString(json);
                Log.e("dev", info.getVersionName());
                new ConfirmDialog(MainActivity.this.context, "APP有新版本,可更新", new ConfirmDialog.OnConfirmListener() {
                    @Override
                    public void onClick(Dialog dialog, boolean isPositiveButton) {
                        if (isPositiveButton) {
                            UpdateManagerListener.startDownloadTask(MainActivity.this, info.getDownloadURL());
                        }
                    }
                }).init().build().show();
            }

            @Override
            public void onNoUpdateAvailable() {

            }
        });
    }

    @Override
    protected void initListener() {
        mainNavigation.setOnNavigationItemSelectedListener(item -> onTabItemSelected(item));
    }

    /**
     * Maps each menu id to its position in fragments. Returning true lets the navigation view mark
     * the item as selected; any other id returns false and leaves the selection unchanged.
     */
    private boolean onTabItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case R.id.item_car:
                selectTab(2);
                return true;
            case R.id.item_find:
                selectTab(1);
                return true;
            case R.id.item_home:
                selectTab(0);
                return true;
            case R.id.item_mine:
                selectTab(3);
                return true;
        }
        return false;
    }

    /**
     * A fragment is added once, tagged with its class name. Later visits only hide the current
     * fragment and show the target, so each tab keeps its views and state between switches.
     */
    private void showFragment(Fragment fragment) {
        FragmentTransaction fragmentTransaction = getSupportFragmentManager().beginTransaction();
        if (!fragment.isAdded()) {
            if (currentFragment != null) {
                fragmentTransaction.hide(currentFragment);
            }
            fragmentTransaction.add(R.id.frameContent, fragment, fragment.getClass().getName());
        } else {
            // selectTab returns early when the index is unchanged, so fragment and currentFragment
            // are different objects here.
            fragmentTransaction.hide(currentFragment).show(fragment);
        }
        currentFragment = fragment;
        // The transaction commits even after the activity's state has been saved; the change can
        // then be lost if the activity is recreated.
        fragmentTransaction.commitAllowingStateLoss();
    }

    /**
     * An index equal to currentIndex does nothing, and one outside 0 to fragments.size()-1 is
     * ignored. If fragments is still null because initAll has not run, the exception is caught and
     * printed.
     */
    private void selectTab(int index) {
        if (index == currentIndex) {
            return;
        }
        try {
            if (index >= 0 && fragments.size() > index) {
                showFragment(fragments.get(index));
                mainNavigation.getMenu().getItem(index).setChecked(true);
                mainNavigation.getMenu().getItem(index).setIcon(getResources().getDrawable(tabIconsSelected[index]));
                // This uses the old currentIndex, so it must run before currentIndex is updated.
                // For example, going from tab 0 to tab 2 sets tab 2 to car_selected and tab 0 to
                // home_unselect.
                mainNavigation.getMenu().getItem(currentIndex).setIcon(getResources().getDrawable(tabIconsUnselect[currentIndex]));
                currentIndex = index;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * The three requests run independently: the first two store their results in static fields on
     * CommonUtils, the third (for a logged-in user) shows the level-up popup. On failure,
     * partnerLevel becomes "" and exchangeIntegralName falls back to "积分"; the other names keep
     * their previous values.
     */
    private void loadAppConfig() {
        ApiClient.getInstance().getApi().getPartnerLevel()
                .compose(RxSchedulers.applySchedulers())
                .subscribe(new HttpObserver<BaseBean<String>>(new RequestView(), context) {

                    @Override
                    protected void onSuccess(BaseBean<String> response) {
                        CommonUtils.partnerLevel = response.data;
                    }

                    @Override
                    protected void onError(ThdException ex) {
                        CommonUtils.partnerLevel = "";
                    }
                });
        ApiClient.getInstance().getApi().getIntegralTypes()
                .compose(RxSchedulers.applySchedulers())
                .subscribe(new HttpObserver<BaseBean<JsonElement>>(new RequestView(), context) {

                    @Override
                    protected void onSuccess(BaseBean<JsonElement> response) {
                        try {
                            // optString returns "" for a missing key, so a response without one of
                            // these keys sets that name to an empty string rather than keeping the
                            // old value.
                            JSONObject jsonObject = new JSONObject(response.data.toString());
                            CommonUtils.exchangeIntegralName = jsonObject.optString("exchangeIntegralName");
                            CommonUtils.deductionIntegralName = jsonObject.optString("deductionIntegralName");
                            CommonUtils.nearCashIntegralName = jsonObject.optString("nearCashIntegralName");
                            CommonUtils.exchangeIntegralRules = jsonObject.optString("exchangeIntegralRules");
                        } catch (JSONException e) {
                            CommonUtils.exchangeIntegralName = "积分";
                            e.printStackTrace();
                        }
                    }

                    @Override
                    protected void onError(ThdException ex) {
                        CommonUtils.exchangeIntegralName = "积分";
                    }
                });
        // The upgrade check only runs when getUserId() is positive.
        if (UserUtils.getUserId() > 0) {
            ApiClient.getInstance().getApi().checkIdentityUpgrade(String.valueOf(UserUtils.getUserId()))
                    .compose(RxSchedulers.applySchedulers())
                    .subscribe(new HttpObserver<BaseBean<String>>(new RequestView(), context) {

                        @Override
                        protected void onSuccess(BaseBean<String> response) {
                            String level = response.data;
                            if (!EmptyUtils.isEmpty(level)) {
                                CustomPopWindow popup = new CustomPopWindow.PopupWindowBuilder(MainActivity.this.context).setView(R.layout.layout_partner_level_up)
                                        .setFocusable(true)
                                        .setOutsideTouchable(false)
                                        .enableBackgroundDark(true)
                                        .create();
                                TextView tvName = popup.getPopupWindow().getContentView().findViewById(R.id.tv_name);
                                TextView tvContent = popup.getPopupWindow().getContentView().findViewById(R.id.tv_content);
                                popup.getPopupWindow().getContentView().findViewById(R.id.tv_upgrade).setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        checkPartnerAndOpen();
                                        popup.dissmiss();
                                    }
                                });
                                // Back key events that reach the popup's content view are
                                // consumed, so they do not close it; the tv_upgrade button
                                // dismisses it.
                                popup.getPopupWindow().getContentView().setOnKeyListener(new View.OnKeyListener() {
                                    @Override
                                    public boolean onKey(View v, int keyCode, KeyEvent event) {
                                        if (keyCode == KeyEvent.KEYCODE_BACK) {
                                            return true;
                                        } else {
                                            return false;
                                        }
                                    }
                                });
                                tvName.setText(level);
                                // For example, a level "X" shows "恭喜" and, on the second line,
                                // "升级成为X".
                                tvContent.setText(String.format("恭喜\n升级成为%s", level));
                                popup.showAtLocation(mainNavigation, Gravity.CENTER, 0, 0);
                            }
                        }

                        @Override
                        protected void onError(ThdException ex) {

                        }
                    });
        }
    }

    /**
     * Sends the upgrade request for the current user id. PartnerCenterActivity opens only when the
     * response data is true; errors are ignored.
     */
    private void checkPartnerAndOpen() {
        ApiClient.getInstance().getApi().upgradeIdentity(String.valueOf(UserUtils.getUserId()))
                .compose(RxSchedulers.applySchedulers())
                .subscribe(new HttpObserver<BaseBean<Boolean>>(new RequestView(), context) {

                    @Override
                    protected void onSuccess(BaseBean<Boolean> response) {
                        if (response.data) {
                            CommonUtils.startActivity(MainActivity.this.context, PartnerCenterActivity.class);
                        }
                    }

                    @Override
                    protected void onError(ThdException ex) {
                    }
                });
    }

    /**
     * RxBus event tagged "1" carries a tab index as a string, for example "2" selects the cart
     * tab.
     */
    @Subscribe(
            thread = EventThread.MAIN_THREAD,
            tags = {@Tag("1")}
    )
    public void rxBusMain(String pos) {
        // A non-numeric string throws NumberFormatException here, before selectTab and outside its
        // try block.
        selectTab(Integer.parseInt(pos));
    }

    /**
     * RxBus event tagged "32" fetches the new-user gifts; the dialog is shown only when the
     * returned list is non-empty, and errors are ignored.
     */
    @Subscribe(
            thread = EventThread.MAIN_THREAD,
            tags = {@Tag("32")}
    )
    public void giftBag(String pos) {
        ApiClient.getInstance().getApi().getNewUserGifts()
                .compose(RxSchedulers.applySchedulers())
                .subscribe(new HttpObserver<BaseBean<List<CouponShopBean.CouponBean>>>(new RequestView(), context) {
                    @Override
                    protected void onSuccess(BaseBean<List<CouponShopBean.CouponBean>> response) {
                        List<CouponShopBean.CouponBean> list = response.data;
                        if (!EmptyUtils.isEmpty(list)) {
                            GiftBagDialog.newInstance(list).showDialog(getSupportFragmentManager());
                        }
                    }

                    @Override
                    protected void onError(ThdException ex) {
                    }
                });
    }

    /**
     * A pushType of 0 means nothing is pending. Type 2 adds articleId and type 3 adds goodsSpuId;
     * other types send only appUserId and type. For example, type 3 with pushId "7" sends
     * appUserId, type 3 and goodsSpuId "7".
     */
    public void submitPendingAction() {
        if (CommonUtils.pushType == 0) {
            return;
        }
        Map<String, Object> map = new HashMap<>();
        map.put("appUserId", UserUtils.getUserId());
        map.put("type", CommonUtils.pushType);
        if (CommonUtils.pushType == 2) {
            map.put("articleId", CommonUtils.pushId);
        } else if (CommonUtils.pushType == 3) {
            map.put("goodsSpuId", CommonUtils.pushId);
        }
        // The pending values are cleared before the request is sent, so a later call does not send
        // the same action again even if this request fails.
        CommonUtils.pushType = 0;
        CommonUtils.pushId = "";
        ApiClient.getInstance().getApi().submitAction(map)
                .compose(RxSchedulers.applySchedulers())
                .subscribe(new HttpObserver<BaseBean>(new RequestView(), context) {

                    @Override
                    protected void onSuccess(BaseBean response) {
                    }

                    @Override
                    protected void onError(ThdException ex) {
                    }
                });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Pairs with the register call in checkUpdate so the update manager does not keep a
        // listener after the activity is destroyed.
        PgyUpdateManager.unregister();
    }

    /**
     * Exposes the inherited startDownloadTask under another name; both callbacks are empty.
     */
    class UpdateCallback extends UpdateManagerListener {
        @Override
        public void onUpdateAvailable(String json) {
        }

        public void startUpdateDownload(Activity activity, String url) {
            startDownloadTask(activity, url);
        }

        @Override
        public void onNoUpdateAvailable() {
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            // For example, a press at t=10000 ms shows the hint and stores 10000. A second press
            // at 11500 is 1500 ms later, so the app finishes. A press at 13000 instead would be
            // 3000 ms later, so it would show the hint again and restart the window.
            if ((System.currentTimeMillis() - exitTime) > 2000) {
                exitTime = System.currentTimeMillis();
                ToastUtils.show("再按一次退出" + getText(R.string.appswy_name));
            } else {
                App.getInstance().finishActivity();
            }
            // The back key is always consumed here, so the default handling never finishes the
            // activity directly.
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

}
