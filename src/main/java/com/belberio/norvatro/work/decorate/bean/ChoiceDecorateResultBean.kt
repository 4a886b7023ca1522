/*
 * Mutable result of a choice step: a type, an index starting at 0, and lists of buildings,
 * parkings, companies and nets that all start null.
 */
package com.belberio.norvatro.work.decorate.bean

import java.io.Serializable

class ChoiceDecorateResultBean : Serializable {
    var type: Int? = null
    var buildings: ArrayList<ChoiceDecorateBuildingItemBean>? = null
    var parkings: ArrayList<ChoiceDecorateCompanyItemBean>? = null
    var companies: ArrayList<ChoiceDecorateCompanyItemBean>? = null
    var nets: ArrayList<ChoiceDecorateServerNetsBean>? = null
    var index: Int = 0

}
