/*
 * Names the three traversal orders a tree node iterator can follow.
 */
package com.github.evvilin.datastructure.tree.iterators

/**
 * TreeNode iterators.
 **/
enum class TreeNodeIterators {
    PreOrder, PostOrder, LevelOrder;
}
