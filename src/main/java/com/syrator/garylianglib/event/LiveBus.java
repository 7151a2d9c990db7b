/*
 * Keeps one BusLiveData per key; subscribe creates it on first use, and postEvent goes through the
 * same lookup. Each setValue raises a version, and observe remembers the version at that moment,
 * so the value LiveData replays to a new observer is dropped.
 */
package com.syrator.garylianglib.event;

import android.os.Handler;
import android.os.Looper;

import androidx.annotation.NonNull;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;

import java.util.HashMap;
import java.util.Map;

/**
 * Events by key. An observer gets the events posted under its key after it began to observe (not
 * sticky), on the main thread.
 */
public class LiveBus {
    public static final LiveBus instance = new LiveBus();
    public final Map<Object, BusLiveData<Object>> bus = new HashMap<>();

    public static LiveBus getDefault() {
        return instance;
    }

    /**
     * Synchronized so two threads asking for a new key share one entry; the Class is not checked,
     * so a key gives the same object under any type.
     */
    @SuppressWarnings("unchecked")
    public synchronized <T> BusLiveData<T> subscribe(Object key, Class<T> type) {
        BusLiveData<Object> data = bus.get(key);
        if (data == null) bus.put(key, data = new BusLiveData<>());
        return (BusLiveData<T>) data;
    }

    public void postEvent(Object tag, String sign, Object value) {
        BusLiveData<Object> data = subscribe(tag, Object.class);
        if (Looper.myLooper() == Looper.getMainLooper()) {
            data.setValue(value);
        } else {
            // Off the main thread the value is handed to the main looper, since setValue must run
            // there.
            new Handler(Looper.getMainLooper()).post(() -> data.setValue(value));
        }
    }

    public static class BusLiveData<T> extends MutableLiveData<T> {
        public int version;

        @Override
        public void setValue(T value) {
            version++;
            super.setValue(value);
        }

        @Override
        public void observe(@NonNull LifecycleOwner owner, @NonNull Observer<? super T> observer) {
            int start = version;
            super.observe(owner, value -> {
                // Example: two earlier events make version 2, so observe records 2, the replay is
                // skipped, and the next event at version 3 arrives.
                if (version > start) observer.onChanged(value);
            });
        }
    }
}
