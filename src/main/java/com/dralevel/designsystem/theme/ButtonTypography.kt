/*
 * Holds one text style for each button size, from size24 to size56.
 */
package com.dralevel.designsystem.theme

import androidx.compose.ui.text.TextStyle

data class ButtonTypography(
    val size24: TextStyle,
    val size32: TextStyle,
    val size40: TextStyle,
    val size48: TextStyle,
    val size56: TextStyle
)
