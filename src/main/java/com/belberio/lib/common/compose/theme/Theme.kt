/*
 * Sets up the Material 3 theme for Compose screens: a light colour scheme, shapes with a 24 dp
 * extraLarge corner, and a wrapper composable that applies them. NorvaTroTheme passes these to
 * MaterialTheme and replaces the indication local for all content inside it. The scheme repeats
 * colour literals from NorvaTroColors instead of referencing them; for example, primary equals
 * palette12, error equals palette21 and tertiary equals palette44. Editing a palette value
 * therefore leaves the Material scheme unchanged.
 */
package com.belberio.lib.common.compose.theme

import androidx.compose.foundation.LocalIndication
import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.darkColorScheme
import androidx.compose.material3.lightColorScheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp

/**
 * Only this scheme is applied by NorvaTroTheme; alpha 0x1A containers are about 10% tints of their
 * main colour.
 */
private val LightColorScheme = lightColorScheme(
    primary = Color(0xFF1E9AF0),
    onPrimary = Color(0xFFFFFFFF),
    primaryContainer = Color(0x1A1E9AF0),
    onPrimaryContainer = Color(0xFF1E9AF0),
    inversePrimary = Color(0xFF1E9AF0),
    secondary = Color(0xFFFFAF49),
    onSecondary = Color(0xFF000000),
    secondaryContainer = Color(0x1AFFAF49),
    onSecondaryContainer = Color(0xFF000000),
    tertiary = Color(0xFFE56324),
    onTertiary = Color(0xFFFFFFFF),
    background = Color(0xFFFAFAFA),
    onBackground = Color(0xD9000000),
    surface = Color(0xFFFFFFFF),
    onSurface = Color(0xD9000000),
    surfaceVariant = Color(0xFFFAFAFA),
    onSurfaceVariant = Color(0x99000000),
    inverseSurface = Color(0xFF121212),
    inverseOnSurface = Color(0xFFFFFFFF),
    error = Color(0xFFFF6E28),
    onError = Color(0xFFFFFFFF),
    errorContainer = Color(0x1AEF534F),
    onErrorContainer = Color(0xFFFF6E28),
    outline = Color(0xFFEDEDED),
    outlineVariant = Color(0xFFD1D1D6),
)

/**
 * Defined but never chosen by NorvaTroTheme.
 */
private val DarkColorScheme = darkColorScheme(
    primary = Color(0xFF1E9AF0),
    onPrimary = Color(0xFF000000),
    primaryContainer = Color(0x1A1E9AF0),
    onPrimaryContainer = Color(0xFF1E9AF0),
    inversePrimary = Color(0xFF1E9AF0),
    secondary = Color(0xFFFFAF49),
    onSecondary = Color(0xFF000000),
    secondaryContainer = Color(0xFFFFAF49),
    onSecondaryContainer = Color(0xFF000000),
    tertiary = Color(0xFFEF534F),
    onTertiary = Color(0xFFFFFFFF),
    background = Color(0xFF121212),
    onBackground = Color(0xFFFFFFFF),
    surface = Color(0xFF1E1E1E),
    onSurface = Color(0xFFFFFFFF),
    surfaceVariant = Color(0xFF2C2C2C),
    onSurfaceVariant = Color(0xFFB3B3B3),
    inverseSurface = Color(0xFFF9F9F9),
    inverseOnSurface = Color(0xFF000000),
    error = Color(0xFFEF534F),
    onError = Color(0xFFFFFFFF),
    errorContainer = Color(0x1AEF534F),
    onErrorContainer = Color(0xFFEF534F),
    outline = Color(0xFF3A3A3A),
    outlineVariant = Color(0xFF4A4A4A),
)

/**
 * Copies Material 3's default shapes and replaces only extraLarge, so the other sizes keep their
 * defaults.
 */
val Shapes = androidx.compose.material3.Shapes().copy(
    extraLarge = RoundedCornerShape(24.dp)
)

@Composable
fun NorvaTroTheme(
    darkTheme: Boolean = isSystemInDarkTheme(),
    content: @Composable () -> Unit
) {
    // 始终使用浅色配色，darkTheme 不参与选择
    val colorScheme = LightColorScheme

    // The provider sits inside MaterialTheme's content because MaterialTheme supplies its own
    // LocalIndication. Wrapped outside, NoIndication would be overridden for every child.
    MaterialTheme(
        colorScheme = colorScheme,
        typography = Typography,
        shapes = Shapes,
        content = {
            CompositionLocalProvider(LocalIndication provides NoIndication, content = content)
        }
    )
}
