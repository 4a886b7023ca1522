package com.belberio.lib.common.utils

import com.belberio.lib.utils.Logger
import java.util.concurrent.TimeUnit

object RxTimerUtil {
    /**
     * There is one timer at a time; starting a new one replaces this reference without disposing
     * the previous one.
     */
    private var timerDisposable: pf.j_2? = null

    fun startTimer(time: Long, tickListener: TickListener?) {
        // Ticks are delivered on the scheduler from rf.a_2.b().
        timerDisposable = pf.c_2.c(time, TimeUnit.MILLISECONDS)
            .e(rf.a_2.b())
            .h(TimerObserver(tickListener))
    }

    /**
     * 倒计时管理：取消不必要的操作
     */
    fun cancelTimer() {
        // Clears the reference only when not already disposed, so repeated calls are harmless.
        if (timerDisposable != null && !timerDisposable!!.h()) {
            timerDisposable!!.i()
            timerDisposable = null
        }
    }

    class TimerObserver(private val listener: TickListener?) : pf.d_2<Long> {
        override fun d(aLong: Long) {
            listener?.onTick(aLong)
        }

        override fun onError(e: Throwable) {
            Logger.error("RxTimerUtil", "interval error:" + e.message)
            // Both error and completion dispose the shared timer, so no stopped timer stays
            // referenced.
            cancelTimer()
        }

        override fun c() {
            cancelTimer()
        }
    }

    interface TickListener {
        fun onTick(tick: Long)
    }
}
