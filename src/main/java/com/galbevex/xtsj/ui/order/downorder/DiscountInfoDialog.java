/*
 * Bottom-anchored dialog that shows a title and a discount-detail text passed in as newInstance
 * arguments. onCreate sets the bottom animation and height before the superclass runs, then reads
 * the arguments; bindView fills the views and wires the buttons. Confirming posts the checkbox
 * state on the RxBus tag "38" and closes the dialog, while the close icon only dismisses it. Each
 * dismissal calls the DismissCallback if one is set.
 */
package com.galbevex.xtsj.ui.order.downorder;

import android.content.DialogInterface;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.CheckBox;

import butterknife.OnClick;

import com.hwangjr.rxbus.RxBus;
import com.galbevex.xtsj.R;
import com.galbevex.xtsj.wheel.dialog.BaseDialogFragment;
import com.galbevex.xtsj.wheel.recyclerview.BaseViewHolder;

/**
 * 优惠信息
 */
public class DiscountInfoDialog extends BaseDialogFragment {

    /**
     * 弹窗标题
     */
    private String title;
    private String discountDetailStr;

    public static DiscountInfoDialog newInstance(String title,String discountDetailStr) {
        DiscountInfoDialog dialog = new DiscountInfoDialog();
        Bundle bundle = new Bundle();
        bundle.putString("title", title);
        // The key differs from the field name, and onCreate must read the same
        // "discountDetailBeanStr" key.
        bundle.putString("discountDetailBeanStr", discountDetailStr);
        dialog.setArguments(bundle);
        return dialog;
    }

    /**
     * 用于设置弹窗居底部相关属性
     */
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        setAnimStyle(R.style.AnimBottom).setShowBottom(true);
        // The height is one sixth of the screen height; for example, a 2400px screen gives 400px.
        setSize(0, getScreenHeight(context) / 6);
        super.onCreate(savedInstanceState);

        Bundle args = getArguments();
        if (args != null) {
            title = args.getString("title");
            discountDetailStr = args.getString("discountDetailBeanStr");
        }
    }

    @Override
    public void bindView(BaseViewHolder holder, BaseDialogFragment dialog) {
        holder.setText(R.id.tv_title, title);
        CheckBox checkBox = holder.getView(R.id.checkbox);
        holder.setOnClickListener(R.id.dialog_dis,new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Subscribers to tag "38" receive a Boolean telling whether the checkbox was
                // ticked when the dialog was confirmed.
                RxBus.get().post("38",checkBox.isChecked());
                dismiss();
            }
        });
        holder.setText(R.id.text_use,discountDetailStr);
        // This listener and the @OnClick method both dismiss on the close icon.
        holder.setOnClickListener(R.id.dialog_iv_dis,new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
    }

    private DismissCallback dismissCallback;

    /**
     * 弹窗关闭时回调
     */
    @Override
    public void onDismiss(DialogInterface dialog) {
        super.onDismiss(dialog);
        // Runs after the base dismissal on each close path, including confirm, the close icon and
        // the @OnClick handler.
        if (dismissCallback != null) {
            dismissCallback.onDismissed();
        }
    }

    public void setDismissCallback(DismissCallback callback) {
        this.dismissCallback = callback;
    }

    public interface DismissCallback {
        void onDismissed();
    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_discount_vip;
    }

    @OnClick(R.id.dialog_iv_dis)
    public void onViewClicked() {
        dismiss();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

    }
}
