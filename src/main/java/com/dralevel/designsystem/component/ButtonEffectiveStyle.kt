/*
 * Bundles the resolved visual values that a button draws with: colors, text style, paddings,
 * height, shape, border, a required icon with its size and color, and a gap.
 */
package com.dralevel.designsystem.component

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.Immutable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.Dp
import org.jetbrains.compose.resources.DrawableResource

@Immutable
internal data class ButtonEffectiveStyle internal constructor(
    val backgroundColor: Color,
    val foregroundColor: Color,
    val borderColor: Color,
    val textStyle: TextStyle,
    val padding: PaddingValues,
    val textPadding: PaddingValues,
    val height: Dp,
    val shape: Shape,
    val borderWidth: Dp,
    val icon: DrawableResource,
    val iconSize: Dp,
    val iconColor: Color,
    val gap: Dp
)
