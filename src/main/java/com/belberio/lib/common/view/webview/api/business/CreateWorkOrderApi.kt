/*
 * Opens a native work-order creation flow from a web page and returns the created request to the
 * page. The JSON is parsed into CreateWorkOrderBeanFromH5 and checked in stages: shared required
 * fields first, then offline-only lists, then rules for the agent type. The "type" field chooses
 * an ARouter screen, each started with request code 110. A listener is then handed to the host
 * through the callback, and the page gets its reply only when that listener later sees a
 * successful 110 result.
 */
package com.belberio.lib.common.view.webview.api.business

import com.alibaba.android.arouter.launcher.ARouter
import android.app.Activity
import android.content.Intent
import app.bridge.ModuleProvider
import com.belberio.lib.common.base.BaseActivity
import com.belberio.lib.common.view.webview.ActivityResultListener
import com.belberio.lib.common.view.webview.api.business.bean.CreateWorkOrderBeanFromH5
import com.belberio.lib.common.view.webview.bean.JsCallbackBean
import com.belberio.lib.common.view.webview.respondJs
import com.belberio.lib.utils.Logger
import com.google.gson.Gson
import jsbridge.ApiRegistrar
import jsbridge.JsCallback

/**
 * The callback lets this handler register a one-off ActivityResultListener with the host. If it is
 * null, the screen still opens but no result ever reaches the page.
 */
class CreateWorkOrderApi(
    private val context: BaseActivity,
    private val callback: ((ActivityResultListener) -> Unit)?,
) : ModuleProvider {
    override val apiName = "createWorkOrder"

    override fun register(): ApiRegistrar = ApiRegistrar { json, jsCallback ->
        handleCreateWorkOrder(json, jsCallback)
    }

    private fun handleCreateWorkOrder(json: String, jsCallback: JsCallback) {
        Logger.i("WebViewApiRegister", "$apiName $json")
        // A Gson parse failure is only logged and leaves this null, so malformed JSON ends at the
        // parameter-error branch below rather than throwing.
        var fromH5: CreateWorkOrderBeanFromH5? = null
        try {
            fromH5 = Gson().fromJson(json, CreateWorkOrderBeanFromH5::class.java)
        } catch (e: Exception) {
            e.printStackTrace()
        }
        // These four fields are required for every type. Any one missing or empty stops the
        // request before a screen opens.
        if (fromH5 == null || fromH5.type.isNullOrEmpty() || fromH5.planJobId.isNullOrEmpty() || fromH5.communityId.isNullOrEmpty() || fromH5.communityName.isNullOrEmpty()
        ) {
            jsCallback.onCallBack(JsCallbackBean.paramError("参数错误"))
            return
        }
        // Offline requests must carry their lists because the native screens get no chance to
        // fetch them. Agent requests also need the customer list here.
        if (fromH5.offline == true) {
            if (fromH5.classifyList.isNullOrEmpty()) {
                // 参数错误
                jsCallback.onCallBack(JsCallbackBean.paramError("参数错误：服务分类"))
                return
            }
            if (fromH5.type == "agent" && fromH5.customerList.isNullOrEmpty()) {
                // 参数错误
                jsCallback.onCallBack(JsCallbackBean.paramError("参数错误：客户列表"))
                return
            }
        }
        // The bean is built once and passed to whichever route is picked, always under the
        // "work_order_bean" key.
        val bean = fromH5.toCreateWorkOrderBean()
        when (fromH5.type) {
            "agent" -> {
                // needChoiceCustomer is nullable, and only an explicit false means the customer is
                // already fixed. Null counts the same as true.
                if (fromH5.needChoiceCustomer == false) {
                    if (fromH5.customerId.isNullOrEmpty() || fromH5.customerName.isNullOrEmpty()) {
                        jsCallback.onCallBack(JsCallbackBean.paramError("客户信息有误"))
                        return
                    }
                } else if (fromH5.offline == true && fromH5.customerList.isNullOrEmpty()) {
                    jsCallback.onCallBack(JsCallbackBean.paramError("客户列表有误"))
                    return
                }
                // Missing house data goes to the check screen first. For example, houseId "h1"
                // with needChoiceCustomer null goes to customer select, while the same request
                // with false goes straight to the agent create screen.
                if (fromH5.houseId.isNullOrEmpty() || fromH5.houseInfo.isNullOrEmpty()) {
                    ARouter.getInstance().build("/task/work_order/go/create/agent/check")
                        .withSerializable("work_order_bean", bean)
                        .navigation(context, 110)
                } else {
                    if (fromH5.needChoiceCustomer != false) {
                        ARouter.getInstance().build("/task/work_order/go/customer/select")
                            .withSerializable("work_order_bean", bean)
                            .navigation(context, 110)
                    } else {
                        ARouter.getInstance().build("/task/work_order/go/create/agent")
                            .withSerializable("work_order_bean", bean)
                            .navigation(context, 110)
                    }
                }
                // Registered after navigation starts. Cancelled or failed results send no reply,
                // so the page's callback stays pending.
                callback?.invoke(object : ActivityResultListener {
                    override fun handleActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
                        Logger.d("WebViewApiRegister", "agent onActivityResult $requestCode $resultCode")
                        if (requestCode == 110 && Activity.RESULT_OK == resultCode) {
                            jsCallback.respondJs(
                                data?.getSerializableExtra("WorkOrderRequest")
                            )
                        }
                    }
                })
            }
            "employee" -> {
                // Employee requests skip the customer and house checks and always open one screen.
                ARouter.getInstance().build("/task/work_order/go/create/employee")
                    .withSerializable("work_order_bean", bean)
                    .navigation(context, 110)
                callback?.invoke(object : ActivityResultListener {
                    override fun handleActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
                        Logger.d("WebViewApiRegister", "employee onActivityResult $requestCode $resultCode")
                        if (requestCode == 110 && Activity.RESULT_OK == resultCode) {
                            jsCallback.respondJs(
                                data?.getSerializableExtra("WorkOrderRequest")
                            )
                        }
                    }
                })
            }
            else -> {
                jsCallback.onCallBack(JsCallbackBean.paramError())
            }
        }
    }
}
