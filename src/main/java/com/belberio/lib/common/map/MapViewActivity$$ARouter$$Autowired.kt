/*
 * Fills MapViewActivity's mapResult from the serializable intent extra named mapResult when
 * ARouter injects the activity.
 */
package com.belberio.lib.common.map

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter
import joy.common.Location

class `MapViewActivity$$ARouter$$Autowired` : ISyringe {
  private var serializationService: SerializationService? = null

  override fun inject(target: Any) {
    serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
    val substitute = target as MapViewActivity
    // An absent extra sets mapResult to null; a value that is not a Location throws
    // ClassCastException.
    substitute.mapResult = substitute.intent.getSerializableExtra("mapResult") as Location?
  }
}
