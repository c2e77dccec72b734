/*
 * Keeps the selected spec values in one list that callers read and change.
 */
package com.galbevex.xtsj.ui.order.downorder.adapter;

import java.util.ArrayList;
import java.util.List;

/**
 * 规格适配器：HouseTypeView 只读取选中的规格
 */
public class HouseTypeAdapter {
    private List<Integer> selectedList = new ArrayList<>();

    // 选中的规格
    public List<Integer> getSelectedList() {
        // Returns the live list itself, not a copy.
        return selectedList;
    }
}
