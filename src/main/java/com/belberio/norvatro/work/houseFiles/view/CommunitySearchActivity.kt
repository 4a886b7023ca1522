/*
 * Lets the user search communities by name and pick one, returning the choice to the caller. A
 * lazily built page controller loads pages from one of two endpoints, chosen by
 * isVirtualCommunity. Failed responses are reported and dropped, and successful ones become page
 * models that carry the next page's params. initData seeds the paging params and loads the first
 * page, and a tap stores or broadcasts the chosen community before finishing.
 */
package com.belberio.norvatro.work.houseFiles.view

import android.content.Intent
import android.view.inputmethod.EditorInfo
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.lifecycle.lifecycleScope
import app.work.api.HouseWorkApi
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.belberio.norvatro.work.databinding.StateDataPageBinding
import com.belberio.lib.common.base.BaseActivity
import com.belberio.lib.common.bean.PageInfo
import com.belberio.lib.common.constant.BusinessType
import com.belberio.lib.common.service.ICommunityService
import com.belberio.lib.common.service.bean.Community
import com.belberio.lib.common.state.createStateView
import com.belberio.lib.network.ResponseResult
import com.belberio.lib.page.card.CardItem
import com.belberio.lib.page.data.PageParam
import com.belberio.lib.page.data.PageResultListener
import com.belberio.lib.page.mixc.StateDataPageInit
import com.belberio.lib.page.model.PageModel
import com.belberio.lib.state.emptyStateFactory
import com.belberio.lib.utils.extensions.collectIn
import event.ConsumableEvent
import event.EventBus
import ui2.ToolbarHost
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.map
import app.res.DrawableRes
import app.res.StringIds
import ui.setOnDebouncedClickListener

@Route(path = "/work/assets/community/search")
class CommunitySearchActivity : BaseActivity(), ToolbarHost {
    // 是否虚拟社区
    @JvmField
    @Autowired(name = "is_virtual_community")
    var isVirtualCommunity: Boolean = false

    private val viewBinding by lazy { StateDataPageBinding.inflate(layoutInflater) }
    /**
     * The controller is created on first use, which also installs the community card factory and
     * the tap handler; every load and refresh goes through request.
     */
    private val pageController by lazy {
        val stateInfo =
            emptyStateFactory(
                getString(StringIds.search_empty),
                DrawableRes.img_failure
            )
        viewBinding.dataPageView.bindPage(StateDataPageInit(createStateView(), stateInfo)) { param, callback ->
            request(param, callback)
        }
            .also { controller ->
                controller.dataProvider.cardFactory = CommunityCardFactory()
                // The tapped item comes from the first card of the group at that position; a
                // missing group or a non-Community item is ignored.
                controller.dataProvider.adapter.setOnItemClickListener { _, _, position ->
                    val item = controller.dataProvider.findGroup(position)?.let {
                        (it.cardViewModels.first() as CardItem<*>).model.item
                    }
                    val data = item as? Community ?: return@setOnItemClickListener

                    val result = Intent().apply {
                        putExtra("communityId", data.communityId)
                        putExtra("community_name", data.communityName)
                        // A null propertyForm is replaced by the unknown business type value, so
                        // this extra is always set.
                        putExtra("property_form", data.propertyForm ?: BusinessType.UNKNOWN.value)
                    }
                    setResult(201, result)
                    // A real community becomes the virtual or the first community in the community
                    // service, depending on the search mode; the all-projects entry is instead
                    // posted as a consumable "config_community_switch" event.
                    if (!data.isAllCommunity) {
                        (ARouter.getInstance().build("/community/service/community").navigation() as ICommunityService)
                            .apply { if (isVirtualCommunity) setVirtualCommunity(data) else setFirstCommunity(data) }
                    } else {
                        // 代表全部项目
                        EventBus.post("config_community_switch", ConsumableEvent(data = data))
                    }
                    finish()
                }
            }
    }

    override fun getView(): CoordinatorLayout = viewBinding.root

    override fun initView() {
        viewBinding.layoutSearch.searchInput.apply {
            hint = if (isVirtualCommunity) "\u8f93\u5165\u865a\u62df\u9879\u76ee\u540d\u79f0\u8fdb\u884c\u641c\u7d22" else "\u8f93\u5165\u9879\u76ee\u540d\u79f0\u8fdb\u884c\u641c\u7d22"
            setOnEditorActionListener { _, actionId, _ ->
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    // The typed name is stored in the shared params, so next-page params cloned in
                    // buildPageModel keep the same filter; returning true consumes only the search
                    // action.
                    pageController.params["communityName"] = text.toString()
                    pageController.dataSource.refresh()
                    true
                } else false
            }
            requestFocus()
        }
        viewBinding.layoutSearch.actionButton.setOnDebouncedClickListener {
            onBackPressed()
        }
    }

    override fun initData() {
        // Only the non-virtual endpoint is filtered to communityStatus 1; paging starts at page 1
        // with 10 items per page.
        if (!isVirtualCommunity) pageController.params["communityStatus"] = 1
        pageController.params["pageNum"] = 1
        pageController.params["pageSize"] = 10

        pageController.dataSource.refresh()
    }

    private fun request(pageParam: PageParam, response: PageResultListener) {
        // Both branches share one pipeline: handleResult reports failures and drops them,
        // buildPageModel converts the rest, and collection runs in lifecycleScope.
        if (isVirtualCommunity) {
            HouseWorkApi.api.listVirtualCommunities(pageParam.pageContext)
                .filter { handleResult(pageParam, response, it) }
                .map { buildPageModel(it) }
                .collectIn(lifecycleScope) { response.onSuccess(it) }

        } else {
            HouseWorkApi.api.pageCommunityList(pageParam.pageContext)
                .filter { handleResult(pageParam, response, it) }
                .map { buildPageModel(it) }
                .collectIn(lifecycleScope) { response.onSuccess(it) }
        }
    }

    private fun handleResult(
        pageParam: PageParam,
        pageResultListener: PageResultListener,
        it: ResponseResult<PageInfo<Community>>
    ): Boolean {
        val success = it.isSuccess
        if (!success) {
            // A network error or code 80002 gives state type 2, and any other failure gives 1; a
            // null msg becomes the text "null" through the template.
            val stateType = if (it.isNetworkError || it.code == 80002) 2 else 1
            pageResultListener.onError(pageParam.error(it.code, "${it.msg}", stateType))
        }
        return success
    }

    private fun buildPageModel(data: ResponseResult<PageInfo<Community>>): PageModel<Community> {
        // Only responses that passed handleResult reach this point, and their data is asserted
        // non-null.
        val resultData = data.data!!
        // For example, pageNum 2 of pageCount 5 yields params with pageNum 3 and the server's
        // pageSize; at pageNum 5 no next-page params are attached.
        val param = if (resultData.pageNum < resultData.pageCount) {
            @Suppress("UNCHECKED_CAST")
            val params = pageController.params.clone() as HashMap<String, Any?>
            params["pageNum"] = resultData.pageNum + 1
            params["pageSize"] = resultData.pageSize
            params
        } else null

        // A null item list produces an empty PageModel.
        return resultData.data?.let { PageModel.createPage(it, 0, map = param) } ?: PageModel()
    }
}
