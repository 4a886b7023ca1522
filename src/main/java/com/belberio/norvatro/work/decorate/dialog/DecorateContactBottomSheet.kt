/*
 * Wraps a plain Dialog styled as a bottom sheet that lists DecorateContactItem rows and reports
 * row taps to a caller callback. The caller fills the sheet inside the block passed to show,
 * usually by calling setItems and setTitle. show then creates and displays the dialog and pins its
 * window to the bottom at full width. setItems is where the content view is attached, so it has to
 * run before or inside show.
 */
package com.belberio.norvatro.work.decorate.dialog

import android.app.Dialog
import android.content.Context
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.belberio.norvatro.work.R
import com.belberio.norvatro.work.databinding.BottomSheetDecorateContactLayoutBinding
import com.belberio.norvatro.work.decorate.bean.DecorateContactItem

class DecorateContactBottomSheet(val context: Context) {

    /**
     * Inflated on first access, which is also when the DecorateContactAdapter is stored in the
     * binding's adapter variable.
     */
    val binding: BottomSheetDecorateContactLayoutBinding by lazy {
        BottomSheetDecorateContactLayoutBinding.inflate(LayoutInflater.from(context)).also {
            it.adapter = DecorateContactAdapter()
        }
    }

    private val dialog: Dialog = Dialog(context, R.style.BottomSheetDialogStyle)

    fun setItems(
        items: List<DecorateContactItem>?,
        onClick: (View, Int, DecorateContactItem) -> Unit
    ) {
        binding.adapter?.apply {
            this.setList(items)
            setOnItemClickListener { adapter, view, position ->
                val item = adapter.getItem(position) as DecorateContactItem
                onClick(view, position, item)
            }
        }
        dialog.setCanceledOnTouchOutside(true)
        dialog.setContentView(binding.root)
    }

    fun show(action: DecorateContactBottomSheet.() -> Unit) {
        action(this)
        dialog.create()
        dialog.show()
        // Gravity and size are set after show, so the window is anchored at the bottom, spans the
        // screen width and wraps its content height.
        dialog.window?.let {
            it.setGravity(Gravity.BOTTOM)
            it.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        }
    }

    fun setTitle(title: String) {
        binding.tvTitle.text = title
    }
}
