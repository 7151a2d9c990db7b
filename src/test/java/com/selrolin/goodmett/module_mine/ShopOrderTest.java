/*
 * Robolectric tests drive OrderActivity's two ShopOrderFragment tabs against TestBackend's server.
 * Each test is logged in as the owner and stops the backend afterwards. A test opens the screen
 * through the Screens helpers and waits with TestBackend.idleUntil until a tab's adapter holds the
 * expected order numbers. It then taps the status filter, a row's operate button or the date
 * picker, and checks the list or the server state. The helper orders reads a tab's order numbers,
 * and pick taps a row in the latest dialog's list.
 */
package com.selrolin.goodmett.module_mine;

import static com.selrolin.goodmett.module_mine.Screens.*;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Application;
import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Looper;
import android.view.View;


import androidx.databinding.DataBindingUtil;

import com.selrolin.goodmett.module_mine.databinding.ItemShopOrderBinding;
import com.selrolin.goodmett.module_mine.model.ShopOrderBen;
import com.selrolin.goodmett.module_mine.ui.activity.order.OrderActivity;
import com.selrolin.goodmett.module_mine.ui.activity.order.ShopOrderFragment;
import com.selrolin.goodmett.testing.TestBackend;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;

import java.util.List;
import java.util.stream.Collectors;

/** Shop orders: the two tabs, the status filter and dates, signing an order off. */
@RunWith(RobolectricTestRunner.class)
public class ShopOrderTest {
    Application app = RuntimeEnvironment.getApplication();

    @Before
    public void setUp() throws Exception {
        // begin from Screens runs before the login, so the login goes to whatever begin has set
        // up.
        begin();
        TestBackend.login(app, TestBackend.OWNER);
    }

    @After
    public void tearDown() {
        // JUnit runs this after every test, even a failed one, so the backend is stopped before
        // the next test calls begin.
        TestBackend.stop();
    }

    /**
     * Keeps the adapter's order, so assertions check both which orders are shown and in what
     * sequence.
     */
    static List<String> orders(ShopOrderFragment tab) {
        return tab.adapter.getData().stream().map(ShopOrderBen::getOrderNo).collect(Collectors.toList());
    }

    static void pick(int position) {
        // Settling first makes the dialog opened by the preceding click the one getLatestDialog
        // returns.
        settle();
        Dialog dialog = ShadowDialog.getLatestDialog();
        // The position indexes rows of the dialog's recyclerView: in the first test, 2 selects the
        // filter whose label becomes "待签收" and 0 is used on the second tab.
        row(dialog.findViewById(com.syrator.garylianglib.R.id.recyclerView), position).performClick();
    }

    @Test
    public void tabsFilterByStatusAndAnOrderWaitingIsSignedOff() {
        OrderActivity orders = open(OrderActivity.class);
        ShopOrderFragment now = (ShopOrderFragment) orders.fragments.get(0);
        // The owner starts with five orders in the first tab, and SC202405010601 is at the top.
        TestBackend.idleUntil(() -> orders(now).size() == 5);
        assertEquals("SC202405010601", orders(now).get(0));
        orders.binding.tvAll.performClick();
        // Choosing status row 2 narrows the first tab to the single order SC202405010602.
        pick(2);
        assertEquals("待签收", orders.binding.tvAll.getText().toString());
        TestBackend.idleUntil(() -> orders(now).equals(List.of("SC202405010602")));
        // The first row is bound to ItemShopOrderBinding only to reach its operate button, which
        // must be visible on the waiting order.
        View operate = DataBindingUtil.<ItemShopOrderBinding>bind(row(now.binding.recyclerView, 0)).tvOperate;
        assertEquals(View.VISIBLE, operate.getVisibility());
        operate.performClick();
        settle();
        // Confirming in the dialog opened by the operate button signs the order off; the test
        // expects the tab to become empty and order 602 to have status 3 on the server.
        ShadowDialog.getLatestDialog().findViewById(com.syrator.garylianglib.R.id.confirm).performClick();
        TestBackend.idleUntil(() -> now.binding.emptyView.getVisibility() == View.VISIBLE);
        assertEquals(3, (int) backend(s -> s.shopOrders.stream().filter(o -> o.id == 602).findFirst().get().status));

        // Tapping tab 1 shows fragments.get(1), which first shows its empty view; picking filter
        // row 0 then lists its one order, YD202405010606.
        row(orders.binding.rvTab, 1).performClick();
        ShopOrderFragment booked = (ShopOrderFragment) orders.fragments.get(1);
        TestBackend.idleUntil(() -> booked.binding.emptyView.getVisibility() == View.VISIBLE);
        orders.binding.tvAll.performClick();
        pick(0);
        TestBackend.idleUntil(() -> orders(booked).equals(List.of("YD202405010606")));
    }

    @Test
    public void aTabTappedBeforeTheListArrivesOrSwipedToShowsItsOwnOrders() {
        // openTappingTab taps tab 1 before the first list has arrived; the second tab must still
        // end up with its own order rather than the first tab's.
        OrderActivity orders = openTappingTab(OrderActivity.class, s -> s.binding.rvTab, 1);
        ShopOrderFragment booked = (ShopOrderFragment) orders.fragments.get(1);
        TestBackend.idleUntil(() -> orders(booked).size() > 0);
        settle();
        assertEquals(List.of("YD202405010606"), orders(booked));
        // a swipe shows the page, which asks for its list, before the page is selected
        orders.binding.viewPager.setCurrentItem(0);
        // After the swipe to page 0, the first tab must load its own five orders.
        ShopOrderFragment now = (ShopOrderFragment) orders.fragments.get(0);
        TestBackend.idleUntil(() -> orders(now).size() > 0);
        settle();
        assertEquals(5, orders(now).size());
    }

    @Test
    public void startDateLeavesOutEarlierOrders() {
        OrderActivity orders = open(OrderActivity.class);
        ShopOrderFragment now = (ShopOrderFragment) orders.fragments.get(0);
        TestBackend.idleUntil(() -> orders(now).size() == 5);
        // tvStart opens a date picker, and the positive button accepts the date it opens with; the
        // test expects that date to empty the list.
        orders.binding.tvStart.performClick();
        AlertDialog picker = ShadowAlertDialog.getLatestAlertDialog();
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Idling the main looper runs the picker's click handling before the wait starts.
        shadowOf(Looper.getMainLooper()).idle();
        TestBackend.idleUntil(() -> now.binding.emptyView.getVisibility() == View.VISIBLE);
    }
}
