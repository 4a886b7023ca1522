package ui2

import androidx.appcompat.widget.Toolbar

/**
 * A page that provides a [androidx.appcompat.widget.Toolbar] object.
 */
interface PageView {
    /**
     * Gets the Toolbar object of this page.
     *
     * @return the toolbar object
     */
    fun getToolbar(): Toolbar
}
