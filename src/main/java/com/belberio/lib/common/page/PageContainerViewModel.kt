/*
 * Runs a paged list screen. The first attachSource call fixes the data source, so it must come
 * before any refresh. Each refresh collects that source's loadPages flow with the shared
 * pageContext. It then fills the lazily built adapter and sets emptyMessage or errorMessage from
 * the result, the network state or the thrown exception. The adapter's load-more trigger loops
 * back into refresh(true).
 */
package com.belberio.lib.common.page

import androidx.lifecycle.viewModelScope
import androidx.recyclerview.widget.RecyclerView
import app.util.AppInfo
import app.util.ToastHelper
import com.blankj.utilcode.util.NetworkUtils
import com.belberio.lib.utils.extensions.bindLoading
import com.belberio.lib.utils.extensions.collectIn
import event.ConsumableEvent
import event.EventBus
import kotlinx.coroutines.flow.catch
import ui.BaseListViewModel
import java.net.SocketException
import java.util.concurrent.atomic.AtomicBoolean

open class PageContainerViewModel : BaseListViewModel(), PageController {

  private var source: PageDataService<*>? = null
  var emptyText: String? = null
  private var onLoaded: ((Int) -> Unit)? = null
  private var listener: (() -> Unit)? = null

  private val attached = AtomicBoolean(false)

  fun attachSource(source: PageDataService<*>?) {
    // getAndSet returns the old flag, so only the first call stores its source. If that first
    // source is null, refresh stays a no-op for good.
    if (attached.getAndSet(true)) return
    this.source = source
  }

  val adapter: PageMultiTypeAdapter by lazy {
    PageMultiTypeAdapter().apply {
      loadMoreModule.setOnLoadMoreListener {
        refresh(true)
      }
      /**
       * 数据变化后列表为空时显示空数据提示
       */
      registerAdapterDataObserver(object : RecyclerView.AdapterDataObserver() {
        // Only removals are observed. Emptying the list this way shows emptyText, or the built-in
        // placeholder, while removing some items clears the error.
        override fun onItemRangeRemoved(positionStart: Int, itemCount: Int) {
          errorMessage.setValue(if (this@apply.data.isEmpty()) emptyText ?: "暂无数据" else null)
        }
      })
    }
  }

  /**
   * The same map goes to every loadPages call, so the source can keep paging state in it between
   * pages.
   */
  var pageContext: HashMap<Any, Any> = hashMapOf()

  override fun clear() {
    adapter.setList(null)
  }

  override fun setRefreshCallback(listener: () -> Unit) {
    this.listener = listener
  }

  override fun reload() {
    listener?.invoke()
  }

  override fun refresh() {
    refresh(false)
  }

  override fun size(): Int {
    return adapter.data.size
  }

  override fun refresh(loadMore: Boolean) {
    source?.apply {
      adapter.loadMoreModule.isEnableLoadMore = loadMore
      loadPages(loadMore, pageContext).bindLoading(refreshing, loadMore).catch { e ->
        adapter.setLoadMoreEnabled(loadMore)
        // Load-more failures stop here with no message to the user.
        if (loadMore) return@catch
        // Items are already shown, so they are kept and only a toast reports the error.
        if (adapter.itemCount > 0) {
          ToastHelper.showToastWithError(e.message)
        } else {
          // Both messages are cleared first, so at most one kind is set below.
          emptyMessage.setValue(null)
          errorMessage.setValue(null)
          if (e is SocketException) {
            emptyMessage.setValue(e.message)
          } else if (e is PageSourceException) {
            errorMessage.setValue(if (AppInfo.isDebug()) e.message else emptyText ?: "暂无数据")
            ToastHelper.showToastWithError(e.message)
          }
          onLoaded?.invoke(adapter.itemCount)
        }
      }.collectIn(viewModelScope) {
        refreshing.setValue(false)
        if (!NetworkUtils.isConnected()) {
          emptyMessage.setValue("网络连接失败，请检查后再试")
        } else {
          emptyMessage.setValue(null)
        }
        // An emission that is not a List gives null here and leaves the adapter untouched.
        val newData = (it as? List<*>)?.toMutableList()
        @Suppress("UNCHECKED_CAST")
        if (!newData.isNullOrEmpty()) adapter.setItems(newData as List<PageMultiTypeItem<AnyItem>>, loadMore)
        // When offline, the page is posted on the EventBus, even if it is null.
        if (!NetworkUtils.isConnected()) {
          EventBus.post(
            "device_plan_job_title",
            ConsumableEvent(data = newData),
          )
        }
        // errorMessage is updated only when online. Offline, the emptyMessage set above is the
        // only notice.
        if (NetworkUtils.isConnected()) {
          errorMessage.setValue(if (adapter.itemCount > 0) null else emptyText ?: "暂无数据")
        }
        onLoaded?.invoke(adapter.itemCount)
      }
    }
  }
}
