/*
 * Issues increasing sequence ids; the revision rises on each new sequence and each bumpRevision,
 * and isCurrentSequence tells whether an id is the newest issued.
 */
package com.belberio.norvatro.task.work_order.create.model

class SequenceCounter {
    private var sequence = 0L
    private var revision = 0L

    fun nextSequence(): Long {
        revision++
        sequence += 1
        return sequence
    }

    fun bumpRevision() {
        revision++
    }

    fun currentRevision(): Long = revision

    fun isCurrentSequence(sequenceId: Long): Boolean = sequenceId == sequence
}
