/*
 * Retrofit endpoints for customer, monthly parking card, grid (mesh) and work-order lookups, each
 * a suspend function returning a ResponseResult envelope. Callers go through the single API
 * instance in the companion object. The compareBranch calls each post a loose HashMap body to a
 * sibling endpoint that matches a space, building, device, parking place or house to a GridInfo,
 * which may be null. Every path starts with a slash, so Retrofit resolves it against the host root
 * of the base URL and drops any path segment the base URL has.
 */
package com.belberio.lib.common.api

import com.belberio.lib.common.bean.PageBean
import com.belberio.lib.common.bean.customer.bean.CustomerNewBean
import com.belberio.lib.common.bean.monthlycard.MonthlyFeeRequest
import com.belberio.lib.common.bean.monthlycard.ParkingLotBean
import com.belberio.lib.common.bean.monthlycard.ParkingPaymentBean
import com.belberio.lib.common.bean.workorder.EhsBean
import com.belberio.lib.common.bean.workorder.GridInfo
import com.belberio.lib.common.bean.workorder.HospDeliverySourceBean
import com.belberio.lib.network.MultiPage
import com.belberio.lib.network.NetworkCentral
import com.belberio.lib.network.ResponseResult
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

interface CommunityApiService {

    /**
     * 获取用户
     */
    @GET("/joy_customer/monthCard/employee/customer")
    suspend fun queryCustomers(
        @Query("communityId") communityId: String?,
        @Query("assetType") assetType: Int?,
        @Query("searchValue") key: String?,
        @Query("pageNum") pageNum: Int,
        @Query("pageSize") pageSize: Int,
    ): ResponseResult<PageBean<CustomerNewBean>>

    /**
     * 计算费用
     */
    @GET("/joy_customer/monthCard/employee/calculateFeeByProductId")
    suspend fun calculateFeeByProductId(
        @Query("communityId") communityId: String?,
        @Query("productId") id: String?,
        @Query("parkId") parkId: String?,
        @Query("startTime") startTime: String?,
    ): ResponseResult<ParkingPaymentBean?>

    /**
     * 按空间比对网格信息
     */
    @POST("/joy_customer/Mesh/compareBranchInfoBySpaceId")
    suspend fun compareBranchBySpace(@Body params: java.util.HashMap<String, Any?>): ResponseResult<GridInfo?>

    /**
     * 获取社区的网格信息
     */
    @GET("/joy_customer/Mesh/getBranchInfoByCommunityId")
    suspend fun getBranchInfoByCommunityId(@Query("communityId") communityId: String?): ResponseResult<List<GridInfo>?>


    /**
     * 判断网格是否开启
     */
    @POST("/joy_workorder/config/isOpenGrid")
    suspend fun isGridOpen(@Body params: java.util.HashMap<String, Any?>): ResponseResult<Boolean>

    /**
     * 获取用户月卡信息
     */
    @GET("/joy_customer/monthCard/getCustomerMonthCardInfo")
    suspend fun getCustomerMonthCardInfo(@Query("custId") custId: String?): ResponseResult<MonthlyCardStatus?>


    /**
     * 获取停车场
     */
    @GET("/joy_customer/monthCard/parkingLotInfo")
    suspend fun getParkingLots(@Query("communityId") communityId: String?): ResponseResult<List<ParkingLotBean>?>

    /**
     * 按楼栋比对网格信息
     */
    @POST("/joy_customer/Mesh/compareBranchInfoByBuilding")
    suspend fun compareBranchByBuilding(@Body params: java.util.HashMap<String, Any?>): ResponseResult<GridInfo?>


    /**
     * 其他工单接口  - 安全隐患
     */
    @GET("/joy_workorder/classify_community/getEhsPitfallArea")
    suspend fun getEhsPitfallAreas(): ResponseResult<List<EhsBean>?>


    /**
     * 按设备比对网格信息
     */
    @POST("/joy_customer/Mesh/compareBranchInfoByDeviceId")
    suspend fun compareBranchByDevice(@Body params: java.util.HashMap<String, Any?>): ResponseResult<GridInfo?>

    /**
     * 按车位比对网格信息
     */
    @POST("/joy_customer/Mesh/compareBranchInfoByParkingPlace")
    suspend fun compareBranchByParkingPlace(@Body params: java.util.HashMap<String, Any?>): ResponseResult<GridInfo?>

    /**
     * 按房屋比对网格信息
     */
    @POST("/joy_customer/Mesh/compareBranchInfoByHouseId")
    suspend fun compareBranchByHouse(@Body params: java.util.HashMap<String, Any?>): ResponseResult<GridInfo?>

    /**
     * 院内业主部门获取列表
     */
    @GET("/joy_customer/customers/pageQueryHospDeptList")
    suspend fun queryHospDeptList(
        @Query("communityId") communityId: String,
        @Query("custId") custId: String? = null,
        @Query("pageNum") page: Int = 1,
        @Query("pageSize") size: Int = 100
    ): ResponseResult<MultiPage<HospDeliverySourceBean>>

    /**
     * 计算非自然月费用
     */
    @POST("/joy_customer/monthCard/calculateNonNaturalMonthFee")
    suspend fun calculateNonNaturalMonthFee(@Body request: MonthlyFeeRequest): ResponseResult<ParkingPaymentBean?>

    /**
     * Holds the one service proxy that every caller shares.
     */
    companion object {
        // Built when the companion is first accessed, so NetworkCentral.get() runs at that moment,
        // and any failure there shows up at that first access.
        val API: CommunityApiService =
            NetworkCentral.get().createService(CommunityApiService::class.java)
    }
}
