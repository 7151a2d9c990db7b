/*
 * Wraps PictureSelector so callers can open image, audio or video pickers and cameras with a fixed
 * set of options, and can render a chosen LocalMedia into an ImageView. Each opener builds a
 * PictureSelectionModel from an Activity or Fragment and configures it step by step. It finishes
 * with forResult(listener), which hands the selections back to the caller's listener.
 * switchOperation maps an integer media code to one opener with preset arguments. getPath chooses
 * which of a media item's paths to show, and loadPictureSelect passes that path to Glide.
 */
package com.syrator.garylianglib.imagepicker;

import android.app.Activity;
import android.content.Context;
import android.net.Uri;
import android.widget.ImageView;

import androidx.fragment.app.Fragment;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.syrator.garylianglib.R;
import com.syrator.garylianglib.util.StringUtil;
import com.luck.picture.lib.PictureSelectionModel;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.listener.OnResultCallbackListener;

/**
 * @desc  :图片选择器工具类
 */
public class PictureSelectorUtil {

    /**
     * Media codes read only by switchOperation. Any value outside 1 to 6 makes it do nothing.
     */
    public static final int MEDIA_IMAGE_ALBUM = 1; // 图片-相册
    public static final int MEDIA_IMAGE_CAMERA = 2; // 图片-拍照
    public static final int MEDIA_ADUIO_RECORD = 3; // 音频-录制
    public static final int MEDIA_ADUIO_ALBUM = 4; // 音频-相册
    public static final int MEDIA_VIDEO_RECORD = 5; // 视频-录制
    public static final int MEDIA_VIDEO_ALBUM = 6; // 视频-相册

    /**
     * The middle condition reduces to !isCompressed(). So a compressed file gives the compress
     * path, a cut one that is not compressed gives the cut path, and otherwise the original path.
     */
    public static String getPath(LocalMedia media) {
        // Trace: isCut true and isCompressed false returns here. isCut false and isCompressed
        // false reaches getPath(). isCompressed true skips both tests and reaches
        // getCompressPath() whatever isCut is.
        if (media.isCut() && !media.isCompressed()) {
            return media.getCutPath();
        } else if (!media.isCompressed() && (!media.isCut() || !media.isCompressed())) {
            return media.getPath();
        } else {
            return media.getCompressPath();
        }
    }

    /**
     * @function :图片选择器设置图片
     */
    public static void loadPictureSelect(Context context, LocalMedia media, ImageView imageView) {
        // Returns early when getPath() is empty, even if a cut or compress path exists.
        if (media == null || StringUtil.isEmpty(media.getPath())) return;
        String path = getPath(media);
        Object url;
        // Only the original path, neither cut nor compressed, is parsed as a Uri, and only when
        // PictureMimeType.isContent(path) also holds. Other paths go to Glide as plain strings.
        if (PictureMimeType.isContent(path) && !media.isCut() && !media.isCompressed()) {
            url = Uri.parse(path);
        } else {
            url = path;
        }
        // DiskCacheStrategy.ALL keeps both the source data and the center-cropped result on disk.
        // The audio placeholder shows until the image loads.
        Glide.with(context)
                .load(url)
                .centerCrop()
                .placeholder(R.drawable.picture_audio_placeholder)
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .into(imageView);
    }

    /**
     * @function :拍照
     */
    public static void openCamera(Activity activity, int cropWidth, int cropHeight, boolean cropOval, OnResultCallbackListener listener) {
        // Camera and recording openers chain openCamera(...) on the selector, while album openers
        // chain openGallery(...). Both engines are shared singletons, so every opener reuses the same instances.
        PictureSelectionModel model = PictureSelector.create(activity)
                .openCamera(PictureMimeType.ofImage());
        // Theme, style and language settings are repeated in each opener, so changing the look
        // means editing each one.
        model.theme(R.style.picture_QQ_style);
        model.isWeChatStyle(false);
        model.setLanguage(0);
        // isUseCustomCamera(true) is set here, in both video openers and in the Fragment photo
        // album. The audio openers and the Activity album set false.
        model.isUseCustomCamera(true);
        // setButtonFeatures appears only where isUseCustomCamera(true) is set: 257 in the image openers and 258 in the video
        // ones.
        model.setButtonFeatures(257);
        model.imageEngine(GlideEngine.createGlideEngine());
        model.minSelectNum(1);
        model.selectionMode(1);
        model.loadCacheResourcesCallback(GlideCacheEngine.createCacheEngine());
        model.previewImage(true);
        model.enableCrop(true);
        model.compress(true);
        // compressQuality(60) and cutOutQuality(90) are fixed here, and callers cannot change
        // them.
        model.compressQuality(60);
        model.glideOverride(160, 160);
        // withAspectRatio takes the caller's width and height as a ratio. switchOperation passes 1
        // and 1, which gives a square crop.
        model.withAspectRatio(cropWidth, cropHeight);
        model.hideBottomControls(true);
        // isGif(true) is set here and in the Fragment album, but false in the Activity album.
        model.isGif(true);
        model.freeStyleCropEnabled(true);
        // cropOval feeds circleDimmedLayer(cropOval) and showCropFrame(!cropOval), so these two
        // always get opposite values. The album openers pin showCropFrame(false).
        model.circleDimmedLayer(cropOval);
        model.showCropFrame(!cropOval);
        // showCropGrid is true only in this opener. Both photo albums set it to false.
        model.showCropGrid(true);
        model.openClickSound(false);
        model.cutOutQuality(90);
        model.minimumCompressSize(100);
        // Every setting is made before forResult(listener), which starts the picker. Selections
        // come back through listener.
        model.forResult(listener);
    }

    /**
     * @function :选择视频
     */
    public static void openVideoAlbum(Activity activity, int selectNumber, OnResultCallbackListener listener) {
        PictureSelectionModel model = PictureSelector.create(activity)
                .openGallery(PictureMimeType.ofVideo());
        model.imageEngine(GlideEngine.createGlideEngine());
        model.theme(R.style.picture_QQ_style);
        model.isWeChatStyle(false);
        model.isUseCustomCamera(true);
        model.setButtonFeatures(258);
        model.setLanguage(0);
        model.isWithVideoImage(false);
        model.loadCacheResourcesCallback(GlideCacheEngine.createCacheEngine());
        // selectNumber is the only caller-supplied setting here. openVideoRecord has no
        // counterpart and uses isSingleDirectReturn(false) where this uses true.
        model.maxVideoSelectNum(selectNumber);
        model.minVideoSelectNum(1);
        // imageSpanCount(4) is set in both video openers and both photo albums. The audio openers
        // and openCamera leave it unset.
        model.imageSpanCount(4);
        model.isReturnEmpty(false);
        model.selectionMode(2);
        model.isSingleDirectReturn(true);
        model.previewVideo(true);
        model.isCamera(true);
        model.isZoomAnim(true);
        model.enableCrop(true);
        model.hideBottomControls(true);
        model.forResult(listener);
    }

    /**
     * @function :选择音频
     */
    public static void openAudiooAlbum(Activity activity, OnResultCallbackListener listener) {
        // The audio album and audio recording openers differ only in openGallery versus
        // openCamera, in selectionMode 2 versus 1, and in synOrAsy(true), which only the album
        // sets.
        PictureSelectionModel model = PictureSelector.create(activity)
                .openGallery(PictureMimeType.ofAudio());
        model.theme(R.style.picture_QQ_style);
        model.isWeChatStyle(false);
        model.setLanguage(0);
        model.isUseCustomCamera(false);
        model.imageEngine(GlideEngine.createGlideEngine());
        model.minSelectNum(1);
        model.enablePreviewAudio(true);
        model.selectionMode(2);
        model.synOrAsy(true);
        model.loadCacheResourcesCallback(GlideCacheEngine.createCacheEngine());
        // The audio openers pass the same compression values as openCamera.
        model.compress(true);
        model.compressQuality(60);
        model.cutOutQuality(90);
        model.minimumCompressSize(100);
        model.forResult(listener);
    }

    /**
     * @function :音频x录制
     */
    public static void openRecordAdio(Activity activity, OnResultCallbackListener listener) {
        PictureSelectionModel model = PictureSelector.create(activity)
                .openCamera(PictureMimeType.ofAudio());
        model.theme(R.style.picture_QQ_style);
        model.isWeChatStyle(false);
        model.setLanguage(0);
        model.isUseCustomCamera(false);
        model.imageEngine(GlideEngine.createGlideEngine());
        model.minSelectNum(1);
        model.selectionMode(1);
        model.enablePreviewAudio(true);
        model.loadCacheResourcesCallback(GlideCacheEngine.createCacheEngine());
        model.compress(true);
        model.compressQuality(60);
        model.cutOutQuality(90);
        model.minimumCompressSize(100);
        model.forResult(listener);
    }

    /**
     * @function :录制 如果PictureSelector.create(activity).openCamera的话，就只能拍照或录像
     */
    public static void openVideoRecord(Activity activity, OnResultCallbackListener listener) {
        // Apart from starting with openCamera rather than openGallery, the settings below follow
        // openVideoAlbum.
        PictureSelectionModel model = PictureSelector.create(activity)
                .openCamera(PictureMimeType.ofVideo());

        model.imageEngine(GlideEngine.createGlideEngine());
        model.theme(R.style.picture_QQ_style);
        model.isWeChatStyle(false);
        model.isUseCustomCamera(true);
        model.setButtonFeatures(258);
        model.setLanguage(0);
        model.isWithVideoImage(false);
        model.loadCacheResourcesCallback(GlideCacheEngine.createCacheEngine());
        model.minVideoSelectNum(1);
        model.imageSpanCount(4);
        model.isReturnEmpty(false);
        model.selectionMode(2);
        model.isSingleDirectReturn(false);
        model.previewVideo(true);
        model.isCamera(true);
        model.isZoomAnim(true);
        model.enableCrop(true);
        model.hideBottomControls(true);
        model.forResult(listener);
    }

    /**
     * @function :相册
     */
    public static void OpenPhotoAlbum(Activity activity, int selectNumber, int cropWidth,
                                      int cropHeight, boolean cropOval, OnResultCallbackListener listener) {
        // The Activity and Fragment overloads are not interchangeable. This one is single-select
        // without custom camera, crop or gif, with minimumCompressSize 200. The Fragment form is
        // multi-select with custom camera, crop and gif, and minimumCompressSize 100.
        PictureSelectionModel model = PictureSelector.create(activity)
                .openGallery(PictureMimeType.ofImage());
        model.imageEngine(GlideEngine.createGlideEngine());
        model.theme(R.style.picture_QQ_style);
        model.isWeChatStyle(false);
        model.isUseCustomCamera(false);
        model.setLanguage(0);
        model.isWithVideoImage(false);
        model.loadCacheResourcesCallback(GlideCacheEngine.createCacheEngine());
        // selectNumber becomes maxSelectNum, with a minimum of 1. switchOperation passes 1, so
        // exactly one image may be picked.
        model.maxSelectNum(selectNumber);
        model.minSelectNum(1);
        model.imageSpanCount(4);
        model.isReturnEmpty(false);
        model.selectionMode(1);
        model.isSingleDirectReturn(true);
        model.previewImage(true);
        model.isCamera(true);
        model.isZoomAnim(true);
        model.enableCrop(false);
        model.withAspectRatio(cropWidth, cropHeight);
        model.hideBottomControls(true);
        model.isGif(false);
        model.previewEggs(true);
        model.freeStyleCropEnabled(true);
        model.circleDimmedLayer(cropOval);
        model.showCropFrame(false);
        model.showCropGrid(false);
        model.cutOutQuality(90);
        model.minimumCompressSize(200);
        model.forResult(listener);
    }

    /**
     * @function :相册
     */
    public static void OpenPhotoAlbum(Fragment fragment, int selectNumber, int cropWidth, int cropHeight, boolean cropOval, OnResultCallbackListener listener) {
        // PictureSelector.create(fragment) ties the picker to the Fragment. This is the only
        // opener not started from an Activity.
        PictureSelectionModel model = PictureSelector.create(fragment)
                .openGallery(PictureMimeType.ofImage());
        model.imageEngine(GlideEngine.createGlideEngine());
        model.theme(R.style.picture_QQ_style);
        model.isWeChatStyle(false);
        model.isUseCustomCamera(true);
        model.setButtonFeatures(257);
        model.setLanguage(0);
        model.isWithVideoImage(false);
        model.loadCacheResourcesCallback(GlideCacheEngine.createCacheEngine());
        // selectNumber again caps maxSelectNum, with minSelectNum 1.
        model.maxSelectNum(selectNumber);
        model.minSelectNum(1);
        model.imageSpanCount(4);
        model.isReturnEmpty(false);
        model.selectionMode(2);
        model.isSingleDirectReturn(true);
        model.previewImage(true);
        model.previewEggs(true);
        model.isCamera(true);
        model.isZoomAnim(true);
        model.enableCrop(true);
        model.withAspectRatio(cropWidth, cropHeight);
        model.hideBottomControls(true);
        model.isGif(true);
        model.freeStyleCropEnabled(true);
        model.circleDimmedLayer(cropOval);
        model.showCropFrame(false);
        model.showCropGrid(false);
        model.cutOutQuality(90);
        model.minimumCompressSize(100);
        model.forResult(listener);
    }

    /**
     * Each code opens one picker with preset arguments and passes listener through unchanged. An
     * unknown mediaType opens nothing, so listener is never called.
     */
    public static void switchOperation(Activity activity, int mediaType, OnResultCallbackListener listener) {
        switch (mediaType) {
            case MEDIA_IMAGE_ALBUM:
                // Activity album with at most one image and a 1:1 ratio. cropOval is false, so
                // there is no circular dimmed layer.
                OpenPhotoAlbum(activity, 1, 1, 1, false, listener);
                break;
            case MEDIA_IMAGE_CAMERA:
                // Camera with a 1:1 ratio. cropOval false gives circleDimmedLayer(false) and
                // showCropFrame(true).
                openCamera(activity, 1, 1, false, listener);
                break;
            case MEDIA_ADUIO_RECORD:
                openRecordAdio(activity, listener);
                break;
            case MEDIA_ADUIO_ALBUM:
                openAudiooAlbum(activity, listener);
                break;
            case MEDIA_VIDEO_RECORD:
                openVideoRecord(activity, listener);
                break;
            case MEDIA_VIDEO_ALBUM:
                // Video album allowing up to two videos.
                openVideoAlbum(activity, 2, listener);
                break;
            default:
                break;
        }
    }
}
