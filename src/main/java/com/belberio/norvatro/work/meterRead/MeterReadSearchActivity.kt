/*
 * Provides a meter-read search screen. Pressing the IME search action hides the keyboard, writes
 * communityId and searchKey into the paging controller's params and refreshes its data source. For
 * each page, the controller calls request, which queries the list API with the page context,
 * reports failures to the listener and passes the successful data, grouped into cards, to
 * onSuccess. An event named event_meter_refresh reruns the search with the current input text.
 */
package com.belberio.norvatro.work.meterRead

import android.view.KeyEvent
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.lifecycleScope
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.KeyboardUtils
import com.belberio.norvatro.work.WorkStrings
import com.belberio.norvatro.work.databinding.WorkSearchListBinding
import com.belberio.lib.common.base.BaseActivity
import com.belberio.lib.common.service.ICommunityService
import com.belberio.lib.common.state.createStateView
import com.belberio.lib.page.data.PageParam
import com.belberio.lib.page.data.PageResultListener
import com.belberio.lib.page.mixc.StateDataPageInit
import com.belberio.lib.state.emptyStateFactory
import com.belberio.lib.utils.Logger
import com.belberio.lib.utils.extensions.logTag
import com.belberio.lib.utils.extensions.collectIn
import event.ConsumableEvent
import event.EventBus
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.mapNotNull
import meterread.MeterReadApi
import app.page.CardGroupUtils
import app.res.DrawableRes
import com.belberio.norvatro.work.StringIds

@Route(path = "/work/go/meter_read/search")
class MeterReadSearchActivity : BaseActivity() {
    private val binding by lazy { WorkSearchListBinding.inflate(layoutInflater) }

    override fun getView(): ConstraintLayout = binding.root

    /**
     * Built lazily, so bindPage runs on the first call to search, and its params map keeps the
     * query state between searches.
     */
    private val pageController by lazy {
        val pageInit = StateDataPageInit(
            createStateView(),
            emptyStateFactory(getString(StringIds.emptySearchResult), DrawableRes.emptyStateIcon)
        )

        binding.pageView.bindPage(pageInit) { param, listener ->
            request(param, listener)
        }
    }

    private val communityService by lazy {
        ARouter.getInstance().navigation(ICommunityService::class.java)
    }

    /**
     * Reruns the search with whatever text is in the box, so an empty box reloads the list without
     * searchKey.
     */
    fun onMeterDetailRefresh(event: ConsumableEvent) {
        Logger.d(logTag, "EVENT_METER_DETAIL_REFRESH")
        search(binding.searchInput.text.toString())
    }

    override fun onStart() {
        super.onStart()

    }

    fun onBackClick(view: View) {
        onBackPressed()
    }

    /**
     * Only IME_ACTION_SEARCH triggers a search, and returning false lets the editor's default
     * handling run as well.
     */
    fun onEditorAction(v: TextView, actionId: Int, event: KeyEvent?): Boolean {
        when (actionId) {
            EditorInfo.IME_ACTION_SEARCH -> {
                val key = binding.searchInput.text.toString()
                search(key)
            }
        }
        return false
    }

    private fun search(key: String) {
        binding.searchInput.clearFocus()
        KeyboardUtils.hideSoftInput(this)

        pageController.apply {
            // communityId is written only when a community is returned, so otherwise an earlier
            // value stays in params.
            communityService.getCommunity()?.let {
                params["communityId"] = it.communityId
            }

            // An empty key removes searchKey, so a key left over from an earlier search is not
            // reused by this refresh.
            if (key.isNotEmpty()) {
                params["searchKey"] = key
            } else {
                params.remove("searchKey")
            }
            dataSource.refresh()
        }
    }

    /**
     * Failed responses go to listener.onError and are dropped by filter, while successful
     * responses with null data are dropped by mapNotNull, so no listener method is called for
     * them.
     */
    fun request(param: PageParam, listener: PageResultListener) {
        collectIn(
            MeterReadApi.api.queryList(param.pageContext)
                .filter {
                    val isSuccess = it.isSuccess
                    if (!isSuccess) {
                        // A network error or code 80002 reports error type 2, and any other
                        // failure reports type 1; for example, code 500 without a network error
                        // gives type 1.
                        val type = if (!it.isNetworkError && it.code != 80002) {
                            1
                        } else {
                            2
                        }
                        listener.onError(param.error(it.code, it.message.toString(), type))
                    }

                    isSuccess
                }
                .mapNotNull { it.data },
            lifecycleScope
        ) {
            listener.onSuccess(CardGroupUtils.fillGroups(it))
        }
    }

    override fun initView() {
        binding.searchInput.apply {
            hint = getString(WorkStrings.meterReadSearchHint)
        }

        binding.emptyText.setOnClickListener(::onBackClick)
        binding.searchInput.setOnEditorActionListener(::onEditorAction)

        // Focus and keyboard are shown on open so the user can type at once.
        binding.searchInput.requestFocus()
        KeyboardUtils.showSoftInput(binding.searchInput)
    }

    override fun initData() {
        // Observed with this activity as owner, and each event reruns the search.
        EventBus.observe("event_meter_refresh", this) { onMeterDetailRefresh(it) }
    }
}
