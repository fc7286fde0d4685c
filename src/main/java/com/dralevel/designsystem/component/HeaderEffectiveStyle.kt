package com.dralevel.designsystem.component

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.Dp
import org.jetbrains.compose.resources.DrawableResource

/**
 * Private, so only code in HeaderEffectiveStyle.kt can build or read it.
 */
private data class HeaderEffectiveStyle(
    val padding: PaddingValues,
    val icon: DrawableResource,
    val iconColor: Color,
    val iconSize: Dp,
    val textStyle: TextStyle,
)
