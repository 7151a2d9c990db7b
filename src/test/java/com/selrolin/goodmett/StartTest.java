/*
 * Drives the app's first launch under Robolectric: SplashActivity's consent dialog, the login
 * screen against TestBackend, then MainActivity with its five tabs loaded. It also checks that a
 * later launch goes straight to the main screen and that exiting from the dialog finishes the
 * splash. setUp resets static fields so each test starts as a new process would. launch() finds
 * the entry screen through the manifest's launcher intent rather than by naming it.
 */
package com.selrolin.goodmett;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.selrolin.goodmett.config.CacheUtils;
import com.selrolin.goodmett.module_mine.ui.activity.login.LoginActivity;
import com.selrolin.goodmett.testing.TestBackend;
import com.syrator.res.Constants;
import com.syrator.res.base.MySharedPreferencesUtil;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowSystemClock;

import java.time.Duration;

/**
 * The program's start from its launcher (MyApp, then SplashActivity). Run alone it prints the
 * screen reached: mvn -B test -Dtest=StartTest
 */
@RunWith(RobolectricTestRunner.class)
public class StartTest {
    static final String MAIN_CLASS = "com.selrolin.goodmett.MainActivity";
    Application app;

    @Before
    public void setUp() {
        app = RuntimeEnvironment.getApplication();
        // Static fields outlive a test in the same JVM, so a leftover dialog instance, current
        // activity or tab position from one test would otherwise carry into the next.
        PrivateDialog.instance = null;
        Constants.currentActivity = null;
        MainActivity.currentPosition = 0;
        // a device has been up a while: the dialog ignores a show within 500 ms of uptime 0
        ShadowSystemClock.advanceBy(Duration.ofMinutes(1));
    }

    SplashActivity launch() {
        // Reads the launcher intent from the package manager, so the assertion fails if any other
        // activity is declared as the entry point.
        Intent launcher = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        assertEquals(SplashActivity.class.getName(), launcher.getComponent().getClassName());
        // setup() takes the splash through create, start, resume and becoming visible; the tests
        // rely on the dialog already showing, or the splash already finishing, when it returns.
        return Robolectric.buildActivity(SplashActivity.class, launcher).setup().get();
    }

    @Test
    public void firstLaunchConsentThenLoginThenTheMainScreenWithItsFiveTabsFilledAndNextLaunchStraightToIt() throws Exception {
        TestBackend.start();
        try {
            launch();
            Dialog dialog = ShadowDialog.getLatestDialog();
            assertTrue(dialog.isShowing());
            TextView message = dialog.findViewById(R.id.dialog_message);
            System.out.println("Screen: SplashActivity with the consent dialog \"" + ((TextView) dialog.findViewById(R.id.tv_title)).getText()
                    + "\": " + message.getText() + " [" + ((TextView) dialog.findViewById(R.id.tv_exit)).getText()
                    + "] [" + ((TextView) dialog.findViewById(R.id.tv_agree)).getText() + "]");
            dialog.findViewById(R.id.tv_agree).performClick();
            // Idles the main looper so work posted by the agree click has run before the FIRST
            // cache entry is read.
            shadowOf(Looper.getMainLooper()).idle();
            assertEquals("false", CacheUtils.getCache(app, "FIRST"));

            Intent toLogin = shadowOf(app).getNextStartedActivity();
            // Builds LoginActivity from the exact intent the splash started, so any extras the
            // splash passed are kept.
            LoginActivity login = Robolectric.buildActivity(LoginActivity.class, toLogin).setup().get();
            ((EditText) login.findViewById(R.id.et_phone)).setText(TestBackend.EMPLOYEE);
            ((EditText) login.findViewById(R.id.et_pwd)).setText(TestBackend.PASSWORD);
            login.findViewById(R.id.iv_agreement).performClick();
            login.findViewById(R.id.tv_login).performClick();
            // Login completes asynchronously through TestBackend, so the test idles until the
            // stored login flag is set. It then advances the main looper one second so the next
            // screen's start, read just after, has happened.
            TestBackend.idleUntil(() -> MySharedPreferencesUtil.isLogin(app));
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
            System.out.println("Screen: LoginActivity, logged in as " + TestBackend.EMPLOYEE);

            MainActivity main = MainActivityTest.startMain(shadowOf(app).getNextStartedActivity());
            StringBuilder tabs = new StringBuilder();
            // Reads tab titles by index; append(' ') leaves a trailing space that is part of the
            // expected string.
            for (int i = 0; i < 5; i++) tabs.append(((TextView) MainActivityTest.tab(main, i).findViewById(R.id.tab_title)).getText()).append(' ');
            assertEquals("首页 商城 订货 消息 我的 ", tabs.toString());
            assertEquals(5, main.pagerAdapter.getCount());
            // The home page must show backend rows before any other tab is tapped; filled searches
            // the fragment's view tree for a non-empty list.
            TestBackend.idleUntil(() -> filled(main.homeFragment.getView()));
            for (int i : new int[]{1, 3}) { // the shop's goods, the messages
                MainActivityTest.tab(main, i).performClick();
                Fragment page = main.fragments.get(i);
                // Waits both for the pager to land on tab i and for that page's list to fill,
                // since the click alone guarantees neither.
                TestBackend.idleUntil(() -> main.binding.viewPager.getCurrentItem() == i && filled(page.getView()));
            }
            MainActivityTest.tab(main, 4).performClick();
            // The last tab counts as loaded once its name field shows the user TestBackend returns
            // for the employee login.
            TestBackend.idleUntil(() -> main.binding.viewPager.getCurrentItem() == 4
                    && "李明".equals(main.mineFragment.binding.tvName.getText().toString()));
            System.out.println("Screen: MainActivity, tabs " + tabs + "filled for 李明");
            MainActivityTest.destroyStarted();

            // With FIRST now "false" and a login stored, a new launch finishes the splash and
            // starts MainActivity directly.
            assertTrue(launch().isFinishing());
            assertEquals(MAIN_CLASS, shadowOf(app).getNextStartedActivity().getComponent().getClassName());
        } finally {
            TestBackend.stop();
        }
    }

    /** A page is filled when a list on it holds rows from the backend. */
    static boolean filled(View view) {
        // A RecyclerView counts only with an adapter holding at least one item. Any other
        // ViewGroup is searched depth-first, stopping at the first filled child. Plain views and
        // null give false.
        if (view instanceof RecyclerView) return ((RecyclerView) view).getAdapter() != null && ((RecyclerView) view).getAdapter().getItemCount() > 0;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) if (filled(((ViewGroup) view).getChildAt(i))) return true;
        }
        return false;
    }

    @Test
    public void nextLaunchShowsNoDialog() {
        // Seeding FIRST as "false" records consent as given, so no dialog may show and the splash
        // must finish at once.
        CacheUtils.putCache(app, "FIRST", "false");
        SplashActivity splash = launch();
        Dialog dialog = ShadowDialog.getLatestDialog();
        // getLatestDialog returns null when no dialog was created in this test, which also passes.
        assertTrue(dialog == null || !dialog.isShowing());
        assertTrue(splash.isFinishing());
    }

    @Test
    public void exitClosesTheAppsActivities() {
        SplashActivity splash = launch();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertNotNull(dialog);
        // Exit dismisses the dialog and finishes the splash without storing FIRST, so CacheUtils
        // still returns an empty string for it.
        dialog.findViewById(R.id.tv_exit).performClick();
        assertFalse(dialog.isShowing());
        assertTrue(splash.isFinishing());
        assertEquals("", CacheUtils.getCache(app, "FIRST"));
    }
}
