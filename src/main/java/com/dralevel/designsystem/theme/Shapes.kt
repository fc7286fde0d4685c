/*
 * Holds one Shape per corner style; as a data class, two sets compare equal by value.
 */
package com.dralevel.designsystem.theme

import androidx.compose.ui.graphics.Shape

data class Shapes(
    val ultraSmall: Shape,
    val small: Shape,
    val smallUpSide: Shape,
    val smallDownSide: Shape,
    val medium: Shape,
    val mediumUpSide: Shape,
    val mediumDownSide: Shape,
)
