package com.galbevex.xtsj.mvp.bean;

public class YoudoBean {

    /**
     * cumulativeProfit : null
     * integral : 0.0
     * integralRule : 1零售*0.08+0.05；2.通用*0.08+0.05；3.零售通用*0.08+0.05
     * integralTypeId : 0
     * integralName : null
     * outstandingProfit : null
     */

    public Object cumulativeProfit;//累计收入
    /**
     * A primitive double, so it reads 0.0 when never set.
     */
    public double integral;//当前可用	推广赠送邮币
    public String integralRule;//结算比例
    public String integralTypeId;
    public String integralName;
    /**
     * Object, and null in the sample above, as is cumulativeProfit. Check for null before use.
     */
    public Object outstandingProfit;//预估收益
}
