package com.selrolin.goodmett.module_order.actions;

import com.telvedor.retrofitnet.lib.listener.callback.BaseView;
import com.telvedor.retrofitnet.lib.listener.callback.WaitCallback;

/**
 * Callback that submitReplenishOrder passes to requestWithCallback, bound to the view.
 */
public class SubmitReplenishOrderCallback extends WaitCallback {
    public SubmitReplenishOrderCallback(OrderAction action, BaseView view) {
        super(view);
    }
}
