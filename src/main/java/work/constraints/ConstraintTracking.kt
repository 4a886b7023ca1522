package work.constraints

import androidx.work.Logger
import androidx.work.impl.utils.futures.a_2
import androidx.work.m_2

internal val TAG: String = Logger.tagWithPrefix("ConstraintTrkngWrkr")

/**
 * Hands [m_2.a_2.a] to [future].
 */
internal fun isMeteredConstrained(future: a_2<m_2.a_2>): Boolean = future.hasMeteredNetwork

/**
 * Hands [m_2.a_2.b] to [future].
 */
internal fun isUnmeteredConstrained(future: a_2<m_2.a_2>): Boolean = future.hasUnmeteredNetwork

/**
 * Hands [m_2.a_2.a] to the future.
 */
internal val a_2<m_2.a_2>.hasMeteredNetwork: Boolean
    get() = p(
        m_2.a_2.a()
    )

/**
 * Hands [m_2.a_2.b] to the future.
 */
internal val a_2<m_2.a_2>.hasUnmeteredNetwork: Boolean
    get() = p(
        m_2.a_2.b()
    )
