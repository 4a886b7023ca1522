/*
 * Declares the work-order module's HTTP endpoints as a Retrofit service, where each suspend method
 * maps to one request and its result comes back wrapped in ResponseResult. Arguments become URL
 * parameters through @Query or a serialized body through @Body. The companion builds one
 * implementation through NetworkCentral, and every accessor hands out that same object, so this is
 * the only state the file holds. Methods must be called from a coroutine. Paths that begin with
 * "/" resolve against the host root, while the others resolve relative to the base URL that
 * NetworkCentral configures.
 */
package com.belberio.norvatro.task.api

import com.belberio.norvatro.task.api.bean.BuildingInfoItem
import com.belberio.norvatro.task.api.bean.ContractInfo
import com.belberio.norvatro.task.api.bean.EmployeeInfoItem
import com.belberio.norvatro.task.api.bean.HostDeptRequest
import com.belberio.norvatro.task.api.bean.HouseInfoItem
import com.belberio.norvatro.task.api.bean.ParkingInfoItem
import com.belberio.norvatro.task.api.bean.ParkingListRequest
import com.belberio.norvatro.task.api.bean.PositionTypeBean
import com.belberio.norvatro.task.api.bean.SelectEmployeeRequest
import com.belberio.norvatro.task.api.bean.SelectHouseInfoRequest
import com.belberio.norvatro.task.api.bean.SelectParkingRequest
import com.belberio.norvatro.task.bean.AcceptTransferRequest
import com.belberio.norvatro.task.bean.AmountRequest
import com.belberio.norvatro.task.bean.ApproveRequest
import com.belberio.norvatro.task.bean.AuditRequest
import com.belberio.norvatro.task.bean.CancelSuspendRequest
import com.belberio.norvatro.task.bean.CancelTransferRequest
import com.belberio.norvatro.task.bean.CloseRequest
import com.belberio.norvatro.task.bean.CompleteRequest
import com.belberio.norvatro.task.bean.CreateWorkOrderComment
import com.belberio.norvatro.task.bean.CreateWorkOrderSuccessResponse
import com.belberio.norvatro.task.bean.DeviceTypeSearchBean
import com.belberio.norvatro.task.bean.DispatchRequest
import com.belberio.norvatro.task.bean.FormHandleRequest
import com.belberio.norvatro.task.bean.ModifyServiceTimeRequest
import com.belberio.norvatro.task.bean.NightSettings
import com.belberio.norvatro.task.bean.OfficeReportRequest
import com.belberio.norvatro.task.bean.ProblemTypeBean
import com.belberio.norvatro.task.bean.SpaceInfoBean
import com.belberio.norvatro.task.bean.SuspendRequest
import com.belberio.norvatro.task.bean.SystemClassifyBean
import com.belberio.norvatro.task.bean.TakeRequest
import com.belberio.norvatro.task.bean.TransferRequest
import com.belberio.norvatro.task.bean.VisitAuditRequest
import com.belberio.norvatro.task.bean.WorkOrderChargeDetail
import com.belberio.norvatro.task.bean.WorkOrderClassify
import com.belberio.norvatro.task.bean.WorkOrderComment
import com.belberio.norvatro.task.bean.WorkOrderDetails
import com.belberio.norvatro.task.bean.WorkOrderHandler
import com.belberio.norvatro.task.bean.WorkOrderListRequest
import com.belberio.norvatro.task.bean.WorkOrderPayDetail
import com.belberio.norvatro.task.bean.WorkOrderProcessNode
import com.belberio.norvatro.task.bean.planjob.CreateWorkOrderByPlanJobRequest
import com.belberio.norvatro.task.bean.transfer.CrlandCommunityInfo
import com.belberio.norvatro.task.bean.transfer.CrlandHouseInfo
import com.belberio.norvatro.task.bean.transfer.CrlandPosition
import com.belberio.norvatro.task.bean.transfer.CrlandProblemType
import com.belberio.norvatro.task.bean.transfer.CrlandTransferRequest
import com.belberio.norvatro.task.bean.transfer.WorkOrderProblemType
import com.belberio.norvatro.task.work_order.detail.bean.QualityEvaluateRequest
import com.belberio.norvatro.task.work_order.detail.bean.QualityTaskItem
import com.belberio.norvatro.task.work_order.operation.complete.WorkOderTagRequest
import com.belberio.lib.common.bean.PageBean
import com.belberio.lib.common.bean.PageInfo
import com.belberio.lib.common.bean.TagModel
import com.belberio.lib.common.bean.WorkOrderItem
import com.belberio.lib.common.bean.workorder.BuildingParkingPositionBean
import com.belberio.lib.common.bean.workorder.ChoiceDeviceBean
import com.belberio.lib.common.bean.workorder.ChoiceDeviceType
import com.belberio.lib.common.bean.workorder.EhsSystemBean
import com.belberio.lib.common.bean.workorder.HospPositionBean
import com.belberio.lib.common.bean.workorder.WorkOrderCustomerBean
import com.belberio.lib.network.MultiPage
import com.belberio.lib.network.NetworkCentral
import com.belberio.lib.network.ResponseResult

import joy.workorder.form.bean.CheckTypeRequest
import joy.workorder.form.bean.ProblemPositionType

import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.Headers
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Query

/**
 * Results come in three page wrappers: PageInfo, PageBean and MultiPage. A caller has to read the
 * wrapper its method declares, because they are different types and cannot be swapped.
 */
interface WorkOrderApi {
    /**
     * The Cache-Control request header lets a cached copy up to 86400 seconds (one day) stale be
     * reused, if the client has a cache. sceneType defaults to 0 and is always sent, so a caller
     * that omits it still gets scene 0 rather than no filter.
     */
    @GET("joy_workorder/dictionaries/process_node_code")
    @Headers("Cache-Control: max-stale=86400")
    suspend fun workOrderProcessNode(
        @Query("sceneType") sceneType: Int = 0
    ): ResponseResult<List<WorkOrderProcessNode>>

    @GET("/joy_workorder/employee/list/history")
    @Headers("Content-Type: application/json")
    suspend fun historyTaskList(
        @Query("pageNum") pageNum: Int,
        @Query("pageSize") pageSize: Int = 20,
        @Query("processNodes") processNodes: String? = null,
        @Query("classifyIds") classifyIds: String? = null,
        @Query("createTimeStart") createTimeStart: String? = null,
        @Query("createTimeEnd") createTimeEnd: String? = null,
        @Query("searchContent") searchContent: String? = null,
        @Query("myTaskEvent") myTaskEvent: Int? = null,
        @Query("workOrderId") workOrderId: String? = null
    ): ResponseResult<PageInfo<WorkOrderItem>>

    /**
     * Takes the same paging and filters as historyTaskList plus communityId, but calls a different
     * path. A call with only pageNum = 1 sends pageNum=1&pageSize=20 and nothing else.
     */
    @GET("/joy_workorder/employee/query")
    @Headers("Content-Type: application/json")
    suspend fun workOrderList(
        @Query("pageNum") pageNum: Int,
        @Query("pageSize") pageSize: Int = 20,
        @Query("communityId") communityId: String? = null,
        @Query("processNodes") processNodes: String? = null,
        @Query("classifyIds") classifyIds: String? = null,
        @Query("createTimeStart") createTimeStart: String? = null,
        @Query("createTimeEnd") createTimeEnd: String? = null,
        @Query("searchContent") searchContent: String? = null,
        @Query("myTaskEvent") myTaskEvent: Int? = null,
        @Query("workOrderId") workOrderId: String? = null
    ): ResponseResult<PageInfo<WorkOrderItem>>

    /**
     * Takes no parameters, so the list depends only on the session the client sends.
     */
    @GET("/joy_workorder/classify_community/getEhsPitfallSystem")
    suspend fun getEhsPitfallSystem(): ResponseResult<List<EhsSystemBean>>

    /**
     * 我的工单标签
     */
    @Headers("Content-Type: application/json")
    @POST("/joy_workorder/association_label/list")
    suspend fun getAssociationLabelList(@Body bean: WorkOderTagRequest): ResponseResult<List<TagModel>>

    /**
     * 获取停车位列表
     */
    @POST("/joy_customer/parkingPlace/list")
    suspend fun getParkingPlaceList(@Body request: ParkingListRequest): ResponseResult<List<BuildingParkingPositionBean>>

    /**
     * Shares both ParkingListRequest and the BuildingParkingPositionBean result with
     * getParkingPlaceList; only the path differs. A caller can therefore fill the same picker from
     * either call.
     */
    @POST("/joy_customer/parkingLot/list")
    suspend fun getParkingLotList(@Body request: ParkingListRequest): ResponseResult<List<BuildingParkingPositionBean>>

    /**
     * 工单 问题类型
     * 工单问题类型
     */
    @GET("joy_workorder/classify_community/classify/list")
    suspend fun workOrderClassifyNew(
        @Query("communityId") communityId: String? = null,
        @Query("classifyId") classifyId: String? = null,
        @Query("type") type: String? = null,
        @Query("useScene") useScene: String? = null
    ): ResponseResult<List<WorkOrderClassify>>

    /**
     * Returns a single SystemClassifyBean rather than a list. With all three arguments null, the
     * request carries no query string at all.
     */
    @GET("joy_workorder/classify_system/classify/list")
    suspend fun getSystemClassify(
        @Query("classifySystemId") classifySystemId: String? = null,
        @Query("classifyId") classifyId: String? = null,
        @Query("name") name: String? = null
    ): ResponseResult<SystemClassifyBean>

    /**
     * 执行/申请工单
     */
    @POST("/joy_workorder/employee/take")
    suspend fun takeWorkOrder(@Body request: TakeRequest): ResponseResult<Boolean>

    /**
     * 审核工单
     */
    @Headers("Content-Type: application/json")
    @POST("/joy_workorder/employee/audit")
    suspend fun auditWorkOrder(@Body auditRequest: AuditRequest): ResponseResult<Boolean>

    /**
     * 暂停工单
     */
    @Headers("Content-Type: application/json")
    @POST("/joy_workorder/employee/suspend")
    suspend fun suspendWorkOrder(@Body suspendRequest: SuspendRequest): ResponseResult<Boolean>

    /**
     * 关闭工单
     */
    @Headers("Content-Type: application/json")
    @POST("/joy_workorder/employee/close")
    suspend fun closeWorkOrder(@Body closeRequest: CloseRequest): ResponseResult<Boolean>

    /**
     * 查询工单详情
     */
    @Headers("Content-Type: application/json")
    @GET("/joy_workorder/employee/detail")
    suspend fun getWorkOrderDetail(@Query("workOrderId") workOrderId: String): ResponseResult<WorkOrderDetails>

    /**
     * 审批工单
     */
    @Headers("Content-Type: application/json")
    @POST("/joy_workorder/employee/approve")
    suspend fun approveWorkOrder(@Body approveRequest: ApproveRequest): ResponseResult<Boolean>

    /**
     * 完成工单
     */
    @Headers("Content-Type: application/json")
    @POST("/joy_workorder/employee/handle_complete")
    suspend fun handleComplete(@Body completeRequest: CompleteRequest): ResponseResult<Boolean>

    /**
     * 回访结论
     */
    @Headers("Content-Type: application/json")
    @POST("/joy_workorder/employee/return_visit/v2")
    suspend fun returnVisitAudit(@Body request: VisitAuditRequest): ResponseResult<CreateWorkOrderSuccessResponse>

    /**
     * 获取工单问题描述接口
     */
    @GET("/joy_workorder/employee/audio_text")
    suspend fun getAudioText(@Query("workOrderId") workOrderId: String): ResponseResult<String?>

    /**
     * 查询智能设备分类
     */
    @GET("/joy_iot/equipment-category/category/getTreeCategoryData")
    suspend fun deviceTypeTree(
        @Query("categoryId") categoryId: String? = null,
        @Query("isFull") isFull: Boolean? = false
    ): ResponseResult<List<ChoiceDeviceType>>

    /**
     * All three parameters are non-null with no defaults, so every call sends categoryId, name and
     * communityId. The result is a list of ChoiceDeviceBean, the same type getEquipmentInfo
     * returns for one id.
     */
    @GET("/joy_iot/equipment/getEquipmentNameAndLocationName")
    suspend fun getEquipmentNameAndLocationName(
        @Query("categoryId") categoryId: String,
        @Query("name") name: String,
        @Query("communityId") communityId: String
    ): ResponseResult<List<ChoiceDeviceBean>>

    /**
     * Fetches one ChoiceDeviceBean by its id, for example to reload a device picked from
     * getEquipmentNameAndLocationName.
     */
    @GET("/joy_iot/equipment/info")
    suspend fun getEquipmentInfo(
        @Query("id") id: String,
    ): ResponseResult<ChoiceDeviceBean>

    /**
     * Both hospital position calls take the same HostDeptRequest body and return HospPositionBean
     * lists; only the path separates them.
     */
    @POST("/joy_community/position/hospital/position")
    suspend fun getHospitalPosition(@Body request: HostDeptRequest): ResponseResult<List<HospPositionBean>>

    /**
     * Takes the same HostDeptRequest as getHospitalPosition, so a caller can pick either path
     * without building a different request.
     */
    @POST("/joy_community/position/hospital/positionWithoutDept")
    suspend fun getHospitalPositionWithoutDept(@Body request: HostDeptRequest): ResponseResult<List<HospPositionBean>>

    /**
     * id and type are always sent. status and deptId are left out while null, so a call with only
     * id and type applies neither filter.
     */
    @GET("/joy_community/position/list")
    suspend fun getPositionList(
        @Query("id") id: String,
        @Query("type") type: String,
        @Query("status") status: String? = null,
        @Query("deptId") deptId: String? = null
    ): ResponseResult<List<BuildingParkingPositionBean>>

    /**
     * 问题位置楼栋树
     */
    @GET("joy_community/position/buildingTree")
    suspend fun problemPositionTree(
        @Query("communityId") communityId: String,
        @Query("status") status: Int? = 1
    ): ResponseResult<List<PositionTypeBean>>

    /**
     * assetType has no default, so every caller must pass it explicitly. Passing null omits it
     * from the URL instead of sending an empty value.
     */
    @GET("joy_workorder/crland/getCrlandHouseInfo")
    suspend fun getCrlandHouseInfo(
        @Query("assetId") assetId: String,
        @Query("assetType") assetType: Int?
    ): ResponseResult<CrlandHouseInfo>

    /**
     * The result is paged through MultiPage, so paging values travel inside SelectParkingRequest
     * rather than as query parameters.
     */
    @POST("joy_customer/parkingPlace/employee/page/place-no")
    suspend fun selectParkingPlaceNo(@Body request: SelectParkingRequest): ResponseResult<MultiPage<ParkingInfoItem>>

    /**
     * Returns the whole list at once, with no page wrapper, as HouseInfoItem entries.
     */
    @POST("joy_community/house/tree/list")
    suspend fun getHouseTreeList(@Body request: SelectHouseInfoRequest): ResponseResult<List<HouseInfoItem>>

    /**
     * pageNum and pageSize have no defaults here, unlike the work-order lists, so every caller
     * chooses the page size. The result comes back in a MultiPage wrapper.
     */
    @GET("/joy_community/community/contract")
    suspend fun getContracts(
        @Query("communityId") communityId: String,
        @Query("pageNum") pageNum: Int,
        @Query("pageSize") pageSize: Int
    ): ResponseResult<MultiPage<ContractInfo>>

    /**
     * The path has no leading slash, so it resolves under the base URL's own path instead of the
     * host root. The result is paged through PageBean.
     */
    @POST("usercenter/emp/selectUserInfo")
    suspend fun selectUserInfo(@Body request: SelectEmployeeRequest): ResponseResult<PageBean<EmployeeInfoItem>>

    /**
     * 创建工单
     */
    @POST("/joy_workorder/form/submit/preHandle")
    suspend fun preHandleForm(@Body request: FormHandleRequest): ResponseResult<CreateWorkOrderSuccessResponse>


    /**
     * 抢单
     */
    @POST("/joy_workorder/form/submit/preSnatch")
    suspend fun preSnatchForm(@Body request: FormHandleRequest): ResponseResult<CreateWorkOrderSuccessResponse>

    /**
     * 获取关联业主信息
     */
    @GET("joy_customer/customersHouse/pageQueryCustomerAssetInfo")
    suspend fun queryCustomer(
        @Query("communityId") communityId: String? = null,
        @Query("assetType") assetType: Int? = null,
        @Query("houseId") houseId: String? = null,
        @Query("searchValue") searchValue: String? = null,
        @Query("contactInformation") contactInformation: String? = null,
        @Query("assetStatues") assetStatues: Int? = null,
        @Query("pageNum") pageNum: Int = 1,
        @Query("pageSize") pageSize: Int = 20
    ): ResponseResult<PageBean<WorkOrderCustomerBean>>

    /**
     * 根据科室搜索业主
     */
    @GET("/joy_customer/customers/pageQueryCustomerInfoWithHospDept")
    suspend fun queryCustomerByHosp(
        @Query("communityId") communityId: String? = null,
        @Query("searchValue") searchValue: String? = null,
        @Query("pageNum") pageNum: Int = 1,
        @Query("pageSize") pageSize: Int = 20
    ): ResponseResult<PageBean<WorkOrderCustomerBean>>

    /**
     * 服务时限变更 查询工单申请的夜间服务时段信息
     */
    @GET("joy_workorder/night_setting")
    suspend fun getNightSettings(
        @Query("communityId") communityId: String,
        @Query("assetType") assetType: Int?,
        @Query("assetId") assetId: String
    ): ResponseResult<NightSettings>

    /**
     * 我的工单 查询工单费用明细
     */
    @GET("/joy_workorder/employee/pay_detail")
    @Headers("Content-Type: application/json")
    suspend fun getPayDetail(@Query("workOrderId") workOrderId: String): ResponseResult<WorkOrderPayDetail?>


    /**
     * 我的工单 查询工单收费明细
     */
    @GET("/joy_workorder/employee/get_charge_detail")
    @Headers("Content-Type: application/json")
    suspend fun getChargeDetail(@Query("workOrderId") workOrderId: String): ResponseResult<WorkOrderChargeDetail?>

    /**
     * 我的工单 处理过程
     */
    @GET("/joy_workorder/employee/comment")
    suspend fun getComments(@Query("workOrderId") workOrderId: String): ResponseResult<List<WorkOrderComment>?>

    /**
     * 我的工单 处理过程分页
     */
    @GET("/joy_workorder/employee/commentByPage")
    suspend fun getCommentsByPage(
        @Query("pageNum") pageNum: Int,
        @Query("pageSize") pageSize: Int,
        @Query("workOrderId") workOrderId: String
    ): ResponseResult<PageInfo<WorkOrderComment>>

    /**
     * 创建工单回复
     */
    @POST("/joy_workorder/employee/comment")
    suspend fun createComment(@Body bean: CreateWorkOrderComment): ResponseResult<Any?>

    /**
     * 删除工单回复
     */
    @DELETE("/joy_workorder/employee/comment/withdraw")
    suspend fun withdrawComment(@Query("id") id: String): ResponseResult<Any?>


    /**
     * 我的工单 查询处理人列表, 按搜索词搜索
     */
    @Headers("Content-Type: application/json")
    @GET("joy_workorder/employee/handlers/query_task_handlers")
    suspend fun queryTaskHandlers(
        @Query("taskId") taskId: String,
        @Query("type", ) type: String,
        @Query("communityClassifyId") communityClassifyId: Int?,
        @Query("keyword") keyword: String,
        @Query("pageSize") pageSize: Int,
        @Query("pageNum") pageNum: Int,
    ): ResponseResult<PageInfo<WorkOrderHandler>?>

    /**
     * 我的工单 查询处理人
     */
    @Headers("Content-Type: application/json")
    @GET("joy_workorder/employee/handlers/query_handlers")
    suspend fun queryHandlers(
        @Query("name") name: String,
        @Query("keyword") keyword: String,
        @Query("taskId") taskId: String,
        @Query("targetNode") targetNode: String,
        @Query("communityClassifyId") communityClassifyId: Int?,
        @Query("includeMyself") includeMyself: String,
        @Query("classifyId") classifyId: String,
        @Query("pageSize") pageSize: Int,
        @Query("pageNum") pageNum: Int,
    ): ResponseResult<PageInfo<WorkOrderHandler>?>


    /**
     * 转单 或者 会办
     */
    @Headers("Content-Type: application/json")
    @POST("joy_workorder/employee/transfer")
    suspend fun transferWorkOrder(@Body request: TransferRequest): ResponseResult<Boolean>

    /**
     * 接受转单 或 会办
     */
    @Headers("Content-Type: application/json")
    @POST("joy_workorder/employee/accept_transfer")
    suspend fun acceptTransfer(@Body request: AcceptTransferRequest): ResponseResult<Boolean>

    /**
     * 取消转单 或 拒绝会办
     */
    @Headers("Content-Type: application/json")
    @POST("joy_workorder/employee/cancel_transfer")
    suspend fun cancelTransfer(@Body request: CancelTransferRequest): ResponseResult<Boolean>

    /**
     * Has no parameters and allows a day-stale cached copy, so repeated opens of the problem-type
     * picker can be served without a network round trip when a cache exists.
     */
    @GET("joy_workorder/problem_type/getTree")
    @Headers("Cache-Control: max-stale=86400")
    suspend fun getProblemTypeTree(): ResponseResult<List<WorkOrderProblemType>>

    /**
     * 我的任务中 查询未处理相关工单
     */
    @GET("joy_workorder/employee/unfinished_count")
    @Headers("Cache-Control: max-stale=86400")
    suspend fun getUnfinishedCount(): ResponseResult<Map<String, Int>>

    /**
     *  我的任务-工单分页列表
     */
    @POST("/joy_workorder/employee/list/query")
    @Headers("Content-Type: application/json")
    suspend fun queryWorkOrderList(@Body listRequest: WorkOrderListRequest): ResponseResult<PageInfo<WorkOrderItem>>

    /**
     * 我的任务中 查询督办相关工单数量
     */
    @GET("joy_workorder/employee/supervise_count")
    @Headers("Cache-Control: max-stale=86400")
    suspend fun getSuperviseCount(): ResponseResult<Map<String, Int>>


    /**
     * 查询小区停车场楼栋是否存在
     */
    @POST("/joy_customer/parkingPlace/communityParkingBuilding/exist")
    suspend fun checkCommunityParkingBuildingExist(@Body request: CheckTypeRequest): ResponseResult<ProblemPositionType?>

    /**
     * 搜索楼栋位置
     */
    @GET("/joy_community/position/queryPositionInfoQueryTree")
    suspend fun searchBuildingList(
        @Query("communityId") communityId: String,
        @Query("keyword") keyword: String,
        @Query("status") status: Int = 1,
        @Query("leType") leType: Int = 5
    ): ResponseResult<List<BuildingInfoItem>>

    /**
     * 转单/会办
     */
    @Headers("Content-Type: application/json")
    @POST("joy_workorder/employee/transfer_to_crland")
    suspend fun transferToCrland(@Body request: CrlandTransferRequest): ResponseResult<Boolean>

    /**
     * 工单 根据分类查故障现象
     */
    @GET("/joy_iot/equipment-category/category/findFault")
    suspend fun getCategoryFindFault(
        @Query("categoryId") categoryId: String,
        @Query("faultName") faultName: String? = null
    ): ResponseResult<List<ProblemTypeBean>>

    /**
     * 根据名称查询设备分类
     */
    @GET("/joy_iot/equipment-category/category/find")
    suspend fun findDeviceCategory(@Query("name") name:String):ResponseResult<List<DeviceTypeSearchBean>>

    /**
     * 根据分类加载设备分类数据
     */
    @GET("/joy_iot/equipment-category/category/loadCategoryData")
    suspend fun loadCategoryData(@Query("categoryId") categoryId: String): ResponseResult<List<DeviceTypeSearchBean>>

    /**
     * 我的工单 查询空间详情
     */
    @GET("/joy_iot/device_space/detail")
    suspend fun getDeviceSpaceDetail(@Query("spaceId") spaceId: String): ResponseResult<SpaceInfoBean>

    /**
     * 查询工单类型树
     */
    @GET("joy_workorder/crland/selectCrlandOrderTypeInfoTree")
    @Headers("Cache-Control: max-stale=86400")
    suspend fun selectCrlandOrderTypeInfoTree(@Query("workorderType") type: Int?): ResponseResult<List<CrlandProblemType>>

    /**
     * Same path and body type as putWorkOrderByPlanJob; only the HTTP method (POST here) tells the
     * two apart. The nullable String result means a successful response may carry no value.
     */
    @POST("joy_plan_job/plan_job/work_order")
    suspend fun createWorkOrderByPlanJob(@Body bean: CreateWorkOrderByPlanJobRequest): ResponseResult<String?>

    /**
     * PUT on the same path and body as createWorkOrderByPlanJob, so the server picks the action by
     * method. The result may likewise be null.
     */
    @PUT("joy_plan_job/plan_job/work_order")
    suspend fun putWorkOrderByPlanJob(@Body bean: CreateWorkOrderByPlanJobRequest): ResponseResult<String?>

    /**
     * searchKey is non-null and always sent, even when the caller has nothing to search. Both the
     * page and its wrapper may be null, so callers must check before reading.
     */
    @GET("joy_workorder/crland/listByCommunityId")
    @Headers("Content-Type: application/json")
    suspend fun listCrlandCommunity(
        @Query("communityId") communityId: String,
        @Query("searchKey") searchKey: String,
        @Query("pageNum") pageNum: Int,
        @Query("pageSize") pageSize: Int
    ): ResponseResult<PageBean<CrlandCommunityInfo>?>

    /**
     * Both filters are dropped while null, and the default-argument call is the one most likely to
     * be served from the day-stale cache.
     */
    @GET("joy_workorder/crland/selectCrlandPositionTree")
    @Headers("Cache-Control: max-stale=86400")
    suspend fun crlandPositionTree(
        @Query("filterType") filterType: String? = null,
        @Query("type") type: String? = null
    ): ResponseResult<List<CrlandPosition>>

    /**
     * The body is an untyped map, so the interface fixes neither the keys nor the value types.
     * Whatever the caller puts in is serialized as the request body.
     */
    @POST("/joy_quality_inspection/task/queryQualityInspectionTaskDetail")
    suspend fun queryQualityTaskDetail(
        @Body body: HashMap<String, Any>
    ): ResponseResult<QualityTaskItem>

    /**
     * 修改服务时限
     */
    @Headers("Content-Type: application/json")
    @POST("/joy_workorder/employee/modify_service_time")
    suspend fun modifyServiceTime(@Body request: ModifyServiceTimeRequest): ResponseResult<Boolean>

    /**
     * 修改工单金额
     */
    @POST("joy_workorder/employee/amount_modify")
    suspend fun amountModify(@Body request: AmountRequest): ResponseResult<Any?>

    /**
     * Pairs with suspendWorkOrder: it takes a CancelSuspendRequest and reports success as a
     * Boolean.
     */
    @Headers("Content-Type: application/json")
    @POST("/joy_workorder/employee/cancel_suspend")
    suspend fun cancelSuspend(@Body request: CancelSuspendRequest): ResponseResult<Boolean>


    /**
     * Sends a DispatchRequest body and returns a Boolean like the other state-changing work-order
     * calls.
     */
    @POST("/joy_workorder/employee/dispatch")
    @Headers("Content-Type: application/json")
    suspend fun dispatchWorkOrder(@Body body: DispatchRequest): ResponseResult<Boolean>

    /**
     * 质检任务添加标签以及评价
     */
    @POST("/joy_quality_inspection/task/evaluate")
    suspend fun evaluateQualityTask(@Body request: QualityEvaluateRequest): ResponseResult<Any?>


    /**
     * Reuses the AuditRequest body that auditWorkOrder takes, but returns
     * CreateWorkOrderSuccessResponse instead of a Boolean. Callers therefore read a different
     * result type from what is otherwise the same request body.
     */
    @Headers("Content-Type: application/json")
    @POST("/joy_workorder/employee/check_accept/v2")
    suspend fun checkAccept(@Body request: AuditRequest): ResponseResult<CreateWorkOrderSuccessResponse>

    /**
     * 办公故障报修地点
     */
    @POST("/joy_customer/customers/office/page4OfficeReportPlaceInfo")
    suspend fun pageOfficeReportPlaceInfo(@Body request: OfficeReportRequest):ResponseResult<PageBean<WorkOrderCustomerBean>>

    /**
     * Holds the one service object the rest of the module reaches through the interface name.
     */
    companion object {
        // Built once through NetworkCentral when the companion initializes. Every later call
        // reuses this object and does not create a new Retrofit proxy.
        val api: WorkOrderApi = NetworkCentral.get().createService(WorkOrderApi::class.java)

        // Returns the shared api instance.
        fun getInstance(): WorkOrderApi = api

        // Same instance as getInstance and create.
        fun instance(): WorkOrderApi = api

        // Despite its name this builds nothing; it returns the same api instance as the other two
        // accessors.
        fun create(): WorkOrderApi = api
    }
}
