/*
 * Gives composable code read access to the theme values, each property returning whatever the
 * matching composition local holds at the call site.
 */
package com.dralevel.designsystem.theme

import androidx.compose.runtime.Composable
import androidx.compose.runtime.ReadOnlyComposable

object SigurTheme {
    /**
     * These getters work only below a SigurTheme call; outside it, the local's default factory
     * throws an IllegalStateException.
     */
    val mainColors: MainColors
        @Composable
        @ReadOnlyComposable
        get() = LocalMainColors.current

    val buttonColors: ButtonColors
        @Composable
        @ReadOnlyComposable
        get() = LocalButtonColors.current

    val shapes: Shapes
        @Composable
        @ReadOnlyComposable
        get() = LocalShapes.current

    val mainTypography: MainTypography
        @Composable
        @ReadOnlyComposable
        get() = LocalMainTypography.current

    val buttonTypography: ButtonTypography
        @Composable
        @ReadOnlyComposable
        get() = LocalButtonTypography.current
}
