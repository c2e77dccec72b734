/*
 * Base for activities: onCreate sets the layout from getLayoutId, binds views, attaches an
 * optional presenter and RxBus registration, then runs the init hooks, which are empty here;
 * onDestroy reverses those steps. When isSwipeEnabled returns true, dispatchTouchEvent finishes
 * the page on a swipe that starts at the left edge.
 */
package com.galbevex.xtsj.base;

import android.content.Context;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import com.galbevex.xtsj.mvp.base.BasePresenter;
import com.hwangjr.rxbus.RxBus;

import butterknife.ButterKnife;
import butterknife.Unbinder;

/**
 * 页面基类：绑定布局和视图，创建 presenter，再依次调用初始化方法
 */
public abstract class BaseActivity extends AppCompatActivity {
    protected Context context;
    protected Context mContext;
    protected BasePresenter presenter;
    private Unbinder unbinder;
    /**
     * X where a left-edge touch began, or -1 while none is tracked; every DOWN resets it, and so
     * does the UP after a tracked touch.
     */
    private float swipeStartX = -1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        context = mContext = this;
        setContentView(getLayoutId());
        unbinder = ButterKnife.bind(this);
        presenter = createPresenter();
        if (presenter != null) {
            presenter.attachView(this);
        }
        if (useRxBus()) {
            RxBus.get().register(this);
        }
        // The eight hooks run in this order after binding and presenter attach, so each of them
        // may use bound views and the presenter.
        initView();
        initView(savedInstanceState);
        initViews();
        initViews(savedInstanceState);
        initData();
        initListener();
        initListeners();
        addListeners();
    }

    protected abstract int getLayoutId();

    protected BasePresenter createPresenter() {
        return null;
    }

    protected void initView() {
    }

    protected void initView(Bundle savedInstanceState) {
    }

    protected void initViews() {
    }

    protected void initViews(Bundle savedInstanceState) {
    }

    protected void initData() {
    }

    protected void initListener() {
    }

    protected void initListeners() {
    }

    protected void addListeners() {
    }

    protected void loadData() {
    }

    /**
     * 从屏幕左边缘右滑关闭页面
     */
    protected boolean isSwipeEnabled() {
        return false;
    }

    protected boolean useRxBus() {
        return false;
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        if (isSwipeEnabled()) {
            // 20dp in pixels: at density 3.0 the edge is 60px, so a DOWN at x=45 is tracked and
            // one at x=80 is not.
            float edge = 20 * getResources().getDisplayMetrics().density;
            if (ev.getAction() == MotionEvent.ACTION_DOWN) {
                swipeStartX = ev.getX() < edge ? ev.getX() : -1;
            } else if (ev.getAction() == MotionEvent.ACTION_UP && swipeStartX >= 0) {
                swipeStartX = -1;
                // Finishes only when the finger lifts past a third of the window width, 360px on a
                // 1080px window; returning true keeps this UP from child views.
                if (ev.getX() > getWindow().getDecorView().getWidth() / 3f) {
                    finish();
                    return true;
                }
            }
        }
        return super.dispatchTouchEvent(ev);
    }

    protected void hideSoftInput() {
        View focus = getCurrentFocus();
        if (focus != null) {
            InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(focus.getWindowToken(), 0);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // useRxBus is read again here and must return what it did in onCreate, or register and
        // unregister will not pair up.
        if (useRxBus()) {
            RxBus.get().unregister(this);
        }
        if (presenter != null) {
            presenter.detachView();
        }
        if (unbinder != null) {
            unbinder.unbind();
        }
    }
}
