/*
 * Builds a fixed palette as two top-level values: a MainColors of 36 colors and a ButtonColors
 * that reads its border entries from that MainColors.
 */
package com.dralevel.designsystem.theme

import androidx.compose.ui.graphics.Color

/**
 * The arguments are positional, so each color's role follows the parameter order of MainColors,
 * and adding or removing one shifts every later value. Hex literals are ARGB with alpha FF, which
 * makes them fully opaque.
 */
val sigurMainColors = MainColors(
    Color(0xFF1D1C1A),
    Color(0xFF908F8D),
    Color(0xFFDAD9D6),
    Color(0xFF4A4948),
    Color(0xFFAEADAA),
    Color(0xFFDAD9D6),
    Color(0xFFFF5A00),
    Color(0xFFFF5A00),
    Color(0xFFFF7326),
    Color(0xFFFFB086),
    Color(0xFFECEBE9),
    Color(0xFFFFFFFF),
    Color(0xFFF4F3F1),
    Color(0xFFF4F3F1),
    Color(0xFFFFF2EB),
    Color(0xFFFFE6D9),
    Color(0xFFAEADAA),
    Color(0xFF8E8B89),
    Color(0xFFDAD9D6),
    Color(0xFFBDBBB7),
    Color(0xFFFF7326),
    Color(0xFFFC5545),
    Color(0xFF32BF41),
    Color(0xFFFFEFC6),
    Color(0xFFFEE0E0),
    Color(0xFFCFF6D3),
    Color(0xFFD2E3FF),
    Color(0xFF024BC5),
    Color(0xFF0A8616),
    Color(0xFF5F2120),
    Color(0xFFE07900),
    Color(0xFF1FB1DF),
    Color(0xFFE4E3E2),
    Color(0xFFECEAE5),
    Color(0xFFF93030),
    Color(0xFFFBFAF9)
)

/**
 * This is declared after sigurMainColors because top-level properties in one file are set up in
 * textual order, and this list reads bordersAccent and bordersDisabled from it.
 */
val sigurButtonColors = ButtonColors(
    Color(0xFFFF5A00),
    Color(0xFFFF7B33),
    Color(0xFFEA4E00),
    Color(0xFFDEDDDB),
    Color.White,
    Color.White,
    Color.White,
    Color.White,

    Color.Transparent,
    Color.Transparent,
    Color.Transparent,
    Color.Transparent,

    Color.Transparent,
    Color.Transparent,
    Color.Transparent,
    Color.Transparent,

    Color(0xFF1C1B1B),
    Color(0xFF1C1B1B),
    Color(0xFF1C1B1B),
    Color(0xFF8D8D8D),

    Color(0xFFA4A4A4),
    Color(0xFF767676),
    Color(0xFFFF5A00),
    Color(0xFFDEDDDB),

    Color(0xFFFFF2EB),
    Color(0xFFFFE6D9),
    Color(0xFFFFF2EB),
    Color(0xFFF4F3F1),

    Color(0xFFFF5A00),
    Color(0xFFFF5A00),
    Color(0xFFFF5A00),
    Color(0xFFD2D1D1),
    sigurMainColors.bordersAccent,
    sigurMainColors.bordersAccent,
    sigurMainColors.bordersAccent,
    sigurMainColors.bordersDisabled,
    Color.Transparent,
    Color(0xFFF4F3F1),
    Color(0xFFE9E8E6),
    Color.Transparent,
    Color(0xFF1C1B1B),
    Color(0xFF1C1B1B),
    Color(0xFF1C1B1B),
    Color(0xFF8D8D8D),
    Color.Transparent,
    Color.Transparent,
    Color.Transparent,
    Color.Transparent,
    Color(0xFFA4A4A4),
    Color(0xFF605F5F),
    Color(0xFFFFFFFF),
    Color(0xFFFF5A00),
    Color(0xFFD2D1D1),
    Color(0xFF605F5F)
)
