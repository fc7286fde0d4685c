/*
 * Draws the logo as an icon tinted with the theme's orange accent. A style helper picks the small
 * or default drawable from the small flag.
 */
package com.dralevel.designsystem.component

import androidx.compose.material.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import org.jetbrains.compose.resources.painterResource

import com.dralevel.designsystem.generated.resources.Res
import com.dralevel.designsystem.generated.resources.logo_default
import com.dralevel.designsystem.generated.resources.logo_small
import com.dralevel.designsystem.theme.SigurTheme

/**
 * The style is built anew on each call and holds only the drawable choice.
 */
private fun getLogoEffectiveStyle(
    small: Boolean,
): LogoEffectiveStyle {
    return LogoEffectiveStyle(
        logoIcon = if (small) Res.drawable.logo_small else Res.drawable.logo_default,
    )
}

@Composable
fun Logo(
    small: Boolean,
    modifier: Modifier = Modifier,
) {
    val logoStyle = getLogoEffectiveStyle(small)
    // A null contentDescription marks the logo as decorative for accessibility services.
    Icon(
        painter = painterResource(logoStyle.logoIcon),
        contentDescription = null,
        modifier = modifier,
        tint = SigurTheme.mainColors.accentOrange,
    )
}
