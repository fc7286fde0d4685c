package com.dralevel.designsystem.component

import androidx.compose.foundation.ScrollbarStyle
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp

/**
 * Effective style for Table.
 */
internal data class TableEffectiveStyle(
    val cellPadding: PaddingValues,
    val headerHeight: Dp,
    val dividerThickness: Dp,
    val dividerColor: Color,
    val scrollbarStyle: ScrollbarStyle,
    val rowHeight: Dp
)
