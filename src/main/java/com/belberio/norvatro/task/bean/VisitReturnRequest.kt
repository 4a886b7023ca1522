package com.belberio.norvatro.task.bean

import java.io.Serializable

/**
 * 初次回访客户，提交内容：taskId->任务ID formData-> 表单数据
 */
data class VisitReturnRequest(var taskId: String, var formData: VisitReturnFormData) : Serializable
