/*
 * Request body for saveFaceInfo, pairing an employee id with a face file id.
 */
package com.belberio.norvatro.profile.bean

import java.io.Serializable

data class EmployeeFaceRequest(val empId: String? = null, val faceFileId: String? = null) : Serializable
