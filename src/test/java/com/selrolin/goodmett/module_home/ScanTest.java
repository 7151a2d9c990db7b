/*
 * Drives the scan screen in two modes and checks what each mode does with a decoded code. In
 * return mode, a typed or scanned code opens a result screen whose part can be returned to stock.
 * In order mode, a scan is matched against order 204 and a quantity is scanned in. scanner
 * prepares and starts the activity, and scan injects a result into its private callback. The
 * backend state is then read under its lock to check stock and scanned quantities.
 */
package com.selrolin.goodmett.module_home;

import static com.selrolin.goodmett.testing.TestBackend.idleUntil;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Dialog;
import android.content.Intent;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.Result;
import com.journeyapps.barcodescanner.BarcodeCallback;
import com.journeyapps.barcodescanner.BarcodeResult;
import com.selrolin.goodmett.module_home.ui.activity.scan.ScanCodeActivity;
import com.selrolin.goodmett.module_home.ui.activity.scan.ScanCodeResultActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import server.State;

/** The barcode scanner in its two modes, fed decoded results as zxing's callback delivers them. */
@RunWith(RobolectricTestRunner.class)
public class ScanTest extends HomeTestBase {

    ScanCodeActivity scanner(Intent intent) {
        // The camera permission is granted before the activity starts, so the scanner finds it
        // already held.
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA);
        // Every media source the scanner loads is described as 200 ms long with no preparation
        // delay, so playing the scan sound runs under Robolectric.
        ShadowMediaPlayer.setMediaInfoProvider(beep -> new ShadowMediaPlayer.MediaInfo(200, 0));
        return start(intent);
    }

    void scan(ScanCodeActivity scanner, String code) {
        // The callback is read from the private field by reflection, so results reach the activity
        // through the same path a live decoder uses.
        BarcodeCallback callback = ReflectionHelpers.getField(scanner, "barcodeCallback");
        // The result is built from the code text alone: no raw bytes, no result points and no
        // source image, with CODE_39 as the format.
        callback.barcodeResult(new BarcodeResult(new Result(code, null, null, BarcodeFormat.CODE_39), null));
        idle();
    }

    @Test
    public void returnModeFindsThePickupsHoldingTheCodeAndReturnsAPart() {
        ARouter.getInstance().build("/module_home/ui/scan/ScanCodeActivity").navigation();
        ScanCodeActivity scanner = scanner(next());
        // The manual-entry button opens the dialog that takes a typed code instead of a scan.
        scanner.findViewById(R.id.tv_num).performClick();
        Dialog input = dialog();
        ((EditText) input.findViewById(R.id.et_code)).setText("P85075");
        input.findViewById(R.id.tv_confirm).performClick();
        // A confirmed typed code is passed on as the "barcode" extra of the next started intent.
        assertEquals("P85075", next().getStringExtra("barcode"));

        // A scanned code in this mode starts the result screen, which is then started from that
        // intent.
        scan(scanner, "4009026000102");
        ScanCodeResultActivity result = start(next());
        assertEquals("4009026000102", result.binding.barcodeText.getText().toString());
        RecyclerView list = result.binding.recyclerView;
        // Exactly one pickup row holds this code, and its own goods list is read from that row.
        rows(list, 1);
        RecyclerView goods = row(list, 0).findViewById(R.id.rv_goods);
        click(goods, 0, R.id.tv_operate);
        Dialog returning = dialog();
        ((EditText) returning.findViewById(R.id.et_quantity)).setText("1");
        returning.findViewById(R.id.tv_confirm).performClick();
        // The success toast marks the end of the asynchronous return request.
        idleUntil(() -> "操作成功！".equals(ShadowToast.getTextOfLatestToast()));
        // The stock is read while holding the backend state's monitor, so the read cannot
        // interleave with other code that locks the same object.
        synchronized (st()) {
            assertEquals(9, st().goods(102).stock);
        }
    }

    @Test
    public void orderModeMatchesTheScannedCodeAndScansInAQuantity() {
        ARouter.getInstance().build("/module_home/ui/scan/ScanCodeActivity").withLong("id", 204)
                .withString("scanType", "2").withBoolean("signFlag", false).navigation();
        ScanCodeActivity scanner = scanner(next());
        // A code that matches no line of order 204 only shows the not-found toast.
        scan(scanner, "0000000000000");
        idleUntil(() -> "找不到对应的产品!".equals(ShadowToast.getTextOfLatestToast()));

        scan(scanner, "6901234567001");
        // The wait lasts until the quantity dialog exists, because the match is found
        // asynchronously.
        idleUntil(() -> ((TextView) dialog().findViewById(R.id.tv_count)) != null);
        Dialog scanIn = dialog();
        // The dialog shows three counts for the matched line, here 4, 0 and 4.
        assertEquals("4 / 0 / 4", ((TextView) scanIn.findViewById(R.id.tv_count)).getText().toString());
        ((EditText) scanIn.findViewById(R.id.tv_quantity)).setText("3");
        scanIn.findViewById(R.id.tv_confirm).performClick();
        idleUntil(() -> "入库成功！".equals(ShadowToast.getTextOfLatestToast()));
        synchronized (st()) {
            State.Replenish order = st().replenish.stream().filter(o -> o.id == 204).findFirst().get();
            // Scanning in 3 is recorded on the order's first line and raises the stock of goods
            // 101 to 23.
            assertEquals(3, order.lines.get(0).scanQuantity);
            assertEquals(23, st().goods(101).stock);
        }
        // The order-detail link routes to the detail screen with the same order id, 204.
        scanner.findViewById(R.id.tv_order_detail).performClick();
        Intent detail = next();
        assertEquals(204L, detail.getLongExtra("id", 0));
    }
}
