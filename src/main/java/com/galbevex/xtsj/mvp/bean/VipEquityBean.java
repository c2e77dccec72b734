/*
 * Describes one membership identity and its benefits: equityInfoVOs holds the benefit details and
 * availableEquityIds holds a list of ids. Checking a detail against that list needs its int
 * equityId boxed, for example contains(Integer.valueOf(4)).
 */
package com.galbevex.xtsj.mvp.bean;

import java.util.List;

public class VipEquityBean {

    public int identityId;
    public String accessThreshold;
    public String identityBusinessCardImg;
    public String identityLogo;
    public String identityName;
    public int identityType;
    public String invitationCode;
    public List<EquityInfoVOsBean> equityInfoVOs;
    public List<Integer> availableEquityIds;
    public int flagHave;

    public static class EquityInfoVOsBean {
        /**
         * equityContent : 1、一级分销新增市场营销活动模块 2、新增电子名片模块 3、优惠券功能 4、购买赠送一次“定向拼团“权益已成功开通
         * equityId : 4
         * equityLogo :
         * equityName : 专属服务区
         */

        public String equityContent;
        public int equityId;
        public String equityLogo;
        public String equityName;

    }
}
