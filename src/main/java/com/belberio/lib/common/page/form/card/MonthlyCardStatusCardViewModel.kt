/*
 * Card that shows monthly card counts for the customer picked elsewhere in the same form. Each
 * bind inflates a fresh layout and subscribes to the data provider's "onChange" string events. A
 * "customer" event reads the customer from the shared context, requests that customer's card info
 * in the activity's lifecycle scope, and then fills the counts or hides the form.
 */
package com.belberio.lib.common.page.form.card

import android.view.LayoutInflater
import android.view.View
import androidx.core.view.isVisible
import androidx.lifecycle.lifecycleScope
import com.belberio.lib.common.api.CommunityApiService
import com.belberio.lib.common.base.BaseActivity
import com.belberio.lib.common.bean.customer.bean.CustomerNewBean
import com.belberio.lib.common.databinding.MonthlyCardStatusBinding
import com.belberio.lib.common.helper.MonthlyPassHelper
import com.belberio.lib.network.apiCall
import com.belberio.lib.page.adapter.PageViewHolder
import com.belberio.lib.page.event.Subscriber
import com.belberio.lib.page.event.stringEventObservable
import com.belberio.lib.page.group.CardGroupViewModel
import com.belberio.lib.page.model.CardModel
import com.belberio.lib.utils.Logger
import joy.workorder.form.Form
import kotlinx.coroutines.launch
import ui.setOnDebouncedClickListener

class MonthlyCardStatusCardViewModel(
  cardModel: CardModel<Form>,
  groupViewModel: CardGroupViewModel
) : FormCardViewModel(cardModel, groupViewModel) {
  companion object {
    private const val TAG = "MonthlyCardStatusCardViewModel"
  }

  private lateinit var viewBinding: MonthlyCardStatusBinding

  /**
   * The one form-change subscriber of this card; a rebind adds it again, which the publisher keeps
   * once, and the last change is replayed into the new binding.
   */
  private var onChange: Subscriber<String>? = null

  override fun getFormView(): View {
    return viewBinding.formGroup
  }

  override fun onBindViewHolder(viewHolder: PageViewHolder) {
    // Inflated again on every bind; the subscriber reads this property when it runs, so results go
    // to the latest binding.
    viewBinding = MonthlyCardStatusBinding.inflate(LayoutInflater.from(viewHolder.itemView.context))
    val cardModel = model.item ?: return
    viewBinding.title.text = cardModel.config?.title

    // Without a BaseActivity there is no scope for the request, so nothing is subscribed.
    val activity = viewHolder.itemView.context as? BaseActivity ?: return

    // The first subscriber is reused, so rebinding subscribes the same instance instead of a new
    // one.
    getDataProvider()?.extraInfo?.stringEventObservable("onChange")?.subscribe(onChange ?: Subscriber<String> {
      if (it == "customer") {
        Logger.debug(TAG, "customer onChange")
        val value: CustomerNewBean? =
          getDataProvider()?.sharedContext?.get("customer") as? CustomerNewBean
        // With no customer in the shared context, the card is hidden.
        if (value != null) {
          activity.lifecycleScope.launch {
            val result = apiCall {
              CommunityApiService.API
                .getCustomerMonthCardInfo(value.customerInfo?.custId)
            }

            // A failed call returns without changing the card, so it keeps its last visibility and
            // values.
            if (!result.isSuccess) {
              return@launch
            }
            val data = result.data
            // An empty or missing version means there is no card data, so the form is hidden.
            if (data?.version.isNullOrEmpty()) {
              setFormVisible(false)
              return@launch
            }

            viewBinding.apply {
              // A null count shows as 0张, but the next line hides this view in that case.
              monthlyCardNumber.text = "${data?.validCardNum ?: 0}张"
              monthlyCardNumber.isVisible = data?.validCardNum != null
              availableCardNumber.text = "${data?.availableCardNum ?: 0}张"

              // The click listener captures this request's customer, so the dialog opens for the
              // customer who was current when the data loaded.
              monthlyCardNumber.setOnDebouncedClickListener {
                MonthlyPassHelper(activity).apply {
                  showMonthlyPassDialog(value.asset?.communityId, value.customerInfo?.custId)
                }
              }
            }

            setFormVisible(true)
          }
        } else {
          setFormVisible(false)
        }
      }
    }.also { onChange = it })
  }
}
