/*
 * Read-only list type whose default subList returns a view over the list rather than a copy. The
 * view checks its bounds once when it is built, keeps a fixed size and serves each get by adding
 * its start offset and reading from the root list.
 */
package immutable

import checks.RangeChecks

interface ImmutableList<out E> : List<E>, ImmutableCollection<E> {

    override fun subList(fromIndex: Int, toIndex: Int): ImmutableList<E> {
        return ImmutableSubList(this, fromIndex, toIndex)
    }

    class ImmutableSubList<E> internal constructor(
        private val root: ImmutableList<E>,
        private val fromIndex: Int,
        private val toIndex: Int
    ) : AbstractList<E>(), ImmutableList<E> {

        init {
            RangeChecks.checkRangeIndexes(fromIndex, toIndex, root.size)
        }

        /**
         * Set once from bounds that the init block has already checked, so it is never negative.
         */
        private var sizeValue: Int = toIndex - fromIndex

        override val size: Int
            get() = sizeValue

        override fun subList(fromIndex: Int, toIndex: Int): ImmutableList<E> {
            RangeChecks.checkRangeIndexes(fromIndex, toIndex, size)
            // A nested view points at the same root with combined offsets, so chains never stack:
            // a view of 2..6 asked for 1..3 becomes root 3..5.
            return ImmutableSubList(root, this.fromIndex + fromIndex, this.fromIndex + toIndex)
        }

        override fun get(index: Int): E {
            RangeChecks.checkElementIndex(index, size)
            return root[this.fromIndex + index]
        }
    }
}
