/*
 * Runs a live camera VIN scanner: preview frames go one at a time to a single-thread executor that
 * runs the VIN engine on a region of interest. A successful read, a code typed into the input
 * dialog, or a result returned from the picture-recognition screen all flow into handleScanResult.
 * Depending on the "type" extra, the code is either returned to the caller with result code 200,
 * or looked up through searchVin. That lookup's reply arrives as a bus event and leads to a
 * car-type chooser, a 201 result or the order-buy page. The readyToScan flag is shared by the
 * camera callback, the executor and the UI thread, and it gates recognition until a read fails or
 * a dialog closes. User info can block scanning: with a line opened and a non-positive price,
 * frames are ignored and a dialog finishes the page.
 */
package com.selrolin.goodmett.module_order.ui.activity;

import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Vibrator;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.lifecycle.Observer;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.selrolin.goodmett.module_order.R;
import com.selrolin.goodmett.module_order.actions.OrderAction;
import com.selrolin.goodmett.module_order.databinding.ActivityScanBinding;
import com.selrolin.goodmett.module_order.entity.VinQueryDto;
import com.selrolin.goodmett.module_order.utils.ConstantConfig;
import com.selrolin.goodmett.module_order.utils.DetectStateUtil;
import com.selrolin.goodmett.module_order.utils.NV21ToARGBUtil;
import com.selrolin.goodmett.module_order.utils.StreamUtil;
import com.selrolin.goodmett.module_order.widget.ChooseTypeDialog;
import com.selrolin.goodmett.module_order.widget.InputVinDialog;
import com.selrolin.goodmett.module_order.widget.view.VinScanRectView;
import com.telvedor.retrofitnet.util.CollectionsUtils;
import com.syrator.garylianglib.base.DatabingBaseActivity;
import com.syrator.garylianglib.entity.CarBean;
import com.syrator.garylianglib.entity.UserInfoDto;
import com.syrator.garylianglib.util.CheckNetwork;
import com.syrator.garylianglib.util.data.DensityUtil;
import com.syrator.garylianglib.widget.dialog.AlertDialog;
import com.telnero.camera.CommonCameraView;
import com.telnero.vin.VINAPI;

import java.io.File;
import java.util.List;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

/**
 * VIN扫描页面
 */
@Route(path = "/module_order/ui/ScanActivity")
public class ScanActivity extends DatabingBaseActivity<OrderAction, ActivityScanBinding> implements CommonCameraView.PreviewFrameListener {

    /**
     * 窗口宽度与屏幕高度
     */
    private int windowWidth;
    /**
     * Starts as the screen height; onCameraSizeChanged lowers it to the camera mask height when
     * the preview is proportionally taller than the window, and layoutScanOverlay derives its
     * margins from it.
     */
    private int screenHeight;

    /**
     * vin码
     */
    private String vinCode = "";

    /**
     * 选择的车型id
     */
    private String carId = "";

    /**
     * While true, onShowTipToast turns any tip into the input dialog prefilled with the last VIN
     * and image; it is false while manual entry from tv_code is open and during a typed lookup.
     */
    private boolean tipInputEnabled = true;

    /**
     * Read from the "type" extra: 0 and 2 look the VIN up online, any other value hands it
     * straight back with result code 200, and only 0 shows the bottom bar.
     */
    private int entryType;

    /**
     * 额度
     */
    private boolean openLine;
    /**
     * Set by handleUserInfo; when openLine is true and this is zero or below, onFrameData drops
     * every frame and back press finishes the page.
     */
    private double price;

    /**
     * The payment alert built in initView; onBackPressed dismisses it if it is showing.
     */
    private AlertDialog dialog;

    /**
     * VIN区域截图路径
     */
    private String vinAreaPath = "";
    /**
     * Filled by configureRoi, passed to the engine, and reused in recognizeVin to crop the saved
     * frame, so crop coordinates follow the same index meaning as the ROI mode.
     */
    private int[] roi;
    /**
     * 引擎句柄
     */
    private VINAPI vinApi;
    /**
     * 摄像头类
     */
    private CommonCameraView cameraView;
    /**
     * 相机预览界面Container
     */
    private FrameLayout previewContainer;
    private boolean flashOn = false;
    private RelativeLayout cameraMaskLayout;

    /**
     * 是否准备好开始识别
     */
    private boolean readyToScan = true;

    /**
     * @param tipStirng Toast 提示内容
     */
    @Override
    public void onShowTipToast(final String tipStirng) {
        // The tip text is dropped when tipInputEnabled is true, and the dialog opens in mode 1
        // with vinAreaPath and vinCode; otherwise the base class shows the text.
        if (tipInputEnabled) {
            showInputVinDialog(1);
        } else {
            super.onShowTipToast(tipStirng);
        }
    }

    /**
     * 预览帧宽
     */
    private int previewWidth = 0;

    /**
     * 预览帧高
     */
    private int previewHeight = 0;

    /**
     * Measures frame brightness in recognizeVin so exposure compensation can be adjusted before
     * each recognition.
     */
    private DetectStateUtil detectState;

    /**
     * 定义识别模式，0：横屏模式, 1：竖屏模式
     */
    private int roiMode;

    /**
     * 识别回调线程池
     */
    private ThreadPoolExecutor recognizeExecutor = new ThreadPoolExecutor(1, 1, 1, TimeUnit.MILLISECONDS, new LinkedBlockingQueue<Runnable>());
    /**
     * Length handed to the engine together with vinChars; vinChars is sized from this value when
     * the field is initialised, so both must stay equal.
     */
    private int vinBufferSize = 30;
    /*
     * 用于保存识别得到的VIN码
     */
    private char[] vinChars = new char[vinBufferSize];
    /*
     * 识别结果截图buffer，识别成功后用于生成 400x80 的VIN区域图片
     */
    private int[] pixelBuffer = new int[400 * 80];

    /**
     * 显示引导层文本的布局
     */
    private LinearLayout hintLayout;
    private TextView statusText;
    private VinScanRectView scanRectView;
    private ImageView scanLineImage;
    private TranslateAnimation scanLineAnimation;

    @Override
    public OrderAction initAction() {
        return new OrderAction(this);
    }

    @Override
    public int intiLayout() {
        return R.layout.activity_scan;
    }

    @Override
    public void init() {
        super.init();

        getIntent().getDoubleExtra("creditLimit", 0);
        entryType = getIntent().getIntExtra("type", 0);
        // Only entry type 0 keeps the bottom bar visible.
        binding.bottomBar.setVisibility(entryType != 0 ? View.GONE : View.VISIBLE);
    }

    @Override
    public void initView() {
        binding.setEventClick(new EventClick());
        dialog = new AlertDialog(mContext);

        // The camera is set up before user info is requested, so frames may reach onFrameData
        // while openLine is still false.
        initCamera();

        // User info is only loaded with a network connection; without one openLine stays false and
        // scanning is never blocked by the quota check.
        if (CheckNetwork.checkNetwork2(mContext)) {
            baseAction.loadUserInfo();
        }
    }

    /**
     * Called for each preview frame once onCameraSizeChanged registers this activity as the
     * listener.
     */
    @Override
    public void onFrameData(final byte[] frame) {
        // Frames are discarded while a line is open and the price is not positive.
        if (openLine && price <= 0) {
            return;
        }

        // The flag is cleared before the task is queued, so later frames are dropped until
        // recognizeVin fails, a lookup goes without network, or a dialog resets it.
        if (readyToScan) {
            readyToScan = false;
            recognizeExecutor.execute(new Runnable() {
                @Override
                public void run() {
                    synchronized (this) {
                        recognizeVin(frame);
                    }
                }
            });
        }
    }

    /**
     * The engine is fetched and initialised on every start, and scanning is re-enabled at the same
     * time.
     */
    @Override
    public void onStart() {
        super.onStart();

        readyToScan = true;
        vinApi = VINAPI.getInstance();
        int nret = vinApi.VinKernelInit(this);

        // A return of 0 means the kernel started and takes the recognition parameters; any other
        // code is shown in the status text with its error description.
        if (0 == nret) {
            vinApi.VinSetRecogParam(ConstantConfig.recogParam);
        } else {
            statusText.setText("OCR核心激活失败，ErrorCode:" + nret + "\r\n错误信息：" + ConstantConfig.getErrorInfo(nret));
        }

    }

    /**
     * Positions the hint and status text and the scan line from screenHeight; e.g. with
     * screenHeight 2000 and a top ratio of 0.3, the status text margin is 2000 × 0.5 = 1000 px and
     * the line moves from 640 px to 640 px plus 90 dp.
     */
    private void layoutScanOverlay() {
        RelativeLayout.LayoutParams lp = (RelativeLayout.LayoutParams) hintLayout.getLayoutParams();
        lp.topMargin = (int) (screenHeight * (ConstantConfig.verticalBottomRatio + 0.2));
        hintLayout.setLayoutParams(lp);

        RelativeLayout.LayoutParams lp1 = (RelativeLayout.LayoutParams) statusText.getLayoutParams();
        lp1.topMargin = (int) (screenHeight * (ConstantConfig.verticalTopRatio + 0.2));
        statusText.setLayoutParams(lp1);
        statusText.setRotation(0);

        scanRectView.setIsVertical(true);
        int srcTop = (int) (screenHeight * (ConstantConfig.verticalTopRatio + 0.02));
        int dstTop = srcTop + DensityUtil.dip2px(this, 90);
        scanLineAnimation = new TranslateAnimation(0,
                0, srcTop, dstTop);
        scanLineAnimation.setDuration(1000);
        scanLineAnimation.setRepeatMode(Animation.REVERSE);
        scanLineAnimation.setRepeatCount(Animation.INFINITE);
        scanLineImage.startAnimation(scanLineAnimation);
        scanLineImage.setVisibility(View.VISIBLE);
    }

    /**
     * Copies the license, model and dictionary assets, binds the overlay views, and adds a camera
     * view sized to the window width and screen height.
     */
    private void initCamera() {
        StreamUtil.copyAssetFile(this, "9669C65B7AE1DF5BB151.lic");

        // 拷贝模型文件
        StreamUtil.copyAssetFile(this, "vin_line_moblie.mnn");
        // 拷贝模型文件
        StreamUtil.copyAssetFile(this, "vin_recog_moblie.mnn");
        // 识别词库文件
        StreamUtil.copyAssetFile(this, "vin_recog_moblie.dic");

        previewContainer = binding.vinFrame;
        hintLayout = binding.actionLayout;
        statusText = binding.cueText;

        scanRectView = binding.vinScanRect;
        scanLineImage = binding.scanLineImage;
        cameraMaskLayout = binding.vinRootLayout;

        screenHeight = DensityUtil.getScreenHeight(this);
        windowWidth = DensityUtil.getWindowWidth(this);
        cameraView = new CommonCameraView(this, windowWidth, screenHeight, 333, 0);
        previewContainer.addView(cameraView);
        cameraView.setOnCameraSizeListener(new CommonCameraView.CameraSizeListener() {
            @Override
            public void onCameraSizeChanged(final int[] sizes) {
                // A null size array leads only to the permission toast; the frame listener is then
                // never registered, so no recognition runs.
                if (null != sizes) {
                    Log.e("xx","setCameraSize:"+sizes[0]+" "+sizes[1]);
                    // Preview size is stored before configureRoi and before frames are enabled,
                    // since both the ROI and recognizeVin read it.
                    previewWidth = sizes[0];
                    previewHeight = sizes[1];
                    configureRoi(true);
                    cameraView.setOnPreviewFrameListener(ScanActivity.this);
                } else {
                    Toast.makeText(ScanActivity.this, "请开启相机权限", Toast.LENGTH_SHORT).show();
                    return;
                }

                // Example: a 1920×1080 preview gives imgRatio 0.5625, and a 1080×2340 window gives
                // wndRatio 0.4615; the gap exceeds 0.01 and imgRatio is larger, so the mask height
                // becomes 1080 / 0.5625 = 1920 and screenHeight takes that value.
                double imgRatio = (double) previewHeight / previewWidth;
                double wndRatio = (double) windowWidth / screenHeight;
                if ((Math.abs(imgRatio - wndRatio) > 0.01) && (imgRatio > wndRatio)) {
                    ViewGroup.LayoutParams lp = cameraMaskLayout.getLayoutParams();
                    lp.height = (int) (windowWidth / imgRatio);
                    cameraMaskLayout.setLayoutParams(lp);
                    screenHeight = lp.height;
                }
            }
        });

        detectState = new DetectStateUtil();
        // Runs with screenHeight as it stands at this point.
        layoutScanOverlay();
    }

    @Override
    public void initEventRespone() {
        // Replies to searchVin; if the payload is not a VinQueryDto, the cast throws and the
        // object is passed to loadJson.
        registerObserver("EVENT_KEY_ORDER_VIN_QUERY", Object.class).observe(this, new Observer<Object>() {
            @Override
            public void onChanged(Object object) {
                try {
                    handleVinQuery((VinQueryDto) object);
                } catch (Exception e) {
                    e.printStackTrace();
                    loadJson(object);
                }
            }
        });

        // Reply to loadUserInfo, handled the same way when the cast fails.
        registerObserver("EVENT_KEY_ORDER_USERINFO", Object.class).observe(this, new Observer<Object>() {
            @Override
            public void onChanged(Object object) {
                try {
                    handleUserInfo((UserInfoDto) object);
                } catch (Exception e) {
                    e.printStackTrace();
                    loadJson(object);
                }
            }
        });
    }

    private void handleVinQuery(final VinQueryDto result) {
        Intent intent = getIntent();
        // Entry type is read from the intent again, so the value here always matches the launch
        // extra.
        entryType = intent.getIntExtra("type", 0);
        Log.e("xx","getDataSuccess:"+entryType);

        // For both type groups, a non-empty car list pre-selects the first car, tags every car
        // with the current vinCode and opens the chooser; choosing a car reruns searchVin with its
        // id, and that reply returns here.
        if (entryType == 2) {
            if (CollectionsUtils.isNotEmpty(result.getCarList())) {
                result.getCarList().get(0).setSelected(true);
                for (int i = 0; i < result.getCarList().size(); i++) {
                    result.getCarList().get(i).setVinCode(vinCode);
                }
                showChooseTypeDialog(result.getCarList());
            } else {
                // Type 2 hands the VIN, the car and the result back with result code 201. Other types go on
                // to the buy page with the scan time.
                Intent vinIntent = new Intent();
                vinIntent.putExtra("vinCode", vinCode);
                vinIntent.putExtra("result", result);
                vinIntent.putExtra("carId", carId);
                setResult(201, vinIntent);
                finish();
            }
        } else {
            if (CollectionsUtils.isNotEmpty(result.getCarList())) {
                result.getCarList().get(0).setSelected(true);
                for (int i = 0; i < result.getCarList().size(); i++) {
                    result.getCarList().get(i).setVinCode(vinCode);
                }
                showChooseTypeDialog(result.getCarList());
            } else {
                // Records when the scan finished, passed on with the VIN, car id and query result.
                long scanTime = System.currentTimeMillis();
                ARouter.getInstance().build("/module_order/ui/OrderBuyActivity")
                        .withString("vinCode", vinCode)
                        .withString("carId", carId)
                        .withSerializable("result", result)
                        .withLong("scanTime", scanTime)
                        .navigation();

                finish();
            }
        }
    }

    /**
     * openLine is true only when getIsOpenLine() returns 1; price is stored either way, and the
     * payment dialog appears only for an open line with a price of zero or below.
     */
    private void handleUserInfo(UserInfoDto body) {

        if (null != body) {
            openLine = body.getIsOpenLine() == 1;
            price = body.getPrice();
            if (openLine) {
                if (body.getPrice() <= 0) {
                    showPaymentDialog();
                }
            }
        }

    }

    /**
     * 提示弹框，关闭后结束页面
     */
    private void showPaymentDialog() {
        // Either button only dismisses; the dismiss listener below then finishes the page, so the
        // user cannot stay here.
        dialog.setCanceledOnTouchOutside(false);
        dialog.setMessage(getString(R.string.order_text_10) + getString(R.string.order_text_11));
        dialog.setPositive(getString(R.string.order_text_12));
        dialog.setOnClickListener(new AlertDialog.OnClickListener() {
            @Override
            public void OnNegativeClic(View view) {
                dialog.dismiss();
            }

            @Override
            public void onPositiveClick(View view) {
                dialog.dismiss();
            }
        });
        dialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialogInterface) {
                finish();
            }
        });
        dialog.show();

    }

    /**
     * 结果返回
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        // Only results that carry data are processed.
        super.onActivityResult(requestCode, resultCode, data);
        // 检查是否是从识别界面返回
        if (null != data) {
            // 101 is the request code used by tv_img to open VinRecogActivity.
            if (requestCode == 101) {
                // Re-enabled so a tip can reopen the input dialog.
                tipInputEnabled = true;
                // recogResult: 识别结果；recogCode: 识别返回码，"0" 表示成功
                String recogResult = data.getStringExtra("vinResult");
                String recogCode = data.getStringExtra("recogCode");
                data.getStringExtra("vinThumbPath");
                // Replaces any earlier crop path with the one from the picture screen, so a later
                // input dialog shows that image.
                vinAreaPath = data.getStringExtra("vinAreaPath");
                Log.e("Xx", "recogCode:" + recogCode);
                Log.e("Xx", "recogResult:" + recogResult);
                System.out.println("mmmmrecogResult:" + recogResult);

                // Code "0" takes the same path as a live camera read; other codes show the
                // returned text as a tip.
                if (recogCode.equals("0")) {
                    handleScanResult(recogResult);
                } else {
                    showTipToast("识别失败：" + recogResult);
                }

            }
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Pending frame tasks are discarded first, and the release is queued behind any running
        // recognition on the single worker thread, so the two never overlap; shutdown still runs
        // the queued release.
        recognizeExecutor.getQueue().clear();
        final VINAPI api = vinApi;
        if (null != api) {
            recognizeExecutor.execute(new Runnable() {
                @Override
                public void run() {
                    api.VinKernelRelease();
                }
            });
        }
        recognizeExecutor.shutdown();
    }

    /**
     * In portrait mode, roi[1] and roi[3] are a band of the preview width and roi[0], roi[2] span
     * the full height. E.g. width 1920, height 1080, ratios 0.4 and 0.6 give [0, 768, 1080, 1152].
     * Landscape mirrors the bottom off the top, so roi[3] = height − roi[1].
     */
    public void configureRoi(boolean isPortrait) {
        // 设置识别区域（ROI），isPortrait 为 true 时使用竖屏模式
        if (isPortrait) {
            roiMode = 1;
            roi = new int[4];
            roi[0] = 0;
            roi[1] = (int) (previewWidth * ConstantConfig.verticalTopRatio);// top
            roi[2] = previewHeight;
            roi[3] = (int) (previewWidth * ConstantConfig.verticalBottomRatio);// bottom
            vinApi.VinSetROI(roi, previewWidth, previewHeight);
        } else {
            roiMode = 0;
            roi = new int[4];
            roi[0] = (int) (previewWidth * ConstantConfig.horizontalLeftRatio);// left
            roi[1] = (int) (previewHeight * ConstantConfig.horizontalTopRatio);// top
            roi[2] = (int) (previewWidth * ConstantConfig.horizontalRightRatio);// right
            roi[3] = previewHeight - roi[1];// bottom
            vinApi.VinSetROI(roi, previewWidth, previewHeight);
        }
    }

    private void recognizeVin(byte[] data) {

        // 曝光补偿
        int r = detectState.detectExposure(data, previewWidth, previewHeight);
        // Only detector results −1, 0 and 1 are applied as exposure levels; any other value leaves
        // exposure unchanged.
        if (r == 1 || r == 0 || r == -1)
            cameraView.setExposureCompensationLevel(r);

        long startTime = System.currentTimeMillis();
        // The engine writes the VIN into vinChars and a 400×80 crop into pixelBuffer; roiMode
        // tells it how the ROI is oriented.
        int nRetConf = vinApi.VinRecognizeNV21Android(data, previewWidth, previewHeight, vinChars, vinBufferSize, pixelBuffer, roiMode);
        long endTime = System.currentTimeMillis();
        long timeSpan = endTime - startTime;

        Log.e("region", nRetConf + "  " + timeSpan);

        // 0 is a successful read; any other value re-enables scanning so the next frame is tried.
        if (nRetConf == 0) {

            readyToScan = false;
            // 识别成功震动提示
            Vibrator vibrator = (Vibrator) this
                    .getSystemService(VIBRATOR_SERVICE);
            vibrator.vibrate(100);

            String recogResult = vinApi.VinGetResult();
            Log.e("xx", "recogResult:" + recogResult);

            // Cleared so a failed save leaves no stale image path for the input dialog.
            vinAreaPath = "";
            File dir = new File(ConstantConfig.imageSavePath);
            // Images are written only when the save path already exists as a directory; the 400×80
            // "VIN" image's path is not kept.
            if (dir.exists() && dir.isDirectory()) {
                //截图VIN码的区域
                Bitmap resultBmp = Bitmap.createBitmap(pixelBuffer,
                        400, 80, Bitmap.Config.RGB_565);
                StreamUtil mStreamUtil = new StreamUtil();
                mStreamUtil.saveBitmap(resultBmp,
                        ConstantConfig.imageSavePath, "VIN");
                resultBmp.recycle();
                resultBmp = null;
            }

            if (dir.exists() && dir.isDirectory()) {
                final NV21ToARGBUtil convert = new NV21ToARGBUtil();
                int[] argb = convert.nv21ToArgb(data, previewWidth, previewHeight);
                Bitmap resultBmp = Bitmap.createBitmap(argb, previewWidth, previewHeight, Bitmap.Config.RGB_565);

                // 保存ROI裁剪图片到本地
                if (roiMode == 0) {
                    // 横屏，直接按ROI坐标裁剪
                    Bitmap roiBmp = Bitmap.createBitmap(resultBmp, roi[0], roi[1], roi[2] - roi[0], roi[3] - roi[1]);
                    if (null != resultBmp) {
                        resultBmp.recycle();
                        resultBmp = null;
                    }
                    StreamUtil mStreamUtil = new StreamUtil();
                    vinAreaPath = mStreamUtil.saveBitmap(roiBmp, ConstantConfig.imageSavePath, "VIN_Y");
                } else {
                    // 竖屏，ROI的横纵坐标互换后裁剪
                    Bitmap roiBmp = Bitmap.createBitmap(resultBmp, roi[1], roi[0], roi[3] - roi[1], roi[2] - roi[0]);
                    if (null != resultBmp) {
                        resultBmp.recycle();
                        resultBmp = null;
                    }
                    StreamUtil mStreamUtil = new StreamUtil();
                    vinAreaPath = mStreamUtil.saveRotatedBitmap(roiBmp, ConstantConfig.imageSavePath, "VIN_Y");
                }
            }

            Log.e("region", "showVinDialog " + nRetConf + "  " + timeSpan);
            // Runs on the executor thread; handleScanResult posts the lookup to the UI thread
            // itself.
            handleScanResult(recogResult);
        } else {
            readyToScan = true;
        }
    }

    /**
     * Sets tipInputEnabled so a later tip opens the input dialog. Types 0 and 2 store the VIN and
     * query it on the UI thread, with scanning re-enabled if there is no network. Other types
     * return the VIN with result code 200 and finish.
     */
    private void handleScanResult(String recogResult) {
        Log.d("xx", "scanResult:" + entryType);
        tipInputEnabled = true;
        if (entryType == 0 || entryType == 2) {
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    if (CheckNetwork.checkNetwork2(mContext)) {
                        vinCode = recogResult;
                        baseAction.searchVin("EVENT_KEY_ORDER_VIN_QUERY", recogResult, "");
                    } else {
                        readyToScan = true;
                    }
                }
            });
        } else {
            Intent intent = new Intent();
            intent.putExtra("vinCode", recogResult);
            setResult(200, intent);
            finish();
        }
    }

    /**
     * 点击事件
     */
    public class EventClick {
        /**
         * Dispatched by view id through the binding's click handler.
         */
        public void onViewClick(View v) {
            if (v.getId() == R.id.tv_code) {
                // Disabled so tips shown during manual entry appear as toasts instead of opening a
                // second dialog.
                tipInputEnabled = false;
                showInputVinDialog(0);
            } else if (v.getId() == R.id.tv_num) {
                ARouter.getInstance().build("/module_order/ui/InputAccessoryActivity").navigation();
            } else if (v.getId() == R.id.tv_img) {
                Intent intent = new Intent(ScanActivity.this, VinRecogActivity.class);
                startActivityForResult(intent, 101);
            } else if (v.getId() == R.id.tv_record) {
                //扫码查询记录
                ARouter.getInstance().build("/module_order/ui/ScanRecordActivity").navigation();
            } else if (v.getId() == R.id.iv_close) {
                finish();
            } else if (v.getId() == R.id.aevs_ll_flashlight) {
                flashOn = !flashOn;
                // The icon follows flashOn only when alterFlash reports success; otherwise the tip
                // is shown.
                if (cameraView.alterFlash(flashOn ? 3 : 2)) {
                    binding.flashlightIcon.setBackgroundResource(flashOn ? R.drawable.vin_flash_light_on : R.drawable.vin_flash_light);
                } else {
                    showTipToast("当前设备不支持闪光灯");
                }
            }
        }
    }

    /**
     * 输入Vin码
     */
    private void showInputVinDialog(int source) {
        // Mode 1, reached from a tip, prefills the last crop image and VIN; mode 0 opens empty.
        // This local dialog hides the alert field.
        InputVinDialog dialog = new InputVinDialog(mContext, source);
        if (source == 1) {
            dialog.setImageUrl(vinAreaPath);
            dialog.setVinCode(vinCode);
        }

        dialog.setOnConfirmListener(new InputVinDialog.OnConfirmListener() {
            @Override
            public void onCancel() {
                // Cancelling re-enables scanning.
                readyToScan = true;
            }

            @Override
            public void onConfirm(String vinCode) {
                // Type 1 returns the typed code at once through handleScanResult; other types look
                // it up only with a network connection, and the dialog stays open otherwise.
                if (entryType == 1) {
                    dialog.dismiss();
                    handleScanResult(vinCode);
                } else if (CheckNetwork.checkNetwork2(mContext)) {
                    ScanActivity.this.vinCode = vinCode;
                    tipInputEnabled = false;
                    baseAction.searchVin("EVENT_KEY_ORDER_VIN_QUERY", vinCode, "");
                    readyToScan = true;
                    dialog.dismiss();
                }
            }
        });

        dialog.show();
    }

    /**
     * 选择车型弹框
     */
    private void showChooseTypeDialog(List<CarBean> result) {
        // Selecting a car reruns the VIN query with its id, so the chooser opens again if the new
        // reply also holds cars.
        ChooseTypeDialog dialog = new ChooseTypeDialog(mContext);
        dialog.setData(result);
        dialog.setOnSelectedListener(new ChooseTypeDialog.OnSelectedListener() {
            @Override
            public void onSelected(String vinCode, String carId) {
                if (CheckNetwork.checkNetwork2(mContext)) {
                    ScanActivity.this.vinCode = vinCode;
                    ScanActivity.this.carId = carId;
                    System.out.println("vincode:" + vinCode + "车型：" + carId);
                    baseAction.searchVin("EVENT_KEY_ORDER_VIN_QUERY", vinCode, carId);
                }
            }
        });
        dialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialogInterface) {
                // Any dismissal re-enables camera scanning.
                readyToScan = true;
            }
        });
        dialog.show();

    }

    @Override
    public void onBackPressed() {
        // With an open line and no positive price, the payment dialog is dismissed if showing and
        // the page is finished; otherwise default back handling applies.
        if (openLine) {
            if (price > 0) {
                super.onBackPressed();
            } else {
                if (null != dialog && dialog.isShowing()) {
                    dialog.dismiss();


                }

                finish();
            }
        } else {
            super.onBackPressed();
        }
    }

}
