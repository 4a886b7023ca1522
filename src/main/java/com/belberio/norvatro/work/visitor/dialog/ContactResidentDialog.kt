/*
 * Shows a bottom-sheet list of residents. Tapping a resident who has a contact number closes the
 * sheet, checks the dial permission, then opens the system dialer with that number. The list is
 * built by ResidentAdapter, which reports each tap back here.
 */
package com.belberio.norvatro.work.visitor.dialog

import android.content.Intent
import android.net.Uri
import com.afollestad.materialdialogs.LayoutMode
import com.afollestad.materialdialogs.MaterialDialog
import com.afollestad.materialdialogs.bottomsheets.BottomSheet
import com.afollestad.materialdialogs.customview.customView
import com.belberio.norvatro.work.StringIds
import com.belberio.norvatro.work.databinding.IncludedRecyclerBinding
import com.belberio.norvatro.work.visitor.bean.OwnerAuditRelatedPerson
import com.belberio.lib.common.base.BaseActivity
import com.belberio.lib.common.permission.CheckPermission
import androidx.recyclerview.widget.LinearLayoutManager

class ContactResidentDialog(
    private val activity: BaseActivity,
    private val residents: List<OwnerAuditRelatedPerson>
) {

    /**
     * Inflated once per dialog object, so every call to show reuses the same root view.
     */
    private val binding by lazy { IncludedRecyclerBinding.inflate(activity.layoutInflater) }

    private var dialog: MaterialDialog? = null

    fun show() {
        // With no residents no sheet is built, and the dialog field stays null.
        if(residents.isEmpty()) return

        MaterialDialog(activity, BottomSheet(LayoutMode.WRAP_CONTENT)).apply {
            // Captured so the click callback below can dismiss this sheet.
            val dialog = this

            customView(view = binding.root)

            // 设置标题
            title(text = activity.getString(StringIds.contactResidentTitle))

            val recyclerView = binding.recyclerView
            recyclerView.layoutManager = LinearLayoutManager(recyclerView.context).also {
                // Asks the layout manager to prefetch 5 rows when the list first scrolls into
                // view.
                it.initialPrefetchItemCount = 5
            }
            recyclerView.setHasFixedSize(true)

            recyclerView.adapter = ResidentAdapter(residents) {
                val number = it.contactInformation
                // A resident with no number gets no response: the sheet stays open and nothing is
                // dialed.
                if(number != null) {
                    // The sheet closes before the permission check, so it is gone whatever the
                    // user decides about the permission.
                    dialog.dismiss()
                    // 检查拨号权限
                    CheckPermission.checkActionDial(activity) {
                        // 跳转系统拨号盘，仅联系方式不为空时
                        val intent = Intent(Intent.ACTION_DIAL)
                        intent.data = Uri.parse("tel:$number")
                        activity.startActivity(intent)
                    }
                }
            }

            // 展示 dialog
            show()
            // Stored only after show has run.
            this@ContactResidentDialog.dialog = this
        }
    }

}
