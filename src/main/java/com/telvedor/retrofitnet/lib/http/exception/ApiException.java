/*
 * An exception that carries a numeric code and a message, alongside the original cause.
 */
package com.telvedor.retrofitnet.lib.http.exception;

/**
 * A failed request, with the text the screen shows.
 */
public class ApiException extends Exception {
    public int code;
    public String message;

    public ApiException(Throwable cause, int code, String message) {
        super(message, cause);
        this.code = code;
        this.message = message;
    }

    @Override
    public String toString() {
        // Includes the cause, so the underlying error appears in log output.
        return "ApiException{code=" + code + ", message='" + message + "', cause=" + getCause() + '}';
    }
}
