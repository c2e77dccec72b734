/*
 * Runs the launch screen. It first handles an incoming link with the com.galbevex.swy scheme and
 * finishes if one is handled. Otherwise it shows the protocol dialog until the user agrees, and
 * the agreement is stored in SharedPrefs. After agreement it requests location, camera and storage
 * permissions on Android M and above, and then starts a three-second countdown whatever the
 * result. When the countdown ends, jumpToNext opens GuideActivity on the first launch or
 * MainActivity afterwards, and increments the stored launch count.
 */
package com.galbevex.xtsj.ui.mian;

import android.content.Intent;
import android.content.res.Resources;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.app.AppCompatActivity;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.galbevex.xtsj.R;
import com.galbevex.xtsj.base.App;
import com.galbevex.xtsj.mvp.bean.HomeBean;
import com.galbevex.xtsj.mvp.presenter.ProtocolPresenter;
import com.galbevex.xtsj.ui.home.LinkRouter;
import com.galbevex.xtsj.utils.ActivityCleaner;
import com.galbevex.xtsj.utils.CommonUtils;
import com.galbevex.xtsj.utils.EmptyUtils;
import com.galbevex.xtsj.utils.JsonUtils;
import com.galbevex.xtsj.utils.SharedPrefs;
import com.galbevex.xtsj.utils.StatusBarUtils;
import com.galbevex.xtsj.wheel.dialog.LayoutDialog;
import com.galbevex.xtsj.wheel.rong.ImManager;
import com.yanzhenjie.permission.AndPermission;
import com.yanzhenjie.permission.runtime.Permission;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.util.List;

import me.jessyan.autosize.AutoSizeCompat;

public class SplashActivity extends AppCompatActivity {

    private static String TAG = "SplashActivity";

    private ImageView splashImage;

    /**
     * Number of earlier launches that reached jumpToNext, read from the "firstTime" preference in
     * onCreate; 0 sends the user to the guide.
     */
    private int launchCount = 0;

    public String longitude = "";

    public String latitude = "";

    // 协议范本
    private String privacy_intro = "欢迎来到小田世界！\n1. 为更好的提供浏览推荐、发布信息、购买商品、交流沟通、注册认证等相关服务，我们会根据您使用服务的具体功能需要，收集必要的用户信息（可能涉及账户、交易、设备等相关信息）；\n" +
            "2、未经您同意，我们不会从第三方获取、共享或对外提供您的信息；\n" +
            "3、您可以访问、更正、删除您的个人信息，我们也将提供注销、投诉方式；\n\n" +
            "您可以阅读完整版 ";
    private String registerAgreementTitle = "注册协议";
    private String privacyPolicyTitle = "隐私政策";

    /**
     * Countdown subscriptions; cancelTimers disposes them, and onDestroy disposes both.
     */
    private Disposable timerDisposable, secondDisposable;

    private ProtocolPresenter presenter;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_splash);
        StatusBarUtils.setStatusBar(this);

        // When a link is handled, finish() is called but onCreate still continues. The protocol
        // dialog is then not shown, so a finishing screen leaves no window behind.
        handleDeepLink();

        launchCount = SharedPrefs.getInt("firstTime");
        if (!isFinishing()) {
            showProtocolDialog();
        }
        // Runs even when a link was handled and the activity is finishing.
        ImManager.init();
    }

    protected void showProtocolDialog() {
        if (SharedPrefs.getBoolean("protocol_agree")) {
            checkPermissions();
        } else {
            LayoutDialog layoutDialog = new LayoutDialog(this, R.layout.dialog_protocol);
            layoutDialog.setCancelable(false);
            TextView agreementContent = (TextView) layoutDialog.getView(R.id.dialog_protocol_content);
            SpannableStringBuilder ssb = new SpannableStringBuilder(privacy_intro + registerAgreementTitle + " 和 " + privacyPolicyTitle);
            // The span covers the 4 characters right after the intro, which is exactly
            // registerAgreementTitle, and the next span covers the last 4 characters,
            // privacyPolicyTitle. Changing either title's length requires changing these offsets.
            ssb.setSpan(new UserAgreementSpan(), privacy_intro.length(), privacy_intro.length() + 4, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            ssb.setSpan(new PrivacyPolicySpan(), ssb.length() - 4, ssb.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            // LinkMovementMethod is needed for the TextView to send taps to the ClickableSpans.
            agreementContent.setMovementMethod(LinkMovementMethod.getInstance());
            agreementContent.setText(ssb);
            layoutDialog.getView(R.id.dialog_protocol_agree).setOnClickListener(v -> onAgreeClick(layoutDialog, v));
            layoutDialog.getView(R.id.dialog_protocol_confuse).setOnClickListener(v -> onDisagreeClick(layoutDialog, v));
            layoutDialog.show();
        }
    }

    private void onAgreeClick(LayoutDialog dialog, View view) {
        dialog.dismiss();
        SharedPrefs.putBoolean("protocol_agree", true);
        checkPermissions();
    }

    /**
     * Declining closes the splash without starting any countdown, so the app goes no further.
     */
    private void onDisagreeClick(LayoutDialog dialog, View view) {
        dialog.dismiss();
        finish();
    }

    /**
     * 处理App Link
     */
    private void handleDeepLink() {
        Intent intent = getIntent();
        if ("com.galbevex.swy".equals(intent.getScheme())) {
            String dataStr = intent.getDataString();
            if (!EmptyUtils.isEmpty(dataStr)) {
                String[] strArray = dataStr.split("=");
                if (strArray != null && strArray.length > 1) {
                    try {
                        HomeBean.AdvertAreaListBean advertAreaListBean = JsonUtils.fromJson(strArray[1], HomeBean.AdvertAreaListBean.class);
                        LinkRouter.jump(this, advertAreaListBean.linkType, advertAreaListBean.functionalType, advertAreaListBean.value);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    // Runs whether or not the jump threw, so the splash closes whenever the link
                    // had at least two "="-separated parts.
                    finish();
                }
            }
        }
    }

    private void jumpToNext() {
        Intent intent = new Intent();
        intent.putExtra("longitude", longitude);
        intent.putExtra("latitude", latitude);

        // For example, a stored count of 0 opens GuideActivity and saves 1, and the next launch
        // reads 1, opens MainActivity and saves 2.
        if (launchCount == 0) {
            intent.setClass(this, GuideActivity.class);
        } else {
            intent.setClass(this, MainActivity.class);
        }
        launchCount++;
        SharedPrefs.putInt("firstTime", launchCount);
        startActivity(intent);
        overridePendingTransition(R.anim.fade_in, R.anim.fade_out);
        finish();
    }

    private void checkPermissions() {
        // Below Android M permissions are granted at install, so there is nothing to request at
        // runtime.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            startCountdown();
        } else {
            requestPermissions();
        }
    }

    private void startCountdown() {
        // Disposes any earlier countdown first so a repeated call does not leave two timers
        // running.
        cancelTimers(1);
        CommonUtils.countdown(3 * 1000).subscribe(new Observer<Integer>() {
            @Override
            public void onSubscribe(Disposable d) {
                timerDisposable = d;
            }

            @Override
            public void onNext(Integer integer) {
            }

            @Override
            public void onError(Throwable e) {
                // The jump happens on both error and completion, but only while the activity is
                // not finishing, so a screen closed by a link or a decline does not open the next
                // one.
                if (!isFinishing()) {
                    cancelTimers(2);
                    jumpToNext();
                }
            }

            @Override
            public void onComplete() {
                if (!isFinishing()) {
                    cancelTimers(2);
                    jumpToNext();
                }
            }
        });
    }

    private void requestPermissions() {
        AndPermission.with(App.getAppContext())
                .runtime()
                .permission(Permission.Group.LOCATION, Permission.Group.CAMERA, Permission.Group.STORAGE)
                .onGranted(this::onPermissionsGranted)
                .onDenied(this::onPermissionsDenied)
                .start();
    }

    private void onPermissionsGranted(List<String> permissions) {
        startCountdown();
    }

    /**
     * A denial still moves on, so the app starts whatever the user decides.
     */
    private void onPermissionsDenied(List<String> permissions) {
        startCountdown();
    }

    /**
     * Type 0 disposes both subscriptions, 1 only timerDisposable, 2 only secondDisposable, and any
     * other value does nothing.
     */
    private void cancelTimers(int timerType) {
        switch (timerType) {
            case 0:
                if (timerDisposable != null && !timerDisposable.isDisposed()) {
                    timerDisposable.dispose();
                }
                if (secondDisposable != null && !secondDisposable.isDisposed()) {
                    secondDisposable.dispose();
                }
                break;
            case 1:
                if (timerDisposable != null && !timerDisposable.isDisposed()) {
                    timerDisposable.dispose();
                }
                break;
            case 2:
                if (secondDisposable != null && !secondDisposable.isDisposed()) {
                    secondDisposable.dispose();
                }
                break;
            default:
                break;
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The back key is consumed so the splash cannot be left during the countdown or while the
        // protocol dialog is showing.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * 屏幕适配：让 AutoSize 修正全局 Resources 的 density
     */
    @Override
    public Resources getResources() {
        // This runs on every resources lookup, so the density adjustment is applied again each
        // time.
        AutoSizeCompat.autoConvertDensityOfGlobal(super.getResources());
        return super.getResources();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Disposing the countdown here stops jumpToNext from running after the activity is gone.
        cancelTimers(0);
        ActivityCleaner.clean(this);
    }

    /**
     * 协议点击，并跳转到协议详情界面
     */
    private class UserAgreementSpan extends ClickableSpan {
        @Override
        public void onClick(View v) {
            Intent intent = new Intent(SplashActivity.this, AgreementActivity.class);
            // The type value and title are passed to AgreementActivity, which shows the matching
            // document.
            intent.putExtra("articleProtocolType", "13");//这个是用户-注册-协议
            intent.putExtra("title", "注册协议");
            startActivity(intent);
        }

        @Override
        public void updateDrawState(TextPaint ds) {
            // Only the color is set and super is not called, so the link text has no underline.
            ds.setColor(Color.parseColor("#67B1EB"));
        }
    }

    /**
     * 隐私政策点击，并跳转到隐私政策界面
     */
    private class PrivacyPolicySpan extends ClickableSpan {
        @Override
        public void onClick(View v) {
            Intent intent = new Intent(SplashActivity.this, AgreementActivity.class);
            intent.putExtra("articleProtocolType", "14");//这个是隐私政策
            intent.putExtra("title", "隐私政策");
            startActivity(intent);
        }

        @Override
        public void updateDrawState(TextPaint ds) {
            ds.setColor(Color.parseColor("#67B1EB"));
        }
    }
}
