/*
 * Turns deposit calculation requests into a stream of results and formats gift-point text. Callers
 * emit requests into pointsRequester and collect pointsResult. Each request first yields a zero
 * response; qualifying ones are debounced, sent to ArrearsApi, and their successful data follows.
 */
package com.belberio.norvatro.work.arrearsPushHelper

import android.text.SpannableString
import android.text.Spanned
import android.text.SpannedString
import android.text.style.ForegroundColorSpan
import arrears.ArrearsApi
import com.blankj.utilcode.util.ColorUtils
import com.belberio.norvatro.work.arrearsPushHelper.model.DepositCalculateRequest
import com.belberio.norvatro.work.arrearsPushHelper.model.DepositCalculateResponse
import java.text.DecimalFormat
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.FlowPreview
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.merge
import kotlinx.coroutines.flow.onEach
import app.res.ColorRes
import app.util.AppInfo
import app.util.ToastHelper

class DepositCalculator(debounceTime: Long = 200) {

    companion object {

        const val MAX_SIZE = 8

        val decimalFormat = DecimalFormat("#0.00")

    }

    val calculatorScope by lazy {
        CoroutineScope(Dispatchers.Default)
    }

    /**
     * 计算请求流, 保留最近一次请求
     */
    val pointsRequester by lazy {
        // With a replay of one, a late collector still gets the latest request at once.
        MutableSharedFlow<DepositCalculateRequest>(replay = 1)
    }

    @OptIn(ExperimentalCoroutinesApi::class, FlowPreview::class)
    val pointsResult by lazy {
        // Every request emits a zero result immediately, so the value resets while a call is
        // pending and stays zero when month is not positive.
        val init = pointsRequester.map { DepositCalculateResponse.getZero() }
        // Only a request unchanged for debounceTime milliseconds is sent, and flatMapLatest
        // cancels an older call when a newer request arrives.
        val remote = pointsRequester.debounce(debounceTime).filter {
            (it.month ?: 0) > 0
        }.flatMapLatest { request ->
            ArrearsApi.instance.calculateDeposit(request).onEach {
                if (it.isSuccess.not() && AppInfo.isDebug()) {
                    ToastHelper.showToastWithError("计算万象星错误: ${it.message}")
                }
            }.filter {
                it.isSuccess
            }.map {
                it.data!!
            }
        }

        merge(init, remote)
    }

    fun createGiftText(points: Long, color: Int = ColorUtils.getColor(ColorRes.highlight)): Spanned {
        if (points > 0) {
            val color = ForegroundColorSpan(color)
            val text = "赠星${points}"
            val result = SpannableString(text)
            // The span skips the two-character prefix and covers the digits: for 150 the text is
            // 赠星150 and the span runs from 2 to 5.
            result.setSpan(color, 2, points.toString().length + 2, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)

            return SpannedString.valueOf(result)
        }

        // Zero or negative points give empty text.
        return SpannableString("")
    }
}
