/*
 * Provides a form card that lets the user pick a problem type from a three-level tree and keeps
 * the choice in both the form and the shared work-order bean. On each bind it inflates a fresh
 * layout, restores any earlier choice, builds a ThreeLevelChoiceHelper, and launches a request
 * whose result fills that helper once it returns. Tapping the button opens the helper, and the
 * nested listener then writes the pick to the bean, the form value and the label. The bind path,
 * the request coroutine and the listener all share viewBinding and choiceHelper, so each acts on
 * whatever the latest bind set.
 */
package com.belberio.norvatro.task.work_order.page.card

import android.view.LayoutInflater
import android.view.View
import androidx.core.view.isVisible
import androidx.lifecycle.lifecycleScope
import app.util.ToastHelper
import com.belberio.norvatro.task.api.WorkOrderApi
import com.belberio.norvatro.task.bean.transfer.CrlandProblemType
import com.belberio.norvatro.task.layout.ThreeLevelChoiceHelper
import com.belberio.lib.common.base.BaseActivity
import com.belberio.lib.common.bean.workorder.WorkOrderBean
import com.belberio.lib.common.databinding.TextButtonFormBinding
import com.belberio.lib.common.page.form.card.FormCardViewModel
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
import ui.setOnDebouncedClickListener
import com.belberio.lib.common.bean.workorder.CrlandProblemType as SelectedProblemType

class FormSelectCrlandProblemTypeCardViewModel(
    cardModel: CardModel<Form>,
    groupViewModel: CardGroupViewModel,
) : FormCardViewModel(cardModel, groupViewModel) {
    /**
     * A new layout is inflated into this on every bind; getFormView and showProblemType read it,
     * so neither may run before the first bind.
     */
    private lateinit var viewBinding: TextButtonFormBinding

    /**
     * Holds the helper from the latest bind; the click handler and the request coroutine read this
     * field rather than a captured helper, so a late response fills the newest helper.
     */
    private var choiceHelper: ThreeLevelChoiceHelper<CrlandProblemType>? = null

    override fun getFormView(): View {
        return viewBinding.formGroup
    }

    override fun onBindViewHolder(viewHolder: PageViewHolder) {
        viewBinding = TextButtonFormBinding.inflate(LayoutInflater.from(viewHolder.itemView.context))

        // Without an item or a BaseActivity context the card stays unfilled, no helper is built
        // and no request is sent.
        val item = model.item ?: return
        val activity = (viewHolder.itemView.context as? BaseActivity) ?: return

        val workOrderBean =
            getGlobalValue<WorkOrderBean?>("CreateWorkOrderBean")

        viewBinding.footerText.text = item.config?.title
        viewBinding.formOptional.text = item.config?.subtitle
        viewBinding.formOptional.visibility = if (item.config?.subtitle.isNullOrEmpty()) View.GONE else View.VISIBLE
        viewBinding.detailText.hint = item.config?.hint ?: "请选择"

        viewBinding.formSelectButton.isVisible = true

        (getFormValue<SelectedProblemType>() ?: item.value as? SelectedProblemType ?: workOrderBean?.crlandProblemType)?.let { temp ->
            setFormValue(temp, foreNotifyChanged = false)

            // The shown value comes first from the current form value, then the card item's value,
            // then the shared CreateWorkOrderBean. It is stored with foreNotifyChanged = false so
            // restoring it does not count as a user change.
            showProblemType(temp)
        } ?: let {
            showProblemType(null)
        }

        val helper = ThreeLevelChoiceHelper<CrlandProblemType>(
            activity,
            ProblemTypeChoiceListener(workOrderBean, this)
        )
        helper.setTitle(item.config?.title ?: "选择问题分类")
        choiceHelper = helper

        viewBinding.formSelectButton.setOnDebouncedClickListener {
            choiceHelper?.show2()
        }

        // When the bean or its type is missing, null is passed as the work order type.
        requestOptions(activity, workOrderBean?.crlandWorkOrderType)
    }

    private fun requestOptions(activity: BaseActivity, workOrderType: Int?) {
        activity.lifecycleScope.launch {
            // Request errors are logged and turned into a failed result
            val result: ResponseResult<List<CrlandProblemType>> = withContext(Dispatchers.IO) {
                try {
                    WorkOrderApi.instance().selectCrlandOrderTypeInfoTree(workOrderType)
                } catch (e: Throwable) {
                    Logger.e("apiCall", "request error", e)
                    ApiException.from(e).toResponseResult()
                }
            }
            // A success with null data leaves the helper without options and shows no toast.
            if (result.isSuccess()) {
                result.data?.let { types ->
                    choiceHelper?.setData(
                        CrlandProblemType.createRoot(types).toTree()
                    )
                }
            } else {
                ToastHelper.show(result.message)
            }
        }
    }

    private fun showProblemType(type: SelectedProblemType?) {
        viewBinding.detailText.text = type?.problemTypeName
        viewBinding.formSelectButton.text = if (type == null) "选择" else "修改"
    }

    /**
     * Holds the bean and the card directly, so a pick can update the shared bean, the form value
     * and the shown text together.
     */
    private class ProblemTypeChoiceListener(
        val bean: WorkOrderBean?,
        val model: FormSelectCrlandProblemTypeCardViewModel
    ) : ThreeLevelChoiceHelper.SelectionCallback<CrlandProblemType> {
        override fun onSelected(
            id: String?,
            name: String?,
            selected: Boolean,
            value: CrlandProblemType
        ) {
            // Only the id and name go into the stored type; the tree node and the selected flag
            // are not read.
            val problemType = SelectedProblemType(id, name)

            bean?.crlandProblemType = problemType
            // Uses the default notify setting, so unlike the restore in onBindViewHolder this
            // counts as a change.
            model.setFormValue(problemType)
            model.showProblemType(problemType)
        }
    }
}
