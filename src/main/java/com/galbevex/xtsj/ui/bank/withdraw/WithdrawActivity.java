/*
 * Runs the wallet withdrawal screen: it loads the user's bank cards and withdrawal limits through
 * WithdrawPresenter, lets the user type an amount, and submits a withdrawal after a pay-password
 * dialog. Presenter results return through onDataLoaded, keyed by type 1 (card list), 2 (limits)
 * and 3 (withdrawal result). maxAmount and quotaIndex, set from the limits, are shared by the text
 * watcher, the "all" button and the limit label. The selected card lives in bankCardNo and
 * bankName, which RxBus events tagged "35" and "36" can also replace or reload.
 */
package com.galbevex.xtsj.ui.bank.withdraw;

import android.content.Intent;
import android.os.Bundle;
import android.text.InputFilter;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.hwangjr.rxbus.annotation.Subscribe;
import com.hwangjr.rxbus.annotation.Tag;
import com.hwangjr.rxbus.thread.EventThread;
import com.makeramen.roundedimageview.RoundedImageView;
import com.galbevex.xtsj.R;
import com.galbevex.xtsj.base.BaseActivity;
import com.galbevex.xtsj.mvp.base.BasePresenter;
import com.galbevex.xtsj.mvp.bean.BankBean;
import com.galbevex.xtsj.mvp.bean.WithdrawBean;
import com.galbevex.xtsj.ui.bank.BankContract;
import com.galbevex.xtsj.ui.bank.BindBankActivity;
import com.galbevex.xtsj.ui.bank.MyBankActivity;
import com.galbevex.xtsj.ui.bank.WithdrawPresenter;
import com.galbevex.xtsj.ui.mian.login.LoginActivity;
import com.galbevex.xtsj.ui.pay.PayPasswordDialog;
import com.galbevex.xtsj.ui.wallet.EarningsDetailActivity;
import com.galbevex.xtsj.utils.CommonUtils;
import com.galbevex.xtsj.utils.EmptyUtils;
import com.galbevex.xtsj.utils.ImageLoader;
import com.galbevex.xtsj.utils.JsonUtils;
import com.galbevex.xtsj.utils.SimpleTextWatcher;
import com.galbevex.xtsj.utils.StatusBarUtils;
import com.galbevex.xtsj.utils.ToastUtils;
import com.galbevex.xtsj.utils.UserUtils;
import com.galbevex.xtsj.view.CustomHeadLayout;
import com.galbevex.xtsj.view.MoneyInputFilter;
import com.galbevex.xtsj.wheel.dialog.ConfirmDialog;
import com.galbevex.xtsj.wheel.retrofit.error.ThdException;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * 钱包提现页
 */

public class WithdrawActivity extends BaseActivity implements BankContract.BankView {

    @BindView(R.id.customhead)
    CustomHeadLayout customhead;
    @BindView(R.id.withdraw_logo)
    RoundedImageView iv_logo;
    @BindView(R.id.withdraw_bankname)
    TextView tv_bankname;
    @BindView(R.id.withdraw_bankno)
    TextView tv_bankno;
    @BindView(R.id.withdraw_money)
    EditText et_money;
    @BindView(R.id.withdraw_number)
    TextView tv_number;
    @BindView(R.id.withdraw_can)
    TextView tv_can;

    @BindView(R.id.withdraw_service_charge)
    TextView tv_service_charge;

    @BindView(R.id.ll_withDrawConfig)
    LinearLayout ll_withDrawConfig;

    /**
     * Card number that receives the money; set to "" when the loaded list is empty, which sure()
     * and refreshBankCard treat as no card selected.
     */
    private String bankCardNo;

    private String bankName; //银行名称
    private String inputMoney; //输入提现金额
    /**
     * Both come from the launching Intent in initViews and are passed unchanged to getWithdrawInfo
     * and applyWithdraw.
     */
    private int accountType; //提现账户类型
    private String doorStoreNo; //门店编号

    private PayPasswordDialog passwordDialog; //密码对话框

    /**
     * Limits from the type 2 result; while null, question() does nothing and sure() uses a minimum
     * of "1".
     */
    private WithdrawBean withdrawBean;
    private List<BankBean> bankList = new ArrayList<>();


    /**
     * Upper bound for the amount field; it stays "0.00" until limits arrive, so before then any
     * positive entry is clamped back to 0.00.
     */
    private String maxAmount = "0.00";
    /**
     * Indexed by quotaIndex, in the same order as the quota and quotaType arrays built in
     * onDataLoaded: balance, today's remaining quota, single-withdrawal maximum, this month's
     * remaining quota.
     */
    private String[] errorMessages = new String[]{
            "金额已超过可提现余额",
            "金额已超过今日剩余提现额度",
            "金额已超过" + "单笔" + "最大可提现额度",
            "金额已超过" + "本月" + "剩余提现额度"};
    /**
     * Position 0 to 3 of the limit that produced maxAmount; it picks both the warning text and the
     * label prefix.
     */
    private int quotaIndex;

    @Override
    protected BasePresenter createPresenter() {
        return createWithdrawPresenter();
    }

    /**
     * Every presenter call in this class casts presenter to WithdrawPresenter, so an override of
     * this hook must still return one.
     */
    protected WithdrawPresenter createWithdrawPresenter() {
        return new WithdrawPresenter();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_withdraw;
    }

    @Override
    protected void initViews(Bundle savedInstanceState) {
        StatusBarUtils.setStatusBar(this);
        // Defaults to 1 when the extra is missing; doorStoreNo stays null in that case.
        accountType = getIntent().getIntExtra("accountType", 1);
        doorStoreNo = getIntent().getStringExtra("doorStoreNo");
        customhead.setLeftClickListener(this::onBackClick);
        // The header's third right button opens earnings details with Type 3 for logged-in users
        // and the login screen otherwise.
        customhead.setRightClickListener3(new CustomHeadLayout.RightClickListener3() {
            @Override
            public void rightClick3(View view) {
                if (UserUtils.isLogin()) {
                    Intent intent = new Intent(context, EarningsDetailActivity.class);
                    intent.putExtra("Type", 3);
                    context.startActivity(intent);
                } else {
                    context.startActivity(new Intent(context, LoginActivity.class));
                }
            }
        });
        //过滤不合法数据
        et_money.setFilters(new InputFilter[]{new MoneyInputFilter()});
        ((WithdrawPresenter) presenter).getBankList(context);
    }

    private void onBackClick(View v) {
        finish();
    }

    @Override
    protected void addListeners() {
        et_money.addTextChangedListener(new SimpleTextWatcher() {
            @Override
            public void onTextChange(String s) {
                // An empty field skips the check, so clearing the box never triggers a warning.
                if (TextUtils.isEmpty(s)) {
                    return;
                }
                double money;
                try {
                    money = Double.parseDouble(s);
                    // Example: maxAmount "500.00" and typed "600" shows the warning for quotaIndex
                    // and replaces the text with "500.00", with the cursor after its 6 characters.
                    if (money > Double.parseDouble(maxAmount)) {
                        ToastUtils.showWarning(errorMessages[quotaIndex]);
                        // The watcher detaches itself around setText; otherwise the replacement
                        // text would re-enter onTextChange while it is still running.
                        et_money.removeTextChangedListener(this);
                        et_money.setText(maxAmount);
                        et_money.setSelection(maxAmount.length());
                        et_money.addTextChangedListener(this);
                    }
                } catch (Exception e) {
                    // Text that Double cannot parse is only logged, and the field keeps what was
                    // typed.
                    e.printStackTrace();
                }
            }
        });
    }

    @OnClick(R.id.withdraw_linear_bank)
    public void select() {
        // The label decides the route: it holds "添加储蓄卡提现" only after an empty card list loaded, so
        // that case opens card binding and any other case opens the card list.
        if ("添加储蓄卡提现".equals(tv_bankname.getText().toString()))
            CommonUtils.startActivity(context, BindBankActivity.class);
        else
            CommonUtils.startActivity(context, MyBankActivity.class);
    }

    @OnClick(R.id.withdraw_all)
    public void all() {
        // The filled-in value is not greater than maxAmount, so the watcher shows no warning.
        if (!TextUtils.isEmpty(maxAmount)) {
            et_money.setText(maxAmount);
            et_money.setSelection(maxAmount.length());
        }
    }

    @OnClick(R.id.withdraw_question)
    public void question() {
        if (withdrawBean != null) {
            String message = "今日剩余提现额度:" + withdrawBean.surplusDayQuota + "元\n"
                    + "单笔最大可提现额度:" + withdrawBean.onceQuotaMax + "元\n"
                    + "本月剩余可提现额度:" + withdrawBean.monthQuota + "元\n"
                    + "可提现余额:" + withdrawBean.balance + "元\n"
                    + "提现手续费 " + withdrawBean.commission + "%";
            new ConfirmDialog(context, message).setTitleText("温馨提示").hideCancelButton().alignMessageLeft().show();
        }
    }

    @OnClick(R.id.withdraw_sure)
    public void sure() {
        inputMoney = et_money.getText().toString();
        if (!TextUtils.isEmpty(inputMoney)) {
            // The minimum falls back to "1" until limits load; after that it is onceQuotaMin, so
            // with "10" an input of "5" is rejected with a warning.
            String leastWithdraw = "1";
            if (withdrawBean != null) {
                leastWithdraw = withdrawBean.onceQuotaMin;
            }
            if (Double.parseDouble(inputMoney) >= Double.parseDouble(leastWithdraw)) {
                // With no card selected the user is sent to bind one instead of entering a
                // password.
                if (!TextUtils.isEmpty(bankCardNo)) {
                    hideSoftInput();
                    // The dialog opens only when checkPayPassword returns true; its callback reads
                    // the inputMoney field set at this click and sends it with the password, card
                    // and account details to applyWithdraw.
                    if (CommonUtils.checkPayPassword(context)) {
                        passwordDialog = new PayPasswordDialog(context, password -> {
                            ((WithdrawPresenter) presenter).applyWithdraw(context, password, inputMoney, bankCardNo, bankName, accountType, doorStoreNo);
                        });
                        passwordDialog.show();
                    }
                } else {
                    CommonUtils.startActivity(context, BindBankActivity.class);
                }
            } else {
                ToastUtils.showWarning("最低提现金额" + leastWithdraw + "元");
            }
        } else {
            ToastUtils.show("请输入提现金额");
        }
    }

    @Override
    public <T> void onDataLoaded(T data, int type) {
        // Type 1 is the card list; its first card becomes the withdrawal target, and an empty list
        // switches the row to the add-card state.
        if (type == 1) {
            bankList = (List<BankBean>) data;
            if (!EmptyUtils.isEmpty(bankList)) {
                bankCardNo = bankList.get(0).bankCardNo;
                bankName = bankList.get(0).bankName;
                tv_bankname.setText(bankName);
                tv_bankno.setVisibility(View.VISIBLE);
                ImageLoader.loadImage(iv_logo, bankList.get(0).bankLogo);
                try {
                    // Only the last four digits are shown, e.g. "6222020200001234" gives "尾号1234";
                    // numbers of four characters or fewer are shown whole.
                    if (bankCardNo.length() <= 4) {
                        tv_bankno.setText("尾号" + bankCardNo);
                    } else {
                        tv_bankno.setText("尾号" + bankCardNo.substring(bankCardNo.length() - 4, bankCardNo.length()));
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            } else {
                // Empty card number marks no card: sure() then opens card binding, and a tag "36"
                // event reloads the list.
                bankCardNo = "";
                tv_bankname.setText("添加储蓄卡提现");
                tv_bankno.setVisibility(View.GONE);
                ImageLoader.loadResource(iv_logo, R.drawable.bank_add_icon);
            }
        } else if (type == 2) {
            withdrawBean = (WithdrawBean) data;
            if (withdrawBean != null) {
                ll_withDrawConfig.setVisibility(View.VISIBLE);
                tv_service_charge.setVisibility(View.VISIBLE);
                // Order must match errorMessages and quotaType, because the chosen entry's index
                // selects from all three.
                String[] quota = new String[]{withdrawBean.balance, withdrawBean.surplusDayQuota, withdrawBean.onceQuotaMax, withdrawBean.monthQuota};
                String[] quotaType = new String[]{"可提现余额:", "今日剩余提现额度:", "单笔最大可提现额度:", "本月剩余可提现额度:"};
                // The first key of the map returned by findMin becomes quotaIndex and its value
                // maxAmount; if the map is empty, the previous quotaIndex and maxAmount are kept.
                Map<Integer, String> min = EmptyUtils.findMin(quota);
                if (min.keySet().iterator().hasNext()) {
                    quotaIndex = min.keySet().iterator().next();
                    maxAmount = min.get(quotaIndex);
                }

                et_money.setHint("最低提现金额" + withdrawBean.onceQuotaMin + "元");
                tv_can.setText(quotaType[quotaIndex] + maxAmount + "元");
                tv_number.setText("剩余可提现次数:" + withdrawBean.surplusFrequency + "次");
                tv_service_charge.setText("提现金额 (收取 " + withdrawBean.commission + "% 服务费)");
            }
        } else if (type == 3) {
            // Type 3 sends the result as JSON under "WithdrawSuccessBeanStr" to
            // WithdrawSuccessActivity and closes this screen; a null result leaves it open.
            if (data != null) {
                Intent intent = new Intent(context, WithdrawSuccessActivity.class);
                intent.putExtra("WithdrawSuccessBeanStr", JsonUtils.toJson(data));
                startActivity(intent);
                finish();
            }
        }
    }

    @Override
    public void onError(ThdException thdException, int type) {
        // Clearing the dialog's password lets the user retype it after a failed request.
        ToastUtils.show(thdException.message);
        if (passwordDialog != null)
            passwordDialog.clearPassword();
    }

    @Override
    public void onFailure(ThdException thdException) {
    }

    /**
     * Tag "35" delivers a chosen card on the main thread and replaces the current target card and
     * its label.
     */
    @Subscribe(tags = {@Tag("35")}, thread = EventThread.MAIN_THREAD)
    public void refresh(BankBean bankBean) {
        bankCardNo = bankBean.bankCardNo;
        bankName = bankBean.bankName;
        tv_bankname.setText(bankName);
        ImageLoader.loadImage(iv_logo, bankBean.bankLogo);
        try {
            if (bankCardNo.length() <= 4) {
                tv_bankno.setText("尾号" + bankCardNo);
            } else {
                tv_bankno.setText("尾号" + bankCardNo.substring(bankCardNo.length() - 4, bankCardNo.length()));
            }
            // Made visible here because it was hidden when the list was empty; if cutting the
            // digits throws, it stays as it was.
            tv_bankno.setVisibility(View.VISIBLE);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Tag "36" reloads the list only when no card is selected, so an existing choice is not
     * replaced by the list's first card.
     */
    @Subscribe(tags = {@Tag("36")}, thread = EventThread.MAIN_THREAD)
    public void refreshBankCard(String str) {
        if (TextUtils.isEmpty(bankCardNo)) {
            ((WithdrawPresenter) presenter).getBankList(context);
        }
    }

    @Override
    protected void onResume() {
        // Limits are refetched on every resume, so they are current after returning from another
        // screen.
        super.onResume();
        ((WithdrawPresenter) presenter).getWithdrawInfo(context, accountType, doorStoreNo);
    }

    @Override
    protected boolean useRxBus() {
        return true;
    }
}
