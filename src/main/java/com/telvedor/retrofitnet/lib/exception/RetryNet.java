/*
 * Used with retryWhen: each upstream error either becomes a timer, which resubscribes when it
 * fires, or is passed on to end the stream.
 */
package com.telvedor.retrofitnet.lib.exception;

import java.net.ConnectException;
import java.net.SocketTimeoutException;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.functions.Function;

/**
 * Retries a request that could not connect or timed out, up to count times, each wait longer.
 */
public class RetryNet implements Function<Observable<Throwable>, ObservableSource<?>> {
    public int count = 3;
    /**
     * delay and increaseDelay are in milliseconds.
     */
    public long delay = 300;
    public long increaseDelay = 300;
    /**
     * Counts retries on this instance and is never reset, so every subscription that uses the
     * instance shares the same budget.
     */
    public int retried;

    @Override
    public ObservableSource<?> apply(Observable<Throwable> errors) {
        return errors.flatMap(e -> {
            // Only these three kinds of connection error are retried; any other error, such as an
            // HTTP status, is passed straight on.
            boolean network = e instanceof ConnectException || e instanceof SocketTimeoutException
                    || e instanceof TimeoutException;
            if (network && retried < count) {
                // Waits delay + increaseDelay × retries so far, then increments. With the defaults
                // the waits are 300, 600 and 900 ms, and the fourth network failure is passed on.
                return Observable.timer(delay + increaseDelay * retried++, TimeUnit.MILLISECONDS);
            }
            return Observable.error(e);
        });
    }
}
