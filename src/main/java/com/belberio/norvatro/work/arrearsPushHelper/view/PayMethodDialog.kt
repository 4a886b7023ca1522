package com.belberio.norvatro.work.arrearsPushHelper.view

import android.app.Dialog
import android.content.Context
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.belberio.norvatro.work.R

/**
 * Bottom sheet for choosing how a payment is collected; each choice closes the sheet and calls the
 * listener. Screens that only share a bill pass showQrcode = false, which hides the QR code choice.
 */
class PayMethodDialog(context: Context, private val listener: PayMethodListener, showQrcode: Boolean = true) {
    private val dialog = Dialog(context, R.style.BottomDialogStyle)

    init {
        val view = LayoutInflater.from(context).inflate(R.layout.dialog_pay_method, null)
        view.findViewById<View>(R.id.tv_qrcode_pay).apply {
            visibility = if (showQrcode) View.VISIBLE else View.GONE
            setOnClickListener { choose { listener.onQrcodePay() } }
        }
        view.findViewById<View>(R.id.tv_cash_pay).setOnClickListener { choose { listener.onCashPay() } }
        view.findViewById<View>(R.id.tv_card_pay).setOnClickListener { choose { listener.onCardPay() } }
        view.findViewById<View>(R.id.tv_cancel).setOnClickListener { dialog.dismiss() }
        dialog.setContentView(view)
        dialog.setCanceledOnTouchOutside(true)
    }

    private fun choose(action: () -> Unit) {
        dialog.dismiss()
        action()
    }

    fun show() {
        dialog.show()
        dialog.window?.apply {
            setGravity(Gravity.BOTTOM)
            setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        }
    }
}
