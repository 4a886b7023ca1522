package app.adapter.diff

import androidx.recyclerview.widget.ListUpdateCallback
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule

class AdapterListUpdateCallback(
    private val mAdapter: BaseQuickAdapter<*, *>,
) : ListUpdateCallback {

    override fun onInserted(position: Int, count: Int) {
        // Every callback shifts list positions by the header count before forwarding, so adapter
        // positions are offset from the diffed list's.
        mAdapter.notifyItemRangeInserted(position + mAdapter.headerLayoutCount, count)
    }

    override fun onRemoved(position: Int, count: Int) {
        val header = (mAdapter as? LoadMoreModule)?.let { mAdapter.loadMoreModule }
        // Only when the load-more view shows and the adapter counts no item is one row beyond count
        // removed.
        if (header?.hasLoadMoreView() != true || mAdapter.itemCount != 0) {
            mAdapter.notifyItemRangeRemoved(position + mAdapter.headerLayoutCount, count)
        } else {
            mAdapter.notifyItemRangeRemoved(position + mAdapter.headerLayoutCount, count + 1)
        }
    }

    override fun onChanged(position: Int, count: Int, payload: Any?) {
        mAdapter.notifyItemRangeChanged(position + mAdapter.headerLayoutCount, count, payload)
    }

    override fun onMoved(fromPosition: Int, toPosition: Int) {
        mAdapter.notifyItemMoved(fromPosition + mAdapter.headerLayoutCount, toPosition + mAdapter.headerLayoutCount)
    }

}
