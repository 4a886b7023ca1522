/*
 * Shows the detail of one charge-record transaction as a state-driven data page, and leaves the
 * loading to RecordDetailViewModel. The transactionId is taken from the intent extras, and
 * initData passes it to the view model together with the page controller. The binding and the page
 * controller are created lazily. Reading pageController for the first time inflates the binding
 * and connects the page view's requests to viewModel.request.
 */
package com.belberio.norvatro.work.chargeRecord

import android.view.View
import androidx.activity.viewModels
import androidx.appcompat.widget.Toolbar
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.belberio.norvatro.work.StringIds
import com.belberio.norvatro.work.chargeRecord.viewModel.RecordDetailViewModel
import com.belberio.norvatro.work.databinding.ActivityRecordDetailBinding
import com.belberio.lib.common.base.BaseActivity
import com.belberio.lib.common.state.createStateView
import com.belberio.lib.page.mixc.StateDataPageInit
import ui2.PageView
import ui2.ToolbarHost

@Route(path = "/work/go/charge_record/record/detail")
class RecordDetailActivity : BaseActivity(), PageView, ToolbarHost {

    @Autowired
    @JvmField
    var transactionId: String? = null

    /**
     * Setting vm and lifecycleOwner lets the layout's binding expressions read the view model and
     * follow this activity's lifecycle.
     */
    private val viewBinding: ActivityRecordDetailBinding by lazy {
        ActivityRecordDetailBinding.inflate(layoutInflater).apply {
            vm = viewModel
            lifecycleOwner = this@RecordDetailActivity
        }
    }

    private val viewModel: RecordDetailViewModel by viewModels()

    /**
     * run returns the value of initDataPage, and that value becomes the controller handed to the
     * view model.
     */
    private val pageController by lazy {
        StateDataPageInit(createStateView {
            getString(StringIds.stateViewHint)
        }).run {
            // The detail page loads its groups at once instead of lazily
            dataProvider.adapter.setEnabled(false)
            viewBinding.pageView.initDataPage(this) { param, callback ->
                viewModel.request(param, callback)
            }
        }
    }

    override fun getView(): View = viewBinding.root

    override fun initData() {
        // A missing transactionId is passed on as an empty string.
        viewModel.setup(pageController, transactionId ?: "")
    }

    override fun getToolbar(): Toolbar = viewBinding.toolbar

    override fun initView() = Unit
}
