/*
 * Fetches form-card options from the URL in a DataSourceRequest. fetchOptions uses GET with
 * toParamMap() as query parameters only when the method is exactly "GET"; any other method sends
 * params.toString() as a JSON POST body. queryFormOptions wraps that call in apiCall and converts
 * data.list into FilterChoiceItem entries.
 */
package com.belberio.lib.common.api

import com.belberio.lib.common.filter.bean.FilterChoiceItem
import com.belberio.lib.common.page.form.card.CardOptionResolver
import com.belberio.lib.common.page.form.card.CardOptionResolver.DataSourceRequest
import com.belberio.lib.network.NetworkCentral
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.RequestBody.Companion.toRequestBody

suspend fun queryFormOptions(request: DataSourceRequest): List<FilterChoiceItem> {
    val providerApi = NetworkCentral.get().createService(OptionApiService::class.java)
    val response = apiCall {
        fetchOptions(providerApi, request)
    }
    if (!response.isSuccess()) {
        // Kotlin's error throws an IllegalStateException carrying the server message, while a
        // missing data.list throws IllegalArgumentException instead.
        error(response.message())
    }
    val list = response.requiredData()?.list
        ?: throw IllegalArgumentException("选项接口缺少 data.list")
    return CardOptionResolver.convertOptionNodes(list)
}

suspend fun fetchOptions(
    api: OptionApiService,
    request: DataSourceRequest
) = if (request.method == "GET") {
    api.getOptions(request.url, request.toParamMap())
} else {
    api.postOptions(request.url, request.params.toString().toRequestBody("application/json; charset=utf-8".toMediaType()))
}
