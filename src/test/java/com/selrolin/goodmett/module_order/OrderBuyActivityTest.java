/*
 * Tests OrderBuyActivity, the parts list for a VIN, with the OrderTestBase helpers. A left list
 * picks a category and a right list shows its parts. Each part's buttons open an OrderGoodsDialog
 * whose quantity field and buttons submit a take, an appointment or a send. The tests read the
 * records the server appends (receive, reserves, replenish) under the state lock. The last test
 * rescans through a result with request code 201, then reloads on pause and resume.
 */
package com.selrolin.goodmett.module_order;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;

import androidx.test.platform.app.InstrumentationRegistry;

import com.selrolin.goodmett.module_order.adapter.OrderRightAdapter;
import com.selrolin.goodmett.module_order.entity.VinQueryDto;
import com.selrolin.goodmett.module_order.ui.activity.OrderBuyActivity;
import com.selrolin.goodmett.module_order.widget.OrderGoodsDialog;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

import server.State;

/** Parts for a VIN (OrderBuyActivity): take, appoint, send, basket, rescan, reload, the operation sheet's checks. */
@RunWith(RobolectricTestRunner.class)
public class OrderBuyActivityTest extends OrderTestBase {

    /** Opens the operation sheet from a part's button. */
    static Dialog operate(OrderBuyActivity parts, String part, int button) {
        // Finds the part's row by name in the right list, taps the given button and returns the
        // latest OrderGoodsDialog.
        row(parts.binding.rightShopRecycler, part).findViewById(button).performClick();
        return dialog(OrderGoodsDialog.class);
    }

    static void submit(Dialog sheet, String quantity, int button) {
        // The sheet's views are reached through its window's decor view.
        View root = sheet.getWindow().getDecorView();
        ((EditText) root.findViewById(R.id.et_quantity)).setText(quantity);
        click(root, button);
    }

    static String toast(String words) {
        // String.valueOf turns "no toast yet" into "null", so contains never throws while await
        // keeps polling.
        return await(() -> String.valueOf(ShadowToast.getTextOfLatestToast()).contains(words) ? words : null);
    }

    @Test
    public void aTakeAndAnAppointmentReachTheBackend() {
        OrderBuyActivity parts = parts(C1);
        Dialog sheet = operate(parts, "机油滤清器", R.id.tv_order);
        View root = sheet.getWindow().getDecorView();
        // The sheet shows the car model in the contact-name view and the VIN in the contact-phone
        // view.
        assertEquals("大众朗逸 2018款 1.5L 自动", text(root, R.id.tv_contact_name));
        assertEquals(C1, text(root, R.id.tv_contact_phone));
        submit(sheet, "2", R.id.tv_take);
        toast("领用成功");
        // After a take, the sheet stays open and shows the part's location, A-01-1.
        assertEquals(View.VISIBLE, root.findViewById(R.id.ll_location_hint).getVisibility());
        assertEquals("A-01-1", text(root, R.id.tv_location_num));
        synchronized (state()) {
            // The newest receive record is the last one; it holds status 2, the VIN, goods 101 and
            // quantity 2.
            State.Receive taken = state().receive.get(state().receive.size() - 1);
            assertEquals(2, taken.status);
            assertEquals(C1, taken.vinCode);
            assertEquals(101, taken.lines.get(0).goodsId);
            assertEquals(2, taken.lines.get(0).quantity);
            // Taking 2 leaves 18 in stock, so goods 101 started at 20.
            assertEquals(18, state().goods(101).stock);
        }
        sheet.dismiss();

        // "点火线圈" is listed under the "点火系统" category, so that category is picked first.
        row(parts.binding.leftShopRecycler, "点火系统").performClick();
        submit(operate(parts, "点火线圈", R.id.tv_appoint), "3", R.id.tv_appoint);
        toast(app.getString(R.string.order_text_5));
        synchronized (state()) {
            State.Reserve reserve = state().reserves.get(state().reserves.size() - 1);
            assertEquals(C1, reserve.vinCode);
            assertEquals("大众朗逸 2018款 1.5L 自动", reserve.carModel);
            assertEquals(104, reserve.lines.get(0).goodsId);
            assertEquals(3, reserve.lines.get(0).quantity);
        }
    }

    @Test
    public void aSendAndTheBasketReachTheBackendAndTheBasketIconRoutesToThePickups() {
        OrderBuyActivity parts = parts(C1);
        row(parts.binding.leftShopRecycler, "点火系统").performClick();
        // Sending 3 raises goods 104's supply to 27, and the selected part on screen shows the
        // same 27.
        submit(operate(parts, "点火线圈", R.id.tv_order_send), "3", R.id.tv_send);
        toast(app.getString(R.string.order_text_5));
        synchronized (state()) {
            assertEquals(27, state().goods(104).supply);
            assertEquals(104, state().replenish.get(state().replenish.size() - 1).lines.get(0).goodsId);
        }
        assertEquals(27, parts.selectedGoods.getQuantity());

        row(parts.binding.leftShopRecycler, "滤清器").performClick();
        row(parts.binding.rightShopRecycler, "空气滤清器").findViewById(R.id.tv_shopping_cart).performClick();
        // The basket toast names the part and the new count, and the badge on msgText turns
        // visible with "1".
        toast("C27114添加成功，目前购物篮有1个");
        await(() -> "1".equals(parts.binding.msgText.getText().toString()) ? parts : null);
        assertEquals(View.VISIBLE, parts.binding.msgText.getVisibility());

        // In this class routed returns a boolean for the path alone.
        click(parts.binding.getRoot(), R.id.fl_cart);
        assertTrue(routed("/module_home/ui/retrieval/OrderListActivity"));
    }

    @Test
    public void theSheetKeepsToTheStockAndSoldOutPartsOfferNothing() {
        OrderBuyActivity parts = parts(C1);
        Dialog sheet = operate(parts, "空气滤清器", R.id.tv_order);
        View root = sheet.getWindow().getDecorView();
        // Stock is 8: asking for 9 is refused with a toast, and the field is reset to 8.
        submit(sheet, "9", R.id.tv_take);
        assertEquals("库存不足，请重新输入", ShadowToast.getTextOfLatestToast());
        assertEquals("8", text(root, R.id.et_quantity));
        // At the stock limit the plus button is refused as well, and the server's stock stays 8.
        click(root, R.id.iv_add);
        assertEquals("库存不足", ShadowToast.getTextOfLatestToast());
        synchronized (state()) {
            assertEquals(8, state().goods(102).stock);
        }
        sheet.dismiss();

        row(parts.binding.leftShopRecycler, "刹车片").performClick();
        View soldOut = row(parts.binding.rightShopRecycler, "后刹车片");
        // A sold-out part shows its sold-out layout and hides all three action layouts.
        assertEquals(View.VISIBLE, soldOut.findViewById(R.id.layout_sold_out).getVisibility());
        for (int button : new int[]{R.id.layout_send, R.id.layout_appoint, R.id.layout_cart}) {
            assertEquals(View.GONE, soldOut.findViewById(button).getVisibility());
        }
    }

    @Test
    public void aRescanShowsTheNewVinsPartsAndAReturnReloadsThem() {
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        OrderBuyActivity parts = parts(C1);
        row(parts.binding.leftShopRecycler, "灯泡").performClick();
        click(parts.binding.getRoot(), R.id.iv_to_scan);
        ShadowActivity.IntentForResult rescan = shadowOf(parts).getNextStartedActivityForResult();
        // The scan screen is started for result with request code 201 and type 2.
        assertEquals(201, rescan.requestCode);
        assertEquals(2, rescan.intent.getIntExtra("type", 0));

        // Reuses the VinQueryDto that a fresh parts screen for ONE_MODEL received, as the scan
        // result.
        VinQueryDto other = (VinQueryDto) parts(ONE_MODEL).getIntent().getSerializableExtra("result");
        // Hands the result straight to the screen with result code 201, the same number as the
        // request code.
        parts.onActivityResult(201, 201, new Intent().putExtra("vinCode", ONE_MODEL).putExtra("result", other));
        idle();
        assertEquals("丰田卡罗拉 2019款 1.2T", text(parts.binding.getRoot(), R.id.tv_name));
        // The air filter row is looked up to show that the new model's parts are listed.
        row(parts.binding.rightShopRecycler, "空气滤清器");

        synchronized (state()) {
            // The stock is changed under the state lock; pause and resume must then reload the
            // list so that item 1 reports 5.
            state().goods(102).stock = 5;
        }
        InstrumentationRegistry.getInstrumentation().callActivityOnPause(parts);
        InstrumentationRegistry.getInstrumentation().callActivityOnResume(parts);
        await(() -> parts.binding.rightShopRecycler.getAdapter().getItemCount() > 0
                && ((OrderRightAdapter) parts.binding.rightShopRecycler.getAdapter()).getItem(1).getQuantity() == 5 ? parts : null);
    }
}
