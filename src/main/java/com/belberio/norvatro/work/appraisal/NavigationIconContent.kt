/*
 * Renders a back-arrow icon button that finishes the hosting screen when tapped.
 */
package com.belberio.norvatro.work.appraisal

import android.app.Activity
import android.content.Context
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.runtime.Composable

private class NavigationIconContent(
    private val context: Context
) {
    @Composable
    fun Content() {
        // If the context is not an Activity, the safe cast makes the tap a no-op instead of
        // throwing a ClassCastException.
        IconButton(
            onClick = { (context as? Activity)?.finish() },
            content = { Icon(imageVector = Icons.AutoMirrored.Filled.ArrowBack, contentDescription = null) }
        )
    }
}
