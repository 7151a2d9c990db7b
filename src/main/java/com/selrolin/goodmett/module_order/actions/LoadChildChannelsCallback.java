/*
 * WaitCallback used by OrderAction.loadChildChannels for the channel/childrenList request. Its
 * constructor hands the view to WaitCallback.
 */
package com.selrolin.goodmett.module_order.actions;

import com.telvedor.retrofitnet.lib.listener.callback.BaseView;
import com.telvedor.retrofitnet.lib.listener.callback.WaitCallback;

public class LoadChildChannelsCallback extends WaitCallback {
    public LoadChildChannelsCallback(OrderAction action, BaseView view) {
        super(view);
    }
}
