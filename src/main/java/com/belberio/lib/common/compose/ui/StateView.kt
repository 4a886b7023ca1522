package com.belberio.lib.common.compose.ui

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp

/** A centred line that says there is nothing to show. */
@Composable
fun EmptyState(text: String = "暂无数据", modifier: Modifier = Modifier) {
    Box(modifier = modifier.fillMaxWidth().padding(24.dp), contentAlignment = Alignment.Center) {
        Text(text = text, color = Color(0xFF999999))
    }
}

@Composable
fun emptyState(text: String = "暂无数据") = EmptyState(text)

/** The empty page of a list that loaded nothing. */
@Composable
fun StateView(text: String = "暂无数据") = EmptyState(text)
