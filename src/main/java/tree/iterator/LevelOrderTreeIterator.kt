/*
 * Iterates a tree breadth-first: next removes the queue's front node and appends its children, so
 * nodes come out level by level.
 */
package tree.iterator

import tree.TreeNode

class LevelOrderTreeIterator<T>(root: TreeNode<T>) : Iterator<TreeNode<T>> {
    private val queue = ArrayDeque<TreeNode<T>>().apply {
        addLast(root)
    }

    override fun next(): TreeNode<T> {
        return queue.removeFirst().also { node ->
            node.children.forEach { childNode -> queue.addLast(childNode) }
        }
    }

    override fun hasNext(): Boolean {
        return queue.isNotEmpty()
    }
}
