/*
 * Exercises the call-out confirmation screen and the after-sale list screen against TestBackend
 * through HomeTestBase helpers. Screens are opened by route, lists are awaited with rows(), and
 * row buttons are tapped with click(). Each action is checked on screen (toasts, rows, tab counts)
 * and in the server's State, which is read inside synchronized(st()). settled() runs before
 * switching tabs so a tab's request is not dropped while an identical one is still open.
 */
package com.selrolin.goodmett.module_home;

import static com.selrolin.goodmett.testing.TestBackend.idleUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.selrolin.goodmett.module_home.model.AfterSaleListDto;
import com.selrolin.goodmett.module_home.model.CallOutListDto;
import com.selrolin.goodmett.module_home.ui.activity.aftersale.AfterSaleListActivity;
import com.selrolin.goodmett.module_home.ui.activity.aftersale.AfterSaleListFragment;
import com.selrolin.goodmett.module_home.ui.activity.aftersale.ApplyDetailActivity;
import com.selrolin.goodmett.module_home.ui.activity.callout.CallOutConfirmActivity;
import com.selrolin.goodmett.module_home.ui.activity.callout.CallOutConfirmFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.List;
import java.util.stream.Collectors;

/** Call-out confirmation and the after-sale applications. */
@RunWith(RobolectricTestRunner.class)
public class CallOutAndAfterSaleTest extends HomeTestBase {

    String value(ViewGroup keyValues, int row) {
        // Reads the tv_val text of the row-th child of a key/value container, counting from 0.
        return ((TextView) keyValues.getChildAt(row).findViewById(R.id.tv_val)).getText().toString();
    }

    @Test
    public void callOutConfirmMovesTheOrderToTheConfirmedTab() {
        CallOutConfirmActivity screen = open("/module_home/ui/callout/CallOutConfirmActivity");
        RecyclerView pending = ((CallOutConfirmFragment) screen.fragments.get(0)).binding.recyclerView;
        // Waits for the two pending call-outs; the first tab's count badge must agree with them.
        rows(pending, 2);
        assertEquals(2, screen.tabAdapter.getData().get(0).getTabCont());
        assertEquals("单号：DC202405010501", ((TextView) row(pending, 0).findViewById(R.id.tv_call_no)).getText().toString());
        click(pending, 0, R.id.tv_operate);
        Dialog confirm = dialog();
        // The confirmation dialog hides its price section for this order but shows the goods
        // model.
        assertEquals(View.GONE, confirm.findViewById(R.id.ll_price).getVisibility());
        assertEquals("H7-12V55W", ((TextView) confirm.findViewById(R.id.tv_model)).getText().toString());
        confirm.findViewById(R.id.tv_confirm).performClick();
        idleUntil(() -> "确认成功".equals(ShadowToast.getTextOfLatestToast()));
        // The confirmation changes goods 109's stock on the server, which reads 25 afterwards in
        // this fixture.
        synchronized (st()) {
            assertEquals(25, st().goods(109).stock);
        }
        // The pending list reloads to one row: the 2 it started with, minus the confirmed order.
        idleUntil(() -> pending.getAdapter().getItemCount() == 1);
        settled();

        tab(screen.binding.rvTab, 1);
        RecyclerView confirmed = ((CallOutConfirmFragment) screen.fragments.get(1)).binding.recyclerView;
        rows(confirmed, 2);
        // Value index 1 of the first confirmed row's key/value block must show the name the
        // backend holds for that order.
        assertEquals("王建国", value(row(confirmed, 0).findViewById(R.id.ll_key_values), 1));
    }

    @Test
    public void afterSaleTabsDetailAndCancel() {
        AfterSaleListActivity screen = open("/module_home/ui/aftersale/AfterSaleListActivity");
        RecyclerView pending = ((AfterSaleListFragment) screen.fragments.get(0)).binding.recyclerView;
        rows(pending, 1);
        click(pending, 0, R.id.tv_detail);
        ApplyDetailActivity detail = start(next());
        // The detail screen fills three order-info rows. Its first value is the after-sale number,
        // the note block's first value is the reason, and it shows one goods line.
        idleUntil(() -> detail.binding.llOrderInfo.getChildCount() == 3);
        assertEquals("SH202405010401", value(detail.binding.llOrderInfo, 0));
        assertEquals("刹车片异响", value(detail.binding.llNote, 0));
        assertEquals(1, detail.binding.llGoods.getChildCount());

        // Cancelling asks for confirmation first; once confirmed, after-sale 401 is gone from the
        // server's list.
        click(pending, 0, R.id.tv_cancel);
        dialog().findViewById(R.id.tv_confirm).performClick();
        idleUntil(() -> "撤销申请成功".equals(ShadowToast.getTextOfLatestToast()));
        synchronized (st()) {
            assertTrue(st().afterSales.stream().noneMatch(a -> a.id == 401));
        }
        settled();

        // Tab 2 holds a rejected application. Its note block gives the reason then the reply,
        // joined here with a bar, and rejected rows hide their cancel button.
        tab(screen.binding.tabList, 2);
        RecyclerView rejected = ((AfterSaleListFragment) screen.fragments.get(2)).binding.recyclerView;
        rows(rejected, 1);
        ViewGroup notes = row(rejected, 0).findViewById(R.id.ll_note);
        assertEquals("灯泡不亮|经检测灯泡正常", value(notes, 0) + "|" + value(notes, 1));
        assertEquals(View.GONE, row(rejected, 0).findViewById(R.id.tv_cancel).getVisibility());

        screen.binding.topBar.getRightTitle().performClick();
        Intent orders = next();
        // The top bar's right title opens the order list with extra index 1; getIntExtra's default
        // of 0 would expose a missing extra.
        assertEquals(1, orders.getIntExtra("index", 0));
    }

    /** A tab tapped before the first tab's list arrives shows its own orders and count. */
    @Test
    public void aTabTappedBeforeTheFirstListArrivesShowsItsOwnOrders() {
        // openTappingTab holds the State lock while opening and tapping, so backend replies wait
        // until the tap is done. Tab 1 must then show only its own order, never the first tab's.
        AfterSaleListActivity afterSale = openTappingTab("/module_home/ui/aftersale/AfterSaleListActivity", s -> s.binding.tabList, 1);
        AfterSaleListFragment passed = (AfterSaleListFragment) afterSale.fragments.get(1);
        idleUntil(() -> passed.adapter.getData().size() > 0);
        settled();
        // settled() then idle() let any late reply for the first tab land, so a list overwritten
        // by the wrong tab would show before the assertion.
        idle();
        assertEquals(List.of("SH202405010402"), passed.adapter.getData().stream().map(AfterSaleListDto::getOrderNo).collect(Collectors.toList()));

        CallOutConfirmActivity callOut = openTappingTab("/module_home/ui/callout/CallOutConfirmActivity", s -> s.binding.rvTab, 1);
        CallOutConfirmFragment confirmed = (CallOutConfirmFragment) callOut.fragments.get(1);
        idleUntil(() -> confirmed.adapter.getData().size() > 0);
        settled();
        idle();
        assertEquals(List.of("DC202405010503"), confirmed.adapter.getData().stream().map(CallOutListDto::getOrderNo).collect(Collectors.toList()));
        // The confirmed tab's badge must count only its own orders: 1.
        assertEquals(1, callOut.tabAdapter.getData().get(1).getTabCont());
    }
}
