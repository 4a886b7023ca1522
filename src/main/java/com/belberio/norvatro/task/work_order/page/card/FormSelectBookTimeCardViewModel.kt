/*
 * Drives a form card for choosing an expected visit time. On bind it builds a fresh row and picks
 * a starting value, then creates a BookTimeHelper whose callback writes each pick back into the
 * form and the row. Tapping the button reopens the helper on whatever the form currently holds.
 * Night-time limits are loaded afterwards, from the shared work-order bean when the order is
 * offline or from the server by community otherwise, and pushed into the helper through
 * updateBookTime. That step only reaches the helper because it is created before
 * requestNightSettings is called.
 */
package com.belberio.norvatro.task.work_order.page.card

import android.view.LayoutInflater
import android.view.View
import androidx.lifecycle.lifecycleScope
import com.belberio.norvatro.task.api.WorkOrderApi
import com.belberio.norvatro.task.bean.NightSettings
import com.belberio.norvatro.task.databinding.TextPairButtonBinding
import com.belberio.norvatro.task.layout.BookTimeHelper
import com.belberio.lib.common.base.BaseActivity
import com.belberio.lib.common.bean.workorder.WorkOrderBean
import com.belberio.lib.common.page.form.card.FormCardViewModel
import com.belberio.lib.network.apiCall
import com.belberio.lib.page.adapter.PageViewHolder
import com.belberio.lib.page.group.CardGroupViewModel
import com.belberio.lib.page.model.CardModel
import com.belberio.lib.utils.Logger
import joy.workorder.form.Form
import kotlinx.coroutines.launch
import mapper.toNightSettings
import ui.setOnDebouncedClickListener

class FormSelectBookTimeCardViewModel(
    cardModel: CardModel<Form>,
    groupViewModel: CardGroupViewModel,
) : FormCardViewModel(cardModel, groupViewModel) {

    lateinit var viewBinding: TextPairButtonBinding

    var bookTimeHelper: BookTimeHelper? = null

    override fun getFormView(): View {
        return viewBinding.root
    }

    override fun onBindViewHolder(viewHolder: PageViewHolder) {
        // A new binding is inflated on every bind, so texts and listeners are rebuilt each time,
        // and getFormView returns the root of the latest one.
        viewBinding = TextPairButtonBinding.inflate(LayoutInflater.from(viewHolder.itemView.context))
        val cardModel = model.item ?: return
        val activity = viewHolder.itemView.context as? BaseActivity ?: return
        val createWorkOrderBean = getGlobalValue("CreateWorkOrderBean") as WorkOrderBean?
        viewBinding.subtitleText.text = cardModel.config?.title ?: "期望上门时间"
        // Takes the first non-null of: the value already in the form, the card's own value, the
        // config default, then the bean's expectServiceTime.
        val defaultValue = getFormValue() as String?
            ?: (cardModel.value as? String)
            ?: (cardModel.config?.defaultValue as? String)
            ?: createWorkOrderBean?.expectServiceTime
        // A blank default such as "" is still shown in the title, but it is not stored in the
        // form, and the button then reads "选择".
        defaultValue?.takeIf { it.isNotBlank() }?.let {
            setFormValue(it, false)
        }
        viewBinding.titleText.text = defaultValue
        viewBinding.actionButton.text = if (!defaultValue.isNullOrBlank()) {
            "修改"
        } else {
            "选择"
        }

        bookTimeHelper = BookTimeHelper(
            activity,
            object : BookTimeHelper.ResultCallback {
                // The night badge and tips are ignored by this card.
                override fun onStatusChanged(showNightBadge: Boolean, nightTimeTips: String?) {

                }

                // A null or blank pick clears the form value rather than storing an empty string,
                // and the button falls back to "选择".
                override fun onResult(value: String?) {
                    if (!value.isNullOrBlank()) {
                        setFormValue(value)
                    } else {
                        clearFormValue()
                    }
                    viewBinding.titleText.text = value
                    viewBinding.actionButton.text = if (!value.isNullOrBlank()) {
                        "修改"
                    } else {
                        "选择"
                    }
                }
            }
        )

        viewBinding.actionButton.setOnDebouncedClickListener {
            // The form is read at tap time, so the picker opens on the latest selection rather
            // than on the bind-time default.
            val oldValue = getFormValue() as String?
            bookTimeHelper?.showWithSelection(oldValue)
        }


        // The selected value passed here is the bind-time default, not any later pick.
        requestNightSettings(activity, createWorkOrderBean, defaultValue)
    }

    /**
     * 离线和在线都调用这个方法，根据夜间配置更新预约时间的选择
     */
    fun updateBookTime(settings: NightSettings?, selectedValue: String?) {
        // Only a config with isEnabled true supplies a start and end time. Null settings and
        // disabled settings both make the call without a night range, so the helper's own defaults
        // apply to those parameters.
        if (settings?.isEnabled == true) {
            bookTimeHelper?.updateNightBookTimeConfig(
                startDate = settings.startTime,
                endDate = settings.endTime,
                selectedValue = selectedValue,
            )
        } else {
            bookTimeHelper?.updateNightBookTimeConfig(
                selectedValue = selectedValue,
            )
        }
    }

    fun requestNightSettings(
        activity: BaseActivity,
        createWorkOrderBean: WorkOrderBean?,
        selectedValue: String?,
    ) {
        fun applyNightSettings(settings: NightSettings?) = updateBookTime(settings, selectedValue)

        // The launch is tied to the activity's lifecycle scope, so the request ends along with
        // that scope.
        activity.lifecycleScope.launch {
            // Offline orders use the night settings stored on the bean and make no network
            // request.
            if (createWorkOrderBean?.isOffline == true) {
                applyNightSettings(createWorkOrderBean.nightSettings?.toNightSettings())
                return@launch
            }

            val communityId = createWorkOrderBean?.community?.communityId
            if (communityId.isNullOrEmpty()) {
                Logger.error("FormSelectBookTimeCard", "communityId is empty")
                // Even without a community id, the helper is still updated with null settings so
                // that it receives the selected value.
                applyNightSettings(null)
                return@launch
            }

            // A missing asset id is sent as an empty string, while the asset type is passed as is,
            // possibly null.
            val apiResult = apiCall {
                WorkOrderApi.getInstance().getNightSettings(
                    communityId = communityId,
                    assetType = createWorkOrderBean?.asset?.assetType,
                    assetId = createWorkOrderBean?.asset?.assetId.orEmpty()
                )
            }

            // A failed call is logged and then treated the same as having no settings.
            val nightSettings = if (apiResult.isSuccess()) {
                apiResult.data
            } else {
                Logger.error("FormSelectBookTimeCard", apiResult.message)
                null
            }

            applyNightSettings(nightSettings)
        }
    }

    companion object
}
