package com.belberio.lib.common.utils

import android.content.Context
import android.widget.ImageView
import com.bumptech.glide.load.resource.bitmap.d0_2
import com.bumptech.glide.request.RequestOptions
import com.belberio.lib.image.glide.GlideUtil
import com.belberio.lib.image.glide.ImageTransformation
import ext.isActive
import image.DefaultImage

object ImageLoadUtil {
    fun loadImage(context: Context?, imageView: ImageView?, urlOrOssKey: String) {
        // Loading is skipped for null or inactive contexts, so a destroyed screen never starts a
        // request.
        if (context != null && context.isActive()) {
            GlideUtil.loadImage(context, imageView, urlOrOssKey, imageOptions(context))
        }
    }

    fun imageOptions(
        context: Context?,
    ): RequestOptions {
        return RequestOptions()
            .c0(DefaultImage.standard())
            .o0(ImageTransformation(context))
            .j()
            .error(DefaultImage.standard())
    }

    fun imageMediumOptions(): RequestOptions {
        return RequestOptions()
            .c0(DefaultImage.medium())
            .j()
            .error(DefaultImage.medium())
    }

    /**
     * Radius is in pixels as passed to the transform, default 8.
     */
    fun loadRounded(
        context: Context?,
        view: ImageView?,
        urlOrOssKey: String,
        radius: Int = 8
    ) {
        if (context != null && context.isActive()) {
            val roundedMultiTransform = l5.c_2(
                com.bumptech.glide.load.resource.bitmap.k_2(),
                d0_2(radius)
            )
            GlideUtil.loadImage(context, view, urlOrOssKey, imageMediumOptions(), roundedMultiTransform)
        }
    }
}
