package com.belberio.norvatro.task.bean

/**
 * WorkOrderClassifyConnectHandler
 */
data class WorkOrderClassifyConnectHandler(
    val classifyId: String? = null, // configured classifyId
    val isLeaf: Boolean = true // if it's a leaf classification
    ) : java.io.Serializable
