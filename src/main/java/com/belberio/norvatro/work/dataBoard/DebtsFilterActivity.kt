/*
 * Runs a debts filter screen with two radio groups, one for the examined condition and one for the
 * charge object. It restores their checks from the routed resultData and writes each user change
 * into DebtsFilterViewModel's statusLiveData or ownerTypeLiveData, then calls updateConfirmState.
 * Event bus messages close the screen or reset both groups. applyFilterItem seeds the view model
 * with the same item.
 */
package com.belberio.norvatro.work.dataBoard

import android.view.View
import androidx.activity.viewModels
import androidx.appcompat.widget.Toolbar
import androidx.core.view.isVisible
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.belberio.norvatro.work.R
import com.belberio.norvatro.work.databinding.ActivityDebtsFilterBinding
import com.belberio.lib.common.base.BaseActivity
import com.belberio.lib.common.constant.ChargeObjectType
import event.ConsumableEvent
import event.EventBus
import ui2.PageView
import ui2.ToolbarHost

@Route(path = "/filter/debts/filter")
class DebtsFilterActivity : BaseActivity(), PageView, ToolbarHost {

  /**
   * Inflation happens on first access, such as getView, and attaches the view model and lifecycle
   * owner so layout bindings can observe its LiveData.
   */
  private val binding: ActivityDebtsFilterBinding by lazy {
    ActivityDebtsFilterBinding.inflate(layoutInflater)
      .also {
        it.viewModel = viewModel
        it.lifecycleOwner = this
      }
  }

  private val viewModel: DebtsFilterViewModel by viewModels()

  override fun getView(): View = binding.root

  override fun getToolbar(): Toolbar = binding.toolbar

  @JvmField
  @Autowired(name = "RESULT_DATA")
  var resultData: DebtsFilterItem? = null

  /**
   * This stays true unless the intent carries false, which hides both begin-date views in
   * initData.
   */
  @JvmField
  @Autowired(name = "filter_collect_debt")
  var collectDebt = true

  override fun initView() {
    // A null item or any unknown value checks rbAssessmentFree, the same as "examine".
    when (resultData?.examinedCondition) {
      "all" -> binding.rbAllCharge.isChecked = true
      "examine" -> binding.rbAssessmentFree.isChecked = true
      else -> binding.rbAssessmentFree.isChecked = true
    }
    // The listener is registered after the initial check, so restoring the saved choice does not
    // call updateConfirmState.
    binding.rgGroup.setOnCheckedChangeListener { group, checkedId ->
      when (checkedId) {
        R.id.rb_all_charge -> {
          viewModel.statusLiveData.setValue("all")
          viewModel.updateConfirmState()
        }
        R.id.rb_assessment_free -> {
          viewModel.statusLiveData.setValue("examine")
          viewModel.updateConfirmState()
        }
      }
    }

    // For example, a value equal to DEVELOPER.value checks the developer button, while null or any
    // unmatched value checks the owner button.
    when (resultData?.chargeObjectType) {
      "all" -> binding.rbAllChargeObject.isChecked = true
      ChargeObjectType.DEVELOPER.value -> binding.rbDeveloperChargeObject.isChecked = true
      else -> binding.rbOwnerChargeObject.isChecked = true
    }
    binding.rgChargeObject.setOnCheckedChangeListener { group, checkedId ->
      val value = when (checkedId) {
        R.id.rb_all_charge_object -> "all"
        R.id.rb_developer_charge_object -> ChargeObjectType.DEVELOPER.value
        else -> ChargeObjectType.OWNER.value
      }
      viewModel.ownerTypeLiveData.setValue(value)
      viewModel.updateConfirmState()
    }
  }

  override fun initData() {
    // The confirm message closes this screen with finish.
    EventBus.observe("filter_debts_confirm", this) {
      finish()
    }

    // A true value resets both groups to their defaults. The listeners are already registered, so
    // each reset also calls updateConfirmState.
    EventBus.observe("filter_all_charge", this) {
      if (it.data == true) {
        binding.rbAssessmentFree.isChecked = true
        binding.rbOwnerChargeObject.isChecked = true
      }
    }

    // This receives the same possibly null item that restored the checks above.
    viewModel.applyFilterItem(resultData)

    //欠费信息隐藏
    binding.tvBeginDate.isVisible = collectDebt
    binding.tvBeginDateTitle.isVisible = collectDebt
  }
}
