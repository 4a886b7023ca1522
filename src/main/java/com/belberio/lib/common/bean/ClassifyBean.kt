/*
 * Serializable pair of a classification id and name, both nullable.
 */
package com.belberio.lib.common.bean

import java.io.Serializable

data class ClassifyBean(val classifyId: String?, val classifyName: String?): Serializable
