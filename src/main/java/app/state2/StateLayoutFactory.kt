/*
 * Obtains a StateLayout for this view group, binds it to a new StateViewModel for the given
 * controller, and returns that model. The context is used as lifecycle owner only when it is one,
 * otherwise null.
 */
package app.state2

import android.view.ViewGroup
import androidx.lifecycle.LifecycleOwner
import com.belberio.lib.state.StateController
import com.belberio.lib.state.StateViewModel
import com.belberio.lib.state.layout.StateLayout

fun ViewGroup.attachStateLayout(
    stateController: StateController,
    layoutParams: ViewGroup.LayoutParams = ViewGroup.LayoutParams(
        ViewGroup.LayoutParams.MATCH_PARENT,
        ViewGroup.LayoutParams.MATCH_PARENT
    )
): StateViewModel {
    val stateViewModel = StateViewModel(stateController)
    StateLayout.obtain(this, layoutParams).bindViewModel(this.context as? LifecycleOwner, stateViewModel)
    return stateViewModel
}
