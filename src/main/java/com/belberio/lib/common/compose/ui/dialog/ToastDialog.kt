/*
 * Shows a short-lived modal toast, a white-tinted icon above centered white text on a dark rounded
 * surface, and hides it after a timer. ToastDialog holds the visibility state and the timer, while
 * the error and success variants only choose the icon and pass the other arguments through.
 * onDismiss runs when the timer ends, not when the dialog is closed by the user.
 */
package com.belberio.lib.common.compose.ui.dialog

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.Dialog
import app.res.DrawableRes
import kotlinx.coroutines.delay

/**
 * 通用 Toast Dialog
 *
 * @param iconRes Drawable Res ID
 * @param message 显示文本
 * @param duration 显示时长（毫秒）
 * @param onDismiss 关闭回调
 */
@Composable
fun ToastDialog(
    iconRes: Int,
    message: String,
    duration: Long = 800L,
    onDismiss: (() -> Unit)? = null
) {
    // Remembered state survives recomposition but starts as true again if the composable leaves
    // and re-enters composition, so the toast would show again.
    var isVisible by remember { mutableStateOf(true) }

    // Keyed on Unit, the timer starts once per entry into composition, and later changes to
    // duration or message don't restart it. With the default, the toast hides after 800 ms. If the
    // composable leaves composition first, the coroutine is cancelled and onDismiss is never
    // called.
    LaunchedEffect(Unit) {
        delay(duration)
        isVisible = false
        onDismiss?.invoke()
    }

    if (isVisible) {
        // A back press or outside tap hides the dialog early without calling onDismiss, which
        // still fires when the timer ends.
        Dialog(onDismissRequest = { isVisible = false }) {
            Surface(
                shape = RoundedCornerShape(8.dp),
                color = Color(0xE6000000),
                tonalElevation = 0.dp
            ) {
                Column(
                    modifier = Modifier.padding(horizontal = 32.dp, vertical = 24.dp),
                    horizontalAlignment = Alignment.CenterHorizontally
                ) {
                    // The tint paints the icon white whatever its own colors are. With no content
                    // description, the message carries the meaning for accessibility.
                    Image(
                        painter = painterResource(id = iconRes),
                        contentDescription = null,
                        modifier = Modifier.size(56.dp),
                        colorFilter = ColorFilter.tint(Color.White)
                    )
                    Spacer(modifier = Modifier.height(8.dp))
                    Text(
                        text = message,
                        color = Color.White,
                        textAlign = TextAlign.Center,
                        style = MaterialTheme.typography.bodyMedium
                    )
                }

            }
        }
    }
}

/** 失败 Toast Dialog */
@Composable
fun ToastErrorDialog(
    message: String,
    onDismiss: (() -> Unit)? = null,
    duration: Long = 800L
) {
    // Here onDismiss comes before duration, unlike ToastDialog, so positional arguments map
    // differently.
    ToastDialog(
        iconRes = DrawableRes.iconError,
        message = message,
        duration = duration,
        onDismiss = onDismiss
    )
}

/** 成功 Toast Dialog */
@Composable
fun ToastSuccessDialog(
    message: String,
    onDismiss: (() -> Unit)? = null,
    duration: Long = 800L
) {
    ToastDialog(
        iconRes = DrawableRes.iconSuccess,
        message = message,
        duration = duration,
        onDismiss = onDismiss
    )
}
