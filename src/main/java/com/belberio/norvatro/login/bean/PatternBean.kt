/*
 * One password rule: a base64-encoded regex, a case flag, the match result it expects, and the
 * message to show.
 */
package com.belberio.norvatro.login.bean

import app.util.RegexUtil
import com.blankj.utilcode.util.EncodeUtils
import java.io.Serializable

data class PatternBean(
    private var pattern: String? = null,
    private var caseSensitive: Boolean? = null,
    private var condition: Boolean? = null,
    var message: String? = null,
) : Serializable {

    /**
     * Decodes pattern and compares the regex result with condition, so condition false passes
     * strings that don't match. A null condition never equals true or false, so it always returns
     * false. A null caseSensitive is treated as false.
     */
    fun matches(string: String): Boolean {
        val p = String(EncodeUtils.base64Decode(pattern))
        return RegexUtil
            .matchesRegex(p, string, caseSensitive ?: false) == condition
    }
}
