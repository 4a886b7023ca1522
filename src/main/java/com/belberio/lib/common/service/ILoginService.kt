/*
 * Declares the login provider that other modules fetch through ARouter, as
 * checkPayStatusAndShowDialog does to call isLoggedIn. It exposes the token and employee info as
 * flows and saves the account and token.
 */
package com.belberio.lib.common.service

import android.content.Context
import com.alibaba.android.arouter.facade.template.IProvider
import com.belberio.lib.common.service.bean.EmployeeInfo
import com.belberio.lib.common.service.bean.UserInfo
import kotlinx.coroutines.flow.Flow

interface ILoginService : IProvider {
  fun observeToken(): Flow<String?>

  fun observeEmployeeInfo(): Flow<EmployeeInfo?>

  fun isLoggedIn(): Boolean

  fun saveAccount(accline: String)

  fun saveToken(token: String)

  fun logout2()

  fun getToken(context: Context? = null): String

  fun getUserInfo(): UserInfo?

  fun requireLogin(callback: () -> Unit)
}
