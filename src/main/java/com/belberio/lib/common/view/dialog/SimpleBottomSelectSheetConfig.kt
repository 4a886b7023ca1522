/*
 * Options for SimpleBottomSelectSheet. Every flag defaults to false and every text or callback to
 * null, which gives a plain list with no refresh, load-more or empty view.
 */
package com.belberio.lib.common.view.dialog

import android.view.View
import java.io.Serializable

data class SimpleBottomSelectSheetConfig constructor(
    val title: String? = null,
    val subTitle: String? = null,
    val needTitleDivider: Boolean = false,
    val refresh: (() -> Unit)? = null,
    val loadMoreEnabled: Boolean = false,
    val showEmptyView: Boolean = false,
    val onEmptyClickListener: ((View, Int) -> Unit)? = null,
    val loadMore: ((Int?, Int?) -> Unit)? = null,
) : Serializable
