/*
 * Connects diff results to a BaseQuickAdapter through a callback that forwards list updates to it,
 * plus an executor for posting work and a listener list that is safe to iterate while it changes.
 * The executor is the config's main-thread executor if one is set, otherwise a Handler on the main
 * looper.
 */
package app.adapter.diff

import android.os.Handler
import android.os.Looper
import androidx.recyclerview.widget.ListUpdateCallback
import com.chad.library.adapter.base.BaseQuickAdapter
import java.util.concurrent.CopyOnWriteArrayList
import java.util.concurrent.Executor

class AdapterDiffer<T : Any>(
    private val adapter: BaseQuickAdapter<T, *>,
    private val config: DiffConfig<T>,
) {

    @JvmField
    val listUpdateCallback: ListUpdateCallback = AdapterListUpdateCallback(adapter)

    private val mainThreadExecutor = MainThreadExecutor()

    @JvmField
    var executor: Executor = config.mainThreadExecutor ?: mainThreadExecutor

    val listeners: MutableList<Any> = CopyOnWriteArrayList()

    class MainThreadExecutor : Executor {
        private val handler = Handler(Looper.getMainLooper())

        override fun execute(command: Runnable) {
            // Posting queues the command to run later, even when called from the main thread.
            handler.post(command)
        }
    }
}
