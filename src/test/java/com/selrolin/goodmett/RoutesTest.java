/*
 * Scans the app's Java sources for quoted route paths and checks that each one resolves through
 * ARouter's route tables to an Activity declared in the manifest. The matches are gathered into a
 * sorted set. Each path is then built into a Postcard and completed by LogisticsCenter, and its
 * destination class is looked up in the package manager.
 */
package com.selrolin.goodmett;

import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Application;
import android.content.ComponentName;

import com.alibaba.android.arouter.core.LogisticsCenter;
import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.launcher.ARouter;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.Set;
import java.util.TreeSet;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.stream.Stream;

/** Every route path that the code builds resolves, through the route tables, to a screen in the manifest. */
@RunWith(RobolectricTestRunner.class)
public class RoutesTest {
    @Test
    public void everyPathTheCodeBuildsResolvesToARegisteredScreen() throws Exception {
        // Matches a double-quoted path that starts with /app/, /ui/, or /module_ plus lowercase
        // letters, followed only by letters and slashes. For example
        // "/module_home/ui/MainActivity" gives group 1 as /module_home/ui/MainActivity, while a
        // quoted path with a digit in it does not match at all.
        Pattern literal = Pattern.compile("\"(/(?:app|module_[a-z]+|ui)/[A-Za-z/]+)\"");
        Application app = RuntimeEnvironment.getApplication();
        Set<String> paths = new TreeSet<>();
        try (Stream<Path> files = Files.walk(Paths.get("src/main/java"))) {
            // Skips the generated classes under arouter/routes, whose paths would otherwise come
            // from the very tables being checked against.
            for (Path file : (Iterable<Path>) files.filter(f -> f.toString().endsWith(".java") && !f.toString().contains("arouter/routes"))::iterator) {
                Matcher m = literal.matcher(new String(Files.readAllBytes(file), "UTF-8"));
                while (m.find()) paths.add(m.group(1));
            }
        }
        // An empty or tiny set would pass the loop below with nothing checked, so the scan itself
        // must find more than 50 paths; the failure message lists what it did find.
        assertTrue(paths.toString(), paths.size() > 50);
        for (String path : paths) {
            Postcard postcard = ARouter.getInstance().build(path);
            LogisticsCenter.completion(postcard); // throws NoRouteFoundException for a path no table holds
            assertTrue(path, Activity.class.isAssignableFrom(postcard.getDestination()));
            // getActivityInfo throws NameNotFoundException for a class with no manifest entry,
            // which fails the test.
            app.getPackageManager().getActivityInfo(new ComponentName(app, postcard.getDestination()), 0); // registered in the manifest

        }
    }
}
