/*
 * Declares the app's colour constants as top-level ARGB values and re-exposes each one through the
 * NorvaTroColors object, whose getters forward to the top-level values. Some entries are aliases
 * of others, so editing one changes its aliases too. The top byte is alpha, so 0xFF is opaque and
 * 0x1A is about 10% opacity. Many entries are such 10% tints of an opaque neighbour.
 */
package com.belberio.lib.common.compose.theme

import androidx.compose.ui.graphics.Color

/**
 * Alpha 0xD9, 0x99, 0x4D and 0x2E are about 85%, 60%, 30% and 18% of the opaque black in
 * palette05.
 */
val palette01 = Color(0xD9000000)
val palette02 = Color(0x99000000)
val palette03 = Color(0x4D000000)
val palette04 = Color(0x2E000000)
val palette05 = Color(0xFF000000)
val palette06 = Color(0xFFFFFFFF)
/**
 * 0xD6 here and 0xE5 at palette11 are about 84% and 90% white.
 */
val palette07 = Color(0xD6FFFFFF)
val palette08 = Color(0xFFEDEDED)
val palette09 = Color(0xFFFAFAFA)
val palette10 = Color(0xFFF5F5F5)
val palette11 = Color(0xE5FFFFFF)
val palette12 = Color(0xFF1E9AF0)
/**
 * Same colour as palette12 at 10% alpha; palette15 relates to palette14 the same way.
 */
val palette13 = Color(0x1A1E9AF0)
val palette14 = Color(0xFFFFAF49)
val palette15 = Color(0x1AFFAF49)
/**
 * 16 to 19 are the same values as 12 to 15, so editing palette12 to palette15 also changes them.
 */
val palette16 = palette12
val palette17 = palette13
val palette18 = palette14
val palette19 = palette15
val palette20 = Color(0xFF5CBCFE)
val palette21 = Color(0xFFFF6E28)
val palette22 = Color(0xFFFFCC47)
val palette23 = Color(0xFF68D098)
/**
 * palette23's green at 10% alpha.
 */
val palette24 = Color(0x1A68D098)
val palette25 = Color(0x1AFFAF48)
/**
 * palette26 and palette27 are 10% tints of palette21 and palette20.
 */
val palette26 = Color(0x1AFF6E28)
val palette27 = Color(0x1A5CBCFE)
/**
 * 28 to 33 run from darker to lighter opaque greys.
 */
val palette28 = Color(0xFF8E8E93)
val palette29 = Color(0xFFAEAEB2)
val palette30 = Color(0xFFC7C7CC)
val palette31 = Color(0xFFD1D1D6)
val palette32 = Color(0xFFE5E5EA)
val palette33 = Color(0xFFF2F2F7)
/**
 * 34 to 39 are grey tints whose alpha falls from about 48% through 36%, 24%, 16% and 12% to 8%.
 */
val palette34 = Color(0x7A686A6F)
val palette35 = Color(0x5C666667)
val palette36 = Color(0x3D686A6D)
val palette37 = Color(0x2964676B)
val palette38 = Color(0x1F666B76)
val palette39 = Color(0x149B9EA3)
/**
 * 40 and 41 are darker shades near palette12 and palette14; 42 and 43 alias them.
 */
val palette40 = Color(0xFF1D86CF)
val palette41 = Color(0xFFEFA342)
val palette42 = palette40
val palette43 = palette41
val palette44 = Color(0xFFE56324)
val palette45 = Color(0xFFE59D41)
/**
 * Dark brown at 60% alpha; palette47 below is black at 10%.
 */
val palette46 = Color(0x99231400)
val palette47 = Color(0x1A000000)

/**
 * The palette above under the name its callers use (NorvaTroColors.palette01 …); shadow, statusActive
 * and statusWarning are its 10% black, green and orange; textPrimary and titleColor its 85% black,
 * disabledContainer and disabledContent its light and mid greys.
 */
object NorvaTroColors {
    // Each getter names the top-level value with its full package. Inside the object, a bare
    // palette01 resolves to this member itself, so the getter would call itself without end.
    val palette01: Color get() = com.belberio.lib.common.compose.theme.palette01
    val palette02: Color get() = com.belberio.lib.common.compose.theme.palette02
    val palette03: Color get() = com.belberio.lib.common.compose.theme.palette03
    val palette04: Color get() = com.belberio.lib.common.compose.theme.palette04
    val palette05: Color get() = com.belberio.lib.common.compose.theme.palette05
    val palette06: Color get() = com.belberio.lib.common.compose.theme.palette06
    val palette07: Color get() = com.belberio.lib.common.compose.theme.palette07
    val palette08: Color get() = com.belberio.lib.common.compose.theme.palette08
    val palette09: Color get() = com.belberio.lib.common.compose.theme.palette09
    val palette10: Color get() = com.belberio.lib.common.compose.theme.palette10
    val palette11: Color get() = com.belberio.lib.common.compose.theme.palette11
    val palette12: Color get() = com.belberio.lib.common.compose.theme.palette12
    val palette13: Color get() = com.belberio.lib.common.compose.theme.palette13
    val palette14: Color get() = com.belberio.lib.common.compose.theme.palette14
    val palette15: Color get() = com.belberio.lib.common.compose.theme.palette15
    val palette16: Color get() = com.belberio.lib.common.compose.theme.palette16
    val palette17: Color get() = com.belberio.lib.common.compose.theme.palette17
    val palette18: Color get() = com.belberio.lib.common.compose.theme.palette18
    val palette19: Color get() = com.belberio.lib.common.compose.theme.palette19
    val palette20: Color get() = com.belberio.lib.common.compose.theme.palette20
    val palette21: Color get() = com.belberio.lib.common.compose.theme.palette21
    val palette22: Color get() = com.belberio.lib.common.compose.theme.palette22
    val palette23: Color get() = com.belberio.lib.common.compose.theme.palette23
    val palette24: Color get() = com.belberio.lib.common.compose.theme.palette24
    val palette25: Color get() = com.belberio.lib.common.compose.theme.palette25
    val palette26: Color get() = com.belberio.lib.common.compose.theme.palette26
    val palette27: Color get() = com.belberio.lib.common.compose.theme.palette27
    val palette28: Color get() = com.belberio.lib.common.compose.theme.palette28
    val palette29: Color get() = com.belberio.lib.common.compose.theme.palette29
    val palette30: Color get() = com.belberio.lib.common.compose.theme.palette30
    val palette31: Color get() = com.belberio.lib.common.compose.theme.palette31
    val palette32: Color get() = com.belberio.lib.common.compose.theme.palette32
    val palette33: Color get() = com.belberio.lib.common.compose.theme.palette33
    val palette34: Color get() = com.belberio.lib.common.compose.theme.palette34
    val palette35: Color get() = com.belberio.lib.common.compose.theme.palette35
    val palette36: Color get() = com.belberio.lib.common.compose.theme.palette36
    val palette37: Color get() = com.belberio.lib.common.compose.theme.palette37
    val palette38: Color get() = com.belberio.lib.common.compose.theme.palette38
    val palette39: Color get() = com.belberio.lib.common.compose.theme.palette39
    val palette40: Color get() = com.belberio.lib.common.compose.theme.palette40
    val palette41: Color get() = com.belberio.lib.common.compose.theme.palette41
    val palette42: Color get() = com.belberio.lib.common.compose.theme.palette42
    val palette43: Color get() = com.belberio.lib.common.compose.theme.palette43
    val palette44: Color get() = com.belberio.lib.common.compose.theme.palette44
    val palette45: Color get() = com.belberio.lib.common.compose.theme.palette45
    val palette46: Color get() = com.belberio.lib.common.compose.theme.palette46
    val palette47: Color get() = com.belberio.lib.common.compose.theme.palette47
    // These unqualified names resolve to the object's own members, which forward to the top-level
    // values, so each role follows any edit to its palette entry.
    val shadow: Color get() = palette47
    val statusActive: Color get() = palette23
    val statusWarning: Color get() = palette14
    val textPrimary: Color get() = palette01
    val titleColor: Color get() = palette01
    val disabledContainer: Color get() = palette32
    val disabledContent: Color get() = palette29
}
