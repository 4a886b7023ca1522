/*
 * Monthly card application detail model that holds the applicant, vehicle, park, product and
 * workflow fields, plus helpers a data-binding layout can call to show this record. The status
 * helpers all read the same status field and turn it into text, a color or a description through
 * MonthCardType, falling back differently when the code has no match. The main button group drives
 * both hasMainButtons and bindButtonStyle. equals, hashCode and toString are written by hand over
 * the same set of fields, so a field added to the class must be added to all three to keep them
 * consistent.
 */
package com.belberio.norvatro.work.parkingMonthlyCard.model

import android.graphics.drawable.Drawable
import android.widget.Button

import androidx.databinding.BindingAdapter

import com.blankj.utilcode.util.Utils
import com.belberio.norvatro.work.DrawableResIds
import com.belberio.lib.common.constant.MonthCardType
import com.belberio.lib.common.utils.ResUtil

import java.io.Serializable

import app.res.ColorRes
import app.res.DrawableRes

/**
 * 月卡详情
 */
class MonthlyCardDetailItem : Serializable {

  /**
   * Private, and read only by getStatusLabel, equals, hashCode and toString in this class, where
   * it becomes the amount shown for a pending payment.
   */
  private var sharePayAmount: String? = null
  // 申请人信息
  var applicantInfo: ApplicantInfoItem? = null
  // 记录ID
  var recordId: String? = null
  // 申请人用户名
  var applyUserName: String? = null
  // 联系方式
  var contactInformation: String? = null
  // 社区ID
  var communityId: String? = null
  // 社区名称
  var communityName: String? = null
  // 房屋地址
  var houseAddr: String? = null
  // 车牌号
  var custCarNumber: String? = null
  // 车牌类型
  private var custCarNumberType: Int? = null
  // 申请来源
  var applySource: Int? = null
  // 申请时间
  var applyTime: String? = null
  // 期望生效时间
  var expectEffectiveDate: String? = null
  // 状态
  var status: Int? = null
  // 驾驶证
  private var drivingLicence: List<DrivingLicenceItem>? = null
  // 行驶证
  var carRegistration: List<DrivingLicenceItem>? = null
  // 流程轨迹表
  var employeeTrajectoryList: List<ParkingCardApplyItem>? = null
  // 创建时间
  private var createTime: String? = null
  // 客户类型
  private var custType: Int? = null
  // 停车场ID
  private var parkId: String? = null
  // 停车场名称
  private var parkName: String? = null
  // 月卡ID
  private var monthCardId: String? = null
  // 月卡ID
  private var monthId: String? = null
  // 停车位ID
  private var parkSpaceId: String? = null
  // 停车位编号
  private var parkSpaceNo: String? = null
  // 产品ID
  private var productId: String? = null
  // 产品名称
  private var productName: String? = null
  // 固定、配租
  private var fixed: String? = null
  // 开卡方式
  private var openMode: Int? = null
  // 支付金额
  private var payMoney: Double? = null
  // 有效期
  private var maxTime: String? = null
  // 月卡有效期
  private var periodOfValidity: String? = null
  // 起始时间
  private var startTime: String? = null
  // 开卡错误信息
  private var openCardErrorMsg: String? = null
  // 客户ID
  var custId: String? = null
  // 客户卡信息
  var customerCardVO: CustomerCardVO? = null
  // 卡信息
  var cardInfo: List<CardInfoItem>? = null
  // 菜单功能列表
  var menu: List<String>? = null
  // 主要按钮组
  var mainButtonGroup: List<ButtonBean>? = null
  // 分享id
  var shareId: String? = null

  /**
   * False when mainButtonGroup is either null or empty, so one check covers both cases.
   */
  fun hasMainButtons(): Boolean = mainButtonGroup.isNullOrEmpty().not()

  /**
   * Styles a button from its ButtonBean: only the exact, case-sensitive styleType "primary" gets
   * the primary background and color, and any other non-null value gets the default look.
   */
  @BindingAdapter("btnStyle")
  fun bindButtonStyle(button: Button, bean: ButtonBean?) {
    // A null bean or a null styleType returns at once without touching the button, so it keeps
    // whatever background and text color it already had.
    when (bean?.styleType ?: return) {
      "primary" -> {
        button.setBackgroundResource(DrawableRes.PrimaryButton)
        button.setTextColor(
            ResUtil.getColorStateList(ColorRes.Primary)
        )
      }

      else -> {
        button.setBackgroundResource(DrawableRes.DefaultButton)
        button.setTextColor(
            ResUtil.getColorStateList(ColorRes.PrimaryLight100)
        )
      }
    }
  }

  /**
   * Compares every field in the class, private ones included, with lists compared element by
   * element through their own equals; two items match only if all of them are equal.
   */
  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is MonthlyCardDetailItem) return false

    if (recordId != other.recordId) return false
    if (applyUserName != other.applyUserName) return false
    if (contactInformation != other.contactInformation) return false
    if (communityId != other.communityId) return false
    if (communityName != other.communityName) return false
    if (houseAddr != other.houseAddr) return false
    if (custCarNumber != other.custCarNumber) return false
    if (custCarNumberType != other.custCarNumberType) return false
    if (applySource != other.applySource) return false
    if (applyTime != other.applyTime) return false
    if (expectEffectiveDate != other.expectEffectiveDate) return false
    if (status != other.status) return false
    if (drivingLicence != other.drivingLicence) return false
    if (carRegistration != other.carRegistration) return false
    if (employeeTrajectoryList != other.employeeTrajectoryList) return false
    if (createTime != other.createTime) return false
    if (custType != other.custType) return false
    if (parkId != other.parkId) return false
    if (parkName != other.parkName) return false
    if (monthCardId != other.monthCardId) return false
    if (monthId != other.monthId) return false
    if (parkSpaceId != other.parkSpaceId) return false
    if (parkSpaceNo != other.parkSpaceNo) return false
    if (productId != other.productId) return false
    if (productName != other.productName) return false
    if (fixed != other.fixed) return false
    if (openMode != other.openMode) return false
    if (payMoney != other.payMoney) return false
    if (maxTime != other.maxTime) return false
    if (periodOfValidity != other.periodOfValidity) return false
    if (startTime != other.startTime) return false
    if (openCardErrorMsg != other.openCardErrorMsg) return false
    if (custId != other.custId) return false
    if (customerCardVO != other.customerCardVO) return false
    if (cardInfo != other.cardInfo) return false
    if (menu != other.menu) return false
    if (mainButtonGroup != other.mainButtonGroup) return false
    if (shareId != other.shareId) return false
    if (sharePayAmount != other.sharePayAmount) return false
    if (applicantInfo != other.applicantInfo) return false

    return true
  }

  /**
   * Folds the same fields that equals compares, multiplying by 31 at each step and using 0 for a
   * null, so items that are equal always give the same hash; a field added to equals must be added
   * here too.
   */
  override fun hashCode(): Int {
    var result = recordId?.hashCode() ?: 0
    result = 31 * result + (applyUserName?.hashCode() ?: 0)
    result = 31 * result + (contactInformation?.hashCode() ?: 0)
    result = 31 * result + (communityId?.hashCode() ?: 0)
    result = 31 * result + (communityName?.hashCode() ?: 0)
    result = 31 * result + (houseAddr?.hashCode() ?: 0)
    result = 31 * result + (custCarNumber?.hashCode() ?: 0)
    result = 31 * result + (custCarNumberType?.hashCode() ?: 0)
    result = 31 * result + (applySource?.hashCode() ?: 0)
    result = 31 * result + (applyTime?.hashCode() ?: 0)
    result = 31 * result + (expectEffectiveDate?.hashCode() ?: 0)
    result = 31 * result + (status?.hashCode() ?: 0)
    result = 31 * result + (drivingLicence?.hashCode() ?: 0)
    result = 31 * result + (carRegistration?.hashCode() ?: 0)
    result = 31 * result + (employeeTrajectoryList?.hashCode() ?: 0)
    result = 31 * result + (createTime?.hashCode() ?: 0)
    result = 31 * result + (custType?.hashCode() ?: 0)
    result = 31 * result + (parkId?.hashCode() ?: 0)
    result = 31 * result + (parkName?.hashCode() ?: 0)
    result = 31 * result + (monthCardId?.hashCode() ?: 0)
    result = 31 * result + (monthId?.hashCode() ?: 0)
    result = 31 * result + (parkSpaceId?.hashCode() ?: 0)
    result = 31 * result + (parkSpaceNo?.hashCode() ?: 0)
    result = 31 * result + (productId?.hashCode() ?: 0)
    result = 31 * result + (productName?.hashCode() ?: 0)
    result = 31 * result + (fixed?.hashCode() ?: 0)
    result = 31 * result + (openMode?.hashCode() ?: 0)
    result = 31 * result + (payMoney?.hashCode() ?: 0)
    result = 31 * result + (maxTime?.hashCode() ?: 0)
    result = 31 * result + (periodOfValidity?.hashCode() ?: 0)
    result = 31 * result + (startTime?.hashCode() ?: 0)
    result = 31 * result + (openCardErrorMsg?.hashCode() ?: 0)
    result = 31 * result + (custId?.hashCode() ?: 0)
    result = 31 * result + (customerCardVO?.hashCode() ?: 0)
    result = 31 * result + (cardInfo?.hashCode() ?: 0)
    result = 31 * result + (menu?.hashCode() ?: 0)
    result = 31 * result + (mainButtonGroup?.hashCode() ?: 0)
    result = 31 * result + (shareId?.hashCode() ?: 0)
    result = 31 * result + (sharePayAmount?.hashCode() ?: 0)
    result = 31 * result + (applicantInfo?.hashCode() ?: 0)
    return result
  }

  /**
   * Prints every field by name in one string, including the private ones, so the applicant's
   * contact and address values appear in its output.
   */
  override fun toString(): String {
    return "MonthlyCardDetailItem(" +
      "recordId=$recordId, " +
      "applyUserName=$applyUserName, " +
      "contactInformation=$contactInformation, " +
      "communityId=$communityId, " +
      "communityName=$communityName, " +
      "houseAddr=$houseAddr, " +
      "custCarNumber=$custCarNumber, " +
      "custCarNumberType=$custCarNumberType, " +
      "applySource=$applySource, " +
      "applyTime=$applyTime, " +
      "expectEffectiveDate=$expectEffectiveDate, " +
      "status=$status, " +
      "drivingLicence=$drivingLicence, " +
      "carRegistration=$carRegistration, " +
      "employeeTrajectoryList=$employeeTrajectoryList, " +
      "createTime=$createTime, " +
      "custType=$custType, " +
      "parkId=$parkId, " +
      "parkName=$parkName, " +
      "monthCardId=$monthCardId, " +
      "monthId=$monthId, " +
      "parkSpaceId=$parkSpaceId, " +
      "parkSpaceNo=$parkSpaceNo, " +
      "productId=$productId, " +
      "productName=$productName, " +
      "fixed=$fixed, " +
      "openMode=$openMode, " +
      "payMoney=$payMoney, " +
      "maxTime=$maxTime, " +
      "periodOfValidity=$periodOfValidity, " +
      "startTime=$startTime, " +
      "openCardErrorMsg=$openCardErrorMsg, " +
      "custId=$custId, " +
      "customerCardVO=$customerCardVO, " +
      "cardInfo=$cardInfo, " +
      "menu=$menu, " +
      "mainButtonGroup=$mainButtonGroup, " +
      "shareId=$shareId, " +
      "sharePayAmount=$sharePayAmount, " +
      "applicantInfo=$applicantInfo" +
      ")"
  }

  companion object


  /**
   * 状态标签
   */
  fun getStatusLabel(): String? {
    // Only three status codes give a label, and the else branch returns null, which callers can
    // tell apart from the empty string that the pending payment branch can return.
    return when (status) {
      MonthCardType.CANCELLED_BY_INVALID.code -> MonthCardType.CANCELLED_BY_INVALID.toLabel()
      MonthCardType.EXPIRED_BY_TIMEOUT.code -> MonthCardType.EXPIRED_BY_TIMEOUT.toLabel()
      // For a pending payment the label is the amount to pay; for example, sharePayAmount "12.5"
      // yields "￥12.5".
      MonthCardType.PENDING_PAYMENT.code -> {
        // A null or empty sharePayAmount gives "" instead of a bare "￥".
        if (sharePayAmount.isNullOrEmpty()) "" else "￥${sharePayAmount}"
      }

      else -> null
    }
  }

  /**
   * 获取状态的文本颜色
   */
  fun getStatusColor(): Int {
    // When toMonthCardType returns null for the current status, the text color of
    // EXPIRED_BY_TIMEOUT is used, so this always returns a color.
    val type = MonthCardType.toMonthCardType(status) ?: MonthCardType.EXPIRED_BY_TIMEOUT
    // Turns the type's text color resource into a color value through ResUtil.
    return ResUtil.getColor(type.toTextColor())
  }

  /**
   * Loaded through the application context from Utils, so it does not depend on any activity or
   * view.
   */
  fun getPrimaryIcon(): Drawable? {
    return Utils.getApp().getDrawable(DrawableResIds.primaryIcon)
  }

  /**
   * Loaded through the application context in the same way as the primary icon.
   */
  fun getSecondaryIcon(): Drawable? {
    return Utils.getApp().getDrawable(DrawableResIds.secondaryIcon)
  }

  /**
   * 获取状态描述
   */
  fun getStatusDescription(): String {
    // Unlike getStatusColor, there is no fallback type here, so a status that does not map leaves
    // type null.
    val type = MonthCardType.toMonthCardType(status)
    // Uses the type's text description first and its label only when the description is null; with
    // no matching type the result is the empty string, so this never returns null.
    return type?.toTextDesc() ?: type?.toLabel() ?: ""
  }
}
