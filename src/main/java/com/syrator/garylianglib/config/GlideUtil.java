/*
 * Static helpers that load images with Glide's generated GlideApp into an ImageView or into a
 * callback. Every URL loader that takes a holder resource has the same shape: a null or empty url
 * sets a fallback drawable resource directly, otherwise a request with placeholder and error
 * drawables is built. Several of them turn off both the memory and the disk cache, so each call
 * fetches the url again. pauseRequests and resumeRequests act on the request manager of the
 * application context obtained from NetApplication, not on one scoped to an activity.
 */
package com.syrator.garylianglib.config;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.util.Log;
import android.widget.ImageView;

import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.target.Target;
import com.bumptech.glide.request.transition.Transition;
import com.telvedor.retrofitnet.NetApplication;
import com.syrator.garylianglib.util.L;

import io.reactivex.annotations.Nullable;

public class GlideUtil {

    /**
     * 设置从链接加载到bitmap
     */
    public static void getBitmap(Context context, String url, final OnGlideClickListener onGlideClickListener) {
        // Decodes url into a Bitmap at its original size, since SimpleTarget requests no fixed
        // size; failures are reported to getBitmeFail, the bitmap to getBitmeSuccess, and a null
        // listener just means no callback.
        GlideApp.with(context)
                .asBitmap()
                .load(url)
                .listener(new RequestListener<Bitmap>() {
                    @Override
                    public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Bitmap> target, boolean isFirstResource) {
                        Log.e("信息", "onLoadFailed.." + e.getMessage());
                        if (onGlideClickListener != null) {
                            onGlideClickListener.getBitmeFail(e.getMessage());
                        }
                        // Returning false lets Glide go on with its normal failure handling for
                        // the target.
                        return false;
                    }

                    @Override
                    public boolean onResourceReady(Bitmap resource, Object model, Target<Bitmap> target, DataSource dataSource, boolean isFirstResource) {
                        Log.e("信息", "onResourceReady..");
                        // Must stay false: returning true would mark the resource as consumed, and
                        // the SimpleTarget below would never receive the bitmap or pass it to the
                        // listener.
                        return false;
                    }
                })
                .into(new SimpleTarget<Bitmap>() {
                    @Override
                    public void onResourceReady(Bitmap resource, Transition<? super Bitmap> transition) {
                        L.e("信息", "SimpleTarget onResourceReady..");
                        if (onGlideClickListener != null) {
                            onGlideClickListener.getBitmeSuccess(resource);
                        }
                    }
                });

    }

    public static void pauseRequests() {
        // Pauses the in-progress requests of the application-level request manager; loads started
        // with an Activity or Fragment context belong to their own managers and are not affected.
        GlideApp.with(NetApplication.getNetApplication())
                .pauseRequests();
    }

    public static void resumeRequests() {
        // Restarts the requests paused by pauseRequests on the same application-level manager.
        GlideApp.with(NetApplication.getNetApplication())
                .resumeRequests();
    }

    /**
     * Shows one still frame of a video url, center-cropped, with both caches off; holderResId
     * serves as placeholder, error image and fallback for null or empty url.
     */
    public static void setFrame(Context context, String url, ImageView imageView, int holderResId) {
        if (url != null) {
            if (url.length() > 0) {
                // frame takes a time in microseconds, so 1000000 asks for the frame at one second
                // into the video.
                GlideApp.with(context)
                        .load(url)
                        .apply(new RequestOptions()
                                .frame(1000000)
                                .centerCrop())
                        .diskCacheStrategy(DiskCacheStrategy.NONE)
                        .skipMemoryCache(true)
                        .placeholder(holderResId)//加载中显示图片
                        .error(holderResId)//资源加载失败时显示图片
                        .into(imageView);
            } else {
                // Empty url: no request is made and the holder image is shown at once.
                imageView.setImageResource(holderResId);
            }
        } else {
            imageView.setImageResource(holderResId);
        }
    }


    /**
     * Loads url with caching off and a 1-pixel RoundedCorners option; holderResId is used while
     * loading, on error and for null or empty url.
     */
    public static void setImage(Context context, String url, ImageView imageView, int holderResId) {

        if (url != null) {
            if (url.length() > 0) {
                RequestOptions myOptions = RequestOptions
                        .bitmapTransform(new RoundedCorners(1));

                GlideApp.with(context)
                        .load(url)
                        .diskCacheStrategy(DiskCacheStrategy.NONE)
                        .skipMemoryCache(true)
                        .placeholder(holderResId)//加载中显示图片
                        .error(holderResId)//资源加载失败时显示图片
                        .dontAnimate()

                        .centerCrop()
                        .apply(myOptions)//将Option对象封装起来
                        .into(imageView);
            } else {
                imageView.setImageResource(holderResId);
            }
        } else {
            imageView.setImageResource(holderResId);
        }

    }


    /**
     * Loads url with caching off and no crop or corner transformation; holderResId is used while
     * loading, on error and for null or empty url.
     */
    public static void setImageCircle(Context context, String url, ImageView imageView, int holderResId) {

        if (url != null) {
            if (url.length() > 0) {

                GlideApp.with(context)
                        .load(url)
                        .diskCacheStrategy(DiskCacheStrategy.NONE)
                        .skipMemoryCache(true)
                        .placeholder(holderResId)//加载中显示图片
                        .error(holderResId)//资源加载失败时显示图片
                        .into(imageView);
            } else {
                imageView.setImageResource(holderResId);
            }
        } else {
            imageView.setImageResource(holderResId);
        }

    }

    /**
     * Loads url with caching off, cropping to the view and then rounding corners with a fixed
     * 10-pixel radius; both steps sit in one transform list, so the corners are cut from the
     * cropped bitmap.
     */
    public static void setRoundedImage(Context context, String url, ImageView imageView, int holderResId) {
        if (url != null) {
            if (url.length() > 0) {

                RequestOptions myOptions = new RequestOptions()
                        .transform(new CenterCrop(), new RoundedCorners(10));

                GlideApp.with(context)
                        .load(url)
                        .diskCacheStrategy(DiskCacheStrategy.NONE)
                        .skipMemoryCache(true)
                        .placeholder(holderResId)//加载中显示图片
                        .error(holderResId)//资源加载失败时显示图片
                        .dontAnimate()
                        .centerCrop()
                        .apply(myOptions)//将Option对象封装起来
                        .into(imageView);
            } else {
                imageView.setImageResource(holderResId);
            }
        } else {
            imageView.setImageResource(holderResId);
        }
    }


    /**
     * Circle-crops url at a square size and keeps Glide's default caching; override(size) asks for
     * a size × size decode, so 120 yields a 120 × 120 image.
     */
    public static void setImageCircle(Context context, String url, ImageView imageView, int holderResId, int size) {

        if (url != null) {
            if (url.length() > 0) {
                GlideApp.with(context)
                        .load(url)
                        .placeholder(holderResId)//加载中显示图片
                        .error(holderResId)//资源加载失败时显示图片
                        .centerCrop()
                        .dontAnimate()
                        .circleCrop()
                        .override(size) //指定图片的尺寸
                        .into(imageView);

            } else {
                imageView.setImageResource(holderResId);
            }
        } else {
            imageView.setImageResource(holderResId);
        }
    }


    /**
     * Like the four-argument setImage, except that errorResId is shown on load failure and for a
     * null or empty url, while holderResId only appears during loading.
     */
    public static void setImage(Context context, String url, ImageView imageView, int holderResId, int errorResId) {

        if (url != null) {
            if (url.length() > 0) {
                RequestOptions myOptions = RequestOptions
                        .bitmapTransform(new RoundedCorners(1));

                GlideApp.with(context)
                        .load(url)
                        .diskCacheStrategy(DiskCacheStrategy.NONE)
                        .skipMemoryCache(true)
                        .placeholder(holderResId)//加载中显示图片
                        .error(errorResId)//资源加载失败时显示图片
                        .dontAnimate()
                        .centerCrop()
                        .apply(myOptions)//将Option对象封装起来
                        .into(imageView);
            } else {
                imageView.setImageResource(errorResId);
            }
        } else {
            imageView.setImageResource(errorResId);
        }

    }

    /**
     * radius is in pixels; caching is off, and the url is logged before each load.
     */
    public static void setRoundedImage(Context context, String url, ImageView imageView, int holderResId, int radius) {

        if (url != null) {
            if (url.length() > 0) {
                Log.e("LTX", "GLIDEUTIL:" + url);
                RequestOptions myOptions = RequestOptions
                        .bitmapTransform(new RoundedCorners(radius));

                GlideApp.with(context)
                        .load(url)
                        .diskCacheStrategy(DiskCacheStrategy.NONE)
                        .skipMemoryCache(true)
                        .placeholder(holderResId)//加载中显示图片
                        .error(holderResId)//资源加载失败时显示图片
                        .listener(new RequestListener<Drawable>() {
                            @Override
                            public boolean onLoadFailed(@androidx.annotation.Nullable GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                                Log.e("Glide", "加载失败: ");
                                // Returning false lets Glide still show the error drawable after
                                // the failure is logged.
                                return false;
                            }

                            @Override
                            public boolean onResourceReady(Drawable drawable, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                                // Returning false lets Glide deliver the drawable to the ImageView
                                // as usual.
                                return false;
                            }
                        })
                        .centerCrop()
                        .transform(new CenterCrop(), new RoundedCorners(radius)) //先裁剪再圆角，避免centerCrop与圆角冲突
                        .into(imageView);
            } else {
                imageView.setImageResource(holderResId);
            }
        } else {
            imageView.setImageResource(holderResId);
        }
    }

    /**
     * Uses Glide's default caching; override fixes the decode size and centerCrop fills it, so 200
     * and 100 give a 200 × 100 image cut from the centre of the source.
     */
    public static void setImage(Context context, String url, ImageView imageView, int holderResId, int resizeX, int resizeY) {

        if (url != null) {
            if (url.length() > 0) {
                GlideApp.with(context)
                        .load(url)
                        .placeholder(holderResId)//加载中显示图片
                        .error(holderResId)//资源加载失败时显示图片
                        .dontAnimate()
                        .override(resizeX, resizeY)
                        .centerCrop()
                        .into(imageView);
            } else {
                imageView.setImageResource(holderResId);
            }
        } else {
            imageView.setImageResource(holderResId);
        }

    }


    /**
     * Loads a local drawable resource, so no null or empty check is needed; radius is in pixels
     * and the default caching applies.
     */
    public static void setRoundedImage(Context context, int resId, ImageView imageView, int holderResId, int radius) {
        RequestOptions myOptions = RequestOptions
                .bitmapTransform(new RoundedCorners(radius));

        GlideApp.with(context)
                .load(resId)
                .placeholder(holderResId)
                .error(holderResId)
                .dontAnimate()
                .centerCrop()
                .apply(myOptions)//将Option对象封装起来
                .into(imageView);
    }

    /**
     * Only a non-empty url starts a load; an empty one leaves whatever the view already shows. The
     * memory cache stays on, and a fade of 1000 ms is set as the transition.
     */
    public static void setImage(Context context, String url, ImageView imageView) {
        if (url.length() > 0) {
            GlideApp.with(context).load(url)
                    .transition(new DrawableTransitionOptions().crossFade(1000))
                    .centerCrop()
                    .dontAnimate()
                    .skipMemoryCache(false)
                    .into(imageView);
        }
    }

    /**
     * Same request as the url variant, loading a drawable resource id with the 1000 ms fade and
     * center crop.
     */
    public static void setImage(Context context, int resId, ImageView imageView) {
        GlideApp.with(context).load(resId)
                .transition(new DrawableTransitionOptions().crossFade(1000))
                .centerCrop()
                .dontAnimate()
                .skipMemoryCache(false)
                .into(imageView);
    }

    /**
     * Same request as the url variant, loading an existing Drawable with the 1000 ms fade and
     * center crop.
     */
    public static void setImage(Context context, Drawable drawable, ImageView imageView) {
        GlideApp.with(context).load(drawable)
                .transition(new DrawableTransitionOptions().crossFade(1000))
                .centerCrop()
                .dontAnimate()
                .skipMemoryCache(false)
                .into(imageView);
    }

    /**
     * Callbacks for getBitmap: exactly one of the two is called per request that completes,
     * success with the decoded bitmap or failure with the exception message.
     */
    public interface OnGlideClickListener {

        void getBitmeSuccess(Bitmap data);

        void getBitmeFail(String msg);
    }


}
