/*
 * Binds a form card for choosing a parking space for the selected monthly package. The button
 * opens a routed page and passes it the park id, product id and park name of the last product
 * received. Each "monthly_card_fix" event stores its product and sets the card's visibility from
 * isFixed. It also clears any shown space and the form value. A "monthly_card_data_choice_search"
 * event then fills in a space, which lasts only until the next product event.
 */
package com.belberio.lib.common.page.form.card

import android.app.Activity
import android.view.LayoutInflater
import android.view.View
import com.belberio.lib.common.base.BaseActivity
import com.belberio.lib.common.bean.monthlycard.MonthlyCardParkingSpaceItem
import com.belberio.lib.common.bean.monthlycard.ProductItem
import com.belberio.lib.common.databinding.TextButtonFormBinding
import com.belberio.lib.page.adapter.PageViewHolder
import com.belberio.lib.page.group.CardGroupViewModel
import com.belberio.lib.page.model.CardModel
import event.ConsumableEvent
import event.EventBus
import joy.workorder.form.Form
import router.Router
import ui.setOnDebouncedClickListener

class FormSelectParkingNumberViewModel(
    cardModel: CardModel<Form>,
    groupViewModel: CardGroupViewModel
) : FormCardViewModel(cardModel, groupViewModel) {

  override fun onBindViewHolder(viewHolder: PageViewHolder) {
      viewBinding = TextButtonFormBinding.inflate(LayoutInflater.from(viewHolder.itemView.context))
      // Without a Form item, only the inflation happens.
      val item = model.item ?: return
    viewBinding.footerText.text = item.config?.title
    viewBinding.formOptional.text = item.config?.subtitle
    // The subtitle row is hidden when the subtitle is null or empty.
    if (item.config?.subtitle.isNullOrEmpty().not()){
        viewBinding.formOptional.visibility = View.VISIBLE
    }else{
        viewBinding.formOptional.visibility = View.GONE
    }
    val hint = item.config?.hint ?: "请选择"
      viewBinding.detailText.hint = hint
      viewBinding.formSelectButton.visibility = View.VISIBLE
      viewBinding.formSelectButton.text = "选择"
      // Before any product event, optionValue is null and all three extras are passed as null.
      viewBinding.formSelectButton.setOnDebouncedClickListener {
        val activity = viewHolder.itemView.context as? Activity
        // 打开车位选择
        Router.getInstance().build("/work/go/parking_monthly_card/number")
            .withString("parkingId", optionValue?.parkId)
            .withString("productId", optionValue?.productId)
            .withString("parkingName", optionValue?.parkName)
            .navigation(activity, 115);
      }
      // Both observers need a BaseActivity context; with any other context neither is registered.
      val activity = viewHolder.itemView.context as? BaseActivity ?: return
      EventBus.observe("monthly_card_fix", activity) { it: ConsumableEvent ->
        val value = it.value as ProductItem
        // The product is stored so that the next button click passes its ids.
        optionValue = value
        value?.let {
          // 每次都要马上对显示出来
            setFormVisible(value.isFixed())
          // 清空
            viewBinding.detailText.setText("")
            clearFormValue()
        }
      }
      EventBus.observe("monthly_card_data_choice_search", activity) { it: ConsumableEvent ->
        // 选择车位 填充到文本
        val parkingSpaceItem = it.value as MonthlyCardParkingSpaceItem
        // 选择车位后 显示到文本

        parkingSpaceItem.parkSpaceNo?.let { parkNo ->
            viewBinding.detailText.setText(parkNo)
          //需要传输的值
          setFormValue(parkingSpaceItem)
        }
      }
  }

    override fun getFormView(): View = viewBinding.root


    /**
     * Assigned on each bind, so calling getFormView before the first bind throws.
     */
    private lateinit var viewBinding: TextButtonFormBinding
  private var optionValue: ProductItem? = null

  companion object {
    const val MAX_COUNT = 8
  }
}
