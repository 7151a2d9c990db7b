package com.selrolin.goodmett.module_mine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.selrolin.goodmett.testing.TestBackend;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/**
 * What the module's screen tests share: starting a screen, typing, waiting for a toast, and
 * seeing which route a screen asked the router for.
 */
final class Screens {

    static <T extends Activity> T open(Class<T> screen, Intent intent) {
        ARouter.openDebug();
        return Robolectric.buildActivity(screen, intent).setup().get();
    }

    static <T extends Activity> T open(Class<T> screen) {
        return open(screen, new Intent(RuntimeEnvironment.getApplication(), screen));
    }

    static void type(View field, String text) {
        ((TextView) field).setText(text);
    }

    /** Waits for a toast with this text (the replies come on the main looper). */
    static void toast(String text) {
        TestBackend.idleUntil(() -> text.equals(ShadowToast.getTextOfLatestToast()));
    }

    static String str(int id) {
        return RuntimeEnvironment.getApplication().getString(id);
    }

    /**
     * The screen asked the router for this path: the started activity is the route's class, or,
     * while the route's table is not in the build, the router's debug toast names the path.
     */
    static Intent routed(String path, String className) {
        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        if (next == null) {
            String toast = ShadowToast.getTextOfLatestToast();
            assertNotNull("nothing started for " + path, toast);
            assertTrue(toast, toast.contains(path));
            return null;
        }
        assertEquals(className, next.getComponent().getClassName());
        return next;
    }

    /** The screen asked for WebActivity with this page type. */
    static void web(int type) {
        Intent web = routed("/module_mine/ui/activity/setting/WebActivity", "com.selrolin.goodmett.module_mine.ui.activity.WebActivity");
        if (web != null) assertEquals(type, web.getIntExtra("type", 0));
    }
}
