/*
 * Hands the application context and a path to the shared MockRegistry instance so it can load
 * mocks.
 */
package com.belberio.lib.ccms.network.interceptor.mock

import android.content.Context
import androidx.annotation.Keep
import app.mock.MockRegistry

@Keep
object RetrofitMock {
    fun init(context: Context, path: String) {
        MockRegistry.instance.loadMocks(context.applicationContext, path)
    }
}
