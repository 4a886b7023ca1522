/*
 * Sets a SwipeRefreshLayout's refreshing state and refresh listener together. With requireAll,
 * data binding applies this only when both attributes are bound.
 */
package ui2

import androidx.databinding.BindingAdapter
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

@BindingAdapter(value = ["isRefreshing", "refreshingListener"], requireAll = true)
fun bindRefreshing(
    view: SwipeRefreshLayout,
    isRefreshing: Boolean,
    listener: SwipeRefreshLayout.OnRefreshListener,
) {
    view.isRefreshing = isRefreshing
    view.setOnRefreshListener(listener)
}
