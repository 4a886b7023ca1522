/*
 * Iterates a tree depth-first in pre-order with a stack: next pops the last node and pushes its
 * children, so each parent comes before its subtree.
 */
package tree.iterator

import tree.TreeNode

class PreOrderTreeIterator<T>(root: TreeNode<T>) : Iterator<TreeNode<T>> {
    private val stack = ArrayDeque<TreeNode<T>>().apply {
        addLast(root)
    }

    override fun next(): TreeNode<T> {
        return stack.removeLast().also { node ->
            // 因为我们需要左节点现被展开，所以就要使用逆向循环先把右节点加入进来
            node.children.asReversed().forEach { childNode -> stack.addLast(childNode) }
        }
    }

    override fun hasNext(): Boolean {
        return stack.isNotEmpty()
    }
}
