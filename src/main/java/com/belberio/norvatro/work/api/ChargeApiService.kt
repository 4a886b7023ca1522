/*
 * Declares the Retrofit endpoints that the work module calls for charging, deposits and refunds,
 * parking monthly cards, parking spaces and shares, virtual assets and equipment logs. Callers get
 * one shared implementation through getInstance, which is built lazily from NetworkCentral. Every
 * path starts with "/", so Retrofit resolves it against the host root of the base URL and drops
 * any path segment the base URL carries. Methods marked suspend send their request when called and
 * return ResponseResult directly. The rest return a Flow, and how that Flow behaves depends on the
 * call adapter set on the Retrofit instance behind NetworkCentral. A @Query argument passed as
 * null is left out of the URL. Each entry of a @QueryMap map becomes its own query pair.
 */
package com.belberio.norvatro.work.api

import com.belberio.norvatro.work.arrearsPushHelper.view.deposit.BankCardResponse
import com.belberio.norvatro.work.arrearsPushHelper.view.deposit.DepositRefundApplyRequest
import com.belberio.norvatro.work.arrearsPushHelper.view.deposit.DepositRefundApplyResponse
import com.belberio.norvatro.work.chargeRecord.model.ChargeRecordListResponse
import com.belberio.norvatro.work.deviceLogger.model.DeviceLogPageRequest
import com.belberio.norvatro.work.deviceLogger.model.DevicePlanTaskRequest
import com.belberio.norvatro.work.deviceLogger.model.OperateLog
import com.belberio.norvatro.work.deviceLogger.model.PlanTaskItem
import com.belberio.norvatro.work.deviceLogger.model.WorkOrderItem
import com.belberio.norvatro.work.equipment.model.EquipmentDetailItem
import com.belberio.norvatro.work.equipment.model.EquipmentListItem
import com.belberio.norvatro.work.equipment.model.EquipmentTabItem
import com.belberio.norvatro.work.parkingCharge.model.ParkingChargeListResponse
import com.belberio.norvatro.work.parkingCharge.model.ParkingFeeDetailResponse
import com.belberio.norvatro.work.parkingCharge.model.ParkingOrderRecordListResponse
import com.belberio.norvatro.work.parkingCharge.model.ParkingShareRequest
import com.belberio.norvatro.work.parkingMonthlyCard.model.CancelOrBackRequest
import com.belberio.norvatro.work.parkingMonthlyCard.model.HandleMonthlyRequest
import com.belberio.norvatro.work.parkingMonthlyCard.model.MonthlyCardDetailItem
import com.belberio.norvatro.work.parkingMonthlyCard.model.MonthlyCardListItem
import com.belberio.norvatro.work.parkingMonthlyCard.model.MonthlyCardStatusResponse
import com.belberio.norvatro.work.parkingMonthlyCard.model.MonthlyCardTabItem
import com.belberio.norvatro.work.parkingMonthlyCard.model.RetryOpenCardRequest
import com.belberio.norvatro.work.parkingSpace.model.ParkingSpaceCountBean
import com.belberio.norvatro.work.arrearsPushHelper.model.CustomerListModel
import com.belberio.norvatro.work.parkingSpace.model.ParkingSpaceCustomRequest
import com.belberio.norvatro.work.parkingSpace.model.ParkingSpaceListBean
import com.belberio.norvatro.work.parkingSpace.model.ParkingSpaceRequest
import com.belberio.norvatro.work.tempCharge.model.BillCountRequest
import com.belberio.norvatro.work.tempCharge.model.BillDetailRequest
import com.belberio.norvatro.work.tempCharge.model.BillDetailResponse
import com.belberio.norvatro.work.tempCharge.model.DepositChargeItemListResponse
import com.belberio.norvatro.work.tempCharge.model.SupportTempPayResponse
import com.belberio.norvatro.work.tempCharge.model.TempBillListResponse
import com.belberio.norvatro.work.tempCharge.model.TempChargeItemListResponse
import com.belberio.norvatro.work.tempCharge.model.TempChargeSubmitRequest
import com.belberio.norvatro.work.tempCharge.model.TempChargeSubmitResponse
import com.belberio.norvatro.work.tempCharge.model.VirtualAsset
import com.belberio.norvatro.work.tempCharge.model.VirtualAssetRequest
import com.belberio.norvatro.work.tempCharge.model.VisualAssetsResponse
import com.belberio.lib.common.bean.monthlycard.MonthlyCardParkingSpaceItem
import com.belberio.lib.common.page.card.model.LeftRightTextModel
import com.belberio.lib.network.MultiPage
import com.belberio.lib.network.NetworkCentral
import com.belberio.lib.network.ResponseResult
import com.belberio.lib.page.model.PageModel

import java.util.HashMap

import kotlinx.coroutines.flow.Flow

import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query
import retrofit2.http.QueryMap

/**
 * 收费模块服务接口
 */
interface ChargeApiService {

    /**
     * 获取月卡车位选项
     * @param parkId 车场ID
     * @param productId 商品条目ID
     * @return 车位列表
     */
    @GET("/joy_customer/monthCard/getParkSpace")
    fun getParkSpaces(
        @Query("parkId") parkId: String?,
        @Query("productId") productId: String?
    ): Flow<ResponseResult<List<MonthlyCardParkingSpaceItem>>>

    //获取设备工单记录
    @POST("/joy_iot/equipment_log/workOrderTimePage")
    suspend fun listWorkOrders(@Body request: DevicePlanTaskRequest): ResponseResult<MultiPage<WorkOrderItem>>

    /**
     * 获取设备Tab列表（一级分类）
     * @param communityId 小区ID
     * @return Tab列表
     */
    @GET("/joy_iot/equipment-category/tree-list/first-level")
    fun listEquipmentTabs(
        @Query("communityId") communityId: String
    ): Flow<ResponseResult<List<EquipmentTabItem>>>

    /**
     * 设备列表（分页）
     * @param body 请求体
     * @return 设备列表
     */
    @POST("/joy_iot/equipment/employee/page")
    fun listEquipments(
        @Body body: HashMap<String, Any>
    ): Flow<ResponseResult<MultiPage<EquipmentListItem>>>

    /**
     * 获取设备详情
     * @param id 设备ID
     * @return 设备详情
     */
    @GET("/joy_iot/equipment/employee/detail")
    fun getEquipmentDetail(
        @Query("id") id: String
    ): Flow<ResponseResult<EquipmentDetailItem>>

    /**
     * 临时收费项目列表
     * @param communityId 小区ID
     * @return 收费项目列表响应
     */
    @GET("/charge/common/tempChargeItemList")
    fun listTempChargeItems(
        @Query("communityId") communityId: String?
    ): Flow<ResponseResult<TempChargeItemListResponse>>

    /**
     * 押金收费项目列表
     * @param communityId 小区ID
     * @return 押金收费项目列表响应
     */
    @GET("/charge/common/depositChargeItemList")
    fun listDepositChargeItems(
        @Query("communityId") communityId: String?
    ): Flow<ResponseResult<DepositChargeItemListResponse>>

    /**
     * 月卡审核详情
     * @param recordId 列表下发的recordId
     * @return 审核详情
     */
    @GET("/joy_customer/monthCard/employee/applyRecordDetail")
    fun getMonthlyCardApplyDetail(
        @Query("recordId") recordId: String?
    ): Flow<ResponseResult<MonthlyCardDetailItem>>

    /**
     * 员工处理月卡申请
     */
    @POST("/joy_customer/monthCard/employee/handle")
    suspend fun handleEmployeeMonthlyCard(@Body request: HandleMonthlyRequest): ResponseResult<String>

    /**
     * 缴费记录详情
     */
    @GET("/charge/v2/emp/charge/record/detail")
    fun getChargeRecordDetail(
        @QueryMap body: HashMap<String, Any>
    ): Flow<ResponseResult<PageModel<LeftRightTextModel>>>

    /**
     * 缴费查询-缴费记录列表接口
     */
    @POST("/charge/v2/emp/charge/record/page")
    fun listChargeRecords(
        @Body body: HashMap<String, Any>
    ): Flow<ResponseResult<PageModel<ChargeRecordListResponse>>>

    /**
     * 获取月卡模块Tab列表
     * @param communityId 小区ID
     * @return Tab列表
     */
    @GET("/joy_customer/monthCard/getOverviewStatus")
    fun getMonthlyCardTabs(
        @Query("communityId") communityId: String?
    ): Flow<ResponseResult<List<MonthlyCardTabItem>>>

    /**
     * 停车收费领取列表
     * @param body 查询参数
     * @return 分页响应
     */
    @GET("/joy_customer/monthCard/employee/page")
    fun listParkingCharges(
        @QueryMap body: HashMap<String, Any>
    ): Flow<ResponseResult<MultiPage<ParkingChargeListResponse>>>

    /**
     * 撤销或打回月卡审核
     * @param request 请求体
     * @return Boolean
     */
    @POST("/joy_customer/monthCard/employeeReview")
    fun reviewMonthlyCard(
        @Body request: CancelOrBackRequest
    ): Flow<ResponseResult<Boolean>>

    /**
     * Pages the parking charge share records into a MultiPage of ParkingOrderRecordListResponse.
     * The HashMap goes to Retrofit's body converter exactly as built, so its keys and value types
     * must match what the endpoint expects, and the compiler checks none of them. Its path prefix,
     * /charge/v2/emp/monthCard/chargeShare, is shared with submitParkingShare,
     * getParkingShareDetail, deleteParkingShare and countParkingShares. When changing this family
     * of calls, keep the prefix consistent across all five. Page fields such as the page number
     * have to be put in the map by the caller, because no parameter here adds them.
     */
    @POST("/charge/v2/emp/monthCard/chargeShare/page")
    fun listParkingShareRecords(
        @Body body: HashMap<String, Any>
    ): Flow<ResponseResult<MultiPage<ParkingOrderRecordListResponse>>>

    /**
     * 删除停车收费记录
     * @param request 请求体，包含billId
     * @return Boolean，表示是否删除成功
     */
    @POST("/charge/v2/emp/monthCard/chargeShare/delete")
    fun deleteParkingShare(
        @Body request: BillDetailRequest
    ): Flow<ResponseResult<Boolean>>

    /**
     * 获取账单详情
     * @param request 请求体，包含billId
     * @return 账单详情
     */
    @POST("/charge/norvatro/tempChargeShare/detail")
    fun getBillDetail(
        @Body request: BillDetailRequest
    ): Flow<ResponseResult<BillDetailResponse>>

    /**
     * 删除账单
     * @param request 请求体，包含billId
     * @return Boolean，表示是否删除成功
     */
    @POST("/charge/norvatro/tempChargeShare/delete")
    fun deleteBill(
        @Body request: BillDetailRequest
    ): Flow<ResponseResult<Boolean>>

    /**
     * 提交临时收费
     * @param body 请求体
     * @return 提交响应
     */
    @POST("/charge/norvatro/tempChargeShare")
    fun submitTempCharge(
        @Body body: TempChargeSubmitRequest
    ): Flow<ResponseResult<TempChargeSubmitResponse>>

    /**
     * 获取支持的临时收费支付方式
     * @param communityId 小区ID
     * @return 支持的支付方式
     */
    @GET("/charge/common/supportPay")
    fun getSupportedTempPay(
        @Query("communityId") communityId: String?
    ): Flow<ResponseResult<SupportTempPayResponse>>

    /**
     * 车位管理数量
     * @param communityId 小区ID
     * @return ParkingSpaceCountBean
     */
    @GET("/joy_customer/property_monthly_card/employee/count")
    fun getParkingSpaceCount(
        @Query("communityId") communityId: String
    ): Flow<ResponseResult<ParkingSpaceCountBean>>

    /**
     * 车位管理客户搜索
     * @param body 请求体
     * @return 分页响应
     */
    @POST("/joy_customer/property_monthly_card/employee/pageList")
    fun listParkingSpaces(
        @Body body: ParkingSpaceRequest
    ): Flow<ResponseResult<MultiPage<ParkingSpaceListBean>>>


    /**
     * 获取月卡列表
     * @param body 请求体
     * @return 分页响应
     */
    @POST("/joy_customer/monthCard/getParkingCardList")
    fun listMonthlyCards(
        @Body body: HashMap<String, Any>
    ): Flow<ResponseResult<MultiPage<MonthlyCardListItem>>>

    /**
     * 获取临时收费账单列表
     * @param body 请求体
     * @return 分页响应
     */
    @POST("/charge/norvatro/tempChargeShare/page")
    fun listTempBills(
        @Body body: HashMap<String, Any>
    ): Flow<ResponseResult<MultiPage<TempBillListResponse>>>

    /**
     * Submits a monthly card application from a loosely typed map that may hold null values;
     * whether those nulls are written out or dropped depends on the body converter. Because this
     * is a suspend method returning the result type directly, Retrofit throws HttpException on a
     * non-2xx response and IOException on a network failure, so callers must catch both. Unlike
     * the Flow methods, it needs a coroutine scope at the call site. It returns
     * ResponseResult<String>, as handleEmployeeMonthlyCard does, while handleMonthlyCardAction
     * returns ResponseResult<Boolean>.
     */
    @POST("/joy_customer/monthCard/employee/apply")
    suspend fun applyMonthlyCard(@Body body: HashMap<String, Any?>): ResponseResult<String>

    /**
     * 获取虚拟资产列表
     * @param communityId 小区ID
     * @return 虚拟资产列表
     */
    @GET("/charge/common/visualAssetList")
    fun listVisualAssets(
        @Query("communityId") communityId: String?
    ): Flow<ResponseResult<List<VisualAssetsResponse>>>

    /**
     * 获取排队月卡列表
     * @param communityId 小区ID
     * @return 排队月卡列表
     */
    @GET("/joy_customer/monthCard/queuePeoples")
    suspend fun getQueuePeoples(
        @Query("communityId") communityId: String?
    ): ResponseResult<MonthlyCardStatusResponse>

    /**
     * 处理月卡操作
     */
    @POST("/joy_customer/monthCard/handle")
    suspend fun handleMonthlyCardAction(
        @Body request: HandleMonthlyRequest
    ): ResponseResult<Boolean>

    /**
     * 重试开卡申请
    */
    @POST("/joy_customer/monthCard/retryOpenCard")
    fun retryOpenCard(
        @Body body: RetryOpenCardRequest
    ): Flow<ResponseResult<String>>

    /**
     * 获取月卡费用测算详情
     */
    @GET("/joy_customer/monthCard/employee/calculateFee")
    fun calculateMonthlyFee(
        @Query("communityId") communityId: String,
        @Query("monthId") monthId: String
    ): Flow<ResponseResult<ParkingFeeDetailResponse>>

    /**
     * 提交停车收费
     * @param body 请求体
     * @return 提交响应
     */
    @POST("/charge/v2/emp/monthCard/chargeShare")
    fun submitParkingShare(
        @Body body: ParkingShareRequest
    ): Flow<ResponseResult<TempChargeSubmitResponse>>

    /**
     * 获取月卡, 车位等客户信息
     * @param body 请求体
     * @return 客户信息列表
     */
    @POST("/joy_customer/property_monthly_card/employee/getCustomerInfoByCustomIds")
    fun listParkingSpaceCustomers(
        @Body body: ParkingSpaceCustomRequest
    ): Flow<ResponseResult<List<CustomerListModel>>>

    /**
     * 押金详情
     * @param body 查询参数
     * @return 详情
     */
    @GET("/charge/v2/deposit/detail")
    fun getDepositDetail(
        @QueryMap body: HashMap<String, Any>
    ): Flow<ResponseResult<PageModel<Any>>>

    /**
     * 停车收费详情
     * @param body 请求体
     * @return 详情
     */
    @POST("/charge/v2/emp/monthCard/chargeShare/detail")
    fun getParkingShareDetail(
        @Body body: HashMap<String, Any>
    ): Flow<ResponseResult<PageModel<Any>>>

    /**
     * 操作记录页面
     * @param body 请求体
     * @return 操作记录列表
     */
    @POST("/joy_iot/equipment_log/operateLogPageByLastId")
    suspend fun listOperateLogs(
        @Body body: DeviceLogPageRequest
    ): ResponseResult<List<OperateLog>>

    /**
     * 计划任务页面
     * @param body 请求体
     * @return 分页响应
     */
    @POST("/joy_iot/equipment_log/planJobTimePage")
    suspend fun listPlanTasks(
        @Body body: DevicePlanTaskRequest
    ): ResponseResult<MultiPage<PlanTaskItem>>

    /**
     * 提交押金退款申请
     */
    @POST("/charge/v2/deposit/apply/refund")
    fun applyDepositRefund(
        @Body request: DepositRefundApplyRequest
    ): Flow<ResponseResult<DepositRefundApplyResponse>>

    /**
     * 查询押金退款可申请银行卡列表
     */
    @GET("/charge/v2/deposit/refund/bankCard/list")
    fun listRefundBankCards(
        @Query("communityId") communityId: String?,
        @Query("assetId") assetId: String,
        @Query("assetType") assetType: Int?,
    ): Flow<ResponseResult<List<BankCardResponse>>>

    /**
     * 停车收费统计接口
     * 根据小区ID获取停车收费统计数量
     */
    @GET("/charge/v2/emp/monthCard/chargeShare/stat")
    fun countParkingShares(
        @Query("communityId") communityId: String
    ): Flow<ResponseResult<Int>>
    /**
    * 账单状态统计接口
    */
    @POST("/charge/norvatro/tempChargeShare/stat")
    fun countTempBills(@Body body: BillCountRequest): Flow<ResponseResult<Int>>


    /**
     * Keeps a single service implementation for the whole process. Kotlin's lazy defaults to
     * synchronized mode, so concurrent first calls to getInstance still create only one
     * implementation, and every later call reuses it. If creation throws, the exception reaches
     * the caller. No value is stored in that case, so the next getInstance call tries to create it
     * again.
     */
    companion object {
        // Runs only on the first read of instance. The service is therefore built from whatever
        // NetworkCentral.get() returns at that moment, including its base URL and client setup.
        // Changes made to NetworkCentral afterwards don't rebuild this service, so any setup it
        // needs must be done before the first getInstance call.
        private val instance: Lazy<ChargeApiService> = lazy {
            NetworkCentral.get().createService(ChargeApiService::class.java)
        }

        // Reading instance.value triggers the one-time creation on first use and then returns the
        // cached object.
        fun getInstance(): ChargeApiService = instance.value
    }

    /**
     * 分页查询虚拟资产
     */
    @POST("/charge/norvatro/tempChargeShare/virtualAsset/page")
    fun listVirtualAssets(@Body body: VirtualAssetRequest): Flow<ResponseResult<MultiPage<VirtualAsset>>>

}
