/*
 * Verifies SigurTheme. Inside it, the SigurTheme accessors return the sigur colour, shape and
 * typography values, and reading them without the theme throws IllegalStateException. While the
 * theme is composed, the Swing look and feel is FlatLightLaf with its own UIManager keys, and the
 * earlier look comes back once the theme leaves composition. Values are copied out of composition
 * into locals and checked after waitForIdle.
 */
package com.dralevel.designsystem.theme

import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.compose.ui.test.junit4.createComposeRule
import androidx.compose.ui.unit.sp
import com.dralevel.designsystem.util.toAwtColor
import com.formdev.flatlaf.FlatLightLaf
import javax.swing.UIManager
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test

class SigurThemeTest {
    @get:Rule
    val rule = createComposeRule()

    @Test
    fun providesColorsTypographyAndShapes() {
        // Nullable holders are filled during composition; if the content never ran, the !! checks
        // below would throw.
        var colors: MainColors? = null
        var buttonColors: ButtonColors? = null
        var shapes: Shapes? = null
        var typography: MainTypography? = null
        var buttonTypography: ButtonTypography? = null
        rule.setContent {
            SigurTheme {
                colors = SigurTheme.mainColors
                buttonColors = SigurTheme.buttonColors
                shapes = SigurTheme.shapes
                typography = SigurTheme.mainTypography
                buttonTypography = SigurTheme.buttonTypography
            }
        }
        rule.waitForIdle()
        assertEquals(sigurMainColors, colors)
        assertEquals(sigurButtonColors, buttonColors)
        assertEquals(sigurShapes, shapes)
        // Type.kt pairs its styles with the roles in declared order.
        assertEquals(32.sp, typography!!.headlineH1.fontSize)
        assertEquals(13.sp, typography!!.tableTitle.fontSize)
        assertEquals(38.4.sp, typography!!.header.lineHeight)
        assertEquals(12.sp, buttonTypography!!.size24.fontSize)
        assertEquals(18.sp, buttonTypography!!.size56.fontSize)
        // The icon colours follow the last six values of sigurButtonColors.
        assertEquals(sigurButtonColors.filledForegroundDefault, buttonColors!!.iconOnAccentMain)
        assertEquals(sigurButtonColors.tonalForegroundDefault, buttonColors!!.iconOnTonalMain)
    }

    @Test
    fun readingTheThemeOutsideSigurThemeFails() {
        val failure = assertThrows(IllegalStateException::class.java) {
            // The failure can surface in setContent or during the wait, so both sit inside
            // assertThrows; the message checked below is the one the accessor throws.
            rule.setContent { SigurTheme.mainColors }
            rule.waitForIdle()
        }
        assertEquals("no main colors provided", failure.message)
    }

    @Test
    fun setsTheWindowLookWhileShownAndRestoresIt() {
        val before = UIManager.getLookAndFeel()
        // This precondition matters: if FlatLightLaf were already installed, the switch and the
        // restore would prove nothing.
        assertFalse(before is FlatLightLaf)
        var themed by mutableStateOf(true)
        rule.setContent { if (themed) SigurTheme {} }
        rule.waitForIdle()
        assertTrue(UIManager.getLookAndFeel() is FlatLightLaf)
        // The root pane background is the side menu's custom background converted to an AWT
        // colour.
        assertEquals(sigurMainColors.customBackgroundSideMenu.toAwtColor(), UIManager.get("RootPane.background"))
        assertEquals(false, UIManager.get("TitlePane.showIcon"))

        // Dropping SigurTheme from composition is what has to restore the earlier look and feel.
        themed = false
        rule.waitForIdle()
        assertEquals(before.javaClass, UIManager.getLookAndFeel().javaClass)
        // assertNotEquals rather than a null check, because after the restore the key may be unset
        // or hold any value other than false.
        assertNotEquals(false, UIManager.get("TitlePane.showIcon"))
    }
}
