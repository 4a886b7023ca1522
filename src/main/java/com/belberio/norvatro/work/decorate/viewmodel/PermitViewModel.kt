/*
 * Loads the decoration permit screen for a nested paged list. init stores the page controller and
 * the two ids. The controller's data source later calls request, which fetches the permit,
 * flattens its sections into an ordered list of cards and reports them as one page. refresh clears
 * the controller's params and reloads through that same path.
 */
package com.belberio.norvatro.work.decorate.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.page.nested.NestedPageHelper
import app.util.ToastHelper
import com.blankj.utilcode.util.StringUtils
import com.belberio.norvatro.work.StringIds
import com.belberio.norvatro.work.api.DecorateApiService
import com.belberio.norvatro.work.decorate.bean.DecorateHeaderNotice
import com.belberio.norvatro.work.decorate.bean.PermitBaseInfoCard
import com.belberio.norvatro.work.decorate.bean.PermitInfoCard
import com.belberio.norvatro.work.decorate.bean.PermitPlanCard
import com.belberio.lib.page.data.PageParam
import com.belberio.lib.page.data.PageResultListener
import com.belberio.lib.page.model.CardModel
import com.belberio.lib.page.model.PageModel
import com.belberio.lib.utils.Logger
import com.belberio.lib.utils.extensions.collectIn

class PermitViewModel : ViewModel() {

    var decorateId: String? = null
    var permitId: String? = null
    var controller: NestedPageHelper? = null
    val errorMessage = MutableLiveData<String?>()

    /**
     * Does nothing until init has supplied a controller.
     */
    fun refresh() {
        Logger.d(TAG, "refresh")
        controller?.run {
            params.clear()
            dataSource.refresh()
        }
    }

    fun init(
        controller: NestedPageHelper,
        decorateId: String?,
        permitId: String?
    ) {
        Logger.d(TAG, "init")
        this.controller = controller
        this.decorateId = decorateId
        this.permitId = permitId
    }

    /**
     * 请求数据
     * @param param PageParam
     * @param callback PageResultListener
     */
    fun request(param: PageParam, callback: PageResultListener) {
        Logger.d(TAG, "request")
        // decorateId wins whenever it is non-null, even if it is empty. Only a null decorateId
        // falls back to the latest permit for permitId, and a null permitId is sent as an empty
        // string.
        val source =
            decorateId?.let {
                DecorateApiService.getInstance().getDecoratePermit(it)
            }
                ?: DecorateApiService.getInstance().getLatestDecoratePermit(permitId.orEmpty())
        // Collection runs in viewModelScope, so it is cancelled when this view model is cleared.
        source.collectIn(viewModelScope) { rsp ->
            if (rsp.isSuccess) {
                // Cards are added in a fixed order: optional notice, base info, materials,
                // construction plans, audit results. Any missing section is skipped. For example,
                // passed base info plus construction only yields three cards: the notice, the base
                // info and the plan card.
                val list = mutableListOf<Any>()
                // A successful response with null data loads an empty page.
                rsp.data?.let { data ->
                    data.basicInfo?.let {
                        // The notice is added only for passed audits and always sits right above
                        // the base info.
                        if (it.isAuditPassed()) {
                            //审核通过，显示提醒
                            list.add(DecorateHeaderNotice(StringUtils.getString(StringIds.permit_info_tip)))
                        }
                        list.add(it)
                    }
                    data.materialList?.let { materials ->
                        val items = materials.map { it.toPermitInfoGroup() }
                        list.add(PermitInfoCard("装修资料", items))
                    }
                    data.construction?.let { construction ->
                        val item =
                            construction.auditResult?.toPermitInfoItem()
                        val plans =
                            construction.constructionList?.map { it.toPermitPlanItem() }
                        list.add(PermitPlanCard("装修方案", item, plans))
                    }
                    data.auditResults?.let { results ->
                        val items = results.map { it.toPermitInfoGroup() }
                        list.add(PermitInfoCard("审核结果", items))
                    }
                }
                // Each object becomes a CardModel with a cardType picked by its class, and any
                // class not listed gets 0.
                callback.onSuccess(
                    PageModel.createPageWithConverter(
                        collection = list,
                        converter = {
                            CardModel(
                                cardType = when (it) {
                                    is DecorateHeaderNotice -> 111
                                    is PermitBaseInfoCard -> 112
                                    is PermitInfoCard -> 113
                                    is PermitPlanCard -> 114
                                    else -> 0
                                },
                                item = it
                            )
                        }
                    )
                )
            } else {
                // On failure the page gets the response code and message, with a null message sent
                // as empty, and the user also sees a toast.
                callback.onError(param.error(rsp.code, rsp.message.orEmpty()))
                ToastHelper.showToastWithError(rsp.message)
                Logger.e("DecorateDetailViewModel", "fetchNetsFailed failed:${rsp.message}")
            }
        }
    }

    companion object {
        private const val TAG = "DecoratePermitViewModel"
    }
}
