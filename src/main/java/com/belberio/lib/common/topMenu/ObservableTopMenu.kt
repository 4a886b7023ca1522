package com.belberio.lib.common.topMenu

import androidx.databinding.ObservableField

/**
 * An ObservableField whose set does nothing when built read-only, so the constructor value stays
 * in place.
 */
internal class ObservableTopMenu<T>(value: T, private val onlyRead: Boolean) : ObservableField<T>(value) {
    override fun set(value: T?) {
        if (onlyRead) return
        super.set(value)
    }
}
