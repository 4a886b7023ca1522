/*
 * Generic tree node that links to its parent and children and iterates its subtree in the order
 * picked by traversalOrder, which is pre-order unless changed.
 */
package tree

import com.github.evvilin.datastructure.tree.iterators.TreeNodeIterators
import tree.iterator.LevelOrderTreeIterator
import tree.iterator.PostOrderTreeIterator
import tree.iterator.PreOrderTreeIterator

open class TreeNode<T>(val value: T) : Iterable<TreeNode<T>> {
    var parent: TreeNode<T>? = null
    val children: MutableList<TreeNode<T>> = mutableListOf()

    var traversalOrder = TreeNodeIterators.PreOrder

    fun addChild(child: TreeNode<T>) {
        child.parent = this
        children.add(child)
    }

    /**
     * Counts edges up to the root by following parent links: a root is 0, its child 1.
     */
    val depth: Int
        get() {
            var level = 0
            var vertex = parent
            while (vertex != null) {
                level++
                vertex = vertex.parent
            }
            return level
        }

    /**
     * Computed recursively on each access: a leaf is 0, and a node with one leaf child is 1.
     */
    val height: Int
        get() = children
            .map { vertex -> vertex.height }
            .maxOrNull()
            ?.let { heights -> heights + 1 }
            ?: 0

    /**
     * The order is read per node when iterator() is called, so changing traversalOrder affects
     * only later loops.
     */
    override fun iterator() = when (traversalOrder) {
        TreeNodeIterators.PreOrder -> PreOrderTreeIterator(this)
        TreeNodeIterators.PostOrder -> PostOrderTreeIterator(this)
        TreeNodeIterators.LevelOrder -> LevelOrderTreeIterator(this)
    }

    fun isLeaf(): Boolean = children.isEmpty()

    fun isRoot(): Boolean = parent == null

    override fun toString() = value.toString()

}
