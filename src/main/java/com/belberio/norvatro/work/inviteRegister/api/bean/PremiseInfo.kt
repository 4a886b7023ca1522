/*
 * Holds registered and total counts with a register rate string.
 */
package com.belberio.norvatro.work.inviteRegister.api.bean

import java.io.Serializable

data class PremiseInfo(var registered: Int, var allRegistered: Int, var registerRate: String) :
    Serializable
