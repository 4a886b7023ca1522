package com.belberio.lib.common.compose.theme

import androidx.compose.material3.Typography

/** The text styles NorvaTroTheme hands to MaterialTheme: Material 3's defaults. */
val Typography = Typography()
