/*
 * WaitCallback used by OrderAction.loadParentChannels for the channel/list request. Its
 * constructor hands the view to WaitCallback.
 */
package com.selrolin.goodmett.module_order.actions;

import com.telvedor.retrofitnet.lib.listener.callback.BaseView;
import com.telvedor.retrofitnet.lib.listener.callback.WaitCallback;

public class LoadParentChannelsCallback extends WaitCallback {
    public LoadParentChannelsCallback(OrderAction action, BaseView view) {
        super(view);
    }
}
