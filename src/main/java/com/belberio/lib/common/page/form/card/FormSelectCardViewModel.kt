/*
 * Renders a form field as a selectable row and lets the user pick one option for it. On each bind
 * it fills the title, optional subtitle, hint and current value into a freshly inflated binding,
 * then builds a single-choice picker for the select button. The picker's option list depends on
 * the form key: a department list fetched from the network, a delivery-type word list from a
 * routed service, or the community's parking lots from the network. A pick is shown in the detail
 * text and stored as the form value. For "parkingSpace", the pick is also posted on the event bus.
 */
package com.belberio.lib.common.page.form.card

import android.view.LayoutInflater
import android.view.View
import androidx.core.view.isVisible
import androidx.lifecycle.lifecycleScope
import com.belberio.lib.common.api.CommunityApiService
import com.belberio.lib.common.base.BaseActivity
import com.belberio.lib.common.databinding.TextButtonFormBinding
import com.belberio.lib.common.filter.FilterSingleChoiceHelper
import com.belberio.lib.common.filter.bean.FilterChoiceItem
import com.belberio.lib.common.bean.workorder.CreateWorkOrderBean
import com.belberio.lib.common.service.ICommunityService
import com.belberio.lib.network.apiCall
import com.belberio.lib.page.adapter.PageViewHolder
import com.belberio.lib.page.group.CardGroupViewModel
import com.belberio.lib.page.model.CardModel
import com.belberio.lib.utils.Logger
import event.ConsumableEvent
import event.EventBus
import joy.workorder.form.Form
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import app.util.ToastHelper as ToastUtils
import router.Router
import ui.setOnDebouncedClickListener

class FormSelectCardViewModel(cardModel: CardModel<Form>, groupViewModel: CardGroupViewModel) :
    FormCardViewModel(cardModel, groupViewModel) {

    private lateinit var viewBinding: TextButtonFormBinding

    /**
     * Stays null, or keeps the previous bind's helper, when the form item is null or the context
     * is not a BaseActivity; the select button then does nothing or opens the old picker.
     */
    private var choiceHelper: FilterSingleChoiceHelper? = null

    companion object {}

    override fun getFormView(): View = viewBinding.formGroup

    override fun onBindViewHolder(viewHolder: PageViewHolder) {
        // The binding is inflated again on every bind, replacing the one getFormView returns.
        viewBinding = TextButtonFormBinding.inflate(LayoutInflater.from(viewHolder.itemView.context))
        // With no form item the new binding keeps its layout defaults and no picker is built for
        // it.
        val form = model.item ?: return
        with(viewBinding) {
            footerText.text = form.config?.title
            formOptional.text = form.config?.subtitle
            formOptional.isVisible = !form.config?.subtitle.isNullOrEmpty()
            detailText.hint = form.config?.hint ?: "请选择"

            formSelectButton.isVisible = true
            formSelectButton.text = "选择"

            // The listener reads choiceHelper at click time, so it sees the helper assigned later
            // in this bind by initChoiceHelper.
            formSelectButton.setOnDebouncedClickListener {
                Logger.e("FormSelectCardViewModel", "onClick")
                choiceHelper?.show()
            }

            // The form value is read back as a FilterChoiceItem, the same type onResult stores;
            // when nothing is selected the text is blank and the hint shows.
            detailText.text = getFormValue<FilterChoiceItem>()?.text ?: ""
        }

        // The new binding is passed in so onResult writes into the view inflated just above.
        initChoiceHelper(viewHolder, form, viewBinding)
    }

    fun initChoiceHelper(viewHolder: PageViewHolder, form: Form, binding: TextButtonFormBinding) {
        // The activity's lifecycleScope ties the network coroutines below to that activity, so
        // they are cancelled when it is destroyed.
        val activity = viewHolder.itemView.context as? BaseActivity ?: return
        val helper = FilterSingleChoiceHelper(activity) {
            onRequest { filterRequest ->
                Logger.e("FormSelectCardViewModel", "FilterSingleChoiceHelper onRequest")

                // Only "deliverySource", "deliveryType" and the monthly-card forms' "parkingSpace"
                // supply options; for any other key onRequest never calls setData.
                if (form.key == "deliverySource") {
                    // If the bean is missing from extraInfo, communityId is sent as an empty
                    // string and custId as null.
                    val model = getDataProvider()?.extraInfo?.get("CreateWorkOrderBean") as? CreateWorkOrderBean
                    activity.lifecycleScope.launch {
                        // The call runs on the IO dispatcher; the result comes back on the
                        // launching scope before setData or the toast touch the UI.
                        val result = withContext(Dispatchers.IO) {
                            apiCall {
                                CommunityApiService.API.queryHospDeptList(
                                    communityId = model?.community?.communityId.orEmpty(),
                                    custId = model?.customer?.custId
                                )
                            }
                        }
                        if (result.isSuccess()) {
                            val data = result.data
                            // Null ids or names become empty strings, and the department bean is
                            // kept in item. A null data or list passes null to setData.
                            val options = data?.list?.map { bean -> FilterChoiceItem(
                                bean.deptId ?: "", bean.deptName ?: "",
                                item = bean)
                            }
                            filterRequest.setData(options)
                        } else {
                            // On failure only the message is shown and setData is never called for
                            // this request.
                            ToastUtils.show(result.message)
                        }
                    }
                } else if (form.key == "deliveryType") {
                    // This lookup runs synchronously on the calling thread. A missing document
                    // type gives null options.
                    val service = Router.getInstance().navigation(ICommunityService::class.java)
                    val official = service.getDocumentType("deliveryType")
                    val options = official?.words?.map { FilterChoiceItem(it.wordCode, it.wordName) }
                    filterRequest.setData(options)
                } else if (form.key == "parkingSpace") {
                    // The community's parking lots, each with its monthly products.
                    activity.lifecycleScope.launch {
                        // A missing or non-String communityId is passed on as null.
                        val communityId = getDataProvider()?.extraInfo?.get("communityId") as? String
                        val result = withContext(Dispatchers.IO) { apiCall { CommunityApiService.API.getParkingLots(communityId) } }
                        // Unlike the department request, no success check is made here, so a
                        // failed call passes whatever data it holds, null included.
                        filterRequest.setData(result.data?.map { FilterChoiceItem(it.parkId.orEmpty(), it.parkName.orEmpty(), item = it) })
                    }
                }
            }
            onResult { filterItemDef ->
                Logger.e("FormSelectCardViewModel", "FilterSingleChoiceHelper onResult $filterItemDef")
                // A null pick clears the text, so the hint shows again.
                binding.detailText.text = filterItemDef?.text
                setFormValue(filterItemDef)
                // The chosen lot hands its products to the monthly package card.
                if (form.key == "parkingSpace") EventBus.post("monthly_card_data_choice", ConsumableEvent(value = filterItemDef?.item))
            }
        }
        // Keys other than the three handled ones get an empty title; "parkingSpace" uses the form's title.
        helper.setTitle(when(form.key) {
            "deliverySource" -> "运送单来源"
            "deliveryType" -> "运送类型"
            "parkingSpace" -> form.config?.title ?: ""
            else -> ""
        })
        // Replaces any helper from an earlier bind of this card.
        choiceHelper = helper
    }
}
