/*
 * The instance built by newGiveInstance is used only for its arguments and then discarded; this
 * class's own new instance is returned.
 */
package com.galbevex.xtsj.ui.coupon;

/**
 * 不可用(2)/已使用(4)优惠券页：与 UsableFragment 同一列表，只是类型不同
 */
public class UnusableFragment extends UsableFragment {

    public static UnusableFragment newInstance(int type, String id, String json) {
        UnusableFragment fragment = new UnusableFragment();
        // 参数与 newGiveInstance 相同
        fragment.setArguments(newGiveInstance(type, id, json).getArguments());
        return fragment;
    }
}
