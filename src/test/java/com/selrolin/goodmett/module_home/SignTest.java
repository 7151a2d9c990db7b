/*
 * Exercises the replenishment sign-off screen against the backend state: its tab badges, its
 * per-tab order lists, and cancelling, confirming and scanning in orders from those lists. It also
 * covers the detail screen's confirm-all flow, with and without user info. status reads an order's
 * status from the backend state under its lock. order finds a list row by the tail of its order
 * number. counted waits until the first three tab badges are non-zero and the requests have
 * settled, so later actions do not race the badge loads.
 */
package com.selrolin.goodmett.module_home;

import static com.selrolin.goodmett.testing.TestBackend.idleUntil;
import static org.junit.Assert.assertEquals;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.selrolin.goodmett.module_home.model.SignBean;
import com.selrolin.goodmett.module_home.ui.activity.sign.SignActivity;
import com.selrolin.goodmett.module_home.ui.activity.sign.SignDetailActivity;
import com.selrolin.goodmett.module_home.ui.activity.sign.SignFragment;
import com.syrator.garylianglib.entity.UserInfoDto;
import com.syrator.garylianglib.util.Constanst;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.List;
import java.util.stream.Collectors;

/** Replenishment sign-off: the five tabs, cancel and confirm, scan-in, and the detail's confirm all. */
@RunWith(RobolectricTestRunner.class)
public class SignTest extends HomeTestBase {

    int status(long id) {
        synchronized (st()) {
            // get() throws when no order has this id, which fails the test.
            return st().replenish.stream().filter(o -> o.id == id).findFirst().get().status;
        }
    }

    /** The row of the list that shows order no. BH20240501&lt;id&gt;. */
    View order(RecyclerView list, long id) {
        for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
            // The match is on "0" followed by the id, so for id 203 a row passes when its number
            // ends in "0203", as BH202405010203 does.
            if (((TextView) row(list, i).findViewById(R.id.tv_order_no)).getText().toString().endsWith("0" + id)) return row(list, i);
        }
        throw new AssertionError("no order " + id);
    }

    /** Waits for the three badge counts and the end of their requests (a request still open drops its repeat). */
    void counted(SignActivity screen) {
        // The wait lasts until all of the first three tabs have a positive count. A tab whose
        // count legitimately stays at zero would make this wait never succeed.
        idleUntil(() -> screen.tabAdapter.getData().stream().limit(3).allMatch(t -> t.getTabCont() > 0));
        settled();
    }

    void confirmDialog() {
        dialog().findViewById(R.id.tv_confirm).performClick();
    }

    @Test
    public void aTabTappedBeforeTheFirstListArrivesShowsItsOwnOrders() {
        // Tab 2 is tapped before the first list has arrived, and its page must still load only its
        // own orders.
        SignActivity screen = openTappingTab("/module_home/ui/sign/SignActivity", s -> s.binding.tabRecyclerView, 2);
        SignFragment toSign = (SignFragment) screen.fragments.get(2);
        idleUntil(() -> toSign.adapter.getData().size() > 0);
        settled();
        idle();
        // The numbers are sorted, so the check does not depend on the order the list arrives in.
        assertEquals(List.of("BH202405010203", "BH202405010204"), toSign.adapter.getData().stream().map(SignBean::getOrderNo).sorted().collect(Collectors.toList()));

        // a swipe shows the page, which asks for its list, before the page is selected
        SignActivity swiped;
        // Opening, laying out and swiping happen while this thread holds the state's monitor, so
        // any code synchronizing on the same object waits until page 1 is current.
        synchronized (st()) {
            swiped = open("/module_home/ui/sign/SignActivity");
            // The pager is given a fixed 1080 by 1920 size and layout first, so it has a width
            // when setCurrentItem runs.
            swiped.binding.viewPager.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
            swiped.binding.viewPager.layout(0, 0, 1080, 1920);
            swiped.binding.viewPager.setCurrentItem(1);
        }
        SignFragment toTake = (SignFragment) swiped.fragments.get(1);
        idleUntil(() -> toTake.adapter.getData().size() > 0);
        settled();
        idle();
        assertEquals("BH202405010202", toTake.adapter.getData().get(0).getOrderNo());
    }

    @Test
    public void tabsCountCancelConfirmAndScanIn() {
        SignActivity screen = open("/module_home/ui/sign/SignActivity");
        RecyclerView waiting = ((SignFragment) screen.fragments.get(0)).binding.recyclerView;
        // One row in the first tab means the first list has loaded before the badges are read.
        rows(waiting, 1);
        counted(screen);
        // The badges read 1, 1 and 2 for the first three tabs.
        assertEquals("1/1/2", screen.tabAdapter.getData().get(0).getTabCont() + "/" + screen.tabAdapter.getData().get(1).getTabCont()
                + "/" + screen.tabAdapter.getData().get(2).getTabCont());
        order(waiting, 201).findViewById(R.id.tv_cancel).performClick();
        confirmDialog();
        View empty = ((SignFragment) screen.fragments.get(0)).binding.layoutNull;
        idleUntil(() -> empty.getVisibility() == View.VISIBLE);
        // After the cancel is confirmed, the first tab is empty and order 201 has status 6.
        assertEquals(6, status(201));
        // The screen waits for outstanding requests before the tab switch.
        settled();

        tab(screen.binding.tabRecyclerView, 2);
        RecyclerView toSign = ((SignFragment) screen.fragments.get(2)).binding.recyclerView;
        rows(toSign, 2);
        // Order 204 shows no plain confirm button, while order 203 does.
        assertEquals(View.GONE, order(toSign, 204).findViewById(R.id.tv_confirm).getVisibility());
        order(toSign, 203).findViewById(R.id.tv_confirm).performClick();
        confirmDialog();
        idleUntil(() -> "签收成功".equals(ShadowToast.getTextOfLatestToast()));
        // Signing 203 sets its status to 3 and leaves one row in the list.
        assertEquals(3, status(203));

        rows(toSign, 1);
        // tv_confirm2 on 204 asks in an AlertDialog first. Its positive button starts the scan
        // screen in scan type "2" for this order.
        order(toSign, 204).findViewById(R.id.tv_confirm2).performClick();
        ((AlertDialog) dialog()).getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        Intent scan = next();
        assertEquals("com.selrolin.goodmett.module_home.ui.activity.scan.ScanCodeActivity 204 2",
                scan.getComponent().getClassName() + " " + scan.getLongExtra("id", 0) + " " + scan.getStringExtra("scanType"));
    }

    @Test
    public void detailShowsTheOrderAndConfirmsAll() {
        UserInfoDto user = new UserInfoDto();
        // The global user info is set to allow prices before the screen opens.
        user.setLookPrice(true);
        Constanst.userInfo = user;
        SignActivity list = open("/module_home/ui/sign/SignActivity");
        rows(((SignFragment) list.fragments.get(0)).binding.recyclerView, 1);
        counted(list);
        list.binding.typeText.performClick();
        RecyclerView types = dialog().findViewById(R.id.recyclerView);
        rows(types, 3);
        // The second of the three type choices is picked. The first tab's badge drops to 0, and
        // the next two read 1 and 1 under the new type label.
        row(types, 1).performClick();
        idleUntil(() -> list.tabAdapter.getData().get(0).getTabCont() == 0);
        assertEquals("批量 1/1", list.binding.typeText.getText() + " " + list.tabAdapter.getData().get(1).getTabCont() + "/"
                + list.tabAdapter.getData().get(2).getTabCont());
        settled();
        tab(list.binding.tabRecyclerView, 2);
        RecyclerView toSign = ((SignFragment) list.fragments.get(2)).binding.recyclerView;
        rows(toSign, 1);
        order(toSign, 203).findViewById(R.id.tv_detail).performClick();
        SignDetailActivity detail = start(next());
        idleUntil(() -> "待签收".equals(detail.binding.statusText.getText().toString()));
        // The order number is the value of the first row in the header layout.
        TextView orderNo = detail.binding.parentLayout.getChildAt(0).findViewById(R.id.tv_val);
        assertEquals("BH202405010203", orderNo.getText().toString());
        rows(detail.binding.goodsList, 2);

        detail.binding.actionText.performClick();
        Dialog summary = dialog();
        assertEquals(2, ((ViewGroup) summary.findViewById(R.id.ll_goods)).getChildCount());
        // The summary lists two goods, and its total shows 15 / 0 / 15.
        assertEquals("15 / 0 / 15", ((TextView) summary.findViewById(R.id.tv_total)).getText().toString());
        summary.findViewById(R.id.tv_confirm).performClick();
        // Confirming the summary opens a second confirmation, and that one sends the request.
        confirmDialog();
        idleUntil(() -> "已签收".equals(detail.binding.statusText.getText().toString()));
        assertEquals(3, status(203));
        // Once signed, the status changes, the action button hides and the end-of-receiving toast
        // shows.
        assertEquals(View.GONE, detail.binding.actionText.getVisibility());
        assertEquals("收货结束！", ShadowToast.getTextOfLatestToast());
    }

    /** Opened as a type-8 notification opens it, before the main screen has loaded the user info. */
    @Test
    public void detailWithoutUserInfoShowsTheHeaderAndConfirmsAll() {
        // The detail is routed directly with id 203 and signFlag true. Unlike the previous test,
        // this one sets no user info first.
        ARouter.getInstance().build("/module_home/ui/sign/SignDetailActivity").withLong("id", 203).withBoolean("signFlag", true).navigation();
        SignDetailActivity detail = start(next());
        idleUntil(() -> "待签收".equals(detail.binding.statusText.getText().toString()));
        TextView orderNo = detail.binding.parentLayout.getChildAt(0).findViewById(R.id.tv_val);
        assertEquals("BH202405010203", orderNo.getText().toString());
        detail.binding.actionText.performClick();
        dialog().findViewById(R.id.tv_confirm).performClick();
        confirmDialog();
        // Success is checked in the backend state alone: order 203 reaches status 3.
        idleUntil(() -> status(203) == 3);
    }
}
