/*
 * Builds the view for an image card: a TextView with the shared card_text id, full parent width
 * and height fitted to its content. The viewType argument is not used, so every call yields the
 * same kind of view.
 */
package com.belberio.lib.page.general.image

import android.view.ViewGroup
import android.widget.TextView
import app.base.R
import kotlin.jvm.functions.Function2

private object ImageCardViewFactory : Function2<ViewGroup, Int, TextView> {
    override fun invoke(parent: ViewGroup, viewType: Int): TextView {
        val imageParams = ViewGroup.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT
        )
        return TextView(parent.context).apply {
            id = R.id.card_text
            layoutParams = imageParams
        }
    }
}
