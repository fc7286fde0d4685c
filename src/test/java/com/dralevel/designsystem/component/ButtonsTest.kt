/*
 * Tests that buttons and the action bar call the right handler. Each handler appends a tag to a
 * list, so both which handlers ran and their order can be checked. The action bar test also
 * samples its bottom-left pixel to check the rounded corner.
 */
package com.dralevel.designsystem.component

import androidx.compose.foundation.layout.Column
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.toPixelMap
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.test.captureToImage
import androidx.compose.ui.test.junit4.createComposeRule
import androidx.compose.ui.test.onNodeWithTag
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import com.dralevel.designsystem.setThemed
import com.dralevel.designsystem.theme.sigurMainColors
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Rule
import org.junit.Test

class ButtonsTest {
    @get:Rule
    val rule = createComposeRule()

    @Test
    fun buttonFiresOnClickAndADisabledOneDoesNot() {
        // Records handler calls in order, so a missing or extra call changes the compared list.
        val clicks = mutableListOf<String>()
        rule.setThemed {
            Column {
                Button(ButtonStyle.Filled, ButtonSize.S40, onClick = { clicks += "on" }, text = "Вкл", showIcon = true)
                Button(ButtonStyle.Text, ButtonSize.S24, onClick = { clicks += "off" }, text = "Выкл", enabled = false)
            }
        }
        rule.onNodeWithText("Вкл").performClick()
        // The disabled button is clicked too; the list staying at just "on" shows it did not
        // react.
        rule.onNodeWithText("Выкл").performClick()
        assertEquals(listOf("on"), clicks)
    }

    @Test
    fun actionBarCallsEachButtonsOwnHandler() {
        val clicks = mutableListOf<String>()
        rule.setThemed {
            ActionBar("Сохранить", { clicks += "primary" }, "Отмена", { clicks += "secondary" }, Modifier.testTag("bar"))
        }
        rule.onNodeWithText("Отмена").performClick()
        rule.onNodeWithText("Сохранить").performClick()
        // The order follows the click order, which proves each label is wired to its own handler
        // and not swapped.
        assertEquals(listOf("secondary", "primary"), clicks)
        // The rounded bottom corners cut the surface fill: the corner pixel is not surface-coloured.
        val image = rule.onNodeWithTag("bar").captureToImage().toPixelMap()
        // The pixel at (0, height - 1) is the bar's bottom-left corner.
        assertNotEquals(sigurMainColors.fillingsBackgroundSurface, image[0, image.height - 1])
    }
}
