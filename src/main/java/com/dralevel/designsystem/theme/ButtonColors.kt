package com.dralevel.designsystem.theme

import androidx.compose.ui.graphics.Color

/**
 * Every color is a required constructor parameter with no default. sigurButtonColors passes them
 * by position, so the order here is the order of its values: background, foreground and border for
 * each of filled, outlined, tonal and text, each as default, hover, pressed and disabled, then the
 * six icon colors.
 */
data class ButtonColors(
    val filledBackgroundDefault: Color,
    val filledBackgroundHover: Color,
    val filledBackgroundPressed: Color,
    val filledBackgroundDisabled: Color,
    val filledForegroundDefault: Color,
    val filledForegroundHover: Color,
    val filledForegroundPressed: Color,
    val filledForegroundDisabled: Color,
    val filledBorderDefault: Color,
    val filledBorderHover: Color,
    val filledBorderPressed: Color,
    val filledBorderDisabled: Color,

    val outlinedBackgroundDefault: Color,
    val outlinedBackgroundHover: Color,
    val outlinedBackgroundPressed: Color,
    val outlinedBackgroundDisabled: Color,
    val outlinedForegroundDefault: Color,
    val outlinedForegroundHover: Color,
    val outlinedForegroundPressed: Color,
    val outlinedForegroundDisabled: Color,
    val outlinedBorderDefault: Color,
    val outlinedBorderHover: Color,
    val outlinedBorderPressed: Color,
    val outlinedBorderDisabled: Color,

    val tonalBackgroundDefault: Color,
    val tonalBackgroundHover: Color,
    val tonalBackgroundPressed: Color,
    val tonalBackgroundDisabled: Color,
    val tonalForegroundDefault: Color,
    val tonalForegroundHover: Color,
    val tonalForegroundPressed: Color,
    val tonalForegroundDisabled: Color,
    val tonalBorderDefault: Color,
    val tonalBorderHover: Color,
    val tonalBorderPressed: Color,
    val tonalBorderDisabled: Color,

    val textBackgroundDefault: Color,
    val textBackgroundHover: Color,
    val textBackgroundPressed: Color,
    val textBackgroundDisabled: Color,
    val textForegroundDefault: Color,
    val textForegroundHover: Color,
    val textForegroundPressed: Color,
    val textForegroundDisabled: Color,
    val textBorderDefault: Color,
    val textBorderHover: Color,
    val textBorderPressed: Color,
    val textBorderDisabled: Color,

    // Иконки
    val iconOnTransparentDisabled: Color,
    val iconOnNeutralMain: Color,
    val iconOnAccentMain: Color,
    val iconOnTonalMain: Color,
    val iconOnTonalDisabled: Color,
    val iconOnElevatedMain: Color,
)
