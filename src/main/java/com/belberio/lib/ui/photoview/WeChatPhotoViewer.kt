/*
 * Holds a full-page image viewer with a ViewPager2, a dot indicator and a PhotoView page adapter,
 * all created lazily on first access. The layout is inflated with the application context, and
 * tapping any page calls release through the adapter's click lambda.
 */
package com.belberio.lib.ui.photoview

import android.view.LayoutInflater
import androidx.viewpager2.widget.ViewPager2
import com.blankj.utilcode.util.Utils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.belberio.lib.image.glide.GlideUtil
import com.luck.picture.lib.photoview.PhotoView
import resources.ResourceIds
import resources.ResourceLayouts

class WeChatPhotoViewer {

    private val adapter by lazy {
        WeChatPhotoAdapter {
            release()
        }
    }

    private val rootView by lazy {
        // Inflated with a null parent, so the root's layout_ attributes are not applied.
        LayoutInflater.from(Utils.getApp()).inflate(ResourceLayouts.weChatPhotoViewer, null)
    }

    private val viewPager by lazy {
        rootView.findViewById<ViewPager2>(ResourceIds.viewPager)
    }

    private val indicator by lazy {
        rootView.findViewById<CustomIndicator>(ResourceIds.indicator)
    }

    private fun release() {
    }

    /**
     * Binds each URL to a zoomable PhotoView loaded through GlideUtil, and every tap calls the
     * lambda without a position.
     */
    class WeChatPhotoAdapter(private val itemOnClick: () -> Unit) :
        BaseQuickAdapter<String, BaseViewHolder>(ResourceLayouts.weChatPhotoItem) {
        override fun convert(holder: BaseViewHolder, item: String) {
            val view = holder.getView<PhotoView>(ResourceIds.image)
            view.setOnClickListener {
                itemOnClick()
            }
            GlideUtil.loadImage(context, view, item)
        }
    }
}
