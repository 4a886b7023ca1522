/*
 * Runs as the router's injector for the building picker, reading each extra in turn and assigning
 * it straight onto the activity's fields.
 */
package com.belberio.norvatro.work.assets.select

import com.alibaba.android.arouter.facade.template.ISyringe

/**
 * Fills the building picker's Autowired fields from the launching intent's extras; a missing key
 * keeps the field's current value.
 */
class `SelectBuildingListActivity$$ARouter$$Autowired` : ISyringe {
    override fun inject(target: Any?) {
        // A null target or one of any other class throws here.
        val substitute = target as SelectBuildingListActivity
        // With no extras bundle at all, every field keeps its value.
        val extras = substitute.intent.extras ?: return
        substitute.communityId = extras.getString("communityId", substitute.communityId)
        substitute.communityName = extras.getString("community_name", substitute.communityName)
        substitute.choiceMode = extras.getInt("choice_mode", substitute.choiceMode)
        substitute.continueChooseHouse = extras.getBoolean("continue_choose_house", substitute.continueChooseHouse)
        @Suppress("UNCHECKED_CAST")
        substitute.buildingIds = extras.getSerializable("building_ids") as ArrayList<String>? ?: substitute.buildingIds
        substitute.propertyForm = extras.getInt("property_form", substitute.propertyForm)
    }
}
