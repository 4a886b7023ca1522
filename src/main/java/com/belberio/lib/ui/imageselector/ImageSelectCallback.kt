/*
 * Receives picked media, appends them to the adapter's list and refreshes every row; cancelling
 * only logs.
 */
package com.belberio.lib.ui.imageselector

import com.belberio.lib.utils.Logger
import com.luck.picture.lib.entity.LocalMedia
import java.util.ArrayList
import jd.o

class ImageSelectCallback(
    private val imagesAdapter: ImagesAdapter,
    private val imageSelector: ImageSelector
) : o<LocalMedia> {
    override fun a(list: ArrayList<LocalMedia>?) {
        val images = imagesAdapter.data
        images.addAll(list!!)
        // The whole list is redrawn because the appended range is not tracked.
        imagesAdapter.notifyDataSetChanged()
    }

    override fun onCancel() {
        Logger.d("ImageSelector", "PictureSelector onCancel")
    }
}
