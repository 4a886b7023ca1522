/*
 * A form card that lets the user pick a problem position for a work order being created. Binding
 * inflates a fresh layout, restores any stored position into the form and labels, and builds a
 * level picker that loads the position tree for the work order's community when asked. Confirming
 * a choice writes the position into the shared WorkOrderBean and the form value, refreshes the
 * labels, and posts a "form_select_position" event. updatePositionViews reads viewBinding, so it
 * can only run after onBindViewHolder has inflated it.
 */
package com.belberio.norvatro.task.work_order.page.card

import android.view.LayoutInflater
import android.view.View
import androidx.core.view.isVisible
import androidx.lifecycle.lifecycleScope
import app.util.ToastHelper
import com.belberio.norvatro.task.api.WorkOrderApi
import com.belberio.norvatro.task.api.bean.PositionTypeBean
import com.belberio.lib.common.base.BaseActivity
import com.belberio.lib.common.bean.workorder.PositionInfo
import com.belberio.lib.common.bean.workorder.ReportPlaceInfo
import com.belberio.lib.common.bean.workorder.WorkOrderBean
import com.belberio.lib.common.constant.AssetsType
import com.belberio.lib.common.databinding.TextButtonFormBinding
import com.belberio.lib.common.filter.level.LevelChoiceViewModel
import com.belberio.lib.common.page.form.card.FormCardViewModel
import com.belberio.lib.page.adapter.PageViewHolder
import com.belberio.lib.page.group.CardGroupViewModel
import com.belberio.lib.page.model.CardModel
import event.ConsumableEvent
import event.EventBus
import joy.workorder.base.PositionType
import joy.workorder.form.Form
import com.belberio.lib.network.apiCall
import kotlinx.coroutines.launch
import ui.setOnDebouncedClickListener

class FormSelectProblemPositionCardViewModel(
    cardModel: CardModel<Form>,
    groupViewModel: CardGroupViewModel,
) : FormCardViewModel(cardModel, groupViewModel) {
    /**
     * Assigned at the start of every bind; getFormView and updatePositionViews throw if called
     * before the first bind.
     */
    private lateinit var viewBinding: TextButtonFormBinding

    private var levelChoiceViewModel: LevelChoiceViewModel? = null

    override fun getFormView(): View = viewBinding.formGroup

    override fun onBindViewHolder(viewHolder: PageViewHolder) {
        // Inflated before the early returns, so getFormView has a view even when the item or
        // activity is missing.
        viewBinding = TextButtonFormBinding.inflate(LayoutInflater.from(viewHolder.itemView.context))

        val item = model.item ?: return
        // The picker needs a BaseActivity for its lifecycle scope; with any other context the card
        // keeps only the bare inflated layout.
        val activity = viewHolder.itemView.context as? BaseActivity ?: return
        // May be null, in which case the tree is requested with an empty community id and
        // confirming updates nothing on the work order.
        val workOrderBean = getGlobalValue<WorkOrderBean>("CreateWorkOrderBean")
        viewBinding.footerText.text = item.config?.title
        viewBinding.formOptional.text = item.config?.subtitle
        // A null subtitle counts as length 0, so the optional label shows only for a non-empty
        // subtitle.
        viewBinding.formOptional.isVisible = ((item.config?.subtitle?.length ?: 0) > 0)
        viewBinding.detailText.hint = item.config?.hint ?: "请选择"
        viewBinding.formSelectButton.isVisible = true
        // Prefer the form's own value, then the item's value, then the work order being created
        val value = (getFormValue<PositionType>() ?: item.value as? PositionType
                ?: workOrderBean?.positionType)
        if (value != null) {
            // The restored value is stored with the flag set to false, unlike the confirm path,
            // which uses the default.
            setFormValue(value, false)
            updatePositionViews(value)
        } else {
            updatePositionViews(null)
        }
        levelChoiceViewModel = LevelChoiceViewModel(
            activity
        ) {
            // The request runs in the activity's lifecycle scope, so it is cancelled when the
            // activity is destroyed.
            onLoadPage { helper, _ ->
                activity.lifecycleScope.launch {
                    val result = apiCall {
                        WorkOrderApi.instance().problemPositionTree(
                            workOrderBean?.community?.communityId.orEmpty()
                        )
                    }
                    if (result.isSuccess) {
                        // A successful call with null data leaves the picker empty and shows no
                        // message.
                        result.data?.let {
                            helper.setData(PositionTypeBean.createRoot(it).toTree())
                        }
                    } else {
                        ToastHelper.showToastWithError(result.message)
                    }
                }
            }
            onConfirm {
                // Selected levels are joined with "_" into one label, e.g. levels "1F" and "Lobby"
                // give "1F_Lobby"; the id comes from the deepest level.
                val text = it.joinToString("_") { bean -> bean.text }
                // An empty selection gives a null id and an empty label.
                val positionType = PositionType(
                    positionId = it.lastOrNull()?.key,
                    positionInfo = text
                )
                // The cast yields null for a level that is not a PositionTypeBean, leaving the
                // report place's id and path null.
                val positionTypeBean = it.lastOrNull() as? PositionTypeBean
                workOrderBean?.positionType = positionType
                // Choosing a position also overwrites the work order's report place with an
                // enterprise-type place built from the deepest level.
                workOrderBean?.reportPlaceInfo = ReportPlaceInfo(
                    AssetsType.ENTERPRISE.value,
                    "",
                    "",
                    positionTypeDesc = "",
                    positionId = positionTypeBean?.getId(),
                    positionInfo = positionTypeBean?.getLongPathName()
                )
                setFormValue(positionType)
                updatePositionViews(positionType)
                // The event carries the joined label, not the long path name stored in the report
                // place.
                EventBus.post(
                    "form_select_position", ConsumableEvent(
                        data = PositionInfo(
                            positionTypeBean?.getId(), text, "3", positionTypeBean?.getType().toString()
                        )
                    )
                )
            }
        }.apply {
            setTitle(item.config?.title ?: "选择问题部位")
        }
        // Debounced so that quick repeated taps do not open several pickers.
        viewBinding.formSelectButton.setOnDebouncedClickListener {
            levelChoiceViewModel?.show(it.context)
        }
    }

    private fun updatePositionViews(positionType: PositionType?) {
        viewBinding.detailText.text = positionType?.positionInfo
        // The button text depends only on whether a position is set.
        viewBinding.formSelectButton.text = if (positionType == null) "选择" else "修改"
    }
}
