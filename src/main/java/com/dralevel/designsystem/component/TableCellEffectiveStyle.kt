package com.dralevel.designsystem.component

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle

/**
 * Effective style for TableCell.
 */
internal data class TableCellEffectiveStyle(
    val backgroundColor: Color,
    val textStyle: TextStyle
)
