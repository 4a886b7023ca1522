/*
 * Drives a form card for choosing a community to move. On bind it builds a fresh row and fills in
 * the title, the optional subtitle and the hint. It starts the selection from the form value, the
 * card value, or the shared bean's crlandCommunity, in that order. The button opens a routed
 * chooser with request code 402. The chosen community comes back through an EventBus event, which
 * updates the bean, the form value and the row. updateCommunityViews keeps the detail text and the
 * button label matched to the current selection.
 */
package com.belberio.norvatro.task.work_order.page.card

import android.app.Activity
import android.view.LayoutInflater
import android.view.View
import androidx.core.view.isVisible
import com.belberio.lib.common.base.BaseActivity
import com.belberio.lib.common.bean.workorder.WorkOrderBean
import com.belberio.lib.common.databinding.TextButtonFormBinding
import com.belberio.lib.common.page.form.card.FormCardViewModel
import com.belberio.lib.common.service.bean.Community
import com.belberio.lib.page.adapter.PageViewHolder
import com.belberio.lib.page.group.CardGroupViewModel
import com.belberio.lib.page.model.CardModel
import event.EventBus
import joy.workorder.form.Form
import router.Router
import ui.setOnDebouncedClickListener

/**
 * 选择需要移动的项目
 */
class FormSelectCrlandCommunityCardViewModel(
    cardModel: CardModel<Form>,
    groupViewModel: CardGroupViewModel,
) : FormCardViewModel(cardModel, groupViewModel) {

    lateinit var viewBinding: TextButtonFormBinding

    /**
     * Records the activity that already has the event observer, so that rebinding inside the same
     * activity does not register a second one.
     */
    private var observedActivity: BaseActivity? = null

    override fun getFormView(): View {
        return viewBinding.formGroup
    }

    override fun onBindViewHolder(viewHolder: PageViewHolder) {
        viewBinding = TextButtonFormBinding.inflate(LayoutInflater.from(viewHolder.itemView.context))
        val cardModel = model.item ?: return
        val context = viewHolder.itemView.context
        val baseActivity = context as? BaseActivity ?: return
        val createWorkOrderBean = getGlobalValue("CreateWorkOrderBean") as WorkOrderBean?

        viewBinding.footerText.text = cardModel.config?.title
        viewBinding.formOptional.text = cardModel.config?.subtitle
        viewBinding.formOptional.isVisible = !cardModel.config?.subtitle.isNullOrEmpty()
        viewBinding.detailText.hint = cardModel.config?.hint ?: "请选择"
        viewBinding.formSelectButton.isVisible = true

        val community = getFormValue() as Community?
            ?: cardModel.value as? Community
            ?: createWorkOrderBean?.crlandCommunity

        // A null selection still resets the row: the detail text is cleared, so the hint shows,
        // and the button reads "选择".
        community?.let {
            setFormValue(it, false)
            updateCommunityViews(it)
        } ?: updateCommunityViews(null)

        viewBinding.formSelectButton.setOnDebouncedClickListener {
            val communityId = createWorkOrderBean?.community?.communityId
            Router.getInstance()
                .build("/task/transfer_crland/go/community/choice")
                .withString("communityId", communityId)
                .navigation(context as? Activity, 402)
        }

        // This check comes after the view setup, so texts and the click listener are rebuilt on
        // every bind and only the observer registration is skipped.
        if (observedActivity === baseActivity) return
        observedActivity = baseActivity
        // The observer holds the bean from the bind that registered it. Events whose value is not
        // a Community are dropped.
        EventBus.observe("employee_report_crland_community_selected", baseActivity) { event ->
            val value = event.value as? Community ?: return@observe
            createWorkOrderBean?.crlandCommunity = value
            setFormValue(value)
            updateCommunityViews(value)
        }
    }

    /**
     * Reads the viewBinding field, so it always updates the most recently inflated row.
     */
    fun updateCommunityViews(community: Community?) = with(viewBinding) {
        detailText.text = community?.communityName
        formSelectButton.text = if (community == null) "选择" else "修改"
    }

    companion object
}
