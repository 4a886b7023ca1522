/*
 * A Bindable item that exposes an existing View rather than inflating one.
 */
package ui

import android.view.View

interface ViewItem: Bindable {

    fun getView(): View

}
