/*
 * A fixed list of 25 bridge API names, held in one shared object as a read-only List.
 */
package com.belberio.lib.common.view.webview.api

object SupportedApiList {
    /**
     * When checked with List.contains, matching is exact and case-sensitive, so "gorouter" would
     * not match "goRouter".
     */
    val supportedApis: List<String> = listOf(
        "canIUse",
        "appInfo",
        "authLogin",
        "goRouter",
        "call",
        "fetchLocation",
        "closePage",
        "download",
        "scanCodeAction",
        "chooseImage",
        "chooseMedia",
        "previewMedia",
        "uploadImage",
        "uploadMedia",
        "getMediaCache",
        "carPlateRecognition",
        "getCache",
        "setCache",
        "needFresh",
        "openWebShare",
        "checkPermission",
        "createWorkOrder",
        "meterRead",
        "meterMore",
        "sendUdp"
    )
}
