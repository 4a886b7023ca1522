/*
 * Declares the door-access and elevator HTTP API as a Retrofit interface. It covers listing doors,
 * fetching the building-unit tree and floors/houses, opening a door, releasing an elevator and
 * paging its records, fetching a QR code, sorting devices and reporting Bluetooth open results.
 * Every call is a suspend function, so it must be invoked from a coroutine, and each one wraps its
 * payload in ResponseResult. Callers reach it through the single lazily created service in the
 * companion.
 */
package com.belberio.norvatro.work.doorOpen.net

import com.belberio.norvatro.work.doorOpen.model.BlueToothDevicesModel
import com.belberio.norvatro.work.doorOpen.model.BuildingUnitTreeData
import com.belberio.norvatro.work.doorOpen.model.ElevatorReleaseRecord
import com.belberio.norvatro.work.doorOpen.model.ElevatorReleaseRequest
import com.belberio.norvatro.work.doorOpen.model.FloorsAndHousesData
import com.belberio.norvatro.work.doorOpen.model.FloorsAndHousesRequest
import com.belberio.lib.common.bean.PageBean
import com.belberio.lib.network.NetworkCentral
import com.belberio.lib.network.ResponseResult
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Headers
import retrofit2.http.POST
import retrofit2.http.Query

/**
 * The paths for releaseElevator, queryElevatorReleaseRecords and fetchQrCode begin with a slash,
 * so Retrofit resolves them against the host root instead of appending them to the base URL's
 * path; the other paths are relative. In openDoor, a null communityId drops that query parameter.
 * The max-stale header on getDoorList only matters if the client has an HTTP cache.
 */
interface DoorOpenApiService {
    /**
     * 获取门禁列表
     */
    @GET("joy_iot/emp_access_control/getDoorList")
    @Headers("Cache-Control: max-stale=86400") // 明确设置 24 小时缓存
    suspend fun getDoorList(@Query("communityId") communityId: String): ResponseResult<BlueToothDevicesModel>

    /**
     * 获取社区楼栋单元树
     */
    @GET("joy_community/position/buildingUnitTreeByCommunityId")
    suspend fun getBuildingUnitTree(@Query("communityId") communityId: String): ResponseResult<BuildingUnitTreeData>
    /**
     * 开门
     */
    @GET("joy_iot/emp_access_control/open")
    suspend fun openDoor(
        @Query("deviceId") deviceId: String,
        @Query("communityId") communityId: String?
    ): ResponseResult<Boolean>

    /**
     * 根据楼栋单元获取楼层楼号
     */
    @POST("joy_community/position/floorsAndHousesByBuildingUnit")
    suspend fun getFloorsAndHouses(@Body request: FloorsAndHousesRequest): ResponseResult<FloorsAndHousesData>

    /**
     * 电梯放行
     */
    @POST("/joy_iot/emp_access_control/empElevatorRelease")
    suspend fun releaseElevator(@Body request: ElevatorReleaseRequest): ResponseResult<Boolean>

    /**
     * 查询电梯放行列表
     */
    @POST("/joy_iot/emp_access_control/empElevatorReleaseRecords")
    suspend fun queryElevatorReleaseRecords(@Body request: Map<String, String>): ResponseResult<PageBean<ElevatorReleaseRecord>>

    /**
     * 获取二维码
     */
    @GET("/joy_iot/emp_access_control/qrcode")
    suspend fun fetchQrCode(@Query("communityId") communityId: String): ResponseResult<String>

    /**
     * 门禁排序
     */
    @POST("joy_iot/emp_access_control/sort")
    suspend fun sortAccessDevices(
        @Body request: com.belberio.norvatro.work.doorOpen.model.AccessDeviceSortRequest
    ): ResponseResult<Boolean>

    /**
     * 蓝牙开门上报结果
     */
    @POST("joy_iot/emp_access_control/btOpenResult")
    suspend fun submitBtOpenResult(
        @Body request: com.belberio.norvatro.work.doorOpen.model.BTOpenResultRequest
    ): ResponseResult<Any>

    companion object {
        // NetworkCentral builds this on first access, and it is reused after that. Kotlin's
        // default lazy synchronizes initialization, so concurrent first callers get the same
        // instance.
        val service by lazy {
            NetworkCentral.get().createService(DoorOpenApiService::class.java)
        }
    }
}
