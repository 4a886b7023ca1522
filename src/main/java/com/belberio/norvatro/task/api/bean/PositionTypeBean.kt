/*
 * Models a node of a position-type hierarchy and exposes its id and name as the ChoiceOption key
 * and text. toTree turns the node and its subtree into a TreeNode tree. createRoot puts a
 * top-level list under a synthetic node. equals, hashCode and toString each walk the children, so
 * their cost and recursion depth grow with the subtree.
 */
package com.belberio.norvatro.task.api.bean

import com.belberio.lib.common.filter.level.ChoiceOption
import java.io.Serializable
import tree.TreeNode

class PositionTypeBean(
  private val id: String,
  private val name: String,
  private val longPathName: String,
  private val type: Int?,
  private val status: Int?,
  private val parentId: String?,
  private val communityId: String?,
  private val children: List<PositionTypeBean>?,
) : Serializable, ChoiceOption {
  /**
   * Two nodes with the same id give the same key even when their other fields differ.
   */
  override val key: String get() = id

  override val text: String get() = name

  fun getId(): String = id

  fun getLongPathName(): String = longPathName

  fun getType(): Int? = type

  companion object RootBeanFactory {
    /**
     * The root's id, name and path are all "root", and its type, status, parentId and communityId
     * are null; a real node whose id is "root" would share its key.
     */
    fun createRoot(children: List<PositionTypeBean>) =
      PositionTypeBean(
        id = "root",
        name = "root",
        longPathName = "root",
        type = null,
        status = null,
        parentId = null,
        communityId = null,
        children = children
      )
  }


  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is PositionTypeBean) return false

    if (id != other.id) return false
    if (name != other.name) return false
    if (longPathName != other.longPathName) return false
    if (type != other.type) return false
    if (status != other.status) return false
    if (parentId != other.parentId) return false
    if (communityId != other.communityId) return false
    // Children lists compare element by element, calling each child's equals, so nodes are equal
    // only if their whole subtrees match. A null list is unequal to an empty one.
    if (children != other.children) return false

    return true
  }

  override fun hashCode(): Int {
    var result = id.hashCode()
    result = 31 * result + name.hashCode()
    result = 31 * result + longPathName.hashCode()
    result = 31 * result + (type?.hashCode() ?: 0)
    result = 31 * result + (status?.hashCode() ?: 0)
    result = 31 * result + (parentId?.hashCode() ?: 0)
    result = 31 * result + (communityId?.hashCode() ?: 0)
    // Recurses through every child's hashCode, matching the deep comparison in equals.
    result = 31 * result + (children?.hashCode() ?: 0)
    return result
  }

  override fun toString(): String {
    return "PositionTypeBean(id=$id, " +
        "name=$name, " +
        "longPathName=$longPathName, " +
        "type=$type, " +
        "status=$status, " +
        "parentId=$parentId, " +
        "communityId=$communityId, " +
        "children=$children)"
  }


  /**
   * Wraps this node, then adds each child's subtree in list order; a null or empty children list
   * gives a leaf.
   */
  fun toTree(): TreeNode<ChoiceOption> {
    val node = TreeNode<ChoiceOption>(this)
    children?.forEach { child -> node.addChild(child.toTree()) }
    return node
  }
}
