/*
 * Serializable tab entry with a private name, a type of any kind and an optional count. Equality,
 * hashing and the text form cover all three.
 */
package com.belberio.lib.common.filterPop.complexFilterPop.model

import java.io.Serializable

class TaskListTabItemModel : Serializable {
  private lateinit var name: String

  private lateinit var type: Any

  private var num: Int? = null

  override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is TaskListTabItemModel) return false

      if (name != other.name) return false
      if (type != other.type) return false
      if (num != other.num) return false

      return true
  }

  override fun hashCode(): Int {
      var result = name.hashCode()
      result = 31 * result + type.hashCode()
      // A null num adds 0, the same as a num of 0, so those two cases hash alike yet are unequal.
      result = 31 * result + (num ?: 0)
      return result
  }

  override fun toString(): String {
      return "TaskListTabItemModel(name=$name, type=$type, num=$num)"
  }
}
