/*
 * Runs a deposit refund application screen: the user enters an amount, an optional remark,
 * optional images and a refund bank account, then submits. The account is edited in a bottom-sheet
 * dialog whose fields write into DepositViewModel, and on save are copied onto the bankCard held
 * by DepositRefundViewModel. The amount watcher and remark callback keep the refund request and
 * submit-enabled state current. On submit, any images are uploaded first, their paths and the bank
 * card are attached to the request, and the screen closes once a non-empty refund bill number
 * arrives.
 */
package com.belberio.norvatro.work.arrearsPushHelper.view.deposit

import android.annotation.SuppressLint
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import androidx.activity.viewModels
import androidx.appcompat.widget.Toolbar
import androidx.lifecycle.lifecycleScope
import com.afollestad.materialdialogs.LayoutMode
import com.afollestad.materialdialogs.MaterialDialog
import com.afollestad.materialdialogs.bottomsheets.BottomSheet
import com.afollestad.materialdialogs.customview.customView
import com.afollestad.materialdialogs.lifecycle.lifecycleOwner
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.belberio.norvatro.work.databinding.ActivityDepositRefundApplyBinding
import com.belberio.norvatro.work.databinding.DialogEditAccountBinding
import com.belberio.lib.common.base.BaseActivity
import com.belberio.lib.common.utils.StringUtils
import com.belberio.lib.common.viewmodel.UploadImagesBean
import com.belberio.lib.common.viewmodel.UploadImagesViewModel
import ui2.PageView
import ui2.ToolbarHost
import com.belberio.norvatro.work.StringIds
import kotlinx.coroutines.launch
import ui.setOnDebouncedClickListener

@Route(path = "/work/deposit/go/refund/apply")
class DepositRefundApplyActivity : BaseActivity(), PageView, ToolbarHost {

    /**
     * Filled from the router extra named RESULT_DATA and passed unchanged to loadRefundInfo in
     * initData.
     */
    @Autowired(name = "RESULT_DATA")
    @JvmField
    var resultData: String? = null

    private val binding by lazy {
        ActivityDepositRefundApplyBinding.inflate(layoutInflater).apply {
            vm = viewModel
            lifecycleOwner = this@DepositRefundApplyActivity
        }
    }
    private val viewModel by viewModels<DepositRefundViewModel>()

    private val accountViewModel by viewModels<DepositViewModel>()

    /**
     * Image picker capped at 6 selections, bound to the uploadImage view; its mediaList and
     * uploadPaths are read at submit time.
     */
    private val uploadImagesModel: UploadImagesViewModel by lazy {
        UploadImagesViewModel(
            this,
            UploadImagesBean(
                title = "上传图片",
                subTitle = "(选填 最多6张)",
                maxSelected = 6,
                mimeType = 1
            ),
            binding.uploadImage
        )
    }

    /**
     * Built once and reused for every dialog opening, so typed values stay in the fields between
     * openings unless fillEditAccount overwrites them.
     */
    private val editAccountBinding by lazy {
        DialogEditAccountBinding.inflate(layoutInflater).apply {
            vm = accountViewModel
            lifecycleOwner = this@DepositRefundApplyActivity

            accountView.setDigitFilter(getString(StringIds.accountDigits))
            accountView.setMaxLength(25)
            cityView.setMaxLength(20)
            accountOwnerView.setMaxLength(25)
            bankLocationView.setMaxLength(25)

            // Each field edit copies its text into the account view model and re-runs
            // validateForm, so the save state tracks every keystroke.
            accountView.selectCallback = {
                accountViewModel.detailTitle = it.toString()
                validateForm()
            }
            cityView.selectCallback = {
                accountViewModel.detailSubtitle = it.toString()
                validateForm()
            }
            bankLocationView.selectCallback = {
                accountViewModel.detailNote = it.toString()
                validateForm()
            }
            accountOwnerView.selectCallback = {
                accountViewModel.detailRemark = it.toString()
                validateForm()
            }
        }
    }

    private fun validateForm() {
        // True only when all four fields are non-empty and the account has at least 9 characters;
        // for example an 8-digit account gives false.
        accountViewModel.loadingState.value = !editAccountBinding.accountView.inputText.isNullOrEmpty() &&
                editAccountBinding.accountView.inputText.orEmpty().length >= 9 &&
                !editAccountBinding.accountOwnerView.inputText.isNullOrEmpty() &&
                !editAccountBinding.cityView.inputText.isNullOrEmpty() &&
                !editAccountBinding.bankLocationView.inputText.isNullOrEmpty()
    }

    @SuppressLint("SetTextI18n")
    private fun showSelectedAccount(cardNo: String?, city: String?, bankName: String?, owner: String?) {
        with(binding) {
            ivAdd.visibility = View.GONE
            clAccount.visibility = View.VISIBLE
            tvCurrentAccount.text = StringUtils.formatWithSpaces(cardNo)
            tvBankLocation.text = "${city.orEmpty()}·${bankName.orEmpty()}"
            tvName.text = owner.orEmpty()
            // The safe calls mutate the existing bankCard object in place, so nothing is stored
            // when it is null and observers are not notified.
            viewModel.bankCard.value?.bankCardNo = cardNo
            viewModel.bankCard.value?.city = city
            viewModel.bankCard.value?.bankName = bankName
            viewModel.bankCard.value?.ownerName = owner
        }
    }

    private fun fillEditAccount(bankCard: BankCardResponse?) {
        with(editAccountBinding) {
            accountView.inputText = bankCard?.bankCardNo
            cityView.inputText = bankCard?.city
            bankLocationView.inputText = bankCard?.bankName
            accountOwnerView.inputText = bankCard?.ownerName
        }
    }

    private fun showEditAccountDialog() {
        val dialog = MaterialDialog(this, BottomSheet(LayoutMode.WRAP_CONTENT))
        // 退出
        editAccountBinding.ivClose.setOnDebouncedClickListener {
            // Closing discards unsaved edits by refilling the fields from the currently stored
            // bank card.
            fillEditAccount(viewModel.bankCard.value)
            dialog.dismiss()
        }
        // 保存
        editAccountBinding.tvSave.setOnDebouncedClickListener {
            // Saving shows the typed values on the page and writes them into the stored bank card
            // before the submit state is recomputed.
            showSelectedAccount(
                editAccountBinding.accountView.inputText,
                editAccountBinding.cityView.inputText,
                editAccountBinding.bankLocationView.inputText,
                editAccountBinding.accountOwnerView.inputText
            )
            viewModel.updateSubmitEnabled()
            dialog.dismiss()
        }

        dialog.customView(view = editAccountBinding.root, scrollable = true)
        // With cancel disabled, the dialog is left only through the close or save buttons.
        dialog.cancelable(false)
        dialog.lifecycleOwner(this)
        dialog.show()
    }

    override fun getToolbar(): Toolbar = binding.toolbar

    override fun getView(): View = binding.root

    override fun initView() {
        binding.clAccount.setOnDebouncedClickListener { showEditAccountDialog() }
        binding.ivAdd.setOnDebouncedClickListener { showEditAccountDialog() }

        binding.etCustomAmount.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(editable: Editable?) {
                // Empty or non-numeric text parses to null and takes the else branch, marking the
                // amount as not loaded.
                val amount = editable.toString().toDoubleOrNull()
                if (amount != null) {
                    // 判断输入金额是否大于当前可退金额
                    viewModel.depositBalance.value?.let { maxAmount ->
                        if (amount > maxAmount) {
                            // Input above the balance is clamped to it: with a balance of 500.0,
                            // typing 800 stores "500.0", and the return skips the raw-text
                            // assignments below.
                            viewModel.refundAmount.value = maxAmount.toString()
                            // 校正数据并返回
                            viewModel.isRefundInfoLoaded = true
                            viewModel.updateSubmitEnabled()
                            return
                        }
                    }
                    // Zero or negative amounts leave the amount marked as not loaded, which feeds
                    // into updateSubmitEnabled.
                    viewModel.isRefundInfoLoaded = amount > 0f
                    viewModel.updateSubmitEnabled()
                } else {
                    viewModel.isRefundInfoLoaded = false
                    viewModel.updateSubmitEnabled()
                }
                // The raw typed text, not the parsed number, is what goes into both refundAmount
                // and the request.
                viewModel.refundAmount.value = editable.toString()
                viewModel.refundApplyRequest.refundAmount = viewModel.refundAmount.value
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
        })

        // A non-empty remark sets isRefundAgreed; clearing it unsets the flag and refreshes the
        // submit state.
        binding.formLargeAreaInput.selectCallback = {
            viewModel.refundApplyRequest.refundRemark = it?.toString()
            viewModel.isRefundAgreed = !it.isNullOrEmpty()
            viewModel.updateSubmitEnabled()
        }
        binding.btnApply.setOnDebouncedClickListener {
            lifecycleScope.launch {
                // Disabled for the whole upload-and-submit run to block repeat taps, then
                // re-enabled whatever the outcome.
                viewModel.submitEnabled.value = false
                val pics = uploadImagesModel.mediaList
                showLoadingDialog(
                    getString(if (pics.isNotEmpty()) StringIds.loadingUploadImages else StringIds.loadingSubmit)
                )
                // 上传图片
                if (pics.isEmpty() || uploadImagesModel.upload()) {
                    if (pics.isNotEmpty()) {
                        viewModel.refundApplyRequest.imagePathList = uploadImagesModel.uploadPaths
                    }
                    // 退款账号
                    viewModel.refundApplyRequest.assetRefundBankCardDTO = viewModel.bankCard.value
                    // 发起申请
                    viewModel.submitApply()
                }
                // The loading dialog is not dismissed here; dismissal happens in the
                // refundBillNumber observer.
                viewModel.submitEnabled.value = true
            }
        }
    }

    override fun initData() {
        binding.uploadImage.viewModel = uploadImagesModel
        viewModel.loadRefundInfo(resultData)
        // Every bankCard emission refills the dialog fields so they match the stored account.
        viewModel.bankCard.observe(this) { fillEditAccount(it) }
        viewModel.refundBillNumber.observe(this) {
            dismissLoadingDialog()
            // Only a non-empty bill number closes the screen; otherwise the user stays on the
            // form.
            if (!it.isNullOrEmpty()) {
                finish()
            }
        }
    }
}
