/*
 * Classifies login type strings: the first check accepts four password types, and the hash variant
 * accepts the same minus pwd_login; any other string yields false.
 */
package com.belberio.norvatro.login

class PwdLoginTypes {

    companion object {
        fun isPwdLoginType(loginType: String): Boolean {
            return when (loginType) {
                "pwd_init", "pwd_reset", "pwd_forget", "pwd_login" -> true
                else -> false
            }
        }

        fun isPwdLoginTypeByHash(loginType: String): Boolean {
            return when (loginType) {
                "pwd_init", "pwd_reset", "pwd_forget" -> true
                else -> false
            }
        }
    }
}
