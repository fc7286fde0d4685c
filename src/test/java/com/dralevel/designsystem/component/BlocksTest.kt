/*
 * Compose UI tests for information blocks, list elements and the logo. Each test puts its
 * components inside SigurTheme through setThemed. It then finds nodes by text or tag and checks
 * either a callback-driven variable or the node's measured size. The opt-in covers
 * performMouseInput.
 */
package com.dralevel.designsystem.component

import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.test.ExperimentalTestApi
import androidx.compose.ui.test.assertHeightIsEqualTo
import androidx.compose.ui.test.assertWidthIsEqualTo
import androidx.compose.ui.test.click
import androidx.compose.ui.test.junit4.createComposeRule
import androidx.compose.ui.test.onNodeWithTag
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performMouseInput
import androidx.compose.ui.unit.dp
import com.dralevel.designsystem.isControl
import com.dralevel.designsystem.setThemed
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test

@OptIn(ExperimentalTestApi::class)
class BlocksTest {
    @get:Rule
    val rule = createComposeRule()

    @Test
    fun informationBlockShowsEachStyle() {
        // The label is built from the enum value in both places, so each lookup matches the block
        // it rendered.
        rule.setThemed { Column { InformationBlockStyle.entries.forEach { InformationBlock(it, "Блок $it") } } }
        InformationBlockStyle.entries.forEach { rule.onNodeWithText("Блок $it").assertExists() }
    }

    @Test
    fun listElementReportsClicks() {
        // A snapshot state, so the selected arguments recompose after each click; -1 means no
        // element is selected.
        var selected by mutableStateOf(-1)
        rule.setThemed {
            Column {
                ListElement("Первый", selected = selected == 0, position = ElementPosition.Upper, onClick = { selected = 0 })
                ListElement("Второй", showCheckbox = true, selected = selected == 1, onClick = { selected = 1 })
            }
        }
        // Clicks with a pointer at the row's centre, then reads the variable its onClick wrote.
        rule.onNodeWithText("Второй").performMouseInput { click() }
        assertEquals(1, selected)
        rule.onNodeWithText("Первый").performMouseInput { click() }
        assertEquals(0, selected)
        // The checkbox of the second element takes the click itself and hands it to the row.
        rule.onNode(isControl).performClick()
        assertEquals(1, selected)
    }

    @Test
    fun logoPicksItsDrawableBySize() {
        rule.setThemed {
            Column {
                Logo(small = false, Modifier.testTag("default"))
                Logo(small = true, Modifier.testTag("small"))
            }
        }
        // The full logo must measure 112 by 32 dp; for the small one, only the width, 32 dp, is
        // checked.
        rule.onNodeWithTag("default").assertWidthIsEqualTo(112.dp).assertHeightIsEqualTo(32.dp)
        rule.onNodeWithTag("small").assertWidthIsEqualTo(32.dp)
    }
}
