/*
 * Delivery availability flag plus freight price, with the price held as a String.
 */
package com.galbevex.xtsj.mvp.bean;

public class UsableDispatchBean {

    /**
     * isSupportDispatch : true
     * freightPrice : 10.0
     */

    public boolean isSupportDispatch;
    public String freightPrice;

}
