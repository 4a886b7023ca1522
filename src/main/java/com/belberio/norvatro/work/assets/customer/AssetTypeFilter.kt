/*
 * Keeps the caller's supported types that also appear in a comma-separated field, limited to 0 to
 * 3.
 */
package com.belberio.norvatro.work.assets.customer

/**
 * 按客户返回的 assetsType 字段筛选可显示的类型。
 */
object AssetTypeFilter {
    /**
     * @param assetsTypeField 逗号分隔的类型列表
     * @param supportedTypes 当前支持的类型，仅 0,1,2,3 有效
     */
    fun filterSupportedTypes(assetsTypeField: String?, supportedTypes: List<String>): List<String> {
        // A null field matches no type. For example, "1, 3" with ["0","1","1","3"] yields
        // ["1","3"].
        val allowed = assetsTypeField.orEmpty()
            .split(',')
            .map { it.trim() }
            .toSet()
        return supportedTypes.distinct().filter { it in setOf("0", "1", "2", "3") && it in allowed }
    }
}
