/*
 * Runs the screen for building one temporary or deposit charge: the user picks the related asset,
 * adds charge items with amounts, and submits them. The adapter's row list is the working set of
 * items and always ends with an empty placeholder row unless the item limit is reached. Clicking a
 * row stores that row and its position in TempChargeViewModel, and the dialog handlers then use
 * that shared state to add, edit or delete the row. loadChargeItems feeds the item picker from the
 * view model's lists and sets the limits. calTotalAmount and refreshConfirmEnabled run after each
 * change to recompute the total and whether submission is enabled.
 */
package com.belberio.norvatro.work.tempCharge

import com.belberio.lib.utils.extensions.logTag
import android.content.Intent
import android.text.Editable
import android.text.InputFilter
import android.text.TextWatcher
import android.view.KeyEvent
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.TextView
import androidx.activity.viewModels
import androidx.lifecycle.lifecycleScope
import com.afollestad.materialdialogs.LayoutMode
import com.afollestad.materialdialogs.MaterialDialog
import com.afollestad.materialdialogs.bottomsheets.BottomSheet
import com.afollestad.materialdialogs.customview.customView
import com.afollestad.materialdialogs.lifecycle.lifecycleOwner
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.KeyboardUtils
import com.blankj.utilcode.util.StringUtils
import com.belberio.norvatro.work.StringIds
import com.belberio.norvatro.work.databinding.ActionFooterBinding
import com.belberio.norvatro.work.databinding.ActivityTempChargeBinding
import com.belberio.norvatro.work.databinding.BottomInputCashLayoutBinding
import com.belberio.norvatro.work.databinding.BottomSelectChargeItemLayoutBinding
import com.belberio.norvatro.work.databinding.ListWithFooterBinding
import com.belberio.norvatro.work.databinding.SearchInputBinding
import com.belberio.norvatro.work.tempCharge.model.ChargeAssetInfo
import com.belberio.norvatro.work.tempCharge.model.ChargeItem
import com.belberio.norvatro.work.tempCharge.model.TempChargeItem
import com.belberio.norvatro.work.tempCharge.viewModel.ChooseChargeItemViewModel
import com.belberio.norvatro.work.tempCharge.viewModel.CommunityViewModel
import com.belberio.norvatro.work.tempCharge.viewModel.TempChargeViewModel
import com.belberio.lib.common.base.BaseActivity
import com.belberio.lib.common.base.filterEmptyResult
import com.belberio.lib.common.base.onResult
import com.belberio.lib.common.bean.workorder.WorkOrderCustomerBean
import com.belberio.lib.common.constant.ChargeAssetType
import com.belberio.lib.common.constant.ChargeType
import com.belberio.lib.common.constant.AssetsType
import com.belberio.lib.common.databinding.ButtonImageBinding
import com.belberio.lib.common.view.forms.bean.FormGroupSelectBean
import com.belberio.lib.utils.Logger
import com.belberio.lib.utils.extensions.collectIn
import app.adapter.TempChargeAdapter
import ui2.ToolbarHost
import app.decoration.BottomSpacingDecoration
import event.ConsumableEvent
import event.EventBus
import app.input.CharClassInputFilter
import app.input.DecimalInputFilter
import kotlinx.coroutines.flow.map
import app.report.ReportManager
import res.R
import ui.setOnDebouncedClickListener
import app.util.NumberUtil
import app.util.ToastHelper

/**
 * Each dialog is rebuilt or lazily created around a binding that is inflated once and reused. The
 * view models are activity-scoped, so the picker, the amount input and the main form all read and
 * write the same LiveData.
 */
@Route(path = "/work/go/temp_charge_main")
class TempChargeActivity : BaseActivity(), ToolbarHost {

    /**
     * Route parameter that picks the initial charge type. True starts in DEPOSIT mode and also
     * applies the asset passed in the other route parameters; false starts in TEMP mode.
     */
    @Autowired(name = "is_choose_deposit")
    @JvmField
    var isChooseDeposit: Boolean = false

    /**
     * Only read in deposit mode, where initData passes it with assetInfo and assetType to
     * applyAssetInfo.
     */
    @Autowired(name = "assetId")
    @JvmField
    var assetId: String? = null

    /**
     * Used as the displayed asset name when the screen is opened in deposit mode.
     */
    @Autowired(name = "assetInfo")
    @JvmField
    var assetInfo: String? = null

    /**
     * Defaults to the house asset type when the route does not supply one.
     */
    @Autowired(name = "assetType")
    @JvmField
    var assetType: Int = AssetsType.HOUSE.value

    /**
     * Recreated each time the item picker opens, either from a placeholder row or from the amount
     * dialog's back button; it is nullable so dismiss calls are no-ops before the first open.
     */
    private var chooseItemDialog: MaterialDialog? = null

    /**
     * Recreated each time a filled row is clicked; the footer buttons dismiss whichever instance
     * is current.
     */
    private var editItemDialog: MaterialDialog? = null

    /**
     * Upper bound on rows in the adapter, replaced from the server list in loadChargeItems and
     * falling back to 20 when the list gives none. addChargeItem and deleteChargeItem compare
     * against it to decide whether the placeholder row exists.
     */
    private var maxChargeItemCount: Int = 20

    /**
     * All three are created through viewModels(), so they survive configuration changes and are
     * shared by every binding below.
     */
    private val tempChargeViewModel: TempChargeViewModel by viewModels()
    private val communityViewModel: CommunityViewModel by viewModels()
    private val chooseItemViewModel: ChooseChargeItemViewModel by viewModels()

    /**
     * Binds both view models and sets the lifecycle owner so data-binding expressions in the
     * layout observe LiveData updates.
     */
    private val viewBinding: ActivityTempChargeBinding by lazy {
        ActivityTempChargeBinding.inflate(layoutInflater).apply {
            viewModel = tempChargeViewModel
            communityViewModel = this@TempChargeActivity.communityViewModel
            lifecycleOwner = this@TempChargeActivity
        }
    }

    /**
     * The picker layout is bound to the picker view model and to the temp charge view model, which
     * supplies the current charge type.
     */
    private val chooseItemBinding: BottomSelectChargeItemLayoutBinding by lazy {
        BottomSelectChargeItemLayoutBinding.inflate(layoutInflater).apply {
            viewModel = chooseItemViewModel
            vm = tempChargeViewModel
            lifecycleOwner = this@TempChargeActivity
        }
    }

    /**
     * The amount input shares the picker view model, so hintText, bottomVisible and amountTotal
     * written here drive this layout.
     */
    private val inputCashBinding: BottomInputCashLayoutBinding by lazy {
        BottomInputCashLayoutBinding.inflate(layoutInflater).apply {
            viewModel = chooseItemViewModel
            lifecycleOwner = this@TempChargeActivity
        }
    }

    /**
     * Single dialog instance reused for both adding a new item and editing an existing row's
     * amount; allSelected tells the confirm button which case it is.
     */
    private val inputCashDialog: MaterialDialog by lazy {
        MaterialDialog(
            this, BottomSheet(LayoutMode.WRAP_CONTENT)
        ).apply {
            customView(view = inputCashBinding.root)
            lifecycleOwner(this@TempChargeActivity)
        }
    }

    /**
     * Footer of the edit dialog: the right button deletes the clicked row and the left button
     * reopens the amount input prefilled with its amount.
     */
    private val changeChargeItemBinding: ActionFooterBinding by lazy {
        ActionFooterBinding.inflate(layoutInflater)
    }

    /**
     * Handles the picker's search key. It returns true for every action, so the IME event is
     * always consumed.
     */
    private fun onSearchEditorAction(v: TextView?, actionId: Int, event: KeyEvent?): Boolean {
        // A blank search does not filter, leaving the list as it was; a non-blank one filters by
        // text within the current charge type and turns on the empty-view flag.
        if (actionId == EditorInfo.IME_ACTION_SEARCH && !chooseItemBinding.etSearch.text.isNullOrEmpty()) {
            chooseItemViewModel?.filterItems(chooseItemBinding.etSearch.text.toString(),
                tempChargeViewModel.chargeType.value)

            chooseItemViewModel?.emptyVisible?.setValue(true)
        }
        // Focus and keyboard are dropped for every editor action, not only for search.
        chooseItemBinding.etSearch.clearFocus()
        KeyboardUtils.hideSoftInput(chooseItemBinding.etSearch)
        return true
    }

    /**
     * Search key on the asset dialog: non-blank text starts the work-order search, while a blank
     * field closes the dialog.
     */
    private fun onAssetSearchEditorAction(v: TextView?, actionId: Int, event: KeyEvent?): Boolean {
        if (actionId == EditorInfo.IME_ACTION_SEARCH) {
            // The field is cleared after the search starts, so reopening the dialog begins empty.
            if (inputAssetsBinding.searchInput.text.toString().isNotEmpty()) {
                tempChargeViewModel.openWorkOrderSearch(inputAssetsBinding.searchInput.text.toString(),
                    v!!)

                inputAssetsBinding.searchInput.setText("")
                KeyboardUtils.hideSoftInput(inputAssetsBinding.searchInput)
            }
            else {
                // Any other IME action is consumed with no effect.
                inputAssetsDialog.dismiss()
            }
        }
        return true
    }

    private fun hideEmptyGroup() {
        viewBinding.emptyGroup.visibility = View.GONE
    }

    /**
     * The event payload is ignored; a deleted bill simply restarts the screen.
     */
    private fun onDeleteBillSuccess(ev: ConsumableEvent) {
        relaunchSelf()
    }


    /*-------------------------------- Private Func -----------------------------------------*/

    private fun relaunchSelf() {
        // No extras are attached to the route, so the new instance receives none of this screen's
        // route parameters; finish() removes the current one so only one copy stays on the stack.
        ARouter.getInstance().build("/work/go/temp_charge_main").navigation()
        finish()
    }

    /**
     * Writes into the current ChargeAssetInfo object in place rather than setting a new value. The
     * selector shows the edit label only when a non-empty name was given.
     */
    private fun applyAssetInfo(assetName: String?, assetType: Int?, assetId: String?) {
        viewBinding.selectAsset.apply {
            setSelectValue(assetName ?: "")
            tempChargeViewModel.chargeAssetInfo.value?.assetsType = assetType
            tempChargeViewModel.chargeAssetInfo.value?.assetsId = assetId
            tempChargeViewModel.chargeAssetInfo.value?.assetsName = assetName
            if (!assetName.isNullOrEmpty()) setSelectBtnText("修改")
        }
    }

    /**
     * Wires the amount input dialog: live validation of the typed amount plus the back and confirm
     * buttons.
     */
    private fun bindCustomAmountInput() {
        inputCashBinding.etCustomAmount.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

            // Mirrors the typed text into hintText and decides whether the confirm area is shown.
            // For example, with amountTotal 500.0, typing 600 sets hintText to "500.0", keeps the
            // area visible and returns early. Typing 0 hides it, and text that does not parse as a
            // number hides it too.
            override fun afterTextChanged(s: Editable?) {
                val typedValue = s?.toString()?.toDoubleOrNull()
                if (typedValue != null) {
                    val totalAmount = chooseItemViewModel.amountTotal.value
                    // amountTotal holds the per-item maximum loaded in loadChargeItems.
                    if (totalAmount != null && typedValue > totalAmount) {
                        chooseItemViewModel.hintText.setValue(totalAmount.toString())
                        chooseItemViewModel.bottomVisible.setValue(true)
                        return
                    }
                    // Only strictly positive amounts within the limit show the confirm area.
                    chooseItemViewModel.bottomVisible.setValue(typedValue > 0.0)
                }
                else {
                    chooseItemViewModel.bottomVisible.setValue(false)
                }

                chooseItemViewModel.hintText.setValue(s.toString())
            }
        })

        // Back returns to the item picker: a fresh picker dialog is built, the keyboard is hidden,
        // and the amount dialog is dismissed after the picker is shown.
        inputCashBinding.btnBefore.setOnDebouncedClickListener {
            chooseItemDialog = MaterialDialog(
                this, BottomSheet(LayoutMode.WRAP_CONTENT)
            ).apply {
                customView(view = chooseItemBinding.root, scrollable = true)
                lifecycleOwner(this@TempChargeActivity)
            }
            KeyboardUtils.hideSoftInput(inputCashBinding.etCustomAmount)
            chooseItemDialog?.show()
            inputCashDialog.dismiss()
        }

        // allSelected is true only when the dialog was opened from the edit footer, so confirm
        // either rewrites the clicked row's amount or adds the chosen item. The total is
        // recomputed in both cases before closing.
        inputCashBinding.btnConfirm.setOnDebouncedClickListener {
            if (chooseItemViewModel.allSelected.value == true) {
                updateInputAmount()
            }
            else {
                addChargeItem()
            }
            calTotalAmount()
            inputCashDialog.dismiss()
        }
    }

    /**
     * Wires the picker: clearing the search text hides the empty view, the search key filters, and
     * Next moves on to amount entry.
     */
    private fun bindSearchInput() {
        chooseItemBinding.etSearch.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

            override fun afterTextChanged(s: Editable?) {
                // Only an emptied field resets the empty view; other edits wait for the search
                // key.
                if (s.toString().isEmpty()) {
                    chooseItemViewModel?.emptyVisible?.setValue(false)
                }
            }
        })

        chooseItemBinding.etSearch.setOnEditorActionListener { v, actionId, event ->
            onSearchEditorAction(v, actionId, event)
        }

        // Next closes the picker and opens the amount dialog in add mode.
        chooseItemBinding.btnNext.setOnDebouncedClickListener {
            chooseItemDialog?.dismiss()
            inputCashDialog.apply {
                chooseItemViewModel.hintText.setValue("")
                chooseItemViewModel.bottomVisible.setValue(false)
                // false marks add mode for the confirm button, as opposed to the edit footer,
                // which sets true.
                chooseItemViewModel.allSelected.setValue(false)
                val editText = inputCashBinding.etCustomAmount
                KeyboardUtils.showSoftInput(editText)
                // The text is cleared 300 ms after the keyboard is requested, so the field is
                // emptied even if the reused binding still held a previous amount.
                editText.postDelayed({ editText.setText("") }, 300)

                show()
            }
        }
    }

    private fun bindAssetSearch() {
        // search_input shows its first row (field and 取消) for the pages that search with it and
        // hides this field; the asset search types here, so the two swap.
        inputAssetsBinding.searchInputContainer.visibility = View.VISIBLE
        (inputAssetsBinding.root.findViewById<View>(R.id.searchInput).parent as View).visibility = View.GONE
        // The search key routes through onAssetSearchEditorAction, which either starts a search or
        // closes the dialog.
        inputAssetsBinding.searchInput.setOnEditorActionListener { v, actionId, event ->
            onAssetSearchEditorAction(v, actionId, event)
        }
        // The label acts as a cancel control for the asset dialog.
        inputAssetsBinding.searchInputLabel.setOnDebouncedClickListener {
            inputAssetsDialog.dismiss()
        }
    }

    private fun bindChangeCashDialogs() {
        // Delete removes or resets the clicked row, then recomputes the total, which also
        // refreshes the submit state.
        changeChargeItemBinding.rightButton.setOnDebouncedClickListener {
            deleteChargeItem()
            calTotalAmount()
            editItemDialog?.dismiss()
        }

        // Edit reopens the amount dialog prefilled with the clicked row's current amount.
        changeChargeItemBinding.leftButton.setOnDebouncedClickListener {
            editItemDialog?.dismiss()
            inputCashDialog.apply {
                val initial = tempChargeViewModel.tempChargeItem.inputAmount ?: ""
                chooseItemViewModel.hintText.setValue(initial)
                tempChargeViewModel.tempChargeItem.inputAmount?.toDoubleOrNull()
                    ?.let { chooseItemViewModel.bottomVisible.setValue(it > 0) }
                // Switches the confirm button into edit mode, so updateInputAmount runs instead of
                // addChargeItem.
                chooseItemViewModel.allSelected.setValue(true)
                // Posted to the view's message queue so the cursor is placed at the end of the
                // prefilled text after the current pass finishes.
                inputCashBinding.etCustomAmount.post {
                    inputCashBinding.etCustomAmount.setSelection(initial.length)
                }
                show()
            }
        }
    }

    /**
     * The list starts with one empty TempChargeItem, which acts as the "add item" row.
     */
    private val chargeItemAdapter: TempChargeAdapter by lazy {
        TempChargeAdapter().apply {
            setList(listOf(TempChargeItem()))
            setOnItemClickListener { _, _, i ->
                val item = getItem(i)
                // The clicked row and its position become the shared target for addChargeItem,
                // updateInputAmount and deleteChargeItem.
                tempChargeViewModel.tempChargeItem = item

                tempChargeViewModel.selectedPosition = i
                // A row without an itemId is the placeholder, so it opens the picker; a filled row
                // opens the edit dialog.
                if (item.itemId.isNullOrEmpty()) {
                    chooseItemDialog = MaterialDialog(
                        this@TempChargeActivity, BottomSheet(LayoutMode.WRAP_CONTENT)
                    ).apply {
                        customView(view = chooseItemBinding.root, scrollable = true)
                        lifecycleOwner(this@TempChargeActivity)
                    }.also { dialog ->
                        // reset the search every time the picker opens
                        chooseItemBinding.etSearch.setText("")
                        chooseItemBinding.etSearch.clearFocus()

                        updateChooseItemList(tempChargeViewModel.chargeType.value)
                        dialog.show()
                    }
                }
                else {
                    // The edit dialog shows the row's full name, code and amount, and passes the
                    // short name to the picker view model.
                    editItemDialog = MaterialDialog(
                        this@TempChargeActivity, BottomSheet(LayoutMode.WRAP_CONTENT)
                    ).apply {
                        customView(view = changeChargeItemBinding.root)
                        lifecycleOwner(this@TempChargeActivity)
                    }.also { dialog ->
                        changeChargeItemBinding.firstLabel.setText(tempChargeViewModel.tempChargeItem.itemFullName)
                        changeChargeItemBinding.secondLabel.setText(tempChargeViewModel.tempChargeItem.itemCode)
                        changeChargeItemBinding.thirdLabel.setText(tempChargeViewModel.tempChargeItem.inputAmount)

                        chooseItemViewModel.selectedSonName.setValue(tempChargeViewModel.tempChargeItem.itemName)

                        dialog.show()
                    }
                }
            }
        }
    }

    /**
     * The virtual asset list uses the adapter owned by TempChargeViewModel, whose selection is
     * reported through selectionCallback.
     */
    private val chooseVirtualAssetBinding: ListWithFooterBinding by lazy {
        ListWithFooterBinding.inflate(layoutInflater).apply {
            itemList.setAdapter(tempChargeViewModel.visualAdapter)
        }
    }

    /**
     * Created once and shown whenever the asset type is virtual and the selector is tapped, or
     * when a returned customer has no asset.
     */
    private val chooseVirtualAssetDialog: MaterialDialog by lazy {
        MaterialDialog(
            this, BottomSheet(LayoutMode.WRAP_CONTENT)
        ).apply {
            customView(view = chooseVirtualAssetBinding.root)
            lifecycleOwner(this@TempChargeActivity)
        }
    }

    /**
     * Reuses the generic search input layout for the entity asset search; bindAssetSearch adjusts
     * which of its rows are visible.
     */
    private val inputAssetsBinding : SearchInputBinding by lazy {
        SearchInputBinding.inflate(layoutInflater)
    }

    /**
     * Created once and reused for every entity asset search.
     */
    private val inputAssetsDialog: MaterialDialog by lazy {
        MaterialDialog(
            this, BottomSheet(LayoutMode.WRAP_CONTENT)
        ).apply {
            customView(view = inputAssetsBinding.root)
            lifecycleOwner(this@TempChargeActivity)
        }
    }

    /**
     * Refreshes the picker for a charge type, using the adapter's filled rows as the list of ids
     * the picker should disable. For example, rows with ids "7" and "9" plus the placeholder give
     * disabledIds [7, 9].
     */
    private fun updateChooseItemList(chargeType: ChargeType?) {
        Logger.d(
            "TempChargeActivity",
            chargeItemAdapter.data.filter { !it.itemId.isNullOrEmpty() }.map { it.itemId }.toString()
        )
        // Exclude items already selected in the main input list.
        chooseItemViewModel.disabledIds =
            chargeItemAdapter.data
                .filter { !it.itemId.isNullOrEmpty() }
                .mapNotNull { it.itemId }
        // applyChargeType runs after disabledIds is set, so it can read the updated exclusions.
        chooseItemViewModel.applyChargeType(chargeType)
    }

    /**
     * Installs empty-state views on the picker's search and child lists and on the virtual asset
     * list; the child list's empty view has no subtitle.
     */
    private fun setupAdapterFooters() {
        chooseItemViewModel.searchListAdapter.apply {
            val c = ButtonImageBinding.inflate(layoutInflater)
            c.subtitleText.setText(getString(R.string.wo_no_station_available))
            setEmptyView(c.root)
        }
        chooseItemViewModel.sonListAdapter.apply {
            val c = ButtonImageBinding.inflate(layoutInflater)
            setEmptyView(c.root)
        }

        tempChargeViewModel.visualAdapter.apply {
            val c = ButtonImageBinding.inflate(layoutInflater)
            c.subtitleText.setText(getString(R.string.wo_no_complaint_asset_available))
            setEmptyView(c.root)
        }
    }

    /**
     * Called when the asset type toggle changes: it clears the chosen asset, disables submit, and
     * retitles the selector for the new type. Any other type leaves the titles unchanged.
     */
    private fun resetAssetSelection() {
        viewBinding.selectAsset.apply {
            setSelectValue("")
            tempChargeViewModel.chargeAssetInfo.setValue(ChargeAssetInfo())
            tempChargeViewModel.isEditable.setValue(false)
            tempChargeViewModel.clearSelection()
            // Entity assets are found by text search, while virtual assets are picked from a list,
            // so the button text and hint differ.
            when (tempChargeViewModel.chargeAssetType.value) {
                ChargeAssetType.ENTITY -> {
                    setTitle("房屋/车位")
                    setSelectBtnText("去搜索")
                    setTitleHint("去搜索")
                }
                ChargeAssetType.VIRTUAL -> {
                    setTitle("虚拟资产")
                    setSelectBtnText("选择")
                    setTitleHint("请选择")
                }
                else -> {}
            }
        }
    }

    /**
     * Resets the totals, disables submit, and loads the current charge type's list into the
     * picker. It does not touch the adapter rows; the charge type callback resets those before
     * calling this.
     */
    private fun loadChargeItems() {
        tempChargeViewModel.apply {
            // The total and its text are reset together so the displayed price matches the number
            // that refreshConfirmEnabled checks.
            totalPrice.setValue(0.0)
            totalPriceText.setValue("￥0.00")
            isEditable.setValue(false)
            chooseItemViewModel.emptyVisible.setValue(false)
            when (chargeType.value) {
                // Nothing happens until the deposit list has arrived; initData observes it and
                // calls this again then.
                ChargeType.DEPOSIT -> {
                    depositChargeItemList.value?.let { list ->
                        maxChargeItemCount = list.maxChargeItemCount ?: 20
                        chooseItemViewModel.apply {
                            // A missing limit becomes 0.0.
                            amountTotal.setValue(list.maxAmountSingleItem ?: 0.0)
                            amountPaid.setValue(list.maxAmountTotalItem ?: 0.0)
                            parentListAdapter.setList(emptyList())
                            confirmEnabled.setValue(true)
                            // DEPOSIT: son items are already flat, no parent grouping needed
                            list.chargeItemList?.forEach { child ->
                                child.fullName = child.name
                            }
                            sonListAdapter.setList(list.chargeItemList ?: emptyList())
                        }
                    }
                }
                // TEMP items come grouped under categories, which fill the parent list, while
                // their children are flattened for searching.
                ChargeType.TEMP -> {
                    tempChargeItemList.value?.let { list ->
                        maxChargeItemCount = list.maxChargeItemCount ?: 20
                        chooseItemViewModel.apply {
                            amountTotal.setValue(list.maxAmountSingleItem ?: 0.0)
                            amountPaid.setValue(list.maxAmountTotalItem ?: 0.0)
                            // The first category starts selected so the child list has a parent to
                            // show.
                            list.chargeCateList?.firstOrNull()?.apply {
                                selected = true
                                selectedParentName = name
                            }
                            parentListAdapter.setList(list.chargeCateList)
                            // Confirm starts enabled only when there are no categories to choose
                            // from.
                            confirmEnabled.setValue(list.chargeCateList.isNullOrEmpty())
                            // Each child records its parent's secondClassificationId as pid, which
                            // becomes the row's parentClassificationId, and a full name such as
                            // "Water / Repair" built as parent name, " / ", child name.
                            list.chargeCateList?.forEach { parent ->
                                parent.chargeItemList?.forEach { child ->
                                    child.pid = parent.secondClassificationId
                                    child.fullName = parent.name + " / " + child.name
                                }
                            }
                            // Flatten the children of all parents
                            val allChildren = list.chargeCateList?.flatMap { parent ->
                                parent.chargeItemList ?: emptyList()
                            } ?: emptyList()
                            // allSons holds every child across categories in category order.
                            allSons = ArrayList(allChildren)
                        }
                    }
                }
                else -> {}
            }
        }
    }

    /**
     * Forces the virtual asset mode and clears any chosen asset, retitling the selector the same
     * way resetAssetSelection does for the virtual type.
     */
    private fun switchToVirtualAsset() {
        tempChargeViewModel.chargeAssetType.setValue(ChargeAssetType.VIRTUAL)
        tempChargeViewModel.clearSelection()
        viewBinding.selectAsset.apply {
            setTitle("虚拟资产")
            setSelectBtnText("选择")
            setTitleHint("请选择")
        }
    }
    /*--------------------------------Private Func -----------------------------------------*/


    /*--------------------------------ToolbarHost-----------------------------------------*/
    override fun getView(): View {
        return viewBinding.root
    }
    /*--------------------------------ToolbarHost-----------------------------------------*/

    override fun initView() {
        // Back closes the screen without saving.
        viewBinding.ivBack.setOnDebouncedClickListener {
            finish()
        }
        viewBinding.recyclerView.apply {
            setAdapter(chargeItemAdapter)
            addItemDecoration(BottomSpacingDecoration(16f))
        }
        // Submit checks the overall cap before sending. For example, with amountPaid 1000.0 and a
        // total of 1200.0 an error toast is shown and nothing is submitted. When amountPaid is
        // null, the check is skipped.
        viewBinding.btnGoReceipt.setOnDebouncedClickListener {
            ReportManager.trackEvent(this@TempChargeActivity, "x20001002")
            val maxAmount = chooseItemViewModel.amountPaid.value
            if (maxAmount != null) {
                val totalPrice = tempChargeViewModel.totalPrice.value ?: 0.0
                if (totalPrice > maxAmount) {
                    ToastHelper.showToastWithError(
                        StringUtils.getString(StringIds.maxTotalAmountTip).format(
                            NumberUtil.formatTwoDecimals(maxAmount)
                        )
                    )
                    return@setOnDebouncedClickListener
                }
            }

            // Only filled rows are sent, so the placeholder row never reaches the server.
            val chargeItems = chargeItemAdapter.data
                .filter { !it.itemId.isNullOrEmpty() }
                .map { ChargeItem(it.itemId, it.itemName, it.itemCode, it.inputAmount, it.parentClassificationId) }
            tempChargeViewModel.submitCharge(chargeItems)
        }

        // The initial selection follows isChooseDeposit.
        viewBinding.chargeType.setDataWithCallback(
            listOf(
                FormGroupSelectBean(!isChooseDeposit, ChargeType.TEMP.desc, ChargeType.TEMP),
                FormGroupSelectBean(isChooseDeposit, ChargeType.DEPOSIT.desc, ChargeType.DEPOSIT)
            )
        ) {
            // ignore re-selecting the current type
            if (it?.data as? ChargeType? == tempChargeViewModel.chargeType.value) return@setDataWithCallback
            tempChargeViewModel.chargeType.setValue(it?.data as? ChargeType)
            // Reset charge item list to single empty entry
            chargeItemAdapter.setList(listOf(TempChargeItem()))
            // Runs after the adapter reset so the picker and limits match the new type.
            loadChargeItems()
        }

        // Entity is preselected; the callback ignores re-selecting the current type.
        viewBinding.relevantAsset.setDataWithCallback(
            listOf(
                FormGroupSelectBean(true, ChargeAssetType.ENTITY.desc, ChargeAssetType.ENTITY),
                FormGroupSelectBean(false, ChargeAssetType.VIRTUAL.desc, ChargeAssetType.VIRTUAL)
            )
        ) {
            // Compares against the current value so that tapping the selected option does not
            // clear the asset.
            if (it?.data as? ChargeAssetType? == tempChargeViewModel.chargeAssetType.value) return@setDataWithCallback

            tempChargeViewModel.chargeAssetType.setValue(it?.data as? ChargeAssetType)
            resetAssetSelection()
        }
        // The selector opens the text search for entity assets and the list dialog for any other
        // type.
        viewBinding.selectAsset.selectCallback = {
            if (tempChargeViewModel.chargeAssetType.value == ChargeAssetType.ENTITY) {
                val editText = inputAssetsBinding.searchInput
                inputAssetsDialog.apply {
                    KeyboardUtils.showSoftInput(editText)
                    // Same 300 ms delayed clear as the amount dialog, so the search field opens
                    // empty.
                    editText.postDelayed({
                        editText.setText("")
                    }, 300)
                    show()
                }
            }
            else {
                chooseVirtualAssetDialog.show()
            }
        }

        // Called by the view model when a virtual asset is chosen. It writes the asset into the
        // current ChargeAssetInfo in place, so no new LiveData value is emitted, and then
        // refreshes the submit state directly.
        tempChargeViewModel.selectionCallback = {
            chooseVirtualAssetDialog.dismiss()
            viewBinding.selectAsset.setSelectValue(tempChargeViewModel.selectedAsset?.assetName ?: "")
            tempChargeViewModel.selectedAsset?.assetName?.let {
                if (it.isNotEmpty()) {
                    viewBinding.selectAsset.setSelectBtnText("修改")
                }
            }
            tempChargeViewModel.chargeAssetInfo.value?.assetsType = ChargeAssetType.VIRTUAL.value
            tempChargeViewModel.chargeAssetInfo.value?.assetsId = tempChargeViewModel.selectedAsset?.assetId
            tempChargeViewModel.chargeAssetInfo.value?.assetsName = tempChargeViewModel.selectedAsset?.assetName
            refreshConfirmEnabled()
        }

        // The memo is trimmed before it is stored.
        viewBinding.inputRemark.selectCallback = {
            tempChargeViewModel.memo.setValue(it?.trim()?.toString())
        }

        // Limits what the remark field accepts through the shared character-class filter.
        viewBinding.inputRemark.getEditText().filters = arrayOf<InputFilter>(CharClassInputFilter(31, 100))

        // The binders run after the main views are set up; the dialogs' bindings are inflated on
        // first access here.
        bindSearchInput()
        bindCustomAmountInput()
        bindChangeCashDialogs()
        bindAssetSearch()

        setupAdapterFooters()
    }

    override fun initData() {
        // Posted so the empty group is hidden after the first layout pass.
        viewBinding.root.post { hideEmptyGroup() }
        // The charge type must be set before any list arrives, since loadChargeItems branches on
        // it.
        tempChargeViewModel.chargeType.setValue(if (isChooseDeposit) ChargeType.DEPOSIT else ChargeType.TEMP)
        // Only deposit mode observes the deposit list and applies the asset passed in the route
        // parameters.
        if (isChooseDeposit) {
            // Observe charge items updates
            tempChargeViewModel.depositChargeItemList.observe(this) {
                loadChargeItems()
            }
            applyAssetInfo(assetInfo, assetType, assetId)
        }
        // Community loading drives the loading overlay, the community stored in the charge view
        // model, and the reload of charge lists.
        communityViewModel.initCommunity()

        communityViewModel.isLoading.observe(this) {
            if (it) {
                showLoading()
            }
            else {
                hideLoading()
            }
        }

        communityViewModel.currentCommunity.observe(this) {
            if (it != null) {
                tempChargeViewModel.community.setValue(it)
            }
        }

        tempChargeViewModel.submitLoading.observe(this) {  loading ->
            if (loading) {
                showLoading()
            }
            else{
                hideLoading()
            }
        }

        // Charge lists are reloaded only when the community supports payment, with
        // orderRecordEnabled treated as false when it is unset.
        communityViewModel.supportPayLive.observe(this) {
            if (it) {
                val orderRecordEnabled = communityViewModel.orderRecordEnabled.value
                tempChargeViewModel.reload(orderRecordEnabled ?: false)
            }
        }

        // A value of 1 puts the screen into virtual asset mode.
        communityViewModel.virtualCommunityLive.observe(this) {
            if (it == 1) {
                switchToVirtualAsset()
            }
        }

        tempChargeViewModel.tempChargeItemList.observe(this) {
            if (it != null) {
                loadChargeItems()
            }
        }

        // A successful submit restarts the screen with an empty form.
        tempChargeViewModel.submitResult.observe(this) { success ->
            if (success) {
                relaunchSelf()
            }
        }

        chooseItemViewModel.amountTotal.observe(this) {
            // The amount input filter is rebuilt from the per-item maximum, truncated to Int,
            // whenever that maximum changes.
            inputCashBinding.etCustomAmount.filters = arrayOf<InputFilter>(DecimalInputFilter(it.toInt()))
        }

        results.onResult(112).filterEmptyResult()
            .map { intent: Intent -> intent.getSerializableExtra("RESULT_DATA") as? WorkOrderCustomerBean }
            .collectIn(lifecycleScope) { customer ->
                // Handle the result from the activity
                if (customer?.asset == null) {
                    // A customer without an asset flips the toggle to virtual and opens the
                    // virtual asset list so one can be chosen instead.
                    viewBinding.relevantAsset.setData(
                        listOf(
                            FormGroupSelectBean(false, ChargeAssetType.ENTITY.desc, ChargeAssetType.ENTITY),
                            FormGroupSelectBean(true, ChargeAssetType.VIRTUAL.desc, ChargeAssetType.VIRTUAL)
                        )
                    )
                    // setData only updates the toggle's display, so the mode itself is switched
                    // here explicitly.
                    switchToVirtualAsset()
                    chooseVirtualAssetDialog.show()
                }else{
                    // Otherwise the customer's asset becomes the selected asset, and the submit
                    // state is re-checked.
                    val assetInfo = customer.asset?.assetInfo
                    val assetType = customer.asset?.assetType
                    val assetId = customer.asset?.assetId
                    applyAssetInfo(assetInfo, assetType, assetId)
                    refreshConfirmEnabled()
                    Logger.d("TempChargeViewModel", "选中的资产信息" + customer.asset?.toString())
                }

            }
        // 接收结果
        results.onResult(102).collectIn(lifecycleScope) {
            // Any result keyed 102 restarts the screen.
            relaunchSelf()
        }
        // 删除账单成功事件
        EventBus.observe("event_delete_bill_success", this) {
            // The delete event also restarts the screen, through onDeleteBillSuccess.
            onDeleteBillSuccess(it)
        }
    }
    /*-------------------------------- Private Func -----------------------------------------*/

    private fun addChargeItem() {
        // When the clicked row sits at the last allowed index, it is the placeholder, and it is
        // filled in place so the list never grows beyond maxChargeItemCount. For example, with a
        // limit of 20 and the placeholder at index 19, that row itself becomes the new item.
        // Otherwise the new item is inserted just before the placeholder.
        if (tempChargeViewModel.selectedPosition == maxChargeItemCount - 1) {
            // Every field of the shared row object is overwritten; notifyItemChanged then redraws
            // that position.
            tempChargeViewModel.tempChargeItem.itemId = chooseItemViewModel.selectedSon.value?.id.toString()
            tempChargeViewModel.tempChargeItem.itemFullName =
                "${tempChargeViewModel.chargeType.value?.desc} / ${chooseItemViewModel.selectedParentName} / ${chooseItemViewModel.selectedSon.value?.name}"
            tempChargeViewModel.tempChargeItem.itemName = chooseItemViewModel.selectedSon.value?.name
            tempChargeViewModel.tempChargeItem.inputAmount =
                NumberUtil.formatNumberString(inputCashBinding.etCustomAmount.text.toString())
            tempChargeViewModel.tempChargeItem.itemCode = chooseItemViewModel.selectedSon.value?.code
            tempChargeViewModel.tempChargeItem.parentClassificationId = chooseItemViewModel.selectedSon.value?.pid
            // update the same slot in adapter
            chargeItemAdapter.notifyItemChanged(tempChargeViewModel.selectedPosition)
        }
        else {
            // Inserting at size - 1 keeps the placeholder last. For example, with two filled rows
            // and the placeholder at index 2, the new item goes to index 2 and the placeholder
            // moves to 3.
            chargeItemAdapter.addData(
                chargeItemAdapter.data.size - 1,
                TempChargeItem(
                    parentClassificationId = chooseItemViewModel.selectedSon.value?.pid,
                    itemId = chooseItemViewModel.selectedSon.value?.id.toString(),
                    itemName = chooseItemViewModel.selectedSon.value?.name,
                    itemFullName = tempChargeViewModel.chargeType.value?.desc + " / " + chooseItemViewModel.selectedParentName + " / " + chooseItemViewModel.selectedSon.value?.name,
                    itemCode = chooseItemViewModel.selectedSon.value?.code,
                    inputAmount = NumberUtil.formatNumberString(inputCashBinding.etCustomAmount.text.toString()))
            )
        }
        // Logs the full row list after every add.
        Logger.d("TempChargeActivity", chargeItemAdapter.data.toString())
    }

    private fun deleteChargeItem() {
        // When the filled count equals the limit there is no placeholder to keep. The edited row
        // is restored instead of removed, and the list is reordered so rows with an itemId come
        // first and rows without one come last. Otherwise the clicked row is removed by its stored
        // position.
        if (chargeItemAdapter.data.filter { !it.itemId.isNullOrEmpty() }.size == maxChargeItemCount) {
            // list is full: reset the edited item and move empty items to the end
            tempChargeViewModel.tempChargeItem.restore()
            // setList replaces the data with the reordered list.
            chargeItemAdapter.setList(chargeItemAdapter.data.filter { !it.itemId.isNullOrEmpty() }
                + chargeItemAdapter.data.filter { it.itemId.isNullOrEmpty() })
        }else {
            // removeAt uses the position saved when the row was clicked.
            chargeItemAdapter.removeAt(tempChargeViewModel.selectedPosition)
        }
        
        // 删除后重新校验确认按钮是否可以点击
        refreshConfirmEnabled()
    }

    private fun calTotalAmount() {
        // Sums the amounts of filled rows, skipping blank, unparseable or non-positive amounts.
        // For example, rows "10.5", "abc" and "0" plus the placeholder give 10.5. The total is
        // folded with NumberUtil.add starting from 0.0.
        Logger.d(logTag(), "calTotalAmount")
        val total = chargeItemAdapter.data  //平台特殊处理会多一行无数据的项目
            .filter { !it.itemId.isNullOrEmpty() }
            .filter { !it.inputAmount.isNullOrEmpty() && (it.inputAmount?.toDoubleOrNull() ?: 0.0) > 0.0 }
            .mapNotNull { it.inputAmount?.toDoubleOrNull() }
            .fold(0.0) { acc, elem ->
                NumberUtil.add(acc, elem)
            }
        // The numeric total is kept for the submit check and refreshConfirmEnabled; the text
        // version is for display.
        tempChargeViewModel.totalPrice.setValue(total)
        tempChargeViewModel.totalPriceText.setValue("￥${NumberUtil.formatTwoDecimals(total)}")

        // Submit depends on the total, so it is re-checked after each change.
        refreshConfirmEnabled()
    }

    private fun updateInputAmount() {
        // Edit mode only replaces the amount; name, code and ids of the clicked row stay as they
        // were.
        tempChargeViewModel.tempChargeItem.inputAmount =
            NumberUtil.formatNumberString(inputCashBinding.etCustomAmount.text.toString())
        // update the same slot in adapter
        chargeItemAdapter.notifyItemChanged(tempChargeViewModel.selectedPosition)
    }

    // 校验确认按钮是否可用
    private fun refreshConfirmEnabled() {
        // Submit is allowed only when the asset selector shows text and the total is above zero.
        // For example, an asset with a total of 0.0 stays disabled.
        val assetText = viewBinding.selectAsset.getSelectText()
        // Relies on totalPrice already holding a value; loadChargeItems and calTotalAmount both
        // set it.
        tempChargeViewModel.isEditable.setValue(
            (assetText ?: "").isNotEmpty() && tempChargeViewModel.totalPrice.value!! > 0.0
        )
    }

}
