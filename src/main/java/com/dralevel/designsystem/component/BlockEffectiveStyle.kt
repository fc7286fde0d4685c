package com.dralevel.designsystem.component

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.Dp

/**
 * Private top-level, so visible only within this file; equality compares all five fields.
 */
private data class BlockEffectiveStyle(
    val iconColor: Color,
    val iconSize: Dp,
    val textStyle: TextStyle,
    val padding: PaddingValues,
    val gap: Dp,
)
