/*
 * Shows one withdrawal record from the wallet history. The record arrives as a JSON string in the
 * "bean" extra and is parsed into WalletBean.DetailListBean, and fillDetail copies its fields into
 * the views once at startup, with nothing fetched later. Status, times, bank, received amount and
 * the image are set only when withdrawInfo is present, while amount, fee, apply time and order
 * number are set for every parsed record.
 */
package com.galbevex.xtsj.ui.bank.withdraw;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.galbevex.xtsj.R;
import com.galbevex.xtsj.base.BaseActivity;
import com.galbevex.xtsj.mvp.bean.WalletBean;
import com.galbevex.xtsj.utils.CommonUtils;
import com.galbevex.xtsj.utils.JsonUtils;
import com.galbevex.xtsj.utils.StatusBarUtils;
import com.galbevex.xtsj.view.CustomHeadLayout;

/**
 * 提现详情
 */

public class WithdrawDetailActivity extends BaseActivity {
    @BindView(R.id.withd_suc_img)
    ImageView withdSucImg;
    @BindView(R.id.withd_suc_text)
    TextView withdSucText;
    @BindView(R.id.wallect_d_sym)
    TextView wallectDSym;
    @BindView(R.id.wallect_d_money)
    TextView wallectDMoney;
    @BindView(R.id.wallect_d_unit)
    TextView wallectDUnit;
    @BindView(R.id.tv_service_charge)
    TextView tvServiceCharge;
    @BindView(R.id.tv_apply_time)
    TextView tvApplyTime;
    @BindView(R.id.tv_start_time)
    TextView tvStartTime;
    @BindView(R.id.tv_end_time)
    TextView tvEndTime;
    @BindView(R.id.tv_withd_no)
    TextView tvWithdNo;
    @BindView(R.id.customhead)
    CustomHeadLayout customhead;
    @BindView(R.id.tv_state)
    TextView tvState;
    @BindView(R.id.tv_top_bank)
    TextView tvTopBank;
    @BindView(R.id.tv_to_bank)
    TextView tvToBank;
    @BindView(R.id.tv_money)
    TextView tvMoney;
    @BindView(R.id.ll_fairReason)
    LinearLayout llFairReason;
    @BindView(R.id.tv_withd_fairReason)
    TextView tvWithdFairReason;


    /**
     * Indexed by state - 1, so states 1 to 4 map to these labels; e.g. state 3 shows "交易成功".
     */
    private String[] statusNames = new String[]{"待审核", "审核成功", "交易成功", "审核失败"};
    private WalletBean.DetailListBean detailBean;


    @Override
    protected int getLayoutId() {
        return R.layout.activity_withdraw_detail;
    }

    @Override
    protected void initViews(Bundle savedInstanceState) {
        StatusBarUtils.setStatusBar(this);
        customhead.setLeftClickListener(this::onBackClick);
        fillDetail();
    }

    private void onBackClick(View v) {
        finish();
    }

    private void fillDetail() {
        //解析bean，为空则不处理
        detailBean = JsonUtils.fromJson(getIntent().getStringExtra("bean"), WalletBean.DetailListBean.class);
        // When fromJson returns null, every view keeps its layout default.
        if (detailBean == null) {
            return;
        }
        //operationType 正负数
        wallectDSym.setText(detailBean.operationType < 0 ? "-" : "+");
        //提现状态
        int state = detailBean.withdrawInfo == null ? -1 : detailBean.withdrawInfo.state;
        // state is -1 without withdrawInfo, and any value outside 1 to 4 leaves the status label
        // unchanged.
        if (state > 0 && state < 5) {
            tvState.setText(statusNames[state - 1]);
        }
        //提现失败原因
        if (state == 4) {
            // Only state 4, the failed review, shows the failure reason row.
            llFairReason.setVisibility(View.VISIBLE);
            tvWithdFairReason.setText(detailBean.withdrawInfo == null ? "" : detailBean.withdrawInfo.failMsg);
        }
        //提交申请时间
        if (detailBean.withdrawInfo != null) {
            // The icon depends on whether hitAmountTime is set; null times are shown as empty
            // text.
            withdSucImg.setImageResource(detailBean.withdrawInfo.hitAmountTime == null ? R.drawable.withd_detail_icon_start : R.drawable.withd_detail_icon);
            tvStartTime.setText(detailBean.withdrawInfo.createTime == null ? "" : detailBean.withdrawInfo.createTime);
            tvEndTime.setText(detailBean.withdrawInfo.hitAmountTime == null ? "" : detailBean.withdrawInfo.hitAmountTime);
            // The amount received is the value minus commission. For example, "100.00" - "0.60" =
            // 99.4, which is then formatted by formatMoney. A missing amount counts as 0.00.
            double money = Double.valueOf(CommonUtils.formatMoney(detailBean.value)) - Double.valueOf(CommonUtils.formatMoney(detailBean.withdrawInfo.commission));
            tvMoney.setText("¥" + CommonUtils.formatMoney(money));
            //顶部银行
            String bankName = detailBean.withdrawInfo.bankName;
            String bankNum = detailBean.withdrawInfo.bankCardNo;
            // Only the last four digits are shown; if bankNum is null the exception is caught and
            // both bank labels keep their previous text.
            try {
                if (bankNum.length() <= 4) {
                    tvTopBank.setText("零钱提现-到" + bankName + " 尾号" + bankNum);
                    tvToBank.setText(bankName + " 尾号" + bankNum);
                } else {
                    tvTopBank.setText("零钱提现-到" + bankName + " 尾号" + bankNum.substring(bankNum.length() - 4, bankNum.length()));
                    tvToBank.setText(bankName + " 尾号" + bankNum.substring(bankNum.length() - 4, bankNum.length()));
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        //多少钱
        wallectDMoney.setText(CommonUtils.formatMoney((detailBean.value == null ? "" : detailBean.value)));
        //服务费
        tvServiceCharge.setText("¥" + CommonUtils.formatMoney((detailBean.withdrawInfo == null ? "" : detailBean.withdrawInfo.commission)));
        //订单申请时间
        tvApplyTime.setText(detailBean.createTime);
        //提现编号
        tvWithdNo.setText(detailBean.orderNo);
    }
}
