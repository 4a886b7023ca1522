/*
 * Holds one activity result as BaseActivity publishes it on results.
 */
package com.belberio.lib.common.base

import android.content.Intent

data class CallbackData(val requestCode: Int, val resultCode: Int, val intent: Intent?)
