/*
 * Shows a work order's tags as a selectable flexbox list in a form card, caps how many can be
 * selected and keeps the form value equal to the current selection. Binding inflates the view and
 * fills the adapter from the config's choice items, then loadTag fetches the order's tags on the
 * IO dispatcher and replaces that list. Clicks, the first bind and the fetched result all pass
 * through updateSelectionState, which refreshes the counter and sets or clears the form value. The
 * binding and adapter fields are shared with the async callback, so a bind must happen before
 * getFormView is called.
 */
package com.belberio.norvatro.task.work_order.page.card

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.View
import androidx.core.view.isVisible
import androidx.lifecycle.lifecycleScope
import app.res.LayoutResourceIds
import app.util.ToastHelper
import com.belberio.norvatro.task.api.WorkOrderApi
import com.belberio.norvatro.task.bean.FormContext
import com.belberio.norvatro.task.work_order.operation.complete.WorkOderTagRequest
import com.belberio.lib.common.base.BaseActivity
import com.belberio.lib.common.bean.TagModel
import com.belberio.lib.common.databinding.ListWithTextBinding
import com.belberio.lib.common.page.form.card.FormCardViewModel
import com.belberio.lib.common.view.layoutManager.LinesFlexBoxLayoutManager
import com.belberio.lib.network.ApiException
import com.belberio.lib.network.ResponseResult
import com.belberio.lib.page.adapter.PageViewHolder
import com.belberio.lib.page.group.CardGroupViewModel
import com.belberio.lib.page.model.CardModel
import com.belberio.lib.utils.Logger
import joy.workorder.form.Form
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import adapter.TagAdapter

class FormSelectWorkOrderTagsCardViewModel(
    cardModel: CardModel<Form>,
    groupViewModel: CardGroupViewModel
) : FormCardViewModel(cardModel, groupViewModel) {

    /**
     * Assigned anew on every bind; calling getFormView before any bind throws because the property
     * is lateinit.
     */
    private lateinit var viewBinding: ListWithTextBinding
    private var tagAdapter: TagAdapter? = null

    override fun onBindViewHolder(viewHolder: PageViewHolder) {
        viewBinding = ListWithTextBinding.inflate(LayoutInflater.from(viewHolder.itemView.context))
        // The binding is already inflated here, so a null item leaves an unconfigured view rather
        // than an uninitialized field.
        val item = model.item ?: return

        viewBinding.emptyText.text = item.config?.title
        viewBinding.titleText.text = item.config?.subtitle
        // The subtitle can later be overwritten by the selection counter when a limit is set.
        viewBinding.titleText.isVisible = !item.config?.subtitle.isNullOrEmpty()
        viewBinding.itemList.layoutManager =
            LinesFlexBoxLayoutManager(viewHolder.itemView.context)

        val readOnly = item.config?.readOnly == true
        // Zero or a missing value means no selection limit.
        val maxLength = item.config?.maxLength ?: 0

        val adapter = TagAdapter(LayoutResourceIds.item_tag_selectable)
        adapter.setList(item.config?.extraInfo?.formChoiceItem?.map { TagModel(it.value, it.text) }
            ?.toMutableList())
        // Read-only cards get no click listener, so their selection comes only from the data.
        if (!readOnly) {
            adapter.setOnItemClickListener { _, _, position ->

                // 点击选中最大限制
                var selectCount = 0
                for (i in adapter.data) {
                    if (i.isSelected) selectCount++
                }
                val currentTag = adapter.getItem(position)
                // With maxLength 3 and three tags selected, 3 is in 1..3, so tapping an unselected
                // tag only toasts, while tapping a selected one still deselects it; with maxLength
                // 0 the range 1..n never contains 0.
                if (maxLength in 1..selectCount && !currentTag.isSelected) {
                    ToastHelper.show("最多只能添加${maxLength}个标签")
                    return@setOnItemClickListener
                }

                currentTag.toggle()
                adapter.notifyItemChanged(position)
                updateSelectionState(viewBinding, adapter)
            }
        }

        updateSelectionState(viewBinding, adapter)

        // Kept so the network callback in loadTag updates this same adapter.
        tagAdapter = adapter
        viewBinding.itemList.adapter = adapter
        loadTag(viewHolder)
    }


    override fun getFormView(): View {
        return viewBinding.contentLayout
    }

    fun loadTag(holder: PageViewHolder) {
        Logger.debug("FormSelectWorkOrderTagsCardViewModel", "requestTags")
        val ctx = getDataProvider()?.sharedContext?.get("formContext") as? FormContext
        // Without a FormContext or work order id no request is sent and the config choices stay
        // shown.
        val orderId = ctx?.workOrderId ?: return

        val activity = holder.itemView.context as? BaseActivity ?: return
        // Tied to the activity's lifecycle, so the request is cancelled if the activity is
        // destroyed.
        activity.lifecycleScope.launch {
            val result: ResponseResult<List<TagModel>> = withContext(Dispatchers.IO) {
                try {
                    WorkOrderApi.instance().getAssociationLabelList(
                        WorkOderTagRequest(orderId)
                    )
                } catch (e: Throwable) {
                    Logger.error("apiCall", "request error", e)
                    // Any thrown error becomes a failed result, so the branch below handles all
                    // failures alike.
                    ApiException.from(e).toResult()
                }
            }
            if (result.isSuccess) {
                val list = result.data
                if (null != list && list.isNotEmpty()) {
                    tagAdapter?.let {
                        // The fetched tags replace the config choices entirely, and their own
                        // selected flags become the form value.
                        it.setList(list.toMutableList())
                        updateSelectionState(viewBinding, it)
                    }
                } else {
                    // A successful but empty or null result hides the whole card.
                    setFormVisible(false)
                }
            }else{
                ToastHelper.show(result.errorMsg)
                Logger.logError("FormSelectWorkOrderTagsCardViewModel", "requestTags e:" + result.errorMsg)
            }

        }
    }

    @SuppressLint("SetTextI18n")
    private fun updateSelectionState(
        viewBinding: ListWithTextBinding,
        adapter: TagAdapter
    ) {
        val item = model.item ?: return
        val maxLength = item.config?.maxLength ?: 0
        val selectedTags = adapter.data.filter { it.isSelected }

        // For example, 2 selected with a limit of 5 shows "(2/5)".
        if (maxLength > 0) {
            viewBinding.titleText.isVisible = true
            viewBinding.titleText.text = "(${selectedTags.size}/$maxLength)"
        }

        if (selectedTags.isEmpty()) {
            // Cleared rather than set to an empty list when nothing is selected.
            clearFormValue()
        } else {
            setFormValue(selectedTags)
        }
    }

    companion object

}
