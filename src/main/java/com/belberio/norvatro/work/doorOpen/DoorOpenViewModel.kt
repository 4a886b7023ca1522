/*
 * Drives a door-access screen. It loads the community's door list from a Gson cache in SPUtils or
 * from the network, then spreads it over LiveData flags and three adapters: building doors, main
 * doors, and a draggable copy used for reordering. init must run first, because it stores a weak
 * context, loads the devices and starts collecting the device service's scan results to light each
 * Wi-Fi-type door's icon. Door taps and the one-time auto-open lead into a Bluetooth discovery
 * whose status callbacks open found doors, report results and arm a 3-second inactivity timer. A
 * separate QR mode fetches a code string, renders it as a bitmap and re-fetches it every minute
 * while shown.
 */
package com.belberio.norvatro.work.doorOpen

import app.work.door.AccessDeviceAdapter
import app.work.door.AccessDeviceImageAdapter
import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Bitmap
import android.text.TextUtils
import android.view.View
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.NetworkUtils
import com.blankj.utilcode.util.SPUtils
import com.blankj.utilcode.util.ConvertUtils
import com.blankj.utilcode.util.VibrateUtils
import com.chad.library.adapter.base.listener.OnItemDragListener
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.belberio.norvatro.work.R
import com.belberio.norvatro.work.StringIds
import com.belberio.norvatro.work.doorOpen.model.AccessDeviceBean
import com.belberio.norvatro.work.doorOpen.model.AccessDeviceSortRequest
import com.belberio.norvatro.work.doorOpen.model.BlueToothDevicesModel
import com.belberio.norvatro.work.doorOpen.model.BlueToothListModel
import com.belberio.norvatro.work.doorOpen.net.DoorOpenApiService
import com.belberio.lib.base.router.createRouter
import com.belberio.lib.common.base.BaseActivity
import com.belberio.lib.common.network.NetworkConfig
import com.belberio.lib.common.router.registerAccessToken
import com.belberio.lib.common.service.ICommunityService
import com.belberio.lib.common.service.IDeviceService
import com.belberio.lib.common.service.bean.Community
import com.belberio.lib.common.utils.ContextUtils
import com.belberio.lib.network.apiCall
import com.belberio.lib.utils.Logger
import com.google.gson.Gson
import event.EventCenter
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import qrcode.QrCodeUtils
import util.FastClickUtils
import app.util.ToastHelper
import java.lang.ref.WeakReference
import java.util.Random

class DoorOpenViewModel : ViewModel() {

    /**
     * Built once per ViewModel from the configured H5 base URL; openQrcodePage opens it through
     * the router with the access token registered.
     */
    private val qrcodeUrl = NetworkConfig.get().h5BaseUrl + "/h5-v1/act/pic-page?id=2e6ddeefa8ff15d3"

    /**
     * Both services are resolved lazily through ARouter; if navigation returns null, the non-null
     * cast throws instead of yielding null.
     */
    val deviceService: IDeviceService by lazy {
        ARouter.getInstance().navigation(IDeviceService::class.java) as IDeviceService
    }

    val communityService: ICommunityService by lazy {
        ARouter.getInstance().navigation(ICommunityService::class.java) as ICommunityService
    }
    /**
     * startInactiveWatch replaces this job on every call, and the job clears it when it fires.
     */
    private var inactiveJob: Job? = null    // 蓝牙设备失活计时
    /**
     * Held weakly so the ViewModel does not keep the screen's context alive; autoOpenBluetooth is
     * skipped if it has been collected.
     */
    private var contextRef: WeakReference<Context>? = null
    /**
     * Lets applyDevicesModel try auto-open only for the first model it applies, whether that model
     * came from the cache or the network.
     */
    private var firstLoad = true

    companion object {
        private const val TAG = "DoorOpenViewModel"
    }

    /**
     * Read once when the ViewModel is created, which forces the lazy communityService lookup; init
     * stops with state 6 when it is null.
     */
    val community = MutableLiveData<Community?>(communityService.getCommunity())
    /**
     * The last model passed to applyDevicesModel. Discovery, scan updates, selection clearing,
     * expanding and building switches all read it.
     */
    val devicesLive = MutableLiveData<BlueToothDevicesModel?>(null)
    /**
     * Stays at -1 until init, request, applyDevicesModel or handleErrorCode sets a screen state.
     */
    val stateLive = MutableLiveData(-1)
    val loading = MutableLiveData(false)

    // 首页的大楼门禁列表
    val buildingDeviceAdapter by lazy {
        AccessDeviceImageAdapter().apply {
            setOnItemClickListener { _, _, position ->
                if (FastClickUtils.isFastClick()) return@setOnItemClickListener
                val device = getItem(position)
                Logger.info(TAG, "click to open $device")
                device.openDoor(
                    context,
                    data.filter { it.isWifiType() })
            }
        }
    }

    // 首页其他的门禁列表
    val mainDeviceAdapter by lazy {
        AccessDeviceImageAdapter().apply {

            setOnItemClickListener { _, _, position ->
                if (FastClickUtils.isFastClick()) return@setOnItemClickListener
                val device = getItem(position)
                Logger.info(TAG, "click to open $device")
                device.openDoor(
                    context,
                    data.filter { it.isWifiType() })
            }
        }
    }

    /**
     * 门禁列表的折叠/展开
     */
    val collapsed = MutableLiveData(true)   // 门禁多于2个时是否只展示前2个
    val expanded = MutableLiveData(false)   // 主门禁列表是否展示全部
    val sortMode = MutableLiveData(false)   // 门禁是否处于拖拽排序模式，true为开启
    val hasBuildingDevices = MutableLiveData(false) // 是否有大楼门禁，如有则显示大楼门禁视图
    val hasMultipleBuildings = MutableLiveData(false) // 是否有多个大楼，如有则显示大楼门禁列表的切换栏目
    val buildingName = MutableLiveData("")  // 大楼门禁的名称
    val hasPermission = MutableLiveData(false)  // 页面是否有权限
    val showElevatorRelease = MutableLiveData(false)  // 是否显示梯控放行入口

    // 排序模式下可拖拽的门禁列表
    val mainDragAdapter by lazy {
        AccessDeviceAdapter().apply {
            draggableModule.setOnItemDragListener(object : OnItemDragListener {
                override fun onItemDragEnd(viewHolder: RecyclerView.ViewHolder, pos: Int) {
                    Logger.d(TAG, "drag end")
                    // 隐藏拖拽按钮
                    val baseHolder = viewHolder as? BaseViewHolder ?: return
                    baseHolder.setVisible(R.id.drawerLayout, false)
                }

                override fun onItemDragMoving(
                    source: RecyclerView.ViewHolder,
                    from: Int,
                    target: RecyclerView.ViewHolder,
                    to: Int
                ) {
                }

                override fun onItemDragStart(viewHolder: RecyclerView.ViewHolder, pos: Int) {
                    Logger.d(TAG, "drag start")
                    // 显示拖拽按钮
                    val baseHolder = viewHolder as? BaseViewHolder ?: return
                    baseHolder.setVisible(R.id.drawerLayout, true)
                }
            })
            draggableModule.itemTouchHelperCallback.setDragMoveFlags(48)
        }
    }

    /**
     * 二维码相关值
     */
    val qrcodeRefreshable = MutableLiveData(false)  // 是否可刷新二维码
    val qrcodeLoading =
        MutableLiveData(false)    // false为门禁界面，true为展示二维码界面，默认为门禁界面
    val qrcodeRefreshing =
        MutableLiveData(false)    // 是否显示二维码刷新界面
    val qrcodeError = MutableLiveData(false) // 获取二维码是否异常,false 不异常展示二维码，true异常显示提示界面
    val qrcodeBitmap = MutableLiveData<Bitmap?>(null) // 二维码的图片
    private var qrcodeWatchDogJob: Job? = null    // 二维码一分钟后自动刷新

    /**
     * 蓝牙自动开门相关变量
     */
    val autoOpenable = MutableLiveData(false)   // 蓝牙开门是否可自动开启
    val discovering = MutableLiveData(false)    // 是否正在搜索蓝牙设备
    private var autoOpenPending = true    // 自动开门只执行一次

    /**
     * Clears the building list and name, then the main list. An empty list makes setMainDevices
     * set expanded to true and collapsed to false.
     */
    private fun resetDevices() {
        // 大楼门禁重置
        setBuildingList()
        // 门禁设备列表重置
        setMainDevices(ArrayList())

    }

    /**
     * 清除门禁列表的选择
     */
    fun clearSelection() {
        // Clears btFound on every device of the current model. Both adapters are redrawn in full
        // because the flag can change in either list.
        devicesLive.value?.getAllDevices()?.forEach {
            if (it.btFound) it.btFound = false
        }
        notifyAdaptersChanged()
    }

    /**
     * Runs in a coroutine so the save call can suspend, and only an order that differs is sent.
     */
    fun endSortMode(context: BaseActivity) {
        Logger.d(TAG, "endSortMode")
        // 比较顺序是否相同，非相同才需要调保存接口
        viewModelScope.launch {
            val adapter1Data = mainDeviceAdapter.data
            val adapter2Data = mainDragAdapter.data

            // zip pairs items by position up to the shorter list. For example, main [A,B,C]
            // against dragged [A,C,B] gives the pair (B,C), so isSame is false and the save runs.
            val isSame = adapter1Data.zip(adapter2Data).all { (item1, item2) ->
                item1.deviceId == item2.deviceId // 根据 id 判断是否一致
            }
            if (!isSame) {
                VibrateUtils.vibrate(50L)
                context.showLoading()
                // Posts the dragged order's device ids, with null ids dropped, for the current
                // community while the activity shows its loading indicator.
                val response = apiCall {
                    DoorOpenApiService.service.sortAccessDevices(
                        AccessDeviceSortRequest(
                            community.value?.communityId,
                            mainDragAdapter.data
                                .mapNotNull { it.deviceId })
                    )
                }
                context.hideLoading()
                // A failed save only toasts the message. The lists are still emptied and refresh()
                // refetches, so the screen shows whatever order the new fetch returns.
                if (!response.isSuccess) {
                    ToastHelper.showToastMessage(response.message)
                }
                sortMode.value = false
                mainDeviceAdapter.setList(
                    ArrayList()
                )
                mainDragAdapter.setList(ArrayList())
                mainDragAdapter.draggableModule.isDragOnLongPressEnabled = false
                mainDragAdapter.draggableModule.isDragEnabled = false
                refresh()
            } else {
                Logger.d(TAG, "no sort change")
                // 直接切换回去
                sortMode.value = false
                // With no change, the main list is kept. autoOpenable, which startSortMode
                // cleared, is restored from whether the shown main list has any Wi-Fi-type door.
                autoOpenable.value =
                    mainDeviceAdapter.data.any { it.isWifiType() }

                mainDragAdapter.setList(ArrayList())
                mainDragAdapter.draggableModule.isDragOnLongPressEnabled = false
                mainDragAdapter.draggableModule.isDragEnabled = false
            }
        }
    }

    /**
     * Builds exactly 18 decimal digits, each 0 to 9, so leading zeros are kept.
     * startQuickDiscovery uses the result as the record id that ties one discovery's reports
     * together.
     */
    fun generateRandomNumber(): String {
        val sb = StringBuilder()
        for (i in 1..18) {
            sb.append(Random().nextInt(10))
        }
        return sb.toString()
    }

    fun openQrcodePage(view: View) {
        createRouter(qrcodeUrl).registerAccessToken().start()
    }

    /**
     * 设备失活
     */
    fun markInactiveDevices() {
        Logger.info(TAG, "inactiveDiscovery")
        // Only Wi-Fi-type devices whose icon is lit are changed, with both the icon and found
        // flags cleared. Devices already dark cause no redraw.
        devicesLive.value?.getAllDevices()?.forEachIndexed { i, data ->
            if (data.isWifiType()) {
                // 立即显示无信号
                if (data.lightBtIcon) {
                    data.lightBtIcon = false
                    data.btFound = false
                    // 只更新特定项
                    mainDeviceAdapter.notifyItemChanged(i)
                }
            }
        }
    }


    /**
     * 初始化vm
     */
    fun init(context: Context) {
        // With no community it sets state 6 and returns, so no devices load and no scan collection
        // starts.
        Logger.info(TAG, "init")
        contextRef = WeakReference(context)

        // 没有项目，退出
        if (community.value == null) {
            Logger.d(TAG, "没有项目权限")
            stateLive.value = 6
            return
        }

        loadCachedDevices()

        // 监听蓝牙设备的扫描结果，更新门禁的在线状态
        viewModelScope.launch {
            // For each emitted scan list, a Wi-Fi-type door counts as online when a scanned
            // device's name equals its deviceId. For example, a scan holding only X lights X and
            // marks it found, and turns every other Wi-Fi door dark and not found.
            deviceService.observeDevices().collect { list ->
                devicesLive.value?.getAllDevices()?.forEach {
                    if (it.isWifiType()) {
                        val online = list.any { dev -> dev.name == it.deviceId }
                        if (it.lightBtIcon != online) {
                            it.lightBtIcon = online
                        }
                        it.btFound = online
                    }
                }

                notifyAdaptersChanged()
            }
        }
    }

    @SuppressLint("NotifyDataSetChanged")
    fun notifyAdaptersChanged() {
        mainDeviceAdapter.notifyDataSetChanged()
        buildingDeviceAdapter.notifyDataSetChanged()

    }

    /**
     * The cache is used only when it parses to a model and needsRefresh returns false for the
     * current community id. An empty string, a null parse result or a cache that needs refreshing
     * all fall through to request().
     */
    private fun loadCachedDevices() {
        val kv = SPUtils.getInstance()
        val devicesStr = kv.getString("blueToothDoorList")

        if (!TextUtils.isEmpty(devicesStr)) {
            val cachedDevices = Gson().fromJson(devicesStr, BlueToothDevicesModel::class.java)
            if (cachedDevices != null) {
                if (!cachedDevices.needsRefresh(community.value?.communityId)) {
                    applyDevicesModel(cachedDevices)
                } else {
                    Logger.d(TAG, "缓存不匹配，重新拉取")
                    request()
                }
            } else {
                Logger.d(TAG, "未发现蓝牙缓存，重新拉取")
                request()
            }
        } else {
            request()
        }
    }


    fun onSortEndClick(v: View) {
        toggleSortExpand()
    }

    /**
     * 打开小区选择页面
     */
    fun onCommunityClick(view: View) {

        // With at most one community there is nothing to pick, so the tap is ignored.
        if (communityService.getCommunityCount() <= 1) {
            return
        }
        val activity = ContextUtils.findActivity(view.context)
        // The picker is started for a result with request code 200, and only when the view's
        // context resolves to an activity.
        val requestCode = 200
        if (activity != null) ARouter.getInstance().build("/work/assets/community/select")
            .navigation(activity, requestCode)
    }

    /**
     * 处理接口返回的错误码
     */
    private fun handleErrorCode(result: BlueToothDevicesModel?) {

        // The lists are cleared first so earlier doors do not stay visible. Then status 2 gives
        // state 5, status 1 gives state 2, and anything else, including a null model, gives state
        // 1.
        resetDevices()

        if (result?.status == 2) {
            stateLive.value = 5
        } else if (result?.status == 1) {
            // 无权限
            stateLive.value = 2
        } else {
            stateLive.value = 1
        }
    }

    fun refreshQrcode() {
        // Proceeds only when the model allows QR codes and the QR page is showing.
        if (qrcodeRefreshable.value == false) {
            return
        }
        if (qrcodeLoading.value == false) {
            return
        }

        Logger.d(TAG, "refreshQrcode")

        // 先显示二维码刷新界面
        viewModelScope.launch {
            qrcodeRefreshing.value = true
            qrcodeError.value = false
            // The refreshing view stays up for at least one second before the fetch starts.
            delay(1000)
            val response = apiCall {
                DoorOpenApiService.service
                    .fetchQrCode(community.value?.communityId.orEmpty())
            }
            if (response.isSuccess) {

                // The response data is cast to String and rendered at 160 dp converted to pixels.
                // Each success re-arms the one-minute watchdog, so the code keeps renewing while
                // the page stays open; a failure shows the error view and does not re-arm it.
                val qrCodeBitmap = QrCodeUtils.createQrCode(
                    response.data as String,
                    ConvertUtils.dp2px(160f)
                )
                qrcodeBitmap.value = qrCodeBitmap
                startQrcodeWatchDog()
            } else {
                qrcodeError.value = true
                ToastHelper.showToastMessage(response.errorMessage)
            }

            // Cleared after both success and failure.
            qrcodeRefreshing.value = false
        }
    }


    fun release2() {
        Logger.info(TAG, "release")

        // Clears the discovering flag, disconnects through stopQuickDiscovery, then releases the
        // device service.
        discovering.value = false
        stopQuickDiscovery()
        deviceService.release()


    }


    /**
     * 请求蓝牙门禁设备
     */
    fun request() {
        Logger.d(TAG, "request")


        viewModelScope.launch {
            // 显示loading图标
            stateLive.value = 4

            if (!NetworkUtils.isConnected()) {
                ToastHelper.showToastMessage("网络不佳，请联网后刷新页面")
            }

            viewModelScope.launch {
                val response = apiCall {
                    DoorOpenApiService.service
                        .getDoorList(community.value?.communityId.orEmpty())
                }
                if (response.isSuccess) {
                    // Before caching, the model is stamped with the current community id and save
                    // time. loadCachedDevices later calls needsRefresh with the current community
                    // id to decide whether this cache still applies.
                    response.data?.communityId =
                        community.value?.communityId
                    // 缓存数据
                    response.data?.saveTimeMillis =
                        System.currentTimeMillis()
                    SPUtils.getInstance()
                        .put("blueToothDoorList", Gson().toJson(response.data))
                    applyDevicesModel(response.data)
                } else {
                    // On failure only state 3 is set and the main list emptied; devicesLive, the
                    // building list and the cache keep their previous values.
                    stateLive.value =
                        3
                    mainDeviceAdapter.setList(ArrayList())
                }
            }
        }
    }

    /**
     * A null model clears both the list and the name, so a previous building's doors are not left
     * showing.
     */
    fun setBuildingList(model: BlueToothListModel? = null) {

        // 更新门禁设备
        if (model != null) {
            buildingDeviceAdapter.setList(model.deviceList)
            buildingName.value = model.name
        } else {
            // 可能为空，防止上一次数据保留
            buildingDeviceAdapter.setList(ArrayList())
            buildingName.value = ""
        }
    }


    /**
     * 应用接口请求得到的门禁设备列表
     */
    private fun applyDevicesModel(model: BlueToothDevicesModel?) {
        // Set first, even for a null or non-idle model, so the lookups in discovery and building
        // selection see the latest response.
        devicesLive.value = model

        // Only an idle model is shown as a device list; anything else, null included, goes to
        // handleErrorCode.
        if (model != null && model.isIdle()) {
            hasPermission.value = model.hasQrCodePermission

            if (model.getAllDevices().isEmpty()) {
                // With no devices the screen still gets state 0 when the user has QR permission or
                // the model shows a QR code; otherwise it gets state 1.
                stateLive.value =
                    if (hasPermission.value == true || model.isShowQrcode()) {
                        0
                    } else {
                        1
                    }
                hasBuildingDevices.value = false

                loading.value = false
                setMainDevices(null)
                resetDevices()
            } else {
                // 显示门禁列表视图
                stateLive.value = 0

                // 首页其他门禁设备
                val mainDevices = model.mainEntrance?.deviceList
                if (!mainDevices.isNullOrEmpty()) {
                    loading.value = true
                    // Only Bluetooth- or Wi-Fi-type devices are kept. For example, five devices of
                    // which four qualify leaves four, and setMainDevices then shows the first two,
                    // collapsed.
                    setMainDevices(model.mainEntrance?.deviceList?.filter { info -> info.isBtOrWifiType() }?.toMutableList())
                } else {
                    loading.value = false
                    setMainDevices(null)
                }

                // 大楼门禁设备
                val buildings = model.otherEntrance
                if (!buildings.isNullOrEmpty()) {
                    hasBuildingDevices.value = true
                    // The first building is shown by default. The switch bar appears only with two
                    // or more buildings, and onBuildingSelected picks another by index.
                    hasMultipleBuildings.value = buildings.size > 1
                    // 更新大楼门禁名称及设备
                    setBuildingList(buildings[0])
                } else {
                    hasBuildingDevices.value = false
                    hasMultipleBuildings.value = false
                }
            }


        } else {
            handleErrorCode(model)
        }

        // 控制二维码刷新逻辑
        qrcodeRefreshable.value = model?.isShowQrcode() ?: false
        showElevatorRelease.value = model?.isShowElevatorRelease() ?: false
        // 控制自动开门逻辑
        autoOpenable.value =
            model?.hasAvailableDevice()

        // 首次加载时尝试自动开门
        if (firstLoad) {
            firstLoad = false
            // Runs through autoOpenBluetooth, which still needs autoOpenable to be true.
            contextRef?.get()?.let { autoOpenBluetooth(it) }
        }
    }

    /**
     * 设置门禁设备列表
     */
    private fun setMainDevices(list: MutableList<AccessDeviceBean>?, updateCollapsed: Boolean = true) {
        // 更新门禁设备
        if (!list.isNullOrEmpty() && list.size > 2) {
            // 超过2个时先只展示前2个
            mainDeviceAdapter.setList(
                listOf(
                    list[0],
                    list[1]
                )
            )
            // More than two devices: only the first two are set, collapsed is true and expanded is
            // false. For example, four devices show two.
            collapsed.value = true
            expanded.value = false
        } else {
            // Two or fewer, or an empty or null list: everything is shown and expanded is true.
            // collapsed is cleared unless updateCollapsed is false, and every call in this class
            // uses the default.
            expanded.value = true
            mainDeviceAdapter.setList(list)
            if (updateCollapsed) collapsed.value = false
        }
    }


    /**
     * 3秒后发送设备失活事件
     */
    private fun startInactiveWatch() {
        Logger.info(TAG, "startInactiveWatch")
        inactiveJob?.cancel()
        // Calling this again cancels the pending timer. The event therefore fires 3000 ms after
        // the most recent end of discovery, not after the first. It is posted on the main thread,
        // as the event bus requires.
        inactiveJob = viewModelScope.launch(Dispatchers.Main) {
            delay(3000)

            inactiveJob = null
            Logger.d(TAG, "inactiveWatch trigger")
            EventCenter.post("device_discovery_inactive")
        }
    }

    /**
     * 一分钟后自动刷新二维码
     */
    private fun startQrcodeWatchDog() {
        Logger.d(TAG, "startQrcodeWatchDog")
        // Any earlier timer is cancelled, so at most one is pending.
        qrcodeWatchDogJob?.cancel()
        qrcodeWatchDogJob = null
        qrcodeWatchDogJob = viewModelScope.launch {
            delay(60*1000)
            // After 60,000 ms it refreshes only if QR codes are still allowed and the QR page is
            // still open; a successful refresh re-arms this timer.
            if (qrcodeRefreshable.value == true && qrcodeLoading.value == true) {
                Logger.d(TAG, "refreshQrcode by watchDog")
                refreshQrcode()
            }
        }
    }


    /**
     * 启动蓝牙搜索，发现设备后开门
     */
    private fun startQuickDiscovery(context: Context, userClick: Boolean) {
        val devices = devicesLive.value?.getDeviceItems()
        // The community id for failure reports is the code of the first device item, or null when
        // there are none.
        val communityId = devices?.getOrNull(0)?.code
        // 用于记录蓝牙开门结果及上报
        val startTime = System.currentTimeMillis()
        // These flags are captured by the callbacks below and shared by every status call of this
        // one discovery; the next discovery starts with fresh values.
        var isOpening = false
        var isOpened = false
        val recordId = generateRandomNumber()
        VibrateUtils.vibrate(50L)
        // Drops any current connection before the new discovery begins.
        stopQuickDiscovery()
        Logger.info(TAG, "startQuickDiscovery "+devices)
        deviceService.startDiscovery(devices, false) { ret, msg ->
            Logger.d(TAG, IDeviceService.statusText(ret) + " " + (msg ?: ""))

            when (ret) {
                11 -> {
                    // Status 11 marks discovery as running.
                    discovering.value = true
                }

                12 -> {
                    // On a found device (12) with no open in progress, the first device in msg is
                    // matched to the model by name equal to deviceId and opened. isOpening becomes
                    // true only when the open callback reports 1.
                    if (!isOpening) {
                        val device = msg?.getOrNull(0)
                        if (device != null) {
                            Logger.info(TAG, "openDoor $device")
                            val accessDevice = devicesLive.value?.getAllDevices()?.firstOrNull { device.name == it.deviceId }
                            deviceService.openDevice(accessDevice?.toDeviceInfo()) { ret2, msg2 ->
                                Logger.info(
                                    TAG,
                                    IDeviceService.statusText(ret2) + " " + (msg2 ?: "")
                                )
                                when (ret2) {
                                    1 -> {
                                        isOpening = true
                                    }

                                    // 3 and 4 both end the attempt: discovering stops, the phone
                                    // vibrates, a toast names the door, and the result is reported
                                    // with this discovery's start time and record id. Only 3 posts
                                    // door_open_success.
                                    3 -> {
                                        isOpening = false
                                        isOpened = true
                                        discovering.value = false
                                        VibrateUtils.vibrate(50L)

                                        ToastHelper.showToastMessage("开门成功\n" + accessDevice?.deviceName)
                                        EventCenter.post("door_open_success")

                                        // 上报数据
                                        DoorOpenConstants.reportBtSuccess(
                                            msg2,
                                            startTime,
                                            device,
                                            recordId
                                        )

                                    }

                                    4 -> {
                                        isOpening = false
                                        isOpened = true
                                        discovering.value = false
                                        VibrateUtils.vibrate(50L)
                                        ToastHelper.showToastMessage("$msg2\n${accessDevice?.deviceName}")
                                        // 上报数据
                                        DoorOpenConstants.reportBtError(
                                            msg2,
                                            startTime,
                                            device,
                                            recordId
                                        )
                                    }
                                }
                            }
                        }
                    } else {
                        // While one open is in progress and none has finished, later found devices
                        // are opened as well. Their results are only logged and reported, with no
                        // toast or flag change.
                        if (!isOpened) {
                            val device = msg?.getOrNull(0)
                            if (device != null) {
                                Logger.info(TAG, "多开门 OpenDoor $userClick $device")
                                val accessDevice = devicesLive.value?.getAllDevices()?.firstOrNull { device.name == it.deviceId }
                                deviceService.openDevice(accessDevice?.toDeviceInfo()) { ret2, msg2 ->
                                    Logger.info(
                                        TAG,
                                        "多开门 openDoor $device " + IDeviceService.statusText(ret2) + " " + msg2
                                    )
                                    when (ret2) {
                                        3 -> {
                                            Logger.d(TAG, "多开门 success")

                                            DoorOpenConstants.reportBtSuccess(
                                                msg2,
                                                startTime,
                                                device,
                                                recordId
                                            )

                                        }

                                        4 -> {
                                            Logger.d(TAG, "多开门 error")
                                            DoorOpenConstants.reportBtError(
                                                msg2,
                                                startTime,
                                                device,
                                                recordId
                                            )
                                        }
                                    }
                                }
                            }
                        }
                    }
                }

                13, 14 -> {
                    // End of discovery (13) or no door (14) shows a tip and reports the code only
                    // when nothing is opening or opened.
                    if (!isOpening && !isOpened) {
                        // 给个文本提示，告知开门失败
                        Logger.info(TAG, "end Discovery")
                        discovering.value = false

                        if (ret == 13) {
                            ToastHelper.showToastById(
                                context,
                                StringIds.discoveryEndTip
                            )

                        } else if (ret == 14) {
                            ToastHelper.showToastById(
                                context,
                                StringIds.doorNotFoundTip
                            )

                        }

                        DoorOpenConstants.reportBtResultCode(ret, startTime, communityId, recordId)
                    } else if (isOpening) {
                        // 正在打开门
                        Logger.info(TAG, "the Door is Opening, wait...")
                    } else {
                        // 已经打开了门，可停止搜索
                        Logger.info(TAG, "the Door is Opened，end Discovery")
                    }

                    // Every 13 or 14 arms the inactivity timer, whatever the open state.
                    startInactiveWatch()
                }

                15 -> {
                    // Status 15 also stops discovering and arms the timer, with no toast or
                    // report.
                    discovering.value = false
                    startInactiveWatch()
                }

            }
        }
    }

    /**
     *  依次检查蓝牙权限、蓝牙开关和定位，通过后开始搜索
     */
    fun startQuickDiscoveryCheck(context: Context, userClick: Boolean) {
        viewModelScope.launch {
            // The three checks run in order, and the first that returns false stops the sequence,
            // so discovery starts only when all pass.
            if (!DoorOpenConstants.checkAndRequestBTPermission(context, userClick)) return@launch
            if (!DoorOpenConstants.checkAndRequestBTEnable(context, userClick)) return@launch
            if (!DoorOpenConstants.checkAndRequestBTForGPS(context, userClick)) return@launch


            startQuickDiscovery(context, userClick)
        }
    }

    fun startSortMode() {
        Logger.d(TAG, "startSortMode")
        // Auto-open is disabled while sorting, and the main list as currently shown is copied into
        // the drag adapter.
        sortMode.value = true
        autoOpenable.value = false
        VibrateUtils.vibrate(50L)

        mainDragAdapter.setList(
            mainDeviceAdapter.data
        )
        mainDragAdapter.draggableModule.isDragEnabled = true
        mainDragAdapter.draggableModule.isDragOnLongPressEnabled = true
    }

    fun onSortClick(context: BaseActivity) {
        stopQuickDiscovery()
        if (sortMode.value == true) {
            endSortMode(context)
        } else {
            // 进入拖拽时自动展开
            if (expanded.value == false) {
                // 展开视图
                toggleSortExpand()
            }
            startSortMode()
        }
    }

    fun stopQuickDiscovery() {
        deviceService.disconnect()
    }

    fun toggleSortExpand() {
        // Flips expanded, treating null as false.
        expanded.value = !(expanded.value ?: false)
        val list = devicesLive.value?.mainEntrance?.deviceList?.filter { info -> info.isBtOrWifiType() }
        // Expanding shows the full filtered main list. Collapsing hands it to setMainDevices:
        // three devices show two, while two or fewer set expanded back to true.
        if (expanded.value == true) {
            // 展开视图
            mainDeviceAdapter.setList(list)
        } else {
            setMainDevices(list?.toMutableList())
        }

    }

    /**
     * 满足条件时自动开始蓝牙开门，仅执行一次
     */
    private fun autoOpenBluetooth(context: Context) {
        // The pending flag is cleared before the checks run, so a failed permission check does not
        // allow another automatic try.
        if (autoOpenable.value == true && autoOpenPending) {
            autoOpenPending = false

            Logger.info(TAG, "auto open bluetooth")
            startQuickDiscoveryCheck(context, true)
        }

    }

    fun toggleQrcode() {
        // 展示二维码界面
        if (qrcodeLoading.value == false) {
            // 显示二维码
            qrcodeLoading.value = true
            // Refreshes right away, but refreshQrcode does nothing unless qrcodeRefreshable is
            // true.
            refreshQrcode()
        } else {
            // 显示门禁
            qrcodeLoading.value = false
            // 取消刷新二维码的timer
            qrcodeWatchDogJob?.cancel()
            qrcodeWatchDogJob = null
        }
    }

    fun onBuildingSelected(i: Int) {
        // An out-of-range index or a missing model leaves the current building unchanged.
        devicesLive.value?.otherEntrance?.getOrNull(i)?.let { setBuildingList(it) }
    }


    fun refresh() {
        Logger.d(TAG, "refresh")

        // Leaves sort mode and resets every QR flag and the bitmap before refetching, so the QR
        // page closes. A pending watchdog finds qrcodeLoading false and does not refresh.
        sortMode.value = false
        qrcodeRefreshable.value = false
        qrcodeLoading.value = false
        qrcodeRefreshing.value = false
        qrcodeError.value = false
        qrcodeBitmap.value = null


        // 重新请求设备列表
        request()
    }
}
