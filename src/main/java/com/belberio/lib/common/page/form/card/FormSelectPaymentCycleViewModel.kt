/*
 * Shows a row of payment options (a month count and an amount) fetched from a fee calculation
 * request, and lets the user pick one from the row or type a month count in a bottom-sheet dialog.
 * Binding inflates the layout, wires the row's click handling and subscribes to form change
 * events. When the package, the opening method or the effective month changes, and the method is
 * the standard-month type with a non-empty month, fees are requested for the chosen product. The
 * response is kept in paymentLiveData, at most six options go to the adapter, and updateView wires
 * the typed-entry dialog. Either path ends by setting selectedItemLiveData, whose observer fills
 * the summary labels, and by writing the item as the form value.
 */
package com.belberio.lib.common.page.form.card

import android.annotation.SuppressLint
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import androidx.core.view.isVisible
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.lifecycleScope
import adapters.PaymentItemAdapter
import com.afollestad.materialdialogs.LayoutMode
import com.afollestad.materialdialogs.MaterialDialog
import com.afollestad.materialdialogs.bottomsheets.BottomSheet
import com.afollestad.materialdialogs.customview.customView
import com.afollestad.materialdialogs.lifecycle.lifecycleOwner
import com.blankj.utilcode.util.KeyboardUtils
import com.belberio.lib.common.api.CommunityApiService
import com.belberio.lib.common.base.BaseActivity
import com.belberio.lib.common.bean.monthlycard.ParkingPaymentBean
import com.belberio.lib.common.bean.monthlycard.ParkingPaymentItem
import com.belberio.lib.common.bean.monthlycard.ProductItem
import com.belberio.lib.common.constant.MonthCardOpenType
import com.belberio.lib.common.databinding.EditTextLayoutBinding
import com.belberio.lib.common.databinding.SummaryListItemBinding
import com.belberio.lib.network.ApiException
import com.belberio.lib.page.adapter.PageViewHolder
import com.belberio.lib.page.event.Subscriber
import com.belberio.lib.page.event.stringEventObservable
import com.belberio.lib.page.group.CardGroupViewModel
import com.belberio.lib.page.model.CardModel
import com.belberio.lib.utils.Logger
import app.decoration.RightSpacingDecoration
import com.afollestad.materialdialogs.callbacks.onDismiss
import joy.workorder.form.Form
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import app.res.DrawableRes
import app.util.ToastHelper
import ui.setOnDebouncedClickListener

/**
 * 用来选择支付周期的控件
 */
class FormSelectPaymentCycleViewModel(
  cardModel: CardModel<Form>,
  groupViewModel: CardGroupViewModel
) : FormCardViewModel(cardModel, groupViewModel) {
  /**
   * Re-inflated on every bind. getFormView asserts it is non-null, so that must only be called
   * after onBindViewHolder.
   */
  private var binding: SummaryListItemBinding? = null

  /**
   * Assigned in onBindViewHolder before any fee load can run; the dialog's confirm button and
   * loadPaymentData both use it.
   */
  private lateinit var adapter: PaymentItemAdapter

  /**
   * Last successful fee response and null until then; updateCustomAmount and validateAmount read
   * its list, maxMonth and duration.
   */
  private val paymentLiveData = MutableLiveData<ParkingPaymentBean>()

  private val selectedItemLiveData = MutableLiveData<ParkingPaymentItem>()

  private var dialog: MaterialDialog? = null

  /**
   * Option matching the month count typed in the dialog, or null when none matches; it reaches the
   * form only when the confirm button is pressed.
   */
  private var selectedItem: ParkingPaymentItem? = null

  /**
   * Start month sent as startTime in the fee request; copied from the choiceEffectiveMonth form
   * value on each relevant change.
   */
  var effectiveMonth: String? = null

  /**
   * The one form-change subscriber of this card; a rebind adds it again, which the publisher keeps
   * once, and the last change is replayed into the new binding.
   */
  private var onChange: Subscriber<String>? = null

  override fun getFormView(): View {
    // Throws if the card has not been bound yet.
    return binding?.containerLayout!!
  }

  @SuppressLint("SetTextI18n")
  override fun onBindViewHolder(holder: PageViewHolder) {
    binding = SummaryListItemBinding.inflate(LayoutInflater.from(holder.itemView.context))
    val item = model.item ?: return

    val config = item.config
    binding?.subtitleText?.text = config?.title

    // Remembers the clicked item's flag, clears every flag, then sets the inverse. Clicking the
    // selected item leaves nothing selected, and clicking another leaves only that one selected.
    // For example, with A selected and B not, clicking A gives isSel true, so A ends false and
    // selectItem stores null.
    adapter = PaymentItemAdapter().also { paymentAdapter ->
      paymentAdapter.setOnItemClickListener { _, _, position ->
        val data = paymentAdapter.getItem(position)
        val isSel = data.isSelected
        paymentAdapter.data.forEachIndexed { i, d ->
          d.isSelected = false
          paymentAdapter.notifyItemChanged(i)
        }
        data.isSelected = isSel.not()
        selectItem(data)
        // A pick from the row replaces any typed choice, so the typed-entry details are hidden and
        // the box returns to its normal background.
        binding?.let {
          it.detailGroup.isVisible = false
          it.labelTwo.isVisible = true
          it.bodyLayout.setBackgroundResource(DrawableRes.bg_input_normal)
        }
        paymentAdapter.notifyItemChanged(position)
      }
    }
    binding?.detailGroup?.isVisible = false
    binding?.itemList?.adapter = adapter
    // Adds the spacing decoration only when the list has none, so spacing is never stacked.
    if (binding?.itemList?.itemDecorationCount == 0) {
      binding?.itemList?.addItemDecoration(RightSpacingDecoration(10f))
    }
    // The observer and the subscription need a BaseActivity as lifecycle owner; without one,
    // binding stops after the list is set up.
    val activity = holder.itemView.context as? BaseActivity ?: return
    selectedItemLiveData.observe(activity, {
      // Month count and amount appear only for a non-null item whose isSelected flag is false. A
      // row pick sets the flag, so these labels stay empty for it. The expiry label is shown
      // whenever its text is non-empty.
      binding?.labelOne?.text = if (it == null || it.isSelected) null else it.months.toString()
      binding?.labelFour?.text = if (it == null || it.isSelected) null else it.formatAmount()
      binding?.labelTwo?.isVisible = false
      binding?.labelFive?.text = it?.formatExpireText()
      binding?.labelFive?.isVisible = it?.formatExpireText().isNullOrEmpty().not()
    })

    // Listens for "onChange" string events on the data provider's extraInfo and reuses the stored
    // subscriber object when one exists.
    getDataProvider()?.extraInfo?.stringEventObservable("onChange")
      ?.subscribe(onChange ?: Subscriber<String> {
        // Only these three fields affect the fee. The box is hidden first and shown again only by
        // a successful load.
        if (it in arrayOf("parkingPackage", "openCardMethod", "choiceEffectiveMonth")) {
          val openCardMethod = getFormValue("openCardMethod") as String?
          effectiveMonth = getFormValue("choiceEffectiveMonth") as String?
          binding?.bodyLayout?.isVisible = false
          // No request is made without an effective month, and only the standard-month opening
          // type loads fees; other types leave the box hidden.
          if (!effectiveMonth.isNullOrEmpty()) {
            val productItem = getFormValue("parkingPackage") as ProductItem?
            if (openCardMethod == MonthCardOpenType.STANDARD_MONTH.key) {
              binding?.labelFive?.isVisible = false
              loadPaymentData(holder, productItem, binding!!)
            }
          }
        }
      }.also { onChange = it })
  }

  /**
   * Runs after each successful load, so each load makes a new dialog view and replaces the box's
   * click listener.
   */
  private fun updateView(
    holder: PageViewHolder,
    binding: SummaryListItemBinding,
    bean: ParkingPaymentBean
  ) {
    val activity = holder.itemView.context as? BaseActivity ?: return
    val dialogBinding = EditTextLayoutBinding.inflate(LayoutInflater.from(holder.itemView.context))
    // Tapping the box opens a bottom sheet with the field emptied and focused, and the soft
    // keyboard shown.
    binding.bodyLayout.setOnDebouncedClickListener {
      dialog = MaterialDialog(activity, BottomSheet(LayoutMode.WRAP_CONTENT)).customView(
        null,
        dialogBinding.root,
        true
      ).lifecycleOwner(activity).onDismiss {

      }
      dialogBinding.editText.setText("")
      dialogBinding.editText.requestFocus()
      KeyboardUtils.showSoftInput(dialogBinding.editText)
      dialog?.show()
    }
    dialogBinding.editText.addTextChangedListener(object : TextWatcher {
      override fun afterTextChanged(s: Editable?) {
        // Empty or non-numeric text disables the confirm button; a number goes to
        // updateCustomAmount.
        val i = s.toString().toIntOrNull()
        if (i != null) {
          updateCustomAmount(i, dialogBinding)
        } else {
          dialogBinding.button.isEnabled = false
        }
      }

      override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

      }

      override fun onTextChanged(p0: CharSequence?, start: Int, before: Int, count: Int) {

      }
    })
    binding.bodyLayout.setBackgroundResource(DrawableRes.bg_input_normal)
    // The box may have been laid out empty before it showed; its hint asks to be measured again.
    binding.labelTwo.requestLayout()
    dialogBinding.button.setOnDebouncedClickListener {
      // Commits the typed match to the summary and clears every row flag, so no row item still
      // looks chosen, then stores the match as the form value.
      dialog?.dismiss()
      binding.run {
        detailGroup.isVisible = true
        labelTwo.isVisible = false
        bodyLayout.setBackgroundResource(DrawableRes.bg_input_selected)
      }
      selectedItemLiveData.value = selectedItem
      adapter.data.forEachIndexed { index, item ->
        if (item.isSelected) {
          item.isSelected = false
          adapter.notifyItemChanged(index)
        }
      }
      setFormValue(selectedItemLiveData.value)
    }
    // Hint comes from the loaded bean and is hidden when empty.
    dialogBinding.fourthText.text = bean.formatDurationHint()
    dialogBinding.fourthText.isVisible = bean.formatDurationHint().isNotEmpty()
  }

  private fun updateCustomAmount(i: Int, binding: EditTextLayoutBinding) {
    // Needs an exact match on months. With options for 3, 6 and 12, typing 6 enables the button
    // and shows that option's amount, while typing 5 disables it and hides the "0.00元" text.
    val item = paymentLiveData.value?.list?.firstOrNull {
      it.months == i
    }
    selectedItem = item
    binding.button.isEnabled = item != null

    validateAmount(i, binding)
    binding.secondText.text = "${item?.amount ?: "0.00"}元"
    binding.secondText.isVisible = binding.button.isEnabled
  }

  private fun validateAmount(i: Int, binding: EditTextLayoutBinding) {
    val msg = when {
      // The over-maximum message takes precedence, and a missing maxMonth counts as 0. For
      // example, with maxMonth 12, typing 24 toasts "最大不超过12". Otherwise an unmatched number
      // toasts the multiple-of-duration message on each keystroke.
      i > paymentLiveData.value?.maxMonth ?: 0 -> "最大不超过${paymentLiveData.value?.maxMonth}"
      !binding.button.isEnabled -> "必须为${paymentLiveData.value?.duration}的整数倍"
      else -> null
    }
    msg?.let {
      ToastHelper.showToastWithError(it)
    }
  }

  private fun selectItem(item: ParkingPaymentItem?) {
    // Keeps the item only if the click left its flag set; a deselect stores null as the form
    // value.
    val tmp = if (item != null && item.isSelected) item else null
    selectedItemLiveData.value = tmp
    setFormValue(selectedItemLiveData.value)
  }

  private fun loadPaymentData(
    holder: PageViewHolder,
    item: ProductItem?,
    binding: SummaryListItemBinding
  ) {
    val activity = holder.itemView.context as? BaseActivity ?: return
    val communityId = getDataProvider()?.extraInfo
      ?.get("communityId") as? String
    // Loading is shown before the request and hidden after either outcome.
    activity.showLoading()
    // Runs in the activity's lifecycle scope, so it is cancelled when the activity is destroyed.
    activity.lifecycleScope.launch {
      val result = withContext(Dispatchers.IO) {
        // A thrown error is logged and turned into an error result by ApiException, so the code
        // below always gets a result object.
        runCatching {
          CommunityApiService.API.calculateFeeByProductId(
            communityId = communityId,
            id = item?.productId,
            parkId = item?.parkId,
            startTime = effectiveMonth
          )
        }.onFailure {
          Logger.e("apiCall", "request error", it)
        }.getOrElse {
          ApiException.fromThrowable(it).toResponseResult()
        }
      }
      activity.hideLoading()
      if (result.isSuccess) {
        // A success with null data changes nothing.
        result.data?.let { bean ->
          paymentLiveData.value = bean
          val list = bean.list
          // The row shows the first six options; the typed-entry box appears only when there are
          // more. For example, with 8 options, 6 are shown and the box lets the user type any
          // month count in the list.
          binding.bodyLayout.isVisible = list != null && list.size > MAX_VISIBLE_ITEMS
          adapter.setList(bean.list?.take(MAX_VISIBLE_ITEMS))
          updateView(holder, binding, bean)
        }
      } else {
        ToastHelper.showToastWithError(result.message)
      }
    }
  }

  companion object {
    /**
     * Number of options shown in the row.
     */
    const val MAX_VISIBLE_ITEMS = 6
  }
}
