/*
 * Serializable request for a reminder notice: community id, building ids, house name and an int
 * notice type defaulting to 0.
 */
package com.belberio.norvatro.work.houseFiles.api.bean

import java.io.Serializable

/**
 * 催缴通知发送
 *
 */
class SendReminderRequest : Serializable {
  private var communityId: String? = null

  private var buildingIdList: List<String>? = null

  private var houseName: String? = null

  private var noticeType: Int = 0

}
