/*
 * Shows a list of device type categories that the user can move down into, backed by a view model
 * that keeps a stack of (tag, list) pairs, a level counter and a path text. Pull-to-refresh
 * reloads the category on top of that stack. Back moves up one level and puts the previous list
 * back, and only leaves the screen once the level is 1 or less. The search menu opens a search
 * screen, and a matching result from it is passed on as this screen's own result.
 */
package com.belberio.norvatro.task.work_order.choice

import android.content.Intent
import android.view.Menu
import android.view.MenuItem
import android.view.View
import androidx.appcompat.widget.Toolbar
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.android.arouter.launcher.ARouter
import com.belberio.norvatro.task.TaskMenuIds
import com.belberio.norvatro.task.ViewIds
import com.belberio.norvatro.task.databinding.RefreshRecyclerBinding
import com.belberio.norvatro.task.work_order.choice.viewModel.WorkOrderDeviceTypeViewModel
import com.belberio.lib.common.base.BaseActivity
import ui2.PageView
import ui2.ToolbarHost

class WorkOrderChoiceDeviceTypeActivity : BaseActivity(), PageView, ToolbarHost {

    private val viewModel by lazy { WorkOrderDeviceTypeViewModel(this) }
    private val viewBinding by lazy { RefreshRecyclerBinding.inflate(layoutInflater) }
    /**
     * Set only in initView; onBackPressed reads it, so a back press before initView would throw
     * UninitializedPropertyAccessException.
     */
    lateinit var layoutManagers: LinearLayoutManager

    override fun getRecyclerView(): RecyclerView = viewBinding.recyclerView

    override fun getView(): ConstraintLayout {
        return viewBinding.root
    }

    override fun initView() {
        viewBinding.tvSubTitle.visibility = View.GONE
        layoutManagers = LinearLayoutManager(this)
        // When the stack is empty, a null tag is passed, so the reload is not tied to any stacked
        // category.
        viewBinding.refreshLayout.setOnRefreshListener {
            // Reload the category currently on top of the stack
            val curTag = if (viewModel.categoryStack.isNotEmpty()) viewModel.categoryStack.peek().first else null
            viewModel.loadDataFor(curTag, indicateLoading = this.viewBinding.refreshLayout.i())
        }
        viewBinding.recyclerView.layoutManager = layoutManagers
        viewBinding.recyclerView.adapter = viewModel.adapter
        // With no item animator, swapping in another level's list redraws the rows without change
        // animations.
        viewBinding.recyclerView.itemAnimator = null
        viewBinding.recyclerView.adapter = viewModel.adapter
    }

    override fun initData() {
        viewModel.refreshAll()
        this.viewModel.pathText.observe(this) {
            this.viewBinding.tvSubTitle.text = it
            // An empty path, as at the top level, hides the subtitle; any text shows it.
            this.viewBinding.tvSubTitle.visibility = if (this.viewBinding.tvSubTitle.text.isNotEmpty()) View.VISIBLE else View.GONE
        }

        this.viewModel.loading.observe(this) {
            this.viewBinding.refreshLayout.isRefreshing = it
            // The list is hidden while loading is true and shown again once it turns false.
            this.viewBinding.recyclerView.visibility = if (!it) View.VISIBLE else View.GONE
        }
    }

    override fun getToolbar(): Toolbar = viewBinding.toolbar

    override fun onBackPressed() {
        if (viewModel.level > 1) {
            // Go back one category level and show the previous list
            viewModel.level--
            viewModel.popPathSegment()
            // The top entry is popped and the new top's list is shown; if the pop empties the
            // stack, the adapter keeps the list it already had.
            if (viewModel.categoryStack.isNotEmpty()) {
                viewModel.categoryStack.pop()
                if (viewModel.categoryStack.isNotEmpty()) {
                    viewModel.adapter.setList(viewModel.categoryStack.peek().second)
                }
                // Posted so that it runs after the recycler has handled the adapter's new list.
                this.viewBinding.recyclerView.post {
                    layoutManagers.I1(viewModel.selectedPosition)
                }
            }
        } else {
            super.onBackPressed()
        }
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(TaskMenuIds.searchMenu, menu)
        return super.onCreateOptionsMenu(menu)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == ViewIds.actionSearch) {
            ARouter.getInstance().build("/task/work_order/go/choice/device_type/search").navigation(this, REQUEST_CODE_SEARCH_DEVICE_TYPE)
        }
        return super.onOptionsItemSelected(item)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Any other request or result code is left to the base class only.
        if (requestCode == REQUEST_CODE_SEARCH_DEVICE_TYPE && resultCode == RESULT_CODE_SEARCH_DEVICE_TYPE) {
            // When data is null, extra is null, and it is still put under the same key for the
            // caller.
            val extra = data?.getSerializableExtra(INTENT_KEY_SEARCH_DEVICE_TYPE)
            val result = Intent()
            result.putExtra(INTENT_KEY_SEARCH_DEVICE_TYPE, extra)
            setResult(RESULT_CODE_SEARCH_DEVICE_TYPE, result)
            finish()
        }
    }

    companion object {
        private const val REQUEST_CODE_SEARCH_DEVICE_TYPE = 301
        private const val RESULT_CODE_SEARCH_DEVICE_TYPE = 201
        private const val INTENT_KEY_SEARCH_DEVICE_TYPE = "device_type_and_search"
    }

}
