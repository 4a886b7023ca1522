/*
 * Backs a screen that edits an existing customer-asset link. bindCustomerInfo fills every LiveData
 * field from an AssetsInfo, mapping its raw values to enums through ConstantMapper and parsing its
 * time strings into dates. Later edits go through setters, and those touching state or rental
 * dates recompute submittable. Binding itself does not recompute submittable, so it keeps its
 * previous value until refreshSubmittable is called or such a setter runs.
 */
package com.belberio.norvatro.work.assets.customer.add

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.belberio.norvatro.work.assets.api.bean.AssetsInfo
import com.belberio.norvatro.work.assets.api.bean.CustomerInfoItem
import com.belberio.lib.common.constant.AssetsType
import com.belberio.lib.common.constant.CustType
import com.belberio.lib.common.constant.HouseState
import com.belberio.lib.common.constant.ParkingState
import com.belberio.lib.common.constant.RelationType
import com.belberio.lib.common.constant.YesOrNo
import com.belberio.lib.common.utils.calendarToLocalDate
import com.belberio.lib.common.utils.parseDate
import app.status.ConstantMapper
import java.time.LocalDate
import java.util.Calendar

class AddCustomerInfoViewModel : ViewModel() {

    val customerInfo = MutableLiveData<CustomerInfoItem?>()

    val assetsInfo = MutableLiveData<AssetsInfo?>()

    val custType = MutableLiveData<CustType?>(CustType.OWNER)

    val assetsType = MutableLiveData<AssetsType?>(AssetsType.UNKNOWN)

    val houseState = MutableLiveData<HouseState?>(HouseState.UNKNOWN)

    val yesOrNo = MutableLiveData<YesOrNo?>(YesOrNo.UNKNOWN)

    val parkingState = MutableLiveData<ParkingState?>(ParkingState.UNKNOWN)

    val relationType = MutableLiveData<RelationType?>(RelationType.UNKNOWN)

    val isTenant = MutableLiveData(false)

    val startDate = MutableLiveData<LocalDate?>(null)
    val endDate = MutableLiveData<LocalDate?>(null)
    val effectiveDate = MutableLiveData<LocalDate?>(null)
    val expireDate = MutableLiveData<LocalDate?>(null)

    val submittable = MutableLiveData(false)

    fun setYesOrNo(yesOrNo: YesOrNo?) {
        this.yesOrNo.value = yesOrNo
    }

    fun bindCustomerInfo(customerInfoItem: CustomerInfoItem?, assetsInfo: AssetsInfo?) {
        this.customerInfo.value = customerInfoItem
        this.assetsInfo.value = assetsInfo
        // 由资产信息中的原始值映射为各枚举状态
        with(ConstantMapper) {
            custType.value = toCustType(assetsInfo?.custType)
            assetsType.value = toAssetsType(assetsInfo?.assetsType)
            // House and parking state are both mapped from the same assetsStatus value;
            // refreshSubmittable decides which one counts by asset type.
            houseState.value = toHouseState(assetsInfo?.assetsStatus)
            relationType.value = toRelationType(assetsInfo?.relation)
            yesOrNo.value = toYesOrNo(assetsInfo?.isOwner)
            parkingState.value = toParkingState(assetsInfo?.assetsStatus)
        }
        // Derived after the mapping above, since it reads the freshly mapped customer type.
        this.isTenant.value = custType.value == CustType.TENANT
                || custType.value == CustType.TEMPORARY_STAFF
        // Join and leave times fill the effective and expire dates; renting time and deadline fill
        // the start and end dates that tenants need.
        this.effectiveDate.value = parseDate(assetsInfo?.joinTime)
        this.expireDate.value = parseDate(assetsInfo?.leaveTime)
        this.startDate.value = parseDate(assetsInfo?.rentingTime)
        this.endDate.value = parseDate(assetsInfo?.deadline)
    }

    fun refreshSubmittable() {
        // Unlike the add-asset form, only the type-matching state and the tenant dates are
        // checked. Any type other than HOUSE, including the default UNKNOWN, checks parking state;
        // e.g. HOUSE with houseState set and isTenant false gives true.
        submittable.value = (if (assetsType.value == AssetsType.HOUSE) (houseState.value != null) else (parkingState.value != null))
                && (isTenant.value != true || (startDate.value != null && endDate.value != null))
    }

    fun setHouseState(state: HouseState?) {
        houseState.value = state
        refreshSubmittable()
    }

    fun setRelationType(type: RelationType?) {
        // Relation type is not in the submittable condition, so no recomputation follows.
        relationType.value = type
    }

    fun setStartDate(date: Calendar) {
        startDate.value = date.calendarToLocalDate()
        refreshSubmittable()
    }

    fun setEndDate(date: Calendar) {
        endDate.value = date.calendarToLocalDate()
        refreshSubmittable()
    }

    fun setEffectiveDate(date: Calendar) {
        effectiveDate.value = date.calendarToLocalDate()
    }

    fun setExpireDate(date: Calendar) {
        expireDate.value = date.calendarToLocalDate()
    }

    fun setParkingState(state: ParkingState?) {
        parkingState.value = state
        refreshSubmittable()
    }
}
