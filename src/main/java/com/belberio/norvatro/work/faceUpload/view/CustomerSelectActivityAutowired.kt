/*
 * Router injector for CustomerSelectActivity's @Autowired field: it fills searchResult from the
 * intent extra "search_result", cast to SearchResult.
 */
package com.belberio.norvatro.work.faceUpload.view

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import router.Router

public class `CustomerSelectActivity$$ARouter$$Autowired` : ISyringe {
  private var serializationService: SerializationService? = null

  override fun inject(target: Any) {
    serializationService =
        Router.getInstance().navigation(SerializationService::class.java) as
            SerializationService?
    val substitute: CustomerSelectActivity? = target as CustomerSelectActivity?
    substitute!!.searchResult = substitute.intent.getSerializableExtra("search_result") as
        SearchResult?
  }
}
