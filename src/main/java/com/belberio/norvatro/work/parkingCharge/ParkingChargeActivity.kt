/*
 * Shows a parking-charge page built from a route string, which the view model parses into a charge
 * list that fills a licence-plate grid and a customer list. A bottom-sheet dialog for a custom
 * amount opens each time dialogVisible turns true. Typing feeds selectFeeDetail, and confirming
 * pushes currentDetail into detailLiveData, whose observer derives the total, expanded flag, space
 * number, selected amount and remark. A true submitSuccess reopens the page with the same route
 * data.
 */
package com.belberio.norvatro.work.parkingCharge

import android.text.Editable
import android.text.TextWatcher
import android.view.View
import androidx.activity.viewModels
import androidx.appcompat.widget.Toolbar
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isVisible
import androidx.recyclerview.widget.GridLayoutManager
import com.afollestad.materialdialogs.LayoutMode
import com.afollestad.materialdialogs.MaterialDialog
import com.afollestad.materialdialogs.bottomsheets.BottomSheet
import com.afollestad.materialdialogs.callbacks.onDismiss
import com.afollestad.materialdialogs.customview.customView
import com.afollestad.materialdialogs.lifecycle.lifecycleOwner
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.KeyboardUtils
import com.blankj.utilcode.util.SizeUtils
import com.belberio.norvatro.work.arrearsPushHelper.viewModel.HorizontalSpaceDecoration
import com.belberio.norvatro.work.databinding.ActivityParkingChargeBinding
import com.belberio.norvatro.work.databinding.DialogLayoutParkingInputMonthBinding
import com.belberio.norvatro.work.parkingCharge.viewModel.ParkingChargeViewModel
import com.belberio.lib.common.base.BaseActivity
import app.decoration.EdgeSpacingDecoration
import ui2.PageView
import ui2.ToolbarHost
import ui.setOnDebouncedClickListener
import norvatro.parkingcharge.adapter.CashAdapter
import norvatro.parkingcharge.adapter.CustomerAdapter

@Route(path = "/work/go/parking/charge")
class ParkingChargeActivity : BaseActivity(), ToolbarHost, PageView {

    /**
     * ARouter fills this from the RESULT_DATA extra. It is the raw string parseChargeList reads,
     * and it is passed on unchanged when the page restarts.
     */
    @Autowired(
        name = "RESULT_DATA"
    )
    @JvmField
    var resultData: String? = null

    /**
     * Holds the latest bottom sheet so the confirm button can dismiss it. A new instance replaces
     * it on each opening.
     */
    private var dialog: MaterialDialog? = null

    /**
     * Lazy, so it is inflated on first access and binds the view model and this activity as
     * lifecycle owner for data-binding expressions.
     */
    private val viewBinding: ActivityParkingChargeBinding by lazy {
        ActivityParkingChargeBinding.inflate(layoutInflater).apply {
            vm = viewModel
            lifecycleOwner = this@ParkingChargeActivity
        }
    }

    /**
     * Inflated once and reused as the custom view of every dialog, so the text watcher and click
     * listener set in initView stay attached across openings.
     */
    private val dialogBinding: DialogLayoutParkingInputMonthBinding by lazy {
        DialogLayoutParkingInputMonthBinding.inflate(layoutInflater).apply {
            vm = viewModel
            lifecycleOwner = this@ParkingChargeActivity
        }
    }

    // Reopens this page with the same route data, then closes the current one.
    private fun restartWithResultData() {
        ARouter.getInstance()
            .build("/work/go/parking/charge")
            .withString("RESULT_DATA", resultData)
            .navigation()
        finish()
    }

    override fun getView(): View = viewBinding.root

    override fun initView() {
        viewBinding.includeChargeDetail.btnPay.isVisible = false
        viewBinding.includeChargeDetail.tvParkingLot.visibility = View.INVISIBLE
        viewBinding.includeChargeDetail.tvParkingLotDetail.isVisible = true

        // Flips expansion on the same list object and posts it back so the chargeList observer
        // runs again. executePendingBindings flushes pending binding updates at once.
        viewBinding.includeChargeDetail.tvMore.setOnDebouncedClickListener {
            val value = viewModel.chargeList.value
            value?.let { res ->
                res.setExpanded(!res.isExpanded())
                viewModel.chargeList.postValue(res)
                viewBinding.executePendingBindings()
            }
        }
        // The count check stops a repeated initView from stacking extra spacing decorations.
        if (viewBinding.rvCash.itemDecorationCount == 0) {
            viewBinding.rvCash.addItemDecoration(
                HorizontalSpaceDecoration()
            )
        }

        dialogBinding.etCustomAmount.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

            override fun afterTextChanged(s: Editable?) {
                // Text such as "50" calls selectFeeDetail(50), while "" or "12a" gives null and
                // clears detailSelected.
                val amount = s.toString().toIntOrNull()
                amount?.let {
                    viewModel.selectFeeDetail(it)
                } ?: kotlin.run {
                    viewModel.detailSelected.postValue(false)
                }
            }
        })

        // Dismissing fires onDismiss, which posts dialogVisible false. Then detailLoading true
        // clears the highlighted rows, and currentDetail is sent to detailLiveData.
        dialogBinding.btnConfirm.setOnDebouncedClickListener {
            dialog?.dismiss()
            viewModel.detailLoading.postValue(true)
            viewModel.detailLiveData.postValue(viewModel.currentDetail)
        }
    }

    override fun initData() {
        viewModel.parseChargeList(resultData)
        // Each emission builds fresh adapters rather than updating the old ones, and sets a 40dp
        // end margin on the grid when its params are ConstraintLayout params.
        viewModel.chargeList.observe(this) { response ->
            viewBinding.includeChargeDetail.gridView.apply {
                val layoutParams = layoutParams
                val params = layoutParams as? ConstraintLayout.LayoutParams
                params?.marginEnd = SizeUtils.dp2px(40F)

                adapter = CashAdapter().apply {
                    setList(response?.getLicencePlates())
                }
                layoutManager = GridLayoutManager(context, 2)
                // Same guard as for rvCash, because this observer can run many times.
                if (itemDecorationCount <= 0) {
                    addItemDecoration(
                        EdgeSpacingDecoration()
                    )
                }
            }

            viewBinding.includeChargeDetail.recyclerView.apply {
                adapter = CustomerAdapter().apply {
                    setList(response?.getAdditionalCustomers())
                }
            }

        }

        viewModel.dialogVisible.observe(this) {
            if (it) {
                // The shared dialogBinding root becomes the content of each new sheet.
                dialog = MaterialDialog(this, BottomSheet(LayoutMode.WRAP_CONTENT)).apply {
                    customView(view = dialogBinding.root, scrollable = true)
                    lifecycleOwner(this@ParkingChargeActivity)
                    onDismiss {
                        viewModel.dialogVisible.postValue(false)
                    }
                }
                // Clearing the text runs afterTextChanged with an empty string, which posts
                // detailSelected false, so an amount from an earlier opening does not carry over.
                dialogBinding.etCustomAmount.setText("")
                dialogBinding.etCustomAmount.requestFocus()
                KeyboardUtils.showSoftInput(dialogBinding.etCustomAmount)
                dialog?.show()
            }
        }

        viewModel.detailLiveData.observe(this) {
            // For example, money "12.50" gives "￥12.50" and expanded true, while a null detail
            // gives "￥0.00" and expanded false.
            viewModel.totalAmount.postValue("￥${it?.money ?: "0.00"}")
            viewModel.expanded.postValue((it?.money?.toDoubleOrNull() ?: 0.0) > 0)
            viewModel.parkingSpaceNo.postValue(
                if (it?.isSelected == true) {
                    null
                } else {
                    it?.month.toString()
                }
            )
            viewModel.selectedAmount.postValue(
                if (it?.isSelected == true) {
                    null
                } else {
                    it?.moneyWithUnit
                }
            )
            viewModel.remark.postValue(it?.getExtraInfoText())
        }

        viewModel.detailLoading.observe(this) { loading ->
            if (loading) {
                // Only rows that were selected are reset and redrawn, leaving the other rows
                // untouched.
                viewModel.adapter.data.forEachIndexed { index, chargeInfoDetail ->
                    if (chargeInfoDetail.isSelected) {
                        chargeInfoDetail.isSelected = false
                        viewModel.adapter.notifyItemChanged(index)
                    }
                }
            }
        }

        viewModel.loading.observe(this) { loading ->
            if (loading) {
                showLoading()
            } else {
                hideLoading()
            }
        }

        // Restarting reloads the page from the same route data.
        viewModel.submitSuccess.observe(this) {
            if (it) {
                restartWithResultData()
            }
        }
    }

    override fun getToolbar(): Toolbar = viewBinding.toolbar

    /**
     * Although declared last, the delegate resolves the view model on first access, which happens
     * from the lazy bindings and the init callbacks.
     */
    private val viewModel: ParkingChargeViewModel by viewModels()

}
