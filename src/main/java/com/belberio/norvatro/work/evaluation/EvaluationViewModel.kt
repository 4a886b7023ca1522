/*
 * ViewModel for an evaluation list screen that keeps community, butler, filter and sort selections
 * and writes them into the params map of a bound NestedPageHelper before asking its data source to
 * refresh. bindController has to run first, because every params write and refresh goes through
 * the nullable controller field and does nothing while it is null. The filter and sort popups are
 * built with createBuilder over their own TopMenuDataProvider, and their callbacks update params,
 * dismiss, then refresh. request serves pages to the paging listener, while requestEmployeeData
 * fills the butler selection popup.
 */
package com.belberio.norvatro.work.evaluation

import android.app.Activity
import android.view.View
import androidx.collection.ArraySet
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.page.fillGroups
import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.StringUtils
import com.belberio.norvatro.work.R
import com.belberio.norvatro.work.api.WorkApiService
import com.belberio.lib.common.filter.topMenu.TopMenuDataProvider
import com.belberio.lib.common.filter.topMenu.TopMenuModel
import com.belberio.lib.common.filter.topMenu.createBuilder
import com.belberio.lib.common.filterPop.view.SimpleSelectPopWindow
import com.belberio.lib.common.service.ICommunityService
import com.belberio.lib.common.service.bean.Community
import com.belberio.lib.network.ApiException
import com.belberio.lib.page.data.PageParam
import com.belberio.lib.page.data.PageResultListener
import com.belberio.lib.utils.Logger
import com.belberio.lib.utils.extensions.collectIn
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.mapNotNull
import menudata.MenuDataSource
import app.page.nested.NestedPageHelper
import screen.ScreenUtils

class EvaluationViewModel : ViewModel() {

    /**
     * Resolved through ARouter on first access, which happens in bindController or
     * onSelectCommunity; the non-null cast throws if navigation returns null.
     */
    val service: ICommunityService by lazy {
        ARouter.getInstance().navigation(ICommunityService::class.java) as ICommunityService
    }
    val selectedEmployee = MutableLiveData<EmployeeModel>()
    val selectedCommunity = MutableLiveData<Community>()
    val selectedEmployeeName = MutableLiveData(StringUtils.getString(R.string.evaluation_butler_default))

    val menuFilterActive = MutableLiveData(false)
    /**
     * Filter items chosen in the last selection change; ArraySet drops entries that are equal, and
     * both updateMenuParams and refreshFilterState read from it.
     */
    private val selectedMenuItems = ArraySet<TopMenuModel>()

    private val filterKeys = arrayOf("evaluation_record_key_evaluation_item_scores", "evaluation_record_evaluate_time_type")
    var sortItem = MutableLiveData<TopMenuModel>()
        private set
    private val filterMenuProvider = TopMenuDataProvider(filterKeys)
    private val sortMenuProvider = TopMenuDataProvider()

    /**
     * Null until bindController, so popup callbacks invoked earlier change no params and trigger
     * no refresh.
     */
    private var controller: NestedPageHelper? = null
    fun bindController(controller: NestedPageHelper) {
        this.controller = controller
        // Seeds orderType with 1 so the first load is sorted before any sort item is picked, then
        // copies the service's current community into selectedCommunity.
        controller.params["orderType"] = 1
        setSelectedCommunity(service.getCommunity())
    }

    fun onSelectCommunity(view: View) {
        // Navigation is skipped when getCommunityIndex() is 1 or less, and when the context is not
        // an Activity, since navigating with a request code needs one.
        if (service.getCommunityIndex() <= 1) return
        val context = view.context
        if (context !is Activity) return
        // 291: 选择社区的请求码
        ARouter.getInstance().build("/work/assets/community/select").navigation(context, 291)
    }


    // 筛选菜单数据
    fun onSelectMenu(v: View) {
        val midList = v.resources.getStringArray(R.array.evaluate_time_array)

        val popupWindow = createBuilder()
            .setSize(ScreenUtils.dpToPx(v.context, 394f))
            .setDataProvider(filterMenuProvider)
            .onSelectionChanged { _, controller, items ->
                selectedMenuItems.clear()
                selectedMenuItems.addAll(items)
                updateMenuParams()
                controller?.run {
                    dismiss()
                    this@EvaluationViewModel.controller?.let { it.dataSource.refresh() }
                }
            }
            .onClick { _, controller ->
                selectedMenuItems.clear()
                controller?.dismiss()
                this.controller?.params?.apply {
                    remove("evaluateTimeType")
                    remove("keyEvaluationItemScores")
                }

                controller?.run {
                    dismiss()
                    this@EvaluationViewModel.controller?.let { it.dataSource.refresh() }
                }
            }
            .onShow {
                // The indicator is on while the popup is open; refreshFilterState on dismiss keeps
                // it on only if items remain selected.
                menuFilterActive.value = true
            }
            .onDismiss {
                refreshFilterState()
            }
            .createPopupWindow(v.context)
        popupWindow.show(v)
    }

    fun onSelectSort(v: View) {
        val items = v.resources.getStringArray(R.array.sort_time_array)
        // The remote source is reassigned on every open, so the sort entries are rebuilt from the
        // current resources each time.
        sortMenuProvider.remoteSource = {
            MenuDataSource.fetch(items, true, "orderType")
        }

        val popupWindow = createBuilder()
            .setDataProvider(sortMenuProvider)
            .onItemClick { _, controller, item ->
                sortItem.value = item
                // The chosen item's integer value replaces orderType, and the refresh below
                // reloads the list with it.
                this.controller?.params?.put("orderType", item.itemValueInt(1))
                Logger.info("Evaluation", "sort-Item: ${sortItem.value}")

                controller?.run {
                    dismiss()
                    this@EvaluationViewModel.controller?.let { it.dataSource.refresh() }
                }
            }
            .onDismiss {
            }
            .createPopupWindow(v.context)
        popupWindow.show(v)
    }

    /**
     * 筛选 选择员工
     */
    fun onEmployeesSelected(selected: List<EmployeeModel>) {
        // Only the first employee is kept; an empty list clears the selection, so
        // applyButlerSelection then falls back to clearButlerSelection.
        if (selected.isEmpty()) {
            selectedEmployee.value = null
        } else {
            selectedEmployee.value = selected[0]
        }
    }

    /**
     * Example: items evaluateTimeType "3" plus keyEvaluationItemScores "1" and "2" give
     * evaluateTimeType=3 and keyEvaluationItemScores=[1, 2]; with no items both keys are removed.
     * Items with other names are ignored, a null value adds null to the scores, and a non-numeric
     * string throws NumberFormatException.
     */
    fun updateMenuParams() {
        var time: Int? = null
        val itemScores = mutableListOf<Int?>()
        selectedMenuItems.forEach {
            if (it.itemName == "evaluateTimeType") {
                time = (it.itemValue as String?)?.toInt()
            } else if (it.itemName == "keyEvaluationItemScores") {
                itemScores.add((it.itemValue as String?)?.toInt())
            }
        }
        controller?.run {
            if (time == null) params.remove("evaluateTimeType")
            else params.put("evaluateTimeType", time as Any)

            if (itemScores.isEmpty()) params.remove("keyEvaluationItemScores")
            else params.put("keyEvaluationItemScores", itemScores)
        }
    }

    fun refreshFilterState() {
        menuFilterActive.value = selectedMenuItems.isNotEmpty()
    }

    /**
     * A failed result is reported through onError, with 2 as the third argument for network errors
     * or code 80002 and 1 otherwise, and then filtered out; a success with null data is dropped
     * without calling either listener method. Collection stops when viewModelScope is cancelled.
     */
    fun request(param: PageParam, response: PageResultListener) {
        EvaluationApi.service.fetchEmployeePage(param.pageContext)
            .filter { result ->
                if (!result.isSuccess) {
                    // 页面处理错误
                    val errorPage = param.error(
                        result.code,
                        result.message.toString(),
                        if (result.isNetworkError || result.code == 80002) {
                            2
                        } else {
                            1
                        }
                    )
                    response.onError(errorPage)
                }
                result.isSuccess
            }
            // mapNotNull 非空处理
            .mapNotNull { it.data }
            .collectIn(viewModelScope) { page ->
                response.onSuccess(page.fillGroups())
            }
    }


    /**
     * 筛选 管家数据请求
     */
    fun requestEmployeeData(employeeSelectPop: SimpleSelectPopWindow<EmployeeModel>, pageNum: Int, isRefresh: Boolean) {
        val communityId = selectedCommunity.value?.communityId
        // Without a community id, or with an empty one, no request is made.
        if (communityId.isNullOrEmpty()) return
        viewModelScope.launch {
            // Runs the call on the IO dispatcher; any Throwable is logged and turned into a failed
            // response, so the isSuccess check below covers both outcomes.
            val result = withContext(Dispatchers.IO) {
                try {
                    WorkApiService.getInstance().listButlersByGrid(communityId, pageNum)
                } catch (e: Throwable) {
                    Logger.debugWithThrowable("apiCall", "request error", e)
                    ApiException.from(e).toResponse()
                }
            }
            if (result.isSuccess) {
                val pageInfo = result.data
                val data = pageInfo?.data
                val pageTotal = pageInfo?.pageCount
                // A refresh passes the list and page count to showData and later pages use
                // setData; a failure only ends the popup's refresh state.
                if (isRefresh) {
                    employeeSelectPop.showData(data, pageTotal)
                } else {
                    employeeSelectPop.setData(data, pageTotal)
                }
            } else {
                employeeSelectPop.finishRefresh()
            }
        }
    }

    fun setSelectedCommunity(community: Community?) {
        selectedCommunity.value = community
    }

    /**
     * Leaves selectedEmployee as it is and only drops the butlerId param and resets the shown
     * name.
     */
    fun clearButlerSelection() {
        controller?.params?.remove("butlerId")
        selectedEmployeeName.value = StringUtils.getString(R.string.evaluation_butler_default)
    }

    /**
     * Sets butlerId to an empty string when the selected employee has no butlerUserInfo or
     * butlerId; it does not refresh the data source itself.
     */
    fun applyButlerSelection() {
        selectedEmployee.value?.let {
            selectedEmployeeName.value = it.visibleButlerName
            controller?.let { controller ->
                val butlerId = selectedEmployee.value?.butlerUserInfo?.butlerId ?: ""
                controller.params["butlerId"] = butlerId as Any
            }
        } ?: clearButlerSelection()
    }

}
