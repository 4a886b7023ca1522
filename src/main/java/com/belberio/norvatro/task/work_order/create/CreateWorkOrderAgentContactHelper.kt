/*
 * Keeps a work order's contact form in step with a WorkOrderBean: the contact is either a customer
 * attached to the order, a customer picked from a phone search, or a typed name, phone and area
 * code. bind must run first, because every UI method returns early or does nothing without a
 * binding; setWorkOrder then loads the order's typed fields and redraws. Each edit is written both
 * to local fields and to the order, then reported through onValueChanged as the result of
 * buildContactValue. The updatingForm flag stops the text listeners from reacting while
 * updateFormUi sets text itself. A phone long enough for its area code triggers a search through
 * the listener, and moving away from a picked customer posts a null selection on
 * "form_select_customer".
 */
package com.belberio.norvatro.task.work_order.create

import android.annotation.SuppressLint
import android.text.Editable
import android.text.InputFilter
import android.text.TextUtils
import android.text.TextWatcher
import android.view.View
import androidx.annotation.Keep
import app.input.NicknameInputFilter
import com.afollestad.materialdialogs.utils.MDUtil.textChanged
import com.blankj.utilcode.util.KeyboardUtils
import com.belberio.norvatro.task.databinding.FormSelectAgentCustomerBinding
import com.belberio.lib.common.base.BaseActivity
import com.belberio.lib.common.bean.CustomerBean
import com.belberio.lib.common.bean.workorder.WorkOrderBean
import com.belberio.lib.common.bean.workorder.WorkOrderCustomerBean
import com.belberio.lib.common.documentType.CountryCodes
import com.belberio.lib.common.documentType.DocumentTypeDialogManager
import com.belberio.lib.common.documentType.PhoneType
import com.belberio.lib.common.utils.ImageLoadUtil
import com.belberio.lib.utils.Logger
import event.ConsumableEvent
import event.EventBus
import ui.setOnDebouncedClickListener
import router.Router

@SuppressLint("RestrictedApi", "ClickableViewAccessibility")
class CreateWorkOrderAgentContactHelper(private val activity: BaseActivity) {

    /**
     * Reported by buildContactValue when no customer is attached or picked but a name or phone was
     * typed; prefix holds the area code.
     */
    @Keep
    data class StrangerContactValue(
        val name: String?,
        val phone: String?,
        val prefix: String?
    )

    /**
     * Applied only when updateContactVisibility runs; false makes the button INVISIBLE, so it
     * still takes layout space.
     */
    private var contactVisible: Boolean = true
    /**
     * Decides the minimum phone length in isPhoneLengthValid; setWorkOrder falls back to this
     * mainland prefix when the order has none.
     */
    private var areaCode: String = PhoneType.MAINLAND.prefix
    private var strangerName: String? = null
    private var strangerPhone: String? = null
    private val phonePrefixDialog by lazy { DocumentTypeDialogManager() }
    private var workOrder: WorkOrderBean? = null
    /**
     * A customer picked from a phone search, separate from workOrder.customer, which takes
     * precedence over it in buildContactValue.
     */
    var selectedCustomer: WorkOrderCustomerBean? = null
        private set
    /**
     * True when the order carries a customer; isContactFilled then passes without typed fields.
     * Recomputed by setWorkOrder and updateFormUi.
     */
    private var customerSelected: Boolean = false
    private var binding: FormSelectAgentCustomerBinding? = null
    private var onValueChanged: ((Any?) -> Unit)? = null
    private var updatingForm: Boolean = false
    private var listener: StrangerInfoListener? = null
    /**
     * Stops the same number from firing the search callback twice; reset to null when the phone
     * drops below its valid length, so retyping it searches again.
     */
    private var lastSearchPhone: String? = null

    fun bind(
        binding: FormSelectAgentCustomerBinding,
        onValueChanged: (Any?) -> Unit
    ) {
        this.binding = binding
        this.onValueChanged = onValueChanged
        // Name input accepts what NicknameInputFilter allows, capped at 20 characters.
        binding.itemInfo.nameInput.filters = arrayOf(
            NicknameInputFilter(),
            InputFilter.LengthFilter(20)
        )

        binding.itemInfo.nameInput.textChanged {
            if (!updatingForm) {
                updateStrangerName(it.toString())
                this@CreateWorkOrderAgentContactHelper.onValueChanged?.invoke(buildContactValue())
            }
        }

        binding.itemInfo.phoneInput.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable?) {
                // Programmatic setText from updateFormUi also lands here; returning early keeps it
                // from clearing a picked customer.
                if (updatingForm) return
                updateStrangerPhone(s.toString())

                if (selectedCustomer != null) {
                    // Once the typed phone differs from the picked customer's contact number, the
                    // order's asset is nulled, the pick is dropped and a null selection is posted.
                    if (strangerPhone != selectedCustomer?.customerInfo?.contactInformation) {
                        workOrder?.asset = null
                        clearSelectedCustomer()
                        EventBus.post(
                            "form_select_customer",
                            ConsumableEvent(null as WorkOrderCustomerBean?)
                        )
                    }
                }

                // Example: with the mainland prefix, 10 digits falls to the else branch and 11
                // starts a search; any other prefix needs 7.
                if (isPhoneLengthValid()) {
                    searchByPhone()
                } else {
                    // The null event goes out only while a customer was picked.
                    // clearSelectedCustomer also invokes onValueChanged, so one edit can report
                    // twice.
                    if (selectedCustomer != null) {
                        EventBus.post(
                            "form_select_customer",
                            ConsumableEvent(null as WorkOrderCustomerBean?)
                        )
                    }
                    clearSelectedCustomer()
                    lastSearchPhone = null
                }
                this@CreateWorkOrderAgentContactHelper.onValueChanged?.invoke(buildContactValue())
            }
        })

        binding.itemInfo.agreeCheckBox.setOnDebouncedClickListener {
            phonePrefixDialog.showSelectTypeDialog(
                "phoneType", activity.supportFragmentManager
            ) {
                // wordCode is parsed with toInt, so a non-numeric code throws
                // NumberFormatException inside the dialog callback.
                updateAreaCode(CountryCodes.getCountryCode(it.wordCode.toInt()))
                binding.itemInfo.agreeCheckBox.text = areaCode
                this@CreateWorkOrderAgentContactHelper.onValueChanged?.invoke(buildContactValue())
            }
        }

        // Only notifies the listener; clearing the fields is left to it.
        binding.itemInfo.submitButton.setOnDebouncedClickListener {
            // 清除
            listener?.onStrangerInfoCleared()
        }
        binding.button.setOnDebouncedClickListener {
            launchCustomerSelect()
        }

        updateFormUi()
    }
    /**
     * Works before bind too: state and order are updated, and updateFormUi just returns. A missing
     * area code is written back to the order as the mainland prefix.
     */
    fun setWorkOrder(order: WorkOrderBean?) {
        workOrder = order
        customerSelected = order?.customer != null
        updateStrangerName(order?.strangerName)
        updateStrangerPhone(order?.strangerPhone)
        updateAreaCode(order?.strangerAreaCode ?: PhoneType.MAINLAND.prefix)
        updateFormUi()
    }

    fun getWorkOrder(): WorkOrderBean? = workOrder

    fun setListener(b: StrangerInfoListener?) {
        listener = b
    }

    fun getListener(): StrangerInfoListener? = listener

    // 更新 etPhone 的文本
    fun setPhoneText(s: String?) {
        // Null becomes empty text; unless updatingForm is set, this runs the phone watcher and its
        // search logic.
        binding?.itemInfo?.phoneInput?.setText(s?:"")
    }

    // 选择客户
    fun selectCustomer(
        customer: WorkOrderCustomerBean?
    ) {
        // A null customer only clears the pick; no selection event is posted and the form is not
        // redrawn.
        if (customer == null) {
            clearSelectedCustomer()
            return
        }
        selectedCustomer = customer
        // Keeps the current typed name when the customer has no name; updateFormUi then locks the
        // name field.
        val name = customer.customerInfo?.custName ?: strangerName
        updateStrangerName(name)
        updateFormUi()
        onValueChanged?.invoke(buildContactValue())
        EventBus.post(
            "form_select_customer",
            ConsumableEvent(customer)
        )
    }

    /**
     * Each update writes through to the order, so it holds the latest typed values without a
     * separate save step.
     */
    private fun updateStrangerName(name: String?) {
        strangerName = name
        workOrder?.strangerName = name
    }

    private fun updateStrangerPhone(phone: String?) {
        strangerPhone = phone
        workOrder?.strangerPhone = phone
    }

    private fun updateAreaCode(code: String) {
        areaCode = code
        workOrder?.strangerAreaCode = code
    }

    fun updateContactVisibility() {
        binding?.button?.visibility = if (contactVisible) View.VISIBLE else View.INVISIBLE
    }

    @SuppressLint("SetTextI18n")
    fun showCustomerInfo(bean: CustomerBean?) {
        // Shows the customer card only for a non-null bean; the subtitle text is still built when
        // it is hidden.
        val binding = binding ?: return
        val isDisplay = if (bean != null) View.VISIBLE else View.GONE
        binding.firstConstraint.visibility = isDisplay

        // 设置头像设置显示文字
        bean?.custPhoto?.let {
            ImageLoadUtil.loadImage(activity, binding.image, it)
        }
        binding.caption.text = bean?.getDisplayName()

        // 只有电话号码才显示
        binding.subtitle.visibility =
            if (bean?.contactInformation?.isNotEmpty() == true) View.VISIBLE
            else View.GONE
        binding.subtitle.text = StringBuilder()
            .append(CountryCodes.getCountryCode(bean?.phoneType ?: 0)).append("- ")
            .append(bean?.contactInformation).toString()
    }
    /**
     * customerMode true shows the typed-contact fields and hides the customer card; false does the
     * opposite.
     */
    fun setCustomerMode(customerMode: Boolean) {
        val binding = binding ?: return
        if (customerMode) {
            binding.firstConstraint.visibility = View.GONE
            binding.itemInfo.contentLayout.visibility = View.VISIBLE
        } else {
            binding.firstConstraint.visibility = View.VISIBLE
            binding.itemInfo.contentLayout.visibility = View.GONE
        }
    }

    fun updateCommunityLabel() {
        val binding = binding ?: return
        // Label priority: community plus enterprise name (community "A", enterprise "B" gives "A
        // B"), then the asset's full info, then the community name alone.
        val label = when {
            workOrder?.customer?.enterpriseCustName.isNullOrEmpty() == false -> {
                "${workOrder?.community?.communityName} ${workOrder?.customer?.enterpriseCustName}"
            }

            workOrder?.asset?.getFullInfo() != null -> {
                workOrder?.asset?.getFullInfo()
            }

            else -> {
                workOrder?.community?.communityName
            }
        }
        // An empty or null label hides the whole row.
        binding.secondConstraint.visibility =
            if (label.isNullOrEmpty()) View.GONE else View.VISIBLE
        binding.title.text = label
    }


    private fun isPhoneLengthValid(): Boolean {
        return when (areaCode) {
            PhoneType.MAINLAND.prefix -> {
                // A null phone becomes the string "null", four characters, so it fails both
                // thresholds.
                strangerPhone.toString().length >= 11
            }
            else -> {
                strangerPhone.toString().length >= 7
            }
        }
    }

    fun isContactFilled(): Boolean {
        // Without an attached customer, both name and phone must be non-empty; a picked customer
        // alone does not count.
        return if (customerSelected) true
            else !(TextUtils.isEmpty(strangerName) || TextUtils.isEmpty(strangerPhone))
    }
    // 构建表单需要的联系人值
    fun buildContactValue(): Any? {
        if (workOrder?.customer != null) {
            val asset = workOrder?.asset
            val customer = workOrder?.customer
            return WorkOrderCustomerBean(asset, customer)
        }

        val c = selectedCustomer
        if (c != null) {
            return c
        }

        if (!strangerName.isNullOrBlank() || !strangerPhone.isNullOrBlank()) {
            return StrangerContactValue(strangerName, strangerPhone, areaCode)
        }

        return null;
    }

    /**
     * Hides the picked-customer panel, unlocks the name field and reports the new value.
     */
    private fun clearSelectedCustomer() {
        selectedCustomer = null
        binding?.itemInfo?.bodyLayout?.visibility = View.GONE
        binding?.itemInfo?.nameInput?.isEnabled = true
        onValueChanged?.invoke(buildContactValue())
    }

    fun notifyValueChanged() {
        onValueChanged?.invoke(buildContactValue())
    }

    private fun launchCustomerSelect() {
        // Opens customer selection with the current order and change_customer set to true.
        Router.getInstance().build("/task/work_order/go/customer/select")
            .withSerializable("work_order_bean", workOrder).withBoolean("change_customer", true)
            .navigation(activity, 112)
    }

    private fun searchByPhone() {
        val binding = binding ?: return
        // Reads the input text rather than strangerPhone, and its 7-character floor applies
        // whatever the area code.
        val v = binding.itemInfo.phoneInput.text.toString()
        if (v.length >= 7) {
            // Only a new number calls the listener with the typed name and dismisses the keyboard;
            // lastSearchPhone is updated either way.
            if (v != lastSearchPhone && !TextUtils.isEmpty(v)) {
                Logger.d("CreateWorkOrderAgentContactHelper", "搜索陌生人联系列表")
                listener?.onStrangerInfoEntered(v, strangerName.orEmpty())
                binding.itemInfo.phoneInput.clearFocus()
                KeyboardUtils.hideSoftInput(binding.itemInfo.phoneInput)
            }
            lastSearchPhone = v
        }
    }

    /**
     * Redraws the form from state. The community label is set before the guard, and try/finally
     * clears updatingForm even if a step throws.
     */
    fun updateFormUi() {
        val binding = binding ?: return
        val w = workOrder
        val customer = w?.customer
        updateCommunityLabel()
        updatingForm = true
        try {
            val customerSelected = w != null && customer != null
            this.customerSelected = customerSelected
            if (customerSelected) {
                setCustomerMode(false)
                showCustomerInfo(customer)
            } else {
                setCustomerMode(true)
                // Text is replaced only when it differs, which avoids needless setText calls and
                // watcher runs.
                if (binding.itemInfo.nameInput.text.toString() != (strangerName ?: "")) {
                    binding.itemInfo.nameInput.setText(strangerName)
                }
                binding.itemInfo.agreeCheckBox.text = areaCode
                if (binding.itemInfo.phoneInput.text.toString() != (strangerPhone ?: "")) {
                    setPhoneText(strangerPhone)
                }
                binding.itemInfo.bodyLayout.visibility =
                    if (selectedCustomer != null) View.VISIBLE else View.GONE
                // 已选客户禁止编辑姓名
                binding.itemInfo.nameInput.isEnabled = selectedCustomer == null
                // A picked customer's name overrides the typed name, and its asset info is shown
                // in labelOne.
                selectedCustomer?.let { c ->
                    if (binding.itemInfo.nameInput.text.toString() != (c.customerInfo?.custName ?: "")) {
                        binding.itemInfo.nameInput.setText(c.customerInfo?.custName)
                    }
                    binding.itemInfo.labelOne.text = c.asset?.assetInfo
                }
            }
        } finally {
            updatingForm = false
        }
        // Runs after the guard is lifted, so the button's visibility follows contactVisible on
        // every redraw.
        updateContactVisibility()
    }

    /**
     * Stores the flag only; it takes effect at the next updateContactVisibility or updateFormUi.
     */
    fun setContactVisible(value: Boolean) {
        contactVisible = value
    }

}
