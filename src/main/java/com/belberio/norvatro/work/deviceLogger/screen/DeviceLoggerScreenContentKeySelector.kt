package com.belberio.norvatro.work.deviceLogger.screen

import com.belberio.norvatro.work.deviceLogger.model.DeviceLogItem

/**
 * 键选择器
 * 为分页列表项提供唯一标识
 */
internal val deviceLoggerScreenContentKeySelector: (DeviceLogItem) -> Any = { item ->
    item.key
}
