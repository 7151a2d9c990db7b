/*
 * Tests the settings screens, logged in as the owner. The entries test waits for the screen's
 * reply, then taps each entry and checks its route: the update check carries the version from the
 * backend, one entry opens the web page of type 2, and others open the password and filing
 * screens. The update test runs a real download from the local backend through UpdateFragment and
 * checks the installer intent and the saved file. The logout test checks that the session ends
 * both locally and on the backend, and the page test reads the URL each web screen loaded.
 */
package com.selrolin.goodmett.module_mine;

import static com.selrolin.goodmett.module_mine.Screens.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.webkit.WebView;

import com.selrolin.goodmett.module_mine.ui.activity.setting.BeiAnActivity;
import com.selrolin.goodmett.module_mine.ui.activity.setting.CheckUpdateActivity;
import com.selrolin.goodmett.module_mine.ui.activity.setting.PrivateActivity;
import com.selrolin.goodmett.module_mine.ui.activity.setting.SettingActivity;
import com.selrolin.goodmett.module_mine.ui.activity.setting.UpdatePwdActivity;
import com.selrolin.goodmett.module_mine.ui.activity.setting.UserServerActivity;
import com.selrolin.goodmett.testing.TestBackend;
import com.syrator.garylianglib.update.UpdateFragment;
import com.syrator.res.base.MySharedPreferencesUtil;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Settings: its entries, the update check and download, logging out, the filing and agreement pages. */
@RunWith(RobolectricTestRunner.class)
public class SettingTest {
    Application app = RuntimeEnvironment.getApplication();

    @Before
    public void setUp() throws Exception {
        begin();
        TestBackend.login(app, TestBackend.OWNER);
        // UpdateFragment keeps a static instance; clearing it gives each test a fresh one from
        // getInstance.
        UpdateFragment.instance = null;
    }

    @After
    public void tearDown() {
        TestBackend.stop();
    }

    @Test
    public void settingsOfferTheNewVersionAndOpenTheirPages() {
        SettingActivity setting = open(SettingActivity.class);
        // The version label is read at once, before any reply.
        assertEquals("V1.0.0", setting.binding.versionText.getText().toString());
        // Waiting for nicknameText lets the screen's request be answered before the entries are
        // tapped, so the update route carries 1.1.0.
        TestBackend.idleUntil(() -> setting.binding.nicknameText.getVisibility() == View.VISIBLE);
        setting.binding.thirdItem.performClick();
        Intent update = routed("/module_mine/ui/activity/setting/CheckUpdateActivity", CheckUpdateActivity.class.getName());
        assertEquals("1.1.0", update.getStringExtra("upVersionName"));
        setting.binding.secondItem.performClick();
        web(2);
        setting.binding.firstItem.performClick();
        routed("/module_mine/ui/activity/setting/UpdatePwdActivity", UpdatePwdActivity.class.getName());
        // The clearCacheText view routes to the filing screen.
        setting.binding.clearCacheText.performClick();
        routed("/module_mine/ui/activity/setting/BeiAnActivity", BeiAnActivity.class.getName());
    }

    @Test
    public void checkUpdateShowsTheNotesAndDownloadsFromTheGivenAddress() {
        // The download address points at the local backend's own port, so the download runs
        // against the test server.
        String url = "http://127.0.0.1:" + TestBackend.server.port() + "/app/goodmett-1.1.0.apk";
        CheckUpdateActivity check = open(CheckUpdateActivity.class, new Intent(app, CheckUpdateActivity.class)
                .putExtra("upVersionName", "1.1.0").putExtra("downloadUrl", url).putExtra("updateContent", "<p>新增扫码入库</p>"));
        assertEquals("1.1.0", check.binding.contentTextView.getText().toString());
        // The notes HTML is loaded into the web view as data, so its text shows up in the last
        // loadDataWithBaseURL call.
        assertTrue(shadowOf(check.binding.webView).getLastLoadDataWithBaseURL().data.contains("新增扫码入库"));
        // Storage permissions are granted before the tap, so the tap goes straight on to the
        // download.
        shadowOf(app).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE);
        check.binding.versionTextView.performClick();
        // The tap itself creates the download task, pointed at the given address.
        assertEquals(url, UpdateFragment.getInstance().downloadTask.request().url().toString());
        // Idling the looper lets the fragment transaction commit, after which the fragment is
        // added.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(UpdateFragment.getInstance().isAdded());
        TestBackend.idleUntil(() -> UpdateFragment.getInstance().downloadStatus == UpdateFragment.STATUS_SUCCESS);
        // On success the fragment starts the installer with the APK MIME type and leaves a
        // non-empty file.
        Intent installer = shadowOf(app).getNextStartedActivity();
        assertEquals("application/vnd.android.package-archive", installer.getType());
        assertTrue(UpdateFragment.getInstance().apkFile.length() > 0);
    }

    @Test
    public void logoutEndsTheSessionAndAsksForTheLogin() {
        // The token is taken before logout so that the backend's token table can be checked
        // afterwards.
        String token = MySharedPreferencesUtil.getToken(app);
        SettingActivity setting = open(SettingActivity.class);
        setting.binding.logoutText.performClick();
        TestBackend.idleUntil(() -> !MySharedPreferencesUtil.isLogin(app));
        assertFalse(backend(s -> s.tokens.containsKey(token)));
        assertTrue(setting.isFinishing());
        // Logging out closes settings and routes to the login screen.
        routed("/module_mine/ui/activity/login/LoginActivity", "com.selrolin.goodmett.module_mine.ui.activity.login.LoginActivity");
    }

    @Test
    public void filingPrivacyAndAgreementPagesLoadTheirAddresses() {
        // All three screens use the same web view id, and page reads the URL that view loaded
        // last.
        assertEquals("https://beian.miit.gov.cn", page(open(BeiAnActivity.class).findViewById(R.id.webViewBeiAn)));
        assertEquals("http://app.example/static/index.html", page(open(PrivateActivity.class).findViewById(R.id.webViewBeiAn)));
        UserServerActivity user = open(UserServerActivity.class);
        assertEquals("http://app.example/static/user.html", page(user.findViewById(R.id.webViewBeiAn)));
    }

    /**
     * Returns the last URL passed to loadUrl on this web view, by way of its Robolectric shadow.
     */
    static String page(WebView web) {
        return shadowOf(web).getLastLoadedUrl();
    }
}
