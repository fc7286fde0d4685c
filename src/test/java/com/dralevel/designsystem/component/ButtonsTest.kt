package com.dralevel.designsystem.component

import androidx.compose.foundation.layout.Column
import androidx.compose.ui.test.junit4.createComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import com.dralevel.designsystem.setThemed
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test

class ButtonsTest {
    @get:Rule
    val rule = createComposeRule()

    @Test
    fun buttonFiresOnClickAndADisabledOneDoesNot() {
        val clicks = mutableListOf<String>()
        rule.setThemed {
            Column {
                Button(ButtonStyle.Filled, ButtonSize.S40, onClick = { clicks += "on" }, text = "Вкл", showIcon = true)
                Button(ButtonStyle.Text, ButtonSize.S24, onClick = { clicks += "off" }, text = "Выкл", enabled = false)
            }
        }
        rule.onNodeWithText("Вкл").performClick()
        rule.onNodeWithText("Выкл").performClick()
        assertEquals(listOf("on"), clicks)
    }

    @Test
    fun actionBarCallsEachButtonsOwnHandler() {
        val clicks = mutableListOf<String>()
        rule.setThemed { ActionBar("Сохранить", { clicks += "primary" }, "Отмена", { clicks += "secondary" }) }
        rule.onNodeWithText("Отмена").performClick()
        rule.onNodeWithText("Сохранить").performClick()
        assertEquals(listOf("secondary", "primary"), clicks)
    }
}
