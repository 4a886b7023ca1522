/*
 * Declares a popup window base with an empty nested Callback interface, whose private callback and
 * selectedDate accessors throw NullPointerException whenever they are used.
 */
package com.belberio.norvatro.work.popwindow

import com.belberio.lib.common.view.BasePopWindow
import java.time.LocalDate

class TimeSelectBase protected constructor() : BasePopWindow(null) {
    private val callback: Callback?
        get() = throw NullPointerException()

    private var selectedDate: LocalDate
        get() = throw NullPointerException()
        set(@Suppress("UNUSED_PARAMETER") value) = throw NullPointerException()

    interface Callback
}
