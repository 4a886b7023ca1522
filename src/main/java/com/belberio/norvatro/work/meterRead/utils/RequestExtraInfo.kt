/*
 * Serializable bundle of device name, community name and device number.
 */
package com.belberio.norvatro.work.meterRead.utils

import java.io.Serializable

data class RequestExtraInfo(
    val deviceName: String?, val communityName: String?, val deviceNo: String?
) : Serializable
