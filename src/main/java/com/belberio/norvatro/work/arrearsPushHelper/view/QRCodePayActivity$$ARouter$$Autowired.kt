/*
 * Copies launch extras into a QRCodePayActivity's annotated fields when inject is called with that
 * activity, looking the serialization service up first. The six string fields are read from the
 * intent's extras bundle, and the remark list is read as a serializable extra.
 */
package com.belberio.norvatro.work.arrearsPushHelper.view

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter
import com.belberio.norvatro.work.arrearsPushHelper.model.ReceiptRemarkList

class `QRCodePayActivity$$ARouter$$Autowired` : ISyringe {
    private  var serializationService: SerializationService? = null

    // from class: com.alibaba.android.arouter.facade.template.ISyringe
    override fun inject(target: Any) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        val substitute = target as QRCodePayActivity
        // Each string field keeps its current value when there are no extras or the key is
        // missing, because that value is also the getString default. For example, with no
        // "house_name" key, houseName stays null.
        substitute.houseName = if (substitute.intent.extras == null) substitute.houseName else substitute.intent.extras!!.getString("house_name", substitute.houseName)
        substitute.imageUrl = if (substitute.intent.extras == null) substitute.imageUrl else substitute.intent.extras!!.getString("image_url", substitute.imageUrl)
        substitute.imageUrl2 = if (substitute.intent.extras == null) substitute.imageUrl2 else substitute.intent.extras!!.getString("image_url2", substitute.imageUrl2)
        substitute.totalAmount = if (substitute.intent.extras == null) substitute.totalAmount else substitute.intent.extras!!.getString("total_amount", substitute.totalAmount)
        substitute.recordId = if (substitute.intent.extras == null) substitute.recordId else substitute.intent.extras!!.getString("id", substitute.recordId)
        substitute.communityName = if (substitute.intent.extras == null) substitute.communityName else substitute.intent.extras!!.getString("community_name", substitute.communityName)
        // Unlike the string fields, this is always assigned, so a missing "paymentRemarkList"
        // extra sets remarkList to null.
        substitute.remarkList = substitute.intent.getSerializableExtra("paymentRemarkList") as ReceiptRemarkList?
    }
}
