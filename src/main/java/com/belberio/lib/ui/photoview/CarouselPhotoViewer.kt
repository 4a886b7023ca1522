/*
 * Displays image URLs as swipeable ViewPager2 pages with a dot indicator and a page counter that
 * shows briefly and then hides. Assigning a non-empty imageUrls calls showImages. showImages
 * resets the indicator and the current page, then loads the first URL as a bitmap to size the
 * pager height. After that it hands all URLs to the adapter on the UI thread. Each page selection
 * updates the indicator and shows the counter, and the counter's hide timer restarts on every
 * change.
 */
package com.belberio.lib.ui.photoview

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.viewpager2.widget.ViewPager2
import com.blankj.utilcode.util.ThreadUtils
import com.blankj.utilcode.util.ScreenUtils
import com.blankj.utilcode.util.ConvertUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.belberio.lib.image.glide.GlideUtil
import resources.ResourceIds
import resources.ResourceLayouts
import kotlin.math.min

class CarouselPhotoViewer @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    private val adapter by lazy {
        CarouselPhotoAdapter { view, position ->
            onImageClick
        }
    }

    private val indicator by lazy {
        findViewById<CustomIndicator>(ResourceIds.indicator)
    }

    private val viewPager by lazy {
        findViewById<ViewPager2>(ResourceIds.viewPager)
    }

    var onImageClick: ImageClickListener?
        get() = null
        set(value) {}

    /**
     * Assigning null or an empty list stores it but leaves the pages already shown unchanged.
     */
    var imageUrls: List<String>? = null
        set(value) {
            field = value
            if (!value.isNullOrEmpty()) {
                showImages(value)
            }
        }

    /**
     * Expects a non-empty list, because first() throws on an empty one.
     */
    fun showImages(urls: List<String>) {
        indicator.setItemCount(urls.size)
        viewPager.setCurrentItem(0, false)
        GlideUtil.loadBitmapFully(context, urls.first()) {
            if (it != null) {
                ThreadUtils.runOnUiThread {
                    val layoutParams = viewPager.layoutParams
                    // minWeight is the 500dp height cap in pixels, and maxWeight is the screen
                    // width in pixels.
                    val minWeight = ConvertUtils.dp2px(500f)
                    val maxWeight = ScreenUtils.getScreenWidth()
                    // 宽图按屏幕宽度等比缩放，其余高度不超过500dp
                    val height = when {
                        // With a 1080px screen, a 2160x1000 bitmap is wider than tall and wider
                        // than the screen, giving 1000*1080/2160 = 500px. An 800x1200 bitmap with
                        // a 1500px cap takes min(1500, 1200) = 1200px.
                        it.width > it.height && it.width > maxWeight -> {
                            (it.height * maxWeight / it.width.toFloat()).toInt()
                        }
                        else -> min(minWeight, it.height)
                    }
                    layoutParams.height = height
                    viewPager.layoutParams = layoutParams
                    // Pages are set once the first bitmap loads; if that load returns null they
                    // are set without changing the height.
                    adapter.setList(urls)
                }
            } else {
                ThreadUtils.runOnUiThread { adapter.setList(urls) }
            }
        }
    }

    init {
        inflate(context, ResourceLayouts.carouselPhotoViewer, this)
        // A single Runnable instance is kept so removeCallbacks can match the one posted earlier.
        val hidePageCounter = Runnable {
            findViewById<TextView>(ResourceIds.pageCounter).visibility = View.GONE
        }
        val showPageCounter: (Int) -> Unit = { position ->
            findViewById<TextView>(ResourceIds.pageCounter).run {
                // With five URLs, selecting position 0 shows "1/5".
                text = "${position + 1}/${adapter.data.size}"
                visibility = View.VISIBLE
                // 页码提示2秒后隐藏
                // Only the earlier hide runnable is removed from the shared main handler.
                ThreadUtils.getMainHandler().removeCallbacks(hidePageCounter)
                ThreadUtils.runOnUiThreadDelayed(hidePageCounter, 2000L)
            }
        }
        viewPager.apply {
            // Qualified with this@CarouselPhotoViewer because inside apply the bare name adapter
            // resolves to ViewPager2's own adapter property.
            adapter = this@CarouselPhotoViewer.adapter
            registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
                override fun onPageSelected(position: Int) {
                    indicator.setCurrentItem(position)
                    showPageCounter(position)
                }
            })
        }
    }

    /**
     * Binds each URL to an ImageView loaded through GlideUtil and passes clicks on to the supplied
     * lambda.
     */
    class CarouselPhotoAdapter(private val itemOnClick: (View, Int) -> Unit) :
        BaseQuickAdapter<String, BaseViewHolder>(ResourceLayouts.carouselPhotoItem) {
        override fun convert(holder: BaseViewHolder, item: String) {
            val view = holder.getView<ImageView>(ResourceIds.image)
            view.setOnClickListener {
                // The position is looked up from the item when the click happens, not captured
                // when the view is bound.
                itemOnClick(it, getItemPosition(item))
            }
            GlideUtil.loadImage(context, view, item)
        }
    }
}
