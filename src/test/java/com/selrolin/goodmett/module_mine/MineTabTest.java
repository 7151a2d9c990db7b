/*
 * Checks the Mine tab of the module's main screen. It covers the profile card, the sections shown
 * for the owner and for a worker without price rights, the entries' routes, and the consent
 * dialog. tab logs in as the given phone, sets a global user info with the given price right,
 * opens MainActivity and waits until its Mine fragment has loaded the user. setUp clears the
 * dialog's static instance, and tearDown clears the global user info. That way, neither value
 * carries over from one test to the next.
 */
package com.selrolin.goodmett.module_mine;

import static com.selrolin.goodmett.module_mine.Screens.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.app.Dialog;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.view.View;
import android.widget.TextView;

import com.selrolin.goodmett.PrivateDialog;
import com.selrolin.goodmett.module_mine.splash.MainActivity;
import com.selrolin.goodmett.module_mine.splash.SplashActivity;
import com.selrolin.goodmett.module_mine.ui.fragment.MineMainFragment;
import com.selrolin.goodmett.testing.TestBackend;
import com.syrator.garylianglib.entity.UserInfoDto;
import com.syrator.garylianglib.util.Constanst;
import com.syrator.res.base.MySharedPreferencesUtil;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowSystemClock;

import java.time.Duration;

/** The Mine tab: the profile card, the sections by employee type, the entries, the consent dialog. */
@RunWith(RobolectricTestRunner.class)
public class MineTabTest {
    Application app = RuntimeEnvironment.getApplication();

    @Before
    public void setUp() {
        begin();
        // The static dialog instance is cleared, so each test builds its own consent dialog.
        PrivateDialog.instance = null;
        ShadowSystemClock.advanceBy(Duration.ofMinutes(1));
    }

    @After
    public void tearDown() {
        TestBackend.stop();
        // Constanst.userInfo is static, so it is reset here and does not leak into later tests.
        Constanst.userInfo = null;
    }

    /** The tab in the module's main screen, after the app's main screen has loaded the user. */
    MineMainFragment tab(String phone, boolean lookPrice) throws Exception {
        TestBackend.login(app, phone);
        Constanst.userInfo = new UserInfoDto();
        Constanst.userInfo.setLookPrice(lookPrice);
        MineMainFragment tab = open(MainActivity.class).mineMainFragment;
        // The wait lasts until the fragment's own userInfo is set by its asynchronous load.
        TestBackend.idleUntil(() -> tab.userInfo != null);
        return tab;
    }

    @Test
    public void moduleSplashOpensTheModulesMainScreen() {
        SplashActivity splash = open(SplashActivity.class);
        routed("/module_mine/ui/MainActivity", MainActivity.class.getName());
        assertTrue(splash.isFinishing());
    }

    @Test
    public void ownerSeesTheCardThePriceAndEverySectionAndTheEntriesOpenTheirScreens() throws Exception {
        MineMainFragment tab = tab(TestBackend.OWNER, true);
        assertEquals("王建国", tab.binding.tvName.getText().toString());
        assertEquals(TestBackend.OWNER, tab.binding.tvMobile.getText().toString());
        // The points value shows as a decimal, "1250.0".
        assertEquals("1250.0", tab.binding.tvIntegral.getText().toString());
        assertEquals("2", tab.binding.tvEmployeeNum.getText().toString());
        assertEquals(View.VISIBLE, tab.binding.priceLayout.getVisibility());
        // With price rights, the price block shows and its text begins with the yuan sign.
        assertTrue(tab.binding.tvPrice.getText().toString().startsWith("¥"));
        assertEquals(View.VISIBLE, tab.binding.ownerLayout.getVisibility());
        assertEquals(View.VISIBLE, tab.binding.managerLayout.getVisibility());
        // The owner's stored employee type is 1.
        assertEquals(1, MySharedPreferencesUtil.getEmployeeType(app));
        assertEquals("鼎盛汽修东城店", tab.binding.titleBar.tvTitle.getText().toString());

        String mine = "com.selrolin.goodmett.module_mine.ui.activity.";
        String home = "com.selrolin.goodmett.module_home.ui.activity.";
        // Each row pairs an entry view with the route it must request and the activity class that
        // route must resolve to. The two can differ in name.
        Object[][] entries = {
                {tab.binding.clUser, "/module_mine/ui/activity/user/UserInfoActivity", mine + "user.UserInfoActivity"},
                {tab.binding.llIntegral, "/module_mine/ui/activity/integral/IntegralActivity", mine + "integral.IntegralActivity"},
                {tab.binding.rlRecord, "/module_mine/ui/activity/reserve/ReserveRecordActivity", mine + "reserve.ReserveActivity"},
                {tab.binding.rlShopOrder, "/module_mine/ui/activity/shop/OrderActivity", mine + "order.OrderActivity"},
                {tab.binding.rlShelf, "/module_mine/ui/activity/shelves/MineShelvesActivity", mine + "shelves.MineShelvesActivity"},
                {tab.binding.rlBill, "/module_mine/ui/activity/bill/BillActivity", mine + "bill.BillActivity"},
                {tab.binding.rlForm, "/module_mine/ui/activity/statistical/StatisticalReportActivity", mine + "statistical.StatisticalReportActivity"},
                {tab.binding.rlWorker, "/module_mine/ui/activity/work/WorkActivity", mine + "worker.WorkerActivity"},
                {tab.binding.rlSetting, "/module_mine/ui/activity/setting/SettingActivity", mine + "setting.SettingActivity"},
                {tab.binding.tvOrder, "/module_home/ui/retrieval/OrderListActivity", home + "retrieval.OrderListActivity"},
                {tab.binding.tvReplenishment, "/module_home/ui/sign/SignActivity", home + "sign.SignActivity"},
                {tab.binding.tvCall, "/module_home/ui/callout/CallOutConfirmActivity", home + "callout.CallOutConfirmActivity"},
                {tab.binding.tvApply, "/module_home/ui/aftersale/AfterSaleListActivity", home + "aftersale.AfterSaleListActivity"}};
        // Each click is checked right after it, so every route is matched to its own entry.
        for (Object[] entry : entries) {
            ((View) entry[0]).performClick();
            routed((String) entry[1], (String) entry[2]);
        }
    }

    @Test
    public void maintenanceWorkerWhoMayNotSeePricesSeesNeitherPriceNorManagerSectionsButTheReport() throws Exception {
        MineMainFragment tab = tab(TestBackend.EMPLOYEE, false);
        assertEquals("李明", tab.binding.tvName.getText().toString());
        assertEquals(View.GONE, tab.binding.priceLayout.getVisibility());
        // Without price rights, the price block hides. The manager, extra manager and owner
        // sections all hide for this worker.
        assertEquals(View.GONE, tab.binding.managerLayout.getVisibility());
        assertEquals(View.GONE, tab.binding.managerExtraLayout.getVisibility());
        assertEquals(View.GONE, tab.binding.ownerLayout.getVisibility());
        // isShown is used because the report entry and each of its parents must be visible.
        assertTrue(tab.binding.rlForm.isShown());
        tab.binding.rlForm.performClick();
        routed("/module_mine/ui/activity/statistical/StatisticalReportActivity",
                "com.selrolin.goodmett.module_mine.ui.activity.statistical.StatisticalReportActivity");
    }

    @Test
    public void consentDialogLinksOpenAgreementAndPrivacyAndAgreeingOpensThePageAndIsRemembered() throws Exception {
        MineMainFragment tab = tab(TestBackend.OWNER, true);
        tab.binding.ivFwxy.performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        TextView message = dialog.findViewById(com.selrolin.goodmett.R.id.dialog_message);
        // The message's clickable spans are taken in text order: the first opens page 3 and the
        // second opens page 4.
        ClickableSpan[] links = ((Spanned) message.getText()).getSpans(0, message.length(), ClickableSpan.class);
        links[0].onClick(message);
        web(3);
        links[1].onClick(message);
        web(4);
        // Agreeing opens the agreement page and stores "false" under the "FIRST" cache key.
        dialog.findViewById(com.selrolin.goodmett.R.id.tv_agree).performClick();
        web(3);
        assertEquals("false", CacheUtils.getCache(app, "FIRST"));
        // After the consent is stored, the privacy entry is checked for routing to page 4 straight
        // from its tap.
        tab.binding.ivYszc.performClick();
        web(4);
    }
}
