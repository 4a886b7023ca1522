/*
 * Shows a form card where the user picks a value from a three-level choice tree and stores the
 * pick as the form value. onBindViewHolder fills the layout and wires the select button to the
 * helper. When the item view's context is a BaseActivity, it then builds the helper and starts the
 * data load. Only an item with type SELECT_THREE_LEVEL and key "ehsSystem" gets an unlocked
 * picker, a restored or prefilled selection, and the EHS system list; any other item gets a locked
 * picker and no data.
 */
package com.belberio.norvatro.task.work_order.page.card

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import androidx.core.view.isVisible
import androidx.lifecycle.lifecycleScope
import app.util.ToastHelper
import com.belberio.norvatro.task.TaskResourceIds
import com.belberio.norvatro.task.api.WorkOrderApi
import com.belberio.norvatro.task.layout.ThreeLevelChoiceHelper
import com.belberio.lib.common.base.BaseActivity
import com.belberio.lib.common.bean.workorder.EhsSystemBean
import com.belberio.lib.common.bean.workorder.WorkOrderBean
import com.belberio.lib.common.databinding.TextButtonFormBinding
import com.belberio.lib.common.filter.level.LevelChoiceBean
import com.belberio.lib.common.page.form.card.FormCardViewModel
import com.belberio.lib.network.ResponseResult
import com.belberio.lib.network.apiCall
import com.belberio.lib.page.adapter.PageViewHolder
import com.belberio.lib.page.group.CardGroupViewModel
import com.belberio.lib.page.model.CardModel
import com.belberio.lib.utils.Logger
import joy.workorder.form.Form
import joy.workorder.form.FormType
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import ui.setOnDebouncedClickListener

class FormSelectThreeLevelCardViewModel(
    cardModel: CardModel<Form>,
    groupViewModel: CardGroupViewModel
) : FormCardViewModel(cardModel, groupViewModel) {

    companion object {
        private const val TAG = "FormSelectThreeLevelCardViewModel"
    }


    /**
     * Stays null until setupHelper runs, so a button click before then does nothing.
     */
    private var helper: ThreeLevelChoiceHelper<LevelChoiceBean>? = null

    /**
     * This field and selectedExtra keep the last applied pick across rebinds, because each bind
     * inflates a new binding.
     */
    private var selectedTitle: String? = null

    private var selectedExtra: LevelChoiceBean? = null

    /**
     * Set only in onBindViewHolder; getFormView or applySelection before the first bind throws.
     */
    lateinit var viewBinding: TextButtonFormBinding

    override fun getFormView(): View {
        return viewBinding.formGroup
    }

    override fun onBindViewHolder(viewHolder: PageViewHolder) {
        viewBinding = TextButtonFormBinding.inflate(LayoutInflater.from(viewHolder.itemView.context))
        // A null item returns after inflating, leaving an empty card with no helper and no
        // request.
        val item = model.item ?: return
        val config = item.config
        viewBinding.footerText.text = config?.title
        viewBinding.formOptional.text = config?.subtitle
        viewBinding.formOptional.isVisible = config?.subtitle.isNullOrEmpty().not()
        viewBinding.detailText.hint = config?.hint ?: "请选择"
        viewBinding.formSelectButton.isVisible = true

        viewBinding.formSelectButton.isVisible = true
        viewBinding.formSelectButton.text = "选择"

        viewBinding.formSelectButton.setOnDebouncedClickListener {
            helper?.show2()
        }

        // Any other context skips both helper setup and the request, so the select button stays
        // inert.
        val activity = viewHolder.itemView.context as? BaseActivity ?: return

        setupHelper(activity)

        // Runs after setupHelper so the coroutine's helper?.setData finds the helper already
        // assigned.
        requestData(activity.lifecycleScope)

    }

    /**
     * Ignores the call unless both title and extra are non-null. Otherwise it writes the title
     * into the bean's fullText before storing and submitting it.
     */
    private fun applySelection(title: String?, extra: LevelChoiceBean?) {
        if (title != null && extra != null) {
            viewBinding.detailText.text = title
            extra.fullText = title
            selectedTitle = title
            selectedExtra = extra

            setFormValue(extra)
        }
    }

    fun setupHelper(activity: Context) {

        val item = model.item ?: return

        val helper = ThreeLevelChoiceHelper<LevelChoiceBean>(
            context = activity,
            callback = object : ThreeLevelChoiceHelper.SelectionCallback<LevelChoiceBean> {
                // groupTitle and isLastLevel are ignored, so a pick at any level is applied.
                override fun onSelected(
                    groupTitle: String?,
                    selectedValue: String?,
                    isLastLevel: Boolean,
                    selectedExtra: LevelChoiceBean
                ) {
                    Logger.d(TAG, "onResult $selectedValue $selectedExtra")
                    applySelection(selectedValue, selectedExtra)
                }
            }
        )

        if(item.type == FormType.SELECT_THREE_LEVEL.value && item.key == "ehsSystem"){

            // 选择标题
            helper.setTitleRes(TaskResourceIds.ehsSystemTitle)


            helper.setSelectionLocked(false)

            // The prefill only runs while nothing is selected yet, for a plan job whose EHS system
            // has a non-empty name; a missing code then falls back to an empty string.
            val workOrder = getDataProvider()?.extraInfo?.get("CreateWorkOrderBean") as? WorkOrderBean
            // Copied to a local so the null check smart-casts.
            val committedExtra = selectedExtra
            if (committedExtra != null) {
                // Puts the saved pick back onto the freshly inflated view.
                applySelection(selectedTitle, committedExtra)
            } else if(workOrder?.isPlanJob == true && workOrder.ehsContent?.ehsSystem != null &&
                workOrder.ehsContent?.ehsSystem?.name.isNullOrEmpty() == false){
                // For example, name "A" with a null code gives LevelChoiceBean("", "A").
                val title = workOrder.ehsContent?.ehsSystem?.name ?: ""
                val code = workOrder.ehsContent?.ehsSystem?.code ?: ""
                applySelection(title, LevelChoiceBean(code, title))
            }

        }else{
            // Other item types or keys get a locked picker.
            helper.setSelectionLocked(true)
        }



        // Assigned last, replacing any helper from an earlier bind.
        this.helper = helper
    }

    fun requestData(scope: CoroutineScope){
        Logger.d(TAG, "request")

        val item = model.item ?: return

        if(item.type == FormType.SELECT_THREE_LEVEL.value && item.key == "ehsSystem"){
            scope.launch {
                // The call runs on IO, and the result is handled back on the caller's scope.
                val result: ResponseResult<List<EhsSystemBean>> = withContext(Dispatchers.IO) {
                    apiCall { WorkOrderApi.instance().getEhsPitfallSystem() }
                }

                if(result.isSuccess()){
                    // A success with null data leaves the helper without data.
                    result.data?.let {
                        helper?.setData(EhsSystemBean.toRootLevelChoiceBean(it).toTreeNode())
                    }
                }else{
                    // On failure, the server message is shown as an error toast.
                    ToastHelper.showErrorToast(result.message)
                }
            }

        }
    }

}
