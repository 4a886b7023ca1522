/*
 * Shared entry point that asks each creator in its SetCollector set for a layout manager and
 * returns the first non-null one. If every creator declines, or the set is empty, it uses
 * DefaultLayoutManagerCreator, so a result always comes back.
 */
package com.belberio.lib.page.nested.layoutManager

import android.content.Context
import androidx.recyclerview.widget.RecyclerView
import app.page.SetCollector
import app.page.SetCollectors

class LayoutManagerProvider : LayoutManagerCreator, SetCollector<LayoutManagerCreator> by SetCollectors.createSetCollector() {

    private val defaultCreator = DefaultLayoutManagerCreator()

    companion object {

        // Built by Kotlin's default lazy on the first getInstance call and reused afterwards.
        private val instance: Lazy<LayoutManagerProvider> = lazy {
            LayoutManagerProvider()
        }

        fun getInstance(): LayoutManagerProvider {
            return instance.value
        }

    }

    override fun createLayoutManager(
        context: Context,
        layoutInfo: LayoutInfo,
    ): RecyclerView.LayoutManager {
        for (creator in set) {
            creator.createLayoutManager(context, layoutInfo)?.also {
                return it
            }
        }
        return defaultCreator.createLayoutManager(context, layoutInfo)
    }

}
