/*
 * Holds the resolved visual values for an information block: background color, leading icon and
 * its color, text style, paddings, gap, height and shape. As an internal data class it compares by
 * value and stays within this module.
 */
package com.dralevel.designsystem.component

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.Dp
import org.jetbrains.compose.resources.DrawableResource

internal data class InformationBlockEffectiveStyle(
    val backgroundColor: Color,
    val leadingIcon: DrawableResource,
    val leadingIconColor: Color,
    val textStyle: TextStyle,
    val paddings: PaddingValues,
    val gap: Dp,
    val height: Dp,
    val shape: Shape,
)
