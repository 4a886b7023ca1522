/*
 * Holds a fixed list of three search categories, each pairing a key with a display label and an
 * input hint; getAll returns that same shared list.
 */
package com.belberio.norvatro.work.parkingSpace.viewModel

data class SearchType(
    val key: String,
    val name: String,
    val hint: String
) {
    companion object {
        private val searchTypes = listOf(
            SearchType(
                "customer",
                "客户信息",
                "输入客户姓名/手机号搜索"
            ),
            SearchType("parking", "车位", "输入车位号"),
            SearchType("license", "车牌", "输入车牌号")
        )

        fun getAll(): List<SearchType> = searchTypes
    }
}
