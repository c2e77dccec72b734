/*
 * A three-page intro screen driven by raw touch events rather than a pager. A horizontal swipe
 * slides the current page's text, background and floating images off one side and the next page's
 * in from the other, using translationX animations. page holds the index from 0 to 2.
 * updateIndicator keeps the three dots and the enter button in step with it, and animTimer blocks
 * new gestures for a short window after each swipe. The enter button starts MainActivity with the
 * longitude and latitude extras this activity received, then finishes; the back key is swallowed.
 */
package com.galbevex.xtsj.ui.mian;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.animation.TimeInterpolator;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.support.v7.app.AppCompatActivity;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.animation.AnticipateOvershootInterpolator;
import android.view.animation.LinearInterpolator;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.galbevex.xtsj.R;
import com.galbevex.xtsj.utils.ActivityCleaner;
import com.galbevex.xtsj.utils.ClickUtils;
import com.galbevex.xtsj.utils.ScreenUtils;
import com.galbevex.xtsj.utils.StatusBarUtils;

public class GuideActivity extends AppCompatActivity {
    private ImageView bg1Image;
    private ImageView bg2Image;
    private ImageView bg3Image;
    private ImageView float1Image;
    private ImageView float2Image;
    private ImageView float3Image;
    private ImageView text1Image;
    private ImageView text2Image;
    private ImageView text3Image;
    private Button enterButton;
    private LinearLayout pointsLayout;
    /**
     * The activity itself, set at construction. It serves as the Context for the MainActivity
     * Intent and for ActivityCleaner.
     */
    private Context context = this;

    /**
     * Current page, 0 to 2. Each swipe moves it by at most one, and a swipe past either end leaves
     * it unchanged: left on page 2 or right on page 0 does nothing.
     */
    private int page = 0;//页面
    /**
     * Set in onCreate to 1.5 screen widths on each side, so a view translated there is fully off
     * screen. For a 1080 px wide screen, leftOffset is -1620 and rightOffset is 1620.
     */
    private float leftOffset;//左边屏幕偏移量
    private float rightOffset;//右边屏幕偏移量
    private int textDuration = 1000;//文字图片动画时长
    private int bgDuration = 800;//背景图片动画时长
    /**
     * All durations are in milliseconds. The floating images take 1500 ms, longer than animTimer's
     * 1100 ms, so gestures are accepted again while those images are still settling.
     */
    private int floatDuration = 1500;//浮动图片动画时长
    private float downX;//手指按下X点
    private float downY;//手指按下Y点
    private float upX;//手指抬起X点
    private float upY;//手指抬起Y点
    /**
     * Read by onTouchEvent. It is set by the timer's ticks and cleared by onFinish, never directly
     * by the swipe code.
     */
    private boolean animating = false;//是否正在动画中
    /**
     * Runs 1100 ms with a tick every 50 ms. Each tick reasserts animating, and only onFinish
     * clears it, which reopens gesture handling.
     */
    private CountDownTimer animTimer = new CountDownTimer(1100, 50) {
        // 计数过程
        @Override
        public void onTick(long millisUntilFinished) {
            animating = true;//动画中不接受手势
        }

        @Override
        public void onFinish() {
            animating = false;//动画结束才接受手势
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        //去掉主题背景
        getWindow().setBackgroundDrawable(null);
        setContentView(R.layout.activity_guide);
        StatusBarUtils.setFullScreen(this);

        //获取屏幕宽度
        int screenW = ScreenUtils.getScreenWidth(this);
        //保存偏移量
        rightOffset = screenW * 1.5f;
        // Computed once from the screen width at creation; later size changes do not update them.
        leftOffset = -screenW * 1.5f;
        //初始化
        initViews();
        initListeners();
        // Must run after initViews, because it adds the dots to the pointsLayout found there.
        initIndicator();
    }

    //初始化
    private void initViews() {
        //指示点布局
        pointsLayout = findViewById(R.id.guide_linear);
        //背景图片
        bg1Image = findViewById(R.id.guide_iv_bg1);
        bg2Image = findViewById(R.id.guide_iv_bg2);
        bg3Image = findViewById(R.id.guide_iv_bg3);
        //浮起的图片
        float1Image = findViewById(R.id.guide_iv_float1);
        float2Image = findViewById(R.id.guide_iv_float2);
        float3Image = findViewById(R.id.guide_iv_float3);
        //文字图片
        text1Image = findViewById(R.id.iv_text1);
        text2Image = findViewById(R.id.iv_text2);
        text3Image = findViewById(R.id.iv_text3);

        //进入按钮
        enterButton = findViewById(R.id.guide_bt_enter);
    }

    //监听器
    private void initListeners() {
        //点击进入按钮
        enterButton.setOnClickListener(this::onEnterClick);
    }

    /**
     * Both extras are passed through as received and are null if absent. finish follows
     * startActivity so this screen leaves the back stack.
     */
    private void onEnterClick(View view) {
        if (ClickUtils.isValidClick()) {
            //点击进入按钮，进入MainActivity页面
            Intent intent = new Intent(context, MainActivity.class);
            intent.putExtra("longitude", getIntent().getStringExtra("longitude"));
            intent.putExtra("latitude", getIntent().getStringExtra("latitude"));
            startActivity(intent);
            // Called right after startActivity, so the custom enter and exit animations apply to
            // this transition.
            overridePendingTransition(R.anim.popup_anim_in, R.anim.popup_anim_out);
            finish();
        }
    }

    //屏幕滑动事件
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // While animating is true every event falls through to super.onTouchEvent, so a swipe
        // during the window changes no page. DOWN only records the start point and MOVE is
        // ignored; all work happens on UP.
        if (!animating) {
            switch (event.getAction()) {
                case MotionEvent.ACTION_DOWN:
                    downX = event.getX();
                    downY = event.getY();
                    return true;
                case MotionEvent.ACTION_MOVE:
                    return true;
                case MotionEvent.ACTION_UP:
                    upX = event.getX();
                    upY = event.getY();
                    //处理手势事件
                    final double distance = Math.sqrt(Math.abs((upX - downX)) * Math.abs((upX - downX)) + Math.abs((upY - downY)) * Math.abs((upY - downY)));
                    final double sinVal = Math.abs((upY - downY)) / distance;
                    final double angle = Math.round(Math.asin(sinVal) / Math.PI * 180);
                    //向左滑动
                    if (upX < downX) {
                        // On a left swipe the current page's views slide from 0 to leftOffset
                        // while the next page's slide in from rightOffset to 0. The third
                        // visibility flag hides the page not involved.
                        if (page == 0) {
                            setPageVisibility(true, true, false);
                            animateTranslationX(text1Image, textDuration, new LinearInterpolator(), 0, leftOffset);
                            animateTranslationX(text2Image, textDuration, new LinearInterpolator(), rightOffset, 0);
                            animateTranslationX(bg1Image, bgDuration, new LinearInterpolator(), 0, leftOffset);
                            animateTranslationX(bg2Image, bgDuration, new LinearInterpolator(), rightOffset, 0);
                            animateTranslationX(float1Image, floatDuration, new LinearInterpolator(), 0, leftOffset);
                            // The incoming floating image runs through three keyframes:
                            // rightOffset, then -100, then 0. AnticipateOvershootInterpolator over
                            // that path adds a pull back at the start and an overshoot at the end.
                            animateTranslationX(float2Image, floatDuration, new AnticipateOvershootInterpolator(), rightOffset, -100, 0);
                            page++;
                        } else if (page == 1) {
                            setPageVisibility(false, true, true);
                            animateTranslationX(text2Image, textDuration, new LinearInterpolator(), 0, leftOffset);
                            animateTranslationX(text3Image, textDuration, new LinearInterpolator(), rightOffset, 0);
                            animateTranslationX(bg2Image, bgDuration, new LinearInterpolator(), 0, leftOffset);
                            animateTranslationX(bg3Image, bgDuration, new LinearInterpolator(), rightOffset, 0);
                            animateTranslationX(float2Image, floatDuration, new LinearInterpolator(), 0, leftOffset);
                            animateTranslationX(float3Image, floatDuration, new AnticipateOvershootInterpolator(), rightOffset, -100, 0);
                            page++;
                        }
                    }
                    //向右滑动
                    else if (upX > downX) {
                        // A right swipe mirrors the left one: the current page leaves toward
                        // rightOffset and the previous page returns from leftOffset.
                        if (page == 1) {
                            setPageVisibility(true, true, false);
                            animateTranslationX(text2Image, textDuration, new LinearInterpolator(), 0, rightOffset);
                            animateTranslationX(text1Image, textDuration, new LinearInterpolator(), leftOffset, 0);
                            animateTranslationX(bg2Image, bgDuration, new LinearInterpolator(), 0, rightOffset);
                            animateTranslationX(bg1Image, bgDuration, new LinearInterpolator(), leftOffset, 0);
                            animateTranslationX(float2Image, floatDuration, new LinearInterpolator(), 0, rightOffset);
                            // The returning floating image passes through +100 before settling at
                            // 0, mirroring the -100 keyframe of the left swipe.
                            animateTranslationX(float1Image, floatDuration, new AnticipateOvershootInterpolator(), leftOffset, 100, 0);
                            page--;
                        } else if (page == 2) {
                            setPageVisibility(false, true, true);
                            animateTranslationX(text3Image, textDuration, new LinearInterpolator(), 0, rightOffset);
                            animateTranslationX(text2Image, textDuration, new LinearInterpolator(), leftOffset, 0);
                            animateTranslationX(bg3Image, bgDuration, new LinearInterpolator(), 0, rightOffset);
                            animateTranslationX(bg2Image, bgDuration, new LinearInterpolator(), leftOffset, 0);
                            animateTranslationX(float3Image, floatDuration, new LinearInterpolator(), 0, rightOffset);
                            animateTranslationX(float2Image, floatDuration, new AnticipateOvershootInterpolator(), leftOffset, 100, 0);
                            page--;
                        }
                    }
                    // Runs after every UP handled here, even when the page did not change, so the
                    // timer also restarts after a swipe that did nothing.
                    updateIndicator(page);
                    animTimer.start();
                    return true;
            }
        }
        return super.onTouchEvent(event);
    }

    //设置页面元素的可见性
    private void setPageVisibility(boolean visible1, boolean visible2, boolean visible3) {
        text1Image.setVisibility(visible1 ? View.VISIBLE : View.GONE);
        text2Image.setVisibility(visible2 ? View.VISIBLE : View.GONE);
        text3Image.setVisibility(visible3 ? View.VISIBLE : View.GONE);
        bg1Image.setVisibility(visible1 ? View.VISIBLE : View.GONE);
        bg2Image.setVisibility(visible2 ? View.VISIBLE : View.GONE);
        bg3Image.setVisibility(visible3 ? View.VISIBLE : View.GONE);
        float1Image.setVisibility(visible1 ? View.VISIBLE : View.GONE);
        float2Image.setVisibility(visible2 ? View.VISIBLE : View.GONE);
        float3Image.setVisibility(visible3 ? View.VISIBLE : View.GONE);
    }

    //执行X轴动画
    public void animateTranslationX(View view, int duration, TimeInterpolator timeInterpolator, float... values) {
        ObjectAnimator objectAnimator = ObjectAnimator.ofFloat(view, "translationX", values);
        AnimatorSet animatorSet = new AnimatorSet();
        animatorSet.playTogether(objectAnimator);
        animatorSet.setDuration(duration);
        animatorSet.setInterpolator(timeInterpolator);
        animatorSet.start();
    }

    //初始化指示点
    private void initIndicator() {
        // Adds one dot per page, three in all. setMargins takes pixels, so the spacing does not
        // scale with screen density. Dot 0 starts selected because page starts at 0.
        for (int i = 0; i < 3; i++) {
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT,
                    LinearLayout.LayoutParams.WRAP_CONTENT);
            params.setMargins(8, 10, 8, 10);

            ImageView pointImg = new ImageView(this);
            pointImg.setLayoutParams(params);
            pointImg.setBackgroundResource(R.drawable.point_unselected_bg);
            pointsLayout.addView(pointImg);
        }
        pointsLayout.getChildAt(0).setBackgroundResource(R.drawable.point_selected_bg);
    }

    //更新指示点
    private void updateIndicator(int position) {
        //切换按钮
        if (position == 2) {
            enterButton.setVisibility(View.VISIBLE);
            pointsLayout.setVisibility(View.GONE);
        } else {
            pointsLayout.setVisibility(View.VISIBLE);
            enterButton.setVisibility(View.GONE);
        }

        for (int i = 0; i < 3; i++) {
            // Exactly one dot gets the selected background. The indexes match pages only while
            // pointsLayout holds just the three dots added by initIndicator.
            if (i == position) {
                pointsLayout.getChildAt(position).setBackgroundResource(R.drawable.point_selected_bg);
            } else {
                pointsLayout.getChildAt(i).setBackgroundResource(R.drawable.point_unselected_bg);
            }
        }
    }


    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Returning true keeps the back key from the default handling, so the guide is left
        // through the enter button.
        if (keyCode == KeyEvent.KEYCODE_BACK)//在内部监听返回事件
        {
            return true;

        } else {
            return super.onKeyDown(keyCode, event);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        ActivityCleaner.clean(context);
        // Cancelling stops pending ticks, so onFinish and onTick do not run after the activity is
        // destroyed.
        if (animTimer != null) {
            animTimer.cancel();
        }
    }

}
