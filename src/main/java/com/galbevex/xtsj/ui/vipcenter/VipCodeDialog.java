/*
 * Builds a titleless dialog that shows the current user's invite code, or empty text when
 * UserUtils returns no user, with a close button that dismisses it.
 */
package com.galbevex.xtsj.ui.vipcenter;

import android.app.Dialog;
import android.content.Context;
import android.view.Window;
import android.widget.TextView;

import com.galbevex.xtsj.R;
import com.galbevex.xtsj.mvp.bean.UserBean;
import com.galbevex.xtsj.utils.UserUtils;

/**
 * 会员专属码：显示当前用户的邀请码
 */
public class VipCodeDialog extends Dialog {

    public VipCodeDialog(Context context) {
        super(context);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.dialog_vip_code);
        // The user is read once, when the dialog is built, so a later login does not update an
        // open dialog.
        UserBean user = UserUtils.getUser();
        // 未登录时没有邀请码
        ((TextView) findViewById(R.id.vip_code_text)).setText(user == null ? "" : user.inviteCode);
        findViewById(R.id.vip_code_close).setOnClickListener(v -> dismiss());
    }
}
