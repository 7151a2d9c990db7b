/*
 * A single-method callback that receives a message when a request is cancelled.
 */
package com.telvedor.retrofitnet.lib.listener.callback;

public interface BaseCallback {

    void onCancel(String message);
}
