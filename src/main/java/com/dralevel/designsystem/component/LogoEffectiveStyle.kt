/*
 * Holds the drawable that the Logo composable paints for the chosen size.
 */
package com.dralevel.designsystem.component

import org.jetbrains.compose.resources.DrawableResource

internal data class LogoEffectiveStyle(
    val logoIcon: DrawableResource,
)
