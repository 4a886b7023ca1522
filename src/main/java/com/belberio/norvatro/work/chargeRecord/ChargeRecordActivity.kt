/*
 * Lists charge records page by page and passes a newly picked community to the view model. The
 * paging view is bound lazily, so its first access in initData also hands the controller to
 * ChargeRecordViewModel. Each page request goes to request with its page parameter and callback.
 * Results for code 102 become a Community for onCommunityChanged.
 */
package com.belberio.norvatro.work.chargeRecord

import android.view.View
import androidx.activity.viewModels
import androidx.lifecycle.lifecycleScope
import com.alibaba.android.arouter.facade.annotation.Route
import com.belberio.norvatro.work.chargeRecord.viewModel.ChargeRecordViewModel
import com.belberio.norvatro.work.databinding.ActivityChargeRecordBinding
import com.belberio.lib.common.base.BaseActivity
import com.belberio.lib.common.base.filterEmptyResult
import com.belberio.lib.common.base.onResult
import com.belberio.lib.common.state.createStateView
import com.belberio.lib.page.mixc.StateDataPageInit
import com.belberio.lib.utils.extensions.collectIn
import kotlinx.coroutines.flow.map
import com.belberio.norvatro.work.StringIds
import ui.setOnDebouncedClickListener
import com.belberio.lib.common.service.bean.Community

@Route(path = "/work/go/charge_record/main")
class ChargeRecordActivity : BaseActivity() {

    val viewModel: ChargeRecordViewModel by viewModels()
    private val binding: ActivityChargeRecordBinding by lazy {
        ActivityChargeRecordBinding.inflate(layoutInflater).apply {
            this.vm = viewModel
            lifecycleOwner = this@ChargeRecordActivity
        }
    }

    override fun getView(): View = binding.root

    override fun initView() {
        // Debouncing keeps rapid repeated taps from triggering finish several times.
        binding.ivBack.setOnDebouncedClickListener { finish() }
    }

    private val pageController by lazy {
        // Binds the page view with a state view built from the charge_record_state text.
        binding.pageView.bindPage(
            StateDataPageInit(
                createStateView {
                    getString(StringIds.charge_record_state)
                }
            )
        ) { pageParam, callback ->
            viewModel.request(pageParam, callback)
        }
    }

    override fun initData() {
        viewModel.bindPageController(pageController)
        // Results for request code 102 carry the chosen community
        results.onResult(102).filterEmptyResult()
            .map {
                // orEmpty turns a missing extra into an empty id or name instead of null.
                val id = it.getStringExtra("communityId").orEmpty()
                val name = it.getStringExtra("community_name").orEmpty()
                Community(id, name)
            }.collectIn(lifecycleScope) {
                viewModel.onCommunityChanged(it)
            }
    }
}
