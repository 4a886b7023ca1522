/*
 * A Bindable item that inflates its own ViewBinding type, optionally against a parent.
 */
package ui

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.viewbinding.ViewBinding

interface BindingItem<VB : ViewBinding> : Bindable {
    fun createBinding(inflater: LayoutInflater, parent: ViewGroup?): VB
}
