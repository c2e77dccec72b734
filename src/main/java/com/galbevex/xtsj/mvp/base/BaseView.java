/*
 * Declares a single callback that passes a request failure to a view.
 */
package com.galbevex.xtsj.mvp.base;

import com.galbevex.xtsj.wheel.retrofit.error.ThdException;

public interface BaseView {
    void onFailure(ThdException e);
}
