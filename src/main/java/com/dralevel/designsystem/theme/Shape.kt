/*
 * Defines the shared corner shapes, with radii of 4, 8 and 16 dp.
 */
package com.dralevel.designsystem.theme

import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.ui.unit.dp

/**
 * UpSide rounds only the two top corners and DownSide only the two bottom ones; the other corners
 * stay square.
 */
val sigurShapes = Shapes(
    ultraSmall = RoundedCornerShape(4.dp),
    small = RoundedCornerShape(8.dp),
    smallUpSide = RoundedCornerShape(topStart = 8.dp, topEnd = 8.dp),
    smallDownSide = RoundedCornerShape(bottomStart = 8.dp, bottomEnd = 8.dp),
    medium = RoundedCornerShape(16.dp),
    mediumUpSide = RoundedCornerShape(topStart = 16.dp, topEnd = 16.dp),
    mediumDownSide = RoundedCornerShape(bottomStart = 16.dp, bottomEnd = 16.dp)
)
