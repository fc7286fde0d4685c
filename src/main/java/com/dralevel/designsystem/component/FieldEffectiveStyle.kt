/*
 * Groups the visual values a field uses into one immutable value: four text styles, colors for the
 * clear icon, border and background, plus border width, shape, padding, gaps, width, height, icon
 * sizes and the close icon.
 */
package com.dralevel.designsystem.component

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.Dp
import org.jetbrains.compose.resources.DrawableResource

/**
 * As a data class, two instances with equal values compare equal, and copy can change single
 * values while keeping the rest unchanged.
 */
internal data class FieldEffectiveStyle(
    val labelStyle: TextStyle,
    val supportingTextStyle: TextStyle,
    val placeholderStyle: TextStyle,
    val valueStyle: TextStyle,
    val clearIconColor: Color,
    val borderWidth: Dp,
    val borderColor: Color,
    val shape: Shape,
    val internalPadding: PaddingValues,
    val columnGap: Dp,
    val leadingIconGap: Dp,
    val trailingIconGap: Dp,
    val width: Dp,
    val height: Dp,
    val leadingIconSize: Dp,
    val tailingIconSize: Dp,
    val closeIcon: DrawableResource,
    val backgroundColor: Color
)
