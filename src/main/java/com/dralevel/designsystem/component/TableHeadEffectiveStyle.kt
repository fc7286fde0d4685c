package com.dralevel.designsystem.component

import androidx.compose.ui.text.TextStyle

/**
 * Effective style for TableHead.
 */
internal data class TableHeadEffectiveStyle(
    val textStyle: TextStyle
)
