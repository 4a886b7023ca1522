/*
 * Serializable settings for a text input, with a default maxLength of 300 and optional initial
 * text.
 */
package com.belberio.lib.common.viewmodel

import java.io.Serializable

class InputInfoBean(
    val title: String = "输入信息",
    val hint: String = "请输入",
    val maxLength: Int = 300,
    val initInput: String? = null
) : Serializable
