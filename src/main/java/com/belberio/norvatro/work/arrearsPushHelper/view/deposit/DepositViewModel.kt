/*
 * Holds the deposit detail's four optional text fields, all null until set, and a loading flag
 * that starts as false.
 */
package com.belberio.norvatro.work.arrearsPushHelper.view.deposit

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

class DepositViewModel : ViewModel() {

    var detailTitle: String? = null

    var detailSubtitle: String? = null

    var detailNote: String? = null

    var detailRemark: String? = null

    /**
     * 加载状态
     */
    val loadingState = MutableLiveData(false)

}
