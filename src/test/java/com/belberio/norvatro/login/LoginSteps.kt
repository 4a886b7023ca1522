package com.belberio.norvatro.login

import android.app.Activity
import android.view.View
import android.widget.CheckBox
import android.widget.EditText
import com.belberio.norvatro.AppRun
import com.belberio.norvatro.R
import com.belberio.norvatro.login.activity.LoginCheckActivity
import com.belberio.norvatro.login.activity.PasswordInputActivity
import com.belberio.norvatro.login.activity.VerificationCodeActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue

/** The steps of the login screens, as their user takes them. */
object LoginSteps {
    /** The phone field and agreement box of the login screen (their ids are the layout's). */
    fun enterPhone(login: Activity, phone: String): View {
        login.findViewById<EditText>(R.id.cl_username).setText(phone)
        login.findViewById<CheckBox>(R.id.cet_username).isChecked = true
        return login.findViewById(R.id.btn_login)
    }

    fun submit(screen: Activity, password: String): Activity {
        screen.findViewById<EditText>(R.id.et_password).setText(password)
        screen.findViewById<View>(R.id.btn_submit).performClick()
        return AppRun.follow(screen)
    }

    /** The account check screen confirms the number; the code screen that follows sends it a code. */
    fun confirmNumber(check: Activity, phone: String): Activity {
        assertTrue(check.javaClass.name, check is LoginCheckActivity)
        assertEquals(phone, check.findViewById<EditText>(R.id.et_phone).text.toString())
        check.findViewById<View>(R.id.btnNext).performClick()
        val code = AppRun.follow(check)
        assertTrue(code.javaClass.name, code is VerificationCodeActivity)
        return code
    }

    /** Confirms the number and enters the code the stand-in sent; returns the password screen. */
    fun confirmBySms(check: Activity, phone: String): Activity {
        val code = confirmNumber(check, phone)
        code.findViewById<EditText>(R.id.et_code).setText(AppRun.server.lastSmsCode(phone))
        return AppRun.follow(code)
    }

    /** Submits the password and returns the screen the app starts next. */
    fun setPassword(password: Activity, text: String): String? {
        assertTrue(password.javaClass.name, password is PasswordInputActivity)
        password.findViewById<EditText>(R.id.et_password).setText(text)
        password.findViewById<View>(R.id.btn_submit).performClick()
        return AppRun.nextStarted(password)?.component?.className
    }
}
