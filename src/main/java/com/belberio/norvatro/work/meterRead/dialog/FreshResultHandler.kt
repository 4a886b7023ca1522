/*
 * Shows the meter task choice dialog from a paged result, or an error toast when the result's list
 * is empty. If the list has items, the page is loaded into the adapter, the first item is checked
 * and its taskId is stored through the helper. The dialog is then shown unless it is already open
 * or the activity is finishing. A null bean or a null list does nothing.
 */
package com.belberio.norvatro.work.meterRead.dialog

import android.app.Activity
import app.util.ToastHelper
import com.afollestad.materialdialogs.MaterialDialog
import com.belberio.norvatro.work.meterRead.api.ChoiceMeterTaskItem
import com.belberio.lib.common.base.BaseActivity
import com.belberio.lib.common.bean.PageBean
import com.belberio.lib.network.ResponseResult
import kotlin.jvm.internal.Lambda
import functions.OneArgFunction
import adapter.ChoiceTaskAdapter

internal class FreshResultHandler(
    private val listAdapter: ChoiceTaskAdapter,
    val showCallQrCodeDialogCallback: MeterReadDialogHelper,
    val meterReadChoiceTaskDialog: MaterialDialog,
    val activity: BaseActivity
) : Lambda<Unit>(1),
    OneArgFunction<ResponseResult<PageBean<ChoiceMeterTaskItem>>, Unit> {
    override fun invoke(it: ResponseResult<PageBean<ChoiceMeterTaskItem>>) {
        val bean = it.data
        if (bean != null) {
            val list = bean.list
            if (list != null) {
                if (list.isNotEmpty()) {
                    val pages = it.data?.pages
                    val pageList = it.data?.list?.toMutableList()

                    // The page count and a mutable copy of the list go to the adapter before item
                    // 0 is read back and checked.
                    listAdapter.setPageData(pages, pageList)
                    listAdapter.getItem(0).setChecked(true)
                    // The stored id matches the checked row, so a submit without any tap uses the
                    // first task.
                    MeterReadDialogHelper.setSelectedTaskId(showCallQrCodeDialogCallback, list[0].taskId)
                    // Skipping show() while the activity is finishing avoids opening the dialog on
                    // a window that is closing.
                    if (!meterReadChoiceTaskDialog.isShowing && (activity !is Activity || !activity.isFinishing)) {
                        meterReadChoiceTaskDialog.show()
                    }

                } else {
                    ToastHelper.showToastWithError("当前无抄表任务")
                }
            }
        }

    }
}
