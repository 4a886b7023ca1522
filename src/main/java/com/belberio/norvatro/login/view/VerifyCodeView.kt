/*
 * A six-digit code entry built on a hidden EditText. Each non-empty input is moved into
 * codeBuffer, capped at DIGIT_SIZE, and the field is cleared again. The six CheckedTextViews show
 * the buffered characters and check the box at the next position to fill. A delete key-down
 * removes the last character. Once the buffer is full, iVerify.onCodeComplete receives the code,
 * so iVerify must be set before that point.
 */
package com.belberio.norvatro.login.view

import android.content.Context
import android.graphics.Rect
import android.text.Editable
import android.text.TextWatcher
import android.util.AttributeSet
import android.view.KeyEvent
import android.view.View
import android.widget.CheckedTextView
import android.widget.EditText
import androidx.constraintlayout.widget.ConstraintLayout
import com.belberio.norvatro.login.R
import com.belberio.norvatro.login.databinding.ViewVerifyCodeBinding
import com.belberio.lib.utils.Logger
import verify.IVerify

class VerifyCodeView @JvmOverloads constructor(
    context: Context?, attrs: AttributeSet?, defStyle: Int = 0
) : ConstraintLayout(context!!, attrs, defStyle) {

    private val digitViews = mutableListOf<CheckedTextView>()
    /**
     * Holds the entered characters, never more than DIGIT_SIZE because appendCode truncates its
     * input.
     */
    private val codeBuffer = StringBuilder(DIGIT_SIZE)
    private var binding: ViewVerifyCodeBinding
    var editText: EditText? = null

    init {
        binding = ViewVerifyCodeBinding.bind(View.inflate(this.context, R.layout.view_verify_code, this))
        editText = binding.etCode
        digitViews.add(binding.tv1)
        digitViews.add(binding.tv2)
        digitViews.add(binding.tv3)
        digitViews.add(binding.tv4)
        digitViews.add(binding.tv5)
        digitViews.add(binding.tv6)

        editText?.apply {
            addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {

                }

                override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {

                }

                override fun afterTextChanged(editable: Editable?) {
                    editable?.let {
                        if (it.isNotEmpty()) {
                            onTextEntered(this@VerifyCodeView, it.toString())
                            // Clearing fires afterTextChanged again with empty text, which the
                            // isNotEmpty check skips. Each later keystroke or paste then arrives
                            // as fresh text.
                            this@VerifyCodeView.editText?.setText("")
                        }
                    }
                }
            })
            setOnKeyListener(View.OnKeyListener { view, i, keyEvent ->
                return@OnKeyListener handleDeleteKey(this@VerifyCodeView, view, i, keyEvent)
            })
        }
        refreshDigits()
    }

    private fun refreshDigits() {
        digitViews.forEach {
            val index = digitViews.indexOf(it)
            // For a buffer length of 2, tv3 is checked, tv1 and tv2 show the characters, and the
            // rest show " ". When the length is 6, no box is checked.
            it.isChecked = codeBuffer.length == index
            it.text =
                if (index in 0..(codeBuffer.length - 1)) codeBuffer[index].toString() else " "
        }

    }

    private fun appendCode(newText: String) {
        // With 4 characters buffered and "12345" pasted, the substring length is min(5, 2), so
        // "12" is added and the rest is dropped.
        codeBuffer.append(newText.substring(0, newText.length.coerceAtMost(DIGIT_SIZE - codeBuffer.length)))
        Logger.d("VerificationCodeView", "add ${newText.length} chars, length=${codeBuffer.length}")
        refreshDigits()
        notifyIfComplete()
    }

    private fun deleteLastDigit() {
        if (codeBuffer.isNotEmpty()) {
            codeBuffer.deleteCharAt(codeBuffer.length - 1)
            Logger.d("VerificationCodeView", "delete, length=${codeBuffer.length}")
            refreshDigits()
        }
    }

    private fun notifyIfComplete() {
        Logger.d("VerificationCodeView", "checkNotify, length=${codeBuffer.length}")
        // This runs after every append. Once the buffer is full, any further input appends nothing
        // but calls onCodeComplete again with the same code.
        if (codeBuffer.length >= DIGIT_SIZE) {
            iVerify.onCodeComplete(codeBuffer.toString())
        }
    }

    fun setVerifyIf(verify: IVerify) {
        this.iVerify = verify
    }

    /**
     * Reading this before it is set throws UninitializedPropertyAccessException, which happens in
     * notifyIfComplete when the sixth digit arrives.
     */
    lateinit var iVerify: IVerify

    override fun requestFocus(direction: Int, previouslyFocusedRect: Rect?): Boolean {
        // Focus is forwarded to the inner EditText so keyboard input reaches it, and the method
        // always reports success.
        editText?.requestFocus()
        return true
    }

    companion object {

        // number of digits in a verification code
        private const val DIGIT_SIZE = 6

        private fun handleDeleteKey(
            verificationCodeView: VerifyCodeView, v: View?, keyCode: Int, event: KeyEvent
        ): Boolean {
            // Only the key-down of delete is consumed. Its key-up and all other keys return false
            // and go on to default handling.
            if (keyCode == KeyEvent.KEYCODE_DEL && event.action == KeyEvent.ACTION_DOWN) {
                verificationCodeView.deleteLastDigit()

                return true
            }
            return false
        }

        private fun onTextEntered(verificationCodeView: VerifyCodeView, code: String) {
            verificationCodeView.appendCode(code)
        }
    }
}
