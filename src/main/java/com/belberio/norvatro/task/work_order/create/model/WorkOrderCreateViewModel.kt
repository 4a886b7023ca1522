/*
 * Holds the LiveData that the create-work-order screen observes: a title and subtitle, set
 * together from the success response's app page, and three buttons that start as ButtonVal.empty.
 */
package com.belberio.norvatro.task.work_order.create.model

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.belberio.norvatro.task.bean.ButtonVal
import com.belberio.norvatro.task.bean.CreateWorkOrderSuccessResponse

class WorkOrderCreateViewModel : ViewModel() {
    val pageTitle = MutableLiveData("")
    val pageSubtitle = MutableLiveData("")

    val firstButton = MutableLiveData(ButtonVal.empty)

    val secondButton = MutableLiveData(ButtonVal.empty)

    val thirdButton = MutableLiveData(ButtonVal.empty)

    /**
     * A null response or page sets both texts to null.
     */
    fun setPageInfo(response: CreateWorkOrderSuccessResponse?) {
        pageTitle.value = response?.appPage?.title
        pageSubtitle.value = response?.appPage?.subTitle
    }
}
