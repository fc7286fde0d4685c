/*
 * Gives a desktop Swing window the FlatLaf light look, tinted with the current SigurTheme colors,
 * for as long as the wrapped content stays composed. On leaving the composition, it puts back the
 * earlier look and feel and the UIManager entries it changed.
 */
package com.dralevel.designsystem.util

import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.ui.graphics.Color
import com.formdev.flatlaf.FlatLightLaf
import com.dralevel.designsystem.theme.SigurTheme
import javax.swing.UIManager

@Composable
inline fun applyWindowTheme(
    content: @Composable () -> Unit,
) {
    // The colors and previous UIManager values are read during composition; because the effect key
    // is Unit, the effect keeps only the values read on its first run.
    val backgroundColorSideMenuAwt = SigurTheme.mainColors.customBackgroundSideMenu.toAwtColor()
    val textColorPrimaryAwt = SigurTheme.mainColors.textsPrimary.toAwtColor()
    val defaultBackgroundColor = UIManager.get("RootPane.background")
    val defaultForegroundColor = UIManager.get("TitlePane.foreground")
    val defaultShowIcon = UIManager.get("TitlePane.showIcon")

    // Runs once when entering the composition; later theme color changes are not pushed to
    // UIManager.
    DisposableEffect(Unit) {
        val defaultLookAndFeel = UIManager.getLookAndFeel()

        FlatLightLaf.setup()

        UIManager.put("RootPane.background", backgroundColorSideMenuAwt)
        UIManager.put("TitlePane.foreground", textColorPrimaryAwt)

        UIManager.put("TitlePane.showIcon", false)

        // Restores the look and feel and the three keys saved before FlatLightLaf.setup() replaced
        // them.
        onDispose {
            UIManager.setLookAndFeel(defaultLookAndFeel)
            UIManager.put("RootPane.background", defaultBackgroundColor)
            UIManager.put("TitlePane.foreground", defaultForegroundColor)
            UIManager.put("TitlePane.showIcon", defaultShowIcon)
        }
    }

    content()
}

/**
 * Compose's red, green, blue and alpha are floats from 0 to 1, matching AWT's float constructor,
 * so an alpha of 0.5 maps to 0.5.
 */
fun Color.toAwtColor(): java.awt.Color = java.awt.Color(red, green, blue, alpha)
