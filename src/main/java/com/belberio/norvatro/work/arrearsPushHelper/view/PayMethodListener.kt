package com.belberio.norvatro.work.arrearsPushHelper.view

/**
 * The three ways PayMethodDialog offers to collect a payment: show the pay code (QR), share it to
 * WeChat (cash) or to WeCom (card).
 */
interface PayMethodListener {
    fun onQrcodePay()

    fun onCashPay()

    fun onCardPay()
}
