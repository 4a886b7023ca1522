/*
 * Holds 1-based paging: pageNum starts at 1 and counts up until it reaches pageCount, which marks
 * the last page.
 */
package loadmore

data class LoadMorePage(
    var pageNum: Int = 1,
    var pageCount: Int = 1,
    var pageSize: Int = 20,
) {
    val isLastPage: Boolean
        get() = pageNum >= pageCount

    val isFirstPage: Boolean
        get() = pageNum == 1

    fun nextPage() {
        pageNum += 1
    }

    fun resetPage() {
        pageNum = 1
    }
}
