/*
 * Defines the app's Material 3 type scale, overriding only bodyLarge, titleLarge and labelSmall,
 * all with the default font family.
 */
package com.bradevik.boatroute.ui.theme

import androidx.compose.material3.Typography
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.sp

/**
 * Styles not named here keep Typography defaults; each line height is above its font size, e.g.
 * bodyLarge sets a 24sp line for 16sp text.
 */
val typographyStyle = Typography(
    bodyLarge = TextStyle(
        fontFamily = FontFamily.Default,
        fontWeight = FontWeight.Normal,
        fontSize = 16.sp,
        lineHeight = 24.sp,
        letterSpacing = 0.5.sp
    )
    ,titleLarge = TextStyle(
    fontFamily = FontFamily.Default,
    fontWeight = FontWeight.Normal,
    fontSize = 25.sp,
    lineHeight = 28.sp,
    letterSpacing = 0.sp
),
    labelSmall = TextStyle(
        fontFamily = FontFamily.Default,
        fontWeight = FontWeight.Medium,
        fontSize = 11.sp,
        lineHeight = 16.sp,
        letterSpacing = 0.5.sp
    )
)
