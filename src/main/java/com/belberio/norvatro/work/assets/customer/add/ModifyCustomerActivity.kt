/*
 * Edits an existing customer that arrives as a routed extra and submits the changes to the server.
 * ModifyCustomerViewModel holds the customer and the chosen certificate type, while
 * AddCustomerViewModel loads a company open status. That status decides whether a non-individual's
 * name comes from a free-text field or from an enterprise picker. Input callbacks and the
 * enterprise selection event recompute whether Save is enabled. Saving builds a
 * ModifyCustomerRequest, broadcasts an update on success and closes the screen.
 */
package com.belberio.norvatro.work.assets.customer.add

import android.view.View
import androidx.activity.viewModels
import androidx.appcompat.widget.Toolbar
import androidx.core.widget.NestedScrollView
import androidx.lifecycle.lifecycleScope
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.StringUtils
import com.belberio.norvatro.work.assets.api.AssetsApiService
import com.belberio.norvatro.work.assets.api.bean.CustomerInfoItem
import com.belberio.norvatro.work.assets.api.bean.request.ModifyCustomerRequest
import com.belberio.norvatro.work.databinding.ActivityAssetsCustomerModifyBinding
import com.belberio.norvatro.work.houseFiles.view.AddCustomerViewModel
import com.belberio.norvatro.work.search.EnterpriseSearchItem
import com.belberio.lib.common.base.BaseActivity
import com.belberio.lib.common.documentType.DocumentTypeDialogManager
import com.belberio.lib.common.utils.showDarkToast
import com.belberio.lib.network.apiCall
import event.EventBus
import kotlinx.coroutines.launch
import ui2.PageView
import ui2.ToolbarHost
import app.res.StringIds
import app.util.ToastHelper
import ui.setOnDebouncedClickListener

@Route(path = "/work/assets/customer/modify")
class ModifyCustomerActivity : BaseActivity(), PageView, ToolbarHost {

    /**
     * Filled from the route extra named customer. Every read goes through safe calls, so a null
     * customer is treated as not an individual.
     */
    @Autowired(name = "customer")
    @JvmField
    var customerInfo: CustomerInfoItem? = null

    /**
     * Built on first access, which also attaches modifyViewModel and this activity as lifecycle
     * owner to the layout binding.
     */
    private val binding by lazy {
        ActivityAssetsCustomerModifyBinding.inflate(layoutInflater).apply {
            viewModel = modifyViewModel
            lifecycleOwner = this@ModifyCustomerActivity
        }
    }

    private val modifyViewModel by viewModels<ModifyCustomerViewModel>()
    private val addViewModel by viewModels<AddCustomerViewModel>()
    val scrollView: NestedScrollView
        get() = binding.scrollView
    override fun getView(): View = binding.root
    override fun getToolbar(): Toolbar = binding.toolbar

    override fun initView() {
        // 证件号输入过滤
        binding.certificateNumber.setDigitFilter(StringUtils.getString(StringIds.CERTIFICATE_NUMBER_DIGITS))
        // 姓名最大长度
        binding.customerName.setMaxLength(50)
        // Name, mobile and landline edits all re-run refreshSaveState so the Save button tracks
        // the current input.
        binding.customerName.selectCallback = {
            refreshSaveState()
        }
        // 手机输入最大长度
        binding.phoneInput.setMaxLength(11)
        binding.phoneInput.selectCallback = {
            refreshSaveState()
        }
        // 企业选择按钮
        binding.companyName.selectCallback = {
            ARouter.getInstance().build("/work/house/enterprise/search").navigation()
        }
        // 座机输入最大长度
        binding.telInput.apply {
            setMaxLength(20)
            selectCallback = {
                refreshSaveState()
            }
        }
        // 证件类型选择按钮
        binding.certificateType.selectCallback = {
            DocumentTypeDialogManager().showDocumentTypeDialog(this, "certificateType") { selected ->
                selected?.let {
                    // Shows the chosen type's wordName and stores the selection in the view model,
                    // whose selectedId later decides whether certificate fields are sent.
                    binding.certificateType.selectText = it.wordName
                    modifyViewModel.onTypeSelected(it)
                }
            }
        }
        binding.certificateNumber.selectCallback = {

        }
        binding.btnSave.setOnDebouncedClickListener {
            // Chooses the name source the same way refreshSaveState does. Individuals use the name
            // field; others use the picker text only when openStatus is true, and otherwise the
            // name field.
            val custName = if (customerInfo?.isNatureIndividual() == true) {
                binding.customerName.inputText
            } else {
                if (addViewModel.openStatus.value == true) {
                    binding.companyName.getSelectText()
                } else {
                    binding.customerName.inputText
                }
            }
            lifecycleScope.launch {
                showLoading()
                val response = apiCall {
                    val selectedId = modifyViewModel.selectedId
                    // The number is read only once a certificate type has been chosen.
                    val number = if (selectedId != null) binding.certificateNumber.inputText else null
                    // 确定使用手机号还是座机号
                    val isPhone = customerInfo?.isNatureIndividual() == true
                    // Individuals submit the mobile field and everyone else the landline field,
                    // both as a prefix plus a number.
                    val phoneInput = if (isPhone) binding.phoneInput else binding.telInput

                    // Certificate type and number are sent together or not at all. For example, a
                    // chosen type with a blank number falls to the else branch and sends both as
                    // null.
                    val request = if (selectedId != null && !number.isNullOrEmpty()) {
                        ModifyCustomerRequest(
                            custId = customerInfo?.custId,
                            custNature = customerInfo?.custNature,
                            custName = custName,
                            certificateType = modifyViewModel.selectedId,
                            certificateNumber = binding.certificateNumber.inputText,
                            phoneType = phoneInput.getPhonePrefix(),
                            phoneNumber = phoneInput.getPhoneInput()
                        )
                    } else {
                        ModifyCustomerRequest(
                            custId = customerInfo?.custId,
                            custNature = customerInfo?.custNature,
                            custName = custName,
                            certificateType = null,
                            certificateNumber = null,
                            phoneType = phoneInput.getPhonePrefix(),
                            phoneNumber = phoneInput.getPhoneInput()
                        )
                    }
                    AssetsApiService.instance.modifyCustomer(request)
                }
                // Runs once apiCall returns, before the result is inspected, so the loading
                // indicator is cleared on both outcomes.
                hideLoading()
                if (response.isSuccess) {
                    // Broadcasts customer_profile_update before the toast and finish, so observers
                    // of that key hear about the change while this screen closes.
                    EventBus.post("customer_profile_update")
                    // 关闭并刷新页面
                    ToastHelper.showDarkToast(this@ModifyCustomerActivity, "修改成功")
                    finish()
                } else {
                    showToast(response.message)
                }
            }

        }
    }

    override fun initData() {
        // Must be set before the openStatus observer below fires, because that observer reads the
        // customer from the view model.
        modifyViewModel.customerInfo = customerInfo
        addViewModel.loadCompanyOpenStatus()
        addViewModel.openStatus.observe(this) { open ->
            binding.customerName.apply {
                // Elvis binds tighter than ||, so this reads (individual or false) || !open. The
                // company picker below uses the exact complement. For a non-individual with open
                // true, the name field is hidden, the picker is shown and the certificate number
                // is locked.
                visibility = if ((modifyViewModel.customerInfo?.isNatureIndividual() ?: false || !open)) View.VISIBLE else View.GONE
            }
            binding.companyName.apply {
                visibility = if ((modifyViewModel.customerInfo?.isNatureIndividual() ?: false) || !open) View.GONE else View.VISIBLE
            }
            binding.certificateNumber.apply {
                // The number is only locked in picker mode, where the enterprise selection fills
                // it with the credit code.
                inputEnable = (if (modifyViewModel.customerInfo?.isNatureIndividual() ?: false) true else !open)
            }
        }
        // The event data is cast straight to EnterpriseSearchItem. Its name fills the picker and
        // its creditCode fills the certificate number, then the Save state is recomputed.
        EventBus.observe("enterprise_select", this) { event ->
            val item = event.data as EnterpriseSearchItem
            binding.companyName.selectText = item.name
            binding.certificateNumber.inputText = item.creditCode
            refreshSaveState()
        }
    }

    /**
     * 刷新保存按钮可用状态
     *
     * 触发刷新的条件：
     * - 客户名称变化
     * - 手机号变化
     * - 座机号变化
     * - 企业选择变化
     */
    private fun refreshSaveState() {
        // Uses the same name source as the save handler, so the enabled state matches the name
        // that will be submitted.
        val hasName = if (customerInfo?.isNatureIndividual() == true) {
            binding.customerName.inputText
        } else {
            if (addViewModel.openStatus.value == true) {
                binding.companyName.getSelectText()
            } else binding.customerName.inputText
        }
        // Individuals need a name, a non-null phone prefix and a non-empty mobile number. Other
        // customers need only a non-empty name.
        if (customerInfo?.isNatureIndividual() == true) {
            val phoneNumber = binding.phoneInput.getPhoneInput()
            binding.btnSave.isEnabled = !hasName.isNullOrEmpty() && binding.phoneInput.getPhonePrefix() != null && phoneNumber != null && phoneNumber.isNotEmpty()
        } else {
            binding.btnSave.isEnabled = !hasName.isNullOrEmpty()
        }

    }
}
