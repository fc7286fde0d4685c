package com.dralevel.designsystem.component

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.Dp
import org.jetbrains.compose.resources.DrawableResource

/**
 * Resolved header look: every field is non-null and has no default, so all must be given. Private,
 * so visible only in this file.
 */
private data class HeaderModalEffectiveStyle(
    val shape: Shape,
    val backgroundColor: Color,
    val textStyle: TextStyle,
    val textPadding: PaddingValues,
    val textAlign: TextAlign,
    val closeIcon: DrawableResource,
    val closeIconColor: Color,
    val closeIconPadding: PaddingValues,
    val closeIconSize: Dp,
)
