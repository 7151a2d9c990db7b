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
     * Media type codes accepted by switchOperation. Any other value does nothing.
     */
    public static final int MEDIA_IMAGE_ALBUM = 1; // 图片-相册
    public static final int MEDIA_IMAGE_CAMERA = 2; // 图片-拍照
    public static final int MEDIA_ADUIO_RECORD = 3; // 音频-录制
    public static final int MEDIA_ADUIO_ALBUM = 4; // 音频-相册
    public static final int MEDIA_VIDEO_RECORD = 5; // 视频-录制
    public static final int MEDIA_VIDEO_ALBUM = 6; // 视频-相册

    /**
     * The middle condition reduces to !media.p(). So p() true gives c(), q() true with p() false
     * gives d(), and both false gives k().
     */
    public static String getPath(LocalMedia media) {
        if (media.q() && !media.p()) {
            return media.d();
        } else if (!media.p() && (!media.q() || !media.p())) {
            return media.k();
        } else {
            return media.c();
        }
    }

    /**
     * @function :图片选择器设置图片
     */
    public static void loadPictureSelect(Context context, LocalMedia media, ImageView imageView) {
        // Returns early when k() is empty, even if d() or c() would supply a path.
        if (media == null || StringUtil.isEmpty(media.k())) return;
        String path = getPath(media);
        Object url;
        // Only the k() case, where q() and p() are both false, is parsed as a Uri, and only when
        // PictureMimeType.d(path) also holds. Other paths go to Glide as plain strings.
        if (PictureMimeType.d(path) && !media.q() && !media.p()) {
            url = Uri.parse(path);
        } else {
            url = path;
        }
        Glide.f(context)
                .load_10(url)
                .centerCrop()
                .placeholder(R.drawable.picture_audio_placeholder)
                .diskCacheStrategy(DiskCacheStrategy.a)
                .into(imageView);
    }

    /**
     * @function :拍照
     */
    public static void openCamera(Activity activity, int cropWidth, int cropHeight, boolean cropOval, OnResultCallbackListener listener) {
        // Camera and recording openers chain a(...) on the selector, while album openers chain
        // b(...). Both engines are shared singletons, so every opener reuses the same instances.
        PictureSelectionModel model = PictureSelector.a(activity)
                .a(PictureMimeType.d());
        model.l(R.style.picture_QQ_style);
        model.m(false);
        model.k(0);
        model.l(true);
        // j(...) appears only where l(true) is set: 257 in the image openers and 258 in the video
        // ones.
        model.j(257);
        model.a(GlideEngine.createGlideEngine());
        model.f(1);
        model.i(1);
        model.a(GlideCacheEngine.createCacheEngine());
        model.q(true);
        model.c(true);
        model.b(true);
        model.a(60);
        model.a(160, 160);
        model.b(cropWidth, cropHeight);
        model.f(true);
        model.h(true);
        model.e(true);
        // cropOval feeds a(cropOval) and s(!cropOval), so these two always get opposite values.
        // The album openers pin s(false).
        model.a(cropOval);
        model.s(!cropOval);
        model.t(true);
        model.o(false);
        model.b(90);
        model.h(100);
        // Every opener passes the listener last, after all settings are on the model.
        model.a(listener);
    }

    /**
     * @function :选择视频
     */
    public static void openVideoAlbum(Activity activity, int selectNumber, OnResultCallbackListener listener) {
        PictureSelectionModel model = PictureSelector.a(activity)
                .b(PictureMimeType.f());
        model.a(GlideEngine.createGlideEngine());
        model.l(R.style.picture_QQ_style);
        model.m(false);
        model.l(true);
        model.j(258);
        model.k(0);
        model.n(false);
        model.a(GlideCacheEngine.createCacheEngine());
        // selectNumber is the only caller-supplied setting here. openVideoRecord has no
        // counterpart and uses k(false) where this uses k(true).
        model.e(selectNumber);
        model.g(1);
        model.c(4);
        model.j(false);
        model.i(2);
        model.k(true);
        model.r(true);
        model.g(true);
        model.i(true);
        model.c(true);
        model.f(true);
        model.a(listener);
    }

    /**
     * @function :选择音频
     */
    public static void openAudiooAlbum(Activity activity, OnResultCallbackListener listener) {
        PictureSelectionModel model = PictureSelector.a(activity)
                .b(PictureMimeType.b());
        model.l(R.style.picture_QQ_style);
        model.m(false);
        model.k(0);
        model.l(false);
        model.a(GlideEngine.createGlideEngine());
        model.f(1);
        model.d(true);
        model.i(2);
        model.u(true);
        model.a(GlideCacheEngine.createCacheEngine());
        model.b(true);
        model.a(60);
        model.b(90);
        model.h(100);
        model.a(listener);
    }

    /**
     * @function :音频x录制
     */
    public static void openRecordAdio(Activity activity, OnResultCallbackListener listener) {
        PictureSelectionModel model = PictureSelector.a(activity)
                .a(PictureMimeType.b());
        model.l(R.style.picture_QQ_style);
        model.m(false);
        model.k(0);
        model.l(false);
        model.a(GlideEngine.createGlideEngine());
        model.f(1);
        model.i(1);
        model.d(true);
        model.a(GlideCacheEngine.createCacheEngine());
        model.b(true);
        model.a(60);
        model.b(90);
        model.h(100);
        model.a(listener);
    }

    /**
     * @function :录制 如果PictureSelector.create(activity).openCamera的话，就只能拍照或录像
     */
    public static void openVideoRecord(Activity activity, OnResultCallbackListener listener) {
        PictureSelectionModel model = PictureSelector.a(activity)
                .a(PictureMimeType.f());

        model.a(GlideEngine.createGlideEngine());
        model.l(R.style.picture_QQ_style);
        model.m(false);
        model.l(true);
        model.j(258);
        model.k(0);
        model.n(false);
        model.a(GlideCacheEngine.createCacheEngine());
        model.g(1);
        model.c(4);
        model.j(false);
        model.i(2);
        model.k(false);
        model.r(true);
        model.g(true);
        model.i(true);
        model.c(true);
        model.f(true);
        model.a(listener);
    }

    /**
     * @function :相册
     */
    public static void OpenPhotoAlbum(Activity activity, int selectNumber, int cropWidth,
                                      int cropHeight, boolean cropOval, OnResultCallbackListener listener) {
        // The Activity and Fragment overloads are not interchangeable. This one uses l(false),
        // i(1), c(false), h(false) and h(200) and sets no j(257). The Fragment form uses l(true),
        // j(257), i(2), c(true), h(true) and h(100).
        PictureSelectionModel model = PictureSelector.a(activity)
                .b(PictureMimeType.d());
        model.a(GlideEngine.createGlideEngine());
        model.l(R.style.picture_QQ_style);
        model.m(false);
        model.l(false);
        model.k(0);
        model.n(false);
        model.a(GlideCacheEngine.createCacheEngine());
        model.d(selectNumber);
        model.f(1);
        model.c(4);
        model.j(false);
        model.i(1);
        model.k(true);
        model.q(true);
        model.g(true);
        model.i(true);
        model.c(false);
        model.b(cropWidth, cropHeight);
        model.f(true);
        model.h(false);
        model.p(true);
        model.e(true);
        model.a(cropOval);
        model.s(false);
        model.t(false);
        model.b(90);
        model.h(200);
        model.a(listener);
    }

    /**
     * @function :相册
     */
    public static void OpenPhotoAlbum(Fragment fragment, int selectNumber, int cropWidth, int cropHeight, boolean cropOval, OnResultCallbackListener listener) {
        PictureSelectionModel model = PictureSelector.a(fragment)
                .b(PictureMimeType.d());
        model.a(GlideEngine.createGlideEngine());
        model.l(R.style.picture_QQ_style);
        model.m(false);
        model.l(true);
        model.j(257);
        model.k(0);
        model.n(false);
        model.a(GlideCacheEngine.createCacheEngine());
        model.d(selectNumber);
        model.f(1);
        model.c(4);
        model.j(false);
        model.i(2);
        model.k(true);
        model.q(true);
        model.p(true);
        model.g(true);
        model.i(true);
        model.c(true);
        model.b(cropWidth, cropHeight);
        model.f(true);
        model.h(true);
        model.e(true);
        model.a(cropOval);
        model.s(false);
        model.t(false);
        model.b(90);
        model.h(100);
        model.a(listener);
    }

    /**
     * The image album allows 1 item, and the album and camera both pass 1 and 1 as cropWidth and
     * cropHeight. cropOval is false in both image cases, and the video album allows 2 items.
     */
    public static void switchOperation(Activity activity, int mediaType, OnResultCallbackListener listener) {
        switch (mediaType) {
            case MEDIA_IMAGE_ALBUM:
                OpenPhotoAlbum(activity, 1, 1, 1, false, listener);
                break;
            case MEDIA_IMAGE_CAMERA:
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
                openVideoAlbum(activity, 2, listener);
                break;
            default:
                break;
        }
    }
}
