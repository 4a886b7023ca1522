/*
 * Collects every node in post-order at construction, recursing into each child before adding its
 * parent, then next removes them front to back.
 */
package tree.iterator

import tree.TreeNode

class PostOrderTreeIterator<T>(root: TreeNode<T>) : Iterator<TreeNode<T>> {

    private val queue: ArrayDeque<TreeNode<T>> = ArrayDeque<TreeNode<T>>().apply {
        addAll(collectPostOrder(root))
    }

    fun collectPostOrder(node: TreeNode<T>): ArrayDeque<TreeNode<T>> {
        val nodeQueue = ArrayDeque<TreeNode<T>>()
        // For example, root A with leaf children B and C yields B, C, A.
        if (node.children.isEmpty()) {
            return ArrayDeque(listOf(node))
        }
        node.children.forEach { nodeQueue.addAll(collectPostOrder(it)) }
        nodeQueue.addLast(node)
        return nodeQueue
    }

    override fun next(): TreeNode<T> {
        return queue.removeFirst()
    }

    override fun hasNext(): Boolean {
        return queue.isNotEmpty()
    }
}
