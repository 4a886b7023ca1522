/*
 * Gathers one customer's detail data into a single Serializable object. Eight properties can be
 * assigned only inside the class, and four are publicly settable. tagModels and community are
 * computed on every read, and equals, hashCode and toString are written by hand over the eleven
 * stored properties.
 */
package com.belberio.norvatro.work.assets.api.bean

import com.belberio.lib.common.bean.ContentItem
import com.belberio.lib.common.bean.TagModel
import com.belberio.lib.common.service.bean.Community
import java.io.Serializable

class CustomerDetailItem : Serializable {

  /**
   * A private setter means code outside this class can read baseInfo but cannot assign it.
   */
  var baseInfo: CustomerInfoItem? = null
    private set

  var shownInfos: List<ContentItem>? = null
    private set

  var assets: List<AssetsInfo>? = null
    private set

  var labelContents: List<TagContent>? = null
    private set

  /**
   * Builds a new list on every access, pairing each contentId with its contentName. It is null
   * when labelContents is null.
   */
  val tagModels: List<TagModel>?
    get() = labelContents?.map { TagModel(it.contentId, it.contentName) }

  var customerEvaluationInfo: CustomerEvaluationInfo? = null
    private set

  var workEvaluationRecordVO: WorkEvaluationRecordItem? = null
    private set

  var lastClientVisitRecordVO: LastClientVisitRecordVO? = null
    private set

  /**
   * Unlike the properties above, this one and workOrderList have public setters.
   */
  var customerCommunityList: CustomerCommunityList? = null
  var workOrderList: WorkOrderList? = null

  //房屋形式
  var propertyForm: Int = 0

  //客户资产
  var custAssets: List<AssetsInfo>? = null

  //社区
  val community: Community?
    get() = baseInfo?.toCommunity()

  /**
   * Compares every stored property by value, including the public var ones. The derived tagModels
   * and community are left out because they follow from labelContents and baseInfo.
   */
  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is CustomerDetailItem) return false

    if (baseInfo != other.baseInfo) return false
    if (shownInfos != other.shownInfos) return false
    if (assets != other.assets) return false
    if (labelContents != other.labelContents) return false
    if (customerEvaluationInfo != other.customerEvaluationInfo) return false
    if (workEvaluationRecordVO != other.workEvaluationRecordVO) return false
    if (lastClientVisitRecordVO != other.lastClientVisitRecordVO) return false
    if (customerCommunityList != other.customerCommunityList) return false
    if (workOrderList != other.workOrderList) return false
    if (propertyForm != other.propertyForm) return false
    if (custAssets != other.custAssets) return false
    return true
  }

  /**
   * Combines the same eleven properties with factor 31, counting null as 0. For example, with
   * propertyForm 2 and everything else null, the result is 2 after propertyForm and 62 after
   * custAssets.
   */
  override fun hashCode(): Int {
    var result = baseInfo?.hashCode() ?: 0
    result = 31 * result + (shownInfos?.hashCode() ?: 0)
    result = 31 * result + (assets?.hashCode() ?: 0)
    result = 31 * result + (labelContents?.hashCode() ?: 0)
    result = 31 * result + (customerEvaluationInfo?.hashCode() ?: 0)
    result = 31 * result + (workEvaluationRecordVO?.hashCode() ?: 0)
    result = 31 * result + (lastClientVisitRecordVO?.hashCode() ?: 0)
    result = 31 * result + (customerCommunityList?.hashCode() ?: 0)
    result = 31 * result + (workOrderList?.hashCode() ?: 0)
    result = 31 * result + propertyForm
    result = 31 * result + (custAssets?.hashCode() ?: 0)
    return result
  }

  /**
   * Lists only stored properties; the derived ones are not printed.
   */
  override fun toString(): String {
    return "CustomerDetailItem(baseInfo=$baseInfo, shownInfos=$shownInfos, assets=$assets, labelContents=$labelContents, customerEvaluationInfo=$customerEvaluationInfo, workEvaluationRecordVO=$workEvaluationRecordVO, lastClientVisitRecordVO=$lastClientVisitRecordVO, customerCommunityList=$customerCommunityList, workOrderList=$workOrderList, propertyForm=$propertyForm, custAssets=$custAssets)"
  }

}
