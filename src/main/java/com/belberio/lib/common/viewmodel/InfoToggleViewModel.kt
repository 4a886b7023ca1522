/*
 * Holds toggle, title and subtitle LiveData that must be assigned before use, because reading an
 * unassigned lateinit throws, plus an enabled flag.
 */
package com.belberio.lib.common.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

class InfoToggleViewModel : ViewModel() {

    companion object {
        const val STABLE = 0b1000
    }

    lateinit var toggleState: MutableLiveData<Boolean>
    lateinit var titleText: MutableLiveData<String>
    lateinit var subtitleText: MutableLiveData<String>
    var enabled = false
}
