/*
 * Builds a StateViewHandler from this view model, the given state info factory and the reload
 * listener, returning it as a StateHandler.
 */
package app.state2

import android.view.View
import com.belberio.lib.state.StateInfoFactory
import com.belberio.lib.state.StateViewModel

/**
 * 扩展函数，用于创建 StateHandler 实例。
 *
 * 将当前 StateViewModel、状态信息工厂及重新加载监听
 * 组合并传递给 StateViewHandler。
 */
fun StateViewModel.createStateHandler(
    stateInfoFactory: StateInfoFactory,
    onReloadClickListener: View.OnClickListener
): StateHandler {
    return StateViewHandler(this, stateInfoFactory, onReloadClickListener)
}
