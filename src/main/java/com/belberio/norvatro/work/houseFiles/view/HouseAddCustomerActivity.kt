package com.belberio.norvatro.work.houseFiles.view

import com.belberio.norvatro.work.houseFiles.api.bean.AddHouseAssetInfo
import com.belberio.norvatro.work.houseFiles.api.bean.CustomerDetail
import com.belberio.norvatro.work.houseFiles.api.bean.HouseCustomRequest
import com.belberio.norvatro.work.houseFiles.api.bean.HouseCustomUpdateRequest
import com.belberio.norvatro.work.houseFiles.api.bean.HouseCustomerCheckRequest
import com.belberio.norvatro.work.houseFiles.api.bean.ModifyCustomerHouseInfo
import com.belberio.norvatro.work.houseFiles.api.bean.ParkingCustomRequest
import com.belberio.norvatro.work.houseFiles.api.bean.ParkingInfo
import com.belberio.lib.common.service.bean.DocumentType
import com.belberio.lib.network.ApiException
import com.belberio.lib.network.ResponseResult
import com.belberio.lib.utils.Logger

class HouseAddCustomerActivity(
)  {

  private suspend fun houseCustomApiCall(
    isModify: Boolean,
    startTime:String,
    endTime:String,
    addTime:String,
    leaveTime:String,
    customName:String,
    phoneNum:String,
    certificateTypeParam:String,
    certificateNumberParam:String,
  ): ResponseResult<String> {
    // Every failure, including a null communityId or assetId hitting !!, is logged and turned into
    // a ResponseResult, so callers never get an exception.
    return runCatching {
      // Modify updates the existing record by custId and custHouseId; both fall back to an empty
      // string when customerDetail is null.
      if(isModify) {
        apiService.updateCustomer(
          HouseCustomUpdateRequest(
            custId = customerDetail?.custId ?: (""),
            communityId = communityId!!,
            holderType = holderType,
            customName = customName,
            phoneType = phoneType,
            phoneNum = phoneNum,
            certificateType = certificateTypeParam,
            certificateNumber = certificateNumberParam,
            customerHouseInfo = ModifyCustomerHouseInfo(
              customerHouseId = customerDetail?.custHouseId ?: "",
              assetId = assetId!!,
              customerKind = stateCode.toString(),
              startTime = startTime,
              endTime = endTime,
              relationshipCode = relationTypeCode,
              superOwnerStype = superOwnerCode,
              checkInTime = addTime,
              leaveTime = leaveTime,
            )
          )
        )
      }else{
       // On add, customerKind is sent as custSource while stateCode goes as customerKind,
       // mirroring the update request's use of stateCode.
       apiService.addCustomer(
         HouseCustomRequest(
           communityId = communityId!!,
           holderType = holderType,
           customName = customName,
           phoneType = phoneType,
           phoneNum = phoneNum,
           certificateType = certificateTypeParam,
           certificateNumber = certificateNumberParam,
           AddHouseAssetInfo(
             assetId = assetId!!,
             customerKind = stateCode.toString(),
             custSource = customerKind,
             contractStartTime = startTime,
             contractEndTime = endTime,
             relationshipCode = relationTypeCode,
             superOwnerStype = superOwnerCode,
             checkInTime = addTime,
             leaveTime = leaveTime,
           )
         )
       )
      }
    }.onFailure {
      Logger.e("apiCall", "request error", it)
    }.getOrElse { ApiException.from(it).toResponseResult() }
  }
  private suspend fun parkingCustomApiCall(
    addTime:String,
    leaveTime:String,
    startTime:String,
    endTime:String,
    customName:String,
    phoneNum:String,
    certificateTypeParam:String,
    certificateNumberParam:String,
  ) : ResponseResult<String> {
    // Parking has no modify path and passes stateCode and assetId without conversion, unlike the
    // house request's string and !! handling.
    return runCatching {
      apiService.addParkingCustomer(
        ParkingCustomRequest(
          communityId = communityId!!,
          holderType = holderType,
          customName = customName,
          certificateType = certificateTypeParam,
          phoneType = phoneType,
          parkingInfo = ParkingInfo(
            assetId = assetId,
            type = customerKind,
            customerKind = stateCode,
            relationshipCode = relationTypeCode,
            
            checkInTime = addTime,
            leaveTime = leaveTime,
            startTime = startTime,
            endTime = endTime
          ),
          phoneNum = phoneNum,
          certificateNumber = certificateNumberParam
        )
      )
    }.onFailure {
      Logger.e("apiCall", "request error", it)
    }.getOrElse { ApiException.from(it).toResponseResult() }
  }

  /**
   * Asks the server whether this existing customer's phone may be changed; errors come back as a
   * failed result, not a throw.
   */
  private suspend fun checkPhoneModifyPermissionApiCall(
    modifyDetail: CustomerDetail,
  ) : ResponseResult<Boolean> {
    return runCatching {
      apiService.checkCustomerPhone(
       HouseCustomerCheckRequest(
         communityId = modifyDetail.communityId,
         custId = modifyDetail.custId
       )
      )
    }.onFailure {
      Logger.e("apiCall", "request error", it)
    }.getOrElse { ApiException.from(it).toResponseResult() }
  }

  /*
   * 添加客户返回文档类型
   * */private suspend fun documentTypeApiCall() : ResponseResult<List<DocumentType>> {
    // Same failure handling as the other calls: logged, then returned as a result.
    return runCatching {
      apiService.fetchDocumentTypes()
    }.onFailure {
      Logger.e("apiCall", "request error", it)
    }.getOrElse { ApiException.from(it).toResponseResult() }
  }


}
