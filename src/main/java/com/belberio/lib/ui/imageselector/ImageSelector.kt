/*
 * Image picking widget whose chosen media live in an ImagesAdapter. An item tap builds a call
 * chain with the position, the adapter's data and an ItemRemovedListener that deletes that item.
 * An add tap builds a chain with a compression step that reports a source and a compressed path,
 * or null on failure, plus a quota and an ImageSelectCallback that appends results. Call
 * setSelectMax before any add tap, since the quota is derived from it.
 */
package com.belberio.lib.ui.imageselector

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import cd.k_2
import com.belberio.lib.image.glide.GlideImageLoader
import com.luck.picture.lib.entity.LocalMedia
import java.io.File
import java.util.ArrayList
import jd.d_2
import vf.e_2
import vf.h_2

class ImageSelector @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {
    /**
     * Defaults to 0, which leaves a quota of 0 or less until setSelectMax is called.
     */
    private var selectMax = 0

    private val imagesAdapter: ImagesAdapter by lazy() {
        ImagesAdapter(context, ArrayList())
    }

    init {
        // Reading imagesAdapter here forces the lazy adapter to exist from construction.
        setItemClickListener(imagesAdapter)
    }

    private fun setItemClickListener(adapter: ImagesAdapter) {
        adapter.setListener(object : ImagesAdapter.Listener {
            override fun onItemClick(itemView: View?, position: Int) {
                k_2.a(context)
                    .g()
                    .c(GlideImageLoader.getInstance())
                    .b(ItemRemovedListener(adapter, this@ImageSelector))
                    .d(position, true, adapter.data)
            }

            override fun onAddClick() {
                // Read at tap time, so the quota is selectMax minus current items, e.g. 9 − 3 = 6.
                val size = adapter.data.size
                // 进入相册
                k_2.a(context).f(dd.d_2.c())
                    .c(true)
                    .j(GlideImageLoader.getInstance())
                    .g { context, list, callback ->
                        e_2.j(context).q(list).l(300)
                            .r(
                                object : h_2 {
                                    // 压缩开始
                                    override fun onStart() {}

                                    // 压缩结束
                                    override fun b(source: String, compressFile: File?) {
                                        // Forwards the original source together with the
                                        // compressed file's absolute path, or null when no file
                                        // came back.
                                        callback?.a(source, compressFile?.absolutePath)
                                    }

                                    // 压缩失败
                                    override fun a(s: String, e: Throwable?) {
                                        // On failure the source is forwarded with a null path.
                                        callback?.a(s, null)
                                    }
                                }
                            ).m()
                    }
                    .k(selectMax - size)
                    .d(true)
                    .e(false)
                    .a(ImageSelectCallback(adapter, this@ImageSelector))
            }
        })
    }

    val selectedImages: List<LocalMedia>
        get() = imagesAdapter.data

    fun setOnSelectedImage(callback: ImageSelectedCallback) {
        // 回调当前未被使用
    }

    fun setSelectMax(selectMax: Int) {
        // Only stored; it affects the quota on the next add tap.
        this.selectMax = selectMax
    }

    class ItemRemovedListener(
        private val imagesAdapter: ImagesAdapter,
        private val imageSelector: ImageSelector
    ) : d_2 {
        override fun b(position: Int) {
            // Removal comes first so the count already matches when notifyItemRemoved reports that
            // single position.
            imagesAdapter.removeItem(position)
            imagesAdapter.notifyItemRemoved(position)
        }
    }

    companion object
}
