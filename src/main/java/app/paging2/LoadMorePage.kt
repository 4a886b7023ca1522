package app.paging2

/**
 * 分页信息数据类，用于 RecyclerView 的分页加载功能。
 *
 * @property pageNum 当前页码（从 1 开始）
 * @property pageCount 总页数
 * @property pageSize 每页加载的条目数量
 */
data class LoadMorePage(
    private var pageNum: Int = 1,
    private var pageCount: Int = 1,
    private var pageSize: Int = 20,
) {
    fun getPageCount() = pageCount
    fun getPageNum() = pageNum
    fun getPageSize() = pageSize

    /**
     * 判断是否为最后一页
     *
     * @return 如果当前页码大于或等于总页数，则返回 true；否则返回 false
     */
    val isLastPage: Boolean
        get() = pageNum >= pageCount

    /**
     * 判断是否为第一页
     *
     * @return 如果当前页码为 1，则返回 true；否则返回 false
     */
    val isFirstPage: Boolean
        get() = pageNum == 1

    /**
     * 增加当前页码数
     */
    fun incrementPageNum() {
        // There is no upper bound; callers stop calling this once isLastPage is true.
        pageNum++
    }

    /**
     * 重置页码为 1，用于重新加载数据
     */
    fun resetPageNum() {
        pageNum = 1
    }

    /**
     * Any value is accepted; 0 or less makes every page count as the last.
     */
    fun setPageCount(value: Int) {
        pageCount = value
    }
}
