/*
 * Holds the app's colours as packed ARGB hex literals; the md_theme_light_* and md_theme_dark_*
 * groups supply the primary roles of the schemes built in Theme.kt.
 */
package com.bradevik.boatroute.ui.theme

import androidx.compose.ui.graphics.Color

val primary_color = Color(0xFF159999)
val secondary_color = Color(0xFF2B3A67)
val teal_color = Color(0xFF66999B)
val primary_color_light = Color(0xFFFFC482)
val secondary_color_light = Color(0xFFB3AF8F)
val teal_color_light = Color(0xFF669991)

/**
 * Each on* colour is meant for content drawn over its paired fill.
 */
val md_theme_light_primary = Color(0xFF476810)
val md_theme_light_onPrimary = Color(0xFFFFFFFF)
val md_theme_light_primaryContainer = Color(0xFFC7F089)
val md_theme_light_onPrimaryContainer = Color(0xFF121F00)



val md_theme_dark_primary = Color(0xFFACD370)
val md_theme_dark_onPrimary = Color(0xFF213600)
val md_theme_dark_primaryContainer = Color(0xFF324F00)
val md_theme_dark_onPrimaryContainer = Color(0xFFC7F089)
