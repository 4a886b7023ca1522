/*
 * Runs a single process-wide repeating timer. startTimer cancels any running timer, then
 * subscribes a TimerObserver to an interval whose first and later ticks each come one period, in
 * milliseconds, apart. Ticks reach the listener on the main thread as a counter starting at 0.
 * cancelTimer disposes and clears the stored subscription, and the observer also calls it on error
 * or completion.
 */
package com.belberio.lib.common.utils

import com.belberio.lib.utils.Logger
import java.util.concurrent.TimeUnit

object RxTimerUtil {
    /**
     * There is one timer at a time; starting a new one disposes the previous one.
     */
    private var timerDisposable: io.reactivex.disposables.Disposable? = null

    fun startTimer(time: Long, tickListener: TickListener?) {
        cancelTimer()
        // Ticks are delivered on the main thread.
        timerDisposable = io.reactivex.Observable.interval(time, TimeUnit.MILLISECONDS)
            .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
            .subscribeWith(TimerObserver(tickListener))
    }

    /**
     * 倒计时管理：取消不必要的操作
     */
    fun cancelTimer() {
        // A subscription that is already disposed stays referenced here until the next startTimer
        // replaces it.
        if (timerDisposable != null && !timerDisposable!!.isDisposed) {
            timerDisposable!!.dispose()
            timerDisposable = null
        }
    }

    /**
     * With a null listener, ticks are consumed without effect.
     */
    class TimerObserver(private val listener: TickListener?) : io.reactivex.observers.DisposableObserver<Long>() {
        override fun onNext(aLong: Long) {
            listener?.onTick(aLong)
        }

        override fun onError(e: Throwable) {
            Logger.error("RxTimerUtil", "interval error:" + e.message)
            cancelTimer()
        }

        override fun onComplete() {
            cancelTimer()
        }
    }

    interface TickListener {
        fun onTick(tick: Long)
    }
}
