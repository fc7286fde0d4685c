package com.dralevel.designsystem

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.toPixelMap
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.test.SemanticsMatcher
import androidx.compose.ui.test.SemanticsNodeInteraction
import androidx.compose.ui.test.captureToImage
import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.junit4.ComposeContentTestRule
import com.dralevel.designsystem.theme.SigurTheme
import java.awt.Dialog
import java.awt.Frame
import java.awt.Window
import javax.accessibility.Accessible
import javax.swing.SwingUtilities

fun ComposeContentTestRule.setThemed(content: @Composable () -> Unit) = setContent { SigurTheme(content) }

/** Something clickable that is not a text field: a button, an icon, a box. */
val isControl = hasClickAction() and SemanticsMatcher.keyNotDefined(SemanticsProperties.EditableText)

fun SemanticsNodeInteraction.pixel(x: Int, y: Int): Color = captureToImage().toPixelMap()[x, y]

fun SemanticsNodeInteraction.leftEdge(): Color = captureToImage().toPixelMap().let { it[0, it.height / 2] }

/** A shown AWT window or dialog, found by its title. */
fun awtWindow(title: String): Window? = Window.getWindows().firstOrNull {
    it.isVisible && ((it as? Dialog)?.title ?: (it as? Frame)?.title) == title
}

private fun Accessible.find(name: String): Accessible? {
    val context = accessibleContext ?: return null
    if (context.accessibleName == name) return this
    return (0 until context.accessibleChildrenCount).firstNotNullOfOrNull { context.getAccessibleChild(it)?.find(name) }
}

/** Whether the window's Compose content shows [name]; read through its accessibility tree. */
fun showsInWindow(title: String, name: String): Boolean {
    var found = false
    SwingUtilities.invokeAndWait { found = awtWindow(title)?.find(name) != null }
    return found
}

/** Waits for [condition], failing after ten seconds; the rule's own waitUntil never times out. */
fun ComposeContentTestRule.waitFor(condition: () -> Boolean) {
    val end = System.currentTimeMillis() + 10_000
    while (!condition()) {
        check(System.currentTimeMillis() < end) { "condition not met in time" }
        waitForIdle()
        Thread.sleep(20)
    }
}

/** Presses [name] inside a window, as a screen reader would, once the window shows it. */
fun ComposeContentTestRule.pressInWindow(title: String, name: String) {
    waitFor { showsInWindow(title, name) }
    SwingUtilities.invokeAndWait { awtWindow(title)!!.find(name)!!.accessibleContext.accessibleAction.doAccessibleAction(0) }
}
