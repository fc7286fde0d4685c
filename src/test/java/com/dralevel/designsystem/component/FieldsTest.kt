/*
 * Tests text fields, the password field, search and the file chooser. Each test drives values
 * through snapshot state, so the composables recompose as callbacks write. Border tests compare
 * the leftEdge pixel with theme colours to check which state wins when several apply. Control
 * tests use isControl to check when the clear, eye and chooser buttons exist.
 */
package com.dralevel.designsystem.component

import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.key.Key
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.test.ExperimentalTestApi
import androidx.compose.ui.test.click
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.junit4.createComposeRule
import androidx.compose.ui.test.onNodeWithTag
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performKeyInput
import androidx.compose.ui.test.performMouseInput
import androidx.compose.ui.test.performTextInput
import androidx.compose.ui.test.pressKey
import androidx.compose.ui.text.input.TextFieldValue
import com.dralevel.designsystem.isControl
import com.dralevel.designsystem.leftEdge
import com.dralevel.designsystem.setThemed
import com.dralevel.designsystem.theme.sigurMainColors
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test

@OptIn(ExperimentalTestApi::class)
class FieldsTest {
    @get:Rule
    val rule = createComposeRule()

    @Test
    fun fieldsTakeTypedText() {
        var text by mutableStateOf("")
        // Covers the Field overload that takes a TextFieldValue rather than a String.
        var value by mutableStateOf(TextFieldValue(""))
        var password by mutableStateOf("")
        rule.setThemed {
            Column {
                Field(text, FieldSize.S40, label = "Имя", onValueChange = { text = it })
                Field(value, FieldSize.S32, onValueChange = { value = it })
                PasswordField(password, { password = it }, FieldSize.S40)
            }
        }
        rule.onNodeWithText("Имя").assertExists()
        // Matches follow composition order, so the indexes line up with the Column: name field,
        // value field, then password.
        val fields = rule.onAllNodes(hasSetTextAction())
        fields[0].performTextInput("Иван")
        fields[1].performTextInput("Пётр")
        fields[2].performTextInput("secret")
        assertEquals(listOf("Иван", "Пётр", "secret"), listOf(text, value.text, password))
    }

    @Test
    fun borderFollowsStatePriority() {
        var focusedSuccess by mutableStateOf(false)
        rule.setThemed {
            Column {
                // A non-editable field shows the disabled border even with both error and success
                // set.
                Field("", FieldSize.S40, Modifier.testTag("disabled"), editable = false, error = true, success = true)
                // Error wins over success, for both the String and TextFieldValue overloads.
                Field("", FieldSize.S40, Modifier.testTag("error"), error = true, success = true)
                Field(TextFieldValue(""), FieldSize.S40, Modifier.testTag("errorValue"), error = true, success = true)
                // An error with text present shows customError rather than colorsRed, so the error
                // colour depends on whether the field is empty.
                Field("x", FieldSize.S40, Modifier.testTag("filledError"), error = true)
                Field("", FieldSize.S40, Modifier.testTag("success"), success = focusedSuccess)
                Field("", FieldSize.S40, Modifier.testTag("default"))
            }
        }
        val colors = sigurMainColors
        assertEquals(colors.bordersDisabled, rule.onNodeWithTag("disabled").leftEdge())
        assertEquals(colors.colorsRed, rule.onNodeWithTag("error").leftEdge())
        assertEquals(colors.colorsRed, rule.onNodeWithTag("errorValue").leftEdge())
        assertEquals(colors.customError, rule.onNodeWithTag("filledError").leftEdge())
        // An unfocused field with no flags uses bordersDisabledOnCards.
        assertEquals(colors.bordersDisabledOnCards, rule.onNodeWithTag("default").leftEdge())

        // The click focuses the field; focused without success gives accentPressed.
        val field = rule.onNodeWithTag("success").performClick()
        assertEquals(colors.accentPressed, field.leftEdge())
        focusedSuccess = true
        // Once success turns on, it takes priority over the focus colour.
        assertEquals(colors.colorsGreen, field.leftEdge())
    }

    @Test
    fun clearButtonShowsOnlyWhenEditableFilledAndFocused() {
        var text by mutableStateOf("abc")
        rule.setThemed {
            Column {
                Field("только чтение", FieldSize.S40, editable = false)
                Field(text, FieldSize.S40, onValueChange = { text = it })
            }
        }
        // No field is focused yet, so no clear button exists; clicking the read-only field does
        // not create one either.
        rule.onNode(isControl).assertDoesNotExist()
        rule.onNodeWithText("только чтение").performClick()
        rule.onNode(isControl).assertDoesNotExist()

        rule.onNodeWithText("abc").performClick()
        // Focusing the editable field with text shows the clear button; clicking it empties the
        // text, and the button then disappears.
        rule.onNode(isControl).performMouseInput { click() }
        assertEquals("", text)
        rule.onNode(isControl).assertDoesNotExist()
    }

    @Test
    fun passwordEyeTogglesTheHiddenValue() {
        rule.setThemed { PasswordField("secret", {}, FieldSize.S40) }
        // The value starts hidden; each click on the eye toggles whether the plain text is shown.
        rule.onNodeWithText("secret").assertDoesNotExist()
        rule.onNode(isControl).performClick()
        rule.onNodeWithText("secret").assertExists()
        rule.onNode(isControl).performClick()
        rule.onNodeWithText("secret").assertDoesNotExist()
    }

    @Test
    fun searchRequestsOnEnterAndClearEmptiesFirst() {
        val events = mutableListOf<String>()
        var text by mutableStateOf("")
        rule.setThemed {
            Search(text, { text = it; events += "value:$it" }, onSearchRequest = { events += "search:$text" })
        }
        rule.onNodeWithText("Поиск").assertExists()
        val field = rule.onNode(hasSetTextAction())
        field.performTextInput("кот")
        // Enter calls onSearchRequest after the value change, and the lambda reads text at that
        // moment, so it logs "search:кот".
        field.performKeyInput { pressKey(Key.Enter) }
        assertEquals(listOf("value:кот", "search:кот"), events)

        events.clear()
        // The clear cross is the last 20dp of the field, inside its 8dp end padding.
        field.performMouseInput { click(Offset(width - 18f, height / 2f)) }
        // Clearing first sends an empty value, then a search request, which sees the
        // already-cleared text.
        assertEquals(listOf("value:", "search:"), events)
    }

    @Test
    fun fileChooserSelectsAndClears() {
        val events = mutableListOf<String>()
        var name by mutableStateOf<String?>(null)
        rule.setThemed { FileChooser({ events += "select"; name = "отчёт.pdf" }, { events += "clear"; name = null }, selectedFileName = name) }
        rule.onNodeWithText("Файл не выбран").assertExists()
        // The same single control selects when no file is set and clears once a name is shown;
        // onNode requires exactly one match each time.
        rule.onNode(isControl).performClick()
        rule.onNodeWithText("отчёт.pdf").assertExists()
        rule.onNode(isControl).performClick()
        rule.onNodeWithText("Файл не выбран").assertExists()
        assertEquals(listOf("select", "clear"), events)
    }
}
