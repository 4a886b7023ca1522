package verify

/** Told by VerifyCodeView once all the code's digits are in. */
interface IVerify {
    fun onCodeComplete(verifyCode: String)
}
