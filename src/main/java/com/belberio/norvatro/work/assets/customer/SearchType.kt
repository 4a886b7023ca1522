/*
 * Describes one search mode by key, display name and input hint, with two fixed preset lists.
 */
package com.belberio.norvatro.work.assets.customer

data class SearchType(
    val key: String,
    val name: String,
    val hint: String
) {
    companion object {
        /**
         * Three modes: house, parking and customer.
         */
        val ASSET_SEARCH_TYPES = listOf(
            SearchType("house", "房屋", "房号/房屋名称"),
            SearchType("parking", "车位", "车位号"),
            SearchType("customer", "客户信息", "客户姓名/手机号")
        )

        /**
         * Two modes: customer and department.
         */
        val CUSTOMER_DEPARTMENT_SEARCH_TYPES = listOf(
            SearchType("customer", "客户信息", "客户姓名/手机号"),
            SearchType("department", "科室", "输入科室名称")
        )
    }
}
