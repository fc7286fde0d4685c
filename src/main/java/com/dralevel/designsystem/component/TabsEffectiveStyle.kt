package com.dralevel.designsystem.component

import androidx.compose.ui.graphics.Color

internal data class TabsEffectiveStyle(
    val borderColor: Color,
)
