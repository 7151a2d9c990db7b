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
import android.widget.TextView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.selrolin.goodmett.config.CacheUtils;
import com.selrolin.goodmett.testing.TestBackend;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowSystemClock;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

/**
 * The program's start from its launcher (MyApp, then SplashActivity). Run alone it prints the
 * screen reached: mvn -B test -Dtest=StartTest
 */
@RunWith(RobolectricTestRunner.class)
public class StartTest {
    static final String LOGIN = "/module_mine/ui/activity/login/LoginActivity";
    static final String MAIN = "/app/ui/MainActivity";
    static final String MAIN_CLASS = "com.selrolin.goodmett.MainActivity";
    Application app;

    @Before
    public void setUp() {
        app = RuntimeEnvironment.getApplication();
        PrivateDialog.instance = null;
        // a device has been up a while: the dialog ignores a show within 500 ms of uptime 0
        ShadowSystemClock.advanceBy(Duration.ofMinutes(1));
    }

    SplashActivity launch() {
        Intent launcher = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        assertEquals(SplashActivity.class.getName(), launcher.getComponent().getClassName());
        return Robolectric.buildActivity(SplashActivity.class, launcher).setup().get();
    }

    @Test
    public void firstLaunchAsksConsentAndAgreeStoresItAndAsksForLogin() {
        launch();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        TextView message = dialog.findViewById(R.id.dialog_message);
        System.out.println("Screen: SplashActivity with the consent dialog \"" + ((TextView) dialog.findViewById(R.id.tv_title)).getText()
                + "\": " + message.getText() + " [" + ((TextView) dialog.findViewById(R.id.tv_exit)).getText()
                + "] [" + ((TextView) dialog.findViewById(R.id.tv_agree)).getText() + "]");
        ARouter.openDebug();
        dialog.findViewById(R.id.tv_agree).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("false", CacheUtils.getCache(app, "FIRST"));
        Intent next = shadowOf(app).getNextStartedActivity();
        if (next != null) {
            assertTrue(next.getComponent().getClassName().endsWith(".login.LoginActivity"));
        } else {
            assertTrue(ShadowToast.getTextOfLatestToast().contains(LOGIN));
        }
    }

    @Test
    public void nextLaunchShowsNoDialog() {
        CacheUtils.putCache(app, "FIRST", "false");
        SplashActivity splash = launch();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog == null || !dialog.isShowing());
        assertTrue(splash.isFinishing());
    }

    @Test
    public void afterLoginTheLaunchGoesToTheMainScreen() throws Exception {
        TestBackend.start();
        try {
            TestBackend.login(app, TestBackend.OWNER);
        } finally {
            TestBackend.stop();
        }
        CacheUtils.putCache(app, "FIRST", "false");
        ARouter.openDebug();
        assertTrue(launch().isFinishing());
        Intent next = shadowOf(app).getNextStartedActivity();
        if (next != null) {
            assertEquals(MAIN_CLASS, next.getComponent().getClassName());
        } else {
            assertTrue(ShadowToast.getTextOfLatestToast().contains(MAIN));
        }
    }

    @Test
    public void exitClosesTheAppsActivities() {
        SplashActivity splash = launch();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertNotNull(dialog);
        dialog.findViewById(R.id.tv_exit).performClick();
        assertFalse(dialog.isShowing());
        assertTrue(splash.isFinishing());
        assertEquals("", CacheUtils.getCache(app, "FIRST"));
    }
}
