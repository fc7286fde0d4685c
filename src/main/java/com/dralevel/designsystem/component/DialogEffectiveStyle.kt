/*
 * Bundles the window size and panel styling computed for one Dialog call.
 */
package com.dralevel.designsystem.component

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.DpSize

/**
 * Property order sets the destructuring order that Dialog relies on.
 */
internal data class DialogEffectiveStyle(
    val size: DpSize,
    val backgroundColor: Color,
    val shape: Shape,
    val shadowPadding: PaddingValues,
    val shadowElevation: Dp
)
