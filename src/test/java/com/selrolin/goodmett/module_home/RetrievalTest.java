/*
 * Walks OrderListActivity's four tabs against TestBackend: the parts basket, and the finished,
 * returned and cancelled pickups. list() reaches a tab's RecyclerView through the fragment's
 * binding. orders() joins the order numbers shown, with their fixed prefix removed. goodsOperate()
 * taps a goods line inside an order and fills the quantity dialog. receive() finds a pickup in the
 * server's State by status and first goods id. Every read of that State here happens inside
 * synchronized(st()).
 */
package com.selrolin.goodmett.module_home;

import static com.selrolin.goodmett.testing.TestBackend.idleUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.selrolin.goodmett.module_home.databinding.FragmentRetrievalBinding;
import com.selrolin.goodmett.module_home.ui.activity.retrieval.AfterSaleApplyGoodsActivity;
import com.selrolin.goodmett.module_home.ui.activity.retrieval.AfterSaleApplyReasonActivity;
import com.selrolin.goodmett.module_home.ui.activity.retrieval.FinishFragment;
import com.selrolin.goodmett.module_home.ui.activity.retrieval.OrderListActivity;
import com.selrolin.goodmett.module_home.ui.activity.retrieval.SelectActivity;
import com.syrator.garylianglib.base.BaseLazyFragment;
import com.syrator.garylianglib.entity.UserInfoDto;
import com.syrator.garylianglib.util.Constanst;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.stream.Collectors;

import server.State;

/** The parts basket and the finished, returned and cancelled pickups (OrderListActivity's four tabs). */
@RunWith(RobolectricTestRunner.class)
public class RetrievalTest extends HomeTestBase {

    RecyclerView list(OrderListActivity screen, int tab) {
        // BaseLazyFragment's binding is generic, so it is cast to the retrieval binding to reach
        // the list.
        return ((FragmentRetrievalBinding) ((BaseLazyFragment<?, ?>) screen.fragments.get(tab)).binding).recyclerView;
    }

    /** The order numbers the list shows. */
    String orders(RecyclerView list) {
        // Strips the shared order-number prefix, so a row ending in 0301 reads as 0301. Rows are
        // found by position, so rows() must have laid the list out first.
        return java.util.stream.IntStream.range(0, list.getAdapter().getItemCount())
                .mapToObj(i -> ((TextView) row(list, i).findViewById(R.id.tv_order_no)).getText().toString().replace("订单号:LY20240501", ""))
                .collect(Collectors.joining(","));
    }

    /** Taps a goods line's button inside an order row, then fills and confirms the quantity dialog. */
    void goodsOperate(RecyclerView list, int order, int goods, String quantity) {
        // Goods lines are a nested RecyclerView inside the order row, and click() takes the last
        // tv_operate found there, which is that line's own button.
        RecyclerView lines = row(list, order).findViewById(R.id.rv_goods);
        click(lines, goods, R.id.tv_operate);
        Dialog dialog = dialog();
        ((EditText) dialog.findViewById(R.id.et_quantity)).setText(quantity);
        dialog.findViewById(R.id.tv_confirm).performClick();
        idle();
    }

    State.Receive receive(int status, long goodsId) {
        synchronized (st()) {
            // Returns null when nothing matches; only each pickup's first line is compared by
            // goods id.
            return st().receive.stream().filter(o -> o.status == status && o.lines.get(0).goodsId == goodsId).findFirst().orElse(null);
        }
    }

    @Test
    public void basketRemovesAPartAndConfirmsOutboundPastTheCreditWarning() {
        synchronized (st()) {
            // Shop 1's red line is set to 1e9 before opening; the outbound step below passes a
            // warning dialog through its continue button.
            st().shop(1).redLine = 1e9;
        }
        OrderListActivity screen = open("/module_home/ui/retrieval/OrderListActivity");
        RecyclerView basket = list(screen, 0);
        rows(basket, 1);
        assertEquals("0301", orders(basket));
        assertEquals(1, screen.tabAdapter.getData().get(0).getTabCont());
        // a cleared quantity keeps the dialog open and sends nothing
        goodsOperate(basket, 0, 1, "");
        assertTrue(dialog().isShowing());
        // Removing one unit of the second goods line leaves the status-3 pickup for goods 105 at
        // quantity 1.
        goodsOperate(basket, 0, 1, "1");
        idleUntil(() -> "移除配件成功".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(1, receive(3, 105).lines.get(0).quantity);

        // The basket reloads after a delay. Each round runs that reload and lays the list out
        // again, until the order shows a single goods line.
        idleUntil(() -> {
            later();
            rows(basket, 1);
            return ((RecyclerView) row(basket, 0).findViewById(R.id.rv_goods)).getAdapter().getItemCount() == 1;
        });
        click(basket, 0, R.id.tv_operate);
        // Continue on the warning opens the outbound dialog, which must list only the one
        // remaining line.
        dialog().findViewById(R.id.tv_continue).performClick();
        Dialog outbound = dialog();
        assertEquals(1, ((android.view.ViewGroup) outbound.findViewById(R.id.ll_goods)).getChildCount());
        outbound.findViewById(R.id.tv_confirm).performClick();
        idleUntil(() -> "确认成功".equals(ShadowToast.getTextOfLatestToast()));
        // Once confirmed, order 0301 appears at status 2 with goods 101, and the basket eventually
        // shows its empty view.
        assertTrue(receive(2, 101).orderNo.endsWith("0301"));
        View empty = ((FragmentRetrievalBinding) ((BaseLazyFragment<?, ?>) screen.fragments.get(0)).binding).layoutNull;
        idleUntil(() -> {
            later();
            return empty.getVisibility() == View.VISIBLE;
        });
    }

    @Test
    public void finishedFiltersByVinAndWorkerReturnsAPartAndAppliesForAfterSale() {
        OrderListActivity screen = open("/module_home/ui/retrieval/OrderListActivity");
        tab(screen.binding.tabList, 1);
        RecyclerView finished = list(screen, 1);
        rows(finished, 3);
        // The finished tab shows the filter icon in the top bar.
        assertEquals(View.VISIBLE, screen.binding.topBar.getIvRight().getVisibility());

        screen.binding.topBar.getIvRight().performClick();
        Intent selectIntent = next();
        SelectActivity select = start(selectIntent);
        Constanst.userInfo = new UserInfoDto();
        // Sets Constanst.userInfo and grants camera and storage before tapping scan, which must
        // start ScanActivity with type 1.
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        select.findViewById(R.id.iv_scan).performClick();
        Intent scan = next();
        assertEquals("com.selrolin.goodmett.module_order.ui.activity.ScanActivity 1",
                scan.getComponent().getClassName() + " " + scan.getIntExtra("type", 0));
        // The scan result arrives with code 200 and a VIN. The select screen then fills its flow
        // layout with four entries, where index 1 is a worker name.
        shadowOf(select).receiveResult(scan, 200, new Intent().putExtra("vinCode", "LFMAPE2C8K0123456"));
        idleUntil(() -> select.binding.flowLayout.getChildCount() == 4);
        assertEquals("李明", ((TextView) select.binding.flowLayout.getChildAt(1)).getText().toString());
        select.binding.flowLayout.getChildAt(1).performClick();
        select.findViewById(R.id.tv_submit).performClick();
        assertTrue(select.isFinishing());
        idle();
        assertEquals("LFMAPE2C8K0123456", ((FinishFragment) screen.fragments.get(1)).vinCode);
        // The fragment already holds the VIN; feeding SelectActivity's result back makes the
        // finished list filter down to order 0302.
        shadowOf(screen).receiveResult(selectIntent, Activity.RESULT_OK, shadowOf(select).getResultIntent());
        idleUntil(() -> {
            rows(finished, 1);
            return orders(finished).equals("0302");
        });

        // Returning one unit of the order's second line creates a status-4 pickup for goods 109
        // and raises its stock to 31.
        goodsOperate(finished, 0, 1, "1");
        idleUntil(() -> receive(4, 109) != null);
        synchronized (st()) {
            assertEquals(31, st().goods(109).stock);
        }

        rows(finished, 1);
        click(finished, 0, R.id.tv_operate);
        AfterSaleApplyGoodsActivity goods = start(next());
        rows(goods.binding.goodsList, 2);
        // Checking the first goods and submitting carries one unit to the reason screen.
        // Submitting a reason there ends on OrderListActivity, and the newest after-sale holds the
        // note with goods 102 x1.
        click(goods.binding.goodsList, 0, R.id.iv_check);
        goods.findViewById(R.id.tv_submit).performClick();
        AfterSaleApplyReasonActivity reason = start(next());
        rows(reason.binding.goodsList, 1);
        assertEquals("1", ((TextView) row(reason.binding.goodsList, 0).findViewById(R.id.tv_current_num)).getText().toString());
        reason.binding.reasonInput.setText("外壳破损");
        reason.findViewById(R.id.tv_submit).performClick();
        idleUntil(reason::isFinishing);
        assertTrue(next().getComponent().getClassName().endsWith("OrderListActivity"));
        synchronized (st()) {
            State.AfterSale a = st().afterSales.get(st().afterSales.size() - 1);
            assertEquals("外壳破损 102x1", a.note + " " + a.lines.get(0).goodsId + "x" + a.lines.get(0).quantity);
        }
    }

    @Test
    public void returnedAndCancelledTabsListTheirPickups() {
        OrderListActivity screen = open("/module_home/ui/retrieval/OrderListActivity");
        // Tabs 2 and 3 each hold a single pickup: 0304 and 0305.
        tab(screen.binding.tabList, 2);
        rows(list(screen, 2), 1);
        assertEquals("0304", orders(list(screen, 2)));
        tab(screen.binding.tabList, 3);
        rows(list(screen, 3), 1);
        assertEquals("0305", orders(list(screen, 3)));
    }
}
