package com.dralevel.designsystem.component

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.Dp

/**
 * Equality covers all seven fields, so styles differing only in indicatorHeight are unequal.
 */
private data class BuildingBlockEffectiveStyle(
    val textStyle: TextStyle,
    val indicatorForeground: Color,
    val indicatorShape: Shape,
    val indicatorHeight: Dp,
    val textHeight: Dp,
    val externalPadding: PaddingValues,
    val internalTextPadding: PaddingValues,
)
