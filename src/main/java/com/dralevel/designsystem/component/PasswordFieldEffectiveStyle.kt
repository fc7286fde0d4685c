package com.dralevel.designsystem.component

import androidx.compose.ui.graphics.Color
import org.jetbrains.compose.resources.DrawableResource

/**
 * Private to this file; only code here can create it.
 */
private data class PasswordFieldEffectiveStyle(
    val hideIcon: DrawableResource,
    val hideIconColor: Color,
)
