package com.selrolin.goodmett.module_order.actions;

import com.telvedor.retrofitnet.lib.listener.callback.BaseView;
import com.telvedor.retrofitnet.lib.listener.callback.WaitCallback;

/**
 * Callback that submitAppointment passes to requestWithCallback, bound to the view.
 */
public class SubmitAppointmentCallback extends WaitCallback {
    public SubmitAppointmentCallback(OrderAction action, BaseView view) {
        super(view);
    }
}
