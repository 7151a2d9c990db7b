/*
 * A continuous QR and Code 39 scanner with a torch toggle and a manual-entry dialog. Each newly
 * decoded text becomes barcode and goes to dispatchBarcode. When scanType is "2", the order detail
 * is loaded under signDetailKey. Its observer then runs matchGoods, which opens ScanSignDialog,
 * and confirming calls scanReplenishOrder; its reply on "EVENT_KEY_SCAN_SIGN" shows a success
 * toast. Any other scanType opens ScanCodeResultActivity with the barcode. The barcode field is
 * shared across these steps: repeats of it are ignored, and it is cleared after a submit and on
 * pause, resume and destroy so the same code can be accepted again.
 */
package com.selrolin.goodmett.module_home.ui.activity.scan;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.selrolin.goodmett.module_home.R;
import com.selrolin.goodmett.module_home.actions.HomeAction;
import com.selrolin.goodmett.module_home.databinding.ActivityScanCodeBinding;
import com.selrolin.goodmett.module_home.model.GoodsBean;
import com.selrolin.goodmett.module_home.model.SignDetailDto;
import com.selrolin.goodmett.module_home.widget.InputBarcodeDialog;
import com.selrolin.goodmett.module_home.widget.ScanSignDialog;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.ResultPoint;
import com.google.zxing.client.android.BeepManager;
import com.hjq.toast.ToastUtils;
import com.journeyapps.barcodescanner.BarcodeCallback;
import com.journeyapps.barcodescanner.BarcodeResult;
import com.journeyapps.barcodescanner.CaptureManager;
import com.journeyapps.barcodescanner.DecoratedBarcodeView;
import com.journeyapps.barcodescanner.DefaultDecoderFactory;
import com.syrator.garylianglib.base.DatabingBaseActivity;
import com.syrator.garylianglib.util.CheckNetwork;
import com.syrator.garylianglib.util.data.DensityUtil;
import com.syrator.garylianglib.util.data.JsonUtils;

import java.util.Arrays;
import java.util.List;

/**
 * Description 条码扫描
 */
@Route(path = "/module_home/ui/scan/ScanCodeActivity")
public class ScanCodeActivity extends DatabingBaseActivity<HomeAction, ActivityScanCodeBinding>  implements DecoratedBarcodeView.TorchListener  {
    /**
     * The camera lifecycle is forwarded to captureManager from onPause, onResume, onDestroy and
     * onSaveInstanceState.
     */
    private DecoratedBarcodeView barcodeView;
    private CaptureManager captureManager;
    private BeepManager beepManager;

    /**
     * The last accepted code, used to drop repeat decodes. It is reset to null after a confirm or
     * a failed submit, and to "" by the lifecycle methods.
     */
    private String barcode;
    /**
     * Taken from the intent extra "id" with default 0; used both to load the order detail and to
     * submit the scanned item.
     */
    private Long scanId;
    private Boolean signFlag;
    /**
     * Event key shared by the loadOrderDetail request and its observer in initEventRespone.
     */
    private String signDetailKey = "EVENT_KEY_SIGN_DETAIL_SCAN";
    private SignDetailDto signDetail;
    /**
     * initView replaces this with the "scanType" extra, which may be null; "2".equals then treats
     * null as result-page mode.
     */
    private String scanType = "0";
    private final BarcodeCallback barcodeCallback = new BarcodeCallback() {
        @Override
        public void barcodeResult(BarcodeResult result) {
            synchronized ("1") {
                Log.e("scanCodeActivity", "开始扫描条形码");
                // decodeContinuous can report the same code over and over, so only text that
                // differs from barcode is beeped and dispatched.
                if (result.getText() != null && !result.getText().equals(barcode)) {
                    barcode = result.getText();
                    beepManager.playBeepSoundAndVibrate();
                    dispatchBarcode();
                }
            }
        }

        @Override
        public void possibleResultPoints(List<ResultPoint> resultPoints) {
        }
    };

    private GoodsBean matchedGoods = null;

    public void matchGoods() {
        matchedGoods=null;
        // The loop does not stop at the first hit, so when several goods match on model, barcode
        // or sixNineCode, the last one wins.
        for (GoodsBean goods : signDetail.getDetailList()
        ) {
            if (goods.getModel().equals(barcode)
                    || goods.getBarcode().equals(barcode)
                    || goods.getSixNineCode().equals(barcode)) {
                matchedGoods = goods;
            }
        }

        if (matchedGoods == null) {
            // 扫描的商品不在签收单的列表里，不能入库
            showTipToast("找不到对应的产品!");
        } else {
            Log.e("ScanCodeActivity", JsonUtils.toJson(matchedGoods));
            // A final copy is captured because matchGoods resets the matchedGoods field on the
            // next scan.
            final GoodsBean scannedGoods = matchedGoods;
            final ScanSignDialog signDialog = new ScanSignDialog(this, barcode,signDetail);
            signDialog.show();
            signDialog.setConfirmOutListener(new ScanSignDialog.OnConfirmOutListener() {
                @Override
                public void onConfirm() {
                    Log.e("ltx", "" + signDialog.getQuantity());
                    // The quantity comes from the dialog. Clearing barcode afterwards lets the
                    // same code be scanned again for the next unit.
                    baseAction.scanReplenishOrder("EVENT_KEY_SCAN_SIGN", scanId, scannedGoods.getId(), signDialog.getQuantity());
                    barcode=null;
                    signDialog.dismiss();
                }

                @Override
                public void onBack() {
                    // Backing out of the dialog leaves the whole scan screen.
                    onBackPressed();
                }
            });
        }
    }


    public void showStockInSuccess() {
        showTipToast("入库成功！");
    }

    @Override
    public void initEventRespone() {

        // The order detail is reloaded on every sign-mode scan, so matching always runs against
        // fresh data and the current barcode.
        registerObserver(signDetailKey, Object.class).observe(this, dto -> {
            try {
                SignDetailDto signDetailDto = (SignDetailDto) dto;
                signDetail=signDetailDto;
                matchGoods();
            } catch (Exception e) {
                loadJson(dto);
            }
        });


        // Any reply that does not throw is treated as a stored item; on an exception the payload
        // goes to loadJson and barcode is cleared so the code can be retried.
        registerObserver("EVENT_KEY_SCAN_SIGN", Object.class).observe(this, dto -> {
            try {
                Log.e("LTX", JsonUtils.toJson(dto));
                showStockInSuccess();
            } catch (Exception e) {
                loadJson(dto);
                barcode=null;
            }
        });
    }

    @Override
    public void initView() {
        // 设置状态栏为白色
        if (android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            Window window = getWindow();
            window.setStatusBarColor(Color.WHITE);
            window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        }
        // The views below are looked up with findViewById against this layout.
        setContentView(R.layout.activity_scan_code);

        flashlightLayout=findViewById(R.id.switch_flashlight);

        getSupportActionBar().hide();

        barcodeView = findViewById(R.id.bv_barcode);
        barcodeView.setStatusText("请对准扫码");
        captureManager = new CaptureManager(this, barcodeView);

        // Only QR and Code 39 are decoded; other symbologies are ignored.
        List<BarcodeFormat> formats = Arrays.asList(BarcodeFormat.QR_CODE, BarcodeFormat.CODE_39);
        barcodeView.getBarcodeView().setDecoderFactory(new DefaultDecoderFactory(formats));
        barcodeView.initializeFromIntent(getIntent());
        // Decoding keeps running after each result, which is why barcodeCallback deduplicates.
        barcodeView.decodeContinuous(barcodeCallback);

        beepManager = new BeepManager(this);

        scanId=getIntent().getLongExtra("id",0);
        scanType= getIntent().getStringExtra("scanType");
        signFlag= getIntent().getBooleanExtra("signFlag",false);
        // The order-detail link appears only in sign mode and opens SignDetailActivity with the
        // same id and signFlag.
        if ("2".equals(scanType)){
            TextView viewById = findViewById(R.id.tv_order_detail);
            viewById.setVisibility(View.VISIBLE);
            viewById.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Postcard postcard = ARouter.getInstance()
                            .build("/module_home/ui/sign/SignDetailActivity");
                    postcard.withLong("id", scanId);
                    postcard.withBoolean("signFlag", signFlag);
                    postcard.navigation();
                }
            });
        }else {
            findViewById(R.id.tv_order_detail).setVisibility(View.GONE);
        }

        // 按屏幕高度设置闪光灯按钮的位置
        int height = DensityUtil.getScreenHeight(this);
        RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) flashlightLayout.getLayoutParams();
        // Places the torch button at 65% of the screen height; for example, a 2000 px screen gives
        // a top margin of 1300.
        params.topMargin = (int) (height * 0.65);
        flashlightLayout.setLayoutParams(params);

        findViewById(R.id.iv_close).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });

        findViewById(R.id.tv_num).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Type 1 opens the dialog with an empty barcode field.
                showInputBarcodeDialog(1);
            }
        });
    }

    @Override
    public int intiLayout() {
        return R.layout.activity_scan_code;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        Log.e("xx", "-requestCode->" + requestCode);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        captureManager.onDestroy();
        // Clearing barcode here means the last code is no longer treated as a repeat.
        barcode="";
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The barcode view handles the key first; the default handling runs only if it returns
        // false.
        return barcodeView.onKeyDown(keyCode, event) || super.onKeyDown(keyCode, event);
    }

    @Override
    public void onPause() {
        super.onPause();
        captureManager.onPause();
        barcode="";
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        // Only request code 1 is inspected, and the outcome is only logged.
        if (requestCode == 1) {
            // 判断回调的授权结果集是否通过
            if (isAllGranted(grantResults)) {
                Log.i("ScanCodeActivity", "onRequestPermissionsResult: 用户允许权限");
            } else {
                Log.i("ScanCodeActivity", "onRequestPermissionsResult: 拒绝搜索设备权限");
            }
        }

    }

    @Override
    public void onResume() {
        super.onResume();
        captureManager.onResume();
        // Resuming clears barcode so a code scanned before the pause can be accepted again.
        barcode="";
    }


    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        captureManager.onSaveInstanceState(outState);
    }

    @Override
    public HomeAction initAction() {
        return new HomeAction(this);
    }

    @Override
    public void showTipToast(String msg) {
        ToastUtils.show(msg);
    }

    /**
     * The torch state is tracked here and is not read back from the camera.
     */
    private Boolean torchOn = false;
    private LinearLayout flashlightLayout;

    /**
     * 闪光灯开关
     * @param v view
     */
    public void switchFlashlight(View v) {
        Log.e("TAG", flashlightLayout.findViewById(R.id.aevs_iv_flashlight).getBackground().toString());
        // The flag flips before the flash check, so the toggle happens even when no flash is
        // present.
        torchOn = !torchOn;
        if (hasFlashlight()) {
            flashlightLayout.findViewById(R.id.aevs_iv_flashlight).setBackgroundResource(
                    torchOn ? R.drawable.vin_flash_light_on : R.drawable.vin_flash_light
            );
            if (torchOn) {
                onTorchOn();
            } else {
                onTorchOff();
            }
        } else {
            showTipToast("当前设备不支持闪光灯");
        }
    }

    @Override
    public void onTorchOn() {
        barcodeView.setTorchOn();
    }

    @Override
    public void onTorchOff() {
            barcodeView.setTorchOff();
    }

    private void dispatchBarcode() {
        if ("2".equals(scanType)){
            // With no network nothing is sent, but barcode stays set, so the same code is ignored
            // until it is cleared.
            if (CheckNetwork.checkNetwork2(mContext)) {
                baseAction.loadOrderDetail(signDetailKey, scanId);
            }
        }else{
            // In result mode each new code opens a separate result screen and leaves this scanner
            // running.
            Postcard postcard = ARouter.getInstance()
                    .build("/module_home/ui/scan/ScanCodeResultActivity");
            postcard.withString("barcode", barcode);
            postcard.navigation();
        }

    }

    /**
     * 判断是否有闪光灯的方法
     *
     * @return boolean
     */
    private boolean hasFlashlight() {
        // Checks whether the device reports a camera flash feature.
        return getApplicationContext().getPackageManager()
                .hasSystemFeature(PackageManager.FEATURE_CAMERA_FLASH);
    }

    /**
     * An empty result array counts as all granted.
     */
    private boolean isAllGranted(@NonNull int[] grantResults) {
        for (int result : grantResults) {
            if (result == PackageManager.PERMISSION_DENIED) {
                return false;
            }
        }
        return true;
    }
    public void showInputBarcodeDialog(int type) {
        InputBarcodeDialog dialog = new InputBarcodeDialog(this, type);
        if (type == 1) {
            dialog.setBarcode("");
        }
        dialog.setConfirmListener(new InputBarcodeDialog.OnConfirmListener() {
            @Override
            public void onConfirm(String barcode) {
                if (CheckNetwork.checkNetwork2(ScanCodeActivity.this)) {
                    // A manually entered code skips the repeat check and goes down the same
                    // dispatch path; offline, the dialog stays open and nothing happens.
                    ScanCodeActivity.this.barcode=barcode;
                    dialog.dismiss();
                    dispatchBarcode();
                }
            }

            @Override
            public void onCancel() {
                // Cancelling the dialog resumes the camera preview.
                barcodeView.resume();
            }
        });

        dialog.show();
    }
}
