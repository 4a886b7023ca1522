/*
 * Shows a data-bound list screen backed by GoodsLicenceViewModel, in which every refresh goes
 * through viewModel.load(). A load is triggered on first data setup, by two EventBus events, by a
 * result delivered for request code 291, and by each dateType change. The view model's loading and
 * showEmptyState LiveData switch between the loading dialog, the retryable error view and the
 * content. Page views and date selections are reported through ReportManager.
 */
package com.belberio.norvatro.work.licence

import android.graphics.Rect
import android.view.View
import androidx.activity.viewModels
import androidx.appcompat.widget.Toolbar
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.android.arouter.facade.annotation.Route
import com.belberio.norvatro.work.StringIds
import com.belberio.norvatro.work.databinding.ActivityGoodsLicenceBinding
import com.belberio.lib.common.base.BaseActivity
import com.belberio.lib.common.base.filterEmptyResult
import com.belberio.lib.common.base.onResult
import com.belberio.lib.common.service.bean.Community
import com.belberio.lib.utils.extensions.collectIn
import event.EventBus
import kotlinx.coroutines.flow.map
import app.report.ReportManager
import ui2.PageView
import density.DensityUtils

@Route(path = "/work/go/goods/main")
class GoodsLicenceActivity: BaseActivity(),PageView {

    /**
     * Inflated on first access. The LiveData-backed bindings only update because the binding is
     * given the view model and this activity as lifecycle owner.
     */
    private val binding:ActivityGoodsLicenceBinding by lazy {
        ActivityGoodsLicenceBinding.inflate(layoutInflater).also {
            it.viewModel = viewModel
            it.lifecycleOwner = this
        }
    }
    private val viewModel: GoodsLicenceViewModel by viewModels()
    override fun getView(): View = binding.root

    override fun initView() {
        viewModel.loading.observe(this){
            if(it){
                showLoadingDialog(message = getString(StringIds.loading_tip))
            }else{
                dismissLoadingDialog()
            }
        }
        viewModel.showEmptyState.observe(this){
            if(it){
                // Retry just reloads. The error view is shown only while the state is true; a
                // successful page sets it false and the list shows again.
                showError(null, true) {
                    viewModel.load()
                }
            } else {
                showContent()
            }
        }

        binding.rvItems.addItemDecoration(object : RecyclerView.ItemDecoration() {
            // 5dp converted to pixels once, when the decoration is created.
            private val offset = DensityUtils.dp2px(this@GoodsLicenceActivity, 5f)
            override fun getItemOffsets(outRect: Rect, itemPosition: Int, parent: RecyclerView) {
                // Top spacing before the first item, larger bottom spacing after the last one
                if (itemPosition == 0)
                    outRect.set(0, offset, 0, 0)
                else if (itemPosition == (parent.adapter?.itemCount ?: 0) - 1)
                    // The bottom gap is 13 × 5dp = 65dp, so 130px on a density of 2. A single-item
                    // list matches the first branch only and gets no bottom gap. With no adapter
                    // the last index is -1, so this never matches.
                    outRect.set(0, 0, 0, offset * 13)
            }
        })
    }

    override fun initData() {
        viewModel.load()
        EventBus.observe(
            "event_licence_status_change",this
        ){
            viewModel.load()
        }
        EventBus.observe(
            "event_licence_add",this
        ){
            viewModel.load()
        }

        // Community picked on the result page becomes the current filter, then the list reloads
        results.onResult(291)
            .filterEmptyResult()
            .map { result ->
                val communityId = result.getStringExtra("communityId") ?: ""
                // Missing extras become empty strings rather than null.
                val communityName = result.getStringExtra("community_name") ?: ""
                // The map step only stores the community, so the collector receives Unit and just
                // reloads.
                viewModel.community.value = Community(communityId, communityName)
            }
            .collectIn(lifecycleScope) {
                viewModel.load()
            }
        // LiveData redelivers an existing value on observe, so this can add a load right after the
        // one above.
        viewModel.dateType.observe(this){
            ReportManager.trackEvent(this,"x11001003", mapOf("select_date" to it))
            viewModel.load()
        }
    }

    override fun onStart() {
        super.onStart()
        // Runs on every return to the foreground, not just the first display.
        ReportManager.trackEvent(this,"x11001001")
    }

    override fun getToolbar(): Toolbar = binding.toolbar

}
