package com.belberio.lib.common.compose.ui.dialog

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.Dialog

/** A spinner over the screen while a request runs; it can't be dismissed by the user. */
@Composable
fun LoadingDialog() {
    Dialog(onDismissRequest = {}) {
        Box(modifier = Modifier.background(Color(0xCC000000), RoundedCornerShape(8.dp)).padding(20.dp)) {
            CircularProgressIndicator(color = Color.White)
        }
    }
}
