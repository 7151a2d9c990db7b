/*
 * Maps any throwable to an ApiException. It checks HTTP status errors first, then I/O errors, then
 * JSON parse errors, and otherwise keeps the throwable's own message.
 */
package com.telvedor.retrofitnet.lib.http.exception;

import com.google.gson.JsonParseException;
import com.telvedor.retrofitnet.actions.ActionCreator;

import java.io.IOException;

import retrofit2.HttpException;

/**
 * Turns what failed into an ApiException: an HTTP status, the network, an unreadable reply.
 */
public class ExceptionEngine {
    public static final String PARSE_TIPS = "数据解析错误";

    public static ApiException handleException(Throwable e) {
        if (e instanceof HttpException) {
            int code = ((HttpException) e).code();
            // The status becomes both the code and the end of the message; for example, 404 is
            // appended to NETERROR_TIPS.
            return new ApiException(e, code, ActionCreator.NETERROR_TIPS + code);
        }
        if (e instanceof IOException) {
            return new ApiException(e, ActionCreator.netError, ActionCreator.NETWORK_TIPS);
        }
        if (e instanceof JsonParseException) {
            return new ApiException(e, ActionCreator.netError, PARSE_TIPS);
        }
        // String.valueOf turns a null message into the text "null".
        return new ApiException(e, ActionCreator.netError, String.valueOf(e.getMessage()));
    }
}
