package com.dralevel.designsystem.component

import androidx.compose.ui.text.TextStyle

/**
 * Effective style for TableHead.
 */
private data class TableHeadEffectiveStyle(
    val textStyle: TextStyle
)
