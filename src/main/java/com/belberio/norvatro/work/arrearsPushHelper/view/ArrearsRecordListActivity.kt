/*
 * Shows a house's arrears-reminder records in a tab pager and lets the user add a new record
 * through a bottom sheet. initView builds one routed fragment per tab and opens the sheet, whose
 * lazily inflated panel binds five sections: target customer, content type, way, pictures and
 * time. The content choice (pageIndex) selects the way options, and the way choice (daysOption)
 * sets the picture label and tip. Both choices, with customerId, selectedTime and the view model's
 * media count, feed updateSubmitButton and the request built in submitRecord. initData sets up
 * LiveData observers for the customer list, the add result, the media count and the tab selection,
 * then requests the customer list.
 */
package com.belberio.norvatro.work.arrearsPushHelper.view

import android.annotation.SuppressLint
import android.view.View
import androidx.activity.viewModels
import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.afollestad.materialdialogs.LayoutMode
import com.afollestad.materialdialogs.MaterialDialog
import com.afollestad.materialdialogs.bottomsheets.BottomSheet
import com.afollestad.materialdialogs.customview.customView
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.bigkoo.pickerview.configure.PickerOptions
import com.belberio.norvatro.work.StringIds
import com.belberio.norvatro.work.arrearsPushHelper.adapter.CustomerListAdapter
import com.belberio.norvatro.work.arrearsPushHelper.model.AddRecordRequest
import com.belberio.norvatro.work.arrearsPushHelper.model.CustomerListModel
import com.belberio.norvatro.work.arrearsPushHelper.model.IntentHouseInfo
import com.belberio.norvatro.work.arrearsPushHelper.viewModel.ArrearsRecordListViewModel
import com.belberio.norvatro.work.databinding.ActivityArrearsRecordListBinding
import com.belberio.norvatro.work.databinding.CustomerDialogBinding
import com.belberio.norvatro.work.databinding.DetailPanelBinding
import com.belberio.norvatro.work.databinding.StatsBinding
import com.belberio.norvatro.work.databinding.ArrearsRecordTimePickerBinding
import com.belberio.lib.common.base.BaseActivity
import com.belberio.lib.common.databinding.ItemRecyclerBinding
import com.belberio.lib.common.databinding.ArrearsTargetBinding
import com.belberio.lib.common.databinding.RecyclerTitleBinding
import com.belberio.lib.common.view.layoutManager.LinesFlexBoxLayoutManager
import com.belberio.lib.image.glide.GlideUtil
import com.belberio.lib.utils.Logger
import com.belberio.lib.utils.extensions.logTag
import app.decoration.LinearSpacingDecoration
import app.res.StringIds as ResStringIds
import app.util.ToastHelper
import arrears2.ArrearsUploadOptions
import choice.ChoiceAdapter
import screen.ScreenUtils.dpToPx
import event.ConsumableEvent
import event.EventBus
import decoration.GridSpacingItemDecoration
import ui2.PageView
import ui2.ToolbarHost
import joy.workorder.form.bean.FormChoiceItem
import kotlinx.coroutines.launch
import ui.setOnDebouncedClickListener
import java.text.SimpleDateFormat
import java.time.LocalDateTime
import java.time.format.DateTimeFormatter
import java.util.Locale

@Route(path = "/work/arrears/record/go/list")
class ArrearsRecordListActivity : BaseActivity(), PageView, ToolbarHost {
    /**
     * ARouter fills this from the route extra houseData, and every use below reads it null-safely,
     * so the screen still builds without it.
     */
    @JvmField
    @Autowired(name = "houseData")
    var houseInfo: IntentHouseInfo? = null

    /**
     * Section bindings are kept so that later clicks can rebind or update each section; they stay
     * null until addRecordBinding is inflated.
     */
    private var pictureBinding: RecyclerTitleBinding? = null
    private var wayBinding: ItemRecyclerBinding? = null
    private var timeBinding: StatsBinding? = null
    private var categoryBinding: ItemRecyclerBinding? = null
    private var targetBinding: ArrearsTargetBinding? = null
    /**
     * Tip text shown by the picture section's icon dialog, refreshed by updatePictureText whenever
     * pageIndex or daysOption changes.
     */
    private var pictureText: String? = null
    /**
     * Value of the selected content choice, reset to 1 by bindContentForm; it picks which way
     * options and picture tip are used.
     */
    private var pageIndex = 1
    /**
     * Value of the selected way choice; it defaults to 8 and becomes null when a chosen item's
     * value is not numeric, in which case callers fall back to 8.
     */
    private var daysOption: Int? = 8
    /**
     * Customer the record is for, taken from houseInfo at bind time and replaced by
     * fillCustomerInfo; submit stays disabled while it is empty.
     */
    private var customerId: String? = null
    /**
     * Time string sent with the record, in the padded yyyy-MM-dd HH:mm:ss form.
     */
    private var selectedTime: String? = null

    private val viewModel: ArrearsRecordListViewModel by viewModels()

    private val mainBinding: ActivityArrearsRecordListBinding by lazy {
        ActivityArrearsRecordListBinding.inflate(layoutInflater).apply {
            viewModel = this@ArrearsRecordListActivity.viewModel
            lifecycleOwner = this@ArrearsRecordListActivity
        }
    }
    /**
     * The call order matters: bindContentForm resets pageIndex to 1 before bindWayForm loads the
     * options for that type. bindWayForm's updatePictureText runs before pictureBinding is set, so
     * only pictureText changes until bindPictureForm applies the label.
     */
    private val addRecordBinding: DetailPanelBinding by lazy {
        DetailPanelBinding.inflate(layoutInflater).apply {
            bindArrearsTarget(sectionThree)
            bindContentForm(sectionOne)
            bindWayForm(sectionFive)
            bindPictureForm(sectionTwo)
            bindTimeForm(sectionFour)
            titleText.setOnClickListener { submitRecord() }
        }
    }
    private val timePickBinding: ArrearsRecordTimePickerBinding by lazy {
        ArrearsRecordTimePickerBinding.inflate(layoutInflater).apply {
            timePicker.setPickerOptions(pickerOptions)

            confirmText.setOnClickListener {
                // The picker's text is parsed with single-letter fields so unpadded values such as
                // month 3 or hour 9 are accepted, then reformatted so they come out as 03 and 09.
                val formatter = DateTimeFormatter.ofPattern("yyyy-M-d H:m:s")
                val dateTime = LocalDateTime.parse(timePicker.selectTime, formatter)
                selectedTime = dateTime.format(DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss"))
                timeBinding?.tvRightLabel?.text = selectedTime
                // Cancel and confirm both only dismiss; the label and selectedTime change only on
                // confirm.
                pickerDialog?.dismiss()
            }

            titleText.setOnClickListener {
                pickerDialog?.dismiss()
            }
        }
    }
    /**
     * Rebuilt on every tap of the time row; the confirm and cancel handlers dismiss whichever
     * instance was created last.
     */
    private var pickerDialog: MaterialDialog? = null
    private val pickerOptions: PickerOptions by lazy {
        PickerOptions(DATE_TIME).apply {
            type = booleanArrayOf(true, true, true, true, true, true)
            cyclic = false
        }
    }

    /**
     * One formatter is shared by bindTimeForm, submitRecord and currentTimeText, so the label text
     * it writes parses back with the same pattern.
     */
    private val dateFormat = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA)
    private val customerBinding: CustomerDialogBinding by lazy {
        CustomerDialogBinding.inflate(layoutInflater)
    }
    private val customerOrderAdapter: CustomerListAdapter by lazy {
        CustomerListAdapter()
    }

    /**
     * The first access creates and shows the sheet around addRecordBinding, which also inflates
     * and binds the whole form.
     */
    private val customerDialog: MaterialDialog by lazy {
        MaterialDialog(this, BottomSheet(LayoutMode.WRAP_CONTENT)).apply {
            customView(view = addRecordBinding.root, scrollable = true)
            show()
        }
    }
    private val wayAdapter: ChoiceAdapter<FormChoiceItem> by lazy {
        ChoiceAdapter<FormChoiceItem>().apply {
            setOnItemClickListener { _, _, groupIndex ->
                selectPosition(groupIndex)
                // A non-numeric value yields null here, so the label and tip are computed with 8
                // while daysOption itself stays null until submit.
                daysOption = getItem(groupIndex).item?.value?.toIntOrNull()
                updatePictureText(daysOption ?: 8)
            }
        }
    }

    private val categoryAdapter: ChoiceAdapter<FormChoiceItem> by lazy {
        ChoiceAdapter<FormChoiceItem>().apply {
            setOnItemClickListener { _, _, groupIndex ->
                selectPosition(groupIndex)
                // Changing content type rebinds the way section, which reloads its options for the
                // new pageIndex and resets daysOption to 8.
                pageIndex = getItem(groupIndex).item?.value?.toIntOrNull() ?: 1
                wayBinding?.let { bindWayForm(it) }
            }
        }
    }

    override fun getView(): View = mainBinding.root

    override fun getToolbar(): Toolbar = mainBinding.toolbar

    override fun initView() {
        mainBinding.pager2.apply {
            // Keeps every tab's fragment alive, so switching through selectedTab does not recreate
            // pages.
            offscreenPageLimit = viewModel.segmentTabList().size
            adapter = object : FragmentStateAdapter(this@ArrearsRecordListActivity) {
                // Every page is built from the same route with the same houseInfo; the position
                // argument does not change the fragment built.
                override fun createFragment(position: Int): Fragment {
                    return ARouter.getInstance().build("/work/arrears/record/go/fragment")
                        .withSerializable(
                            "houseData",
                            houseInfo
                        )
                        .navigation() as Fragment
                }

                override fun getItemCount(): Int = mainBinding.segmentTab.tabCount
            }
        }

        // Rebinding resets each section to its defaults before reopening. Until addRecordBinding
        // has been inflated these bindings are null and the lets do nothing.
        mainBinding.tvAdd.setOnClickListener {
            categoryBinding?.let { bindContentForm(it) }
            wayBinding?.let { bindWayForm(it) }
            pictureBinding?.let { bindPictureForm(it) }
            timeBinding?.let { bindTimeForm(it) }

            // Resetting the media count disables submit through the mediaCount observer until a
            // picture is added again.
            viewModel.mediaCount.value = 0
            customerDialog.show()
        }
        mainBinding.tvHouse.text = houseInfo?.houseName
    }

    @SuppressLint("SetTextI18n")
    private fun bindArrearsTarget(contentLayout: ArrearsTargetBinding) {
        targetBinding = contentLayout
        contentLayout.apply {
            phoneText.text = getString(StringIds.arrears_target_title)
            nameText.visibility = View.GONE
            // With no customer name the detail block is hidden and the divider row is shown
            // instead, serving as the tap target for choosing a customer.
            if (houseInfo?.customerName.isNullOrEmpty()) {
                detailLayout.visibility = View.GONE
                divider.visibility = View.VISIBLE
            } else {
                detailLayout.visibility = View.VISIBLE
                divider.visibility = View.GONE
                noteText.text = houseInfo?.customerName.toString()
                if (houseInfo?.customerMobile.isNullOrEmpty()) {
                    addressText.text = ""
                } else {
                    // The mobile number is wrapped in parentheses only when present, so an empty
                    // one leaves no empty brackets.
                    addressText.text = "(" + houseInfo?.customerMobile + ")"
                }
                emailText.text = houseInfo?.customerType
                houseInfo?.customerPhoto?.let {
                    GlideUtil.loadImage(this@ArrearsRecordListActivity, avatarImage, it)
                }
            }
            // A null customerId leaves any previous value in place instead of clearing it.
            houseInfo?.customerId?.let {
                customerId = it
            }
            divider.setOnDebouncedClickListener {
                viewModel.getCustomerListByAsset(false)
            }
            actionButton.setOnDebouncedClickListener {
                viewModel.getCustomerListByAsset(false)
            }
        }
    }

    private fun bindContentForm(contentLayout: ItemRecyclerBinding) {
        categoryBinding = contentLayout
        contentLayout.apply {
            footerText.text = getString(StringIds.arrears_content_title)
            titleText.visibility = View.GONE
            recyclerView.layoutManager =
                LinesFlexBoxLayoutManager(this@ArrearsRecordListActivity)
            recyclerView.adapter = categoryAdapter
            // Sections are rebound on every add click, so the decoration is added only once to
            // avoid stacking spacing.
            if (recyclerView.itemDecorationCount == 0) {
                recyclerView.addItemDecoration(
                    LinearSpacingDecoration(HORIZONTAL_SPACING_EMPTY, 16f)
                )
            }
            pageIndex = 1
            // The first default option is marked selected, matching pageIndex being reset to 1
            // just above.
            categoryAdapter.setList(
                ArrearsUploadOptions.getDefaultOptions().mapIndexed { index, option ->
                    FormChoiceItem(
                        option.value.toString(),
                        option.text,
                    ).toArrearsChoiceItem(index == 0)
                }.toMutableList(),
            )
        }
    }

    private fun bindWayForm(wayLayout: ItemRecyclerBinding) {
        wayBinding = wayLayout
        wayLayout.apply {
            footerText.text = getString(StringIds.arrears_way_title)
            titleText.visibility = View.GONE
            recyclerView.layoutManager = LinesFlexBoxLayoutManager(this@ArrearsRecordListActivity)
            recyclerView.adapter = wayAdapter
            recyclerView.adapter = recyclerView.adapter
            if (recyclerView.itemDecorationCount == 0) {
                recyclerView.addItemDecoration(
                    LinearSpacingDecoration(HORIZONTAL_SPACING_EMPTY, 16f),
                )
            }
            // Resetting to 8 keeps daysOption in step with the first way option, which is the one
            // marked selected below.
            daysOption = 8
            updatePictureText(daysOption ?: 8)
            wayAdapter.setList(
                ArrearsUploadOptions.getOptionsForType(pageIndex).mapIndexed { index, option ->
                    FormChoiceItem(
                        option.value.toString(),
                        option.text,
                    ).toArrearsChoiceItem(index == 0)
                }.toMutableList(),
            )
        }
    }

    private fun bindPictureForm(contentLayout: RecyclerTitleBinding) {
        pictureBinding = contentLayout
        // Runs before the views are set up so the subtitle and tip reflect the current way choice
        // as soon as the section is bound.
        updatePictureText(daysOption ?: 8)
        contentLayout.apply {
            iconImage.visibility = View.VISIBLE
            iconImage.setOnClickListener {
                val picTip =
                    MaterialDialog(this@ArrearsRecordListActivity).apply {
                        message(text = pictureText)
                        positiveButton(ResStringIds.confirm) { dismiss() }
                        cancelable(false)
                    }
                picTip.show()
            }
            titleText.visibility = View.VISIBLE
            titleText.text = getString(StringIds.arrears_picture_optional)

            // The image adapter lives in the view model, with at most four pictures; its media
            // count is what updateSubmitButton checks.
            viewModel.initImageAdapter(this@ArrearsRecordListActivity)
            viewModel.imageAdapter?.setMaxCount(4)

            recyclerView.apply {
                adapter = viewModel.imageAdapter

                // Three columns with an 8 dp gap, added only on the first bind.
                if (itemDecorationCount == 0) {
                    addItemDecoration(
                        GridSpacingItemDecoration(
                            3,
                            dpToPx(this@ArrearsRecordListActivity, ITEM_SPACING),
                            false,
                        ),
                    )
                }
            }
        }
    }

    private fun bindTimeForm(contentLayout: StatsBinding) {
        timeBinding = contentLayout
        // Each bind resets the time to now; currentTime and currentTimeText are read separately,
        // so label and selectedTime can differ by a second.
        val currentTime = dateFormat.format(System.currentTimeMillis())
        contentLayout.apply {
            tvRightLabel.text = currentTimeText
            selectedTime = currentTime
            tvRightValue.setOnClickListener {
                pickerDialog =
                    MaterialDialog(this@ArrearsRecordListActivity, BottomSheet(LayoutMode.WRAP_CONTENT)).apply {
                        customView(
                            view = timePickBinding.root
                        )
                        cancelOnTouchOutside(false)
                    }

                pickerDialog?.show()
            }
        }
    }

    /**
     * The subtitle depends only on days, while the tip depends on both pageIndex and days.
     */
    private fun updatePictureText(days: Int) {
        pictureBinding?.subtitleText?.text = ArrearsUploadOptions.getImageLabel(days)
        pictureText = ArrearsUploadOptions.getTipForType(pageIndex, days)
    }

    override fun initData() {
        houseInfo?.let { viewModel.setHouseInfo(it) }

        viewModel.customerList.observe(this) { customers ->
            if (customers.isNotEmpty() || houseInfo?.status == false) {
                showCustomerList(customers)
            }
        }

        viewModel.addRemindResult.observe(this) { isSuccess ->
            if (isSuccess) {
                customerDialog.dismiss()
                ToastHelper.show(getString(StringIds.arrears_record_added))
                // Other screens can listen on CONSUME_EVENT_FLAG to refresh after a record is
                // added.
                EventBus.post(CONSUME_EVENT_FLAG, ConsumableEvent(value = true))
            }
        }

        viewModel.mediaCount.observe(this) { _ ->
            updateSubmitButton()
        }

        viewModel.selectedTab.observe(this) { tab ->
            houseInfo?.position = tab
            mainBinding.pager2.setCurrentItem(tab, false)
        }

        viewModel.getCustomerListByAsset(true)
    }

    private fun updateSubmitButton() {
        // Every condition must hold: non-empty community and house ids, a non-null asset type, a
        // customer, a daysOption that is not 0 or a customer name on houseInfo, and at least one
        // picture. For example, daysOption 0 with a named customer and one picture enables submit,
        // while the same state with no pictures keeps it disabled.
        addRecordBinding.titleText.isEnabled =
            houseInfo?.communityMsId?.isNotEmpty() == true &&
            houseInfo?.houseMsId?.isNotEmpty() == true &&
            houseInfo?.assetType != null &&
            customerId?.isNotEmpty() == true &&
            (daysOption != 0 ||
                !houseInfo?.customerName.isNullOrEmpty()
                ) &&
            (viewModel.mediaCount.value ?: 0) > 0
    }

    private fun showCustomerList(customerInfoList: List<CustomerListModel>) {
        // A new sheet is created for each list, reusing customerBinding's view and the same
        // adapter.
        val customerDialog =
            MaterialDialog(this, BottomSheet(LayoutMode.WRAP_CONTENT)).apply {
                customView(
                    view = customerBinding.root,
                    scrollable = true
                )
                title(
                    text = getString(StringIds.arrears_target_title)
                )
            }
        customerDialog.show()
        // Pre-checks the row whose custId matches the current customerId so the current choice
        // shows as selected.
        customerInfoList.forEach { customerInfo ->
            if (customerInfo.custId == customerId) {
                customerInfo.checked = true
            }
        }

        customerBinding.recyclerView.apply {
            layoutManager = LinearLayoutManager(this@ArrearsRecordListActivity)
            adapter = customerOrderAdapter
            customerBinding.emptyState.layoutEmpty.visibility = if(customerInfoList.isEmpty()) View.VISIBLE else View.GONE
            customerOrderAdapter.setList(customerInfoList.toMutableList())

            customerOrderAdapter.setOnItemClickListener { _, _, position ->
                Logger.d(logTag(), "setOnItemClickListener:$position")
                customerOrderAdapter.getItem(position)
                // Selection is single: every checked row is cleared before the tapped row is
                // checked.
                customerOrderAdapter.data.forEach {
                    if (it.checked) it.checked = false
                }
                customerOrderAdapter.getItem(position).checked = true
                customerOrderAdapter.notifyItemChanged(position)
                // The customer is read from the list passed in, by the tapped position.
                fillCustomerInfo(customerInfoList[position], customerDialog)
                updateSubmitButton()
            }
        }
    }

    @SuppressLint("SetTextI18n")
    private fun fillCustomerInfo(
        customerOrderInfo: CustomerListModel,
        customerDialog: MaterialDialog
    ) {
        targetBinding?.let {
            it.divider.visibility = View.GONE
            it.detailLayout.visibility = View.VISIBLE
            it.noteText.text = customerOrderInfo.custName.toString()
            // A null contact is treated as empty and is not shown.
            if (customerOrderInfo.contactInformation.isNullOrEmpty()) {
                it.addressText.text = ""
            } else {
                it.addressText.text = "(" + customerOrderInfo.contactInformation + ")"
            }
            it.emailText.text = customerOrderInfo.custTypeDesc
        }
        // This id is what updateSubmitButton checks and what submitRecord sends.
        customerId = customerOrderInfo.custId
        // The avatar is loaded when a photo exists and cleared otherwise. Both branches close the
        // customer sheet.
        customerOrderInfo.custPhoto?.let {
            targetBinding?.avatarImage?.let { avatarImage ->
                GlideUtil.loadImage(this@ArrearsRecordListActivity, avatarImage, it)
            }
        }?:let {
            targetBinding?.avatarImage?.setImageDrawable(null)
            customerDialog.dismiss()
            return
        }

        customerDialog.dismiss()
    }

    private fun submitRecord() {
        val selectedDate = timeBinding?.tvRightLabel?.text?.toString()?.let { dateFormat.parse(it) }

        // A time later than now is rejected with a toast and nothing is uploaded; the current time
        // is re-read at submit, not taken from when the form was bound.
        if (selectedDate != null && selectedDate > dateFormat.parse(currentTimeText)) {
            ToastHelper.show("选择时间不可大于当前时间")
            return
        }

        // The record is sent only after the uploads succeed, so viewModel.getAnnexList() holds the
        // uploaded files. On failure nothing is sent here.
        lifecycleScope.launch {
            showLoadingDialog(getString(ResStringIds.loadingText), false)
            val uploaded = viewModel.upload()
            dismissLoadingDialog()
            if (uploaded) {
                // A null daysOption, from a non-numeric way value, is sent as 8.
                daysOption?:run { daysOption = 8 }
                viewModel.addArrearsRemind(
                    AddRecordRequest(
                        houseInfo?.communityMsId,
                        houseInfo?.houseMsId,
                        houseInfo?.assetType,
                        customerId,
                        daysOption,
                        pageIndex,
                        selectedTime,
                        viewModel.getAnnexList().toMutableList()
                    ),
                )
            }
        }
    }

    /**
     * Recomputed on each read, so it always gives the current second.
     */
    private val currentTimeText: String get() = dateFormat.format(System.currentTimeMillis())

    internal companion object {
        // Event key posted after a successful add.
        const val CONSUME_EVENT_FLAG = "add_record"

        private const val ITEM_SPACING = 8f
        private const val HORIZONTAL_SPACING_EMPTY = 0f
        // Passed unchanged to PickerOptions as its mode.
        private const val DATE_TIME = 2
    }
}
