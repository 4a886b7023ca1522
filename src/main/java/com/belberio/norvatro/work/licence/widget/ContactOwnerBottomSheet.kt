/*
 * Shows owner contacts in a dialog anchored to the bottom of the screen. The caller runs show with
 * a block that normally calls setContacts. That call fills the adapter and installs the inflated
 * view as the dialog content, and only then is the dialog created, shown and resized.
 */
package com.belberio.norvatro.work.licence.widget

import android.app.Dialog
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.belberio.norvatro.work.LayoutIds
import com.belberio.norvatro.work.databinding.BottomSheetContactLayoutBinding
import com.belberio.norvatro.work.licence.repository.OwnerContact

class ContactOwnerBottomSheet(private val context: Context) {

    /**
     * Inflated on first access and given a fresh ContactOwnerAdapter, so the same binding and
     * adapter are reused across calls.
     */
    private val viewBinding by lazy {
        val dataBinding = BottomSheetContactLayoutBinding.inflate(LayoutInflater.from(context))
        dataBinding.adapter = ContactOwnerAdapter()
        dataBinding
    }

    private val dialog = Dialog(context, LayoutIds.bottom_sheet_dialog)

    /**
     * Each call replaces the adapter's list and its click listener, and the tapped row's item is
     * passed back along with the view and position.
     */
    fun setContacts(list: List<OwnerContact>?, onClick: (View, Int, OwnerContact) -> Unit) {
        viewBinding.adapter?.apply {
            setList(list)
            setOnItemClickListener { adapter, view, position ->
                onClick(view, position, adapter.getItem(position) as OwnerContact)
            }
        }
        // Without this call before show, the dialog would have no content view.
        dialog.setCanceledOnTouchOutside(true)
        dialog.setContentView(viewBinding.root)
    }

    /**
     * The block runs first so that content set inside it exists before create and show. The window
     * is resized after show, giving it full screen width, its content's height and bottom gravity.
     */
    fun show(block: (ContactOwnerBottomSheet.() -> Unit)) {
        block.invoke(this)
        dialog.create()
        dialog.show()
        dialog.window?.apply {
            setGravity(android.view.Gravity.BOTTOM)
            setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        }
    }
}
