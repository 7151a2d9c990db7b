/*
 * Tracks open activities through weak references and finishes them on demand, either all of them
 * or all but one class. The list grows only through addActivity. A reference leaves it when its
 * activity is finished here or has already been collected.
 */
package com.syrator.garylianglib.util.data;

import android.app.Activity;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

/**
 * The app's open activities.
 */
public class ActivityStack {
    public static final ActivityStack instance = new ActivityStack();
    public final List<WeakReference<? extends Activity>> activities = new ArrayList<>();

    public static ActivityStack getInstance() {
        return instance;
    }

    public void addActivity(WeakReference<? extends Activity> activity) {
        activities.add(activity);
    }

    /**
     * Finishes every activity.
     */
    public void removeAll() {
        exitIsNotHaveMain(null);
    }

    /**
     * Finishes every activity except those of the class kept (the main screen).
     */
    public void exitIsNotHaveMain(Class<?> kept) {
        // Iterates over a copy, so removing from activities inside the loop does not break the
        // iteration.
        for (WeakReference<? extends Activity> ref : new ArrayList<>(activities)) {
            Activity activity = ref.get();
            // Collected references are dropped as well. When kept is null no class matches it, so
            // every activity is finished, which removeAll relies on.
            if (activity == null || activity.getClass() != kept) {
                activities.remove(ref);
                // isFinishing skips activities that are already closing.
                if (activity != null && !activity.isFinishing()) activity.finish();
            }
        }
    }
}
