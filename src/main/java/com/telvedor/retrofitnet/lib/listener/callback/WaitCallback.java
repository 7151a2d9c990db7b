package com.telvedor.retrofitnet.lib.listener.callback;

/**
 * Tells the screen when its request was cancelled.
 */
public class WaitCallback<T> implements BaseCallback {
    public BaseView view;

    public WaitCallback(BaseView view) {
        this.view = view;
    }

    @Override
    public void onCancel(String message) {
        if (view != null) view.onShowTipToast(message);
    }
}
