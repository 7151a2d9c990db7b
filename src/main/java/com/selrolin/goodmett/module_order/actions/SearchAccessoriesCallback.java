package com.selrolin.goodmett.module_order.actions;

import com.telvedor.retrofitnet.lib.listener.callback.BaseView;
import com.telvedor.retrofitnet.lib.listener.callback.WaitCallback;

/**
 * Callback that searchAccessories passes to requestWithCallback, bound to the view.
 */
public class SearchAccessoriesCallback extends WaitCallback {
    public SearchAccessoriesCallback(OrderAction action, BaseView view) {
        super(view);
    }
}
