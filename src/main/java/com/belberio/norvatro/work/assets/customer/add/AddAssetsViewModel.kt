/*
 * Holds the state of an add-asset form as LiveData fields that a screen can observe, and derives a
 * single submittable flag from them. Each setter writes its field. When that field can affect the
 * flag, the setter then recomputes it through refreshSubmittable, so the flag follows the latest
 * inputs. The community is set as a plain property and is read only when the flag is next
 * recomputed.
 */
package com.belberio.norvatro.work.assets.customer.add

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.belberio.norvatro.work.assets.api.bean.AssetsInfo
import com.belberio.lib.common.constant.AssetsType
import com.belberio.lib.common.constant.CustType
import com.belberio.lib.common.constant.HouseState
import com.belberio.lib.common.constant.ParkingState
import com.belberio.lib.common.constant.RelationType
import com.belberio.lib.common.constant.YesOrNo
import com.belberio.lib.common.service.bean.Community
import com.belberio.lib.common.utils.calendarToLocalDate
import com.belberio.lib.utils.Logger
import java.time.LocalDate
import java.util.Calendar

class AddAssetsViewModel : ViewModel() {

    companion object

    var community: Community? = null
        set(value) {
            Logger.d("AddAssetsViewModel", "init")
            field = value
        }

    // 资产类型
    val assetsType = MutableLiveData<AssetsType?>(AssetsType.HOUSE)

    // 资产信息
    val assetsInfo = MutableLiveData<AssetsInfo?>(null)

    // 房屋状态
    val houseState = MutableLiveData<HouseState?>(HouseState.LIVING)

    // 停车位状态
    val parkingState = MutableLiveData<ParkingState?>(ParkingState.UES)

    val custType = MutableLiveData<CustType?>(CustType.OWNER)

    val relationType = MutableLiveData<RelationType?>(null)

    val yesOrNo = MutableLiveData<YesOrNo?>(YesOrNo.UNKNOWN)

    val isTenant = MutableLiveData(false)

    val startDate = MutableLiveData<LocalDate?>(null)
    val endDate = MutableLiveData<LocalDate?>(null)
    val effectiveDate = MutableLiveData<LocalDate?>(null)
    val expireDate = MutableLiveData<LocalDate?>(null)

    val submittable = MutableLiveData(false)

    /**
     * True only when community, asset type, asset info and customer type are all set, and the
     * state matching the type is set (house state for HOUSE, parking state for any other type).
     * For tenants, both start and end dates must also exist; e.g. TENANT with a start date but no
     * end date yields false.
     */
    private fun refreshSubmittable() {
        submittable.value = community != null
                && assetsType.value != null
                && assetsInfo.value != null
                && (if (assetsType.value == AssetsType.HOUSE) (houseState.value != null) else (parkingState.value != null))
                && custType.value != null
                && (isTenant.value != true || (startDate.value != null && endDate.value != null))
    }

    fun setAssetsType(type: AssetsType?) {
        // Skips the write and recomputation when the type is unchanged, so observers are not
        // notified for a repeated selection.
        if (assetsType.value != type) {
            assetsType.value = type
            refreshSubmittable()
        }
    }

    fun setAssetsInfo(assetsInfo: AssetsInfo) {
        this.assetsInfo.value = assetsInfo
        refreshSubmittable()
    }

    fun setCustType(type: CustType?) {
        custType.value = type
        // Null or any other customer type clears the tenant flag, which drops the date requirement
        // from submittable.
        isTenant.value = type == CustType.TENANT || type == CustType.TEMPORARY_STAFF
        refreshSubmittable()
    }

    fun setHouseState(state: HouseState?) {
        houseState.value = state
        refreshSubmittable()
    }

    fun setRelationType(type: RelationType?) {
        relationType.value = type
        refreshSubmittable()
    }

    /**
     * Not part of submittable, so no recomputation follows; the same holds for the effective and
     * expire dates.
     */
    fun setYesOrNo(yesOrNo: YesOrNo?) {
        this.yesOrNo.value = yesOrNo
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
