/*
 * An ObservableField that ignores set when built with onlyRead true, so it keeps its initial
 * value.
 */
package com.belberio.lib.common.filter.topMenu

import androidx.databinding.ObservableField

class ObservableTopMenu<T>(o: T, private val onlyRead: Boolean): ObservableField<T>(o) {

    override fun set(value: T) {
        if (!onlyRead) super.set(value)
    }
}
