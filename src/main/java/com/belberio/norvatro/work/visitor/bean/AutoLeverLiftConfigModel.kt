/*
 * Serializable holder for a single auto gate flag, false by default.
 */
package com.belberio.norvatro.work.visitor.bean

import java.io.Serializable

data class AutoLeverLiftConfigModel(
    private val autoLeverLift: Boolean? = false
) : Serializable
