/*
 * Groups the design system's color roles into one immutable Compose value: text, icons, accent
 * states, fills and list states, borders, status colors and extra roles.
 */
package com.dralevel.designsystem.theme

import androidx.compose.ui.graphics.Color

/**
 * No property has a default, so building a palette means supplying every role. The generated copy
 * lets a variant palette override only the roles it changes, and equality compares all properties,
 * so two palettes are equal only when every color matches.
 */
data class MainColors(
    // Текст
    val textsPrimary: Color,
    val textsSecondary: Color,
    val textsDisabled: Color,

    // Иконки
    val iconsPrimary: Color,
    val iconsSecondary: Color,
    val iconsDisabled: Color,

    // Акцентные цвета
    val accentOrange: Color,
    val accentHover: Color,
    val accentPressed: Color,
    val accentDisabled: Color,

    // Фоны, карточки и поверхности
    val fillingsBackgroundBG: Color,
    val fillingsBackgroundSurface: Color,
    val fillingsCards: Color,
    val listsHover: Color,
    val listsSelected: Color,
    val listsSelectedHover: Color,

    // Границы
    val bordersDefault: Color,
    val bordersHover: Color,
    val bordersDisabled: Color,
    val bordersDisabledOnCards: Color,
    val bordersAccent: Color,

    // Системные цвета
    val colorsRed: Color,
    val colorsGreen: Color,
    val colorsSubtleYellow: Color,
    val colorsSubtleRed: Color,
    val colorsSubtleGreen: Color,
    val colorsSubtleBlue: Color,
    val colorsDarkBlue: Color,
    val colorsDarkGreen: Color,
    val colorsDarkRed: Color,
    val colorsDarkYellow: Color,

    // Additional color additions
    val stateProgress: Color,
    val controlsBorder: Color,
    val customDivider: Color,
    val customError: Color,
    val customBackgroundSideMenu: Color
)
