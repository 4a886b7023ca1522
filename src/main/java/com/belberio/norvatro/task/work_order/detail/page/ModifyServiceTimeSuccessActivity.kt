/*
 * Shows a confirmation page once the visit time has been changed, with fixed success text and a
 * finish label. Leaving it by tapping that label or by pressing back posts "work_order_operation"
 * on the EventBus, so listeners hear of the change either way.
 */
package com.belberio.norvatro.task.work_order.detail.page

import android.view.View
import androidx.appcompat.widget.Toolbar
import androidx.coordinatorlayout.widget.CoordinatorLayout
import app.res.StringIds
import com.alibaba.android.arouter.facade.annotation.Route
import com.blankj.utilcode.util.StringUtils
import com.belberio.norvatro.task.databinding.ToolbarHeaderBinding
import com.belberio.lib.common.base.BaseActivity
import event.EventBus
import ui2.PageView
import ui.setOnDebouncedClickListener

@Route(path = "/task/work_order/go/modify/service_time/success")
class ModifyServiceTimeSuccessActivity : BaseActivity(), PageView {

    private val viewBinding by lazy {
        ToolbarHeaderBinding.inflate(layoutInflater)
    }

    override fun getView(): View = viewBinding.root

    override fun getToolbar(): Toolbar = viewBinding.toolbar

    private fun reportWorkOrderOperation() {
        EventBus.post("work_order_operation")
    }

    override fun initView() {
        viewBinding.titleText.text = "修改成功"
        viewBinding.subtitleText.visibility = View.VISIBLE
        viewBinding.subtitleText.text = "你已修改上门时间"
        viewBinding.statusText.text = (StringUtils.getString(StringIds.finishText))
        viewBinding.statusText.setOnDebouncedClickListener {
            // finish() only schedules the close, so the event is still posted from this handler
            // afterwards.
            finish()
            this@ModifyServiceTimeSuccessActivity.reportWorkOrderOperation()
        }
    }

    override fun initData() {
    }

    override fun onBackPressed() {
        // The default back handling closes the page, and the event is then posted just as it is on
        // the finish tap.
        super.onBackPressed()
        reportWorkOrderOperation()
    }
}
