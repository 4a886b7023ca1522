/*
 * Binds a form card for choosing a monthly package: it inflates a panel, shows the configured
 * title, subtitle and hint, and its button opens a single-choice popup. A
 * "monthly_card_data_choice" event supplies a ParkingLotBean, which is kept in parkingLot and
 * whose first product is preselected. Each product chosen, by that event or in the popup, gets the
 * lot's park id and name and is shown. It is then posted as "monthly_card_fix" and stored as the
 * form value. The popup reads parkingLot's products each time it requests data, so its list
 * depends on a lot event having arrived first.
 */
package com.belberio.lib.common.page.form.card

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.View
import com.belberio.lib.common.base.BaseActivity
import com.belberio.lib.common.bean.monthlycard.ParkingLotBean
import com.belberio.lib.common.bean.monthlycard.ProductItem
import com.belberio.lib.common.databinding.LinearPanelBinding
import com.belberio.lib.common.filter.FilterSingleChoiceHelper
import com.belberio.lib.common.filter.bean.FilterChoiceItem
import com.belberio.lib.page.adapter.PageViewHolder
import com.belberio.lib.page.group.CardGroupViewModel
import com.belberio.lib.page.model.CardModel
import com.belberio.lib.utils.Logger
import event.ConsumableEvent
import event.EventBus
import joy.workorder.form.Form
import ui.setOnDebouncedClickListener

class FormSelectMonthlyPackageViewModel(
    cardModel: CardModel<Form>,
    groupViewModel: CardGroupViewModel
) : FormCardViewModel(cardModel, groupViewModel) {

  @SuppressLint("SetTextI18n")
  override fun onBindViewHolder(viewHolder: PageViewHolder) {
    // A new binding is inflated on every bind, and getFormView returns the root of the latest one.
    viewBinding = LinearPanelBinding.inflate(LayoutInflater.from(viewHolder.itemView.context))
    // Without a Form item, bind stops here, so no texts, click handler, observer or choice helper
    // are set up.
    val item = model.item ?: return
    val primaryText = item.config?.title
    val secondaryText = item.config?.subtitle
    viewBinding.firstText.text = primaryText
    viewBinding.secondText.text = secondaryText
    // The subtitle row is hidden when the subtitle is null or empty.
    if (secondaryText.isNullOrEmpty().not()) {
      viewBinding.secondText.visibility = View.VISIBLE
    } else {
      viewBinding.secondText.visibility = View.GONE
    }
    // Falls back to a fixed hint when the config or its hint is null.
    val hint = item.config?.hint ?: "请选择"
    viewBinding.firstValueText.hint = hint
    viewBinding.actionButton.visibility = View.VISIBLE
    viewBinding.actionButton.text ="选择"
    // The click does nothing while choiceHelper is null, which is the case until initChoiceHelper
    // has created it.
    viewBinding.actionButton.setOnDebouncedClickListener {
      Logger.d("FormSelectMonthlyPackageViewModel", "onClick")
      // 打开月卡包选择
      choiceHelper?.show()
    }
    // The observer and the choice helper both need a BaseActivity context; with any other context
    // neither is registered.
    val activity = viewHolder.itemView.context as? BaseActivity ?: return
    EventBus.observe("monthly_card_data_choice", activity) { it: ConsumableEvent ->
      // 选择了停车服务 这个时候要更改月卡包的时长类型
      val parkingLotBean = it.value as? ParkingLotBean ?: return@observe
      parkingLot = parkingLotBean
      // Only the first product is preselected: a lot with products [A, B] shows A.
      val optionValue = parkingLotBean.productList?.firstOrNull()
      if (optionValue != null) {
        // The lot's id and name are copied onto the product so that listeners of
        // "monthly_card_fix" receive them with it.
        optionValue.parkId = parkingLot?.parkId
        optionValue.parkName = parkingLot?.parkName
        viewBinding.contentLayout.visibility = View.VISIBLE
        viewBinding.firstValueText.setText(optionValue.productName)
        viewBinding.thirdCaption.setText(optionValue.getMaxOpenMonthText())
        viewBinding.fourthCaption.setText(optionValue.getDurationText())
        EventBus.post("monthly_card_fix", ConsumableEvent(value = optionValue))
        //设置
        setFormValue(optionValue)
      } else {
          // An empty or null product list hides the details and leaves the stored form value
          // unchanged.
          viewBinding.contentLayout.visibility = View.GONE
      }
    }
    initChoiceHelper(viewHolder, item, viewBinding)
  }

  override fun getFormView(): View = viewBinding.rootLayout

  fun initChoiceHelper(
      holder: PageViewHolder,
      formItem: Form,
      binding: LinearPanelBinding
  ) {
    val activity = holder.itemView.context as? BaseActivity ?: return

    choiceHelper = FilterSingleChoiceHelper(activity) {
      onRequest { helper ->
        when (formItem.key) {
            "parkingPackage" -> {
              helper.setData(parkingLot?.productList?.map {
                // Null ids and names become empty strings, and the ProductItem itself rides along
                // as the payload that onResult casts back.
                FilterChoiceItem(it.productId.orEmpty(), it.productName.orEmpty(), it)
              })
          }
        }
      }
      onResult {
        Logger.d("FormSelectMonthlyPackageViewModel", "FilterSingleChoiceHelper onResult $it")
        binding.firstValueText.text = it?.text
        // The cast relies on every popup item carrying a ProductItem, as built in onRequest.
        val optionValue = it?.item as ProductItem
        // These steps repeat the event path but leave contentLayout's visibility untouched.
        optionValue.parkId = parkingLot?.parkId
        optionValue.parkName = parkingLot?.parkName
        binding.thirdCaption.setText(optionValue.getMaxOpenMonthText())
        binding.fourthCaption.setText(optionValue.getDurationText())
        EventBus.post("monthly_card_fix", ConsumableEvent(value = optionValue))
        setFormValue(optionValue)
      }
    }.apply {
      // The popup gets a title only for the "parkingPackage" key.
      val tagText = if (formItem.key == "parkingPackage"){
          "选择停车场"
      }else{
          ""
      }
        setTitle(tagText)
    }
  }

  /**
   * Assigned on each bind, so calling getFormView before the first bind throws.
   */
  private lateinit var viewBinding: LinearPanelBinding
  private var choiceHelper: FilterSingleChoiceHelper? = null
  /**
   * This is the last lot received, and it is the source of both the popup list and the park id and
   * name.
   */
  private var parkingLot: ParkingLotBean? = null

  companion object {
    const val MAX_COUNT = 8
  }
}
