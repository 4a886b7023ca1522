/*
 * Writes the search keyword into the shared paging context, where the enterprise search page
 * source reads it.
 */
package com.belberio.norvatro.work.search

import androidx.lifecycle.ViewModel
import java.util.HashMap

class EnterpriseSearchViewModel : ViewModel() {
    fun applyKeyword(keyWord: String, pageContext: HashMap<Any, Any>) {
        pageContext["keyword"] = keyWord
    }

    companion object
}
