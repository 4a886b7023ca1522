/*
 * Lets a user edit a decoration record's home contact, on-site contact, fitment type, company
 * name, worker count and construction end date. initView registers an observer on the view model's
 * detail LiveData that copies the fetched bean into the form. It also wires text watchers,
 * steppers and dialogs that write each user edit straight back into that same bean instance.
 * initData then starts the fetch, and the bean held in viewModel.detail is the state shared
 * between screen and view model. Home-contact edits also call syncContactSelection after each
 * change.
 */
package com.belberio.norvatro.work.decorate

import android.text.Editable
import android.text.InputFilter
import android.text.TextUtils
import android.text.TextWatcher
import android.view.View
import androidx.activity.viewModels
import androidx.appcompat.widget.Toolbar
import androidx.core.widget.NestedScrollView
import com.afollestad.materialdialogs.MaterialDialog
import com.afollestad.materialdialogs.datetime.datePicker
import com.afollestad.materialdialogs.lifecycle.lifecycleOwner
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.belberio.norvatro.work.StringIds
import com.belberio.norvatro.work.databinding.ActivityDecorateModifyInfoBinding
import com.belberio.norvatro.work.decorate.bean.DecorateServerModifyInfoBean
import com.belberio.norvatro.work.decorate.dialog.ModifyContactBottomSheet
import com.belberio.norvatro.work.decorate.viewmodel.ModifyInfoViewModel
import com.belberio.lib.common.base.BaseActivity
import com.belberio.lib.common.documentType.CountryCodes
import com.belberio.lib.common.documentType.DocumentTypeDialogManager
import com.belberio.lib.utils.Logger
import ui2.PageView
import ui2.ToolbarHost
import app.input.NicknameInputFilter
import app.util.ToastHelper
import ui.setOnDebouncedClickListener
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * Opened through this ARouter path; the record id arrives as the "id" extra bound to decorateId.
 */
@Route(path = "/work/decorate_manager/go/modify_info")
class DecorateModifyInfoActivity : BaseActivity(), PageView, ToolbarHost {

    /**
     * Used only by bindDate; the locale affects formatting symbols, while the time zone is the
     * device default.
     */
    private val dateFormat = SimpleDateFormat("yyyy/MM/dd", Locale.CHINA)

    @JvmField
    @Autowired(name = "id")
    var decorateId: String? = null

    /**
     * Created on the first phone-prefix tap and reused for later picks.
     */
    private val typeSelectManager: DocumentTypeDialogManager by lazy { DocumentTypeDialogManager() }
    private val viewModel: ModifyInfoViewModel by viewModels()

    /**
     * Inflation happens on first access through getView; setting lifecycleOwner lets LiveData
     * expressions in the layout refresh while the screen is active.
     */
    private val viewBinding by lazy { ActivityDecorateModifyInfoBinding.inflate(layoutInflater).also {
        it.viewModel = viewModel
        it.lifecycleOwner = this
    } }
    override fun getView(): View = viewBinding.root

    fun getPageView(): NestedScrollView = viewBinding.pageView

    /**
     * The handlers registered here read and write viewModel.detail.value, so each one does nothing
     * while no detail has arrived.
     */
    override fun initView() {
        supportActionBar?.setDisplayShowTitleEnabled(false)
        // Runs on each new detail value. The setText calls below also fire the text watchers
        // registered further down, so a stored name shorter than 2 characters raises the length
        // toast during binding, and the bound values are written back into the bean.
        viewModel.detail.observe(this) { response ->
            bindHomeContact(response)
            // Type 1 shows the company field and type 0 hides it; any other value leaves the radio
            // buttons and field visibility as the layout set them.
            when (response.fitmentType) {
                // decoration company
                1 -> {
                    viewBinding.radioCompany.isChecked = true
                    showCompanyField(true)
                }
                // decorated by the owner
                0 -> {
                    viewBinding.radioOwn.isChecked = true
                    showCompanyField(false)
                    // Fills the company field even though it is hidden, keeping the edit text in
                    // step with the bean.
                    viewBinding.editTextCompany.setText(response.fitmentCompany)
                }
            }
            bindOnSiteContact(response)
            viewBinding.workNumText.text = response.constructionWorkerNum.toString()
            bindDate(response)
        }

        viewBinding.btnHomeContact.setOnDebouncedClickListener {
            showContactListDialog()
        }
        // Only the home prefix path calls syncContactSelection, matching the home-contact
        // watchers; the on-site fields never call it.
        viewBinding.homePhonePrefix.setOnDebouncedClickListener {
            showDocumentTypeDialog(isHomeMember = true)
            viewModel.syncContactSelection()
        }
        viewBinding.onsitePhonePrefix.setOnDebouncedClickListener {
            showDocumentTypeDialog(isHomeMember = false)
        }

        // The same filter pair is used on all three name fields: NicknameInputFilter plus a
        // 30-character cap.
        viewBinding.homeContactContent.filters = arrayOf(NicknameInputFilter(), InputFilter.LengthFilter(30))
        viewBinding.homeContactContent.addTextChangedListener(object: TextWatcher {
            override fun beforeTextChanged(
                s: CharSequence?,
                start: Int,
                count: Int,
                after: Int
            ) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

            override fun afterTextChanged(s: Editable?) {
                s?.let {
                    // Warns on lengths outside 2-30, but the text is stored regardless. For
                    // example, typing a single character shows the toast and still sets
                    // houseContactName to that character.
                    if (TextUtils.isEmpty(s) || s.length < 2 || s.length > 30)
                        ToastHelper.showToastWithError("家里联系人姓名长度为2-30")
                    viewModel.detail.value?.houseContactName = s.toString()
                    // Called after every keystroke so the selection state follows the typed name.
                    viewModel.syncContactSelection()
                }
            }

        })
        viewBinding.housePhoneText.addTextChangedListener(object : TextWatcher{
            override fun beforeTextChanged(
                s: CharSequence?,
                start: Int,
                count: Int,
                after: Int
            ) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

            // The phone is stored with no length check, then the contact selection is synced as
            // for the name.
            override fun afterTextChanged(s: Editable?) {
                viewModel.detail.value?.houseContactPhone = s.toString()
                viewModel.syncContactSelection()
            }

        })

        viewBinding.editTextOnSitName.filters = arrayOf(NicknameInputFilter(), InputFilter.LengthFilter(30))
        viewBinding.editTextOnSitName.addTextChangedListener(object: TextWatcher {
            override fun beforeTextChanged(
                s: CharSequence?,
                start: Int,
                count: Int,
                after: Int
            ) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

            // Same 2-30 warning as the home name; the on-site name and phone update the bean
            // without syncing any selection.
            override fun afterTextChanged(s: Editable?) {
                s?.let {
                    if (TextUtils.isEmpty(s) || s.length < 2 || s.length > 30)
                        ToastHelper.showToastWithError("装修公司负责人姓名长度为2-30")
                    viewModel.detail.value?.constructionWorker = s.toString()
                }
            }

        })
        viewBinding.sitPhoneText.addTextChangedListener(object: TextWatcher {
            override fun beforeTextChanged(
                s: CharSequence?,
                start: Int,
                count: Int,
                after: Int
            ) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

            override fun afterTextChanged(s: Editable?) {
                viewModel.detail.value?.constructionWorkerPhoneNumber = s.toString()
            }

        })
        viewBinding.editTextCompany.filters = arrayOf(NicknameInputFilter(), InputFilter.LengthFilter(30))
        viewBinding.editTextCompany.addTextChangedListener(object: TextWatcher {
            override fun beforeTextChanged(
                s: CharSequence?,
                start: Int,
                count: Int,
                after: Int
            ) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

            override fun afterTextChanged(s: Editable?) {
                s?.let {
                    viewModel.detail.value?.apply {
                        // Company length is only checked when fitmentType is 1, so owner-decorated
                        // records take any length without a warning; the name is saved in both
                        // cases.
                        if (fitmentType == 1) {
                            if (TextUtils.isEmpty(s) || s.length < 2 || s.length > 30) {
                                ToastHelper.showToastWithError("装修公司名称长度为2-30")
                            }
                        }
                    }
                    viewModel.detail.value?.fitmentCompany = s.toString()
                }
            }

        })


        // Plus stepper: a count at or above 50 shows the limit toast instead of incrementing, so
        // 49 becomes 50 and the next tap is refused.
        viewBinding.addNumContainer.setOnClickListener { view ->
            viewModel.detail.value?.let {
                if ((it.constructionWorkerNum?:1) >= 50) {
                    ToastHelper.showToastWithError(getString(StringIds.workerNumLimitTip))
                }else {
                    it.constructionWorkerNum = it.constructionWorkerNum?.plus(1)
                    viewBinding.workNumText.setText((it.constructionWorkerNum?:"").toString())
                }
            }
        }
        // Minus stepper never goes below 1: 2 becomes 1, and at 1 or with a null count the tap
        // does nothing.
        viewBinding.minusNumContainer.setOnClickListener { view ->
            viewModel.detail.value?.let {
                val num = it.constructionWorkerNum
                if (num != null && num > 1) {
                    it.constructionWorkerNum = num - 1
                    viewBinding.workNumText.text = it.constructionWorkerNum.toString()
                }
            }

        }

        // Every edit has already been written into the detail bean by the listeners above, so
        // confirming only calls submit.
        viewBinding.btnConfirm.setOnDebouncedClickListener {
            viewModel.submit()
        }
        // The picked date is rejected if it is earlier than now or fails isWithinSixMonths; a
        // rejected pick leaves the bean and label unchanged.
        viewBinding.btnChangeEndDate.setOnDebouncedClickListener {
            MaterialDialog(this@DecorateModifyInfoActivity).show {
                datePicker { _, datetime ->
                    val timeInMillis = datetime.timeInMillis
                    val currentTimeInMillis = System.currentTimeMillis()
                    if (timeInMillis < currentTimeInMillis) {
                        ToastHelper.showToastWithError("不可小于当前日期")
                        // Returning from the picker lambda here skips the write below, so an
                        // invalid date never reaches the bean.
                        return@datePicker
                    }
                    if (!isWithinSixMonths(timeInMillis, currentTimeInMillis)) {
                        ToastHelper.showToastWithError("结束日期不能超过6个月")
                        return@datePicker
                    }
                    // Stores epoch milliseconds in the bean, then bindDate rebuilds the label from
                    // that stored value.
                    viewModel.detail.value?.let {
                        it.constructionEndDateGmt = timeInMillis
                    }
                    bindDate(viewModel.detail.value)
                }
                // Tying the dialog to this activity's lifecycle lets the library dismiss it when
                // the activity is destroyed.
                lifecycleOwner(this@DecorateModifyInfoActivity)
            }
        }
    }

    override fun initData() {

        // Maps the loading flag to the BaseActivity spinner, showing it for true and hiding it for
        // false.
        viewModel.loading.observe(this) {
            if (it) showLoading()
            else hideLoading()

        }
        // The id is assigned before requestData, so fetchDetail runs with it already set.
        viewModel.decorateId = decorateId
        requestData()
    }

    override fun getToolbar(): Toolbar = viewBinding.toolbar

    /**
     * Starts the detail fetch; its result arrives through the detail observer in initView.
     */
    private fun requestData(){
        viewModel.fetchDetail()
        Logger.d("ModifyInfoViewModel","request")
    }
    /**
     * A null bean or end date formats epoch 0, which reads 1970/01/01 at UTC+8 and 1969/12/31 at
     * UTC-5.
     */
    private fun bindDate(response: DecorateServerModifyInfoBean?) {
        viewBinding.dateContent.text = dateFormat.format(Date(
            response?.constructionEndDateGmt?: 0L
        ))
    }
    /**
     * Accepts null and maps a missing phone type to 0 before looking up the prefix in
     * CountryCodes. Called from the observer, the contact picker and the prefix picker.
     */
    private fun bindHomeContact(response: DecorateServerModifyInfoBean?) {
        viewBinding.homeContactContent.setText(response?.houseContactName)
        viewBinding.housePhoneText.setText(response?.houseContactPhone)
        viewBinding.homePhonePrefix.setText(
            CountryCodes.getCountryCode(response?.houseContactPhoneType?:0))
    }
    /**
     * Non-null variant for the on-site contact, with the same 0 default for a missing phone type.
     */
    private fun bindOnSiteContact(response: DecorateServerModifyInfoBean) {
        viewBinding.editTextOnSitName.setText(response.constructionWorker)
        viewBinding.sitPhoneText.setText(response.constructionWorkerPhoneNumber)
        viewBinding.onsitePhonePrefix.setText(
            CountryCodes.getCountryCode(response.constructionWorkerPhoneType?:0))
    }

    override fun onStart() {
        super.onStart()
    }

    /**
     * Showing the field also refills it from the bean, which fires the company watcher; hiding
     * leaves the text in place.
     */
    private fun showCompanyField(isVisible: Boolean) {
        if (isVisible) {
            viewBinding.decorateCompanyContainer.visibility = View.VISIBLE
            viewBinding.editTextCompany.setText(viewModel.detail.value?.fitmentCompany)
        } else {
            viewBinding.decorateCompanyContainer.visibility = View.GONE
        }
    }
    /**
     * Uses the contact list held in the view model. A pick copies name, phone, phone type and
     * houseContactCustType into the bean, syncs the selection, rebinds the home fields, then
     * closes the sheet.
     */
    private fun showContactListDialog() {
        if (viewModel.contactsItems != null) {
            ModifyContactBottomSheet(this).show {
                setItems(viewModel.contactsItems) { dialog, index, item ->
                    val data = viewModel.detail.value
                    if (data != null) {
                        data.houseContactName = item.name
                        data.houseContactPhone = item.phone
                        data.houseContactPhoneType = item.phoneTypeInt
                        data.houseContactCustType = item.type
                        viewModel.syncContactSelection()
                        bindHomeContact(data)
                    }
                    dialog.dismiss()
                }
            }
        } else {
            // With no list loaded, a reload is started and the user is asked to retry, so a second
            // tap is needed to open the sheet.
            viewModel.fetchContactsInfo()
            ToastHelper.showToastWithError("未加载到联系人列表，请重试")
        }
    }
    /**
     * isHomeMember chooses which phone-type field receives the pick. The chosen wordCode string is
     * parsed as an Int, and rebinding refreshes the prefix text shown.
     */
    private fun showDocumentTypeDialog(isHomeMember: Boolean) {
        typeSelectManager.showSelectTypeDialog("phoneType", supportFragmentManager) {
            val data = viewModel.detail.value
            if (data != null) {
                if (isHomeMember) {
                    data.houseContactPhoneType = it.wordCode.toInt()
                    bindHomeContact(data)
                }else {
                    data.constructionWorkerPhoneType = it.wordCode.toInt()
                     bindOnSiteContact(data)
                }
            }
        }
    }
}
