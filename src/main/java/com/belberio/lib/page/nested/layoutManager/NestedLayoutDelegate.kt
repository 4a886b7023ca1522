/*
 * Default host state: no recycler view, scrolling enabled, and a span count of 1 for position 0
 * and 2 for every other position, so position 4 gives 2.
 */
package com.belberio.lib.page.nested.layoutManager

import com.belberio.lib.page.nested.NestedRecyclerView
import java.util.concurrent.atomic.AtomicBoolean

open class NestedLayoutDelegate : NestedLayoutHost {

    override var recyclerView: NestedRecyclerView? = null

    override val enabledFlag: AtomicBoolean = AtomicBoolean(true)

    override fun spanCountFor(position: Int): Int {
        return if (position == 0) 1 else 2
    }
}
