/*
 * Loads images through Glide into views or callbacks as one lazily built shared instance. Each
 * load first checks the context with ContextUtils.isValid and returns silently if it fails. It
 * then tests the string against Patterns.WEB_URL: a web address is wrapped in GlideImageModel, and
 * anything else goes to Glide as a plain string. The view loaders differ only in size, crop and
 * placeholder options. The bitmap loaders report the decoded bitmap, or null on failure, through a
 * ResultCallback.
 */
package com.belberio.lib.image.glide;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.util.Patterns;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;

import callbacks.ResultCallback;
import config.ImageConfig;
import loader.ImageLoader;
import util.ContextUtils;

public class GlideImageLoader implements ImageLoader {

    /**
     * The nested holder is loaded only when getInstance first reads INSTANCE, so the instance is
     * built lazily and the JVM's class initialisation makes that step thread-safe without locks.
     */
    static class Holder{
        static final GlideImageLoader INSTANCE = new GlideImageLoader();
    }

    private GlideImageLoader() {}

    public static GlideImageLoader getInstance(){
        return Holder.INSTANCE;
    }

    @Override
    public void resume(Context context) {
        // Restarts requests paused by pause for the same context's request manager; the two calls
        // are meant to be used as a pair.
        Glide.with(context).resumeRequests();
    }

    @Override
    public void pause(Context context) {
        Glide.with(context).pauseRequests();
    }

    @Override
    public void loadImage(Context context, String url, ImageView imageView) {
        if (!ContextUtils.isValid(context)) {
            return;
        }
        // url must be non-null because matcher is called on it directly.
        boolean isUrl = Patterns.WEB_URL.matcher(url).matches();

        Glide.with(context)
                .load(isUrl ? new GlideImageModel(url) : url)
                .into(imageView);
    }

    @Override
    public void loadFixedSizeImage(Context context, String url, ImageView imageView) {
        if (!ContextUtils.isValid(context)) {
            return;
        }
        boolean isUrl = Patterns.WEB_URL.matcher(url).matches();

        // Fixed 200x200 decode, cropped to fill, with the configured default image shown until the
        // load completes.
        Glide.with(context)
                .load(isUrl ? new GlideImageModel(url) : url)
                .override(200, 200)
                .centerCrop()
                .placeholder(ImageConfig.instance.defaultImage())
                .into(imageView);
    }

    @Override
    public void loadThumbnail(Context context, String url, ImageView imageView) {
        if (!ContextUtils.isValid(context)) {
            return;
        }

        boolean isUrl = Patterns.WEB_URL.matcher(url).matches();

        // Glide scales the 180x180 override by sizeMultiplier, so the bitmap is decoded at 90x90.
        // CenterCrop then fills that square, and RoundedCorners(8) rounds the cropped result, so
        // the order of the two transforms matters.
        Glide.with(context)
                .asBitmap()
                .load(isUrl ? new GlideImageModel(url) : url)
                .override(180, 180)
                .sizeMultiplier(0.5f)
                .transform(new CenterCrop(), new RoundedCorners(8))
                .placeholder(ImageConfig.instance.defaultImage())
                .into(imageView);
    }

    /**
     * Decodes to exactly w by h (center-cropped) into a CustomTarget rather than a view. The
     * callback receives the bitmap on success and null on failure, and is never called when the
     * context is invalid.
     */
    public void loadBitmapSized(final Context context, String url, int w, int h, final ResultCallback<Bitmap> callback) {
        if (!ContextUtils.isValid(context)) {
            return;
        }
        boolean isUrl = Patterns.WEB_URL.matcher(url).matches();

        Glide.with(context)
                .asBitmap()
                .override(w, h)
                .centerCrop()
                .load(isUrl ? new GlideImageModel(url) : url)
                .into(new CustomTarget<Bitmap>() {
                    @Override
                    public void onResourceReady(Bitmap resource, Transition<? super Bitmap> transition) {
                        if (callback != null) {
                            callback.onResult(resource);
                        }
                    }

                    // Nothing holds the bitmap beyond the callback, so there is nothing to release
                    // when Glide clears the load.
                    @Override
                    public void onLoadCleared(Drawable placeholder) {

                    }

                    @Override
                    public void onLoadFailed(Drawable errorDrawable) {
                        if (callback != null) {
                            callback.onResult(null);
                        }
                    }
                });
    }

    /**
     * Same as loadBitmapSized but without override, so Glide picks the size from the CustomTarget,
     * whose no-argument constructor requests the original size.
     */
    public void loadBitmap(Context context, String url, final ResultCallback<Bitmap> callback) {
        if (!ContextUtils.isValid(context)) {
            return;
        }
        boolean isUrl = Patterns.WEB_URL.matcher(url).matches();

        Glide.with(context)
                .asBitmap()
                .centerCrop()
                .load(isUrl ? new GlideImageModel(url) : url)
                .into(new CustomTarget<Bitmap>() {
                    @Override
                    public void onResourceReady(Bitmap resource, Transition<? super Bitmap> transition) {
                        if (callback != null) {
                            callback.onResult(resource);
                        }
                    }

                    @Override
                    public void onLoadCleared(Drawable placeholder) {

                    }

                    @Override
                    public void onLoadFailed(Drawable errorDrawable) {
                        if (callback != null) {
                            callback.onResult(null);
                        }
                    }
                });
    }
}
