package com.dralevel.designsystem.component

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp
import org.jetbrains.compose.resources.DrawableResource
import org.jetbrains.compose.resources.StringResource

/**
 * Effective style for SideMenu.
 */
private data class SideMenuEffectiveStyle(
    val backgroundColor: Color,
    val columnWidth: Dp,
    val logoPadding: PaddingValues,
    val logoGap: Dp,
    val contentPadding: PaddingValues,
    val dividerPadding: PaddingValues,
    val dividerThickness: Dp,
    val dividerColor: Color,
    val expandButtonText: StringResource?,
    val expandButtonIcon: DrawableResource,
    val expandButtonPadding: PaddingValues
)
