package com.belberio.lib.image.glide;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.util.Patterns;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.d0_2;
import com.bumptech.glide.load.resource.bitmap.k_2;

import callbacks.ResultCallback;
import config.ImageConfig;
import loader.ImageLoader;
import util.ContextUtils;

/**
 * Single shared loader, created lazily by the holder class when getInstance is first called.
 */
public class GlideImageLoader implements ImageLoader {

    static class Holder{
        static final GlideImageLoader INSTANCE = new GlideImageLoader();
    }

    private GlideImageLoader() {}

    public static GlideImageLoader getInstance(){
        return Holder.INSTANCE;
    }

    @Override
    public void resume(Context context) {
        Glide.with(context).u();
    }

    @Override
    public void pause(Context context) {
        Glide.with(context).t();
    }

    @Override
    public void loadImage(Context context, String url, ImageView imageView) {
        // An invalid context returns silently, so the image view keeps whatever it showed before.
        if (!ContextUtils.isValid(context)) {
            return;
        }
        // Strings matching the web URL pattern are wrapped in GlideImageModel; anything else, such
        // as a local path, goes to Glide as a plain string. A null url throws here, before the
        // request is built.
        boolean isUrl = Patterns.WEB_URL.matcher(url).matches();

        Glide.with(context)
                .p(isUrl ? new GlideImageModel(url) : url)
                .E0(imageView);
    }

    @Override
    public void loadFixedSizeImage(Context context, String url, ImageView imageView) {
        if (!ContextUtils.isValid(context)) {
            return;
        }
        boolean isUrl = Patterns.WEB_URL.matcher(url).matches();

        Glide.with(context)
                .p(isUrl ? new GlideImageModel(url) : url)
                .b0(200, 200)
                .d()
                .c0(ImageConfig.instance.defaultImage())
                .E0(imageView);
    }

    @Override
    public void loadThumbnail(Context context, String url, ImageView imageView) {
        if (!ContextUtils.isValid(context)) {
            return;
        }

        boolean isUrl = Patterns.WEB_URL.matcher(url).matches();

        Glide.with(context)
                .g()
                .G0(isUrl ? new GlideImageModel(url) : url)
                .b0(180, 180)
                .k0(0.5f)
                .q0(new k_2(), new d0_2(8))
                .c0(ImageConfig.instance.defaultImage())
                .E0(imageView);
    }

    public void loadBitmapSized(final Context context, String url, int w, int h, final ResultCallback<Bitmap> callback) {
        if (!ContextUtils.isValid(context)) {
            return;
        }
        boolean isUrl = Patterns.WEB_URL.matcher(url).matches();

        Glide.with(context)
                .g()
                .b0(w, h)
                .d()
                .G0(isUrl ? new GlideImageModel(url) : url)
                .B0(new a6.c_2<Bitmap>() {
                    @Override
                    public void h(Bitmap resource, b6.b_2<? super Bitmap> transition) {
                        if (callback != null) {
                            callback.onResult(resource);
                        }
                    }

                    @Override
                    public void d(Drawable placeholder) {

                    }

                    @Override
                    public void j(Drawable errorDrawable) {
                        if (callback != null) {
                            callback.onResult(null);
                        }
                    }
                });
    }

    public void loadBitmap(Context context, String url, final ResultCallback<Bitmap> callback) {
        if (!ContextUtils.isValid(context)) {
            return;
        }
        boolean isUrl = Patterns.WEB_URL.matcher(url).matches();

        Glide.with(context)
                .g()
                .d()
                .G0(isUrl ? new GlideImageModel(url) : url)
                .B0(new a6.c_2<Bitmap>() {
                    @Override
                    public void h(Bitmap resource, b6.b_2<? super Bitmap> transition) {
                        if (callback != null) {
                            callback.onResult(resource);
                        }
                    }

                    @Override
                    public void d(Drawable placeholder) {

                    }

                    @Override
                    public void j(Drawable errorDrawable) {
                        if (callback != null) {
                            callback.onResult(null);
                        }
                    }
                });
    }
}
