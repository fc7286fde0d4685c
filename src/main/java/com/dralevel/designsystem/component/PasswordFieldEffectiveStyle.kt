package com.dralevel.designsystem.component

import androidx.compose.ui.graphics.Color
import org.jetbrains.compose.resources.DrawableResource

/**
 * Internal, so only code in this module can create it.
 */
internal data class PasswordFieldEffectiveStyle(
    val hideIcon: DrawableResource,
    val hideIconColor: Color,
)
