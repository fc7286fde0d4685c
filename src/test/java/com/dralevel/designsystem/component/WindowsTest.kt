/*
 * Checks the window wrappers against the AWT windows they create. Each test composes a Dialog,
 * ErrorDialog or Window and waits until the window with that title shows the expected text. It
 * then inspects the ComposeDialog or ComposeWindow found by that title. Closing is tested by
 * sending a WINDOW_CLOSING event and waiting for the callback to fire.
 */
package com.dralevel.designsystem.component

import androidx.compose.material.Text
import androidx.compose.ui.awt.ComposeDialog
import androidx.compose.ui.awt.ComposeWindow
import androidx.compose.ui.test.junit4.createComposeRule
import androidx.compose.ui.unit.DpSize
import androidx.compose.ui.unit.dp
import com.dralevel.designsystem.awtWindow
import com.dralevel.designsystem.pressInWindow
import com.dralevel.designsystem.setThemed
import com.dralevel.designsystem.showsInWindow
import com.dralevel.designsystem.waitFor
import java.awt.Dimension
import java.awt.event.WindowEvent
import javax.swing.SwingUtilities
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test

class WindowsTest {
    @get:Rule
    val rule = createComposeRule()

    /**
     * Sends the same event that a title-bar close button produces, on the AWT event thread and
     * waiting until it has been handled; the !! fails the test when no window has that title.
     */
    private fun requestClose(title: String) =
        SwingUtilities.invokeAndWait { awtWindow(title)!!.let { it.dispatchEvent(WindowEvent(it, WindowEvent.WINDOW_CLOSING)) } }

    @Test
    fun dialogOpensUndecoratedWithRoomForItsShadowAndClosesOnRequest() {
        var closes = 0
        rule.setThemed {
            Dialog(onClose = { closes++ }, size = DpSize(200.dp, 100.dp), title = "Диалог",
                titleBar = { Text("Шапка") }, content = { Text("Тело") })
        }
        rule.waitFor { showsInWindow("Диалог", "Тело") }
        val dialog = awtWindow("Диалог") as ComposeDialog
        assertTrue(dialog.isUndecorated)
        // That is 80 pixels wider and taller than the requested 200 by 100, the extra room the
        // test name gives the shadow. Unlike the Window test, no display scale is applied here.
        assertEquals(Dimension(280, 180), dialog.size)
        assertTrue(showsInWindow("Диалог", "Шапка"))

        requestClose("Диалог")
        rule.waitFor { closes == 1 }
    }

    @Test
    fun errorDialogBackCallsOnBackOrFallsBackToOnClose() {
        val events = mutableListOf<String>()
        rule.setThemed {
            ErrorDialog("Свой обработчик", body = "Тело", onClose = { events += "close" }, onBack = { events += "back" })
            // Each ErrorDialog opens its own window titled by its first argument, so the two can
            // be pressed separately.
            ErrorDialog("Без обработчика", onClose = { events += "close" }, onBack = null)
        }
        rule.pressInWindow("Свой обработчик", "Назад")
        // The first press has to land before the second, so events records them in a fixed order:
        // the dialog with onBack yields "back", and the one with a null onBack falls back to
        // "close".
        rule.waitFor { events.size == 1 }
        rule.pressInWindow("Без обработчика", "Назад")
        rule.waitFor { events.size == 2 }
        assertEquals(listOf("back", "close"), events)
    }

    @Test
    fun windowHasItsTitleIconAndMinimumSizeAndAsksToClose() {
        var closes = 0
        // Uses plain setContent rather than setThemed.
        rule.setContent {
            Window(title = "Окно", minimumSize = DpSize(400.dp, 300.dp), onCloseRequest = { closes++ }) { Text("Внутри") }
        }
        rule.waitFor { showsInWindow("Окно", "Внутри") }
        val window = awtWindow("Окно") as ComposeWindow
        // minimumSize is in AWT pixels, so the dp values are multiplied by the display scale: at
        // scale 1.5, 400 by 300 dp becomes 600 by 450.
        val scale = window.graphicsConfiguration.defaultTransform.scaleX
        assertEquals(Dimension((400 * scale).toInt(), (300 * scale).toInt()), window.minimumSize)
        assertNotNull(window.iconImage)

        requestClose("Окно")
        rule.waitFor { closes == 1 }
    }
}
