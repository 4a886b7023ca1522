/*
 * Form card that shows a work order's related job item and lets the user link or unlink it. On
 * bind it inflates its view and picks the related items from the saved form value, the card item's
 * value or the global work order. It writes the valid items back to the form and draws them. The
 * unlink action clears the items in place. The link and change actions finish the activity once
 * the user confirms, and neither is available when the work order has an ID.
 */
package com.belberio.norvatro.task.work_order.page.card

import android.app.Activity
import android.view.LayoutInflater
import android.view.View
import androidx.core.view.isGone
import androidx.core.view.isVisible
import com.afollestad.materialdialogs.MaterialDialog
import com.belberio.norvatro.task.databinding.RelatedItemCardBinding
import com.belberio.lib.common.base.BaseActivity
import com.belberio.lib.common.bean.workorder.RelatedItemBean
import com.belberio.lib.common.bean.workorder.WorkOrderBean
import com.belberio.lib.common.page.form.card.FormCardViewModel
import com.belberio.lib.page.adapter.PageViewHolder
import com.belberio.lib.page.group.CardGroupViewModel
import com.belberio.lib.page.model.CardModel
import com.belberio.lib.utils.Logger
import joy.workorder.form.Form
import ui.setOnDebouncedClickListener

class FormPlanJobRelatedItemCardViewModel(
    cardModel: CardModel<Form>,
    groupViewModel: CardGroupViewModel
) : FormCardViewModel(cardModel, groupViewModel) {

    companion object

    private lateinit var viewBinding: RelatedItemCardBinding
    /**
     * Holds the raw selection; validRelatedItems filters it, and only the filtered list is shown
     * and saved.
     */
    private var relatedItems: List<RelatedItemBean>? = null

    // Related items only count when the first one has a description
    private val validRelatedItems: List<RelatedItemBean>?
        get() = relatedItems?.takeIf { !it.firstOrNull()?.description.isNullOrEmpty() }

    /**
     * Works only after onBindViewHolder has inflated viewBinding; an earlier call throws because
     * the field is lateinit.
     */
    override fun getFormView(): View = viewBinding.root

    override fun onBindViewHolder(viewHolder: PageViewHolder) {
        viewBinding = RelatedItemCardBinding.inflate(LayoutInflater.from(viewHolder.itemView.context))

        val item = model.item ?: return
        val activity = viewHolder.itemView.context as? BaseActivity ?: return
        val workOrder = getGlobalValue("CreateWorkOrderBean") as WorkOrderBean?

        @Suppress("UNCHECKED_CAST")
        val currentRelated = getFormValue() as List<RelatedItemBean>? ?: filterRelatedItems(item.value) ?: workOrder?.relations
        relatedItems = currentRelated

        validRelatedItems?.let { setFormValue(it, false) }
        // This is a var because the unlink handler sets it again before redrawing.
        var title =  item.config?.title?:"关联作业项"
        updateRelatedItemView(title,workOrder)

        viewBinding.textView.setOnDebouncedClickListener {
            if (workOrder != null && workOrder.workOrderId.orEmpty().isNotEmpty()) return@setOnDebouncedClickListener

            MaterialDialog(activity).show {
                title(text = "温馨提示")
                message(text = "修改关联项会清空问题描述和图片，是否修改？")
                positiveButton(text = "立即修改") { finishWithResult(activity, workOrder) }
                negativeButton(text = "取消")
            }
        }
        viewBinding.button.setOnDebouncedClickListener {
            if (validRelatedItems != null) {
                MaterialDialog(activity).show {
                    title(text = "温馨提示")
                    message(text = "取消关联项后不会记录关联项，是否取消关联？")
                    positiveButton(text = "立即取消关联") {
                        // Clearing this first makes validRelatedItems null, so the redraw below
                        // hides the text and shows the title again.
                        relatedItems = null
                        setFormValue(emptyList<RelatedItemBean>(), false)
                        resetVisibility()
                        title = item.config?.title?:"关联作业项"
                        updateRelatedItemView(title,workOrder)
                    }
                    negativeButton(text = "再考虑一下")
                }
            } else {
                MaterialDialog(activity).show {
                    title(text = "温馨提示")
                    message(text = "关联作业项会清空问题描述和图片，是否关联？")
                    positiveButton(text = "立即关联") { finishWithResult(activity, workOrder) }
                    negativeButton(text = "再考虑一下")
                }
            }
        }
    }

    private fun filterRelatedItems(data: Any?): List<RelatedItemBean>? {
        // Elements that are not RelatedItemBean are dropped, and an empty result becomes null so
        // the caller moves on to the next source.
        return (data as? List<*>)
            ?.mapNotNull { it as? RelatedItemBean }
            ?.takeIf { it.isNotEmpty() }
    }

    private fun updateRelatedItemView(title: String,workOrder: WorkOrderBean?) {
        val current = validRelatedItems?.firstOrNull()
        viewBinding.textView.text = current?.description
        viewBinding.textView.isVisible = current != null
        // With no valid item, for example when the first item's description is empty, the text is
        // hidden and the button shows the title.
        viewBinding.button.text = if (current != null) "取消关联" else title
        viewBinding.button.isGone = workOrder?.workOrderId.orEmpty().isNotEmpty()
    }

    private fun finishWithResult(activity: Activity, workOrder: WorkOrderBean?) {
        // Plan jobs get RESULT_OK before the activity finishes; other work orders finish without a
        // result being set here.
        if (workOrder?.isPlanJob == true) {
            Logger.d("FormPlanJobRelatedItem", "setResult for related item callback")
            activity.setResult(Activity.RESULT_OK)
        }
        activity.finish()
    }
}
