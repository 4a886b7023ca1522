/*
 * Shows a full-screen success result: an icon, a heading and a supporting line under a top bar
 * whose only action is a close button. The public composable builds the scaffold, surface-colored
 * background and bar, then passes the title and subtitle, with fixed Chinese defaults standing in
 * for null values, to the private content composable. Closing finishes the hosting activity
 * instead of navigating within Compose.
 */
package com.belberio.norvatro.work.appraisal

import android.app.Activity
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.Spacer
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBar
import androidx.compose.material3.TopAppBarDefaults
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.res.painterResource
import com.belberio.lib.common.compose.theme.NorvaTroColors
import resource.Drawables

/**
 * TopAppBar is an experimental Material 3 API, so the opt-in is required for this to compile.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun PerformanceAppraisalResultScreen(
    title: String?,
    subTitle: String?
) {
    // The context is read here, during composition, because the click lambda cannot read
    // composition locals; the safe cast means the close button does nothing when this context is
    // not an Activity.
    val context = LocalContext.current
    // The title slot is left empty, so the bar shows only the close icon.
    Scaffold(
        topBar = {
            TopAppBar(
                title = { },
                navigationIcon = {
                    IconButton(
                        onClick = { (context as? Activity)?.finish() },
                        content = { Icon(Icons.Default.Close, null) }
                    )
                },
                colors = TopAppBarDefaults.topAppBarColors(
                    containerColor = MaterialTheme.colorScheme.surface,
                    navigationIconContentColor = MaterialTheme.colorScheme.onSurface,
                    titleContentColor = MaterialTheme.colorScheme.onSurface
                )
            )
        }
    ) { padding ->
        Box(
            modifier = Modifier
                .fillMaxSize()
                .background(MaterialTheme.colorScheme.surface)
                .padding(padding)
        ) {

            // Only null falls back to the defaults: passing "" shows an empty heading, not the
            // default.
            ResultSuccessContent(
                title = title ?: "提交成功",
                subTitle = subTitle ?: "若需修订考评结果\n须于截止时间前在PC修订"
            )
        }
    }
}

@Composable
private fun ResultSuccessContent(title: String, subTitle: String) {
    // The 32dp top gap and horizontal centering apply to the icon and both texts alike.
    Column(Modifier.fillMaxSize().padding(top = 32.dp), horizontalAlignment = Alignment.CenterHorizontally) {
        // Color.Unspecified keeps the drawable's own colors instead of tinting it with the current
        // content color.
        Icon(
            painter = painterResource(id = Drawables.resultSuccessIcon),
            contentDescription = null,
            modifier = Modifier.size(48.dp),
            tint = Color.Unspecified
        )
        Spacer(Modifier.height(16.dp))
        Text(
            text = title,
            color = NorvaTroColors.palette01,
            fontSize = 28.sp,
            fontWeight = FontWeight.SemiBold
        )
        Spacer(Modifier.height(8.dp))
        // Center alignment keeps each line of a multi-line subtitle, such as the default with its
        // newline, centered under the heading.
        Text(
            text = subTitle,
            color = NorvaTroColors.palette10,
            fontSize = 16.sp,
            textAlign = TextAlign.Center
        )
    }
}
