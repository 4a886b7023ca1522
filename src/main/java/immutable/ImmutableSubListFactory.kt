/*
 * Static entry point that builds a range-checked sub-list view of any ImmutableList.
 */
package immutable

object ImmutableSubListFactory {
    @JvmStatic
    fun <E> subList(list: ImmutableList<E>, fromIndex: Int, toIndex: Int): ImmutableList<E> {
        return ImmutableList.ImmutableSubList(list, fromIndex, toIndex)
    }
}
