/*
 * Shows the account-security screen: the stored phone number, whether Alipay and WeChat accounts
 * are bound, and rows that open the real-name, account, password and phone screens. Binding state
 * lives in the flag and user records read and written through UserUtils. onResume renders them,
 * and each bind or unbind success first updates the flag and its label, then calls refreshBindInfo
 * to pull the server's nickname and id for that account into the stored user. Alipay binding
 * fetches a server sign, hands it to AlipayHelper and posts the returned auth code through
 * bindAlipay. WeChat binding goes through Umeng's getPlatformInfo and authListener, and unbinding
 * either account waits for a ConfirmDialog answer.
 */
package com.galbevex.xtsj.ui.setting;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.gson.JsonElement;
import com.umeng.socialize.UMAuthListener;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.UMShareConfig;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.galbevex.xtsj.R;
import com.galbevex.xtsj.base.BaseActivity;
import com.galbevex.xtsj.mvp.view.RequestView;
import com.galbevex.xtsj.mvp.bean.BaseBean;
import com.galbevex.xtsj.mvp.bean.UserBean;
import com.galbevex.xtsj.ui.setting.changepwd.ChangePwdActivity;
import com.galbevex.xtsj.ui.setting.changetel.ChangeTelActivity;
import com.galbevex.xtsj.ui.setting.realname.RealNameActivity;
import com.galbevex.xtsj.utils.AlipayHelper;
import com.galbevex.xtsj.utils.StatusBarUtils;
import com.galbevex.xtsj.utils.EmptyUtils;
import com.galbevex.xtsj.utils.ToastUtils;
import com.galbevex.xtsj.utils.UserUtils;
import com.galbevex.xtsj.view.CustomHeadLayout;
import com.galbevex.xtsj.view.CustomTextView;
import com.galbevex.xtsj.wheel.dialog.ConfirmDialog;
import com.galbevex.xtsj.wheel.retrofit.ApiClient;
import com.galbevex.xtsj.wheel.retrofit.HttpObserver;
import com.galbevex.xtsj.wheel.retrofit.RxSchedulers;
import com.galbevex.xtsj.wheel.retrofit.error.ThdException;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

/**
 * The fields below are filled by AccountSafeActivity_ViewBinding, so they are null before binding
 * and after unbind. The Alipay and WeChat rows switch between binding and unbinding according to
 * the stored flags.
 */
public class AccountSafeActivity extends BaseActivity {

    @BindView(R.id.customhead)
    CustomHeadLayout customhead;
    @BindView(R.id.tv_bindzfb_name)
    TextView tv_bindzfb_name;
    @BindView(R.id.tv_bindwx_name)
    TextView tv_bindwx_name;


    /**
     * Bound to the view with id accsafe_tel, which gets the formatted stored phone number on every
     * resume.
     */
    @BindView(R.id.accsafe_tel)
    CustomTextView tv_tel;
    @BindView(R.id.accsafe_ali)
    CustomTextView accsafe_ali;
    @BindView(R.id.accsafe_wx)
    CustomTextView accsafe_wx;

    /**
     * Called by BaseActivity with the layout in place; the header's left button closes the screen.
     */
    @Override
    protected void initViews() {
        StatusBarUtils.applyStatusBar(this);
        customhead.setLeftClickListener(v -> onBackClick(v));

        // Applies the Umeng config to the UMShareAPI instance for this activity, so it is in force
        // before bindwx calls getPlatformInfo.
        UMShareConfig config = new UMShareConfig();
        config.isNeedAuthOnGetUserInfo(true);
        UMShareAPI.get(this).setShareConfig(config);
    }

    private void onBackClick(View view) {
        finish();
    }

    @Override
    protected void onResume() {
        // Re-renders on every resume, so changes made on the phone or binding screens show when
        // the user comes back here.
        super.onResume();

        tv_tel.setText(EmptyUtils.formatPhone(UserUtils.getPhone()));
        UserBean userBean = UserUtils.getUser();
        UserBean.FlagBean flagBean = UserUtils.getFlag();

        // The bound labels come from the flag record, while the name lines come from the user
        // record. A name line shows the nickname only when the matching id is non-empty: an empty
        // id gives the prompt text even with a nickname stored, and an id with a null nickname
        // gives an empty line.
        if (!EmptyUtils.isEmpty(userBean)) {
            accsafe_ali.setText(flagBean.flagBandingAli == 1 ? "已绑定" : "未绑定");
            accsafe_wx.setText(flagBean.flagBandingWechat == 1 ? "已绑定" : "未绑定");

            aliNickname = EmptyUtils.isEmpty(userBean.aliNickname) ? "" : userBean.aliNickname;
            wechatNickname = EmptyUtils.isEmpty(userBean.wechatNickname) ? "" : userBean.wechatNickname;

            tv_bindzfb_name.setText(EmptyUtils.isEmpty(userBean.aliUserId) ? "请绑定本人支付宝账号" : aliNickname);
            tv_bindwx_name.setText(EmptyUtils.isEmpty(userBean.wechatAppId) ? "请绑定本人微信账号" : wechatNickname);
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_accountsafe;
    }

    //实名认证
    @OnClick(R.id.accsafe_relative_realname)
    public void realname() {
        startActivity(new Intent(mContext, RealNameActivity.class));
    }

    //账号管理
    @OnClick(R.id.accsafe_relative_guanl)
    public void guanl() {
        startActivity(new Intent(mContext, AccountGlActivity.class));

    }

    //修改密码
    @OnClick(R.id.accsafe_relative_changepwd)
    public void changepwd() {
        startActivity(new Intent(mContext, ChangePwdActivity.class));
    }

    //修改手机
    @OnClick(R.id.accsafe_relative_changetel)
    public void changetel() {
        startActivity(new Intent(mContext, ChangeTelActivity.class));
    }

    //注销账号
    @OnClick(R.id.accsafe_relative_cancel)
    public void cancel() {
    }

    //绑定支付宝
    @OnClick(R.id.accsafe_relative_bindzfb)
    public void bindzfb() {
        // Tapping does nothing without a stored user. Otherwise a flagBandingAli of 1 asks to
        // unbind, and any other value starts binding.
        UserBean userBean = UserUtils.getUser();
        if (EmptyUtils.isEmpty(userBean)) return;

        if (UserUtils.getFlag().flagBandingAli == 1) {
            //解绑
            new ConfirmDialog(mContext, "要解除与支付宝账号的绑定吗?", (dialog, ok) -> unbindAlipay(dialog, ok)).setCancelText("取消").build().show();
        } else {
            //绑定：获取支付宝授权码，然后传至后台换取用户信息
            ApiClient.getInstance().getApi().getAliPayAuthSign().compose(RxSchedulers.applySchedulers()).subscribe(new HttpObserver(new RequestView(), mContext, true) {
                @Override
                protected void onSuccess(Object o) {
                    onResult((JsonElement) o);
                }

                protected void onResult(JsonElement data) {
                    try {
                        // getString throws if code or msg is missing, and the exception is only
                        // logged. data is read with optString, since failure responses have none.
                        JSONObject jo = new JSONObject(data.toString());
                        //请求成功与否
                        String code = jo.getString("code");
                        //成功才有的数据：后台返回的签名
                        String signData = jo.optString("data");
                        //提示消息
                        String msg = jo.getString("msg");

                        // A code of "0" means success; data must then be a JSON object string, and
                        // if it lacks aliPayAuthSign the tap ends with no message. Any other code
                        // shows the server's msg.
                        if ("0".equals(code)) {
                            JSONObject signJson = new JSONObject(signData);
                            if (signJson.has("aliPayAuthSign")) {
                                String aliPayAuthSign = signJson.getString("aliPayAuthSign");
                                // The helper's callback passes the Alipay auth code on to
                                // bindAlipay, which returns at once on an empty code.
                                new AlipayHelper(AccountSafeActivity.this, auth -> {
                                    bindAlipay(auth);
                                }).authorize(aliPayAuthSign, 2);
                            }
                        } else {
                            ToastUtils.show(msg);
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }

                @Override
                protected void onFailure(ThdException e) {
                    ToastUtils.show(e.message);
                }
            });
        }
    }

    /**
     * Runs as the ConfirmDialog callback. With ok false this method does nothing, not even
     * dismissing. With ok true the dialog is dismissed right after the request is sent, before its
     * result comes back.
     */
    private void unbindAlipay(Dialog dialog, boolean ok) {
        if (ok) {
            Map<String, Object> map = new HashMap<>();
            map.put("appUserId", UserUtils.getUserId());

            ApiClient.getInstance().getApi().unbindAliPay(map).compose(RxSchedulers.applySchedulers()).subscribe(new HttpObserver(new RequestView(), mContext, false) {
                @Override
                protected void onSuccess(Object o) {
                    onResult((BaseBean<Boolean>) o);
                }

                protected void onResult(BaseBean<Boolean> data) {
                    // A null or false data leaves the flag and label as they were and shows no
                    // message.
                    if (Boolean.TRUE.equals(data.data)) {
                        ToastUtils.show("支付宝解绑成功");
                        UserBean.FlagBean flagBean = UserUtils.getFlag();
                        // Clearing the flag makes the next tap on the row start binding.
                        // refreshBindInfo then replaces the stored Alipay nickname and id with the
                        // server's values, which drive the name line.
                        flagBean.flagBandingAli = 0;
                        UserUtils.saveFlag(flagBean);
                        accsafe_ali.setText("未绑定");

                        //刷新user信息
                        refreshBindInfo(aliType);
                    }
                }

                @Override
                protected void onFailure(ThdException e) {
                    ToastUtils.show(e.message);
                }
            });

            dialog.dismiss();
        }
    }

    //绑定微信
    private UMAuthListener authListener = new UMAuthListener() {
        @Override
        public void onStart(SHARE_MEDIA share_media) {

        }

        // Only WeChat results are handled. Umeng's keys name, openid and iconurl are sent as
        // nickname, openid and headimgurl, together with the current user id.
        @Override
        public void onComplete(SHARE_MEDIA share_media, int i, Map<String, String> map) {
            if (share_media == SHARE_MEDIA.WEIXIN) {
                Map<String, Object> params = new HashMap<>();
                params.put("appUserId", UserUtils.getUserId());
                params.put("nickname", map.get("name"));
                params.put("openid", map.get("openid"));
                params.put("headimgurl", map.get("iconurl"));

                ApiClient.getInstance().getApi().bindWechat(params).compose(RxSchedulers.applySchedulers()).subscribe(new HttpObserver(new RequestView(), mContext, true) {
                    @Override
                    protected void onSuccess(Object o) {
                        onResult((BaseBean<Boolean>) o);
                    }

                    protected void onResult(BaseBean<Boolean> data) {
                        // Only true counts as bound. Anything else, including null, shows the
                        // already-bound message and leaves the flag unchanged.
                        if (Boolean.TRUE.equals(data.data)) {
                            ToastUtils.show("微信绑定成功");
                            UserBean.FlagBean flagBean = UserUtils.getFlag();
                            flagBean.flagBandingWechat = 1;
                            UserUtils.saveFlag(flagBean);
                            accsafe_wx.setText("已绑定");

                            //刷新user信息
                            refreshBindInfo(wechatType);

                        } else {
                            ToastUtils.show("该用户已经被绑定，请尝试其他账户或者先解绑");
                        }
                    }

                    @Override
                    protected void onFailure(ThdException e) {
                        ToastUtils.show(e.message);
                    }
                });
            }
        }

        @Override
        public void onError(SHARE_MEDIA share_media, int i, Throwable throwable) {
            ToastUtils.show(throwable.getMessage());
        }

        @Override
        public void onCancel(SHARE_MEDIA share_media, int i) {
            ToastUtils.show("授权取消");
        }
    };
    /**
     * Follows the same confirm-then-request steps as unbindAlipay, for WeChat.
     */
    private void unbindWechat(Dialog dialog, boolean ok) {
        if (ok) {
            Map<String, Object> map = new HashMap<>();
            map.put("appUserId", UserUtils.getUserId());

            ApiClient.getInstance().getApi().unbindWechat(map).compose(RxSchedulers.applySchedulers()).subscribe(new HttpObserver(new RequestView(), mContext, false) {
                @Override
                protected void onSuccess(Object o) {
                    onResult((BaseBean<Boolean>) o);
                }

                protected void onResult(BaseBean<Boolean> data) {
                    if (Boolean.TRUE.equals(data.data)) {
                        // Also removes Umeng's stored WeChat authorization, so a later bind asks
                        // WeChat for it again.
                        UMShareAPI.get(AccountSafeActivity.this.mContext).deleteOauth((Activity) AccountSafeActivity.this.mContext, SHARE_MEDIA.WEIXIN, null);

                        ToastUtils.show("微信解绑成功");
                        UserBean.FlagBean flagBean = UserUtils.getFlag();
                        flagBean.flagBandingWechat = 0;
                        UserUtils.saveFlag(flagBean);
                        accsafe_wx.setText("未绑定");

                        //刷新user信息
                        refreshBindInfo(wechatType);
                    }
                }

                @Override
                protected void onFailure(ThdException e) {
                    ToastUtils.show(e.message);
                }
            });

            dialog.dismiss();
        }
    }

    /**
     * Makes the same decision as bindzfb, keyed on flagBandingWechat.
     */
    @OnClick(R.id.accsafe_relative_bindwx)
    public void bindwx() {
        UserBean userBean = UserUtils.getUser();
        if (EmptyUtils.isEmpty(userBean)) return;

        if (UserUtils.getFlag().flagBandingWechat == 1) {
            //解绑
            new ConfirmDialog(mContext, "要解除与微信账号的绑定吗?", (dialog, ok) -> unbindWechat(dialog, ok)).setCancelText("取消").build().show();
        } else {
            //绑定
            UMShareAPI.get(this).getPlatformInfo(AccountSafeActivity.this, SHARE_MEDIA.WEIXIN, authListener);
        }
    }

    /**
     * The type values are passed to refreshBindInfo to pick which account's fields it copies. The
     * nickname fields hold the display text last rendered.
     */
    private final int aliType = 1;
    private final int wechatType = 2;
    private String aliNickname;
    private String wechatNickname;

    /**
     * Public because AlipayHelper's callback in bindzfb calls it with the auth code.
     */
    public void bindAlipay(String authCode) {
        if (EmptyUtils.isEmpty(authCode)) return;

        Map<String, Object> map = new HashMap<>();
        map.put("userId", UserUtils.getUserId());
        map.put("authCode", authCode);

        ApiClient.getInstance().getApi().bindAliPay(map).compose(RxSchedulers.applySchedulers()).subscribe(new HttpObserver(new RequestView(), mContext, true) {
            @Override
            protected void onSuccess(Object o) {
                onResult((BaseBean<Boolean>) o);
            }

            protected void onResult(BaseBean<Boolean> data) {
                // A null response is ignored, and a null data shows the server message. False
                // shows the already-bound message and leaves the flag unchanged.
                if (data != null) {
                    if (data.data != null) {
                        if (data.data) {
                            ToastUtils.show("支付宝绑定成功");
                            UserBean.FlagBean flagBean = UserUtils.getFlag();
                            flagBean.flagBandingAli = 1;
                            UserUtils.saveFlag(flagBean);
                            accsafe_ali.setText("已绑定");
                            //刷新user信息
                            refreshBindInfo(aliType);
                        } else {
                            ToastUtils.show("该用户已经被绑定，请尝试其他账户或者先解绑");
                        }
                    } else {
                        ToastUtils.show(data.msg);
                    }
                }
            }

            @Override
            protected void onFailure(ThdException e) {
                ToastUtils.show(e.message);
            }
        });
    }
    /**
     * Fetches the full user record and copies only one account's fields into the stored user, so
     * the other account's stored values stay as they were. For example, type 1 copies aliNickname
     * and aliUserId. Any other value, such as 2, copies wechatNickname and wechatAppId.
     */
    private void refreshBindInfo(int type) {
        Map<String, Object> map = new HashMap<>();
        map.put("appUserId", UserUtils.getUserId());
        ApiClient.getInstance().getApi().getUserInfo(map).compose(RxSchedulers.applySchedulers()).subscribe(new HttpObserver(new RequestView(), mContext, false) {
            @Override
            protected void onSuccess(Object o) {
                onResult((BaseBean<UserBean>) o);
            }

            protected void onResult(BaseBean<UserBean> data) {
                if (data != null && data.data != null) {
                    UserBean userBean = UserUtils.getUser();
                    //更新userBean数据：支付宝、微信昵称、支付宝唯一标识、微信唯一标识
                    if (type == aliType) {
                        userBean.aliNickname = data.data.aliNickname;
                        userBean.aliUserId = data.data.aliUserId;
                    } else {
                        userBean.wechatNickname = data.data.wechatNickname;
                        userBean.wechatAppId = data.data.wechatAppId;
                    }
                    UserUtils.saveUser(userBean);

                    // Both name lines are re-rendered from the saved user with the same rules as
                    // onResume, so the line of the untouched account is refreshed too.
                    aliNickname = EmptyUtils.isEmpty(UserUtils.getUser().aliNickname) ? "" : UserUtils.getUser().aliNickname;
                    tv_bindzfb_name.setText(EmptyUtils.isEmpty(UserUtils.getUser().aliUserId) ? "请绑定本人支付宝账号" : aliNickname);

                    wechatNickname = EmptyUtils.isEmpty(UserUtils.getUser().wechatNickname) ? "" : UserUtils.getUser().wechatNickname;
                    tv_bindwx_name.setText(EmptyUtils.isEmpty(UserUtils.getUser().wechatAppId) ? "请绑定本人微信账号" : wechatNickname);
                }
            }

            @Override
            protected void onFailure(ThdException e) {
                ToastUtils.show(e.message);
            }
        });
    }
}
