package com.dralevel.designsystem.component

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.Dp
import org.jetbrains.compose.resources.DrawableResource
import org.jetbrains.compose.resources.StringResource

/**
 * Details of the resolved style
 */
internal data class ErrorDialogEffectiveStyle(
    val width: Dp,
    val titleBarHeight: Dp,
    val bottomBarHeight: Dp,
    val illustrationIcon: DrawableResource,
    val illustrationIconColor: Color,
    val closeIcon: DrawableResource,
    val closeIconColor: Color,
    val closeIconPadding: PaddingValues,
    val titleTextStyle: TextStyle,
    val bodyTextStyle: TextStyle,
    val buttonSize: ButtonSize,
    val buttonStyle: ButtonStyle,
    val buttonText: StringResource,
    val buttonWidth: Dp,
    val contentPadding: PaddingValues,
    val gap: Dp,
)
