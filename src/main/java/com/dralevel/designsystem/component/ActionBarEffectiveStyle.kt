package com.dralevel.designsystem.component

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.Dp

/**
 * Values for one action bar, grouped as a data class, so two instances with equal fields compare
 * equal and hash alike.
 */
private data class ActionBarEffectiveStyle(
    val shape: Shape,
    val backgroundColor: Color,
    val borderColor: Color,
    val borderWidth: Dp,
    val padding: PaddingValues,
    val primaryButtonStyle: ButtonStyle,
    val primaryButtonSize: ButtonSize,
    val secondaryButtonStyle: ButtonStyle,
    val secondaryButtonSize: ButtonSize,
    val buttonGap: Dp,
    val buttonFill: Boolean,
)
