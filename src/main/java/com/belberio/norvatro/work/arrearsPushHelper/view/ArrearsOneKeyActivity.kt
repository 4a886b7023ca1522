/*
 * Shows one customer's arrears page. Launch extras fill customerName, customerId and communityId,
 * which then seed the view model and the paged data request, and tapping the phone label opens the
 * dialer. The binding, view model and page controller are created on demand and depend on each
 * other. initData gives the controller to the view model before it starts the first refresh.
 */
package com.belberio.norvatro.work.arrearsPushHelper.view

import android.content.Intent
import android.net.Uri
import android.view.View
import androidx.activity.viewModels
import androidx.appcompat.widget.Toolbar
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.belberio.norvatro.work.arrearsPushHelper.viewModel.ArrearsOneKeyViewModel
import com.belberio.norvatro.work.databinding.ActivityArrearsOneKeyLayoutBinding
import com.belberio.lib.common.base.BaseActivity
import com.belberio.lib.common.permission.CheckPermission
import com.belberio.lib.common.state.createStateView
import com.belberio.lib.page.mixc.StateDataPageInit
import app.report.ReportManager
import ui2.PageView
import ui2.ToolbarHost
import ui.setOnDebouncedClickListener

@Route(path = "/work/arrears/go/one/key")
class ArrearsOneKeyActivity : BaseActivity(), ToolbarHost, PageView {
    /**
     * Created on first access; assigning viewModel here forces the viewModels() delegate, so the
     * binding and view model are created together.
     */
    private val binding: ActivityArrearsOneKeyLayoutBinding by lazy {
        ActivityArrearsOneKeyLayoutBinding.inflate(layoutInflater)
            .apply {
                lifecycleOwner = this@ArrearsOneKeyActivity
                viewModel = this@ArrearsOneKeyActivity.viewModel
            }
    }

    private val viewModel: ArrearsOneKeyViewModel by viewModels()

    private val pageController by lazy {
        // Every page load goes to viewModel.request with the current params and a result callback;
        // first access also inflates the binding through pageView.
        binding.pageView.bindPage(StateDataPageInit(createStateView())) { param, callback ->
            viewModel.request(param, callback)
        }
    }

    override fun getView(): View = binding.root

    // 业主姓名
    @Autowired(name = "customer_name")
    @JvmField
    var customerName: String? = null

    // 业主ID
    @Autowired(name = "customer_id")
    @JvmField
    var customerId: String? = null

    // 项目ID
    @Autowired
    @JvmField
    var communityId: String? = null

    override fun initView() {
        binding.tvTitle.text = customerName
        //电话
        binding.tvTel.setOnDebouncedClickListener {
            ReportManager.trackEvent(this, "x15002014")
            // Does nothing while the view model holds no mobile value; otherwise the dial intent
            // starts inside CheckPermission's callback, and ACTION_DIAL only fills in the dialer
            // without placing the call.
            viewModel.encryptedMobile.value?.apply {
                CheckPermission.checkActionDial(this@ArrearsOneKeyActivity) {
                    val intent = Intent(Intent.ACTION_DIAL)
                    intent.data = Uri.parse("tel:$this")
                    startActivity(intent)
                }
            }
        }
    }

    override fun initData() {
        viewModel.setPageController(pageController)
        viewModel.customerId = customerId
        viewModel.communityId = communityId
        pageController.params.apply {
            // Because toString is called on the nullable id, a null id is stored as the text
            // "null" instead of leaving the key out.
            this["customerId"] = customerId.toString()
            this["communityId"] = communityId.toString()
        }
        // The params are filled before refresh so that the first request carries both ids.
        pageController.dataSource.refresh()

        // Unlike params, sharedContext gets entries only for non-null values, and they are set
        // after refresh has been called.
        customerId?.let { pageController.dataSource.dataProvider.sharedContext["customer_id"] = it }
        customerName?.let { pageController.dataSource.dataProvider.sharedContext["customer_name"] = it }
    }

    override fun getToolbar(): Toolbar = binding.toolbar
}
