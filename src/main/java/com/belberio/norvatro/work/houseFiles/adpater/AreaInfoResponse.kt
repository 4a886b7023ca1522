/*
 * Wraps the area entries returned together; the list itself may be null.
 */
package com.belberio.norvatro.work.houseFiles.adpater

import java.io.Serializable

data class AreaInfoResponse(
   var list: List<AreaDetail>?
) : Serializable
