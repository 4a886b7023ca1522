/*
 * Declares the Retrofit endpoints for arrears reminders, prestore (deposit) calculation and
 * sharing, customer and asset lists, and reminder records. One service instance is built from
 * NetworkCentral when the companion object initialises, and callers reach it through instance. One
 * endpoint is a suspend function that returns ResponseResult directly, and every other one returns
 * a Flow of ResponseResult that callers collect. Requests mix typed bodies, HashMap bodies and
 * query maps. Every path begins with "/", which Retrofit resolves against the host root of the
 * base URL rather than appending it to the base URL's path.
 */
package arrears

import com.belberio.norvatro.work.arrearsPushHelper.model.AddRecordRequest
import com.belberio.norvatro.work.arrearsPushHelper.model.ArrearsChargeTypeRequest
import com.belberio.norvatro.work.arrearsPushHelper.model.ArrearsChargeTypeResponse
import com.belberio.norvatro.work.arrearsPushHelper.model.ArrearsDetailModel
import com.belberio.norvatro.work.arrearsPushHelper.model.ArrearsHouseInfoModel
import com.belberio.norvatro.work.arrearsPushHelper.model.ArrearsListModel
import com.belberio.norvatro.work.arrearsPushHelper.model.ArrearsListPage
import com.belberio.norvatro.work.arrearsPushHelper.model.ArrearsListRequest
import com.belberio.norvatro.work.arrearsPushHelper.model.CalculatePointsByBillRequest
import com.belberio.norvatro.work.arrearsPushHelper.model.CalculatePointsByBillResponse
import com.belberio.norvatro.work.arrearsPushHelper.model.CustomerListModel
import com.belberio.norvatro.work.arrearsPushHelper.model.DepositCalculateRequest
import com.belberio.norvatro.work.arrearsPushHelper.model.DepositCalculateResponse
import com.belberio.norvatro.work.arrearsPushHelper.model.PayResultModel
import com.belberio.norvatro.work.arrearsPushHelper.model.PrestoreModelV2
import com.belberio.norvatro.work.arrearsPushHelper.model.QRCodeModel
import com.belberio.norvatro.work.arrearsPushHelper.model.ReceiptShareModel
import com.belberio.norvatro.work.arrearsPushHelper.model.RequestPrestoreShare
import com.belberio.norvatro.work.arrearsPushHelper.model.RequestPrestoreV2
import com.belberio.lib.common.bean.PageBean
import com.belberio.lib.network.NetworkCentral
import com.belberio.lib.network.ResponseResult
import com.belberio.lib.page.model.PageModel
import kotlinx.coroutines.flow.Flow
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query
import retrofit2.http.QueryMap

interface ArrearsApi {
    companion object {

        /**
         * The getter reads api on each access. Because api is assigned while the companion
         * initialises, which happens before any getter can run, callers always receive the same
         * built service.
         */
        val instance: ArrearsApi
            get() = api

        /**
         * Created once, eagerly, the first time the companion is touched. A failure inside
         * createService would surface as an initialisation error at that first access. The Flow
         * return types above work only through the call adapters this service was configured with.
         */
        private val api = NetworkCentral.get().createService(ArrearsApi::class.java)
    }

    /**
     * 根据应收账单计算预存点数
     */
    @POST("/charge/point/calPreStorePointsByReceivableBill")
    suspend fun calculatePreStorePoints(
        @Body request: CalculatePointsByBillRequest
    ): ResponseResult<CalculatePointsByBillResponse>

    /**
     * 单个房屋缴费信息查询
     */
    @GET("/charge/norvatro/prestore/remind/housePaymentInfo")
    fun fetchHousePaymentInfo(
        @Query("communityId") communityId: String?,
        @Query("communityMsId") communityMsId: String?,
        @Query("houseId") houseId: String?,
        @Query("houseMsId") houseMsId: String?,
        @Query("assetType") assetType: Int?,
        @Query("chargeObjectType") type: String
    ): Flow<ResponseResult<ArrearsDetailModel>>

    /**
     * 欠费催缴--客户资产列表
     */
    @GET("/charge/v2/emp/remind/customerAssetList")
    fun fetchCustomerAssetList(@QueryMap map: HashMap<String, Any>): Flow<ResponseResult<ArrearsListPage<ArrearsListModel>>>

    /**
     * 新增催缴记录
     */
    @POST("/charge/arrears_remind/add")
    fun addRecord(@Body request: AddRecordRequest): Flow<ResponseResult<Boolean>>

    /**
     * 欠费催缴--资产列表
     */
    @POST("/charge/v2/emp/remind/assetList")
    fun fetchAssetList(@Body map: HashMap<String, Any>): Flow<ResponseResult<PageModel<Any>>>


    /**
     * 催缴记录单个房屋查询
     */
    @GET("/charge/arrears_remind/house_page")
    fun fetchHousePage(
        @Query("communityId") communityId: String,
        @Query("houseId") houseId: String,
        @Query("assetType") assetType: Int?,
        @Query("isNowQuarter") isNowQuarter: Boolean,
        @Query("pageNum") pageNum: Int,
        @Query("pageSize") pageSize: Int,
    ): Flow<ResponseResult<PageBean<ArrearsHouseInfoModel>>>






    /**
     * 预存分享配置
     */
    @POST("/charge/v2/emp/remind/preStore/sharePreStoreConfig")
    fun sharePrestoreConfig(@Body request: RequestPrestoreShare): Flow<ResponseResult<QRCodeModel>>

    /**
     * 欠费催缴--客户列表
     */
    @POST("/charge/norvatro/arrears/customerList")
    fun fetchCustomerList(@Body map: HashMap<String, Any>): Flow<ResponseResult<PageModel<Any>>>

    /**
     * 预存分享--根据id取支付结果
     */
    @GET("/charge/norvatro/prestore/remind/sharePrestorePayResult")
    fun fetchSharePrestorePayResult(@Query("id") id: String?): Flow<ResponseResult<PayResultModel>>

    /**
     * 账单--欠费提醒分享
     */
    @POST("/charge/norvatro/period/asset/arrears/remindShare")
    fun remindShare(@Body map: HashMap<String, Any>): Flow<ResponseResult<ReceiptShareModel>>

    /**
     * 欠费计算预存
     */
    @POST("/charge/prestore/calculatePoints")
    fun calculateDeposit(
        @Body request: DepositCalculateRequest
    ): Flow<ResponseResult<DepositCalculateResponse>>

    /**
     * 欠费客户
     */
    @POST("/joy_customer/customers/getCustomerListByAsset")
    fun fetchCustomersByAsset(
        @Body request: ArrearsListRequest
    ): Flow<ResponseResult<List<CustomerListModel>>>

    /**
     * 欠费项
     */
    @POST("/charge/norvatro/period/asset/arrearsItemList")
    fun fetchArrearsItemList(
        @Body map: HashMap<String, Any>
    ): Flow<ResponseResult<PageModel<Any>>>

    /**
     * 欠费单品类
     */
    @POST("/charge/norvatro/period/asset/common/info")
    fun fetchChargeTypeInfo(
        @Body request: ArrearsChargeTypeRequest
    ): Flow<ResponseResult<ArrearsChargeTypeResponse>>

    /**
     * 预存管理
     */
    @POST("/charge/v2/emp/remind/preStore/pageList")
    fun fetchPrestoreList(
        @Body request: RequestPrestoreV2
    ): Flow<ResponseResult<PrestoreModelV2>>


}
