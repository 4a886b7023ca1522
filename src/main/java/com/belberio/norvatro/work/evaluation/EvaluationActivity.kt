/*
 * Shows a paged list of evaluations that can be filtered by community and by selected employees.
 * The page controller gets each page by passing its params and callback to
 * EvaluationViewModel.request. The employee pop-up keeps its selection in the view model and
 * refreshes the list when the selection is applied or reset. A community returned with request
 * code 291 is stored in the view model. The selectedCommunity observer then clears the employee
 * filter, writes communityId into the page params and reloads the list.
 */
package com.belberio.norvatro.work.evaluation

import ui2.PageView
import ui2.ToolbarHost
import android.view.View
import androidx.activity.viewModels
import androidx.appcompat.widget.Toolbar
import androidx.lifecycle.lifecycleScope
import com.alibaba.android.arouter.facade.annotation.Route
import com.belberio.norvatro.work.DimenResIds
import com.belberio.norvatro.work.StringIds
import com.belberio.norvatro.work.databinding.ActivityEvaluationBinding
import com.belberio.lib.common.base.BaseActivity
import com.belberio.lib.common.base.filterEmptyResult
import com.belberio.lib.common.base.onResult
import com.belberio.lib.common.filterPop.SelectableFilterItem
import com.belberio.lib.common.filterPop.SimpleSelectPopConfig
import com.belberio.lib.common.filterPop.view.SelectListener
import com.belberio.lib.common.filterPop.view.SimpleSelectPopWindow
import com.belberio.lib.common.service.bean.Community
import com.belberio.lib.common.state.createStateView
import com.belberio.lib.page.mixc.StateDataPageInit
import com.belberio.lib.state.emptyStateFactory
import com.belberio.lib.utils.extensions.collectIn
import kotlinx.coroutines.flow.map
import app.report.ReportManager
import ui.setOnDebouncedClickListener

@Route(path = "/work/go/evaluation/main")
class EvaluationActivity : BaseActivity(), PageView, ToolbarHost {
    /**
     * Gives the binding the view model and this activity as lifecycle owner, so layout expressions
     * follow the view model's LiveData.
     */
    private val viewBinding by lazy {
        ActivityEvaluationBinding.inflate(layoutInflater).apply {
            viewModel = this@EvaluationActivity.viewModel
            lifecycleOwner = this@EvaluationActivity
        }
    }

    private val viewModel by viewModels<EvaluationViewModel>()

    /**
     * Created on first use. It binds pageView to a state view whose empty state shows the
     * evaluation empty text.
     */
    private val pageController by lazy {
        val state = createStateView()
        viewBinding.pageView.bindPage(StateDataPageInit(state, emptyStateFactory(getString(StringIds.evaluationEmptyText)))) { params, callback ->
            viewModel.request(params, callback)
        }
    }

    /**
     * Passes the pop-up itself to the view model when loading employee pages. The flag is true for
     * a refresh (a new first page) and false for loading more.
     */
    val employeeSelectPop: SimpleSelectPopWindow<EmployeeModel> by lazy {
        SimpleSelectPopWindow(
            activity = this,
            adapter = EmployeeAdapter(),
            config = SimpleSelectPopConfig(
                height = resources.getDimensionPixelSize(DimenResIds.employeePopHeight)
            ),
            listener = object : SelectListener<EmployeeModel> {
                override fun onConfirm(selected: List<EmployeeModel>) {
                    viewModel.onEmployeesSelected(selected)
                }
                override fun onCancel() {
                    resetEmployeeFilter()
                }
                override fun onDismiss() {
                    applyEmployeeFilter()
                }
                override fun onRefresh(page: Int) {
                    viewModel.requestEmployeeData(employeeSelectPop, page, true)
                }
                override fun onLoadMore(page: Int) {
                    viewModel.requestEmployeeData(employeeSelectPop, page, false)
                }
                override fun onSelectionChanged(selected: List<EmployeeModel>) {
                }
            },
        )
    }

    /**
     * Commits the selection in the view model before closing the pop-up and reloading, so the
     * reload comes after the filter change.
     */
    fun applyEmployeeFilter(){
        viewModel.applyButlerSelection()
        employeeSelectPop.dismiss()
        pageController.dataSource.refresh()
    }

    /**
     * Clears the employee selection in the view model, then closes the pop-up and reloads the
     * list.
     */
    fun resetEmployeeFilter(){
        viewModel.clearButlerSelection()
        employeeSelectPop.dismiss()
        pageController.dataSource.refresh()
    }

    override fun getView(): View {
        return viewBinding.root
    }

    override fun initView() {
        // Hides the action bar title.
        supportActionBar?.setDisplayShowTitleEnabled(false)
        with(viewBinding) {

            employSelect.setOnDebouncedClickListener {
                employeeSelectPop.show(employSelect)
            }
        }
    }

    override fun initData() {
        viewModel.bindController(pageController)
        // Each community change first clears the pop-up selection and the view model's selection,
        // then sets communityId and reloads. This way employees from the previous community stop
        // filtering the list.
        viewModel.selectedCommunity.observe(this) {
            employeeSelectPop.resetSelection()
            viewModel.clearButlerSelection()
            pageController.params["communityId"] = it?.communityId.toString()
            pageController.dataSource.refresh()
        }
        // Community picked on the page opened with request code 291
        results.onResult(291).filterEmptyResult().map {
            // Missing extras become empty strings, so the Community is always built.
            val id = it.getStringExtra("communityId") ?: ""
            val name = it.getStringExtra("community_name") ?: ""
            Community(communityId = id, communityName = name)
        }.collectIn(lifecycleScope) {
            // Setting the community triggers the selectedCommunity observer above.
            viewModel.setSelectedCommunity(it)
        }
    }

    override fun getToolbar(): Toolbar {
        return viewBinding.toolbar
    }

    override fun onStart() {
        super.onStart()
        // Reports the page view every time the activity starts, including when it returns from the
        // background.
        ReportManager.trackPage(this, "x16002001")
    }
}
