/*
 * Loads an image URL into an ImageView with a center crop and 8dp rounded corners, using
 * placeholderRes as the fallback image.
 */
package com.belberio.norvatro.work.authCheck

import android.content.Context
import android.widget.ImageView
import com.blankj.utilcode.util.ConvertUtils
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.request.RequestOptions
import com.belberio.lib.image.glide.GlideUtil

object AuthCheckImageLoader {
    fun loadImage(context: Context, placeholderRes: Int, isRounded: Boolean, url: String, imageView: ImageView) {
        // When isRounded is true, Glide is called directly. placeholderRes serves as both the
        // placeholder and the error image. DiskCacheStrategy.ALL caches both the source and the
        // transformed result.
        if (isRounded) {
            // 使用Glide加载圆角图片，设置圆角半径为8dp
            Glide.with(context)
                .load(url)
                .placeholder(placeholderRes)
                .error(placeholderRes)
                .apply(RequestOptions().transform(CenterCrop(), RoundedCorners(ConvertUtils.dp2px(8f))))
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .into(imageView)
        } else {
            // 使用GlideUtil加载图片
            val requestOptions = RequestOptions().transform(CenterCrop(), RoundedCorners(ConvertUtils.dp2px(8f)))
            // Otherwise loading goes through GlideUtil, passing placeholderRes only as errorResId,
            // together with the same center-crop and rounded-corner options.
            GlideUtil.loadImageWithPlaceholder(
                context,
                imageView,
                url,
                errorResId = placeholderRes,
                options = requestOptions
            )
        }
    }
}
