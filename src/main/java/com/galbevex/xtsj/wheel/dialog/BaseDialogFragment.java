/*
 * Base for dialog fragments: onCreateView inflates the subclass layout, hands it to convertView
 * and bindView through a BaseViewHolder, then binds ButterKnife fields. The chained setters only
 * store values, and onStart copies them onto the dialog window, so they must be set before the
 * dialog starts to affect that showing. onAttach keeps the host Context for subclasses, and
 * onDestroyView releases the ButterKnife binding.
 */
package com.galbevex.xtsj.wheel.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.DialogFragment;
import android.support.v4.app.FragmentManager;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.galbevex.xtsj.utils.ScreenUtils;
import com.galbevex.xtsj.wheel.recyclerview.BaseViewHolder;

/**
 * DialogFragment 基类：子类给出布局 getLayoutId()，在 convertView / bindView 中绑定视图；
 * 位置、大小、动画、点击外部是否关闭在 onCreate 里用 set 方法设置
 */
public abstract class BaseDialogFragment extends DialogFragment {

    /**
     * Set in onAttach, so null before the fragment is attached.
     */
    protected Context context;
    private boolean showBottom;
    private int width;
    private int height;
    private int animStyle;
    /**
     * True by default, so a tap outside dismisses unless this is turned off.
     */
    private boolean cancelableOutside = true;
    private Unbinder unbinder;

    public abstract int getLayoutId();

    public void convertView(BaseViewHolder holder, BaseDialogFragment dialog) {
    }

    public void bindView(BaseViewHolder holder, BaseDialogFragment dialog) {
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        this.context = context;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Keeps the current theme and only removes the title area.
        setStyle(DialogFragment.STYLE_NO_TITLE, getTheme());
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(getLayoutId(), container, false);
        BaseViewHolder holder = new BaseViewHolder(view);
        convertView(holder, this);
        // Both hooks run before ButterKnife.bind, so bound fields are still unset inside them;
        // views must be reached through the holder there.
        bindView(holder, this);
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onStart() {
        super.onStart();
        Dialog dialog = getDialog();
        // There is no dialog when the fragment is shown as an embedded view, and then no window
        // settings apply.
        if (dialog == null || dialog.getWindow() == null) {
            return;
        }
        dialog.setCanceledOnTouchOutside(cancelableOutside);
        Window window = dialog.getWindow();
        WindowManager.LayoutParams params = window.getAttributes();
        if (showBottom) {
            params.gravity = Gravity.BOTTOM;
            // 去掉对话框背景的四周留白，贴底铺满，背景由布局给出
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        }
        // 0 表示默认：底部弹窗宽度铺满，其余按内容
        params.width = width > 0 ? width : (showBottom ? WindowManager.LayoutParams.MATCH_PARENT : WindowManager.LayoutParams.WRAP_CONTENT);
        // Sizes are in px; for example setSize(0, 600) on a bottom dialog gives full width and a
        // 600 px height.
        params.height = height > 0 ? height : WindowManager.LayoutParams.WRAP_CONTENT;
        // 0 keeps the theme's window animation.
        if (animStyle != 0) {
            params.windowAnimations = animStyle;
        }
        window.setAttributes(params);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (unbinder != null) {
            unbinder.unbind();
            // Cleared so a later pass through onDestroyView does not unbind twice.
            unbinder = null;
        }
    }

    public BaseDialogFragment setShowBottom(boolean showBottom) {
        this.showBottom = showBottom;
        return this;
    }

    /**
     * 宽高单位 px，0 为默认
     */
    public BaseDialogFragment setSize(int width, int height) {
        this.width = width;
        this.height = height;
        return this;
    }

    public BaseDialogFragment setAnimStyle(int animStyle) {
        this.animStyle = animStyle;
        return this;
    }

    public BaseDialogFragment setCancelableOutside(boolean cancelableOutside) {
        this.cancelableOutside = cancelableOutside;
        return this;
    }

    public static int getScreenHeight(Context context) {
        return ScreenUtils.getScreenHeight(context);
    }

    public void showDialog(FragmentManager manager) {
        // The simple class name becomes the fragment tag, so FragmentManager.findFragmentByTag can
        // find the dialog under that name.
        show(manager, getClass().getSimpleName());
    }
}
