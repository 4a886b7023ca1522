package app.adapter.diff

import androidx.recyclerview.widget.ListUpdateCallback
import com.chad.library.adapter.base.BaseQuickAdapter

class AdapterListUpdateCallback(
    private val mAdapter: BaseQuickAdapter<*, *>,
) : ListUpdateCallback {

    override fun onInserted(position: Int, count: Int) {
        // Every callback shifts list positions by u0() before forwarding, so adapter positions are
        // offset from the diffed list's.
        mAdapter.A(position + mAdapter.u0(), count)
    }

    override fun onRemoved(position: Int, count: Int) {
        val header = mAdapter.C0()
        // Only when C0()?.n() is true and o() returns 0 is one row beyond count removed.
        if (header?.n() != true || mAdapter.o() != 0) {
            mAdapter.B(position + mAdapter.u0(), count)
        } else {
            mAdapter.B(position + mAdapter.u0(), count + 1)
        }
    }

    override fun onChanged(position: Int, count: Int, payload: Any?) {
        mAdapter.z(position + mAdapter.u0(), count, payload)
    }

    override fun onMoved(fromPosition: Int, toPosition: Int) {
        mAdapter.x(fromPosition + mAdapter.u0(), toPosition + mAdapter.u0())
    }

}
