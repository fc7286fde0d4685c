package com.dralevel.designsystem.component

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp
import org.jetbrains.compose.resources.DrawableResource
import org.jetbrains.compose.resources.StringResource

/**
 * Resolved style for the file chooser. Aggregates [FieldSize], [FieldStyle], [ButtonSize],
 * [ButtonStyle] and the drawable resources used for icons.
 */
data class FileChooserEffectiveStyle(
    val fieldSize: FieldSize,
    val fieldStyle: FieldStyle,
    val buttonSize: ButtonSize,
    val buttonStyle: ButtonStyle,
    val leadingIcon: DrawableResource?,
    val leadingIconColor: Color,
    val selectButtonIcon: DrawableResource,
    val clearButtonIcon: DrawableResource,
    val placeholder: StringResource,
    val gap: Dp,
)
