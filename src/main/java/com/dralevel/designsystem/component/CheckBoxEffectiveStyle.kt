/*
 * Holds the resolved look of one checkbox: box size, outer padding, optional icon, colors, border,
 * shape, label style and gap.
 */
package com.dralevel.designsystem.component

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.Dp
import org.jetbrains.compose.resources.DrawableResource

/**
 * The internal constructor means only this module creates instances.
 */
data class CheckBoxEffectiveStyle internal constructor(
    val size: Dp,
    val externalPadding: Dp,
    val icon: DrawableResource?,
    val backgroundColor: Color,
    val borderColor: Color,
    val borderWidth: Dp,
    val shape: Shape,
    val textStyle: TextStyle,
    val gap: Dp
)
