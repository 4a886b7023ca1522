/*
 * Copies the launching Intent's extras into HouseAddMemoActivity's houseId and houseNote fields
 * when ARouter injects it; houseNote is read as a Serializable extra.
 */
package com.belberio.norvatro.work.houseFiles.view

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter
import com.belberio.norvatro.work.houseFiles.api.bean.HouseNote

class `HouseAddMemoActivity$$ARouter$$Autowired`: ISyringe {

    private var serializationService:SerializationService?=null
    override fun inject(target:Any) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        target as HouseAddMemoActivity
        // Keeps the current houseId both when the Intent has no extras and when the "houseId" key
        // is absent.
        target.houseId = target.intent.extras?.getString("houseId", target.houseId) ?: target.houseId
        target.houseNote = target.intent.getSerializableExtra("house_note") as HouseNote?
    }
}
