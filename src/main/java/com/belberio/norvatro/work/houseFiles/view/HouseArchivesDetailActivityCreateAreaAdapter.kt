/*
 * Supplies a new, empty AreaDetailAdapter each time it is invoked.
 */
package com.belberio.norvatro.work.houseFiles.view

import work.adapter.AreaDetailAdapter

internal object HouseArchivesDetailActivityCreateAreaAdapter : Function0<AreaDetailAdapter> {
  override fun invoke(): AreaDetailAdapter = AreaDetailAdapter()
}
