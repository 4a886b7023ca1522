package com.belberio.lib.common.view

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView

/**
 * The search entry at the top of the task tab: a tappable bar that shows its hint; the tab opens
 * the search screen when it is clicked.
 */
class TaskSearchView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    AppCompatTextView(context, attrs) {
    init {
        if (hint.isNullOrEmpty()) hint = "搜索"
    }
}
