/*
 * Loads every string, drawable and font in the generated Res collections inside one composition,
 * so a resource that fails to load fails the test. It then pins the set: 28 drawables, two Roboto
 * fonts and four strings with their Russian texts. The component tests click on these same
 * strings.
 */
package com.dralevel.designsystem.generated.resources

import androidx.compose.foundation.Image
import androidx.compose.ui.test.junit4.createComposeRule
import androidx.compose.ui.text.font.FontFamily
import org.jetbrains.compose.resources.Font
import org.jetbrains.compose.resources.painterResource
import org.jetbrains.compose.resources.stringResource
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test

class ResourcesTest {
    @get:Rule
    val rule = createComposeRule()

    @Test
    fun everyCollectedResourceLoads() {
        val strings = mutableMapOf<String, String>()
        rule.setContent {
            // The map is filled during composition and read only after waitForIdle, so every
            // stringResource call has run by the time of the assertion.
            Res.allStringResources.forEach { (key, resource) -> strings[key] = stringResource(resource) }
            Res.allDrawableResources.values.forEach { Image(painterResource(it), null) }
            Res.allFontResources.values.forEach { FontFamily(Font(it)) }
        }
        rule.waitForIdle()
        assertEquals(28, Res.allDrawableResources.size)
        assertEquals(setOf("roboto_medium", "roboto_regular"), Res.allFontResources.keys)
        assertEquals(
            mapOf(
                "error_dialog_back_button_text" to "Назад",
                "file_chooser_file_not_selected" to "Файл не выбран",
                "search_placeholder" to "Поиск",
                "side_menu_collapse_button" to "Свернуть",
            ),
            strings,
        )
    }
}
