package com.belberio.lib.ccms

import androidx.annotation.Keep

@Keep
class CCMSConfig(
) {
    var configUpdate: (() -> Unit)? = null
    /**
     * Supplies the context properties; left null when the caller gives none.
     */
    var getProperties: (() -> Map<String, Any>)? = null
    var isDebug: Boolean = false

    var environment: Environment = Environment.Production
    var appKey: String = ""
    var appSecret: String = ""

    var appVersion: String = ""
    var channel: String = ""
    var deviceID: String = ""


    /**
     * Only Production selects the production host; every other environment uses the test host.
     * The system property norvatro.backend, when set, stands for both hosts.
     */
    fun getBaseUrl(): String {
        System.getProperty("norvatro.backend")?.let { return it }
        return if (environment == Environment.Production)
            "https://config.example/"
        else
            "https://config-test.example/"
    }

}
