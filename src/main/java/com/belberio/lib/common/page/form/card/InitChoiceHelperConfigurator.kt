/*
 * Wires a single-choice grid picker to the form view model. On request, it loads the grids for the
 * work order's community and feeds them to the helper; on result, it passes the chosen item to
 * onItemSelected. The load runs in the activity's lifecycle scope. Offline plan jobs use the grid
 * list stored in the work order bean, while online ones fetch it on the IO dispatcher. After a
 * successful load, firstVisible and onFirstReady report whether any grids came back.
 */
package com.belberio.lib.common.page.form.card

import androidx.lifecycle.lifecycleScope
import app.util.ToastHelper
import com.belberio.lib.common.api.CommunityApiService
import com.belberio.lib.common.base.BaseActivity
import com.belberio.lib.common.bean.workorder.GridInfo
import com.belberio.lib.common.bean.workorder.WorkOrderBean
import com.belberio.lib.common.filter.FilterSingleChoiceHelper
import com.belberio.lib.common.filter.bean.FilterChoiceItem
import com.belberio.lib.network.ApiException
import com.belberio.lib.network.ResponseResult
import com.belberio.lib.utils.Logger
import joy.workorder.form.Form
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

internal class InitChoiceHelperConfigurator(
    private val form: Form,
    private val activity: BaseActivity,
    private val viewModel: FormSelectGridInfoCardViewModel
) : Function1<FilterSingleChoiceHelper.Builder, Unit> {

    override fun invoke(builder: FilterSingleChoiceHelper.Builder) {
        builder.onRequest { helper ->

            Logger.d(
                "FormSelectCardViewModel",
                "FilterSingleChoiceHelper onRequest"
            )
            // Requests for forms the view model does not match are dropped, so no data is set on
            // the helper.
            if (!FormSelectGridInfoCardViewModel.matches(form)) {
                return@onRequest
            }

            activity.lifecycleScope.launch {
                val bean = viewModel.getDataProvider()?.extraInfo?.get("CreateWorkOrderBean") as? WorkOrderBean

                val communityId: String? = bean?.community?.communityId
                // Grids are looked up by community, so with no community id the user gets an error
                // toast and no request is made.
                if (communityId.isNullOrEmpty()) {
                    ToastHelper.showToastWithError("请先选择项目")
                    return@launch
                }

                // The offline branch wraps the stored list in a code 200 result, so both branches
                // share the success handling below.
                val result = if (bean?.isPlanJobOffline == true) {
                    // 离线模式下,直接从网格列表中选择网格
                    ResponseResult<List<GridInfo>>(
                        code = 200,
                        data = bean.gridInfoList
                    )
                } else {
                    // 在线模式下, 从服务器获取网格
                    withContext(Dispatchers.IO) {
                        // A thrown error becomes an error ResponseResult, so a network failure
                        // goes through the same isSuccess check as a server answer.
                        try {
                            CommunityApiService.API.getBranchInfoByCommunityId(communityId)
                        } catch (e: Throwable) {
                            Logger.e("apiCall", "request error", e)
                            ApiException.from(e).toResponseResult<List<GridInfo>>()
                        }
                    }
                }
                if (result.isSuccess()) {
                    // A null or empty list leaves the helper's data unchanged, yet still reaches
                    // firstVisible and onFirstReady below.
                    result.data?.takeIf {
                        it.isNotEmpty()
                    }?.map {
                        // Grids without a priority get default values
                        if (it.gridPriority == null) {
                            // For example, a grid with a null gridPriority becomes priority 99,
                            // authorized, with completionRate "0"; copy keeps its other fields.
                            it.copy(
                                gridPriority = 99,
                                hasAuthorization = true,
                                completionRate = "0",
                            )
                        } else {
                            it
                        }
                    }?.map {
                    // A missing id or name becomes an empty string, and the whole GridInfo is kept
                    // in the item.
                    FilterChoiceItem(it.gridId.orEmpty(), it.gridName.orEmpty(), it)
                }?.let {
                    helper.setData(it)
                }
                    // This is true only when the list had at least one grid; onFirstReady runs
                    // after the flag is set.
                    viewModel.firstVisible = !result.data.isNullOrEmpty()
                    viewModel.onFirstReady()
                } else {
                    ToastHelper.showToastWithError(result.message)
                }
            }
        }
        builder.onResult { result ->
            Logger.d(
                "FormSelectCardViewModel",
                "FilterSingleChoiceHelper onResult $result"
            )
            // A chosen grid is stored and shown; a null result restores the work order's grid.
            viewModel.onItemSelected(result)
        }
    }
}
