/*
 * Holds share-dialog state for the view to observe: the current share bean, a fixed input config
 * with a 500-character limit, and a "typed/limit" counter string that each setter refreshes.
 */
package com.belberio.lib.common.share

import android.text.Editable

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import com.belberio.lib.common.view.webview.api.business.bean.JsShareWecomBean
import com.belberio.lib.common.viewmodel.InputInfoBean

class ShareViewModel : ViewModel() {
    /**
     * 企微分享
     **/
    val wecomShareBean = MutableLiveData<JsShareWecomBean?>(null)

    val inputInfo = InputInfoBean(
        title = "分享",
        hint = "请输入",
        maxLength = 500,
        initInput = ""
    )

    val wordCountText = MutableLiveData<String>("")

    fun updateShareBean(wecomShareBean: JsShareWecomBean?) {
        this.wecomShareBean.setValue(wecomShareBean)
        // The counter restarts from initInput, not from the text box, and is shown as
        // length/limit.
        wordCountText.setValue("${inputInfo.initInput?.length ?: 0}/${inputInfo.maxLength}")
    }

    fun updateWordCount(editable: Editable?) {
        // A null editable leaves the counter unchanged.
        editable?.let {
            wordCountText.setValue("${editable.length}/${inputInfo.maxLength}")
        }
    }
}
