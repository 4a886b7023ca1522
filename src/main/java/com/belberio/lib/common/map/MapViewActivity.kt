/*
 * Lets the user pick a place on a Tencent map and returns it as the "mapResult" extra. initData
 * hands the incoming location to MapViewModel. If it reports no usable location, the activity
 * listens to camera moves and requests one fresh device fix; the fix becomes the current location
 * and centres the camera. While the camera moves, its centre becomes the choice location. When a
 * move finishes, the centre becomes the search location, whose observer runs a nearby explore that
 * fills the result list. Picking a list row, the first search hit or the location button also sets
 * the choice location, which the confirm button returns.
 */
package com.belberio.lib.common.map

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.inputmethod.EditorInfo
import androidx.activity.viewModels
import androidx.appcompat.widget.Toolbar
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.blankj.utilcode.util.ImageUtils
import com.blankj.utilcode.util.KeyboardUtils
import com.belberio.lib.common.base.BaseActivity
import com.belberio.lib.common.databinding.ActivitySupportMapBinding
import com.belberio.lib.common.databinding.ButtonImageBinding
import com.belberio.lib.common.permission.CheckPermission
import com.belberio.lib.utils.Logger
import com.belberio.lib.utils.extensions.logTag
import com.tencent.lbssearch.TencentSearch
import com.tencent.lbssearch.explore
import com.tencent.lbssearch.httpresponse.HttpResponseListener
import com.tencent.lbssearch.`object`.param.ExploreParam
import com.tencent.lbssearch.`object`.param.SearchParam
import com.tencent.lbssearch.`object`.result.ExploreResultObject
import com.tencent.lbssearch.`object`.result.SearchResultObject
import com.tencent.map.geolocation.TencentLocation
import com.tencent.map.geolocation.TencentLocationListener
import com.tencent.map.geolocation.TencentLocationManager
import com.tencent.map.geolocation.TencentLocationRequest
import com.tencent.tencentmap.mapsdk.maps.CameraUpdateFactory
import com.tencent.tencentmap.mapsdk.maps.SupportMapFragment
import com.tencent.tencentmap.mapsdk.maps.TencentMap
import com.tencent.tencentmap.mapsdk.maps.model.BitmapDescriptorFactory
import com.tencent.tencentmap.mapsdk.maps.model.CameraPosition
import com.tencent.tencentmap.mapsdk.maps.model.Marker
import com.tencent.tencentmap.mapsdk.maps.model.MarkerOptions
import ui2.PageView
import ui2.ToolbarHost
import joy.common.Location
import app.res.DrawableRes
import app.res.ResourceIds
import app.res.StringIds
import app.util.ToastHelper
import ui.setOnDebouncedClickListener
import statusbar.StatusBar

/**
 * The value "mapResult" is both the route argument read into mapResult and the extra key set on
 * the result Intent in initView.
 */
@Route(path = "/common/go/mapView")
class MapViewActivity : BaseActivity(), ToolbarHost, PageView, TencentLocationListener,
    TencentMap.OnCameraChangeListener {

    @JvmField
    @Autowired(name = "mapResult")
    var mapResult: Location? = null

    private val viewModel: MapViewModel by viewModels()

    /**
     * Binding the view model and lifecycle owner lets the layout observe the view model's LiveData
     * directly.
     */
    private val binding: ActivitySupportMapBinding by lazy {
        ActivitySupportMapBinding.inflate(layoutInflater).apply {
            viewModel = this@MapViewActivity.viewModel
            lifecycleOwner = this@MapViewActivity
        }
    }

    /**
     * Serves as the list's empty view; it is attached only after loadingState first becomes true.
     */
    private val emptyBinding: ButtonImageBinding by lazy {
        ButtonImageBinding.inflate(layoutInflater).apply {
            iconImage.setImageResource(DrawableRes.emptyImage)
            subtitleText.text = getString(StringIds.emptyHint)
        }
    }

    /**
     * Resolved on first use from the fragment in the inflated layout, so it must not be touched
     * before the content view is set; initData is its first caller here.
     */
    private val map by lazy {
        val mapFragment =
            supportFragmentManager.findFragmentById(ResourceIds.mapFragment) as SupportMapFragment
        mapFragment.map
    }

    /**
     * Each marker is kept so the next update can remove it first, leaving at most one marker of
     * each kind on the map.
     */
    private var currentLocationMarker: Marker? = null
    private var choiceMarker: Marker? = null

    /**
     * Row clicks keep a single selection: every checked item is unchecked and redrawn, then the
     * clicked one is checked. Its location becomes the choice, and the choiceLocation observer
     * moves the choice marker.
     */
    private val adapter by lazy {
        MapSearchResultAdapter().apply {
            setOnItemClickListener { _, _, i ->
                data.forEachIndexed { index, mapSearchResponse ->
                    if (mapSearchResponse.checked) {
                        mapSearchResponse.checked = false
                        notifyItemChanged(index)
                    }
                }
                getItem(i).run {
                    checked = true
                    notifyItemChanged(i)
                    this@MapViewActivity.viewModel.setChoiceLocation(this.toLocation())
                }
            }
        }
    }

    @SuppressLint("MissingPermission")
    private fun requestSingleLocation() {
        // Runs only once the location permission check passes. The single result arrives in
        // onLocationChanged on the main looper, which clears the loading indicator shown here.
        CheckPermission.checkLocation(this) {
            showLoading()
            Logger.d(logTag(), "start requestSingleFreshLocation")
            val request = TencentLocationRequest.create()
            val locationManager = TencentLocationManager.getInstance(this)
            locationManager.requestSingleFreshLocation(
                request,
                this,
                Looper.getMainLooper()
            )
        }
    }

    /**
     * 移动地图
     */
    private fun moveMapToLocation(location: Location?) {
        // A null target leaves the camera where it is.
        if (location == null) return
        Logger.d(logTag(), "moveMapToLocation $location")
        // Arguments are target, zoom 15, tilt 0 and bearing 0.
        val cameraPosition = CameraPosition(location.toLatLng(), 15f, 0f, 0f)
        val camera = CameraUpdateFactory.newCameraPosition(cameraPosition)
        map.moveCamera(camera)
    }

    /**
     * keyword 为空时按 location 周边搜索
     */
    private fun searchPlace(keyword: String? = null, location: Location? = null) {

        Logger.d(logTag(), "searchPos $keyword $location")

        // A null or empty keyword takes the explore branch, which needs an explicit location.
        if (keyword?.isNotEmpty() == true) {
            viewModel.let {
                // 周边搜缩
                if ((location ?: it.currentLocation.value) != null) {
                    val param = SearchParam(
                        keyword,
                        SearchParam.Nearby(
                            (location ?: it.currentLocation.value)?.toLatLng(),
                            2000
                        )
                    )
                    TencentSearch(this).search(
                        param,
                        object : HttpResponseListener<SearchResultObject> {
                            override fun onSuccess(statusCode: Int, obj: SearchResultObject?) {
                                obj?.data?.let { data ->
                                    val mapResponse = mutableListOf<MapSearchResponse>()
                                    data.forEach {
                                        mapResponse.add(
                                            MapSearchResponse(
                                                it.title,
                                                it.address,
                                                it.latLng.latitude,
                                                it.latLng.longitude
                                            )
                                        )
                                    }
                                    // The first hit is pre-checked and made the choice, so the
                                    // choice marker jumps to it without a tap.
                                    mapResponse.firstOrNull()?.run {
                                        checked = true
                                        this@MapViewActivity.viewModel.setChoiceLocation(
                                            this.toLocation()
                                        )
                                    }
                                    // Replaces the whole list. When obj or its data is null, the
                                    // list is left unchanged.
                                    adapter.setList(mapResponse)
                                }
                            }

                            override fun onFailure(
                                statusCode: Int,
                                message: String?,
                                throwable: Throwable?
                            ) {
                                // On failure the list is emptied, so the empty view shows if it
                                // was attached.
                                ToastHelper.showToastWithError(message)
                                adapter.setList(listOf())
                            }
                        })
                }
            }
        } else {
            // With no keyword and no location, no request is made.
            if (location != null) {
                // 周边搜缩
                val param = ExploreParam(
                    ExploreParam.Nearby(location.toLatLng(), 2000)
                )
                    .policy(ExploreParam.Policy.DEFAULT)
                // This mirrors the keyword branch: same mapping, first-item pre-selection and
                // failure handling, but it explores around the point instead of matching a
                // keyword.
                TencentSearch(this).explore(param,
                    object : HttpResponseListener<ExploreResultObject> {
                        override fun onSuccess(statusCode: Int, obj: ExploreResultObject?) {
                            obj?.data?.let { data ->
                                val mapResponse = mutableListOf<MapSearchResponse>()
                                data.forEach {
                                    mapResponse.add(
                                        MapSearchResponse(
                                            it.title,
                                            it.address,
                                            it.latLng.latitude,
                                            it.latLng.longitude
                                        )
                                    )
                                }
                                mapResponse.firstOrNull()?.run {
                                    checked = true
                                    this@MapViewActivity.viewModel.setChoiceLocation(
                                        this.toLocation()
                                    )
                                }
                                adapter.setList(mapResponse)
                            }
                        }

                        override fun onFailure(
                            statusCode: Int,
                            message: String?,
                            throwable: Throwable?
                        ) {
                            ToastHelper.showToastWithError(message)
                            adapter.setList(listOf())
                        }
                    })
            }
        }
    }

    /**
     * 更新选中位置
     */
    private fun updateChoiceMarker(location: Location?) {
        if (location == null) return
        // Removing the old marker first keeps only one choice marker on the map.
        choiceMarker?.remove()
        val choiceIcon = BitmapDescriptorFactory.fromBitmap(
            ImageUtils.getBitmap(DrawableRes.choiceIcon)
        )
        val options = MarkerOptions(location.toLatLng())
            .icon(choiceIcon)
            .zIndex(10f)
        choiceMarker = map.addMarker(options)
    }

    /**
     * 更新当前位置
     */
    private fun updateCurrentLocationMarker(location: Location?) {
        if (location == null) return
        currentLocationMarker?.remove()
        val currentLocationIcon = BitmapDescriptorFactory.fromBitmap(
            ImageUtils.getBitmap(DrawableRes.currentLocationIcon)
        )
        val options = MarkerOptions(location.toLatLng())
            .icon(currentLocationIcon)
            .zIndex(1f)
        currentLocationMarker = map.addMarker(options)
    }

    override fun getView(): View = binding.root

    override fun initView() {
        // 状态栏
        StatusBar.run {
            setTransparent(this@MapViewActivity)
            setStatusBarMode(this@MapViewActivity, 3, false)
        }
        // 确认
        binding.tvConfirm.setOnDebouncedClickListener {
            // Returns whatever choiceLocation holds at tap time, which may be null if nothing was
            // chosen.
            setResult(Activity.RESULT_OK, Intent().apply {
                putExtra("mapResult", viewModel.choiceLocation.value)
            })
            finish()
        }
        // 位置
        binding.ivLocation.setOnDebouncedClickListener {
            // Recentres on the device location and makes it the choice; a null current location
            // leaves the camera unchanged.
            viewModel.run {
                moveMapToLocation(currentLocation.value)
                setChoiceLocation(currentLocation.value)
            }
        }
        // 搜索
        binding.etSearch.setOnEditorActionListener { _, actionId, _ ->
            adapter.updateKeyword(binding.etSearch.text.toString())
            // Only the IME search action starts a search; empty text skips the request but still
            // hides the keyboard.
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                if (binding.etSearch.text.toString().isNotEmpty()) {
                    // Setting loadingState to true triggers the observer in initData that attaches
                    // the empty view.
                    viewModel.loadingState.value = true
                    searchPlace(
                        keyword = binding.etSearch.text.toString(),
                        location = viewModel.searchLocation.value
                    )
                }
                KeyboardUtils.hideSoftInput(binding.etSearch)
            }
            // Returning false leaves the action unconsumed, so the default editor handling still
            // runs.
            false
        }

        binding.recyclerView.adapter = adapter

    }

    override fun initData() {
        // Must run before isLocationAvailable is checked below, since that check reads the state
        // set here.
        viewModel.updateLocationState(mapResult)
        viewModel.loadingState.observe(this) {
            // hasEmptyView stops the same view from being attached again on later true values.
            if (it && !adapter.hasEmptyView()) {
                adapter.setEmptyView(emptyBinding.root)
            }
        }
        viewModel.currentLocation.observe(this) {
            Logger.d(logTag(), "currentLocation $it")
            updateCurrentLocationMarker(it)
        }
        viewModel.choiceLocation.observe(this) {
            Logger.d(logTag(), "choiceLocation $it")
            updateChoiceMarker(it)
        }
        viewModel.searchLocation.observe(this) {
            Logger.d(logTag(), "searchLocation $it")
            // Each new search location triggers a keyword-less explore, which refreshes the list
            // after a map drag.
            this@MapViewActivity.searchPlace(location = it)
        }
        // Camera listening is wired only on this branch. When a location came in, the camera moves
        // to mapResult and dragging updates neither the choice nor the search location.
        if (!viewModel.isLocationAvailable()) {
            map.setOnCameraChangeListener(this@MapViewActivity)
            requestSingleLocation()
        } else {
            moveMapToLocation(mapResult)
        }
    }

    override fun getToolbar(): Toolbar = binding.toolbar

    /**
     * Called repeatedly while the camera moves, so the choice location follows the map centre.
     * Coordinates are passed as strings.
     */
    override fun onCameraChange(cameraPosition: CameraPosition?) {
        Logger.d(logTag(), "更新当前位置点, 图标移动")
        viewModel.setChoiceLocation(
            Location(
                null,
                null,
                cameraPosition?.target?.latitude.toString(),
                cameraPosition?.target?.longitude.toString()
            )
        )
    }

    /**
     * Only a finished move updates the search location. That gives one explore request per drag
     * instead of one per intermediate camera frame.
     */
    override fun onCameraChangeFinished(cameraPosition: CameraPosition?) {
        Logger.d(logTag(), "更新当前位置点完成, 开始查询")
        viewModel.setSearchLocation(
            Location(
                null,
                null,
                cameraPosition?.target?.latitude.toString(),
                cameraPosition?.target?.longitude.toString()
            )
        )
    }

    override fun onDestroy() {
        super.onDestroy()
        // Stops location delivery to this activity and detaches the camera listener so neither
        // calls back after destruction.
        TencentLocationManager.getInstance(this).removeUpdates(this)
        map.setOnCameraChangeListener(null)
    }

    /**
     * 位置更新回调
     */
    override fun onLocationChanged(
        location: TencentLocation?,
        errorCode: Int,
        reason: String?
    ) {
        Logger.d(logTag(), "onLocationChanged $errorCode - $reason")
        // Loading is hidden for every callback, whether or not the fix succeeded.
        hideLoading()
        // On any error code nothing else happens: the current location and camera stay as they
        // were.
        if (errorCode == TencentLocation.ERROR_OK) {
            // The same converted fix becomes the current location, whose observer redraws that
            // marker, and the camera target.
            viewModel.setCurrentLocation(
                if (location != null) {
                    location.toLocation()
                } else null
            )
            moveMapToLocation(
                if (location != null) {
                    location.toLocation()
                } else null
            )
        }
    }

    /**
     * Status changes are only logged; they do not affect state.
     */
    override fun onStatusUpdate(name: String?, status: Int, desc: String?) {
        Logger.d(logTag(), "onStatusUpdate $name - $status - $desc")
    }
}
