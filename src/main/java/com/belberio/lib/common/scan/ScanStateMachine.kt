package com.belberio.lib.common.scan

import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow

/**
 * The scan's state: 0 closed, 1 opened (asking for permissions), 2 scanning, 3 paused. Each can*
 * check moves to the next state when the move is allowed; notifyStateChanged hands the state to
 * the scan screen, which closes on 0, scans on 2 and pauses on 3. The states are events: a screen
 * that opens gets only those handed on after it, not an earlier close.
 */
class ScanStateMachine {
    private var state = CLOSED
    private val states = MutableSharedFlow<Int>(extraBufferCapacity = 8)

    val stateFlow: SharedFlow<Int> = states.asSharedFlow()

    fun canOpen(): Boolean = move(CLOSED, OPENED)

    fun canStartScanning(): Boolean = move(OPENED, SCANNING)

    fun canPause(): Boolean = move(SCANNING, PAUSED)

    fun canResume(): Boolean = move(PAUSED, SCANNING)

    fun clear() {
        state = CLOSED
    }

    fun notifyStateChanged() {
        states.tryEmit(state)
    }

    private fun move(from: Int, to: Int): Boolean = (state == from).also { if (it) state = to }

    override fun toString(): String = "ScanStateMachine(state=$state)"

    companion object {
        const val CLOSED = 0
        const val OPENED = 1
        const val SCANNING = 2
        const val PAUSED = 3
    }
}
