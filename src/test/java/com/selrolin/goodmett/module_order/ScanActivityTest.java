/*
 * Tests ScanActivity in its three modes, each opened through the router with a type extra. Typed
 * or recognised VINs are looked up on the test backend: a VIN with two models shows a chooser
 * whose pick decides the carId passed on, a VIN with one model goes straight on, and an unknown
 * VIN shows a toast. Recognition results are injected through onActivityResult with request code
 * 101, the code the photo button starts its recogniser with. Camera tests register a camera with
 * Robolectric and feed it preview frames, and the shop's credit line in backend state controls the
 * block shown on opening.
 */
package com.selrolin.goodmett.module_order;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.hardware.Camera;
import android.net.Uri;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.View;
import android.widget.FrameLayout;

import androidx.test.platform.app.InstrumentationRegistry;

import com.selrolin.goodmett.module_order.adapter.OrderRightAdapter;
import com.selrolin.goodmett.module_order.entity.VinQueryDto;
import com.selrolin.goodmett.module_order.ui.activity.OrderBuyActivity;
import com.selrolin.goodmett.module_order.ui.activity.ScanActivity;
import com.selrolin.goodmett.module_order.ui.activity.VinRecogActivity;
import com.selrolin.goodmett.module_order.widget.ChooseTypeDialog;
import com.selrolin.goodmett.module_order.widget.InputVinDialog;
import com.syrator.garylianglib.widget.dialog.AlertDialog;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowCamera;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowSurfaceView;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;

/** VIN scan (ScanActivity, types 0/1/2): typed VIN, camera and torch, a photo, the credit block. */
@RunWith(RobolectricTestRunner.class)
public class ScanActivityTest extends OrderTestBase {

    @Test
    public void typedVinWithTwoModelsPicksOneAndListsItsParts() {
        click(scan(0).getWindow().getDecorView(), R.id.tv_code);
        typeVin(TWO_MODELS);
        Dialog choose = dialog(ChooseTypeDialog.class);
        // Picking the 1.6L row selects the second model, which is why carId is C2; confirming
        // without a pick gives C1, as typeTwo and the records test show.
        row(choose.findViewById(R.id.shop_list), "1.6L").performClick();
        click(choose.getWindow().getDecorView(), R.id.tv_confirm);
        Intent buy = nextStarted();
        assertEquals(OrderBuyActivity.class.getName(), buy.getComponent().getClassName());
        assertEquals(TWO_MODELS, buy.getStringExtra("vinCode"));
        assertEquals("C2", buy.getStringExtra("carId"));
        // scanTime only has to be a positive timestamp.
        assertTrue(buy.getLongExtra("scanTime", 0) > 0);

        OrderBuyActivity parts = open(OrderBuyActivity.class, buy);
        assertEquals("大众朗逸 2018款 1.6L 手动", text(parts.binding.getRoot(), R.id.tv_name));
        assertEquals(TWO_MODELS, text(parts.binding.getRoot(), R.id.tv_vincode));
        row(parts.binding.leftShopRecycler, "刹车盘");
        row(parts.binding.rightShopRecycler, "机油滤清器");
        // back on the screen the parts are fetched again, for the model picked
        synchronized (state()) {
            state().goods(101).stock = 7;
        }
        InstrumentationRegistry.getInstrumentation().callActivityOnPause(parts);
        // Pause then resume makes the screen fetch its parts again, and the await on quantity 7
        // proves that the list came from the new backend value.
        InstrumentationRegistry.getInstrumentation().callActivityOnResume(parts);
        await(() -> ((OrderRightAdapter) parts.binding.rightShopRecycler.getAdapter()).getItem(0).getQuantity() == 7 ? parts : null);
        row(parts.binding.rightShopRecycler, "机油滤清器");
    }

    @Test
    public void aVinTheBackendDoesNotKnowShowsItsMessageOrReopensTheInputWhenRecognised() {
        ScanActivity scan = scan(0);
        click(scan.getWindow().getDecorView(), R.id.tv_code);
        typeVin("LXXXX000000000000");
        assertEquals("未查询到该车架号对应的车型", await(ShadowToast::getTextOfLatestToast));

        // A result with recogCode "0" and a VIN reopens the input dialog, filled in with the
        // recognised VIN, instead of looking the VIN up at once.
        scan.onActivityResult(101, Activity.RESULT_OK, new Intent().putExtra("recogCode", "0").putExtra("vinAreaPath", "").putExtra("vinResult", "LFMAPE2C8K0123465"));
        Dialog input = dialog(InputVinDialog.class);
        assertEquals(app.getString(R.string.order_text_17), text(input.getWindow().getDecorView(), R.id.tv_title));
        assertEquals("LFMAPE2C8K0123465", text(input.getWindow().getDecorView(), R.id.et_input));
        // The corrected VIN entered in the reopened dialog then leads to the parts screen.
        typeVin(ONE_MODEL);
        assertEquals(ONE_MODEL, nextStarted().getStringExtra("vinCode"));
    }

    @Test
    public void typeOneReturnsATypedVinToTheFilter() {
        ScanActivity scan = scan(1);
        assertEquals(View.GONE, scan.binding.bottomBar.getVisibility());
        // A recognition failure tip is followed by the typed-VIN dialog, which typeVin waits for.
        scan.onShowTipToast("识别失败");
        typeVin(ONE_MODEL);
        ShadowActivity shadow = shadowOf(scan);
        assertTrue(scan.isFinishing());
        assertEquals(200, shadow.getResultCode());
        assertEquals(ONE_MODEL, shadow.getResultIntent().getStringExtra("vinCode"));
        // Type 1 only returns the VIN to its caller, so no screen is started.
        assertNull(shadowOf(app).getNextStartedActivity());
    }

    @Test
    public void typeTwoReturnsARecognisedVinWithTheModelPickedAndItsParts() {
        ScanActivity scan = scan(2);
        scan.onActivityResult(101, Activity.RESULT_OK, new Intent().putExtra("recogCode", "0").putExtra("vinAreaPath", "").putExtra("vinResult", TWO_MODELS));
        // Confirming without picking a row takes the first model, C1.
        click(dialog(ChooseTypeDialog.class).getWindow().getDecorView(), R.id.tv_confirm);
        await(() -> scan.isFinishing() ? scan : null);
        assertEquals(201, shadowOf(scan).getResultCode());
        Intent result = shadowOf(scan).getResultIntent();
        assertEquals(TWO_MODELS, result.getStringExtra("vinCode"));
        assertEquals("C1", result.getStringExtra("carId"));
        assertEquals("大众朗逸 2018款 1.5L 自动", ((VinQueryDto) result.getSerializableExtra("result")).getCarModel());
    }

    @Test
    public void theCameraFeedsTheEngineAndTheTorchTurnsOn() {
        // The torch toggle needs the flash feature to be reported.
        shadowOf(app.getPackageManager()).setSystemFeature(PackageManager.FEATURE_CAMERA_FLASH, true);
        Camera.CameraInfo back = new Camera.CameraInfo();
        back.orientation = 90;
        // Camera 0 faces back with orientation 90, which the display orientation asserted below
        // follows.
        ShadowCamera.addCameraInfo(0, back);
        ScanActivity scan = scan(0);
        SurfaceView preview = (SurfaceView) ((FrameLayout) scan.findViewById(R.id.aevs_vin_frame_layout)).getChildAt(0);
        ShadowSurfaceView.FakeSurfaceHolder holder = shadowOf(preview).getFakeSurfaceHolder();
        SurfaceHolder.Callback surface = holder.getCallbacks().iterator().next();
        // The first callback opens the camera so that mCamera exists; the Robolectric camera's
        // parameters have no sizes or exposure range, so they are set here and the callback is run
        // a second time to configure the preview from them.
        surface.surfaceCreated(holder);
        Camera camera = ((com.telnero.camera.CommonCameraView) preview).mCamera;
        Camera.Parameters parameters = camera.getParameters();
        parameters.set("preview-size-values", "1280x960");
        parameters.set("picture-size-values", "2560x1920");
        parameters.set("max-exposure-compensation", 4);
        parameters.set("min-exposure-compensation", -4);
        parameters.set("exposure-compensation-step", "0.5");
        camera.setParameters(parameters);
        surface.surfaceCreated(holder);
        assertTrue(shadowOf(camera).isPreviewing());
        assertEquals(90, shadowOf(camera).getDisplayOrientation());
        assertEquals(1280, camera.getParameters().getPreviewSize().width);

        // each frame goes to recognition (the exposure follows the frame's brightness); the engine
        // stand-in reads nothing, so scanning goes on and no VIN is looked up
        byte[] dark = new byte[1280 * 960 * 3 / 2], bright = new byte[dark.length];
        java.util.Arrays.fill(bright, (byte) 240);
        shadowOf(camera).invokePreviewCallback(dark);
        // A dark frame raises exposure compensation to 1; the bright one below lowers it to -1.
        await(() -> camera.getParameters().getExposureCompensation() == 1 ? camera : null);
        // a frame that comes while the last one is still being read is dropped: send it until read
        await(() -> {
            shadowOf(camera).invokePreviewCallback(bright);
            return camera.getParameters().getExposureCompensation() == -1 ? camera : null;
        });
        // No parts screen and no showing dialog confirm that no VIN was looked up.
        assertNull(shadowOf(app).getNextStartedActivity());
        assertFalse(ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());

        // Each click toggles the torch, and the icon follows the state.
        click(scan.getWindow().getDecorView(), R.id.aevs_ll_flashlight);
        assertEquals(Camera.Parameters.FLASH_MODE_TORCH, camera.getParameters().getFlashMode());
        assertEquals(R.drawable.vin_flash_light_on, shadowOf(scan.binding.flashlightIcon.getBackground()).getCreatedFromResId());
        click(scan.getWindow().getDecorView(), R.id.aevs_ll_flashlight);
        assertEquals(Camera.Parameters.FLASH_MODE_OFF, camera.getParameters().getFlashMode());
    }

    @Test
    public void aPhotoGoesThroughTheEngineAndAMissIsToldAsSuch() throws Exception {
        ScanActivity scan = scan(0);
        click(scan.getWindow().getDecorView(), R.id.tv_img);
        // The photo button starts VinRecogActivity for a result with request code 101, the same
        // code the injected results above use.
        ShadowActivity.IntentForResult recog = shadowOf(scan).getNextStartedActivityForResult();
        assertEquals(VinRecogActivity.class.getName(), recog.intent.getComponent().getClassName());
        assertEquals(101, recog.requestCode);

        VinRecogActivity photo = open(VinRecogActivity.class, recog.intent);
        ShadowActivity.IntentForResult pick = shadowOf(photo).getNextStartedActivityForResult();
        assertEquals(Intent.ACTION_PICK, pick.intent.getAction());
        // A blank 64×32 PNG contains no VIN, so the recogniser finishes with recogCode "-1".
        File file = new File(app.getCacheDir(), "vin.png");
        try (FileOutputStream out = new FileOutputStream(file)) {
            android.graphics.Bitmap.createBitmap(64, 32, android.graphics.Bitmap.Config.ARGB_8888)
                    .compress(android.graphics.Bitmap.CompressFormat.PNG, 100, out);
        }
        shadowOf(photo).receiveResult(pick.intent, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(file)));
        assertTrue(photo.isFinishing());
        Intent result = shadowOf(photo).getResultIntent();
        assertEquals("-1", result.getStringExtra("recogCode"));

        // The photo screen's result is handed back to the scanner, which reports the miss in a
        // toast.
        shadowOf(scan).receiveResult(recog.intent, shadowOf(photo).getResultCode(), result);
        assertEquals("识别失败：未识别到VIN码", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void aUsedUpCreditLineBlocksScanningAndClosesTheScreen() {
        synchronized (state()) {
            // With a credit line of 0 for shop 1, the scanner shows an alert on opening, and
            // dismissing that alert finishes the screen.
            state().shop(1).creditLine = 0;
        }
        ScanActivity scan = scan(0);
        Dialog pay = dialog(AlertDialog.class);
        pay.dismiss();
        idle();
        assertTrue(scan.isFinishing());
    }

    @Test
    public void theBottomBarOpensManualSearchAndTheRecords() {
        ScanActivity scan = scan(0);
        click(scan.getWindow().getDecorView(), R.id.tv_num);
        // tv_num opens manual search and tv_record opens the scan records.
        assertTrue(nextStarted().getComponent().getClassName().endsWith(".InputAccessoryActivity"));
        click(scan.getWindow().getDecorView(), R.id.tv_record);
        assertTrue(nextStarted().getComponent().getClassName().endsWith(".ScanRecordActivity"));
    }
}
