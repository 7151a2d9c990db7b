package com.selrolin.goodmett.module_home;

import static com.selrolin.goodmett.testing.TestBackend.idleUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.selrolin.goodmett.testing.TestBackend;
import com.syrator.garylianglib.util.Constanst;
import com.telvedor.retrofitnet.lib.HttpManager;

import org.junit.After;
import org.junit.Before;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.ArrayDeque;
import java.util.List;
import java.util.function.Function;

import server.State;

/**
 * The home module's screens against the backend stand-in, logged in as the owner (shop 1).
 */
public abstract class HomeTestBase {
    Application app;

    @Before
    public void setUp() throws Exception {
        app = RuntimeEnvironment.getApplication();
        TestBackend.start();
        TestBackend.login(app, TestBackend.OWNER);
        ARouter.openDebug();
        Constanst.userInfo = null;
    }

    @After
    public void tearDown() {
        TestBackend.stop();
    }

    State st() {
        return TestBackend.server.state();
    }

    /** Opens a route as the app does and starts the screen it names. */
    <T extends Activity> T open(String path) {
        ARouter.getInstance().build(path).navigation();
        return start(next());
    }

    /** Opens a route and taps one of the screen's tabs before the first list arrives. */
    <T extends Activity> T openTappingTab(String path, Function<T, RecyclerView> tabs, int tab) {
        synchronized (st()) {
            T screen = open(path);
            tab(tabs.apply(screen), tab);
            return screen;
        }
    }

    Intent next() {
        idle();
        Intent intent = shadowOf(app).getNextStartedActivity();
        assertNotNull("no screen started", intent);
        return intent;
    }

    /** Starts the screen; the backend answers once it is up (as a device draws before the network replies). */
    @SuppressWarnings("unchecked")
    <T extends Activity> T start(Intent intent) {
        try {
            Class<T> c = (Class<T>) Class.forName(intent.getComponent().getClassName());
            synchronized (st()) {
                return Robolectric.buildActivity(c, intent).setup().get();
            }
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
    }

    /** The screen asked the router for path: started when its group is in the build, else the router says so. */
    void routed(String path, String className) {
        idle();
        Intent intent = shadowOf(app).getNextStartedActivity();
        if (intent != null) {
            assertEquals(className, intent.getComponent().getClassName());
        } else {
            assertTrue(String.valueOf(ShadowToast.getTextOfLatestToast()), String.valueOf(ShadowToast.getTextOfLatestToast()).contains(path));
        }
    }

    /** The dialog just shown, with its bindings and onShow done. */
    Dialog dialog() {
        idle();
        return ShadowDialog.getLatestDialog();
    }

    void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Waits until no request is open: the app drops a request while the same one is still open. */
    void settled() {
        String base = TestBackend.server.baseUrl();
        idleUntil(() -> HttpManager.getInstance().visitingUrls.stream().noneMatch(url -> url.startsWith(base)));
    }

    /** Lets the screens' delayed reloads (200 ms) run. */
    void later() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300));
    }

    /** Waits for the list to hold n rows and lays it out. */
    void rows(RecyclerView list, int n) {
        idleUntil(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == n);
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.AT_MOST));
        list.layout(0, 0, 1080, list.getMeasuredHeight());
    }

    View row(RecyclerView list, int position) {
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    /** Taps a screen's tab as the user does. */
    void tab(RecyclerView tabs, int position) {
        rows(tabs, tabs.getAdapter().getItemCount());
        row(tabs, position).performClick();
        idle();
    }

    /** Taps a row's own view: the last one with that id, after those of the goods shown inside it. */
    void click(RecyclerView list, int position, int id) {
        View found = null;
        ArrayDeque<View> todo = new ArrayDeque<>(List.of(row(list, position)));
        while (!todo.isEmpty()) {
            View v = todo.pop();
            if (v.getId() == id) found = v;
            if (v instanceof ViewGroup) {
                for (int i = ((ViewGroup) v).getChildCount() - 1; i >= 0; i--) todo.push(((ViewGroup) v).getChildAt(i));
            }
        }
        found.performClick();
        idle();
    }
}
