package com.belberio.lib.common.constant

/**
 * 月卡开卡方式：自然月、标准月、非标准月; the values the monthly-card form's cards watch
 * (choiceEffectiveDate 4, choiceEffectiveMonth and paymentCycle 3, choiceStartDate 2).
 */
enum class MonthCardOpenType(val value: String, val label: String) {
    NATURAL_MONTH("4", "自然月"),
    STANDARD_MONTH("3", "标准月"),
    NOT_STANDARD_MONTH("2", "非标准月"),
    ;

    val key: String get() = value
}
