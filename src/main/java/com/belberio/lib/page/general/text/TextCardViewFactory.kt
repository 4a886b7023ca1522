/*
 * Builds the view for a text card: a TextView with the card_text id, full parent width and content
 * height; the viewType argument is ignored.
 */
package com.belberio.lib.page.general.text

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import app.base.R
import kotlin.jvm.functions.Function2

private object TextCardViewFactory : Function2<ViewGroup, Int, View> {
    override fun invoke(parent: ViewGroup, viewType: Int): View {
        val layoutParams = ViewGroup.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT
        )
        return TextView(parent.context).apply {
            id = R.id.card_text
            // The local val shadows the view's own layoutParams property inside apply, so this is
            // needed to assign to the view.
            this.layoutParams = layoutParams
        }
    }

}
