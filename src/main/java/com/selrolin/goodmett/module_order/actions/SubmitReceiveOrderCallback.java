package com.selrolin.goodmett.module_order.actions;

import com.telvedor.retrofitnet.lib.listener.callback.BaseView;
import com.telvedor.retrofitnet.lib.listener.callback.WaitCallback;

/**
 * Callback that submitReceiveOrder passes to requestWithCallback, bound to the view.
 */
public class SubmitReceiveOrderCallback extends WaitCallback {
    public SubmitReceiveOrderCallback(OrderAction action, BaseView view) {
        super(view);
    }
}
