/*
 * Serializable, immutable record of one UI state: emptiness, mode, optional message and code.
 */
package com.belberio.lib.state.handler

import java.io.Serializable

data class StateBundle(val isEmpty: Boolean, val mode: Int,val isRequest: Boolean=false,val message:String?=null,val bizCode:Int=0): Serializable
