/*
 * Shows a share poster loaded from posterUrl and lets the user save it to the album. ARouter
 * injects the URL on the route path, and unbind() starts loadPoster, which fetches the image
 * through Glide as a Bitmap into a CustomTarget kept in glideTarget. That target's callbacks
 * control the loading indicator, fill the image view and store the decoded bitmap in posterBitmap,
 * which savePoster reads later through a lambda. onDestroy clears the pending Glide request
 * through the stored target.
 */
package com.belberio.lib.common.share

import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.view.View
import androidx.appcompat.widget.Toolbar
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import com.belberio.lib.common.base.BaseActivity
import com.belberio.lib.common.databinding.ToolbarButtonBinding
import com.belberio.lib.image.glide.GlideImageModel
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented
import ui2.PageView
import ui2.ToolbarHost
import app.res.StringIds
import app.util.ToastHelper

/**
 * 海报预览页。
 */
@Route(path = "/common/go/share/poster_preview")
class SharePosterPreviewActivity : BaseActivity(), PageView, ToolbarHost {

    /** 海报图片地址。 */
    @JvmField
    @Autowired(name = "posterUrl")
    var posterUrl: String? = null

    /**
     * Inflated on first access; getView, getToolbar, bind2 and the Glide callbacks all share this
     * one binding instance.
     */
    private val viewBinding by lazy {
        ToolbarButtonBinding.inflate(layoutInflater)
    }
    /**
     * Null until a load succeeds and reset to null when a load fails, so a save before the image
     * is ready supplies null to the saver.
     */
    private var posterBitmap: Bitmap? = null
    /**
     * Kept so onDestroy can clear the same request that loadPoster started.
     */
    private var glideTarget: CustomTarget<Bitmap>? = null

    override fun getView(): View = viewBinding.root

    override fun bind2() {
        viewBinding.button.setOnClickListener { onSaveClick(it) }
    }

    override fun unbind() {
        loadPoster()
    }

    override fun getToolbar(): Toolbar = viewBinding.toolbar

    private fun loadPoster() {
        // A null or blank URL shows the error toast and returns before showLoading, so this path
        // needs no hideLoading.
        val url = posterUrl?.takeIf { it.isNotBlank() }
        if (url == null) {
            ToastHelper.showToastWithError(getString(StringIds.posterError))
            return
        }
        showLoading()
        // Each end callback calls hideLoading to match showLoading above; onLoadCleared leaves the
        // image view and posterBitmap as they are.
        glideTarget = object : CustomTarget<Bitmap>() {
            override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) {
                hideLoading()
                posterBitmap = resource
                viewBinding.imageView.setImageBitmap(resource)
            }

            override fun onLoadFailed(errorDrawable: Drawable?) {
                hideLoading()
                posterBitmap = null
                ToastHelper.showToastWithError(getString(StringIds.posterError))
            }

            override fun onLoadCleared(placeholder: Drawable?) {}
        }.also { target ->
            Glide.with(this@SharePosterPreviewActivity)
                .asBitmap()
                .load(GlideImageModel(url))
                .into(target)
        }
    }

    @SensorsDataInstrumented
    fun onSaveClick(view: View) {
        // The save runs before the analytics click event is recorded.
        savePoster()
        SensorsDataAutoTrackHelper.trackViewOnClick(view)
    }

    override fun onDestroy() {
        // Clears through the application context using the target stored at load time, then drops
        // the reference before the base class tears down.
        glideTarget?.let { Glide.with(applicationContext).clear(it) }
        glideTarget = null
        super.onDestroy()
    }

    private fun savePoster() {
        // Passes lambdas rather than values, so posterBitmap and the file name are read whenever
        // the saver calls them, not at click time.
        QrCodeAlbumSaver.save(
            activity = this,
            bitmapProvider = { posterBitmap },
            fileNameProvider = { createFileName() },
            successMessageProvider = { getString(StringIds.posterSaved) },
            failedMessageProvider = { getString(StringIds.posterError) },
        )
    }

    /**
     * The millisecond timestamp gives each save a distinct name unless two saves fall in the same
     * millisecond.
     */
    private fun createFileName(): String = "norvatro_poster_${System.currentTimeMillis()}.png"
}
