/*
 * Shared presets for the data board: four TopMenuModel filter menus (business form, week, work
 * order type, month), a business-data H5 URL, and date formats in several patterns.
 */
package com.belberio.norvatro.work.dataBoard

import com.belberio.lib.common.filter.topMenu.TopMenuModel
import com.belberio.lib.common.network.NetworkConfig
import java.text.SimpleDateFormat
import java.util.Locale

val propertyFormMenu = TopMenuModel(
    "user_property_form",
    "propertyForms",
    "",
    "全部业态"
)

val weekMenu = TopMenuModel(
    "week",
    "timeValue",
    "current_week",
    "本周"
)

val classifyMenu = TopMenuModel(
    "work_order_classify_type",
    "classifyId",
    "",
    "全部类型"
)

val monthMenu = TopMenuModel(
    "month",
    "timeValue",
    "current_month",
    "本月"
)

/**
 * A getter, so the URL is rebuilt from NetworkConfig on every read and follows the config that is
 * resolved at that moment.
 */
val businessDataUrl: String
    get() = "${NetworkConfig.resolveConfig().h5BaseUrl}/h5-v1/data/business-data"

/**
 * SimpleDateFormat keeps parse state, so these shared instances are meant for one thread at a
 * time; this pattern gives text such as 2024.03, the same form the month picker parses.
 */
val yearMonthFormat = SimpleDateFormat("yyyy.MM", Locale.CHINA)

val dateTimeFormat = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA)
val dateFormat = SimpleDateFormat("yyyy.MM.dd", Locale.CHINA)
val shortDateFormat = SimpleDateFormat("yy.MM.dd", Locale.CHINA)
