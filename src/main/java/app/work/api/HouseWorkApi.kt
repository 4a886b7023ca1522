/*
 * Declares the HTTP endpoints the work app calls for house and parking archives, residents, house
 * notes, buildings, communities, hospital departments and arrears reminders. The companion builds
 * one implementation, so callers go through HouseWorkApi.api rather than constructing their own.
 * Methods come in two styles: suspend functions that return a ResponseResult once the response
 * arrives, and Flow-returning functions that depend on a call adapter configured when
 * NetworkCentral builds the service. Paged results come wrapped in PageBean, MultiPage, PageInfo
 * or PageMultiType depending on the endpoint, so page handling is not interchangeable between
 * methods. The interface keeps no state of its own and requires no call order.
 */
package app.work.api

import com.belberio.norvatro.work.arrearsPushHelper.model.ArrearsPushListModel
import com.belberio.norvatro.work.assets.api.bean.request.SearchParkListRequest
import com.belberio.norvatro.work.assets.select.model.UnitModel
import com.belberio.norvatro.work.houseFiles.adpater.AreaInfoResponse
import com.belberio.norvatro.work.houseFiles.api.bean.BindDeptRequest
import com.belberio.norvatro.work.houseFiles.api.bean.BunkHouseInfo
import com.belberio.norvatro.work.houseFiles.api.bean.CommunityBuildingItem
import com.belberio.norvatro.work.houseFiles.api.bean.CustomerBySearchResponse
import com.belberio.norvatro.work.houseFiles.api.bean.CustomerDetail
import com.belberio.norvatro.work.houseFiles.api.bean.CustomerDetailByHouse
import com.belberio.norvatro.work.houseFiles.api.bean.DepartmentItemResponse
import com.belberio.norvatro.work.houseFiles.api.bean.HouseArchivesDetail
import com.belberio.norvatro.work.houseFiles.api.bean.HouseArchivesItem
import com.belberio.norvatro.work.houseFiles.api.bean.HouseArchivesNotes
import com.belberio.norvatro.work.houseFiles.api.bean.HouseBySearchResponse
import com.belberio.norvatro.work.houseFiles.api.bean.HouseCustomRequest
import com.belberio.norvatro.work.houseFiles.api.bean.HouseCustomUpdateRequest
import com.belberio.norvatro.work.houseFiles.api.bean.HouseCustomerCheckRequest
import com.belberio.norvatro.work.houseFiles.api.bean.HouseNetHolderRequest
import com.belberio.norvatro.work.houseFiles.api.bean.HouseNetHolderResponse
import com.belberio.norvatro.work.houseFiles.api.bean.HouseNote
import com.belberio.norvatro.work.houseFiles.api.bean.NoteAddRequest
import com.belberio.norvatro.work.houseFiles.api.bean.ParkListItemResponse
import com.belberio.norvatro.work.houseFiles.api.bean.ParkingBySearchRequest
import com.belberio.norvatro.work.houseFiles.api.bean.ParkingBySearchResponse
import com.belberio.norvatro.work.houseFiles.api.bean.ParkingCustomRequest
import com.belberio.norvatro.work.houseFiles.api.bean.ParkingCustomerRequest
import com.belberio.norvatro.work.houseFiles.api.bean.ParkingCustomerResponse
import com.belberio.norvatro.work.houseFiles.api.bean.ParkingDetailRequest
import com.belberio.norvatro.work.houseFiles.api.bean.ParkingDetailResponse
import com.belberio.norvatro.work.houseFiles.archives.ParkingArchivesModel
import com.belberio.norvatro.work.search.EnterpriseSearchItem
import com.belberio.norvatro.work.tempCharge.model.BillDetailRequest
import com.belberio.lib.common.bean.CustomerBean
import com.belberio.lib.common.bean.PageBean
import com.belberio.lib.common.bean.PageInfo
import com.belberio.lib.common.page.PageMultiType
import com.belberio.lib.common.service.bean.Community
import com.belberio.lib.common.service.bean.DocumentType
import com.belberio.lib.common.service.bean.PermissionGroup
import com.belberio.lib.network.MultiPage
import com.belberio.lib.network.ResponseResult
import com.belberio.lib.network.NetworkCentral

import kotlinx.coroutines.flow.Flow

import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Headers
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Query
import retrofit2.http.QueryMap

interface HouseWorkApi {
    /**
     * The service is built once, when the companion is first touched, through
     * NetworkCentral.get(). Every call site shares this single instance.
     */
    companion object ApiHolder {
        /**
         * The initializer is eager, so if NetworkCentral.get() or createService throws, the
         * failure surfaces at the first access of ApiHolder and not at a later call.
         */
        val api: HouseWorkApi =
            NetworkCentral.get().createService(HouseWorkApi::class.java)
    }

    /**
     * Sends all filters and paging as a JSON body built from the map, and the result is a
     * MultiPage. The older GET list below instead takes typed query arguments and returns a
     * PageBean. There, a buildingIds list of "a" and "b" is sent as
     * buildingIdsStr=a&buildingIdsStr=b, and a null list omits the parameter.
     */
    @POST("/joy_app_business/house/archives/list/v2")
    fun pageHouseArchives(@Body body: HashMap<String, Any>): Flow<ResponseResult<MultiPage<HouseArchivesItem>>>

    /**
     * 房屋档案列表
     */
    @GET("/joy_app_business/house/archives/list")
    suspend fun houseArchivesList(
        @Query("communityId") communityId: String,
        @Query("buildingIdsStr") buildingIds: List<String>? = null,
        @Query("houseData") houseData: String? = null,
        @Query("houseType") houseType: Int? = null,
        @Query("pageNum") pageNum: Int,
        @Query("pageSize") pageSize: Int = 10,
    ): ResponseResult<PageBean<HouseArchivesItem>>

    /**
     * Looks up one house by id through a query parameter. The result feeds the detail screen
     * types, while the resident lists below are fetched separately by custHouseId or houseId.
     */
    @GET("/joy_community/house/detail")
    @Headers("Content-Type: application/json")
    suspend fun getHouseDetail(@Query("houseId") houseId: String): ResponseResult<HouseArchivesDetail>

    /**
     * 房屋住户及租客详情
     */
    @GET("/joy_customer/customersHouse/selectInfoById")
    @Headers("Content-Type: application/json")
    suspend fun getCustomerHouseInfo(@Query("custHouseId") custHouseId: String): ResponseResult<CustomerDetailByHouse>

    /**
     * 房屋住户或租客信息
     */
    @GET("/joy_customer/customersHouse/selectCustHouseInfoById")
    @Headers("Content-Type: application/json")
    suspend fun getCustomerHouseDetail(@Query("custHouseId") custHouseId: String): ResponseResult<CustomerDetail>


    /**
     * 查询房屋住户及租客信息列表
     */
    @GET("/joy_customer/customersHouse/selectInfoList")
    @Headers("Content-Type: application/json")
    suspend fun houseArchivesUsers(
        @Query("communityId") communityId: String, @Query("houseId") houseId: String,
        @Query("pageNum") pageNum: Int? = null,
        @Query("pageSize") pageSize: Int? = null,
        @Query("sortName") sortName: String? = null,
        @Query("sortType") sortType: String? = null,
        @Query("searchValue") searchValue: String? = null
    ): ResponseResult<PageBean<CustomerBean>>

    /**
     * 住户搜索
     *
     * @param communityId 园区id
     * @param searchKey 搜索关键字
     * @param pageNum 页码
     * @param pageSize 分页大小
     */
    @GET("/joy_customer/customersHouse/customer/search4HouseArchives")
    @Headers("Content-Type: application/json")
    fun searchCustomersForArchives(
        @Query("communityId") communityId: String,
        @Query("searchKey") searchKey: String,
        @Query("pageNum") pageNum: Int,
        @Query("pageSize") pageSize: Int
    ): Flow<ResponseResult<MultiPage<CustomerBySearchResponse>>>

    /**
     * 房屋搜索
     *
     * @param communityId 园区id
     * @param searchKey 搜索关键字
     * @param pageNum 页码
     * @param pageSize 分页大小
     */
    @GET("/joy_community/house/search4EmpApp/page")
    @Headers("Content-Type: application/json")
    fun searchHouses(
        @Query("communityId") communityId: String,
        @Query("searchKey") searchKey: String,
        @Query("pageNum") pageNum: Int,
        @Query("pageSize") pageSize: Int
    ): Flow<ResponseResult<MultiPage<HouseBySearchResponse>>>

    /**
     * 企业客户搜索
     *
     * @param keyword 搜索关键字
     * @param pageSize 分页大小
     * @param pageNum 页码
     */
    @GET("/joy_customer/customers/customer/app/company/fuzzy")
    @Headers("Content-Type: application/json")
    fun searchEnterpriseCompanies(
        @Query("keyword") keyword: String,
        @Query("pageSize") pageSize: Int?,
        @Query("pageNum") pageNum: Int?,
    ): Flow<ResponseResult<PageMultiType<EnterpriseSearchItem>>>

    /**
     * 车位基础信息
     */
    @Headers("Content-Type: application/json")
    @POST("/joy_customer/parkingPlace/employee/detail")
    fun getParkingDetail(@Body request: ParkingDetailRequest): Flow<ResponseResult<ParkingDetailResponse>>

    /**
     * 车位搜索
     */
    @Headers("Content-Type: application/json")
    @POST("/joy_customer/parkingPlace/employee/page/place-no")
    fun searchParkingPlaceNos(@Body request: ParkingBySearchRequest): Flow<ResponseResult<MultiPage<ParkingBySearchResponse>>>

    /**
     * 添加车位住户关系
     */
    @POST("/joy_customer/customers/app/customer/parkingPlace")
    suspend fun addParkingCustomer(@Body request: ParkingCustomRequest): ResponseResult<String>

    /**
     * 车位住户搜索
     *
     * @param communityId 园区id
     * @param searchKey 搜索关键词
     * @param pageNum 页码
     * @param pageSize 分页大小
     */
    @GET("/joy_customer/customersHouse/customer/search4ParkingPlaceArchives")
    @Headers("Content-Type: application/json")
    fun searchCustomersForParking(
        @Query("communityId") communityId: String,
        @Query("searchKey") searchKey: String,
        @Query("pageNum") pageNum: Int,
        @Query("pageSize") pageSize: Int
    ): Flow<ResponseResult<MultiPage<CustomerBySearchResponse>>>

    /**
     * 车位档案搜索
     */
    @POST("/joy_customer/parkingPlace/employee/page")
    fun pageParkingEmployees(@Body body: HashMap<String, Any>): Flow<ResponseResult<MultiPage<ParkingArchivesModel>>>


    /**
     * Answers with a Boolean for the phone held in the request. It sits beside addCustomer and
     * updateCustomer, which take full customer payloads.
     */
    @POST("/joy_customer/customers/customer/check/phone")
    @Headers("Content-Type: application/json")
    suspend fun checkCustomerPhone(@Body body: HouseCustomerCheckRequest): ResponseResult<Boolean>

    /**
     * Uses the same path as updateCustomer but with POST and a HouseCustomRequest body. The verb
     * decides whether the server treats the call as a create or an update, and the String result
     * is whatever the server returns for the new record.
     */
    @POST("/joy_customer/customers/app/customer")
    @Headers("Content-Type: application/json")
    suspend fun addCustomer(@Body body: HouseCustomRequest): ResponseResult<String>

    /**
     * Uses PUT on the same path as addCustomer, with HouseCustomUpdateRequest as the body.
     * Swapping the verb or the body type between these two would target the other operation.
     */
    @PUT("/joy_customer/customers/app/customer")
    @Headers("Content-Type: application/json")
    suspend fun updateCustomer(@Body body: HouseCustomUpdateRequest): ResponseResult<String>

    /**
     * Changes the house administrator with a POST and returns the resulting holder as a
     * HouseNetHolderResponse. That is the same response type the parking-place lookup below uses.
     */
    @POST("/joy_customer/Mesh/house/administrator")
    @Headers("Content-Type: application/json")
    suspend fun updateHouseAdministrator(@Body body: HouseNetHolderRequest): ResponseResult<HouseNetHolderResponse>

    /**
     * Reads the administrator of one parking place by parkingPlaceId as a Flow, while the house
     * variant above is a suspend POST. Callers therefore collect this one instead of awaiting it.
     */
    @GET("/joy_customer/Mesh/parking-place/administrator")
    @Headers("Content-Type: application/json")
    fun getParkingAdministrator(@Query("parkingPlaceId") parkingPlaceId:String): Flow<ResponseResult<HouseNetHolderResponse>>

    /**
     * Returns the note collection for a house. One note's full content is fetched separately by
     * noteId through getHouseNoteDetail.
     */
    @GET("/joy_community/house/note")
    @Headers("Content-Type: application/json")
    suspend fun getHouseNotes(@Query("houseId") houseId: String): ResponseResult<HouseArchivesNotes>

    /**
     * Fetches a single note by its own noteId, not by houseId.
     */
    @GET("/joy_community/house/note/detail")
    @Headers("Content-Type: application/json")
    suspend fun getHouseNoteDetail(@Query("noteId") noteId: String): ResponseResult<HouseNote>

    /**
     * Uses POST on the note path and returns a String. The body type is the same NoteAddRequest
     * that the PUT variant below sends.
     */
    @Headers("Content-Type: application/json")
    @POST("/joy_community/house/note")
    suspend fun createHouseNote(@Body body: NoteAddRequest): ResponseResult<String>

    /**
     * Uses the same path and body as createHouseNote, but with PUT. The result is typed as Any, so
     * callers can only test success on the ResponseResult and cannot read a typed payload.
     */
    @Headers("Content-Type: application/json")
    @PUT("/joy_community/house/note")
    suspend fun addHouseNote(@Body body: NoteAddRequest): ResponseResult<Any>


    /**
     * Shares its path with listBuildingsPaged. This version sends only communityId and suspends.
     * The other takes an arbitrary parameter map and returns a Flow of the same list type.
     */
    @GET("/joy_community/position/building/list")
    @Headers("Content-Type: application/json")
    suspend fun listBuildings(@Query("communityId") communityId: String): ResponseResult<List<CommunityBuildingItem>>

    /**
     * Returns a plain list for the given houseId, with no paging arguments, so the whole set
     * arrives in one response.
     */
    @GET("/joy_community/house/store/fromHouse/list")
    suspend fun listBunkHouses(@Query("houseId") houseId: String): ResponseResult<List<BunkHouseInfo>>

    /**
     * Takes no arguments, so this POST carries neither query parameters nor a body. The Boolean is
     * the whole answer.
     */
    @POST("/joy_customer/customers/customer/company/opened")
    fun isCompanyOpened(): Flow<ResponseResult<Boolean>>

    /**
     * 获取楼栋列表
     */
    @GET("/joy_community/position/building/list")
    @Headers("Content-Type: application/json")
    fun listBuildingsPaged(@QueryMap params: HashMap<String, Any>): Flow<ResponseResult<List<CommunityBuildingItem>>>

    /**
     * 分页获取单元地址
     */
    @POST("/joy_community/position/pageUnitAddress")
    fun pageUnitAddresses(@Body body: HashMap<String, Any>): Flow<ResponseResult<MultiPage<UnitModel>>>

    /**
     * Shares its path with getHospDeptList. Here communityId may be null, which drops it from the
     * URL, and name is required. In getHospDeptList it is the other way round. Both default state
     * to "1".
     */
    @GET("/joy_community/hospDept/list")
    @Headers("Content-Type: application/json")
    fun getDeptList(
        @Query("communityId") communityId: String?,
        @Query("name") name: String,
        @Query("state") state: String = "1"
    ): Flow<ResponseResult<List<DepartmentItemResponse>>>

    /**
     * 分页查询园区列表
     */
    @GET("joy_community/community/page")
    @Headers("Cache-Control: max-stale=604800") // 允许使用最多一周的过期缓存。
    suspend fun communityList(
        @Query("communityStatus") communityStatus: Int = 1,
        @Query("communityName") communityName: String? = null,
        @Query("menuCode") menuCode: String? = null,
        @Query("pageNum") pageNum: Int = 1,
        @Query("pageSize") pageSize: Int = 10,
    ): ResponseResult<PageInfo<Community>>

    /**
     * 加载园区列表
     */
    @GET("joy_community/community/page")
    fun pageCommunityList(@QueryMap params: HashMap<String, Any>): Flow<ResponseResult<PageInfo<Community>>>

    /**
     * 加载类型字典
     */
    @GET("/joy_customer/customersHouse/searchDictionary")
    @Headers("Content-Type: application/json")
    suspend fun fetchDocumentTypes(): ResponseResult<List<DocumentType>>


    /**
     * The type parameter defaults to 1, but passing null explicitly omits type from the request
     * instead of sending the default.
     */
    @Headers("Content-Type: application/json")
    @GET("/usercenter/permission/resource/tree")
    suspend fun permission(@Query("type") type: Int? = 1): ResponseResult<List<PermissionGroup>>

    /**
     * Unlike most paths here, this path and the community paging paths have no leading slash, so
     * they resolve against the base URL's own path. For a base URL ending in "gw/", the path
     * becomes gw/joy_community/community/list, whereas leading-slash paths replace the base path
     * at the host root. The pageNum and pageSize defaults are still sent, yet the result is typed
     * as a plain List, not a page wrapper.
     */
    @GET("joy_community/community/list")
    suspend fun communityAll(
        @Query("communityStatus") communityStatus: Int = 1,
        @Query("pageNum") pageNum: Int = 1,
        @Query("pageSize") pageSize: Int = 10,
    ): ResponseResult<List<Community>>

    /**
     * Sends communityId as communityMsId and houseId as houseMsId. This is the Flow form of the
     * same request that fetchArrearsPushList below makes as a suspend call.
     */
    @GET("/charge/joywork/prestore/remind/housePaymentSituationV2")
    fun getArrearsPushList(@Query("communityMsId") communityId: String, @Query("houseMsId") houseId: String): Flow<ResponseResult<ArrearsPushListModel>>

    /**
     * Sends the same request and parameter names as getArrearsPushList. Choose this form from a
     * coroutine that wants the ResponseResult directly instead of collecting a Flow.
     */
    @GET("/charge/joywork/prestore/remind/housePaymentSituationV2")
    suspend fun fetchArrearsPushList(@Query("communityMsId") communityId: String, @Query("houseMsId") houseId: String): ResponseResult<ArrearsPushListModel>

    /**
     * Looks up area information for one house by houseId as a single suspend call.
     */
    @GET("/joy_community/house/getAreaInfoByHouseId")
    suspend fun fetchAreaInfo(@Query("houseId") houseId: String): ResponseResult<AreaInfoResponse>

    /**
     * 绑定科室
     */
    @POST("/joy_customer/customers/hospital/dept/batch")
    @Headers("Content-Type: application/json")
    fun bindHospitalDepts(@Body body: BindDeptRequest): Flow<ResponseResult<String>>

    /**
     * 删除科室
     */
    @POST("/joy_customer/customers/hospital/dept/delete")
    @Headers("Content-Type: application/json")
    fun deleteHospitalDept(@Body body: BillDetailRequest): Flow<ResponseResult<String>>

    /**
     * 虚拟园区列表
     */
    @GET("/charge/v2/common/listVirtualCommunity")
    fun listVirtualCommunities(@QueryMap params: HashMap<String, Any>): Flow<ResponseResult<PageInfo<Community>>>

    /**
     * 获取科室列表
     */
    @GET("/joy_community/hospDept/list")
    @Headers("Content-Type: application/json")
    suspend fun getHospDeptList(@Query("communityId") communityId: String,
                                @Query("state") state: String = "1",
                                @Query("name") name: String? = null): ResponseResult<List<DepartmentItemResponse>>

    /**
     * 查询车位下的客户列表
     */
    @POST("/joy_customer/parkingPlace/employee/page/customers")
    @Headers("Content-Type: application/json")
    fun listParkingCustomers(@Body request: ParkingCustomerRequest): Flow<ResponseResult<MultiPage<ParkingCustomerResponse>>>

    /**
     * Posts the search request and receives an unpaged List. Unlike the MultiPage parking searches
     * above, no page number is read back from the response.
     */
    @POST("/joy_customer/parkingLot/list")
    @Headers("Content-Type: application/json")
    fun listParkingLots(@Body request: SearchParkListRequest): Flow<ResponseResult<List<ParkListItemResponse>>>
}
