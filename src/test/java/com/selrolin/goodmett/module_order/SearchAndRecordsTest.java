/*
 * Tests manual parts search and the scan records against the test backend. search opens
 * InputAccessoryActivity from the scanner, waits for the categories, takes the first parent and
 * child in bottom-sheet pickers, types a model and checks that the started FindResultActivity
 * intent carries that model and category id. Result rows open an OrderGoodsDialog for a take or an
 * appointment, and the tests check the records the backend stores for them. The records tests page
 * through seeded VIN records and follow a record into the parts screen, going through the model
 * chooser for a two-model VIN; the module launcher is covered last.
 */
package com.selrolin.goodmett.module_order;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;

import com.selrolin.goodmett.module_order.entity.VinQueryDto;
import com.selrolin.goodmett.module_order.ui.activity.FindResultActivity;
import com.selrolin.goodmett.module_order.ui.activity.InputAccessoryActivity;
import com.selrolin.goodmett.module_order.ui.activity.OrderBuyActivity;
import com.selrolin.goodmett.module_order.ui.activity.ScanRecordActivity;
import com.selrolin.goodmett.module_order.widget.ChooseTypeDialog;
import com.selrolin.goodmett.module_order.widget.OrderGoodsDialog;
import com.syrator.garylianglib.widget.dialog.RecyclerViewBottomDialog;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import server.State;

/** Manual search (InputAccessoryActivity → FindResultActivity) and the scan records (ScanRecordActivity). */
@RunWith(RobolectricTestRunner.class)
public class SearchAndRecordsTest extends OrderTestBase {

    /**
     * Submitting without a choice takes the picker's first entry.
     */
    static void pickFirst() {
        Dialog picker = dialog(RecyclerViewBottomDialog.class);
        click(picker.getWindow().getDecorView(), R.id.tv_submit);
    }

    FindResultActivity search(String model) {
        click(scan(0).getWindow().getDecorView(), R.id.tv_num);
        InputAccessoryActivity input = open(InputAccessoryActivity.class, nextStarted());
        View root = input.binding.getRoot();
        // tv_parent has nothing to offer until the categories have arrived, so the test waits for
        // them first.
        await(() -> input.categories);
        click(root, R.id.tv_parent);
        pickFirst();
        assertEquals("发动机系统", text(root, R.id.tv_parent));
        click(root, R.id.tv_son);
        pickFirst();
        assertEquals("滤清器", text(root, R.id.tv_son));
        ((EditText) root.findViewById(R.id.et_num)).setText(model);
        click(root, R.id.tv_confirm);
        Intent found = nextStarted();
        assertEquals(model, found.getStringExtra("model"));
        // 11 is the id of the child category picked, passed on as cid.
        assertEquals(11, found.getLongExtra("cid", 0));
        return open(FindResultActivity.class, found);
    }

    @Test
    public void aModelInACategoryListsItsPartsAndATakeReachesTheBackend() {
        FindResultActivity found = search("滤清器");
        row(found.binding.recyclerView, "空调滤清器");
        row(found.binding.recyclerView, "机油滤清器").findViewById(R.id.tv_order).performClick();
        synchronized (state()) {
            // The stock is set before the take so that one taken leaves exactly 49.
            state().goods(101).stock = 50;
        }
        Dialog sheet = dialog(OrderGoodsDialog.class);
        ((EditText) sheet.findViewById(R.id.et_quantity)).setText("1");
        click(sheet.getWindow().getDecorView(), R.id.tv_take);
        await(() -> "领用成功".equals(ShadowToast.getTextOfLatestToast()) ? sheet : null);
        synchronized (state()) {
            // The newest receive record belongs to this take.
            State.Receive taken = state().receive.get(state().receive.size() - 1);
            assertEquals(2, taken.status);
            assertEquals(101, taken.lines.get(0).goodsId);
            assertEquals(49, state().goods(101).stock);
        }
        // the part's state comes back from the backend (not just the local 20 - 1)
        await(() -> found.selectedGoods.getQuantity() == 49 ? found : null);
        // After the take, the sheet stays open and shows the location hint.
        assertEquals(View.VISIBLE, sheet.findViewById(R.id.ll_location_hint).getVisibility());
    }

    @Test
    public void anAppointmentFromTheResultsReachesTheBackend() {
        // The results screen also opens straight from its route with only a model, with no
        // category chosen.
        FindResultActivity found = open(FindResultActivity.class, route("/module_order/ui/FindResultActivity").putExtra("model", "点火线圈"));
        row(found.binding.recyclerView, "点火线圈").findViewById(R.id.tv_appoint).performClick();
        Dialog sheet = dialog(OrderGoodsDialog.class);
        // The contact-name row stays hidden on this sheet.
        assertEquals(View.GONE, sheet.findViewById(R.id.ll_contact_name).getVisibility());
        ((EditText) sheet.findViewById(R.id.et_quantity)).setText("2");
        click(sheet.getWindow().getDecorView(), R.id.tv_appoint);
        await(() -> app.getString(R.string.order_text_5).equals(ShadowToast.getTextOfLatestToast()) ? sheet : null);
        synchronized (state()) {
            State.Reserve reserve = state().reserves.get(state().reserves.size() - 1);
            assertEquals(104, reserve.lines.get(0).goodsId);
            assertEquals(2, reserve.lines.get(0).quantity);
        }
    }

    @Test
    public void aChildCategoryNeedsItsParentFirst() {
        InputAccessoryActivity input = open(InputAccessoryActivity.class, route("/module_order/ui/InputAccessoryActivity"));
        click(input.binding.getRoot(), R.id.tv_son);
        assertEquals(app.getString(R.string.order_text_6), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void aRecordIsQueriedAgainAndOpensItsParts() {
        ScanRecordActivity records = open(ScanRecordActivity.class, route("/module_order/ui/ScanRecordActivity"));
        View record = row(records.binding.lvBookLib, "VIN码：" + ONE_MODEL);
        assertTrue(shows(record, "员工：李明"));
        record.performClick();
        Intent buy = nextStarted();
        assertEquals(OrderBuyActivity.class.getName(), buy.getComponent().getClassName());
        assertEquals(ONE_MODEL, buy.getStringExtra("vinCode"));
        assertEquals("丰田卡罗拉 2019款 1.2T", ((VinQueryDto) buy.getSerializableExtra("result")).getCarModel());
    }

    @Test
    public void aRecordWithTwoModelsAsksForOneAndTheListPagesOn() {
        synchronized (state()) {
            // With the one record already held (the ONE_MODEL record seen in the test above), 11
            // more make 12: a first page of 10, then 2 more.
            for (int i = 0; i < 11; i++) {
                State.VinRecord r = new State.VinRecord();
                r.id = 5000 + i;
                r.shopId = 1;
                r.userId = 1;
                r.vinCode = i == 0 ? TWO_MODELS : "LTEST0000000000" + (10 + i);
                r.createTime = 100 + i;
                state().vinRecords.add(r);
            }
        }
        ScanRecordActivity records = open(ScanRecordActivity.class, route("/module_order/ui/ScanRecordActivity"));
        await(() -> records.adapter.getData().size() == 10 ? records : null);
        // Loads the next page; the distinct-id count shows that the two pages do not overlap.
        records.requestPage(false);
        await(() -> records.adapter.getData().size() == 12 ? records : null);
        assertEquals(12, records.adapter.getData().stream().map(r -> r.getId()).distinct().count());

        row(records.binding.lvBookLib, "VIN码：" + TWO_MODELS).performClick();
        Dialog choose = dialog(ChooseTypeDialog.class);
        // Confirming without a pick takes the first model, C1.
        click(choose.getWindow().getDecorView(), R.id.tv_confirm);
        Intent buy = nextStarted();
        assertEquals("C1", buy.getStringExtra("carId"));
        assertEquals("大众朗逸 2018款 1.5L 自动", ((VinQueryDto) buy.getSerializableExtra("result")).getCarModel());
    }

    @Test
    public void theModuleLauncherCountsDownAndOpensItsMainScreen() {
        Intent splash = route("/module_order/ui/SplashActivity");
        // The launcher counts down and then starts MainActivity, so nextStarted keeps polling
        // through the countdown.
        Activity launcher = open(com.selrolin.goodmett.module_order.splash.SplashActivity.class, splash);
        Intent main = nextStarted();
        assertEquals(com.selrolin.goodmett.module_order.splash.MainActivity.class.getName(), main.getComponent().getClassName());
        assertTrue(launcher.isFinishing());
        com.selrolin.goodmett.module_order.splash.MainActivity shown = open(com.selrolin.goodmett.module_order.splash.MainActivity.class, main);
        assertTrue(shown.orderMainFragment.isAdded());
    }
}
