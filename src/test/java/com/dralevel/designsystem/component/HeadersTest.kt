/*
 * Checks the two header composables under the themed setup. Header shows its title upper-cased
 * and, with arrowLeftVisible, calls onArrowLeftClick. HeaderModal shows its title as given, and
 * with showCross false it has no close control. Each test counts callback calls in a local
 * variable and expects exactly one.
 */
package com.dralevel.designsystem.component

import androidx.compose.foundation.layout.Column
import androidx.compose.ui.test.junit4.createComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import com.dralevel.designsystem.isControl
import com.dralevel.designsystem.setThemed
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test

class HeadersTest {
    @get:Rule
    val rule = createComposeRule()

    @Test
    fun headerShowsItsTitleAndItsArrowGoesBack() {
        var backs = 0
        rule.setThemed {
            Column {
                Header(title = "Без стрелки")
                Header(title = "Настройки", arrowLeftVisible = true, onArrowLeftClick = { backs++ })
            }
        }
        rule.onNodeWithText("БЕЗ СТРЕЛКИ").assertExists()
        rule.onNodeWithText("НАСТРОЙКИ").assertExists()
        // onNode fails when more than one node matches, so this click also proves that the header
        // without an arrow adds no control.
        rule.onNode(isControl).performClick()
        assertEquals(1, backs)
    }

    @Test
    fun headerModalCrossCloses() {
        var closes = 0
        rule.setThemed {
            Column {
                HeaderModal("Без крестика", modal = HeaderModalModal.Small, showCross = false, onClose = { closes++ })
                HeaderModal("Окно", onClose = { closes++ })
            }
        }
        rule.onNodeWithText("Без крестика").assertExists()
        // Only the second modal has a cross, so a single control matches and its click must reach
        // onClose once.
        rule.onNode(isControl).performClick()
        assertEquals(1, closes)
    }
}
