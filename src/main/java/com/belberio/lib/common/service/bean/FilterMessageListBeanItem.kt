/*
 * Serializable pair of a filter code and its display name for filtering the message list.
 */
package com.belberio.lib.common.service.bean

import java.io.Serializable

data class FilterMessageListBeanItem(
    var typeFilterCode: String,
    var typeFilterName: String
) : Serializable
