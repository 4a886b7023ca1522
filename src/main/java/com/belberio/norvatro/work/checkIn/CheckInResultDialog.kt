/*
 * Shows a CheckInResult in a dialog pinned to the bottom and reports back once it closes. The
 * layout binding is inflated on first show and bound to the result.
 */
package com.belberio.norvatro.work.checkIn

import android.app.Dialog
import android.content.Context
import android.view.Gravity
import android.view.LayoutInflater
import com.belberio.norvatro.work.LayoutIds
import com.belberio.norvatro.work.databinding.DialogCheckInResultLayoutBinding
import com.belberio.lib.common.bean.PlanJobTarget

class CheckInResultDialog(
    private val context: Context,
    private val result: CheckInResult<PlanJobTarget>
) {
    private val viewBinding by lazy {
        val binding = DialogCheckInResultLayoutBinding.inflate(LayoutInflater.from(context))
        binding.result = result
        binding
    }
    private val dialog = Dialog(context, LayoutIds.dialogTheme)


    fun show(function: (dialog: CheckInResultDialog, result: CheckInResult<PlanJobTarget>) -> Unit) {
        viewBinding.tvClose.setOnClickListener { dialog.dismiss() }
        // Fires on every dismissal, including the close button and the back key, passing this
        // dialog and its result to the caller.
        dialog.setOnDismissListener { function(this@CheckInResultDialog, result) }
        dialog.setCanceledOnTouchOutside(false)
        dialog.setContentView(viewBinding.root)
        dialog.create()
        dialog.show()
        dialog.window?.let {
            it.setGravity(Gravity.BOTTOM)
            // -1 and -2 are MATCH_PARENT and WRAP_CONTENT, giving full width and a height fitted
            // to the content.
            it.setLayout(-1, -2)
        }
    }
}
