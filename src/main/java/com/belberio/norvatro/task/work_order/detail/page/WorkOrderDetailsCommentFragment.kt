/*
 * Shows the comments of one work order, with a header button that opens the comment-creation
 * screen and a withdraw button on each comment. initData reads the work order id from the
 * arguments and subscribes to a comment-operation event. initView then attaches the lazily built
 * adapter and does the first load. Every reload goes through fresh, which fetches the comments,
 * replaces the adapter list, toggles the header group and posts the new count as an event.
 */
package com.belberio.norvatro.task.work_order.detail.page

import com.belberio.lib.utils.extensions.logTag
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.afollestad.materialdialogs.MaterialDialog
import com.alibaba.android.arouter.launcher.ARouter
import com.belberio.norvatro.task.R
import com.belberio.norvatro.task.api.WorkOrderApi
import com.belberio.norvatro.task.databinding.DualListBinding
import com.belberio.norvatro.task.databinding.ImageTextGroupBinding
import com.belberio.lib.common.base.BaseFragment
import com.belberio.lib.network.NetworkCentral
import com.belberio.lib.network.apiCall
import com.belberio.lib.utils.Logger
import event.ConsumableEvent
import event.EventBus
import kotlinx.coroutines.launch
import ui.setOnDebouncedClickListener
import app.util.ToastHelper

class WorkOrderDetailsCommentFragment : BaseFragment<DualListBinding>() {

    /**
     * Stays empty if the arguments lack the id, and is then sent unchanged to getComments and to
     * the create route.
     */
    private var workOrderId = ""

    companion object {
        fun newInstance(workOrderId: String) = WorkOrderDetailsCommentFragment().apply {
            arguments = Bundle().also {
                it.putString("work_order_id", workOrderId)
            }
        }
    }

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): DualListBinding {
        return DualListBinding.inflate(inflater, container, false)
    }

    override fun initData() {
        arguments?.let {
            workOrderId = it.getString("work_order_id").orEmpty()
        }
        // Each event posted on this key reloads the list through fresh.
        EventBus.observe("work_order_comment_operation", this, ::onCommentOperation)
    }

    private val apiService by lazy { NetworkCentral.get().createService(WorkOrderApi::class.java) }

    override fun initView() {
        binding.secondaryList.apply {
            layoutManager = LinearLayoutManager(this@WorkOrderDetailsCommentFragment.context)
            adapter = commentAdapter
        }
        // fresh reads workOrderId, so the id must already be taken from the arguments before this
        // first load.
        fresh()
    }

    /**
     * Built once on first use and added to the adapter as its header; the button passes the same
     * workOrderId to the creation screen.
     */
    private val headerBinding by lazy {
        ImageTextGroupBinding.inflate(hostActivity.layoutInflater).apply {
            button.setOnDebouncedClickListener {
                ARouter.getInstance().build("/task/work_order/go/details/comment/create")
                    .withString("work_order_id", workOrderId)
                    .navigation()
            }
        }
    }

    private val commentAdapter by lazy {
        TaskCommentAdapter().apply {
            addHeaderView(headerBinding.root)
            // Registering btn_withdraw here is what lets the child-click listener below receive
            // taps on that button.
            addChildClickViewIds(R.id.btn_withdraw)
            setOnItemChildClickListener { _, _, position ->
                val item = this.getItem(position)

                val dlg = MaterialDialog(hostActivity)
                dlg.title(R.string.task_work_order_comment_delete_title)
                dlg.message(R.string.task_work_order_comment_delete_message)
                dlg.positiveButton(R.string.app_text_confirm_button) {
                    this@WorkOrderDetailsCommentFragment.lifecycleScope.launch {

                        showLoading()
                        // A null comment id is sent as an empty string.
                        val result = apiCall { apiService.withdrawComment(item.id.orEmpty()) }
                        // Runs whether the call succeeded or failed, so the loading state is
                        // cleared before any toast appears.
                        showContent()

                        if (result.isSuccess()) {
                            ToastHelper.show("已撤回${getString(R.string.task_work_order_comment)}")
                            fresh()
                        } else {
                            // error code 100902: show the server message and reload
                            if (result.code == 100902) {
                                ToastHelper.show(result.message)
                                fresh()
                            } else {
                                // Any other failure shows only a debug toast and leaves the list
                                // unreloaded.
                                ToastHelper.showDebugToast(result.message)
                            }
                        }
                    }
                }
                dlg.negativeButton(R.string.app_text_cancel)
                dlg.show()
            }
        }
    }

    /**
     * Counts the adapter's current data rather than asking the server: 150 items give "99+", 7
     * give "7" and 0 gives null.
     */
    private val commentCountText: String?
        get() {
            val size = commentAdapter.data.size
            return when {
                size > 99 -> "99+"
                size > 0 -> "$size"
                else -> null
            }
        }

    private fun fresh() {
        Logger.d(logTag, "fresh")
        this@WorkOrderDetailsCommentFragment.lifecycleScope.launch {
            val list = apiCall { apiService.getComments(workOrderId) }
            if (list.isSuccess()) {
                commentAdapter.setList(list.data)
                // The header group is visible only when the data is an empty list; null data hides
                // it just like a non-empty list does.
                headerBinding.group.visibility = if (list.data?.isEmpty() == true) View.VISIBLE else View.GONE
                // Posted after setList, so the count reflects the list just loaded.
                EventBus.post("work_order_details_comment_update", ConsumableEvent(value = commentCountText))
            } else {
                // On failure the list, the header and the posted count keep their previous state.
                ToastHelper.showDebugToast(list.message)
            }
        }
    }

    private fun onCommentOperation(event: ConsumableEvent) {
        Logger.d(logTag, "LiveDataBus EVENT_WORK_ORDER_COMMENT_OPERATION")
        fresh()
    }
}
