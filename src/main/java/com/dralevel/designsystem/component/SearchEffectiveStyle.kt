package com.dralevel.designsystem.component

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.Dp
import org.jetbrains.compose.resources.DrawableResource

/**
 * Search and clear icons each have their own color and size; only the search icon has padding.
 */
internal data class SearchEffectiveStyle(
    val borderWidth: Dp,
    val borderColor: Color,
    val shape: Shape,
    val padding: PaddingValues,
    val gap: Dp,
    val placeholderTextStyle: TextStyle,
    val valueTextStyle: TextStyle,
    val searchIcon: DrawableResource,
    val searchIconColor: Color,
    val searchIconSize: Dp,
    val searchIconPadding: PaddingValues,
    val clearIcon: DrawableResource,
    val clearIconColor: Color,
    val clearIconSize: Dp,
)
