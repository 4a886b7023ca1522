/*
 * Guards a one-shot action with tickets. issue hands out at most one live ticket, tied to a
 * generation and a scope; consume marks the action done for good when that ticket still matches;
 * release frees the slot for another ticket. After a consume, issue returns null and isValid is
 * false for every ticket.
 */
package com.belberio.norvatro.task.work_order.create.model

class TicketManager {
    private var nextTicketId = 0L
    private var activeTicket: Ticket? = null
    private var consumed = false

    data class Ticket(
        val id: Long,
        val generation: Long,
        val scope: String
    )

    // Only one ticket may be active, and none is issued once one was consumed.
    fun issue(generation: Long, scope: String): Ticket? {
        if (activeTicket != null || consumed) return null
        activeTicket = Ticket(++nextTicketId, generation, scope)
        return activeTicket
    }

    fun consume(ticket: Ticket, generation: Long, scope: String): Boolean {
        if (!isValid(ticket, generation, scope)) return false
        consumed = true
        return true
    }

    /**
     * Releasing does not reset consumed, so a consumed manager stays closed.
     */
    fun release(ticket: Ticket) {
        if (activeTicket == ticket) {
            activeTicket = null
        }
    }

    fun hasActiveTicket(): Boolean = activeTicket != null

    fun isConsumed(): Boolean = consumed

    fun isValid(ticket: Ticket, generation: Long, scope: String): Boolean {
        return activeTicket == ticket &&
            ticket.generation == generation &&
            ticket.scope == scope &&
            !consumed
    }
}
