/*
 * Callbacks from the image adapter: taps on the add tile, removals before the item is deleted, and
 * taps on an item.
 */
package com.belberio.lib.common.view.forms

import android.view.View
import app.form.FormUserImage

interface ImageItemListener {
    fun onAddClick(images: ArrayList<FormUserImage>, adapter: ImageAdapter)

    fun onItemRemoved(item: FormUserImage)

    fun onItemClick(v: View, position: Int, adapter: ImageAdapter)
}
