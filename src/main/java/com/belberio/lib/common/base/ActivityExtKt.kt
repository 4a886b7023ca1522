/*
 * Narrows activity-result callbacks to intents: onResult keeps successful results matching the
 * given request codes, then filterEmptyResult drops intents without extras.
 */
package com.belberio.lib.common.base

import android.app.Activity
import android.content.Intent
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.map

/**
 * 通过 onActivityResult 获取选择结果
 */
fun Flow<CallbackData>.onResult(vararg requestCodes: Int): Flow<Intent?> {
    // With no request codes passed, every item is filtered out.
    return this.filter {
        // 201 is accepted as a success code alongside RESULT_OK
        (it.resultCode == Activity.RESULT_OK || it.resultCode == 201) && it.requestCode in requestCodes
    }.map { it.intent }
}

/**
 * 过滤选择空结果的 flow
 */
fun Flow<Intent?>.filterEmptyResult(): Flow<Intent> {
    return this.filter {
        // A null intent or missing extras counts as size 0, so the later non-null assertion only
        // sees non-null intents.
        val bundle = it?.extras
        (bundle?.size() ?: 0) > 0
    }.map { it!! }
}
