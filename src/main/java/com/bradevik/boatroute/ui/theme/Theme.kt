/*
 * Wraps Compose content in MaterialTheme with one of two fixed colour schemes, picked by a
 * dark-mode flag that defaults to the system setting.
 */
package com.bradevik.boatroute.ui.theme

import android.os.Build
import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.darkColorScheme
import androidx.compose.material3.lightColorScheme
import androidx.compose.runtime.Composable

/**
 * Only four roles are set here; every other role keeps its lightColorScheme default.
 */
private val LightColorsScheme = lightColorScheme(
        primary = md_theme_light_primary,
        onPrimary = md_theme_light_onPrimary,
        primaryContainer = md_theme_light_primaryContainer,
        onPrimaryContainer = md_theme_light_onPrimaryContainer,

)

/**
 * The same four roles for dark mode, with the rest keeping darkColorScheme defaults.
 */
private val DarkColorsScheme = darkColorScheme(
        primary = md_theme_dark_primary,
        onPrimary = md_theme_dark_onPrimary,
        primaryContainer = md_theme_dark_primaryContainer,
        onPrimaryContainer = md_theme_dark_onPrimaryContainer,
)

@Composable
fun CustomMaterialTheme(
        useDarkTheme: Boolean = isSystemInDarkTheme(),
        content: @Composable () -> Unit
) {
    // The dark setting takes the dark scheme, with or without dynamic colour
    val dynamicColor = Build.VERSION.SDK_INT >= 31
    // Example: on API 30 with useDarkTheme false, the first three branches fail and else picks
    // LightColorsScheme.
    val colorScheme = when {
        dynamicColor && useDarkTheme -> DarkColorsScheme
        dynamicColor && !useDarkTheme -> LightColorsScheme
        useDarkTheme -> DarkColorsScheme
        else -> LightColorsScheme
    }

    // No typography or shapes are passed, so MaterialTheme uses its own defaults for them.
    MaterialTheme(
        colorScheme = colorScheme,
        content = content
    )
}
