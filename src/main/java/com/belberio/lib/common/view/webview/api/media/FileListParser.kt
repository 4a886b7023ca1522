package com.belberio.lib.common.view.webview.api.media

import org.json.JSONArray

/** The entries of a page's fileList, each as the JSON text of one file. */
internal object FileListParser {
    fun parse(array: JSONArray): List<String> = (0 until array.length()).map { array.get(it).toString() }
}
