package com.selrolin.goodmett.module_order.actions;

import com.telvedor.retrofitnet.lib.listener.callback.BaseView;
import com.telvedor.retrofitnet.lib.listener.callback.WaitCallback;

/**
 * Callback that searchVin passes to requestWithCallback, bound to the view.
 */
public class SearchVinCallback extends WaitCallback {
    public SearchVinCallback(OrderAction action, BaseView view) {
        super(view);
    }
}
