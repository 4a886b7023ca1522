package ui

import android.view.View

interface ViewItem: Bindable {

    val view: View

}
