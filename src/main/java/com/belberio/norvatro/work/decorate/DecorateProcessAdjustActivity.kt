/*
 * Lets the user move a decoration record to a new status. requestConfig loads the statuses into a
 * four-column grid. The grid click listener sets selectedStatus, and the radio group sets
 * selectedText. After each change, updateSubmitEnabled re-checks the submit button. request sends
 * the chosen status, opinion text and description as one update, then broadcasts an event and
 * closes the screen on success. The status list is fetched from unbind, not from onStart.
 */
package com.belberio.norvatro.work.decorate

import android.text.Editable
import android.text.TextWatcher
import android.widget.CheckedTextView
import androidx.appcompat.widget.Toolbar
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.widget.NestedScrollView
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.belberio.norvatro.work.R
import com.belberio.norvatro.work.api.DecorateApiService
import com.belberio.norvatro.work.databinding.FilterFormBinding
import com.belberio.norvatro.work.decorate.bean.DecorateStatusItem
import com.belberio.norvatro.work.decorate.bean.DecorateStatusRequest
import com.belberio.lib.common.base.BaseActivity
import com.belberio.lib.network.apiCall
import com.belberio.lib.utils.Logger
import event.EventBus
import kotlinx.coroutines.launch
import ui2.PageView
import ui2.ToolbarHost
import ui.setOnDebouncedClickListener
import app.util.ToastHelper
import com.belberio.lib.utils.extensions.logTag

@Route(path = "/work/decorate_manager/go/adjust")
class DecorateProcessAdjustActivity : BaseActivity(), PageView, ToolbarHost {
    @JvmField
    @Autowired(name = "id")
    var decorateId: String? = null

    /**
     * The record's current status, supplied by the router, or -1 when absent; it disables the
     * matching grid item and is the fallback status in request.
     */
    @JvmField
    @Autowired(name = "status")
    var status: Int = -1

    /**
     * Null until a grid item is tapped; while null the submit button stays disabled.
     */
    var selectedStatus: Int? = null
    /**
     * Empty until a radio option is checked; a non-empty value is one of the submit conditions.
     */
    private var selectedText: String = ""

    private val viewBinding by lazy { FilterFormBinding.inflate(layoutInflater) }

    private val adapter by lazy {
        DecorateStatusAdapter().apply {
            setOnItemClickListener { _, _, position ->
                data.forEachIndexed { index, decorateStatusItem ->
                    decorateStatusItem.checked = false
                    notifyItemChanged(index)
                }
                getItem(position).checked = true
                // An item with a null status stores -1, which is still non-null and so counts as a
                // selection in updateSubmitEnabled.
                selectedStatus = getItem(position).status ?: -1
                notifyItemChanged(position)

                updateSubmitEnabled()
            }
        }
    }

    fun getPageView(): NestedScrollView {
        return viewBinding.filterScroll
    }

    override fun getView(): CoordinatorLayout {
        return viewBinding.root
    }

    override fun getToolbar(): Toolbar {
        return viewBinding.toolbar
    }

    override fun initView() {
        viewBinding.relatedWorkList.layoutManager =
            GridLayoutManager(this@DecorateProcessAdjustActivity, 4, GridLayoutManager.VERTICAL, false)
        viewBinding.relatedWorkList.adapter = adapter

        // Each of the three options maps to a fixed string resource; any other checked id leaves
        // the previous text unchanged.
        viewBinding.filterView.setOnCheckedChangeListener { group, checkedId ->
            when (checkedId) {
                R.id.option1_button -> {
                    selectedText = getText(R.string.submit_temp_token).toString()
                }

                R.id.option2_button -> {
                    selectedText = getText(R.string.work_string_review_temp_token).toString()
                }

                R.id.option3_button -> {
                    selectedText = getText(R.string.submit_pass_temp_token).toString()
                }
            }

            updateSubmitEnabled()
        }

        viewBinding.detailView.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(s: Editable?) {
                if (s != null) {
                    updateSubmitEnabled()

                    // Shows the typed length against 100, for example "12/100"; the limit itself
                    // is not enforced here.
                    viewBinding.filterHint.text = "${s.length}/100"
                }
            }
        })

        viewBinding.clearButton.setOnDebouncedClickListener {
            request()
        }

        // Runs once after setup so the button starts disabled, since selectedStatus is null and
        // selectedText is empty.
        updateSubmitEnabled()
    }

    override fun unbind() {
        requestConfig()
    }

    private fun updateSubmitEnabled() {
        // All three conditions must hold; for example, a chosen status and option with only two
        // typed characters keep the button disabled.
        viewBinding.clearButton.isEnabled =
            selectedStatus != null && selectedText.isNotEmpty() && (viewBinding.detailView.text.length >= 3)
    }

    override fun onStart() {
        super.onStart()
    }

    private fun requestConfig() {
        Logger.debug(logTag, "requestConfig")
        lifecycleScope.launch {
            showLoading()

            val apiResult = apiCall<List<DecorateStatusItem>> {
                DecorateApiService.getInstance().getDecorateStatuses()
            }

            hideLoading()
            if (apiResult.isSuccess()) {
                val mutableList = apiResult.data?.toMutableList()
                adapter.setList(mutableList)
                // Items are changed in place after being handed to the adapter: every item is made
                // selectable, then only the first item whose status equals the current one is
                // turned off.
                mutableList?.forEach {
                    it.enable = true
                }
                // the current status can't be picked again
                val filterFirstOrNull = mutableList?.firstOrNull { it.status == status }
                filterFirstOrNull?.enable = false
            } else {
                // On failure the grid keeps its previous contents and only a log entry is written.
                Logger.error(logTag, apiResult.message)
            }
        }
    }

    fun request() {
        Logger.debug("ModifyInfoViewModel", "request")

        lifecycleScope.launch {
            showLoading()

            val apiResult = apiCall {
                val param = DecorateStatusRequest(
                    id = decorateId,
                    status = selectedStatus ?: status,
                    opinionText = selectedText,
                    description = viewBinding.detailView.text.toString(),
                )
                DecorateApiService.getInstance().updateDecorateStatus(param)
            }

            hideLoading()
            if (apiResult.isSuccess()) {
                // On success, the update event is posted before the screen closes; on failure, the
                // screen stays open and the server message is shown as a toast.
                EventBus.post("decorate_manager_update")
                finish()
            } else {
                ToastHelper.showToastWithError(apiResult.message)
            }
        }
    }

    /**
     * Binds each status to a CheckedTextView, with its name as text and its checked and enable
     * flags driving the view's checked and enabled states.
     */
    class DecorateStatusAdapter : BaseQuickAdapter<DecorateStatusItem, BaseViewHolder>(
        R.layout.item_grid_status_checked
    ) {
        override fun convert(
            holder: BaseViewHolder,
            item: DecorateStatusItem
        ) {
            val view = holder.getView<CheckedTextView>(R.id.tv_filter_item)
            view.text = item.name
            view.isChecked = item.checked
            view.isEnabled = item.enable
        }
    }
}
