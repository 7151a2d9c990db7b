/*
 * Base for the order-module Robolectric tests: each test starts the test backend, logs in as the
 * owner and reaches screens through the ARouter routes the app uses. Every activity built by open
 * goes into the static opened list, and tearDown destroys them newest first, then clears the
 * static user and stops the backend. Waiting is done on the main looper: await polls a supplier
 * through TestBackend.idleUntil until it returns non-null, and dialog, row and nextStarted are
 * built on it. parts chains scan, the typed-VIN dialog and the intent that dialog starts, so it
 * reaches the parts screen the way a user does.
 */
package com.selrolin.goodmett.module_order;

import static com.selrolin.goodmett.testing.TestBackend.idleUntil;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import android.widget.EditText;

import com.alibaba.android.arouter.launcher.ARouter;
import com.selrolin.goodmett.module_order.ui.activity.OrderBuyActivity;
import com.selrolin.goodmett.module_order.ui.activity.ScanActivity;
import com.selrolin.goodmett.module_order.widget.InputVinDialog;
import com.selrolin.goodmett.testing.TestBackend;
import com.syrator.garylianglib.entity.UserInfoDto;
import com.syrator.garylianglib.util.Constanst;

import org.junit.After;
import org.junit.Before;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Supplier;

import server.BackendServer;
import server.State;

/** The order module's screens against the backend stand-in, logged in as the owner (shop 1). */
public abstract class OrderTestBase {
    /**
     * VINs shared by the tests: with TWO_MODELS the backend answers with two models and a chooser
     * appears, while ONE_MODEL goes straight on to the parts screen.
     */
    static final String TWO_MODELS = "LSVAM4187C2184847", ONE_MODEL = "LFMAPE2C8K0123456", C1 = "LSVNV2182E2100001";
    /**
     * Static so that the static open can record controllers; it is shared by every test in the JVM
     * and is emptied in tearDown.
     */
    static final List<ActivityController<?>> opened = new ArrayList<>();
    Application app;
    BackendServer server;

    @Before
    public void setUp() throws Exception {
        app = RuntimeEnvironment.getApplication();
        server = TestBackend.start();
        TestBackend.login(app, TestBackend.OWNER);
        ARouter.openDebug();
        // the user the main screen loads at the start
        Constanst.userInfo = new UserInfoDto();
        // Screens read Constanst.userInfo directly, so a fresh object replaces whatever a previous
        // test left behind.
        Constanst.userInfo.setLookPrice(true);
    }

    @After
    public void tearDown() {
        // the bus outlives a test: close its screens so that they stop observing
        for (int i = opened.size() - 1; i >= 0; i--) opened.get(i).pause().stop().destroy();
        opened.clear();
        Constanst.userInfo = null;
        TestBackend.stop();
    }

    static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Asks the router for a path as the app does and returns the intent it started. */
    Intent route(String path) {
        // Clearing first means the intent returned is one started by this navigation and not one
        // left queued earlier.
        shadowOf(app).clearNextStartedActivities();
        ARouter.getInstance().build(path).navigation();
        return nextStarted();
    }

    Intent nextStarted() {
        Intent[] next = new Intent[1];
        // The one-slot array lets the lambda keep the intent it saw; polling goes on until some
        // start is queued.
        idleUntil(() -> (next[0] = shadowOf(app).getNextStartedActivity()) != null);
        return next[0];
    }

    /** The router was asked for a path of another module: its screen started, or its table is not there yet. */
    boolean routed(String path) {
        idle();
        Intent next = shadowOf(app).getNextStartedActivity();
        // When nothing started, the latest toast is checked for the path, because that is how the
        // router reports an unregistered path in debug mode (openDebug in setUp).
        return next != null ? next.getComponent() != null : String.valueOf(ShadowToast.getTextOfLatestToast()).contains(path);
    }

    static <T extends Activity> T open(Class<T> type, Intent intent) {
        // setup runs create, start, post-create, resume and visible, so the returned activity is
        // fully up.
        ActivityController<T> controller = Robolectric.buildActivity(type, intent).setup();
        opened.add(controller);
        idle();
        return controller.get();
    }

    static <T> T await(Supplier<T> value) {
        Object[] got = new Object[1];
        // A null result means "not yet", so the supplier is asked again after each idle step.
        idleUntil(() -> (got[0] = value.get()) != null);
        // One more idle flushes the work posted by the step that produced the value.
        idle();
        @SuppressWarnings("unchecked") T t = (T) got[0];
        return t;
    }

    static Dialog dialog(Class<? extends Dialog> type) {
        // Only a showing dialog of the requested class counts, so an older dismissed dialog of
        // that class is not returned.
        return await(() -> type.isInstance(ShadowDialog.getLatestDialog()) && ShadowDialog.getLatestDialog().isShowing()
                ? ShadowDialog.getLatestDialog() : null);
    }

    static void click(View root, int id) {
        root.findViewById(id).performClick();
        idle();
    }

    static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    /** The row of a list whose text shows the given words. */
    static View row(RecyclerView list, String words) {
        return await(() -> {
            // Rows are only bound after a layout pass: the list is measured 1080 wide and up to
            // 8000 high on every poll, so rows for data that has just arrived are bound too.
            list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(8000, View.MeasureSpec.AT_MOST));
            list.layout(0, 0, 1080, list.getMeasuredHeight());
            for (int i = 0; i < list.getChildCount(); i++) {
                if (shows(list.getChildAt(i), words)) return list.getChildAt(i);
            }
            return null;
        });
    }

    static boolean shows(View view, String words) {
        // Depth-first search: a text view matches on a substring of its text, and a group matches
        // if any descendant does.
        if (view instanceof TextView) return ((TextView) view).getText().toString().contains(words);
        if (view instanceof android.view.ViewGroup) {
            for (int i = 0; i < ((android.view.ViewGroup) view).getChildCount(); i++) {
                if (shows(((android.view.ViewGroup) view).getChildAt(i), words)) return true;
            }
        }
        return false;
    }

    ScanActivity scan(int type) {
        Intent intent = route("/module_order/ui/ScanActivity");
        // In the tests, type 0 leads on to the parts screen, type 1 returns the VIN with result
        // 200 and type 2 returns it with result 201.
        intent.putExtra("type", type);
        return open(ScanActivity.class, intent);
    }

    static void typeVin(String vin) {
        Dialog input = dialog(InputVinDialog.class);
        ((EditText) input.findViewById(R.id.et_input)).setText(vin);
        // Confirm is found through the dialog's own decor view, because dialog views are not in
        // the activity's window.
        click(input.getWindow().getDecorView(), R.id.tv_confirm);
    }

    /** The parts screen of a VIN with one car model, opened as the scanner opens it after a typed VIN. */
    OrderBuyActivity parts(String vin) {
        // tv_code opens the VIN input dialog that typeVin waits for.
        click(scan(0).getWindow().getDecorView(), R.id.tv_code);
        typeVin(vin);
        return open(OrderBuyActivity.class, nextStarted());
    }

    State state() {
        return server.state();
    }
}
