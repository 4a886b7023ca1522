/*
 * Lets the user pick a work order's problem position (a building, a parking lot or place, or an
 * "other" entry) and stores it as a PositionInfo form value. Each bind inflates a fresh view,
 * prefills from a plan job's inspection point when no value exists, and asks the server which
 * position kinds the community has. It then builds a LevelChoiceViewModel whose tabs, page loads
 * and confirm step all run through callbacks here. A successful type-1 scan resolves its content
 * to a space through the API instead. Both the confirm and scan paths set the value, update the
 * text and post it on "form_select_position", with the community read from the
 * "CreateWorkOrderBean" extra.
 */
package com.belberio.norvatro.task.work_order.page.card

import android.view.LayoutInflater
import android.view.View
import androidx.core.view.isVisible
import androidx.lifecycle.lifecycleScope
import com.belberio.norvatro.task.TaskResourceIds
import com.belberio.norvatro.task.api.WorkOrderApi
import com.belberio.norvatro.task.api.bean.ParkingListRequest
import com.belberio.norvatro.task.bean.DeviceInfoBean
import com.belberio.norvatro.task.bean.SpaceInfoBean
import com.belberio.lib.common.base.BaseActivity
import com.belberio.lib.common.bean.workorder.BuildingParkingPositionBean
import com.belberio.lib.common.bean.workorder.PositionInfo
import com.belberio.lib.common.bean.workorder.WorkOrderBean
import com.belberio.lib.common.constant.PositionType
import com.belberio.lib.common.databinding.TextButtonFormBinding
import com.belberio.lib.common.filter.level.LevelChoiceViewModel
import com.belberio.lib.common.filter.level.TabNameType
import com.belberio.lib.common.page.form.card.FormCardViewModel
import com.belberio.lib.common.scan.ScanResult
import com.belberio.lib.common.utils.ResUtil
import com.belberio.lib.common.view.segmentTab.SegmentTabItem
import com.belberio.lib.network.apiCall
import com.belberio.lib.page.adapter.PageViewHolder
import com.belberio.lib.page.group.CardGroupViewModel
import com.belberio.lib.page.model.CardModel
import com.belberio.lib.utils.Logger
import event.ConsumableEvent
import event.EventBus
import joy.workorder.form.Condition
import joy.workorder.form.Form
import joy.workorder.form.FormType
import joy.workorder.form.bean.CheckTypeRequest
import joy.workorder.form.bean.ProblemPositionType
import kotlinx.coroutines.launch
import ui.setOnDebouncedClickListener
import app.util.ToastHelper

class FormSelectBuildingPositionCardViewModel(
    cardModel: CardModel<Form>,
    groupViewModel: CardGroupViewModel
) : FormCardViewModel(cardModel, groupViewModel) {

    /**
     * Reassigned on every onBindViewHolder, so lookupFormValue and the coroutine callbacks write
     * to whichever binding is current; as a lateinit, reading it before the first bind throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var viewBinding: TextButtonFormBinding

    /**
     * 级参选择功能帮助类
     */
    private var choiceHelper: LevelChoiceViewModel? = null

    /**
     * Holds the activity the scan observer was registered on, so rebinding inside the same
     * activity does not register a second observer.
     */
    private var observedActivity: BaseActivity? = null

    /**
     * 当前选中的 Tab名称
     */
    private var currentTab: String? = null

    /**
     * Returns "-1" without touching the view when the shared context value for the condition's
     * field is a DeviceInfoBean named like the special device. Any other lookup clears the shown
     * text and resets visibility before deferring to the base class, so each such lookup wipes the
     * displayed selection.
     */
    override fun lookupFormValue(condition: Condition): Any? {
        val cond = getDataProvider()?.sharedContext?.get(condition.field)
        if (cond is DeviceInfoBean) {
            if (cond.device?.deviceName == ResUtil.getString(TaskResourceIds.specialDeviceName)) {
                return "-1"
            }
        }
        viewBinding.detailText.text = ""
        resetVisibility()
        return super.lookupFormValue(condition)
    }

    override fun getFormView(): View {
        return viewBinding.formGroup
    }

    override fun onBindViewHolder(viewHolder: PageViewHolder) {
        viewBinding = TextButtonFormBinding.inflate(LayoutInflater.from(viewHolder.itemView.context))
        val formItem = model.item ?: return
        // Returns before any listener or request is set up when there is no form item or the
        // context is not a BaseActivity.
        val activity = viewHolder.itemView.context as? BaseActivity ?: return

        viewBinding.footerText.text = formItem.config?.title
        viewBinding.formOptional.text = formItem.config?.subtitle
        viewBinding.formOptional.isVisible =
            !(formItem.config?.subtitle.isNullOrEmpty())
        viewBinding.detailText.hint = formItem.config?.hint ?: "请选择"

        viewBinding.formSelectButton.isVisible = true
        viewBinding.formSelectButton.text = "选择"
        viewBinding.formSelectButton.setOnDebouncedClickListener {
            // choiceHelper stays null until the request below finishes, and a null helper also
            // counts as empty here, so an early tap only shows the toast.
            if (choiceHelper?.getTabTitles().isNullOrEmpty()) {
                ToastHelper.showToast(
                    viewHolder.itemView.context.getString(TaskResourceIds.noPositionTabs)
                )
                return@setOnDebouncedClickListener
            }
            // On the first open no tab name is set yet, so the first title is selected; onLoadPage
            // picks its request by that name.
            if (choiceHelper?.tabName?.value.isNullOrEmpty()) {
                choiceHelper?.selectTabName(choiceHelper?.getTabTitles()?.get(0) ?: "")
            }
            choiceHelper?.show(viewHolder.itemView.context)
        }

        val currPositon = getFormValue<PositionInfo>()
        // The prefill only runs when the form has no value, and only for a plan job whose
        // inspection point has a non-empty name; otherwise the text stays empty and the hint
        // shows.
        if (currPositon == null) {
            // 计划任务时，用工单中巡检点的位置信息填充字段
            (getDataProvider()?.extraInfo?.get("CreateWorkOrderBean") as? WorkOrderBean)?.let { bean ->
                if (bean.isPlanJob && bean.ehsContent?.ehsPosition?.name?.isNotEmpty() == true) {
                    val position = PositionInfo(
                        id = bean.ehsContent?.ehsPosition?.id,
                        name = bean.ehsContent?.ehsPosition?.name,
                        type = bean.ehsContent?.ehsPosition?.type
                    )
                    viewBinding.detailText.text = position.name
                    setFormValue(position)
                }
            }
        } else {
            viewBinding.detailText.text = currPositon.name ?: ""
        }

        // 请求接口，拿到该工单需要展示的所有Type后，初始化 代选中Type
        val positionType = formItem.config?.extraInfo?.problemPositionType
        // Each kind flag is sent as 1 unless the config says false, so a missing
        // problemPositionType asks about all three kinds; for example building=false,
        // parking=null, text=true sends 0, 1, 1.
        activity.lifecycleScope.launch {
            val community =
                (getDataProvider()?.extraInfo?.get("CreateWorkOrderBean") as? WorkOrderBean)?.community
            val result = apiCall {
                WorkOrderApi.create().checkCommunityParkingBuildingExist(
                    CheckTypeRequest(
                        community?.communityId,
                        if (positionType?.building != false) 1 else 0,
                        if (positionType?.parking != false) 1 else 0,
                        if (positionType?.text != false) 1 else 0
                    )
                )
            }
            if (result.isSuccess()) {
                initChoiceHelper(activity, result.data)
            } else {
                Logger.error(tag = TAG, msg = result.message)
                // On failure the config's own type drives the tabs, and there a null flag drops
                // that tab because initChoiceHelper checks for true.
                initChoiceHelper(activity, positionType)
            }
        }

        //扫码回调
        if (observedActivity === activity) return
        observedActivity = activity
        EventBus.observe("form_scan_code", activity) { event ->
            (event.value as? ScanResult)?.let { scanResult ->
                if (scanResult.isSuccess && scanResult.type == 1) {
                    refreshDeviceSpaceInfo(activity, scanResult.content)
                }
            }
        }
    }

    /**
     * Hides a not-required card of the mixed problem position type; required() returning null
     * counts as not required. A successful scan later reveals it again through
     * setFormVisible(true).
     */
    override fun bindViewHolder(viewHolder: PageViewHolder) {
        super.bindViewHolder(viewHolder)
        val formItem = model.item ?: return
        val formType = FormType.entries.find { type -> type.value == formItem.type }
        if (formItem.required() != true && formType == FormType.WORKORDER_MIXED_PROBLEM_POSITION) {
            setFormVisible(false)
        }
    }

    /**
     * Builds a new helper on every call and drops the previous one, so each bind ends up with its
     * own helper once the request returns.
     */
    private fun initChoiceHelper(activity: BaseActivity, problemPosition: ProblemPositionType?) {
        choiceHelper =
            LevelChoiceViewModel(activity = activity,
                autoLoadPages = true,
                showSearch = true,
                callback = {
                    // 生成可选的 Tab
                    onTabs {
                        Logger.debug(TAG, "LevelChoiceViewModel onGetTabs")
                        // Switching the segment sets both the tab name and the tab index; the name
                        // is what onLoadPage and onConfirm branch on.
                        val onTypeChange: (View, Int) -> Unit = { _: View, index: Int ->
                            choiceHelper?.selectTabName(choiceHelper?.getTabTitles()?.get(index) ?: "")
                            choiceHelper?.selectTab(index)
                        }
                        // Tabs are added in building, parking, text order, and each one only when
                        // its flag is exactly true.
                        mutableListOf<SegmentTabItem>().apply {
                            if (problemPosition?.building == true) {
                                add(SegmentTabItem(TaskResourceIds.tabBuilding, onTypeChange))
                            }
                            if (problemPosition?.parking == true) {
                                add(SegmentTabItem(TaskResourceIds.tabParking, onTypeChange))
                            }
                            if (problemPosition?.text == true) {
                                add(SegmentTabItem(TaskResourceIds.tabText, onTypeChange))
                            }
                        }
                    }
                    // tab 或者 列表的点击事件回调
                    onLoadPage { selector, node ->
                        Logger.debug(TAG, "LevelChoiceViewModel onRequest ${selector.tabIndex.value}")
                        val community =
                            (getDataProvider()?.extraInfo?.get("CreateWorkOrderBean") as? WorkOrderBean)?.community
                        val selectedItem = node?.value as? BuildingParkingPositionBean
                        currentTab = selector.tabName.value
                        activity.lifecycleScope.launch {
                            val result = when (currentTab) {
                                TabNameType.BUILDING.tabName -> {
                                    apiCall {
                                        selector.selectTabType("COMMON")
                                        // The root level, or any item without a type, queries by
                                        // community id with type "0"; deeper levels query by the
                                        // selected item's id and type.
                                        WorkOrderApi.create().getPositionList(
                                            (if (selectedItem?.type == null) community?.communityId else selectedItem.id).orEmpty(),
                                            selectedItem?.type ?: "0"
                                        )
                                    }
                                }

                                TabNameType.PARKING.tabName -> {
                                    apiCall {
                                        selector.selectTabType("COMMON")
                                        // The root and any item with neither a lot id nor a place
                                        // id list the community's parking lots; any other item
                                        // lists the places of its lot id.
                                        if (selectedItem?.getParkingLotIdValue() == null && selectedItem?.parkingPlaceId == null) {
                                            WorkOrderApi.create()
                                                .getParkingLotList(
                                                    ParkingListRequest(
                                                        communityId = community?.communityId
                                                    )
                                                )
                                        } else {
                                            WorkOrderApi.create().getParkingPlaceList(
                                                ParkingListRequest(
                                                    communityId = community?.communityId,
                                                    parkingLotId = selectedItem?.getParkingLotIdValue()
                                                )
                                            )
                                        }
                                    }
                                }

                                // The other tab loads no list: it switches the selector to the
                                // special type and ends the coroutine.
                                TabNameType.OTHER.tabName -> {
                                    selector.selectTabType("SPECIAL")
                                    selector.setOtherType()
                                    return@launch
                                }

                                else -> {
                                    // An unknown or null tab name issues no request.
                                    return@launch
                                }
                            }
                            if (result.isSuccess()) {
                                result.data?.let { list ->
                                    choiceHelper?.setPageLoading(list.getOrNull(0)?.parkingPlaceId != null)
                                    // Child results are attached under the tapped node, while a
                                    // root load wraps the list in a new root and replaces the
                                    // selector's data.
                                    if (node != null) {
                                        selector.setPageNode(
                                            node,
                                            list.map { it.toTree() }
                                        )
                                    } else {
                                        selector.setData(
                                            BuildingParkingPositionBean.createRoot(list).toTree()
                                        )
                                    }
                                }
                            } else {
                                ToastHelper.showToast(result.message)
                            }
                        }
                    }
                    // OK按钮点击事件回调
                    onConfirm { selectedItems ->
                        Logger.debug(TAG, "LevelChoiceViewModel onResult")
                        // The shown name joins every selected level with "_", so picking "Block A"
                        // and then "Floor 3" shows "Block A_Floor 3"; a null selection sets the
                        // text to null.
                        val showName = selectedItems?.joinToString("_") { it.text }
                        viewBinding.detailText.text = showName
                        // The id and type come from the last (deepest) selected item only.
                        val selectedItem =
                            selectedItems?.lastOrNull() as? BuildingParkingPositionBean
                        val position = when (currentTab) {
                            TabNameType.PARKING.tabName -> {
                                // A last item with a lot id but no place id is stored as a parking
                                // lot; every other case, including no selected item, becomes a
                                // parking place.
                                if (selectedItem?.getParkingLotIdValue() != null && selectedItem?.parkingPlaceId == null) {
                                    PositionInfo(
                                        id = selectedItem?.id,
                                        name = showName,
                                        type = PositionType.PARKING_LOT.label(),
                                        subType = selectedItem?.type
                                    )
                                } else {
                                    PositionInfo(
                                        id = selectedItem?.id,
                                        name = showName,
                                        type = PositionType.PARKING_PLACE.label(),
                                        subType = selectedItem?.type
                                    )
                                }
                            }

                            TabNameType.BUILDING.tabName -> {
                                //建筑物
                                PositionInfo(
                                    id = selectedItem?.id,
                                    name = showName,
                                    type = PositionType.BUILDING.label(),
                                    subType = selectedItem?.type
                                )
                            }

                            else -> {
                                PositionInfo(
                                    id = selectedItem?.id,
                                    name = showName,
                                    type = PositionType.OTHER.label(),
                                    subType = selectedItem?.type
                                )
                            }
                        }
                        // The value is stored before it is posted, so listeners of
                        // "form_select_position" see a form that already holds it.
                        setFormValue(position)
                        EventBus.post("form_select_position", ConsumableEvent(value = position))
                    }
                })
        choiceHelper?.setTitle("")
    }

    /**
     * Resolves scanned content to a space for the current work order's community; null content is
     * sent as an empty string.
     */
    private fun refreshDeviceSpaceInfo(activity: BaseActivity, content: String?) {
        activity.lifecycleScope.launch {
            val workOrderBean =
                getDataProvider()?.extraInfo?.get("CreateWorkOrderBean") as? WorkOrderBean
            val result = apiCall {
                WorkOrderApi.create().getDeviceSpaceDetail(content.orEmpty())
            }
            if (result.isSuccess()) {
                // A successful call with no data leaves the form unchanged and shows no message.
                val spaceList: SpaceInfoBean = result.data ?: return@launch
                val communityId = spaceList.communityId
                val communityId2 = workOrderBean?.community?.communityId

                // A space from another community is refused with a toast. Two null ids compare
                // equal, so they pass this check.
                if (communityId != communityId2) {
                    ToastHelper.showToast("该位置不在当前项目内")
                    return@launch
                }
                // When toPositionInfo returns null nothing is set or posted; otherwise the card is
                // also made visible in case bindViewHolder hid it.
                spaceList.toPositionInfo()?.apply {
                    viewBinding.detailText.text = name
                    setFormValue(this)
                    setFormVisible(true)
                    EventBus.post("form_select_position", ConsumableEvent(value = this))
                }
            } else {
                ToastHelper.showToast(
                    "FormMultiDeviceTypeCardViewModel",
                    result.message
                )
            }
        }
    }

    companion object {
        private const val TAG = "FormSelectBuildingPositionCardViewModel"
    }
}
