package com.belberio.norvatro.task.plan_job

import com.belberio.lib.network.ResponseResult

/**
 * 返回码是否是特殊返回（4000 或 4080）
 */
fun ResponseResult<*>.isSpecialResult(): Boolean =
    code == 4000 || code == 4080
