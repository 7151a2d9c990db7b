/*
 * Robolectric tests for the main screen against a local test backend. They cover the raised centre
 * tab's consent, login and scanner flow, bus events that switch tabs, and the double back press
 * that exits. They also cover the version and password checks run on resume, including after
 * recreation, and push notifications opened by type. setUp starts the backend and tearDown stops
 * it. Every screen started through startMain is recorded in a static list so tearDown can destroy
 * it, which stops one test's bus observers from reacting during the next test.
 */
package com.selrolin.goodmett;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.AlertDialog;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;

import androidx.lifecycle.Observer;

import com.selrolin.goodmett.config.CacheUtils;
import com.selrolin.goodmett.testing.TestBackend;
import com.syrator.garylianglib.event.LiveBus;
import com.syrator.garylianglib.update.UpdateFragment;
import com.syrator.res.Constants;
import com.telvedor.retrofitnet.lib.api.BaseApi;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowProcess;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.stream.Collectors;

import cn.jpush.android.api.JPushInterface;
import server.State;

/** The main screen: the raised tab, the checks on resume, and push notifications opened. */
@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    /**
     * Static so the static helpers can use it; tearDown destroys every controller in it and clears
     * it after each test.
     */
    static final List<ActivityController<MainActivity>> started = new ArrayList<>();
    Application app;

    @Before
    public void setUp() {
        app = RuntimeEnvironment.getApplication();
        TestBackend.start();
        // Resets static fields that a screen from an earlier test may have set.
        MainActivity.currentPosition = 0;
        Constants.currentActivity = null;
    }

    @After
    public void tearDown() {
        destroyStarted();
        TestBackend.stop();
    }

    /** Ends the main screens started, so their bus observers end with them. */
    static void destroyStarted() {
        // Takes each screen down to destroy; otherwise its observers would stay registered on the
        // shared bus.
        for (ActivityController<MainActivity> c : started) c.pause().stop().destroy();
        started.clear();
    }

    /** Starts the main screen as a device does: its first frame lays the pager out before any reply. */
    static MainActivity startMain(Intent intent) {
        // Runs create through visible without resume, then lets the main looper run for 20 ms so
        // the first layout pass happens before onResume sends requests.
        ActivityController<MainActivity> c = Robolectric.buildActivity(MainActivity.class, intent).create().start().postCreate(null).visible();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
        started.add(c);
        return c.resume().postResume().get();
    }

    Intent next() {
        // Takes the most recent recorded activity start off the shadow application's list, or null
        // when none is left.
        return shadowOf(app).getNextStartedActivity();
    }

    static String screen(Intent intent) {
        return intent.getComponent().getClassName();
    }

    @Test
    public void raisedTabAsksOnceThenOpensTheVinScannerWhenLoggedInAndLoginWhenNot() throws Exception {
        // BaseApi.getBaseUrl reads this property on every request, so it overrides the server for
        // all calls made after this line.
        System.setProperty(BaseApi.BASE_URL_PROPERTY, "http://127.0.0.1:9/apiv2/"); // no replies that ask for a login
        MainActivity main = startMain(null);
        // Index 2 of the navigation's item row is the raised tab.
        tab(main, 2).performClick();
        // The first click shows a consent dialog; accepting it while logged out opens login and
        // stores FIRST_MAIN as "false".
        AlertDialog consent = (AlertDialog) ShadowDialog.getLatestDialog();
        consent.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(screen(next()).endsWith(".login.LoginActivity"));
        assertEquals("false", CacheUtils.getCache(app, "FIRST_MAIN"));

        // The second half runs logged in as the employee, with camera and storage permissions
        // already granted.
        TestBackend.start();
        TestBackend.login(app, TestBackend.EMPLOYEE);
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        MainActivity loggedIn = startMain(null);
        // Waits for the user info reply, because the scanner intent carries its price as
        // creditLimit.
        TestBackend.idleUntil(() -> loggedIn.userInfo != null);
        ShadowDialog.reset();
        tab(loggedIn, 2).performClick();
        // No dialog this time, because FIRST_MAIN is already "false".
        assertNull(ShadowDialog.getLatestDialog());
        Intent scan = next();
        assertTrue(screen(scan).endsWith(".module_order.ui.activity.ScanActivity"));
        assertEquals(loggedIn.userInfo.getPrice(), scan.getDoubleExtra("creditLimit", -1), 0.001);
        // The raised tab opens another screen instead of switching pages, so the pager stays on
        // page 0.
        assertEquals(0, loggedIn.binding.viewPager.getCurrentItem());
        // a request that is cancelled answers with no results: the scanner stays closed
        loggedIn.onRequestPermissionsResult(102, new String[0], new int[0]);
        assertNull(next());
    }

    @Test
    public void busKeysSelectTabsAndTwoBackPressesWithinTwoSecondsExit() {
        System.setProperty(BaseApi.BASE_URL_PROPERTY, "http://127.0.0.1:9/apiv2/");
        MainActivity main = startMain(null);
        // The bus key "poster" with value 3 moves the pager to page 3; KEY_OUT_TagAlias with 0
        // moves it back to page 0.
        LiveBus.getDefault().postEvent("poster", null, 3);
        assertEquals(3, main.binding.viewPager.getCurrentItem());
        LiveBus.getDefault().postEvent("KEY_OUT_TagAlias", null, 0);
        assertEquals(0, main.binding.viewPager.getCurrentItem());
        // Event times are in milliseconds. 1000 and 3500 are 2.5 s apart, more than two seconds,
        // so the second press only shows the hint again. 5000 is 1.5 s after 3500, so the third
        // press exits.
        assertTrue(main.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(1000, 1000, KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK, 0)));
        assertTrue(main.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(3500, 3500, KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK, 0)));
        assertEquals("再按一次退出程序", ShadowToast.getTextOfLatestToast());
        assertFalse(main.isFinishing());
        main.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(5000, 5000, KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK, 0));
        assertTrue(main.isFinishing());
        // Exiting also kills the process, which the shadow process records.
        assertTrue(ShadowProcess.wasKilled(android.os.Process.myPid()));
    }

    static View tab(MainActivity main, int index) {
        // The navigation view's first child holds the tab items in order.
        return ((ViewGroup) main.binding.pageNavigationView.getChildAt(0)).getChildAt(index);
    }

    @Test
    public void onResumeForcesTheUpdateWhenBothVersionNumbersAreNewerAndTheDefaultPasswordChange() throws Exception {
        TestBackend.login(app, TestBackend.EMPLOYEE);
        shadowOf(app).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        AtomicInteger versionReplies = new AtomicInteger();
        // observeForever needs no lifecycle owner, so the observer is removed by hand after the
        // wait.
        Observer<Object> counter = o -> versionReplies.incrementAndGet();
        LiveBus.getDefault().subscribe("EVENT_KEY_MINE_UPDATE_VERSION2", Object.class).observeForever(counter);
        // Zeroed after subscribing, so any delivery made during observeForever itself is not
        // counted.
        versionReplies.set(0);
        MainActivity main = startMain(null);
        // Waits for both the user info and exactly one version reply before checking that nothing
        // was opened.
        TestBackend.idleUntil(() -> main.userInfo != null && versionReplies.get() == 1);
        LiveBus.getDefault().subscribe("EVENT_KEY_MINE_UPDATE_VERSION2", Object.class).removeObserver(counter);
        assertNull(next()); // seeded: versionNum 2 is newer, lastVersionNum 1 is not
        assertNull(main.getSupportFragmentManager().findFragmentByTag("UpdateFragment"));

        // Holds the state's lock while editing it, so the server does not read a half-changed
        // state.
        synchronized (TestBackend.server.state()) {
            State st = TestBackend.server.state();
            // lastVersionNum 2 now makes both version numbers newer, which the test expects to
            // turn into a forced update.
            st.versions.get(0).lastVersionNum = 2;
            // isNeedModifyPassword 1 makes the next user info ask for a new password.
            st.users.stream().filter(u -> TestBackend.EMPLOYEE.equals(u.mobile)).findFirst().get().isNeedModifyPassword = 1;
        }
        // Cleared so that the wait below sees the user info fetched by this resume, not the
        // earlier one.
        main.userInfo = null;
        // Pause then resume runs the checks on resume again.
        started.get(0).pause().resume();
        TestBackend.idleUntil(() -> main.userInfo != null && main.getSupportFragmentManager().findFragmentByTag("UpdateFragment") != null);
        // A forced update cannot be cancelled.
        assertFalse(((UpdateFragment) main.getSupportFragmentManager().findFragmentByTag("UpdateFragment")).isCancelable());
        Intent pwd = next();
        assertTrue(screen(pwd).endsWith(".setting.UpdatePwdActivity"));
        // The password screen is opened with from = 1.
        assertEquals(1, pwd.getIntExtra("from", 0));

        // after a rotation the screen shows the update and asks for the new password again, and no
        // empty copy of the dialog stays
        started.get(0).recreate();
        // recreate swaps in a new activity within the same controller, so get returns the new
        // instance.
        MainActivity again = started.get(0).get();
        TestBackend.idleUntil(() -> again.userInfo != null && UpdateFragment.getInstance().isAdded());
        shadowOf(Looper.getMainLooper()).idle();
        // The new screen holds exactly one UpdateFragment, and it is the instance that getInstance
        // returns.
        assertEquals(List.of(UpdateFragment.getInstance()), again.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof UpdateFragment).collect(Collectors.toList()));
        Intent pwdAgain = next();
        assertTrue(pwdAgain != null && screen(pwdAgain).endsWith(".setting.UpdatePwdActivity"));
    }

    @Test
    public void openedNotificationStartsTheMainScreenThenTheScreenOfItsType() {
        // Indexed by notification type 0 to 9, giving the screen each type opens after the main
        // screen. Type 9 is null and opens only the main screen.
        String[] screens = {".ui.activity.WebActivity", ".sign.SignActivity", ".sign.SignActivity", ".order.OrderActivity",
                ".CallOutConfirmActivity", ".integral.IntegralActivity", ".bill.BillActivity", ".retrieval.OrderListActivity",
                ".sign.SignDetailActivity", null};
        for (int type = 0; type < screens.length; type++) {
            // The extra is JSON with the type and the value 12, sent as an opened-notification
            // broadcast under the app's own package category.
            Intent push = new Intent(JPushInterface.ACTION_NOTIFICATION_OPENED).addCategory(app.getPackageName())
                    .putExtra(JPushInterface.EXTRA_EXTRA, "{\"type\":\"" + type + "\",\"value\":\"12\"}");
            app.sendBroadcast(push);
            shadowOf(Looper.getMainLooper()).idle();
            // Starts come off newest first, so the typed screen appears before the main screen
            // that was started ahead of it.
            Intent opened = next(); // the latest first
            if (screens[type] == null) {
                assertEquals(MainActivity.class.getName(), screen(opened));
                continue;
            }
            assertEquals(MainActivity.class.getName(), screen(next()));
            assertTrue(type + " opened " + opened, screen(opened).endsWith(screens[type]));
            // Types 1 and 2 both open the sign screen and differ only in the index extra, which
            // equals the type.
            if (type == 1 || type == 2) assertEquals(type, opened.getIntExtra("index", 0));
            // Types 0 and 8 pass the value as a long id, so 12 arrives as 12L.
            if (type == 0 || type == 8) assertEquals(12, opened.getLongExtra("id", 0));
        }
    }
}
