/*
 * Holds one page type's saved filter choices for a user, with the time they were saved, in a
 * serializable form that is stored as JSON text.
 */
package com.belberio.norvatro.work.dataBoard

import com.belberio.lib.common.filter.topMenu.TopMenuModel
import com.belberio.lib.common.filterPop.bean.ChoiceSystemClassify
import java.io.Serializable

data class DataFilterCacheItemModel(
    var userId: String? = null,
    var saveTime: Long,
    val type: String?,
    var orgInfo: OrgInfo? = null,
    var filterBusiness: TopMenuModel? = null,
    var filterBusinessItems: List<TopMenuModel>? = null,
    var businessSelectCount: Int? = null,
    var classifyChoiceResult: ChoiceSystemClassify? = null,
) : Serializable
