/*
 * Runs a scan for the JS "scanCodeAction" request and checks the scanned space against the ids the
 * page expects. handleScanCode accepts a single "spaceId", a "spaceIds" array, or both, and
 * refuses the request when neither yields an id. Each scan result is shown in a bottom-sheet
 * dialog over the scan activity. On a match the dialog closes itself after two seconds and JS gets
 * success. On a mismatch the dialog waits for the close button, which resumes scanning without
 * answering JS. The needResult flag, shared by the close button and the dismiss listener, decides
 * whether a dismissal answers JS and finishes the scan.
 */
package com.belberio.lib.common.view.webview.api

import android.os.Handler
import android.os.Looper
import android.widget.Button
import androidx.lifecycle.lifecycleScope
import app.bridge.ModuleProvider
import com.afollestad.materialdialogs.LayoutMode
import com.afollestad.materialdialogs.MaterialDialog
import com.afollestad.materialdialogs.bottomsheets.BottomSheet
import com.afollestad.materialdialogs.callbacks.onDismiss
import com.afollestad.materialdialogs.customview.customView
import com.afollestad.materialdialogs.customview.getCustomView
import com.blankj.utilcode.util.JsonUtils
import com.belberio.lib.common.base.BaseActivity
import com.belberio.lib.common.databinding.DialogScanCodeActionResultLayoutBinding
import com.belberio.lib.common.scan.ScanManager
import com.belberio.lib.common.view.webview.ShareApiUtils
import com.belberio.lib.common.view.webview.bean.JsCallbackBean
import com.belberio.lib.common.view.webview.bean.ScanCodeActionResult
import com.belberio.lib.utils.Logger
import jsbridge.ApiCallback
import jsbridge.ApiRegistrar
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import org.json.JSONArray
import res.CommonViewIds

/**
 * 扫码
 */
class ScanCodeApi(val context: BaseActivity) : ModuleProvider {
    override val apiName = "scanCodeAction"

    override fun register(): ApiRegistrar {
        return ApiRegistrar { param, callback -> handleScanCode(param, callback) }
    }

    private fun handleScanCode(param: String, callback: ApiCallback) {
        Logger.info("WebViewApiRegister", "$apiName $param")
        val spaceId = JsonUtils.getString(param, "spaceId")

        // A missing "spaceIds" key falls back to an empty array, which is invalid below unless "spaceId" is set.
        val spaceIds = JsonUtils.getJSONArray(param, "spaceIds", org.json.JSONArray()).let { jsonArray ->
            parseSpaceIds(jsonArray)
        }

        // For example, spaceIds [] with spaceId "a" is valid, while an empty array together with a
        // null or empty spaceId is not.
        val isValidSpaceId = spaceIds.isNotEmpty() || !spaceId.isNullOrEmpty()

        // This sends a param error and returns without starting a scan.
        if (!isValidSpaceId) {
            callback.onCallBack(JsCallbackBean.Responses.paramError())
            return
        }

        // 扫码
        ScanManager.getInstance().startScan(context) { scanActivity, result ->
            Logger.info("WebViewApiRegister", "scanCode $result")
            context.lifecycleScope.launch(Dispatchers.Main) {
                // Either source can match. With spaceId "a" and spaceIds ["b"], a scan of "a" or
                // of "b" is accepted.
                val match = spaceId == result.spaceId || spaceIds.contains(result.spaceId)
                // Stays true unless the close button is pressed on a mismatch. Once it is false,
                // the dismissal neither answers JS nor finishes the scan.
                var needResult = true
                val dialogRes = DialogScanCodeActionResultLayoutBinding.inflate(context.layoutInflater)
                dialogRes.result = ScanCodeActionResult.fromScanResult(result, match)
                // The dialog is attached to the scan activity passed to the callback, while the
                // view is inflated with the host context's inflater.
                val dialog = MaterialDialog(scanActivity, BottomSheet(LayoutMode.WRAP_CONTENT)).apply {
                    customView(view = dialogRes.root)
                    // Every dismissal goes through here, including the timed one and a back or
                    // swipe dismissal. A mismatch closed other than by the button therefore
                    // answers JS with a data error.
                    onDismiss {
                        Logger.info("WebViewApiRegister", "scanCodeAction onDismiss")
                        if (needResult) {
                            if (match) {
                                ShareApiUtils.respondJs(callback)
                            } else {
                                callback.onCallBack(JsCallbackBean.Responses.dataError("spaceId不匹配"))
                            }

                            // Runs only after JS has been answered, ending the scan session.
                            ScanManager.getInstance().finishScan()
                        }
                    }
                }
                dialog.show()
                // The close button is looked up after show; only the mismatch branch uses it.
                val close = dialog.getCustomView().findViewById<Button>(CommonViewIds.close_button)

                if (match) {
                    Logger.info("WebViewApiRegister", "scanCodeAction success")
                    // 关闭弹窗
                    Handler(Looper.getMainLooper()).postDelayed(
                        {
                            fun dismissDialog(dialog: MaterialDialog) {
                                if (dialog.isShowing) {
                                    dialog.dismiss()
                                }
                            }

                            dismissDialog(dialog)
                        },
                        2000L
                    )
                } else {
                    // Clearing needResult before dismissing makes onDismiss skip its answer. JS
                    // stays unanswered while the scanner resumes for another attempt.
                    close.setOnClickListener {
                        ScanManager.getInstance().resumeScan()
                        needResult = false
                        if (dialog.isShowing) {
                            dialog.dismiss()
                        }
                    }
                }
            }
        }
    }

    /**
     * 解析 JSONArray 中的 spaceIds
     */
    fun parseSpaceIds(array: org.json.JSONArray): ArrayList<String> {
        // Copies the array elements in order with duplicates kept; an empty array gives an empty
        // list.
        val ids = ArrayList<String>()
        for (i in 0 until array.length()) {
            ids.add(array.getString(i))
        }
        return ids
    }
}
