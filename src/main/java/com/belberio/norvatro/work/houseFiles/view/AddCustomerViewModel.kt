/*
 * Fetches whether the company is opened and publishes the result in openStatus, which stays false
 * until the response arrives.
 */
package com.belberio.norvatro.work.houseFiles.view

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.work.api.HouseWorkApi
import com.belberio.lib.utils.extensions.collectIn

class AddCustomerViewModel : ViewModel() {
    val openStatus = MutableLiveData(false)
    fun loadCompanyOpenStatus() {
        HouseWorkApi.api.isCompanyOpened().collectIn(viewModelScope) {
            openStatus.value = it.data
        }
    }
}
