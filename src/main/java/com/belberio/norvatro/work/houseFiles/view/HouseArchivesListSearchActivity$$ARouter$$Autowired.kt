/*
 * Copies intent extras into HouseArchivesListSearchActivity: inject reads the int extras
 * "assetType" and "property_form" and writes them to the activity's assetType and propertyForm
 * fields.
 */
package com.belberio.norvatro.work.houseFiles.view

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

/**
 * HouseArchivesListSearchActivity  Autowired注解自动注入代码
 */
class `HouseArchivesListSearchActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null

    override fun inject(target: Any?) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        // A null target or one of another type makes this cast throw.
        val substitute = target as HouseArchivesListSearchActivity
        // The field's current value serves as the default, so a missing extra leaves it unchanged.
        substitute.assetType = substitute.intent.getIntExtra("assetType", substitute.assetType)
        substitute.propertyForm = substitute.intent.getIntExtra("property_form", substitute.propertyForm)

    }
}
