/*
 * Holds a wallet statement: a period label, expense and income totals as Strings, and a list of
 * DetailListBean records, each of which may carry a nested WithdrawInfoBean. None of these types
 * has methods; unset references read as null and unset ints as 0.
 */
package com.galbevex.xtsj.mvp.bean;

import java.util.List;

/**
 * 管理钱包实体类
 */
public class WalletBean {

    public String time;
    public String expend;
    public String income;
    public List<DetailListBean> detailList;

    public static class DetailListBean {

        /**
         * Null unless assigned, so code that reads withdrawal details from a record must check it
         * first.
         */
        public WithdrawInfoBean withdrawInfo;
        public double commission;
        public int consumeType;
        public String createTime;
        public String value;
        public String complete;
        public String profitTypeName;
        public String bankAccountName;
        public String stateStr;
        public String way;
        public Object equityId;
        public String operationTypeStr;
        public Object taskId;
        public int accountType;
        public String platName;
        public String tradeNo;
        public String orderNo;
        public String remarks;
        public Object integralTypeName;
        public int operationType;
        public int fieldStatus;
        public Object integralName;
        public Object integralTypeId;
        public int profitType;
        public int state;
        public String updateTime;
        public String exceptValue;
        public int rebateType;
        public String rebateTypeName;
        //0=全部,1=充值,2=购买商品,3=佣金,4=提现,5=退款
        public int incomesExpensesType;
        public String incomesExpensesTypeStr;
        public String recordNo;
        public String incomesExpensesDescribe;

        public static class WithdrawInfoBean {

            public String name;
            public String phone;
            public String bankName;
            public String createTime;
            public String commission;
            public String bankCardNo;
            /**
             * Boxed Integer, so a missing state is null rather than 0, and unboxing it into an int
             * throws NullPointerException.
             */
            public Integer state;
            public String examineTime;
            public String failMsg;
            public String hitAmountTime;
        }
    }
}
