/*
 * Runs a work-order form card for picking a grid, with a text field, a pick button and a
 * single-choice list loaded through FilterSingleChoiceHelper. On bind it fills the value from the
 * stored form value, then from the form's own value, then from the gridInfo of the
 * "CreateWorkOrderBean" extra, and subscribes once per activity to scan, device, position,
 * customer and toggle events. Each of these events either asks CommunityApiService for the
 * matching grid or falls back to the bean's grid. Every chosen grid goes through chooseGridInfo,
 * which writes the form value and refreshes the text. Card visibility is held back by two
 * ready/visible gates until both have reported.
 */
package com.belberio.lib.common.page.form.card

import android.view.LayoutInflater
import android.view.View
import androidx.core.view.isVisible
import androidx.lifecycle.lifecycleScope
import com.belberio.lib.common.api.CommunityApiService
import com.belberio.lib.common.base.BaseActivity
import com.belberio.lib.common.bean.workorder.ChoiceDeviceBean
import com.belberio.lib.common.bean.workorder.GridInfo
import com.belberio.lib.common.bean.workorder.PositionInfo
import com.belberio.lib.common.bean.workorder.WorkOrderBean
import com.belberio.lib.common.bean.workorder.WorkOrderCustomerBean
import com.belberio.lib.common.constant.PositionType
import com.belberio.lib.common.databinding.TextButtonFormBinding
import com.belberio.lib.common.filter.FilterSingleChoiceHelper
import com.belberio.lib.common.filter.bean.FilterChoiceItem
import com.belberio.lib.common.scan.ScanResult
import com.belberio.lib.network.apiCall
import com.belberio.lib.page.adapter.PageViewHolder
import com.belberio.lib.page.group.CardGroupViewModel
import com.belberio.lib.page.model.CardModel
import com.belberio.lib.utils.Logger
import event.ConsumableEvent
import event.EventBus
import joy.workorder.form.Form
import joy.workorder.form.FormType
import kotlinx.coroutines.launch
import ui.setOnDebouncedClickListener

class FormSelectGridInfoCardViewModel(
  cardModel: CardModel<Form>,
  groupViewModel: CardGroupViewModel
) : FormCardViewModel(cardModel, groupViewModel) {

  /**
   * Only valid after onBindViewHolder has run, because viewBinding is lateinit and reading it
   * earlier throws.
   */
  override fun getFormView(): View = viewBinding.root

  private lateinit var viewBinding: TextButtonFormBinding

  /**
   * Wanted visibility of the first gate; it is read in onFirstReady and onSecondReady, and nothing
   * in this class writes it, so it stays false until code outside the class sets it.
   */
  internal var firstVisible: Boolean = false

  /**
   * Set once by onFirstReady and never reset, so later second-gate reports can act on it.
   */
  private var firstReady = false

  /**
   * Wanted visibility of the second gate, taken from the Boolean payload of "form_grid_toggle".
   */
  private var secondVisible: Boolean = false

  private var secondReady: Boolean = false

  /**
   * Null until initChoiceHelper runs, so a tap on the button before that does nothing.
   */
  private var choiceHelper: FilterSingleChoiceHelper? = null

  /**
   * The activity whose event-bus subscriptions are registered; a rebind in the same activity skips
   * registering them again.
   */
  private var observedActivity: BaseActivity? = null

  companion object {
    /**
     * Matches grid-typed forms or any form keyed "gridInfo"; updateGridVisibility and
     * restoreGridInfo act only when this holds.
     */
    fun matches(form: Form): Boolean =
      form.type == FormType.WORKORDER_GRID.value || form.key == "gridInfo"
  }

  override fun onBindViewHolder(viewHolder: PageViewHolder) {
    // A fresh binding is inflated on every bind and replaces the previous one, so getFormView
    // returns the newest root.
    viewBinding = TextButtonFormBinding.inflate(LayoutInflater.from(viewHolder.itemView.context))

    // With no form item the method stops here, before the picker and the event subscriptions are
    // set up.
    val form = model.item ?: return
    with(viewBinding) {
      footerText.text = form.config?.title
      formOptional.text = form.config?.subtitle
      formOptional.isVisible = !form.config?.subtitle.isNullOrEmpty()
      detailText.hint = form.config?.hint ?: "请选择"
      formSelectButton.isVisible = true
      formSelectButton.text = "选择"
      formSelectButton.setOnDebouncedClickListener {
        Logger.d("FormSelectCardViewModel", "onClick")
        choiceHelper?.show()
      }
    }

    // Order of precedence for the value: stored value, then form.value, then the bean's gridInfo.
    // If a stored value exists but its item is not a GridInfo, the text is left unbound.
    val storeParam = getFormValue<FilterChoiceItem>()

    if (storeParam == null) {
      val exitedParam = form.value as? FilterChoiceItem
      if (exitedParam != null) {
        setFormValue(exitedParam)
        bindGridText(exitedParam.text)
      } else {
        val model =
          getDataProvider()?.extraInfo?.get("CreateWorkOrderBean") as? WorkOrderBean
        val gridInfo = model?.gridInfo
        if (gridInfo != null) {
          val formParam = FilterChoiceItem(
            gridInfo.gridId.orEmpty(),
            gridInfo.gridName.orEmpty(),
            gridInfo
          )
          setFormValue(formParam)
          // A supportSelect of false disables the button so the preset grid cannot be changed;
          // null counts as true.
          bindGridText(formParam.text, gridInfo.supportSelect ?: true)
        }
      }
    } else {
      val gridInfo = storeParam.item as? GridInfo
      if (gridInfo != null) {
        bindGridText(gridInfo.gridName, gridInfo.supportSelect ?: true)
      }
    }

    // Runs on every bind, so a new helper and a new request replace the old ones.
    initChoiceHelper(viewHolder, form)

    val activity =
      viewHolder.itemView.context as? BaseActivity ?: return
    // A different activity replaces the remembered one and gets its own set of subscriptions.
    if (observedActivity === activity) return
    observedActivity = activity

    EventBus.observe("form_scan_code", activity) { event: ConsumableEvent ->
      onScanResult(activity, event)
    }

    EventBus.observe("form_select_device", activity) { event: ConsumableEvent ->
      onDeviceSelected(activity, event)
    }

    EventBus.observe("form_select_position", activity) { event: ConsumableEvent ->
      onPositionSelected(activity, event)
    }

    EventBus.observe("form_select_customer", activity) { event: ConsumableEvent ->
      onCustomerSelected(activity, event)
    }

    EventBus.observe("form_grid_toggle", activity) { it: ConsumableEvent ->
      onGridToggle(it)
    }

  }

  /**
   * Hiding takes effect at once; showing waits until both gates are ready. Example: secondVisible
   * true and firstReady false means nothing happens yet. Later, onFirstReady with firstVisible
   * true finds secondReady set and shows the card.
   */
  private fun onSecondReady() {
    secondReady = true
    if (secondVisible) {
      if (firstReady) {
        updateGridVisibility(firstVisible)
      }
    } else {
      updateGridVisibility(false)
    }
  }


  /**
   * Mirror of onSecondReady for the first gate.
   */
  fun onFirstReady() {
    firstReady = true
    if (firstVisible) {
      if (secondReady) {
        updateGridVisibility(secondVisible)
      }
    } else {
      updateGridVisibility(false)
    }
  }

  /**
   * A payload that is not a Boolean is ignored. Hiding first clears the value with
   * clearFormValue(false) and blanks the text, then updates the gate.
   */
  private fun onGridToggle(event: ConsumableEvent) {
    val visible = event.value as? Boolean
    if (visible != null) {
      if (!visible) {
        clearFormValue(false)
        bindGridText(null)
      }
      secondVisible = visible
      onSecondReady()
    }
  }

  private fun updateGridVisibility(visible: Boolean) {
    val form = model.item ?: return
    if (matches(form)) {
      Logger.d("FormSelectCardViewModel", "visibleGridInfo $visible")
      setFormVisible(visible)
    }
  }

  /**
   * The button shows "选择" for null or empty text and "修改" otherwise. Because enabled defaults to
   * true, clearing the text also enables the button again.
   */
  private fun bindGridText(
    text: String?,
    enabled: Boolean = true
  ) {
    with(viewBinding) {
      detailText.setText(text)
      formSelectButton.setText(
        when {
          text.isNullOrEmpty() -> "选择"
          else -> "修改"
        }
      )
      formSelectButton.isEnabled = enabled
    }
  }

  private fun initChoiceHelper(holder: PageViewHolder, form: Form) {
    val activity = holder.itemView.context as? BaseActivity ?: return
    // The grid list is loaded by InitChoiceHelperConfigurator, which also reports the first gate
    // and hands the chosen item to onItemSelected.
    val helper = FilterSingleChoiceHelper(activity, InitChoiceHelperConfigurator(form, activity, this))
    helper.setTitle("所属网格")
    // The first load is posted to the item view, so it runs after this bind returns rather than
    // inside it.
    holder.itemView.post { helper.request() }
    choiceHelper = helper
  }

  /**
   * A picked GridInfo is adopted as a user selection, so selectGridType becomes "1". A null item
   * or a non-GridInfo item falls back to the bean's grid.
   */
  internal fun onItemSelected(item: FilterChoiceItem?) {
    val gridInfo = item?.item as? GridInfo
    if (gridInfo != null) {
      chooseGridInfo(gridInfo)
    } else {
      restoreGridInfo()
    }
  }

  /**
   * The finally block dismisses the loading dialog even when the block throws or the coroutine is
   * cancelled.
   */
  private suspend fun runWithViewLoading(activity: BaseActivity, block: suspend () -> Unit) {
    activity.showLoadingDialog()
    try {
      block()
    } finally {
      activity.dismissLoadingDialog()
    }
  }

  /**
   * Failed scans and scan types other than 1 and 2 are ignored. Type 1 sends the code as the space
   * assetId, and type 2 sends it as the deviceAssetId.
   */
  private fun onScanResult(activity: BaseActivity, event: ConsumableEvent) {
    val scanResult = event.value as? ScanResult ?: return
    if (scanResult.isSuccess) {
      when (scanResult.type) {
        1 -> {
          compareGridByDeviceSpace(activity, assetId = scanResult.code)
        }

        2 -> {
            compareGridByDeviceSpace(activity, deviceAssetId = scanResult.code)
        }
      }
    }
  }

  /**
   * A null event value or an empty id falls back to the bean's grid instead of calling the API.
   */
  private fun onDeviceSelected(activity: BaseActivity, event: ConsumableEvent) {
    val bean = event.value as? ChoiceDeviceBean
    if (bean?.id.isNullOrEmpty()) {
      restoreGridInfo()
    } else {
      compareGridByDeviceSpace(activity, deviceAssetId = bean?.id)
    }
  }

  /**
   * OTHER restores the bean's grid. BUILDING sends subType as the type. Parking lot and parking
   * place send the position type itself. Any other type does nothing.
   */
  private fun onPositionSelected(activity: BaseActivity, event: ConsumableEvent) {
    val bean = event.value as? PositionInfo ?: return
    if (bean.type == PositionType.OTHER.type) {
      restoreGridInfo()
    } else if (bean.type == PositionType.BUILDING.type) {
      compareGridByBuilding(activity, bean.id, bean.subType)
    } else if (bean.type == PositionType.PARKING_LOT.type ||
      bean.type == PositionType.PARKING_PLACE.type
    ) {
      compareGridByParking(activity, bean.id, bean.type)
    }
  }

  /**
   * 当前联系人的关联房屋、车位处理：
   * 1、联系人关联房屋，调用【通过房屋获取所属网格】接口自动选值；
   * 2、联系人关联车位，调用【通过车位获取所属网格】接口自动选值；
   * 联系人无关联房屋、车位，不用添加自动选值-调用接口；
   */
  private fun onCustomerSelected(activity: BaseActivity, event: ConsumableEvent) {
    val customerBean = event.value as? WorkOrderCustomerBean
    Logger.d("FormSelectCardViewModel", "EVENT_FORM_SELECT_CUSTOMER $customerBean")

    if (customerBean?.asset?.getHouseAssetId()?.isNotEmpty() == true) {
      // 所属房屋
      queryGridByHouse(activity, customerBean.asset?.getHouseAssetId())
    } else if (customerBean?.asset?.getParkingAssetId()?.isNotEmpty() == true) {
      // 所属车位
      queryGridByParking(activity, customerBean.asset?.getParkingId(), PositionType.PARKING_PLACE.type)
    } else {
      // 客户没有关联房屋、车位时，若所属网格有值，清空
      if (getFormValue<FilterChoiceItem>() != null) {
        clearFormValue(false)
      }
      // Runs even when no value was stored, so the text is always blanked and the button enabled
      // again.
      bindGridText(null)
    }
  }

  // com.belberio.lib.common.api.CommunityApiService.compareBranchByDevice / compareBranchBySpace
  private fun compareGridByDeviceSpace(
    activity: BaseActivity,
    assetId: String? = null,
    deviceAssetId: String? = null
  ) {
    // The request runs in the activity's lifecycleScope and is cancelled with it. A missing id is
    // sent as "". The bean's grid id and name are sent only when present, and gridPriority
    // defaults to 99.
    activity.lifecycleScope.launch {
      val model =
        getDataProvider()?.extraInfo?.get("CreateWorkOrderBean") as? WorkOrderBean
      val params = hashMapOf<String, Any?>()
      params["deviceAssetId"] = deviceAssetId.orEmpty()
      params["assetId"] = assetId.orEmpty()
      model?.gridInfo?.gridId?.let { params["gridId"] = it }
      model?.gridInfo?.gridName?.let { params["gridName"] = it }
      params["gridPriority"] = model?.gridInfo?.gridPriority ?: 99
      val response = apiCall {
        // A device id asks by device, otherwise the space (asset) id asks by space.
        if (!deviceAssetId.isNullOrEmpty()) {
          CommunityApiService.API.compareBranchByDevice(params)
        } else {
          CommunityApiService.API.compareBranchBySpace(params)
        }
      }
      // Success adopts the returned grid as a user selection. Failure falls back to the bean's
      // grid and shows the error message, if there is one, as a toast.
      if (response.isSuccessful()) {
        chooseGridInfo(response.data!!)
      } else {
        restoreGridInfo()
        response.errorMessage?.run {
          activity.showToast(this)
        }
      }
    }
  }

  // com.belberio.lib.common.api.CommunityApiService.compareBranchByBuilding
  private fun compareGridByBuilding(
    activity: BaseActivity,
    assetId: String?,
    buildingType: String?
  ) {
    // Unlike the house and parking queries, this request shows no loading dialog.
    activity.lifecycleScope.launch {
      val model =
        getDataProvider()?.extraInfo?.get("CreateWorkOrderBean") as? WorkOrderBean
      val response = apiCall {
        val params = hashMapOf<String, Any?>()
        params["id"] = assetId.orEmpty()
        params["type"] = buildingType.orEmpty()
        model?.gridInfo?.gridId?.let { params["gridId"] = it }
        model?.gridInfo?.gridName?.let { params["gridName"] = it }
        params["gridPriority"] = model?.gridInfo?.gridPriority ?: 99
        CommunityApiService.API.compareBranchByBuilding(params)
      }
      if (response.isSuccessful()) {
        chooseGridInfo(response.data!!)
      } else {
        restoreGridInfo()
        response.errorMessage?.run {
          activity.showToast(this)
        }
      }
    }
  }

  /**
   * The bean's grid, if it passes validate(), is reapplied with isUserSelect false, so its
   * selectGridType is left as it is. Otherwise the value is cleared with clearFormValue's default
   * argument and the text is blanked.
   */
  private fun restoreGridInfo() {
    val form = model.item ?: return
    if (!matches(form)) return
    val model =
      getDataProvider()?.extraInfo?.get("CreateWorkOrderBean") as? WorkOrderBean
    val oldGroup = model?.gridInfo

    if (oldGroup?.validate() == true) {
      chooseGridInfo(oldGroup, false)
    } else {
      Logger.d("FormSelectCardViewModel", "clearGridInfo")
      // 清空网格选择
      clearFormValue()
      bindGridText(null)
    }
  }

  // com.belberio.lib.common.api.CommunityApiService.compareBranchByParkingPlace
  private fun compareGridByParking(
    activity: BaseActivity,
    assetId: String?,
    parkingType: String?
  ) {
    activity.lifecycleScope.launch {
      val model =
        getDataProvider()?.extraInfo?.get("CreateWorkOrderBean") as? WorkOrderBean
      val response = apiCall {
        val params = hashMapOf<String, Any?>()
        params["id"] = assetId.orEmpty()
        params["type"] = parkingType.orEmpty()
        model?.gridInfo?.gridId?.let { params["gridId"] = it }
        model?.gridInfo?.gridName?.let { params["gridName"] = it }
        params["gridPriority"] = model?.gridInfo?.gridPriority ?: 99
        CommunityApiService.API.compareBranchByParkingPlace(params)
      }
      if (response.isSuccessful()) {
        chooseGridInfo(response.data!!)
      } else {
        restoreGridInfo()
        response.errorMessage?.run {
          activity.showToast(this)
        }
      }
    }
  }

  // com.belberio.lib.common.api.CommunityApiService.compareBranchByHouse
  private fun queryGridByHouse(activity: BaseActivity, houseId: String?) {
    activity.lifecycleScope.launch {
      // The loading dialog covers the whole request, including the success or fallback handling
      // that follows.
      runWithViewLoading(activity) {
        val model =
          getDataProvider()?.extraInfo?.get("CreateWorkOrderBean") as? WorkOrderBean
        val response = apiCall {
          val params = hashMapOf<String, Any?>()
          params["assetId"] = houseId.orEmpty()
          model?.gridInfo?.gridId?.let { params["gridId"] = it }
          model?.gridInfo?.gridName?.let { params["gridName"] = it }
          params["gridPriority"] = model?.gridInfo?.gridPriority ?: 99
          CommunityApiService.API.compareBranchByHouse(params)
        }
        if (response.isSuccessful()) {
          chooseGridInfo(response.data!!)
        } else {
          restoreGridInfo()
          response.errorMessage?.run {
            activity.showToast(this)
          }
        }
      }
    }
  }

  // com.belberio.lib.common.api.CommunityApiService.compareBranchByParkingPlace
  private fun queryGridByParking(
    activity: BaseActivity,
    assetId: String?,
    parkingType: String?
  ) {
    activity.lifecycleScope.launch {
      runWithViewLoading(activity) {
        val model =
          getDataProvider()?.extraInfo?.get("CreateWorkOrderBean") as? WorkOrderBean
        val response = apiCall {
          val params = hashMapOf<String, Any?>()
          // The id goes under "parkingId", whereas compareGridByParking sends it as "id" to the
          // same endpoint.
          params["parkingId"] = assetId.orEmpty()
          params["type"] = parkingType.orEmpty()
          model?.gridInfo?.gridId?.let { params["gridId"] = it }
          model?.gridInfo?.gridName?.let { params["gridName"] = it }
          params["gridPriority"] = model?.gridInfo?.gridPriority ?: 99
          CommunityApiService.API.compareBranchByParkingPlace(params)
        }
        if (response.isSuccessful()) {
          chooseGridInfo(response.data!!)
        }else {
          restoreGridInfo()
          response.errorMessage?.run {
            activity.showToast(this)
          }
        }
      }
    }
  }

  /**
   * Changes the passed GridInfo in place when isUserSelect is true. The form value uses empty
   * strings for a missing id or name, and the button follows supportSelect, where null means
   * enabled.
   */
  private fun chooseGridInfo(gridInfo: GridInfo, isUserSelect: Boolean = true) {
    if (isUserSelect) {
      gridInfo.selectGridType = "1"
    }
    Logger.d("FormSelectCardViewModel", "choiceGridInfo $gridInfo")
    val choiceItem = FilterChoiceItem(gridInfo.gridId.orEmpty(), gridInfo.gridName.orEmpty(), gridInfo)
    setFormValue(choiceItem)
    bindGridText(gridInfo.gridName, gridInfo.supportSelect ?: true)
  }
}
