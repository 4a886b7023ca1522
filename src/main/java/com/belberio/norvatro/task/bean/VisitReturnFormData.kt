package com.belberio.norvatro.task.bean

import java.io.Serializable

/**
 * 初次回访客户，表单信息：reason-初访情况和跟进处理结果 isPassed-是否通过
 */
data class VisitReturnFormData(var reason: String, var isPassed: Int) : Serializable
