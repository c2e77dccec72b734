package com.galbevex.xtsj.ui.shopcar;

import android.support.v4.app.Fragment;

/**
 * 购物车
 */
public class ShopCarFragment extends Fragment {
}
