/*
 * Hosts the camera preview on a SurfaceView: when the surface is created it opens the camera,
 * picks preview and picture sizes from AdapterSizeUtil's lists according to the quality grade,
 * sets focus, orientation and exposure, starts the preview and forwards each preview frame to a
 * listener. When the surface is destroyed it releases the camera, the timer and the shutter tone.
 * The camera, the chosen sizes and one Timer are shared by these steps; the Timer drives a
 * repeating focus task when only auto focus is available and a 2-second throttle for manual focus
 * calls. Listeners must be set before the surface is created to receive the size report.
 */
package com.telnero.camera;

import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageManager;
import android.graphics.ImageFormat;
import android.hardware.Camera;
import android.media.AudioManager;
import android.media.ToneGenerator;
import android.os.Build;
import android.util.Log;
import android.view.Display;
import android.view.Surface;
import android.view.SurfaceHolder;
import android.view.SurfaceView;

import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

public class CommonCameraView extends SurfaceView implements SurfaceHolder.Callback, Camera.PreviewCallback {
    /**
     * Grade values compared with cameraSizeGrade: HIGH looks for a preview height between 900 and
     * 1300, any other grade between 600 and 900, and each grade selects its own picture size.
     */
    public static final int HIGH = 111;
    public static final int MEDIUM = 222;
    public static final int LOW = 333;
    public Camera mCamera;
    public SurfaceHolder mHolder;
    public Activity activity;
    public final String TAG = "CommonCameraView";
    //屏幕真实宽
    public int surfaceWidth;
    //屏幕真实高
    public int surfaceHeight;
    //图片清晰度
    public int cameraSizeGrade;
    //匹配预览尺寸
    public int preWidth;
    public int preHeight;
    //匹配图片尺寸
    public int pictureWidth;
    public int pictureHeight;
    /**
     * alterFlash indexes this array: 0 auto, 1 on, 2 off, 3 torch.
     */
    public String[] flashModels = {Camera.Parameters.FLASH_MODE_AUTO, Camera.Parameters.FLASH_MODE_ON, Camera.Parameters.FLASH_MODE_OFF, Camera.Parameters.FLASH_MODE_TORCH};
    /**
     * When true, setTakePicture passes shutterCallback so a beep plays on capture.
     */
    public boolean isOnShutter = false;
    /**
     * Applied by initCameraParam after the base parameters are set, and only when nonzero.
     */
    public int mExposureCompensationLevel = 0;
    public int cameraId = 0;
    /**
     * Written by setExposureCompensationLevel and setSeekNumber; initCameraParam works on its own
     * local copy.
     */
    public Camera.Parameters parameters;
    /**
     * Picture size candidates for each grade, filled by initCameraParam.
     */
    public Camera.Size high;
    public Camera.Size medium;
    public Camera.Size low;
    public PreviewFrameListener listener;
    public CameraSizeListener cameraSizeListener;
    /**
     * Set when continuous-picture focus is missing but auto focus exists; it turns on the
     * repeating focus task and makes setCameraAutoFocus do nothing.
     */
    public boolean mAutoFocus = false;
    /**
     * Shared by the repeating focus task and the throttle reset; surfaceDestroyed replaces it
     * because a cancelled java.util.Timer rejects new tasks.
     */
    public Timer mTimer = new Timer();
    /**
     * Gate for setCameraAutoFocus: false for 2 seconds after a manual focus call.
     */
    public boolean isAutoFocus = true;

    /**
     * The context is cast to Activity, so any other Context throws ClassCastException; the camera
     * is opened later, in surfaceCreated.
     */
    public CommonCameraView(Context context, int surfaceWidth, int surfaceHeigh, int cameraSizeGrade, int cameraId) {
        super(context);
        activity = (Activity) context;
        this.surfaceWidth = surfaceWidth;
        this.surfaceHeight = surfaceHeigh;
        this.cameraSizeGrade = cameraSizeGrade;
        this.cameraId = cameraId;
        mHolder = getHolder();
        mHolder.addCallback(this);
    }

    @Override
    public void surfaceCreated(SurfaceHolder holder) {
        // The camera is opened only once; if open or setPreviewDisplay throws, for example when
        // camera permission is missing, any opened camera is released and null is reported so the
        // listener can tell failure from a size report.
        if (mCamera == null) {
            try {
                mCamera = Camera.open(cameraId);
                mCamera.setPreviewDisplay(holder);
            } catch (Exception e) {
                e.printStackTrace();
                if (mCamera != null) {
                    mCamera.release();
                    mCamera = null;
                }
                if (cameraSizeListener != null) {
                    cameraSizeListener.onCameraSizeChanged(null);
                }
                Log.e(TAG, "提示相机权限为打开");
                return;
            }
        }
        // Runs for a freshly opened camera and for one that is already open.
        initCameraParam();
    }

    @Override
    public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
    }

    @Override
    public void surfaceDestroyed(SurfaceHolder holder) {
        if (mCamera != null) {
            // Clearing the frame callback before stopping keeps onPreviewFrame from firing during
            // release.
            mCamera.setPreviewCallback(null);
            mCamera.stopPreview();
            mCamera.release();
            mCamera = null;
        }
        mTimer.cancel();
        mTimer = new Timer();
        // Re-arms the focus throttle in case its reset task was cancelled along with the old
        // timer.
        isAutoFocus = true;
        if (mTone != null) {
            mTone.release();
            mTone = null;
        }
    }

    /**
     * Combines the display rotation with the sensor mounting angle. Back camera mounted at 90 with
     * display ROTATION_0 gives (90-0+360)%360 = 90; front camera at 270 gives (270+0)%360 = 270,
     * then (360-270)%360 = 90 to undo the mirror.
     */
    private int getPreviewRotateDegree() {
        Display display = activity.getWindowManager().getDefaultDisplay();
        // Returns a Surface.ROTATION_* constant, mapped to degrees below.
        int degrees = display.getOrientation();
        int rotation = 0;
        switch (degrees) {
            case Surface.ROTATION_270:
                rotation = 270;
                break;
            case Surface.ROTATION_180:
                rotation = 180;
                break;
            case Surface.ROTATION_90:
                rotation = 90;
                break;
            case Surface.ROTATION_0:
                rotation = 0;
                break;
            default:
                break;
        }
        int result;
        Camera.CameraInfo info = new Camera.CameraInfo();
        Camera.getCameraInfo(cameraId, info);
        if (info.facing == Camera.CameraInfo.CAMERA_FACING_FRONT) {
            Camera.getCameraInfo(Camera.CameraInfo.CAMERA_FACING_FRONT, info);
            result = (info.orientation + rotation) % 360;
            result = (360 - result) % 360;  // compensate the mirror
        } else {
            // back-facing
            Camera.getCameraInfo(Camera.CameraInfo.CAMERA_FACING_BACK, info);
            result = (info.orientation - rotation + 360) % 360;
        }
        return result;
    }

    /**
     * 设置相机默认属性 并开启预览
     */
    public void initCameraParam() {
        //初始化相机参数
        Camera.Parameters parameters = mCamera.getParameters();
        //设置预览尺寸
        List<Camera.Size> previewSizes = parameters.getSupportedPreviewSizes();
        List<Camera.Size> pictureSizes = parameters.getSupportedPictureSizes();
        AdapterSizeUtil adapterSizeUtil = new AdapterSizeUtil();
        List<Camera.Size> pre = adapterSizeUtil.getOptimalPreviewSizes(previewSizes, surfaceWidth, surfaceHeight);
        if (pre != null && pre.size() > 0) {
            // In the widest-first list, the first size inside the grade's height window wins; if
            // none falls inside, each step overwrites the fields, so the last, narrowest size
            // remains. Heights [1440, 1080, 720] give 1080 for HIGH and 720 for other grades.
            if (pre.size() > 1) {
                for (int i = 0; i < pre.size(); i++) {
                    if (cameraSizeGrade == HIGH) {
                        if (pre.get(i).height > 900 && pre.get(i).height < 1300) {
                            preWidth = pre.get(i).width;
                            preHeight = pre.get(i).height;
                            break;
                        } else {
                            preWidth = pre.get(i).width;
                            preHeight = pre.get(i).height;
                        }
                    } else {
                        if (pre.get(i).height > 600 && pre.get(i).height < 900) {
                            preWidth = pre.get(i).width;
                            preHeight = pre.get(i).height;
                            break;
                        } else {
                            preWidth = pre.get(i).width;
                            preHeight = pre.get(i).height;
                        }
                    }
                }
            } else {
                // A single match is used whatever the grade.
                preWidth = pre.get(0).width;
                preHeight = pre.get(0).height;
            }
        }

        List<Camera.Size> pres = adapterSizeUtil.getOptimalPictureSizes(pictureSizes, surfaceWidth, surfaceHeight);
        //设置图片尺寸
        if (pres != null && pres.size() > 0) {
            // With one to three matches the sizes are shared out in order, repeating the narrower
            // one when there are fewer than three.
            if (pres.size() == 1) {
                high = pres.get(0);
                medium = pres.get(0);
                low = pres.get(0);
            } else if (pres.size() == 2) {
                high = pres.get(0);
                medium = pres.get(1);
                low = pres.get(1);
            } else if (pres.size() == 3) {
                high = pres.get(0);
                medium = pres.get(1);
                low = pres.get(2);
            } else if (pres.size() > 3) {
                // With more than three, the first (widest) size in each height band is taken: high
                // from 3000 to 4000, medium from 2000 to 3000, low from 1000 to 2000.
                for (int y = 0; y < pres.size(); y++) {
                    if (pres.get(y).height > 3000 && pres.get(y).height < 4000) {
                        if (high == null) {
                            high = pres.get(y);
                        }
                    } else if (pres.get(y).height > 2000 && pres.get(y).height < 3000) {
                        if (medium == null) {
                            medium = pres.get(y);
                        }
                    } else if (pres.get(y).height > 1000 && pres.get(y).height < 2000) {
                        if (low == null) {
                            low = pres.get(y);
                        }
                    }
                }
                // Without a high-band size, the two widest fill high and medium.
                if (high == null) {
                    high = pres.get(0);
                    medium = pres.get(1);
                }
                if (medium == null) {
                    // Middle fallback: with 5 sizes, (5+1)*0.5 = 3, so index 3.
                    medium = pres.get((int) ((pres.size() + 1) * 0.5));
                }
                if (low == null) {
                    low = pres.get(pres.size() - 1);
                }
            }

            // An unknown grade leaves the picture fields at their previous values.
            switch (cameraSizeGrade) {
                case HIGH:
                    pictureWidth = high.width;
                    pictureHeight = high.height;
                    break;
                case MEDIUM:
                    pictureWidth = medium.width;
                    pictureHeight = medium.height;
                    break;
                case LOW:
                    pictureWidth = low.width;
                    pictureHeight = low.height;
                    break;
                default:
                    break;
            }
            // Preview and picture sizes are applied only inside this block, so with no matching
            // picture size the camera keeps its own defaults.
            parameters.setPreviewSize(preWidth, preHeight);
            parameters.setPictureSize(pictureWidth, pictureHeight);
        }
        //设置生成图片编码格式
        parameters.setPictureFormat(ImageFormat.JPEG);
        Log.e("previewSize", "preWidth:" + preWidth + ",preHeight:" + preHeight);
        Log.e("pictureSize", "pictureWidth:" + pictureWidth + ",pictureHeight:" + pictureHeight);

        List<String> focusModes = parameters.getSupportedFocusModes();
        // Continuous focus is preferred because it needs no periodic calls; plain auto focus sets
        // mAutoFocus so the timer below keeps refocusing.
        if (focusModes.contains(Camera.Parameters.FOCUS_MODE_CONTINUOUS_PICTURE)) {
            parameters.setFocusMode(Camera.Parameters.FOCUS_MODE_CONTINUOUS_PICTURE);
        } else if (focusModes.contains(Camera.Parameters.FOCUS_MODE_AUTO)) {
            mAutoFocus = true;
            parameters.setFocusMode(Camera.Parameters.FOCUS_MODE_AUTO);
        }

        int displayOrientation = getPreviewRotateDegree();
        mCamera.setDisplayOrientation(displayOrientation);

        // The callback is set before startPreview so the first frames reach the listener.
        mCamera.setPreviewCallback(CommonCameraView.this);
        //设置属性
        mCamera.setParameters(parameters);
        // Exposure is set after setParameters because setExposureCompensationLevel reads the
        // parameters back from the camera and writes them itself.
        if (mExposureCompensationLevel != 0) {
            setExposureCompensationLevel(mExposureCompensationLevel);
        }
        mCamera.startPreview();
        if (cameraSizeListener != null) {
            // Array order is preview width, preview height, picture width, picture height.
            cameraSizeListener.onCameraSizeChanged(new int[]{preWidth, preHeight, pictureWidth, pictureHeight});
        }
        Log.e(TAG, mAutoFocus + "");
        if (mAutoFocus) {
            // Starts at once and repeats every 2500 ms on the Timer's thread; cancelling before
            // each autoFocus restarts a focus that is still running, and a RuntimeException, such
            // as one after the camera is released, is only logged.
            mTimer.schedule(new TimerTask() {
                @Override
                public void run() {
                    if (mCamera != null) {
                        try {
                            mCamera.cancelAutoFocus();
                            mCamera.autoFocus(null);
                            Log.e(TAG, "对焦");
                        } catch (RuntimeException e) {
                            Log.e(TAG, "对焦异常！");
                        }
                    }
                }
            }, 0, 2500);
        }
    }

    /**
     * 返回模块版本信息
     *
     * @return 版本号
     */
    public int getVersion() {
        return 2;
    }

    public void setTakePicture(Camera.PictureCallback pictureCallback) {
        if (mCamera != null) {
            // Without a raw callback, pictureCallback receives the JPEG data set in
            // initCameraParam; the preview stops after capture, and setPreviewCamera restarts it.
            mCamera.takePicture(isOnShutter ? shutterCallback : null, null, pictureCallback);
        }
    }

    private ToneGenerator mTone;

    public Camera.ShutterCallback shutterCallback = new Camera.ShutterCallback() {
        @Override
        public void onShutter() {
            // Created on first use and released in surfaceDestroyed.
            if (mTone == null) {
                mTone = new ToneGenerator(AudioManager.STREAM_SYSTEM, 0);
            }
            mTone.startTone(ToneGenerator.TONE_PROP_BEEP);
        }
    };

    public void setOnShutter(boolean onShutter) {
        this.isOnShutter = onShutter;
    }

    @Override
    public void onPreviewFrame(byte[] data, Camera camera) {
        if (listener != null) {
            listener.onFrameData(data);
        }
    }


    public interface PreviewFrameListener {
        void onFrameData(byte[] bytes);
    }

    public void setOnPreviewFrameListener(PreviewFrameListener listener) {
        this.listener = listener;
    }

    public String getSystemModel() {
        return Build.MODEL;
    }

    /**
     * model indexes flashModels; false means no camera, no parameters or no flash on the device.
     */
    public boolean alterFlash(int model) {
        if (mCamera == null) {
            return false;
        }
        Camera.Parameters parameters = mCamera.getParameters();
        if (parameters == null) {
            return false;
        }
        if (getContext().getPackageManager().hasSystemFeature(PackageManager.FEATURE_CAMERA_FLASH)) {
            parameters.setFlashMode(flashModels[model]);
            mCamera.setParameters(parameters);
            return true;
        } else {
            return false;
        }
    }

    /**
     * With an open camera, this restarts the preview and re-registers the frame callback, for
     * example after takePicture. Otherwise it reopens the camera given by cameraId.
     */
    public void setPreviewCamera() {
        // Restarting the preview also re-applies continuous focus where supported.
        if (mCamera != null) {
            mCamera.startPreview();
            Camera.Parameters params = mCamera.getParameters();
            List<String> focusModes = params.getSupportedFocusModes();
            if (focusModes.contains(Camera.Parameters.FOCUS_MODE_CONTINUOUS_PICTURE)) {
                params.setFocusMode(Camera.Parameters.FOCUS_MODE_CONTINUOUS_PICTURE);
            }
            mCamera.setParameters(params);
            mCamera.setPreviewCallback(CommonCameraView.this);
        } else {
            // The reopen path follows the same steps as surfaceCreated, including the null report
            // on failure.
            try {
                mHolder = getHolder();
                mHolder.addCallback(this);
                mCamera = Camera.open(cameraId);
                mCamera.setPreviewDisplay(mHolder);
            } catch (Exception e) {
                e.printStackTrace();
                if (mCamera != null) {
                    mCamera.release();
                    mCamera = null;
                }
                if (cameraSizeListener != null) {
                    cameraSizeListener.onCameraSizeChanged(null);
                }
                Log.e(TAG, "提示相机权限为打开");
                return;
            }
            initCameraParam();
        }
    }

    public void setOnCameraSizeListener(CameraSizeListener listener) {
        this.cameraSizeListener = listener;
    }

    public interface CameraSizeListener {
        void onCameraSizeChanged(int[] previewSizeAndPictureSize);
    }

    /**
     * 设置初始曝光补偿
     */
    public void setInitExposureCompensationLevel(int level) {
        // Only stored; initCameraParam applies it at the next camera setup.
        this.mExposureCompensationLevel = level;
    }

    /**
     * 设置曝光补偿
     */
    public void setExposureCompensationLevel(int level) {
        try {
            if (mCamera != null) {
                parameters = mCamera.getParameters();
                parameters.getExposureCompensation();
                int minLevel = parameters.getMinExposureCompensation();
                int maxLevel = parameters.getMaxExposureCompensation();
                float step = parameters.getExposureCompensationStep();
                // level scales in quarters of the steps up to the maximum: with max 4 and step
                // 0.5, num is 8 and num/4 is 2, so level 1 gives 1.0, level 3 gives 3.0 and level
                // 5 gives 5.0, clamped to 4.
                int num = (int) (maxLevel / step);
                float nowLevel = (level * step) * (num / 4);
                if (nowLevel < minLevel) {
                    nowLevel = minLevel;
                } else if (nowLevel > maxLevel) {
                    nowLevel = maxLevel;
                }
                // The fraction is truncated toward zero before it is set.
                parameters.setExposureCompensation((int) nowLevel);
                mCamera.setParameters(parameters);
            }
        } catch (RuntimeException e) {
            Log.e(TAG, "曝光补偿设置异常！");
        }
    }

    /**
     * 设置焦距范围
     *
     * @param number 0-20
     */
    public void setSeekNumber(int number) {
        try {
            if (mCamera != null) {
                parameters = mCamera.getParameters();
                // Integer scaling of the 0-20 slider: with a maximum zoom of 30, 10 gives 15, 0
                // gives 0 and 20 gives the maximum.
                int now = parameters.getMaxZoom() * number / 20;
                Log.e("" + number, "" + now);
                parameters.setZoom(now);
                mCamera.setParameters(parameters);
            }
        } catch (RuntimeException e) {
            Log.e(TAG, "调节焦距异常！");
        }
    }

    /**
     * 对焦
     */
    public void setCameraAutoFocus() {
        // Returns while the 2-second throttle is active.
        if (!isAutoFocus) {
            return;
        }
        // When mAutoFocus is true the repeating task already focuses, so nothing happens here.
        if (!mAutoFocus) {
            //如果摄像头不支持自动聚焦，就需要进行手动聚焦
            isAutoFocus = false;
            if (mCamera != null) {
                Camera.Parameters params = mCamera.getParameters();
                if (params != null) {
                    String focusMode = params.getFocusMode();
                    if (focusMode != null) {
                        // The mode changes only when auto focus is supported and not already set.
                        if (!focusMode.equals(Camera.Parameters.FOCUS_MODE_AUTO) && params.getSupportedFocusModes().contains(Camera.Parameters.FOCUS_MODE_AUTO)) {
                            params.setFocusMode(Camera.Parameters.FOCUS_MODE_AUTO);//聚焦模式为自动
                            mCamera.setParameters(params);
                        }
                    } else if (params.getSupportedFocusModes().contains(Camera.Parameters.FOCUS_MODE_AUTO)) {
                        params.setFocusMode(Camera.Parameters.FOCUS_MODE_AUTO);//聚焦模式为自动
                        mCamera.setParameters(params);
                    }
                }
                try {
                    mCamera.cancelAutoFocus();
                    mCamera.autoFocus(null);
                    //无论对焦是否成功，都过一段时间在调一次，2s
                } catch (RuntimeException e) {
                    Log.e(TAG, "对焦异常！");
                }
            }
            // Re-opens the gate after 2000 ms, even when there is no camera.
            mTimer.schedule(new TimerTask() {
                @Override
                public void run() {
                    isAutoFocus = true;
                }
            }, 2000);
        }
    }
}
