/*
 * Shows a confirmation page after a work order is created, with header text chosen from three
 * flags that ARouter injects from the launch extras. initView sets the subtitle and the status
 * text, and makes a tap on the status text close the page with RESULT_OK. A back press first lets
 * the activity finish as usual, then routes to the main screen with the "work" tab selected.
 */
package com.belberio.norvatro.task.work_order.create

import com.belberio.lib.utils.extensions.logTag
import android.app.Activity
import android.content.Intent
import android.view.View
import androidx.appcompat.widget.Toolbar
import androidx.coordinatorlayout.widget.CoordinatorLayout
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.StringUtils
import com.belberio.norvatro.task.TaskResourceIds
import com.belberio.norvatro.task.databinding.ToolbarHeaderBinding
import com.belberio.lib.common.base.BaseActivity
import com.belberio.lib.utils.Logger
import ui2.PageView
import ui2.ToolbarHost
import ui.setOnDebouncedClickListener

@Route(path = "/task/work_order/go/create/success")
class CreateWorkOrderSuccessNoticeActivity : BaseActivity(), PageView, ToolbarHost {

    private val viewBindingLazy = lazy {
        ToolbarHeaderBinding.inflate(layoutInflater)
    }

    private val viewBinding: ToolbarHeaderBinding by viewBindingLazy

    @Autowired(name = "isCrlandOrder")
    @JvmField
    var isCrlandOrder = false

    @Autowired(name = "is_stranger")
    @JvmField
    var isStranger = false

    @Autowired(name = "employeeWorkOrder")
    @JvmField
    var isEmployeeWorkOrder = false

    override fun getView(): View = viewBinding.root

    override fun initView() {
        // The subtitle is visible when either flag is set, but only isStranger replaces its text;
        // with isCrlandOrder alone, the text the layout already holds stays.
        viewBinding.subtitleText.visibility = if (isCrlandOrder || isStranger) View.VISIBLE else View.GONE
        if (isStranger) {
            viewBinding.subtitleText.text = StringUtils.getString(TaskResourceIds.投诉成功)
        }
        // isEmployeeWorkOrder picks between the two status resources; false, the default when the
        // extra is absent, gives TaskResourceIds.待跟进.
        viewBinding.statusText.text = StringUtils.getString(if(isEmployeeWorkOrder) TaskResourceIds.待回复 else TaskResourceIds.待跟进)

        viewBinding.statusText.setOnDebouncedClickListener {
            // The result is set before finish() so that the launching screen receives RESULT_OK.
            setResult(Activity.RESULT_OK)
            finish()
        }
    }

    override fun initData() {
    }

    override fun getToolbar(): Toolbar {
        return viewBinding.toolbar
    }

    override fun onBackPressed() {
        super.onBackPressed()
        Logger.info(logTag(), "goto work main")
        // CLEAR_TOP with SINGLE_TOP reuses an existing main activity in the task and drops
        // everything above it, instead of stacking a new copy.
        ARouter.getInstance().build("/main/go/main").withString("tab_id", "work")
            .addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP)
            .navigation()
    }

}
