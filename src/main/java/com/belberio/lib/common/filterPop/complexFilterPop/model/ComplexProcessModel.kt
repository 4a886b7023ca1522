/*
 * Bundles the active tab with the per-tab filter models, so that one object can be passed to
 * ComplexProcessListener.onConfirm. Only currentTab must be given, and the other models default to
 * null. Equality, hashing and the text form cover all five properties in declaration order.
 */
package com.belberio.lib.common.filterPop.complexFilterPop.model

import com.belberio.lib.common.filterPop.bean.ChoiceSystemClassify

class ComplexProcessModel (
    val currentTab: FilterTabItemModel ?,
    val classifyDataModel: ClassifyDataModel ? = null,
    val systemClassifyDataModel: ChoiceSystemClassify ? = null,
    val dateModel: DateFilterModel ? = null,
    val choicesModel: ChoicesModel ? = null,
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ComplexProcessModel) return false

        if (currentTab != other.currentTab) return false
        // ClassifyDataModel, ChoicesModel and DateFilterModel do not override equals, so these
        // checks compare identity, and two separately built but identical models count as
        // different.
        if (classifyDataModel != other.classifyDataModel) return false
        if (systemClassifyDataModel != other.systemClassifyDataModel) return false
        if (dateModel != other.dateModel) return false
        if (choicesModel != other.choicesModel) return false

        return true
    }

    override fun hashCode(): Int {
        // Null fields hash as 0, and each step multiplies by 31 before adding the next field's
        // hash, so field order affects the result.
        var result = currentTab?.hashCode() ?: 0
        result = 31 * result + (classifyDataModel?.hashCode() ?: 0)
        result = 31 * result + (systemClassifyDataModel?.hashCode() ?: 0)
        result = 31 * result + (dateModel?.hashCode() ?: 0)
        result = 31 * result + (choicesModel?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "ComplexProcessModel(currentTab=$currentTab, classifyDataModel=$classifyDataModel, systemClassifyDataModel=$systemClassifyDataModel, dateModel=$dateModel, choicesModel=$choicesModel)"
    }
}
