package repository

import app.licence.LicenceApi
import com.belberio.lib.network.apiCall
import com.belberio.norvatro.work.licence.repository.ConfirmAuditRequest
import com.belberio.norvatro.work.licence.repository.ConfirmPassRequest
import com.belberio.norvatro.work.licence.repository.HelpPassRequest

/**
 * The goods release pass calls of the detail and audit screens: one pass by id, the staff audit,
 * the assisted owner audit and the release confirmation.
 */
class LicenceRepository private constructor() {

    private val api get() = LicenceApi.api

    fun getLicenceRecord(passId: String) = api.getPassDetail(passId)

    fun confirmAudit(request: ConfirmAuditRequest) = api.confirmAudit(request)

    suspend fun helpPass(request: HelpPassRequest) = apiCall { api.assistPass(request) }

    suspend fun confirmPass(request: ConfirmPassRequest) = apiCall { api.confirmPass(request) }

    companion object {
        val instance: LicenceRepository by lazy { LicenceRepository() }
    }
}
