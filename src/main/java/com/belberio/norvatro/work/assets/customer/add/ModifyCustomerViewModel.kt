/*
 * Keeps the customer being modified and the id of its selected certificate type; assigning the
 * customer resets selectedId to its certificateType.
 */
package com.belberio.norvatro.work.assets.customer.add

import androidx.lifecycle.ViewModel
import com.belberio.norvatro.work.assets.api.bean.CustomerInfoItem
import com.belberio.lib.common.service.bean.TypeItem
import com.belberio.lib.utils.Logger

class ModifyCustomerViewModel : ViewModel() {

    companion object

    var customerInfo: CustomerInfoItem? = null
        set(value) {
            Logger.d("ModifyCustomerViewModel", "init")
            field = value
            selectedId = value?.certificateType
        }

    var selectedId: Int? = null

    fun onTypeSelected(it: TypeItem) {
        // Non-numeric codes are ignored, leaving the previous selection.
        it.wordCode.toIntOrNull()?.let { id ->
            selectedId = id
        }
    }
}
