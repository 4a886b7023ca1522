/*
 * Describes one node of a type tree that a filter tree can show. It gives its name as the label,
 * its id as the unique key and its children as child nodes. Equality and the hash cover children,
 * id and name, so two nodes match only when their whole subtrees match.
 */
package com.belberio.norvatro.task.bean.planjob

import com.belberio.norvatro.task.taskBar.FilterTreeNode
import java.io.Serializable

class Type : FilterTreeNode(), Serializable {
    var children: List<Type>? = null
        private set
    var id: Int = 0
        private set
    /**
     * name is lateinit, so equals, hashCode, toString and provideShowName throw if it is read
     * before it is set.
     */
    lateinit var name: String
        private set

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is Type) return false
        if (children != other.children) return false
        if (id != other.id) return false
        if (name != other.name) return false
        return true
    }

    override fun hashCode(): Int {
        var result = children?.hashCode() ?: 0
        result = 31 * result + id
        result = 31 * result + name.hashCode()
        return result
    }

    override fun toString(): String = "Type(children=$children, id=$id, name=$name)"

    override fun provideShowName(): String = name

    /**
     * Returning List<Type> as List<FilterTreeNode> compiles because Kotlin's List is covariant,
     * and a null list is passed on as null.
     */
    override fun provideChildren(): List<FilterTreeNode>? = children

    override fun provideUniqueId(): Any = id
}
