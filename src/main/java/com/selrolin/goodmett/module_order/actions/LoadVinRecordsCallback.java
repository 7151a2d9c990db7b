/*
 * WaitCallback used by OrderAction.loadVinRecords for the vin/record/list request. Its constructor
 * hands the view to WaitCallback.
 */
package com.selrolin.goodmett.module_order.actions;

import com.telvedor.retrofitnet.lib.listener.callback.BaseView;
import com.telvedor.retrofitnet.lib.listener.callback.WaitCallback;

public class LoadVinRecordsCallback extends WaitCallback {
    public LoadVinRecordsCallback(OrderAction action, BaseView view) {
        super(view);
    }
}
