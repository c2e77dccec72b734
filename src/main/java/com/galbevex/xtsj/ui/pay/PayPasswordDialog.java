/*
 * Shows a titleless dialog with a password field and a close button. Each time the typed text
 * reaches exactly six characters, the text goes to the listener. The dialog stays open, so the
 * caller decides whether to dismiss it or call clearPassword to let the user retry.
 */
package com.galbevex.xtsj.ui.pay;

import android.app.Dialog;
import android.content.Context;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;

import com.galbevex.xtsj.R;
import com.galbevex.xtsj.utils.SimpleTextWatcher;

/**
 * 支付密码对话框：输满6位数字即回调密码，对话框不关闭，出错时由调用方 clearPassword 重输
 */
public class PayPasswordDialog extends Dialog {
    private static final int PASSWORD_LENGTH = 6;

    public interface OnPasswordListener {
        void onPassword(String password);
    }

    private EditText etPassword;

    public PayPasswordDialog(Context context, OnPasswordListener listener) {
        super(context);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.dialog_pay_password);
        // Keeps the soft keyboard visible as soon as the dialog shows, so the user can type at
        // once.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE);
        etPassword = findViewById(R.id.pay_password_input);
        findViewById(R.id.pay_password_close).setOnClickListener(v -> dismiss());
        etPassword.addTextChangedListener(new SimpleTextWatcher() {
            @Override
            public void onTextChange(String s) {
                // Fires only when the length is exactly six. Typing past six does not call again,
                // and deleting does not call again until the length returns to six. A null
                // listener is allowed and simply ignored.
                if (s.length() == PASSWORD_LENGTH && listener != null) {
                    listener.onPassword(s);
                }
            }
        });
    }

    /**
     * 清空已输入的密码
     */
    public void clearPassword() {
        etPassword.setText("");
    }
}
