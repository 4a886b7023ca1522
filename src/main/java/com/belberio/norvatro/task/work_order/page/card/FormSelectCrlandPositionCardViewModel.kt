/*
 * Shows a form card where the user picks a repair position from a three-level choice dialog, and
 * keeps the pick in the form value and in the shared work-order bean. On bind it inflates the
 * layout, fills in the labels, restores any existing position, builds the choice helper with a
 * selection listener, and then loads the position tree in the background. The helper is assigned
 * before the load starts, so the loaded tree can be handed to it. A selection flows back through
 * the listener to the bean, the form value and the displayed text.
 */
package com.belberio.norvatro.task.work_order.page.card

import android.view.LayoutInflater
import android.view.View
import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.lifecycle.lifecycleScope
import com.belberio.norvatro.task.api.WorkOrderApi
import com.belberio.norvatro.task.bean.transfer.CrlandPosition
import com.belberio.norvatro.task.layout.ThreeLevelChoiceHelper
import com.belberio.lib.common.base.BaseActivity
import com.belberio.lib.common.bean.workorder.Position
import com.belberio.lib.common.bean.workorder.WorkOrderBean
import com.belberio.lib.common.databinding.TextButtonFormBinding
import com.belberio.lib.common.page.form.card.FormCardViewModel
import com.belberio.lib.network.apiCall
import com.belberio.lib.page.adapter.PageViewHolder
import com.belberio.lib.page.group.CardGroupViewModel
import com.belberio.lib.page.model.CardModel
import app.util.ToastHelper
import joy.workorder.form.Form
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import ui.setOnDebouncedClickListener

class FormSelectCrlandPositionCardViewModel(
    cardModel: CardModel<Form>,
    groupViewModel: CardGroupViewModel
) : FormCardViewModel(cardModel, groupViewModel) {

    private lateinit var viewBinding: TextButtonFormBinding
    private var threeLevelHelper: ThreeLevelChoiceHelper<CrlandPosition>? = null

    override fun getFormView(): View {
        return viewBinding.formGroup
    }

    override fun onBindViewHolder(viewHolder: PageViewHolder) {
        // The binding is inflated before the early returns, so getFormView has a view even when
        // the item or activity is missing.
        viewBinding = TextButtonFormBinding.inflate(LayoutInflater.from(viewHolder.itemView.context))
        val item = model.item ?: return

        val activity = viewHolder.itemView.context as? BaseActivity ?: return
        val workOrderBean = getGlobalValue("CreateWorkOrderBean") as WorkOrderBean?
        val title = item.config?.title
        viewBinding.footerText.text = title
        viewBinding.formOptional.text = item.config?.subtitle
        viewBinding.formOptional.isGone = item.config?.subtitle.isNullOrEmpty()
        viewBinding.detailText.hint = item.config?.hint ?: "请选择"
        viewBinding.formSelectButton.isVisible = true

        // The first non-null value wins: the current form value, then the item's own value, then
        // the bean's stored position. If all three are null, the empty state is shown.
        val currentValue = getFormValue() as Position?
        (currentValue
            ?: item.value as? Position
            ?: workOrderBean?.crlandPosition)
            ?.let {
                setFormValue(it, false)
                showPosition(it)
            }
            ?: showPosition(null)

        threeLevelHelper = ThreeLevelChoiceHelper(
            activity,
            PositionSelectListener(workOrderBean, this)
        ).apply {
            setTitle(title ?: "选择维修部位")
        }

        viewBinding.formSelectButton.setOnDebouncedClickListener {
            threeLevelHelper?.show2()
        }

        // A missing bean counts as not agent-created, so it takes the filtered request.
        requestOptions(activity, workOrderBean?.type == "agent")
    }

    private fun requestOptions(activity: BaseActivity, isAgentCreate: Boolean) {
        activity.lifecycleScope.launch {
            val result = withContext(Dispatchers.IO) {
                // Agent-created orders load all positions; others only indoor ones
                apiCall { WorkOrderApi.create().crlandPositionTree(if (isAgentCreate) null else "indoor") }
            }
            // On failure only a toast is shown, and the helper keeps whatever data it already had.
            if (result.isSuccess()) {
                result.data?.let {
                    // The returned list is placed under a created root and turned into a tree
                    // before the helper receives it.
                    threeLevelHelper?.setData(CrlandPosition.createRoot(it).toTree())
                }
            } else {
                ToastHelper.show(result.message)
            }
        }
    }

    private fun showPosition(position: Position?) {
        viewBinding.detailText.text = position?.positionName
        // The button reads "选择" (select) with no position and "修改" (modify) once one is set.
        viewBinding.formSelectButton.text = if (position == null) "选择" else "修改"
    }

    /**
     * Holds both the bean and the card, so one selection updates the stored order, the form value
     * and the display together.
     */
    private class PositionSelectListener(
        private val workOrderBean: WorkOrderBean?,
        private val viewModel: FormSelectCrlandPositionCardViewModel
    ) : ThreeLevelChoiceHelper.SelectionCallback<CrlandPosition> {
        override fun onSelected(
            type: String?,
            selectedValue: String?,
            isThree: Boolean,
            position: CrlandPosition
        ) {
            // Only the type and the selected value are kept in the stored Position.
            val locationPosition = Position(type, selectedValue)
            workOrderBean?.crlandPosition = locationPosition
            viewModel.setFormValue(locationPosition)
            viewModel.showPosition(locationPosition)
        }
    }
}
