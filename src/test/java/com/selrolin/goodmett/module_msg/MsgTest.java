/*
 * Tests the messages module's MainActivity and its MsgMainFragment against TestBackend's server.
 * Each test logs in as the employee, or as the owner where it logs in again, and may add messages
 * straight into server state under its lock. It then opens MainActivity from its ARouter route and
 * reads rows from the MsgContentFragment pages: page 0 holds news and page 1 holds notices.
 * asked() checks where a tap navigated, accepting either a started activity matching the route's
 * destination or the router's no-route toast.
 */
package com.selrolin.goodmett.module_msg;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.core.LogisticsCenter;
import com.alibaba.android.arouter.exception.NoRouteFoundException;
import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.launcher.ARouter;
import com.selrolin.goodmett.module_msg.fragment.MsgContentFragment;
import com.selrolin.goodmett.module_msg.fragment.MsgMainFragment;
import com.selrolin.goodmett.module_msg.splash.MainActivity;
import com.selrolin.goodmett.testing.TestBackend;
import com.syrator.garylianglib.event.LiveBus;
import com.syrator.garylianglib.util.Public;
import com.syrator.res.base.MySharedPreferencesUtil;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

import server.State;

/** The messages tab (module_msg) against the backend stand-in. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h3000dp")
public class MsgTest {
    Application app;
    /**
     * Kept so tearDown can pause, stop and destroy the activity; it stays null in tests that never
     * call open.
     */
    ActivityController<MainActivity> main;
    MsgMainFragment tab;

    @Before
    public void setUp() throws Exception {
        app = RuntimeEnvironment.getApplication();
        TestBackend.start();
        TestBackend.login(app, TestBackend.EMPLOYEE);
        // asked() relies on the router's no-route toast, which ARouter shows in debug mode.
        ARouter.openDebug();
    }

    @After
    public void tearDown() {
        // The null check covers the launcher test, which builds its activities without setting
        // main.
        if (main != null) main.pause().stop().destroy();
        TestBackend.stop();
    }

    void addMessage(long id, boolean notice, int type, String title) {
        State.Message m = new State.Message();
        m.id = id;
        m.notice = notice;
        m.type = type;
        m.title = title;
        // A bigger id makes an older message: ids 100 to 111 get createTime now-100 down to
        // now-111 ms, so "新闻0" (id 100) is the newest of them.
        m.createTime = System.currentTimeMillis() - id;
        // Adds under the same lock the tests take when they read state.
        synchronized (TestBackend.server.state()) {
            TestBackend.server.state().messages.add(m);
        }
    }

    /** Opens the module's main screen from its route; the news list has loaded. */
    void open() {
        ARouter.getInstance().build("/module_msg/ui/MainActivity").navigation();
        // navigation only records the started intent; Robolectric then builds MainActivity from
        // that intent and runs it through setup.
        main = Robolectric.buildActivity(MainActivity.class, shadowOf(app).getNextStartedActivity()).setup();
        tab = main.get().msgMainFragment;
        TestBackend.idleUntil(() -> rows(list(0)).size() > 0);
    }

    MsgContentFragment list(int i) {
        // Index 0 is the news page and index 1 the notices page of the main fragment's pager.
        return (MsgContentFragment) tab.fragments.get(i);
    }

    /** Shows the notices tab through its tab label; its list has loaded. */
    MsgContentFragment notices() {
        // Switches through a click on the tab label at position 1 rather than the pager.
        tab.binding.tabRv.findViewHolderForAdapterPosition(1).itemView.performClick();
        TestBackend.idleUntil(() -> rows(list(1)).size() > 0);
        return list(1);
    }

    /**
     * Only the RecyclerView's laid-out children are read, not the adapter data; the tall screen
     * set in the class's Config lets every row be laid out at once.
     */
    List<View> rows(MsgContentFragment f) {
        List<View> rows = new ArrayList<>();
        // Before the fragment has a view, binding is null and an empty list is returned, so
        // idleUntil keeps waiting instead of failing.
        RecyclerView rv = f.binding == null ? null : f.binding.recyclerView;
        for (int i = 0; rv != null && i < rv.getChildCount(); i++) rows.add(rv.getChildAt(i));
        return rows;
    }

    static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    String tabLabel(int i) {
        // The label carries the unread count, e.g. "公告(4)" with four unread notices, and plain
        // "公告" at zero.
        return text(tab.binding.tabRv.findViewHolderForAdapterPosition(i).itemView, R.id.tab_tv);
    }

    View row(MsgContentFragment f, String title) {
        for (View r : rows(f)) if (text(r, R.id.tv_title).equals(title)) return r;
        // Failing with the title tells which expected row is missing.
        throw new AssertionError("no row " + title);
    }

    /** The route asked for: its screen started, or (route not in the build yet) the router's no-route toast. */
    Intent asked(String path) {
        Postcard p = ARouter.getInstance().build(path);
        // The started intent is taken before the route is resolved, so both branches can check it.
        Intent next = shadowOf(app).getNextStartedActivity();
        try {
            // completion fills in the route's destination, or throws NoRouteFoundException when no
            // module in the build registers the path.
            LogisticsCenter.completion(p);
        } catch (NoRouteFoundException e) {
            // With no route, nothing may have started, and the toast must name the path.
            assertNull(next);
            assertTrue(ShadowToast.getTextOfLatestToast(), ShadowToast.getTextOfLatestToast().contains(path));
            return null;
        }
        // With a route, the started activity must be exactly the route's destination class.
        assertEquals(p.getDestination().getName(), next.getComponent().getClassName());
        return next;
    }

    @Test
    public void tabShowsNewsAndNoticesWithTheUnreadCount() {
        open();
        // The notices label starts with four unread notices.
        TestBackend.idleUntil(() -> tabLabel(1).equals("公告(4)"));
        assertEquals("新闻", tabLabel(0));
        List<View> news = rows(list(0));
        assertEquals(2, news.size());
        assertEquals("五一假期配送安排", text(news.get(0), R.id.tv_title));
        assertEquals(View.VISIBLE, news.get(0).findViewById(R.id.tv_content).getVisibility());
        List<View> notices = rows(notices());
        assertEquals(5, notices.size());
        int dots = 0;
        // Counts the visible unread dots; of the five notices only "配件领用提醒" is already read.
        for (View r : notices) if (r.findViewById(R.id.iv_read).getVisibility() == View.VISIBLE) dots++;
        assertEquals(4, dots);
        assertEquals(View.GONE, row(list(1), "配件领用提醒").findViewById(R.id.iv_read).getVisibility());
    }

    @Test
    public void listsPageByTenAndANewsItemOpensItsPage() {
        // Twelve added news plus the two already on the server make 14: the first page holds 10,
        // and one load-more brings the rest.
        for (int i = 0; i < 12; i++) addMessage(100 + i, false, 0, "新闻" + i);
        open();
        assertEquals(10, list(0).adapter.getData().size());
        list(0).binding.refreshLayout.autoLoadMore();
        TestBackend.idleUntil(() -> list(0).adapter.getData().size() == 14);
        // "新闻0" is first because id 100 gives it the latest createTime.
        assertEquals("新闻0", list(0).adapter.getData().get(0).getTitle());
        row(list(0), "新闻1").performClick();
        // "新闻1" has id 101, so if the route exists, the page opens as type 5 with id 101.
        Intent web = asked("/module_mine/ui/activity/setting/WebActivity");
        if (web != null) {
            assertEquals(5, web.getIntExtra("type", 0));
            assertEquals(101L, web.getLongExtra("id", 0));
        }
    }

    @Test
    public void aNoticeIsMarkedReadThenOpensTheScreenOfItsType() {
        addMessage(21, true, 1, "类型1");
        addMessage(25, true, 5, "类型5");
        addMessage(26, true, 6, "类型6");
        addMessage(28, true, 8, "类型8");
        // Row index equals the notice type: each row pairs the title of a notice of that type with
        // the route its tap must ask for.
        String[][] byType = {
                {"系统维护通知", "/module_mine/ui/activity/setting/WebActivity"},
                {"类型1", "/module_home/ui/sign/SignActivity"},
                {"补货单待签收", "/module_home/ui/sign/SignActivity"},
                {"商城订单已发货", "/module_mine/ui/activity/shop/OrderActivity"},
                {"调出单待确认", "/module_home/ui/callout/CallOutConfirmActivity"},
                {"类型5", "/module_mine/ui/activity/integral/IntegralActivity"},
                {"类型6", "/module_mine/ui/activity/bill/BillActivity"},
                {"配件领用提醒", "/module_home/ui/retrieval/OrderListActivity"},
                {"类型8", "/module_home/ui/sign/SignDetailActivity"}};
        open();
        MsgContentFragment notices = notices();
        // Four unread notices at the start plus the four added here make eight.
        int unread = 8;
        for (int type = 0; type < byType.length; type++) {
            View row = row(notices, byType[type][0]);
            boolean wasUnread = row.findViewById(R.id.iv_read).getVisibility() == View.VISIBLE;
            // Resetting first makes the wait end only on this click's toast or started screen.
            ShadowToast.reset();
            row.performClick();
            TestBackend.idleUntil(() -> ShadowToast.getLatestToast() != null || shadowOf(app).peekNextStartedActivity() != null);
            Intent screen = asked(byType[type][1]);
            // Types 1 and 2 both route to SignActivity, told apart by the "index" extra that
            // equals the type; type 8 must pass signFlag true.
            if (screen != null && (type == 1 || type == 2)) assertEquals(type, screen.getIntExtra("index", 0));
            if (screen != null && type == 8) assertTrue(screen.getBooleanExtra("signFlag", false));
            assertEquals(View.GONE, row(notices, byType[type][0]).findViewById(R.id.iv_read).getVisibility());
            // Pausing and resuming makes the tab label be recomputed, and the expected count drops
            // by one only if the row had been unread.
            main.pause().resume();
            if (wasUnread) unread--;
            String label = unread > 0 ? "公告(" + unread + ")" : "公告";
            TestBackend.idleUntil(() -> tabLabel(1).equals(label));
        }
        synchronized (TestBackend.server.state()) {
            // Afterwards every notice outside shop 2 must list user 2, the logged-in employee,
            // among its readers.
            for (State.Message m : TestBackend.server.state().messages) if (m.notice && m.shopId != 2) assertTrue(m.readBy.contains(2L));
        }
    }

    @Test
    public void storeSwitchReloadsTheLists() throws Exception {
        // Logs in again as the owner before opening, replacing the employee login from setUp.
        TestBackend.login(app, TestBackend.OWNER);
        open();
        MsgContentFragment notices = notices();
        assertEquals(5, rows(notices).size());
        // Switches to shop 2, sets both refresh flags and posts MSG_TAG; after that the notices
        // page must reload to the single notice shop 2 sees.
        MySharedPreferencesUtil.setShopId(app, 2);
        Public.noticeRefresh = true;
        Public.msgRefresh = true;
        LiveBus.getDefault().postEvent("MSG_TAG", null, 0);
        TestBackend.idleUntil(() -> rows(notices).size() == 1);
        assertEquals("系统维护通知", text(rows(notices).get(0), R.id.tv_title));
    }

    @Test
    public void moduleLauncherOpensTheMessagesScreen() {
        // The splash route opens SplashActivity, which must go on to start MainActivity by itself.
        ARouter.getInstance().build("/module_msg/ui/SplashActivity").navigation();
        Robolectric.buildActivity(com.selrolin.goodmett.module_msg.splash.SplashActivity.class,
                shadowOf(app).getNextStartedActivity()).setup();
        TestBackend.idleUntil(() -> shadowOf(app).peekNextStartedActivity() != null);
        assertEquals(MainActivity.class.getName(), shadowOf(app).getNextStartedActivity().getComponent().getClassName());
    }
}
