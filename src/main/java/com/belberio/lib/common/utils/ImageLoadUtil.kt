/*
 * Loads images into ImageViews through GlideUtil.dispatchLoad, skipping the load when the context
 * is an activity that is finishing or destroyed. Plain loads use center-crop options. Rounded
 * loads use options without a crop and pass a crop-then-round transformation. Both use the same
 * loading drawable as placeholder and error image, with animation disabled.
 */
package com.belberio.lib.common.utils

import android.app.Activity
import android.content.Context
import android.widget.ImageView
import app.res.DrawableRes
import com.bumptech.glide.load.MultiTransformation
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.request.RequestOptions
import com.belberio.lib.image.glide.GlideUtil

object ImageLoadUtil {
    fun loadImage(context: Context?, imageView: ImageView?, urlOrOssKey: String) {
        if (context != null && context.isActive()) {
            GlideUtil.dispatchLoad(context, imageView, urlOrOssKey, imageOptions(context))
        }
    }

    fun imageOptions(
        context: Context?,
    ): RequestOptions {
        return RequestOptions()
            .placeholder(DrawableRes.ic_picture_loading)
            .centerCrop()
            .dontAnimate()
            .error(DrawableRes.ic_picture_loading)
    }

    /**
     * Has no centerCrop, so a transformation passed alongside these options decides the scaling.
     */
    fun imageMediumOptions(): RequestOptions {
        return RequestOptions()
            .placeholder(DrawableRes.ic_picture_loading)
            .dontAnimate()
            .error(DrawableRes.ic_picture_loading)
    }

    /**
     * RoundedCorners takes its radius in pixels, so the default of 8 is pixels, not dp.
     */
    fun loadRounded(
        context: Context?,
        view: ImageView?,
        urlOrOssKey: String,
        radius: Int = 8
    ) {
        if (context != null && context.isActive()) {
            // Order matters: the crop fills the view bounds first, then the corners are rounded on
            // the cropped bitmap.
            val roundedMultiTransform = MultiTransformation(
                CenterCrop(),
                RoundedCorners(radius)
            )
            GlideUtil.dispatchLoad(context, view, urlOrOssKey, imageMediumOptions(), roundedMultiTransform)
        }
    }

    /** An activity that is finishing or destroyed is not active; any other context is. */
    private fun Context.isActive(): Boolean = (this as? Activity)?.let { !it.isFinishing && !it.isDestroyed } ?: true
}
