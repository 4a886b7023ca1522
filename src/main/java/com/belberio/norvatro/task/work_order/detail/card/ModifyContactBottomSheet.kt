/*
 * Shows a list of task record candidates in a dialog anchored to the bottom of the screen. The
 * caller passes show a block that should call setCandidates, which fills the adapter on the lazily
 * inflated binding, sends item taps back with the dialog and tapped candidate, and sets the
 * dialog's content. show then creates and displays the dialog and sizes its window.
 */
package com.belberio.norvatro.task.work_order.detail.card

import android.app.Dialog
import android.content.Context
import android.view.Gravity
import android.view.LayoutInflater
import android.view.ViewGroup
import com.belberio.norvatro.task.bean.TaskRecordCandidate
import com.belberio.norvatro.task.databinding.BottomSheetCandidateContactLayoutBinding
import res.StyleRes

class ModifyContactBottomSheet(val context: Context) {
    fun setCandidates(
        candidates: List<TaskRecordCandidate>?,
        onClick: (dialog: Dialog, p: Int, candidate: TaskRecordCandidate) -> Unit,
    ) {
        viewBinding.adapter?.apply {
            setList(candidates)
            setOnItemClickListener { adapter, _, p ->
                onClick(dialog, p, adapter.getItem(p) as TaskRecordCandidate)
            }
        }
        dialog.setCanceledOnTouchOutside(true)
        dialog.setContentView(viewBinding.root)
    }

    fun show(function: (ModifyContactBottomSheet.() -> Unit)) {
        function(this)
        dialog.create()
        dialog.show()
        val window = dialog.window
        window?.let {
            it.setGravity(Gravity.BOTTOM)
            // Window sizing is applied only after show: full screen width, with the height
            // wrapping the list.
            it.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        }
    }

    val viewBinding by lazy {
        BottomSheetCandidateContactLayoutBinding.inflate(LayoutInflater.from(context)).apply {
            this.adapter = ContactWorkSheetAdapter()
        }

    }

    private val dialog = Dialog(context, StyleRes.bottomSheetDialogTheme)
}
