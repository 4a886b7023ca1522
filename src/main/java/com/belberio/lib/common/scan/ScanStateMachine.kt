package com.belberio.lib.common.scan

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

/**
 * The scan's state: 0 closed, 1 opened (asking for permissions), 2 scanning, 3 paused. Each can*
 * check moves to the next state when the move is allowed; notifyStateChanged hands the state to
 * the scan screen, which closes on 0, scans on 2 and pauses on 3.
 */
class ScanStateMachine {
    private var state = CLOSED
    private val states = MutableStateFlow(CLOSED)

    val stateFlow: StateFlow<Int> = states.asStateFlow()

    fun canOpen(): Boolean = move(CLOSED, OPENED)

    fun canStartScanning(): Boolean = move(OPENED, SCANNING)

    fun canPause(): Boolean = move(SCANNING, PAUSED)

    fun canResume(): Boolean = move(PAUSED, SCANNING)

    fun clear() {
        state = CLOSED
    }

    fun notifyStateChanged() {
        states.value = state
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
