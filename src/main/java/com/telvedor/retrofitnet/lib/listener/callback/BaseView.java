package com.telvedor.retrofitnet.lib.listener.callback;

/**
 * The screen an action reports to.
 */
public interface BaseView {

    void onShowTipToast(String message);
}
