package com.belberio.norvatro.task.work_order.page.card

import android.view.LayoutInflater
import android.view.View
import androidx.core.view.isVisible
import androidx.lifecycle.lifecycleScope
import com.belberio.norvatro.task.api.ChoiceDeviceApi
import com.belberio.lib.common.base.BaseActivity
import com.belberio.lib.common.databinding.FormSelectBinding
import com.belberio.lib.common.filter.FilterSingleChoiceHelper
import com.belberio.lib.common.filter.bean.FilterChoiceItem
import com.belberio.lib.common.bean.workorder.CreateWorkOrderBean
import com.belberio.lib.common.service.ICommunityService
import com.belberio.lib.network.apiCall
import com.belberio.lib.page.adapter.PageViewHolder
import com.belberio.lib.page.group.CardGroupViewModel
import com.belberio.lib.page.model.CardModel
import com.belberio.lib.utils.Logger
import joy.workorder.form.Form
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import app.util.ToastHelper as ToastUtils
import router.Router
import ui.setClick

class FormSelectCardViewModel(cardModel: CardModel<Form>, groupViewModel: CardGroupViewModel) :
    FormCardViewModel(cardModel, groupViewModel) {

    private lateinit var viewBinding: FormSelectBinding

    private var choiceHelper: FilterSingleChoiceHelper? = null

    companion object

    override val formView: View
        get() = viewBinding.formGroup

    override fun bindViewHolder(viewHolder: PageViewHolder) {
        // The binding is inflated again on every bind, replacing the one formView returns.
        viewBinding = FormSelectBinding.inflate(LayoutInflater.from(viewHolder.itemView.context))
        val form = cardModel.item ?: return
        with(viewBinding) {
            title.text = form.config?.title
            formOptional.text = form.config?.subtitle
            formOptional.isVisible = !form.config?.subtitle.isNullOrEmpty()
            valueText.hint = form.config?.hint ?: "请选择"

            formSelectButton.isVisible = true
            formSelectButton.text = "选择"

            formSelectButton.setClick {
                Logger.e("FormSelectCardViewModel", "onClick")
                choiceHelper?.show()
            }

            // formValue is read back as a FilterChoiceItem, the same type selectValue receives in
            // onResult; when nothing is selected the text is blank and the hint shows.
            valueText.text = (formValue as FilterChoiceItem?)?.title ?: ""
        }

        initChoiceHelper(viewHolder, form, viewBinding)
    }

    fun initChoiceHelper(viewHolder: PageViewHolder, form: Form, binding: FormSelectBinding) {
        // Outside a BaseActivity no helper is created, so choiceHelper stays null and tapping the
        // select button does nothing.
        val activity = viewHolder.itemView.context as? BaseActivity ?: return
        val helper = FilterSingleChoiceHelper(activity) {
            onRequest { filterRequest ->
                Logger.e("FormSelectCardViewModel", "FilterSingleChoiceHelper onRequest")

                // Only "deliverySource" and "deliveryType" supply options; for any other key
                // onRequest never calls setData.
                if (form.key == "deliverySource") {
                    // Community and customer come from the CreateWorkOrderBean in the provider
                    // extras; if it is absent both are sent as null.
                    val model = dataProvider?.extras?.get("CreateWorkOrderBean") as? CreateWorkOrderBean
                    // The request runs in the activity's lifecycleScope, so it is cancelled when
                    // the activity is destroyed and setData is then never called.
                    activity.lifecycleScope.launch {
                        val result = withContext(Dispatchers.IO) {
                            apiCall {
                                ChoiceDeviceApi.instance().fetchDepartments(
                                    community = model?.community?.communityId,
                                    customer = model?.customer?.customerId
                                )
                            }
                        }
                        if (result.isSuccess()) {
                            val data = result.data
                            // Null ids and names become empty strings, and the whole department
                            // bean is kept as the item's value.
                            val options = data?.list?.map { bean -> FilterChoiceItem(
                                bean.deptId ?: "", bean.deptName ?: "",
                                value = bean)
                            }
                            filterRequest.setData(options)
                        } else {
                            // On failure setData is not called, so the list gets no options and
                            // only a toast shows.
                            ToastUtils.show(result.message)
                        }
                    }
                } else if (form.key == "deliveryType") {
                    val service = Router.getInstance().navigation(ICommunityService::class.java)
                    // Delivery types come from the "deliveryType" document type rather than a
                    // network call.
                    val official = service.getDocumentType("deliveryType")
                    val options = official?.items?.map { FilterChoiceItem(it.code, it.name) }
                    filterRequest.setData(options)
                }
            }
            onResult { filterItemDef ->
                Logger.e("FormSelectCardViewModel", "FilterSingleChoiceHelper onResult $filterItemDef")
                binding.valueText.text = filterItemDef?.title
                selectValue(filterItemDef)
            }
        }
        // Keys other than the two handled ones get an empty title.
        helper.setTitle(when(form.key) {
            "deliverySource" -> "运送单来源"
            "deliveryType" -> "运送类型"
            else -> ""
        })
        choiceHelper = helper
    }
}
