/*
 * Maps StateBundle values onto a StateViewModel. Empty bundles show the empty view built through
 * postState with the info factory and reload listener, while non-empty bundles only update the
 * prompt. refresh hides the empty view and loadMore hides loading.
 */
package app.state2

import android.view.View
import com.belberio.lib.state.StateInfoFactory
import com.belberio.lib.state.StateViewModel
import com.belberio.lib.state.handler.StateBundle
import com.belberio.lib.state.postState

class StateViewHandler(
    private val stateViewModel: StateViewModel,
    private val stateInfoFactory: StateInfoFactory,
    private val onReloadClickListener: View.OnClickListener
) : StateHandler {

    override fun handleState(stateCtx: StateBundle) {
        if (stateCtx.isEmpty) {
            // 空数据处理
            if (stateCtx.mode == 2 && stateCtx.bizCode == 200) {
                stateViewModel.setPrompt(stateCtx.message)
            }
            stateViewModel.postState(stateCtx, stateInfoFactory, onReloadClickListener)
                .showEmpty()
        } else {
            // 数据处理
            stateViewModel.setPrompt(stateCtx.message)
        }
    }

    override fun refresh() {
        stateViewModel.hideEmpty()
    }

    override fun loadMore() {
        stateViewModel.hideLoading()
    }

    override fun handleLoadingState(stateCtx: StateBundle) {
        // Only mode 1 touches these views: an empty bundle shows loading and a non-empty one shows
        // the error view.
        if (stateCtx.mode == 1) {
            if (stateCtx.isEmpty) {
                stateViewModel.showLoading()
            } else {
                stateViewModel.showError()
            }
        }
    }

}
