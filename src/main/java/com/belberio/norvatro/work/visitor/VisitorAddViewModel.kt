/*
 * Drives the visitor invitation form: a reason, visitor name, phone, dates and optional house and
 * owner are collected here and sent as one VisitorAddRequest. Invite config and the user's door
 * list are loaded separately; when either arrives, the lift, submit and field flags are recomputed
 * from the current reason, so the order of the loads does not matter. The private MutableLiveData
 * flags are exposed through getter properties further down, and confirmAudit reads them to decide
 * which optional fields go into the request.
 */
package com.belberio.norvatro.work.visitor

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.service.lazy.ProviderLazy
import app.util.ToastHelper
import com.belberio.norvatro.work.assets.api.bean.AssetsInfo
import com.belberio.norvatro.work.doorOpen.model.UserDoorListData
import com.belberio.norvatro.work.doorOpen.model.UserDoorListRequest
import com.belberio.norvatro.work.visitor.api.VisitorApiService
import com.belberio.norvatro.work.visitor.bean.InviteConfig
import com.belberio.norvatro.work.visitor.bean.VisitReason
import com.belberio.norvatro.work.visitor.bean.VisitorAddRequest
import com.belberio.norvatro.work.visitor.bean.VisitorOwnerItemModel
import com.belberio.lib.common.documentType.PhoneType
import com.belberio.lib.common.service.ICommunityService
import com.belberio.lib.common.service.ILoginService
import com.belberio.lib.common.service.bean.Community
import com.belberio.lib.network.apiCall
import com.belberio.lib.utils.Logger
import event.EventBus
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale
import kotlinx.coroutines.launch

/** 访客邀请页面的视图模型 */
class VisitorAddViewModel : ViewModel() {

  /** 社区信息（公开供 UI 显示） */
  val communityLive = MutableLiveData<Community?>()

  /** 访客理由选择 */
  val reasonLive = MutableLiveData<VisitReason?>()

  /** 加载状态 */
  val loading = MutableLiveData(false)

  /** 提交成功后置为 true */
  val auditLoading = MutableLiveData(false)

  val inputEnabled = MutableLiveData(true)

  val reasonEnabled = MutableLiveData(true)

  val dateEnabled = MutableLiveData(true)

  /** 业主列表适配器 */
  val ownerAdapter by lazy { VisitorOwnerAdapter() }

  /** 邀请配置数据 */
  val inviteConfigLive = MutableLiveData<InviteConfig?>()

  /** 当前理由是否需要授权（决定是否提交失效日期） */
  private val _leverLiftVisible = MutableLiveData(false)

  /** 房屋信息启用状态 */
  private val _fieldsEnabled = MutableLiveData(false)

  /** 业主列表启用状态 */
  private val _peopleEnabled = MutableLiveData(false)

  /**
   * Written only by updateConfirmEnabled, which the UI must call after each input change because
   * nothing here calls it.
   */
  private val _confirmEnabled = MutableLiveData(false)

  /** 车辆放行是否允许 */
  private val _liftEnabled = MutableLiveData(false)

  /**
   * True only when needsOwnerSelection is true, doorSwitch equals 1 and the door list has at least
   * one device; confirmAudit sends both car flags only while it is true.
   */
  private val _submitAllowed = MutableLiveData(false)

  /** 提示是否可见 */
  private val _submitHintVisible = MutableLiveData(true)
  /** 邀请配置 */
  private var _inviteConfig: InviteConfig? = null

  // --- UI state holders ---
  var assetsInfo: AssetsInfo? = null
  var ownerItem: VisitorOwnerItemModel? = null
  var visitorName: String? = null
  var phoneNumber: String? = null
  var phoneType: PhoneType? = null
  var visitDate: Calendar? = null
  var validDate: Calendar? = null
  var remark: String? = null
  /**
   * updateConfirmEnabled requires the phone to be exactly this long, so an 11-character number
   * passes by default and a 10-character one does not.
   */
  var maxPhoneLength: Int = 11

  private val communityService: ICommunityService by ProviderLazy(null, ICommunityService::class)
  private val loginService: ILoginService by ProviderLazy(null, ILoginService::class)

  /**
   * With no reason chosen this answers true; WORK and DECORATE answer false, every other reason
   * true.
   */
  fun needsOwnerSelection(): Boolean {
    val r = reasonLive.value ?: return true
    return !(r == VisitReason.WORK || r == VisitReason.DECORATE)
  }

  fun onReasonChanged(reason: VisitReason?) {
    reason
      ?.let {
        // Without a loaded config no reason requires authorization, so the valid date is left out
        // of the request.
        val requires = _inviteConfig?.isReasonAuthorizationRequired(it.value) ?: false
        _leverLiftVisible.value = requires

        when (reason) {
          // WORK is the only reason that hides the house and owner fields; every other branch
          // turns them on.
          VisitReason.WORK -> setFieldsEnabled(false)
          VisitReason.OTHERS,
          VisitReason.MOVE_HOUSE,
          VisitReason.HOUSE_SERVICE,
          VisitReason.REPAIR,
          VisitReason.FRIEND,
          VisitReason.DECORATE -> {
            setFieldsEnabled(true)
          }

          else -> {
            setFieldsEnabled(true)
          }
        }

        // Lift state and submit state both read reasonLive, so they are recomputed after each
        // reason change.
        computeLiftState()
        updateSubmitEnabled()
      }
  }

  fun bindLifecycle(lifecycleOwner: LifecycleOwner) {
    communityLive.value = communityService.getCommunity()
    // Starts with the valid-date section hidden until a reason and config say otherwise.
    _leverLiftVisible.value = false
  }

  fun fetchOwnerList(showWaiting: Boolean = true) {
    // true starts a fresh load from the first page with an empty list; false keeps the adapter's
    // list and paging as they are.
    if (showWaiting) {
      ownerAdapter.resetPaging()
      ownerAdapter.setList(null)
    }
    viewModelScope.launch {
      val dataResult =
        apiCall {
          val api = VisitorApiService.instance
          api.getOwnerList(
            communityLive.value?.communityId ?: "",
            assetsInfo?.assetsId,
            ownerAdapter.pageInfo.pageSize,
            ownerAdapter.pageInfo.pageNum,
          )
        }
      if (dataResult.isSuccess()) {
        ownerAdapter.loadDataAndPage(dataResult.data?.pages, dataResult.data?.list)
      } else {
        Logger.d(TAG, dataResult.message)
      }
    }
  }

  fun confirmAudit() {
    // 前端增加校验：有效期不能超过放行等级配置的天数
    val reason = reasonLive.value
    val level = reason?.value
    val vd = visitDate
    val inv = validDate
    // The range check runs only when a reason, a visit date and a valid date are all set; if any
    // is missing, the request is sent without it.
    if (level != null && vd != null && inv != null) {
      // With no config loaded the limit falls back to one day, so only a valid date on the visit
      // day itself passes.
      val cfg = _inviteConfig?.getReasonPassLevel(level) ?: 1
      val days = daysBetween(vd, inv)
      if (days > cfg) {
        ToastHelper.show("有效期不能超过 ${cfg} 天，请重新选择失效日期")
        return
      }
    }

    viewModelScope.launch {
      loading.value = true
      val dataResult =
        apiCall {
          val api = VisitorApiService.instance
          val visitorNameVal = visitorName
          val communityId = communityLive.value?.communityId
          val communityName = communityLive.value?.communityName
          val phoneTypeVal =
            if (phoneType != null) {
              phoneType?.value.toString()
            } else {
              PhoneType.MAINLAND.value.toString()
            }
          val phoneNumberVal = phoneNumber
          // House fields are sent only while they are enabled, so after switching to WORK a
          // previously chosen asset is dropped.
          val assetId =
            if (_fieldsEnabled.value == true && assetsInfo != null) assetsInfo?.assetsId else null
          val houseNo =
            if (_fieldsEnabled.value == true && assetsInfo != null) assetsInfo?.fullName else null

          val ownerId =
            if (_peopleEnabled.value == true && ownerItem != null) ownerItem?.custId else null

          val visitDateStr = visitDate?.let { dateFormat.format(it.time) }

          val validDateStr =
            if (_leverLiftVisible.value == true)
              validDate?.let { dateFormat.format(it.time) }
            else null
          val remarkVal = if (_liftEnabled.value == true) remark else null

          val reasonCode = reasonLive.value?.value
          // Both car flags carry the tip-visible value and are null whenever submitting is not
          // allowed.
          val carWarn = if (_submitAllowed.value == true) _submitHintVisible.value else null
          val carAllow = if (_submitAllowed.value == true) _submitHintVisible.value else null
          val body =
            VisitorAddRequest(
              visitorNameVal,
              communityId,
              communityName,
              phoneTypeVal,
              phoneNumberVal,
              assetId,
              houseNo,
              ownerId,
              visitDateStr,
              validDateStr,
              remarkVal,
              reasonCode,
              carWarn,
              carAllow,
            )
          api.saveEmployeeVisitor(body)
        }
      loading.value = false
      if (dataResult.isSuccess()) {
        // Other screens listening for this event can refresh their visitor lists; auditLoading
        // then tells the UI the submit succeeded.
        EventBus.post("visitor_update")
        auditLoading.value = true
      } else {
        ToastHelper.show(dataResult.message)
      }
    }
  }

  /**
   * These getters return the same MutableLiveData as the private fields, so UI writes reach the
   * state that confirmAudit reads.
   */
  val ownerFieldsEnabled: MutableLiveData<Boolean>
    get() = _fieldsEnabled

  val ownerEnabled: MutableLiveData<Boolean>
    get() = _peopleEnabled

  val leverLiftVisible: MutableLiveData<Boolean>
    get() = _leverLiftVisible

  val liftEnabled: MutableLiveData<Boolean>
    get() = _liftEnabled

  val submitEnabled: MutableLiveData<Boolean>
    get() = _submitAllowed

  val confirmEnabled: MutableLiveData<Boolean>
    get() = _confirmEnabled

  val tipVisible: MutableLiveData<Boolean>
    get() = _submitHintVisible

  /**
   * Both the visit date and the valid date are sent in this year-month-day form.
   */
  private val dateFormat = SimpleDateFormat("yyyy-MM-dd", Locale.CHINA)

  fun isDateSelectable(date: Calendar): Boolean {
    // Every date is selectable
    return true
  }

  /**
   * Returns false after showing a toast; a valid date is accepted only if it falls 1 to cfg days
   * from the visit date, both ends counted.
   */
  fun validateDate(date: Calendar): Boolean {
    // 失效日期：到访日期到所选日期的区间不能超过放行登记配置
    val start = visitDate
    if (start == null) {
      ToastHelper.show("请先选择到访日期")
      return false
    }
    // 获取放行登记配置：根据选择的理由
    val reason = reasonLive.value
    val level = reason?.value
    if (level != null) {
      val cfg = _inviteConfig?.getReasonPassLevel(level) ?: 1
      val days = daysBetween(start, date)
      // An end date a day before the visit gives -1 + 1 = 0, so it is rejected here.
      if (days < 1) {
        ToastHelper.show("失效日期不能早于到访日期")
        return false
      }
      if (days > cfg) {
        ToastHelper.show("有效期不能超过 ${cfg} 天")
        return false
      }
    }
    return true
  }

  // 天数包含起止两天
  fun daysBetween(start: Calendar, end: Calendar): Int {
    return ((end.time.time - start.time.time) / (1000 * 60 * 60 * 24)).toInt() + 1
  }

  /**
   * House info and owner selection always switch together.
   */
  fun setFieldsEnabled(enabled: Boolean) {
    _fieldsEnabled.value = enabled
    _peopleEnabled.value = enabled
  }

  fun computeLiftState() {
    val carCfg = _inviteConfig?.carPassingConfig
    // A missing car config or reason leaves lever lift off.
    val allow = carCfg?.isLeverLiftAllowed(reasonLive.value?.value) ?: false
    _liftEnabled.value = allow
  }

  fun updateSubmitEnabled() {
    val needOwner = needsOwnerSelection()
    // Requires both a loaded config and a doorSwitch value of 1.
    val inviteCfgOk = _inviteConfig != null && _inviteConfig?.doorSwitch == 1
    val deviceList = doorList?.devices
    val hasDevices = !(deviceList.isNullOrEmpty())
    _submitAllowed.value = needOwner && inviteCfgOk && hasDevices
    // Whenever submitting is blocked, the tip is forced back to visible.
    if (_submitAllowed.value == false) {
      _submitHintVisible.value = true
    }
  }

  fun updateConfirmEnabled() {
    val reason = reasonLive.value
    val name = visitorName
    val phone = phoneNumber
    // Base fields are the reason, a non-empty name, a phone of exact length without spaces, and a
    // visit date.
    val baseFilled = reason != null &&
          name.isNullOrEmpty() == false &&
          !phone.isNullOrEmpty() &&
          phone.length == maxPhoneLength &&
          !phone.contains(" ") &&
          visitDate != null

    val detailsFilled = assetsInfo != null && ownerItem != null
    val levelVal = reason?.value
    val requiresAuth =
      levelVal != null && (_inviteConfig?.isReasonAuthorizationRequired(levelVal) == true)

    // For example, WORK without authorization needs only the base fields, while FRIEND with
    // authorization also needs asset, owner and valid date.
    val enabled =
      if (reason == VisitReason.WORK) {
        if (requiresAuth) baseFilled && validDate != null else baseFilled
      } else {
        if (requiresAuth) baseFilled && detailsFilled && validDate != null
        else baseFilled && detailsFilled
      }
    _confirmEnabled.value = enabled
  }

  fun fetchDoorList(custId: String?) {
    // A null or empty customer id skips the request and leaves doorList unchanged.
    if (custId.isNullOrEmpty()) return
    viewModelScope.launch {
      val dataResult =
        apiCall {
          val api = VisitorApiService.instance
          api.getUserDoorList(
            UserDoorListRequest(communityLive.value?.communityId, custId)
          )
        }
      if (dataResult.isSuccess()) {
        // Submit state depends on the devices in this list, so it is recomputed right after
        // storing it.
        doorList = dataResult.data
        updateSubmitEnabled()
      } else {
        Logger.d(TAG, dataResult.message)
      }
    }
  }

  fun fetchConfig() {
    loading.value = true
    viewModelScope.launch {
      val dataResult =
        apiCall {
          val api = VisitorApiService.instance
          api.getInviteConfig(communityLive.value?.communityId ?: "")
        }
      loading.value = false
      if (dataResult.isSuccess()) {
        _inviteConfig = dataResult.data
        inviteConfigLive.value = dataResult.data
        computeLiftState()
        // Running the current reason through onReasonChanged again applies the new config to the
        // authorization, field and submit flags.
        reasonLive.value?.let { onReasonChanged(it) }
      } else {
        Logger.d(TAG, dataResult.message)
      }
    }
  }

  private val TAG = "VisitorAddViewModel"
  /**
   * Setting this directly changes only the backing field; inviteConfigLive and the derived flags
   * stay as they were until onReasonChanged or computeLiftState runs.
   */
  var inviteConfig: InviteConfig?
    get() {
      return _inviteConfig
    }
    set(value) {
      _inviteConfig = value
    }

  /**
   * Stays null until fetchDoorList succeeds, and while null submitting is not allowed.
   */
  var doorList: UserDoorListData? = null
}
