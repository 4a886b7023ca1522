/*
 * Declares the Retrofit HTTP endpoints for customers, their assets, houses, parking places and
 * unfinished work orders. Some calls are suspend functions that return a ResponseResult directly,
 * so they must run inside a coroutine. Others are plain functions that return a Flow, so the
 * request runs only when that Flow is collected. One shared implementation is built lazily through
 * NetworkCentral and reached through the companion's instance, so callers never build the service
 * themselves.
 */
package com.belberio.norvatro.work.assets.api

import com.belberio.norvatro.work.assets.api.bean.AssetsInfo
import com.belberio.norvatro.work.assets.api.bean.CustomerCommunityItem
import com.belberio.norvatro.work.assets.api.bean.CustomerDetailItem
import com.belberio.norvatro.work.assets.api.bean.CustomerInfoItem
import com.belberio.norvatro.work.assets.api.bean.HouseInfoItem
import com.belberio.norvatro.work.assets.api.bean.request.AddAssetsRequest
import com.belberio.norvatro.work.assets.api.bean.request.AddParkingRequest
import com.belberio.norvatro.work.assets.api.bean.request.HospAssetsRequest
import com.belberio.norvatro.work.assets.api.bean.request.HospAssetsResponse
import com.belberio.norvatro.work.assets.api.bean.request.ModifyCustomerRequest
import com.belberio.norvatro.work.assets.api.bean.request.ModifyHouseInfoRequest
import com.belberio.norvatro.work.assets.api.bean.request.ModifyParkingRequest
import com.belberio.norvatro.work.assets.api.bean.request.MoveAssetsRequest
import com.belberio.norvatro.work.assets.api.bean.request.SearchHouseListRequest
import com.belberio.norvatro.work.assets.api.bean.request.WorkOrderProgressRequest
import com.belberio.norvatro.work.houseFiles.api.bean.ParkingBySearchResponse
import com.belberio.lib.common.bean.WorkOrderItem
import com.belberio.lib.network.MultiPage
import com.belberio.lib.network.NetworkCentral
import com.belberio.lib.network.ResponseResult
import java.util.HashMap
import kotlinx.coroutines.flow.Flow
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Query

/**
 * Under Retrofit's URL rules, a path without a leading slash is resolved against the base URL's
 * own path. The hospital department path starts with a slash, so it is resolved from the host root
 * instead. Any change to the base URL's path therefore affects that endpoint differently from the
 * others.
 */
internal interface AssetsApiService {

    /**
     * 获取我的客户列表
     */
    @POST("joy_customer/customers/client/v2/page")
    suspend fun getCustomerPage(@Body params: HashMap<String, Any>): ResponseResult<MultiPage<CustomerInfoItem>>

    /**
     * 获取当前客户信息
     */
    @GET("joy_customer/customers/client/v2/details")
    fun getCustomerDetail(
        @Query("custId") custId: String
    ): Flow<ResponseResult<CustomerDetailItem>>

    /**
     * 获取资产列表
     */
    @GET("joy_customer/customers/client/assets/page")
    fun getAssetsPage(
        @Query("custId") custId: String,
        @Query("pageSize") pageSize: Int,
        @Query("pageNum") pageNum: Int
    ): Flow<ResponseResult<MultiPage<AssetsInfo>>>

    /**
     * 获取 医院部门 列表
     */
    @POST("/joy_customer/customers/hospital/dept/page")
    fun getHospitalDeptPage(
        @Body request: HospAssetsRequest
    ): Flow<ResponseResult<MultiPage<HospAssetsResponse>>>

    /**
     * 迁入资产
     */
    @POST("joy_customer/customers/client/assets/add")
    suspend fun addAssets(
        @Body request: AddAssetsRequest
    ): ResponseResult<Boolean>

    /**
     * Sends the house update as an HTTP PUT with the request object as the JSON body and returns
     * the wrapped Boolean; as a suspend call it needs a coroutine.
     */
    @PUT("joy_customer/customersHouse")
    suspend fun modifyCustomerHouse(
        @Body request: ModifyHouseInfoRequest
    ): ResponseResult<Boolean>

    /**
     * 获取客户社区最近的 5条工单及投诉、报修、活动、项目收支数量(本月、今年、总)
     * @param customerId 客户id
     * @param communityId 当前小区id
     */
    @GET("joy_community/activity/business/getCommunityActivityTop5")
    fun getCommunityActivityTop5(
        @Query("customerId") customerId: String,
        @Query("communityId") communityId: String
    ): Flow<ResponseResult<List<CustomerCommunityItem>>>

    /**
     * 根据客户id+小区id，获取有未完结工单的房号，并通过id换取明文,不限制页数
     */
    @POST("joy_workorder/employee/customer_unfinished_work_order_list")
    fun getCustomerUnfinishedWorkOrders(@Body request: WorkOrderProgressRequest): Flow<ResponseResult<List<WorkOrderItem>>>

    /**
     * 根据facadeId设置为无人户
     */
    @POST("joy_customer/customers/client/assets/moveOut")
    suspend fun moveOutAssets(@Body request: MoveAssetsRequest): ResponseResult<Boolean>

    /**
     * 用于搜索小区/单元/房号/车位等信息，并返回树列表
     */
    @POST("joy_customer/parkingPlace/tree/list")
    suspend fun searchParkingPlaceTree(
        @Body request: SearchHouseListRequest
    ): ResponseResult<List<ParkingBySearchResponse>>

    /**
     * 用于搜索小区/单元/房号/车位等信息，并返回树列表
     */
    @POST("joy_community/house/tree/list")
    suspend fun searchHouseTree(
        @Body request: SearchHouseListRequest
    ): ResponseResult<List<HouseInfoItem>>

    /**
     * The customer update goes out as a POST, while the house and parking updates here use PUT, so
     * each path must keep its own method.
     */
    @POST("joy_customer/customers/client/modify")
    suspend fun modifyCustomer(
        @Body request: ModifyCustomerRequest
    ): ResponseResult<Boolean>

    /**
     * Adding and modifying a parking place share the same path and are told apart only by POST
     * here versus PUT below.
     */
    @POST("joy_customer/customer/parking-places/parking-place")
    suspend fun addParkingPlace(
        @Body request: AddParkingRequest
    ): ResponseResult<Boolean>

    /**
     * Same path as addParkingPlace; only the PUT method and the ModifyParkingRequest body make
     * this an update.
     */
    @PUT("joy_customer/customer/parking-places/parking-place")
    suspend fun modifyParkingPlace(@Body request: ModifyParkingRequest): ResponseResult<Boolean>

    /**
     * Holds the single service object that every caller shares.
     */
    companion object {
        // Kotlin's lazy is synchronized by default, so createService runs once, on first access
        // even across threads, and every later read returns that same object.
        val instance by lazy { NetworkCentral.get().createService(AssetsApiService::class.java) }
    }

}
