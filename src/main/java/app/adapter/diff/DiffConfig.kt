/*
 * Bundles the executors and item callback used for diffing. The Builder falls back to a two-thread
 * pool when no background executor is set. That pool is created lazily under a lock and shared by
 * every builder in the process.
 */
package app.adapter.diff

import androidx.recyclerview.widget.DiffUtil
import java.util.concurrent.Executor
import java.util.concurrent.Executors

class DiffConfig<T : Any>(
    val mainThreadExecutor: Executor?,
    val backgroundThreadExecutor: Executor,
    val diffCallback: DiffUtil.ItemCallback<T>,
) {

    /**
     * Builder for [DiffConfig].
     */
    class Builder<T : Any>(
        private val mDiffCallback: DiffUtil.ItemCallback<T>,
    ) {

        private var mainThreadExecutor: Executor? = null
        private var backgroundExecutor: Executor? = null

        fun build(): DiffConfig<T> {
            if (backgroundExecutor == null) {
                // Without an explicit executor, a shared two-thread pool is used
                synchronized(LOCK) {
                    if (sDefaultExecutor == null) {
                        sDefaultExecutor = Executors.newFixedThreadPool(2)
                    }
                }
                backgroundExecutor = sDefaultExecutor
            }
            // The assertion holds here because the fallback above always leaves a non-null pool.
            return DiffConfig(mainThreadExecutor, backgroundExecutor!!, mDiffCallback)
        }

        companion object {
            /**
             * Stays null until the first build without a background executor. After that the same
             * pool is reused and is never shut down here.
             */
            private var sDefaultExecutor: Executor? = null

            private val LOCK: Any = Any()
        }
    }
}
