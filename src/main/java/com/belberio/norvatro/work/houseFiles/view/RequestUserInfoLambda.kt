package com.belberio.norvatro.work.houseFiles.view

import com.belberio.lib.common.bean.CustomerBean
import com.belberio.lib.common.bean.PageBean
import com.belberio.lib.network.ResponseResult
import app.util.ToastHelper

/**
 * Holds the response so the callback can show its message when invoked after the request.
 */
class RequestUserInfoLambda(private val rsp:ResponseResult<PageBean<CustomerBean>>):(Boolean)->(Unit){
    override fun invoke(success: Boolean) {
        showResultMessage(success)
    }

    // The flag is ignored; the response message is always shown as an error toast.
    private fun showResultMessage(success: Boolean) {
        // The message is taken from the stored response, which may be null or empty.
        val errorMessage = rsp.message
        ToastHelper.showToastWithError(errorMessage)
    }
}
