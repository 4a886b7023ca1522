/*
 * Shows a list of UserInfoItem in a dialog that sits at the bottom of the screen at full width.
 * The binding and its ContactAdapter are built lazily on first use. showWith runs the caller's
 * block first, so bindList can fill the list, set the click handler and set the content view
 * before the dialog is created and shown.
 */
package com.belberio.norvatro.work.parkingMonthlyCard.dialog

import android.app.Dialog
import android.content.Context
import android.view.Gravity
import android.view.LayoutInflater
import android.view.ViewGroup
import com.belberio.norvatro.work.LayoutIds
import com.belberio.norvatro.work.databinding.LayoutBottomContactBinding
import com.belberio.norvatro.work.parkingMonthlyCard.model.UserInfoItem

class ContactBottomSheet(private val context: Context) {
    private val viewBinding: LayoutBottomContactBinding by lazy {
        LayoutBottomContactBinding.inflate(LayoutInflater.from(context)).apply {
            adapter = ContactAdapter()
        }
    }

    private val dialog = Dialog(context, LayoutIds.bottomDialogStyle)

    fun bindList(
        itemList: List<UserInfoItem>?,
        onClick: (Dialog, position: Int, item: UserInfoItem) -> Unit
    ) {
        viewBinding.adapter?.apply {
            setList(itemList)
            // The tapped item is read back from the adapter by position. The dialog is passed
            // along so the callback can dismiss it.
            setOnItemClickListener { adapter, _, position ->
                val item = adapter.getItem(position) as UserInfoItem
                onClick.invoke(dialog, position, item)
            }
        }
        dialog.setCanceledOnTouchOutside(true)
        dialog.setContentView(viewBinding.root)
    }

    fun showWith(
        function: ContactBottomSheet.() -> Unit
    ) {
        function.invoke(this)
        dialog.create()
        dialog.show()
        // Window settings are applied after show(). They pin the sheet to the bottom, span the
        // full width and make it only as tall as its content.
        dialog.window?.apply {
            setGravity(Gravity.BOTTOM)
            setLayout(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
            )
        }
    }
}
