/*
 * Wraps a plain Dialog styled as a bottom sheet that lists ModifyContactsItemBean rows. The caller
 * runs setItems inside the block passed to show, then the dialog is created, shown and pinned to
 * the bottom at full width. Unlike the contact sheet, a row tap passes the dialog itself, so the
 * callback can dismiss it. There is no title setter.
 */
package com.belberio.norvatro.work.decorate.dialog

import android.app.Dialog
import android.content.Context
import android.view.Gravity
import android.view.LayoutInflater
import android.view.ViewGroup
import com.belberio.norvatro.work.R
import com.belberio.norvatro.work.databinding.BottomModifyContactLayoutBinding
import com.belberio.norvatro.work.decorate.bean.ModifyContactsItemBean

class ModifyContactBottomSheet(val context: Context) {

    val binding: BottomModifyContactLayoutBinding by lazy {
        BottomModifyContactLayoutBinding.inflate(LayoutInflater.from(context)).also {
            it.adapter = ModifyContactAdapter()
        }
    }
    private val dialog: Dialog = Dialog(context, R.style.BottomSheetDialogStyle)

    fun setItems(
        items: List<ModifyContactsItemBean>?,
        onClick: (Dialog, Int, ModifyContactsItemBean) -> Unit
    ) {
        binding.adapter?.apply {
            this.setList(items)
            setOnItemClickListener { adapter, view, position ->
                val item = adapter.getItem(position) as ModifyContactsItemBean
                // The dialog is passed instead of the tapped view, so the callback can close the
                // sheet once a choice is made.
                onClick(dialog, position, item)
            }
        }
        dialog.setCanceledOnTouchOutside(true)
        dialog.setContentView(binding.root)
    }

    /**
     * The action has to call setItems, because that is the only place the binding root becomes the
     * dialog's content view.
     */
    fun show(action: ModifyContactBottomSheet.() -> Unit) {
        action(this)
        dialog.create()
        dialog.show()
        dialog.window?.let {
            it.setGravity(Gravity.BOTTOM)
            it.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        }
    }
}
