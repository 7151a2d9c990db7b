package com.selrolin.goodmett.module_mine;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.selrolin.goodmett.testing.TestBackend;
import com.telvedor.retrofitnet.lib.HttpManager;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowApplication;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.function.Function;

import server.State;

/**
 * What the module's screen tests share: starting a screen, typing, waiting for a toast, and
 * seeing which screen a route started.
 */
final class Screens {

    static void begin() {
        toasts = 0;
        TestBackend.start();
    }

    /**
     * Starts a screen and lays it out before the backend answers (it waits on its state), as a
     * device draws its first frame before any reply comes.
     */
    static <T extends Activity> T open(Class<T> screen, Intent intent) {
        synchronized (TestBackend.server.state()) {
            T activity = Robolectric.buildActivity(screen, intent).setup().get();
            lay(activity.getWindow().getDecorView(), 1920);
            return activity;
        }
    }

    static <T extends Activity> T open(Class<T> screen) {
        return open(screen, new Intent(RuntimeEnvironment.getApplication(), screen));
    }

    /** Opens the screen and taps one of its tabs before the first list arrives. */
    static <T extends Activity> T openTappingTab(Class<T> screen, Function<T, RecyclerView> tabs, int tab) {
        synchronized (TestBackend.server.state()) {
            T activity = open(screen);
            tabs.apply(activity).findViewHolderForAdapterPosition(tab).itemView.performClick();
            return activity;
        }
    }

    /** A list row as the list lays it out, once what runs before a tap has run. */
    static View row(RecyclerView list, int position) {
        settle();
        lay(list, 5000);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    static void lay(View view, int height) {
        view.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(height, View.MeasureSpec.EXACTLY));
        view.layout(0, 0, 1080, height);
    }

    /**
     * Lets the requests finish (HttpManager drops a request under a key still in flight) and the
     * animations run out (autoRefresh starts its refresh at the end of one).
     */
    static void settle() {
        TestBackend.idleUntil(() -> HttpManager.getInstance().visitingUrls.isEmpty());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
    }

    static void type(View field, String text) {
        ((TextView) field).setText(text);
    }

    static int toasts;

    /** Waits for a new toast with this text (the replies come on the main looper). */
    static void toast(String text) {
        TestBackend.idleUntil(() -> ShadowToast.shownToastCount() > toasts && text.equals(ShadowToast.getTextOfLatestToast()));
        toasts = ShadowToast.shownToastCount();
    }

    /** Reads the backend's state (its requests run on other threads). */
    static <T> T backend(Function<State, T> read) {
        State state = TestBackend.server.state();
        synchronized (state) {
            return read.apply(state);
        }
    }

    static State.User user(String phone) {
        return backend(s -> s.userByPhone(phone));
    }

    static String str(int id) {
        return RuntimeEnvironment.getApplication().getString(id);
    }

    /** The screen asked the router for this path, and the route's screen was started. */
    static Intent routed(String path, String className) {
        ShadowApplication app = shadowOf(RuntimeEnvironment.getApplication());
        TestBackend.idleUntil(() -> app.peekNextStartedActivity() != null);
        Intent next = app.getNextStartedActivity();
        assertEquals(path, className, next.getComponent().getClassName());
        return next;
    }

    /** The screen asked for WebActivity with this page type. */
    static Intent web(int type) {
        Intent web = routed("/module_mine/ui/activity/setting/WebActivity", "com.selrolin.goodmett.module_mine.ui.activity.WebActivity");
        assertEquals(type, web.getIntExtra("type", 0));
        return web;
    }
}
