/*
 * Checks the home module's home tab: its entry grid with per-role rows and badge counts, where
 * each row routes, and the banners, news ticker, message icon and store switch. home() opens
 * MainActivity by route and returns its home fragment. title() and badge() read one grid row.
 * Routes into other modules go through routed(), which accepts either the started screen or the
 * router's toast naming the path.
 */
package com.selrolin.goodmett.module_home;

import static com.selrolin.goodmett.testing.TestBackend.idleUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.selrolin.goodmett.module_home.splash.MainActivity;
import com.selrolin.goodmett.module_home.ui.fragment.HomeMainFragment;
import com.selrolin.goodmett.testing.TestBackend;
import com.syrator.garylianglib.event.LiveBus;
import com.syrator.res.base.MySharedPreferencesUtil;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class HomeTabTest extends HomeTestBase {

    HomeMainFragment home() {
        MainActivity main = open("/module_home/ui/MainActivity");
        return main.homeMainFragment;
    }

    String badge(RecyclerView grid, int position) {
        TextView num = row(grid, position).findViewById(R.id.tv_num);
        // A hidden count reads as "", so a row without a badge contributes just its title and a
        // space to the joined expectation.
        return num.getVisibility() == View.VISIBLE ? num.getText().toString() : "";
    }

    String title(RecyclerView grid, int position) {
        return ((TextView) row(grid, position).findViewById(R.id.tv_title)).getText().toString();
    }

    @Test
    public void moduleSplashCountsDownToItsMainScreen() {
        Activity splash = open("/module_home/ui/SplashActivity");
        // The module splash finishes after a countdown; idleUntil keeps the looper running until
        // it does, and the next started screen must be the module's MainActivity.
        idleUntil(splash::isFinishing);
        assertEquals(MainActivity.class.getName(), next().getComponent().getClassName());
    }

    @Test
    public void ownerSeesSixRowsWithCountsEachOpensItsScreenAndPullRefreshes() {
        HomeMainFragment home = home();
        RecyclerView grid = home.binding.recyclerView;
        rows(grid, 6);
        // The owner sees six rows with badges from TestBackend's counts, for example 2 on the
        // fourth row. The last row has no badge, hence the trailing space.
        assertEquals("取件 1|退回配件 2|签收 2|调出 2|售后 1|查询 ", title(grid, 0) + " " + badge(grid, 0) + "|" + title(grid, 1) + " "
                + badge(grid, 1) + "|" + title(grid, 2) + " " + badge(grid, 2) + "|" + title(grid, 3) + " " + badge(grid, 3) + "|"
                + title(grid, 4) + " " + badge(grid, 4) + "|" + title(grid, 5) + " " + badge(grid, 5));
        row(grid, 0).performClick();
        assertTrue(next().getComponent().getClassName().endsWith("retrieval.OrderListActivity"));
        row(grid, 1).performClick();
        // The second row first asks for consent in an AlertDialog; after accepting, a second tap
        // opens the scanner without asking again.
        AlertDialog consent = (AlertDialog) dialog();
        consent.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        assertTrue(next().getComponent().getClassName().endsWith("scan.ScanCodeActivity"));
        row(grid, 1).performClick();
        assertTrue(next().getComponent().getClassName().endsWith("scan.ScanCodeActivity"));
        row(grid, 2).performClick();
        assertTrue(next().getComponent().getClassName().endsWith("sign.SignActivity"));
        row(grid, 3).performClick();
        assertTrue(next().getComponent().getClassName().endsWith("callout.CallOutConfirmActivity"));
        row(grid, 4).performClick();
        assertTrue(next().getComponent().getClassName().endsWith("aftersale.AfterSaleListActivity"));
        row(grid, 5).performClick();
        routed("/module_mine/ui/activity/shelves/MineShelvesActivity", "com.selrolin.goodmett.module_mine.ui.activity.shelves.MineShelvesActivity");

        synchronized (st()) {
            // Setting every server transfer to status 2 must clear the fourth row's badge after a
            // pull-to-refresh.
            st().transfers.forEach(t -> t.status = 2);
        }
        settled();
        home.binding.refreshLayout.autoRefresh();
        // Each round runs the delayed reload, lays the grid out again and rechecks the badge,
        // since the refresh reply and the 200 ms reload land at different times.
        idleUntil(() -> {
            later();
            rows(grid, 6);
            return badge(grid, 3).isEmpty();
        });
    }

    @Test
    public void employeeRowsOpenSignAfterSaleAndQuery() throws Exception {
        // As the employee there are four rows, the store search is hidden, and row 1 is the sign
        // row.
        TestBackend.login(app, TestBackend.EMPLOYEE);
        HomeMainFragment home = home();
        RecyclerView grid = home.binding.recyclerView;
        rows(grid, 4);
        assertEquals(View.GONE, home.binding.tvSearch.getVisibility());
        assertEquals("签收", title(grid, 1));
        row(grid, 1).performClick();
        assertTrue(next().getComponent().getClassName().endsWith("sign.SignActivity"));
        row(grid, 2).performClick();
        assertTrue(next().getComponent().getClassName().endsWith("aftersale.AfterSaleListActivity"));
        row(grid, 3).performClick();
        routed("/module_mine/ui/activity/shelves/MineShelvesActivity", "com.selrolin.goodmett.module_mine.ui.activity.shelves.MineShelvesActivity");
    }

    @Test
    public void bannersNewsMessageIconAndStoreSwitch() {
        HomeMainFragment home = home();
        rows(home.binding.recyclerView, 6);
        // Banners and the ticker load separately, so both are awaited before settling and tapping.
        idleUntil(() -> home.banners != null && home.binding.textScroll.getChildCount() > 0);
        assertEquals(3, home.banners.size());
        settled();
        // The banner's first child is its pager; tapping its first page routes to goods detail.
        ViewGroup pager = (ViewGroup) home.binding.bannerMain.getChildAt(0);
        pager.getChildAt(0).performClick();
        routed("/module_shop/ui/GoodsDetailActivity", "com.selrolin.goodmett.module_shop.ui.activity.GoodsDetailActivity");
        home.binding.textScroll.performClick();
        routed("/module_mine/ui/activity/setting/WebActivity", "com.selrolin.goodmett.module_mine.ui.activity.WebActivity");

        List<Object> poster = new ArrayList<>(), user = new ArrayList<>();
        // Observers bound to the fragment record what the message icon and the store switch post
        // on LiveBus.
        LiveBus.getDefault().subscribe("poster", Object.class).observe(home, poster::add);
        LiveBus.getDefault().subscribe("GET_USER", Object.class).observe(home, user::add);
        home.getView().findViewById(R.id.iv_gender_right).performClick();
        // The message icon posts the value 3 on "poster".
        assertEquals(3, poster.get(0));

        assertEquals(View.VISIBLE, home.binding.tvSearch.getVisibility());
        home.binding.tvSearch.performClick();
        Dialog shops = dialog();
        RecyclerView list = shops.findViewById(com.syrator.garylianglib.R.id.rv_shop);
        rows(list, 2);
        row(list, 1).performClick();
        // Picking the second shop and confirming stores sid 2, shows a success toast and posts
        // exactly one GET_USER event.
        shops.findViewById(com.syrator.garylianglib.R.id.tv_confirm).performClick();
        idle();
        assertEquals("2", MySharedPreferencesUtil.getSid(app));
        assertEquals("切换门店成功", ShadowToast.getTextOfLatestToast());
        assertEquals(1, user.size());
        RecyclerView grid = home.binding.recyclerView;
        // The grid reloads for shop 2, where the first row loses its badge and the third shows 1.
        idleUntil(() -> {
            rows(grid, 6);
            return badge(grid, 0).isEmpty();
        });
        assertEquals("1", badge(grid, 2));
    }
}
