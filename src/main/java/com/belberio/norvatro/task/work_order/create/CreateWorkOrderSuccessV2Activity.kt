/*
 * Shows the page that follows a work order creation, with up to three action buttons built from
 * the menus in the injected resultData. initView passes resultData to the view model, sets the top
 * icon, then maps menus from the end: index 2 to the top button, 1 to the middle and 0 to the
 * bottom. Any slot without a menu is hidden. Every button routes through handleButtonValue, which
 * either closes with RESULT_OK or opens the work order details and closes with 202. A back press
 * behaves as on the simpler notice page: the activity finishes, then the main screen opens on the
 * work tab.
 */
package com.belberio.norvatro.task.work_order.create

import com.belberio.lib.utils.extensions.logTag
import android.app.Activity
import android.content.Intent
import android.view.View
import androidx.activity.viewModels
import androidx.appcompat.widget.Toolbar
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.belberio.norvatro.task.bean.ButtonValue
import com.belberio.norvatro.task.bean.CreateWorkOrderSuccessResponse
import com.belberio.norvatro.task.databinding.ActivityCreateWorkOrderV2Binding
import com.belberio.norvatro.task.work_order.create.model.WorkOrderCreateViewModel
import com.belberio.lib.common.base.BaseActivity
import com.belberio.lib.utils.Logger
import ui2.PageView
import ui2.ToolbarHost
import ui.setOnDebouncedClickListener

/**
 * 创建工单后的成功返回页
 */
@Route(path = "/task/work_order/go/create/success/v2")
class CreateWorkOrderSuccessV2Activity : BaseActivity(), PageView, ToolbarHost {

    /**
     * When this is null, setPageInfo receives null and all three buttons are hidden.
     */
    @Autowired(name = "RESULT_DATA")
    @JvmField
    var resultData: CreateWorkOrderSuccessResponse? = null

    @Autowired(name = "work_order_source")
    @JvmField
    var workOrderSource: String? = null

    @Autowired(name = "button_key")
    @JvmField
    var buttonKey: String? = ""

    /**
     * Setting lifecycleOwner lets the layout's binding expressions observe the view model's
     * LiveData; inflation is deferred until getView first reads the binding.
     */
    private val viewBindingLazy = lazy {
        ActivityCreateWorkOrderV2Binding.inflate(layoutInflater).apply {
            vm = viewModel
            lifecycleOwner = this@CreateWorkOrderSuccessV2Activity
        }
    }

    private val viewBinding: ActivityCreateWorkOrderV2Binding by viewBindingLazy

    private val viewModel: WorkOrderCreateViewModel by viewModels()

    private fun handleButtonValue(buttonValue: ButtonValue){
        // Matching is by actionType, not by object. An actionType that matches none of the four
        // cases does nothing, and the page stays open.
        if(buttonValue.actionType == ButtonValue.CONTINUE_CREATE.actionType || buttonValue.actionType == ButtonValue.FINISH.actionType || buttonValue.actionType == ButtonValue.DEFAULT.actionType) {
            setResult(Activity.RESULT_OK)
            finish()
        }else if(buttonValue.actionType == ButtonValue.DISPATCH.actionType){
            // workOrderId is passed even if it is null.
            ARouter.getInstance().build("/task/work_order/go/details").withString("work_order_id", resultData?.data?.workOrderId).navigation()
            // The result code 202 lets the caller tell "go to details" apart from RESULT_OK.
            setResult(202)
            finish()
        }
    }
    override fun getView(): View = viewBinding.root

    override fun initView() {
        viewModel.setPageInfo(resultData)
        resultData?.appPage?.getTopIconResId()?.let {
            viewBinding.imageView.setImageResource(it)
        }
        // With two menus, getOrNull(2) is null, so the top button is hidden, the middle button
        // shows menus[1] and the bottom button shows menus[0].
        resultData?.appPage?.menus?.toList()?.getOrNull(2)?.let { firstMenu ->
            viewModel.firstButton.value = firstMenu
            viewBinding.tvActionTop.setOnDebouncedClickListener {
                handleButtonValue(firstMenu.buttonValue)
            }
        } ?: kotlin.run {
            viewBinding.tvActionTop.visibility = View.GONE
        }
        resultData?.appPage?.menus?.toList()?.getOrNull(1)?.let { secondMenu ->
            viewModel.secondButton.value = secondMenu
            viewBinding.tvActionMiddle.setOnDebouncedClickListener {
                handleButtonValue(secondMenu.buttonValue)
            }
        } ?: kotlin.run {
            viewBinding.tvActionMiddle.visibility = View.GONE
        }
        // The bottom slot takes menus[0], so a single menu appears only at the bottom.
        resultData?.appPage?.menus?.toList()?.firstOrNull()?.let { thirdMenu ->
            viewModel.thirdButton.value = thirdMenu
            viewBinding.tvActionBottom.setOnDebouncedClickListener {
                handleButtonValue(thirdMenu.buttonValue)
            }
        } ?: kotlin.run {
            viewBinding.tvActionBottom.visibility = View.GONE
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
        // As on the notice page, the main screen is reused if it is already in the task, and the
        // activities above it are cleared.
        ARouter.getInstance().build("/main/go/main").withString("tab_id", "work")
            .addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP)
            .navigation()
    }

}
