/*
 * Provides a form view with two tappable images for picking identity-card photos from the gallery.
 * Tapping an image opens a single-item picker, and a non-empty result is kept as either the front
 * or the back media before being shown in the view through Glide, with an identity-card drawable
 * as placeholder. The picker result is handled asynchronously in the callback, so the stored media
 * only changes once a path comes back.
 */
package com.belberio.lib.common.view.forms

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import app.res.DrawableRes
import app.res.LayoutResourceIds
import res.SearchType
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.ConvertUtils
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.load.resource.bitmap.d0_2
import com.bumptech.glide.load.resource.bitmap.k_2
import com.bumptech.glide.request.RequestOptions
import com.belberio.lib.common.databinding.ScrollImageBinding
import com.belberio.lib.common.media.PictureSelectorHelper
import com.belberio.lib.image.glide.GlideUtil
import com.luck.picture.lib.entity.LocalMedia
import ui.setOnDebouncedClickListener

class FormIdentityCardView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    /**
     * The layout is inflated without a parent and attached in init via addView, so binding.root is
     * part of this view only after init has run.
     */
    private val binding = ScrollImageBinding.bind(View.inflate(context, LayoutResourceIds.identityCardView, null))

    var selectCallback: (() -> Unit)? = null
    private var backMedia: LocalMedia? = null
    private var frontMedia: LocalMedia? = null

    init {
        addView(binding.root)
        initAttributes(attrs)
        // The second image fills frontMedia and uses the front placeholder. The first image below
        // fills backMedia and uses the back placeholder.
        binding.secondImage.setOnDebouncedClickListener {
            PictureSelectorHelper().openGallery(ActivityUtils.getTopActivity(),
                limit = 1,
                callback = {
                setOnResult { result ->
                    val path = result?.getOrNull(0)?.e()
                    // If the picker returns no item or an empty path, this guard leaves the stored
                    // media and the shown image as they were.
                    if (!path.isNullOrEmpty()) {
                        frontMedia = result?.getOrNull(0)
                        loadImage(context, DrawableRes.idCardFront, true, path, it)
                    }
                }
            })
        }

        binding.firstImage.setOnDebouncedClickListener {
            PictureSelectorHelper().openGallery(ActivityUtils.getTopActivity(),
                limit = 1,
                callback = {
                setOnResult { result ->
                    val path = result?.getOrNull(0)?.e()
                    if (!path.isNullOrEmpty()) {
                        backMedia = result?.getOrNull(0)
                        loadImage(context, DrawableRes.idCardBack, true, path, it)
                    }
                }
            })
        }
    }

    fun initAttributes(attrs: AttributeSet?) {
        val a = context.obtainStyledAttributes(attrs, SearchType.FormAttrs)
        a.recycle()
    }


    /**
     * Both branches apply the same transform pair with an 8dp value converted to pixels, and both
     * use resId as the placeholder. The branches differ only in whether Glide is called directly
     * with a disk cache strategy or through GlideUtil.
     */
    fun loadImage(context: Context, resId: Int, isCircle: Boolean, url: String, imageView: ImageView) {
        if (isCircle) {
            Glide.with(context)
                .load(url)
                .c0(resId)
                .l(resId)
                .apply(RequestOptions().transform(k_2(), d0_2(ConvertUtils.dp2px(8f))))
                .diskCacheStrategy(DiskCacheStrategy.a)
                .into(imageView)
        } else {
            // This branch is reached only when isCircle is false, which neither picker in init
            // does.
            val requestOptions = RequestOptions().transform(k_2(), d0_2(ConvertUtils.dp2px(8f)))
            GlideUtil.loadImageWithPlaceholder(context, imageView, url, placeholderRes = resId, requestOptions = requestOptions)
        }
    }
}
