/*
 * Shows a form card where the user picks a problem type from a multi-level tree, and keeps the
 * pick as the card's form value. Each bind inflates a new TextButtonFormBinding and fills the
 * title, subtitle and hint from the card config. It then seeds the value from the form, then from
 * the item's own value, then from a global WorkOrderBean, in that order. The select button opens a
 * LevelChoiceViewModel that loads the tree from WorkOrderApi. On confirm it writes a ProblemType
 * back and refreshes the labels.
 */
package com.belberio.norvatro.task.work_order.page.card

import android.view.LayoutInflater
import android.view.View
import androidx.core.view.isVisible
import androidx.lifecycle.lifecycleScope
import app.util.ToastHelper
import com.belberio.norvatro.task.api.WorkOrderApi
import com.belberio.norvatro.task.bean.transfer.WorkOrderProblemType
import com.belberio.lib.common.base.BaseActivity
import com.belberio.lib.common.bean.workorder.WorkOrderBean
import com.belberio.lib.common.databinding.TextButtonFormBinding
import com.belberio.lib.common.filter.level.LevelChoiceViewModel
import com.belberio.lib.common.page.form.card.FormCardViewModel
import com.belberio.lib.network.ApiException
import com.belberio.lib.network.ResponseResult
import com.belberio.lib.page.adapter.PageViewHolder
import com.belberio.lib.page.group.CardGroupViewModel
import com.belberio.lib.page.model.CardModel
import com.belberio.lib.utils.Logger
import joy.workorder.base.ProblemType
import joy.workorder.form.Form
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import ui.setOnDebouncedClickListener

class FormSelectProblemTypeCardViewModel(
    cardModel: CardModel<Form>,
    groupViewModel: CardGroupViewModel,
) : FormCardViewModel(cardModel, groupViewModel) {
    /**
     * Replaced with a new chooser on every bind that gets past the early returns.
     */
    private var levelChoiceViewModel: LevelChoiceViewModel? = null

    override fun getFormView(): View {
        // Throws if called before the first onBindViewHolder, because viewBinding is lateinit.
        return viewBinding.formGroup
    }

    private lateinit var viewBinding: TextButtonFormBinding
    override fun onBindViewHolder(viewHolder: PageViewHolder) {
        viewBinding = TextButtonFormBinding.inflate(LayoutInflater.from(viewHolder.itemView.context))
        // Either early return leaves the new binding unfilled and sets no click listener.
        val item = model.item ?: return
        val activity = viewHolder.itemView.context as? BaseActivity ?: return
        viewBinding.footerText.text = item.config?.title
        viewBinding.formOptional.text = item.config?.subtitle
        viewBinding.formOptional.isVisible = !item.config?.subtitle.isNullOrEmpty()

        viewBinding.detailText.hint = item.config?.hint ?: "请选择"
        viewBinding.formSelectButton.isVisible = true

        val roomBean = getGlobalValue("CreateWorkOrderBean") as WorkOrderBean?
        val typeValue = getFormValue() as ProblemType?
            ?: item.value as? ProblemType
            ?: roomBean?.problemType

        if (typeValue != null) {
            // Stores the seeded value so that the next bind finds it first through getFormValue.
            setFormValue(typeValue, false)
            showProblemType(typeValue)
        }else{
            showProblemType(null)
        }

        levelChoiceViewModel = LevelChoiceViewModel(activity) {
            onLoadPage { helper, _ ->
                activity.lifecycleScope.launch {
                    // Request errors are logged and turned into a failed result
                    val result: ResponseResult<List<WorkOrderProblemType>> = withContext(Dispatchers.IO) {
                        try {
                            WorkOrderApi.instance().getProblemTypeTree()
                        } catch (e: Throwable) {
                            Logger.e("apiCall", "request error", e)
                            ApiException.fromThrowable(e).toResponseResult()
                        }
                    }
                    // A failed or thrown request shows its message as an error toast; the helper
                    // gets no data.
                    if (result.isSuccess()) {
                        // A successful result with null data also leaves the helper without data.
                        result.data?.let { problemType ->
                            val list = WorkOrderProblemType.createRoot(problemType).toTree()
                            helper.setData(list)
                        }
                    } else {
                        ToastHelper.e(result.message)
                    }
                }
            }
            onConfirm { list ->
                val problemType = ProblemType(id = list.lastOrNull()?.key, name = list.joinToString("_") { it.text })
                setFormValue(problemType)
                showProblemType(problemType)
            }
        }.also {
            it.title.value = item.config?.title ?: "选择问题类型"
        }

        // Debouncing stops quick repeated taps from opening several choosers.
        viewBinding.formSelectButton.setOnDebouncedClickListener {
            levelChoiceViewModel?.show(it.context)
        }
    }

    private fun showProblemType(item: ProblemType?) {
        viewBinding.detailText.text = item?.name
        // The button shows one of two labels, depending on whether a value is set.
        viewBinding.formSelectButton.text = if (item == null) "选择" else "修改"
    }
}
