/*
 * Holds one TextStyle per text role as a single immutable value: five headline levels, three body
 * sizes and several special roles.
 */
package com.dralevel.designsystem.theme

import androidx.compose.ui.text.TextStyle

data class MainTypography(
    val headlineH1: TextStyle,
    val headlineH2: TextStyle,
    val headlineH3: TextStyle,
    val headlineH4: TextStyle,
    val headlineH5: TextStyle,
    val tableTitle: TextStyle,
    val bodyLarge: TextStyle,
    val bodyMedium: TextStyle,
    val bodySmall: TextStyle,
    val tree: TextStyle,
    val block: TextStyle,
    val header: TextStyle,
)
