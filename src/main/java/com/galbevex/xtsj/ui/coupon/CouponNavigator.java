/*
 * Opens the screen a coupon applies to, chosen by an integer jump type: a place detail for 0, one
 * shop's detail for 1, or a shop list built from the id list for 2 and 3.
 */
package com.galbevex.xtsj.ui.coupon;

import android.content.Context;
import android.content.Intent;

import com.galbevex.xtsj.ui.place.detail.PlaceDetailActivity;
import com.galbevex.xtsj.ui.shop.ShopDetailActivity;
import com.galbevex.xtsj.ui.shop.ShopListActivity;
import com.galbevex.xtsj.utils.EmptyUtils;
import com.galbevex.xtsj.utils.ToastUtils;

import java.util.ArrayList;

public class CouponNavigator {

    public static void jumpByType(Context context, int type, ArrayList<String> ids, String storeId){
        // An id list that EmptyUtils judges empty shows a toast and opens nothing, even for type
        // 0, which never reads the ids.
        if(EmptyUtils.isEmpty(ids)){
            ToastUtils.show("");
            return;
        }

        // Any type other than 0 to 3 falls through and opens nothing, with no toast.
        if(type == 0){
            Intent intent = new Intent(context, PlaceDetailActivity.class);
            intent.putExtra("title", "");
            intent.putExtra("storeId", storeId);
            context.startActivity(intent);
        }else if(type == 1){
            Intent intent = new Intent(context, ShopDetailActivity.class);
            // Only the first id is used, so ids ["12","40"] open the detail for "12".
            intent.putExtra("", String.valueOf(ids.get(0)));
            context.startActivity(intent);
        }else if(type == 2){
            Intent intent = new Intent(context, ShopListActivity.class);
            intent.putExtra("title", "");
            intent.putStringArrayListExtra("", ids);
            intent.putExtra("storeId", storeId);
            context.startActivity(intent);
        }else if(type == 3){
            Intent intent = new Intent(context, ShopListActivity.class);
            intent.putExtra("title", "");
            // Type 3 sends the ids under the categoryIdList extra, not under the key type 2 uses.
            intent.putStringArrayListExtra("categoryIdList", ids);
            intent.putExtra("storeId", storeId);
            context.startActivity(intent);
        }
    }
}
