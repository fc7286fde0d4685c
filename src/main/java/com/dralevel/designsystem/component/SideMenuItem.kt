package com.dralevel.designsystem.component

import org.jetbrains.compose.resources.DrawableResource
import org.jetbrains.compose.resources.StringResource

/**
 * Holds resource references, not resolved text, so the label follows the current locale.
 */
data class SideMenuItem(
    val icon: DrawableResource,
    val text: StringResource
)
