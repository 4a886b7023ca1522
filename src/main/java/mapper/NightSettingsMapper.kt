package mapper

import com.belberio.norvatro.task.bean.NightSettings

/** The night-service settings a work order carries (offline orders), as the book-time card reads them. */
fun com.belberio.lib.common.bean.workorder.NightSettings.toNightSettings(): NightSettings =
    NightSettings(id, communityId.orEmpty(), communityName, startTime, endTime, telephone, status)
