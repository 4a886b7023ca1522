/*
 * Holds one search-completion entry: an id, a title and a search key, all nullable.
 */
package search.model

data class SearchCompleteItem(
    val id: String?,
    val title: String?,
    val searchKey: String?,
)
