/*
 * Exercises the side menus. ParametrizedSideMenu takes the caller's own Page objects grouped into
 * sections and turns each into an icon and a label through two functions, then reports clicks with
 * that same object. SideMenu works on SideMenuItem values and can collapse to icons and expand
 * again. Selection lives in a mutableStateOf, so each click recomposes the menu with the new
 * value.
 */
package com.dralevel.designsystem.component

import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.compose.ui.test.junit4.createComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import com.dralevel.designsystem.generated.resources.Res
import com.dralevel.designsystem.generated.resources.arrow_left
import com.dralevel.designsystem.generated.resources.error_dialog_back_button_text
import com.dralevel.designsystem.generated.resources.file
import com.dralevel.designsystem.generated.resources.file_chooser_file_not_selected
import com.dralevel.designsystem.generated.resources.search
import com.dralevel.designsystem.generated.resources.search_placeholder
import com.dralevel.designsystem.isControl
import com.dralevel.designsystem.setThemed
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Rule
import org.junit.Test

class NavigationTest {
    @get:Rule
    val rule = createComposeRule()

    /** The caller's own item type; the menu only sees it through the two transforms. */
    class Page(val name: String)

    /**
     * Page does not override equals, so the when branches and assertSame compare these exact
     * instances; another Page with the same name would fall to the else branch.
     */
    private val search = Page("search")
    private val files = Page("files")
    private val back = Page("back")

    /**
     * Any page other than search and files, here back, gets the arrow icon and the back-button
     * text.
     */
    private fun icon(page: Page) = when (page) {
        search -> Res.drawable.search
        files -> Res.drawable.file
        else -> Res.drawable.arrow_left
    }

    private fun text(page: Page) = when (page) {
        search -> Res.string.search_placeholder
        files -> Res.string.file_chooser_file_not_selected
        else -> Res.string.error_dialog_back_button_text
    }

    @Test
    fun parametrizedSideMenuHandsBackTheCallersItem() {
        var selected by mutableStateOf<Page?>(search)
        rule.setThemed {
            // Two sections, search and files first and back alone second, with ::icon and ::text
            // as the only way the menu learns how to draw a Page.
            ParametrizedSideMenu(listOf(listOf(search, files), listOf(back)), selected, { selected = it }, ::icon, ::text)
        }
        // "Назад" is the text of error_dialog_back_button_text, which text(back) returns, so this
        // clicks the back page.
        rule.onNodeWithText("Назад").performClick()
        assertSame(back, selected)
        // "Файл не выбран" comes from text(files); moving the selection from back to files shows
        // that any item can take it.
        rule.onNodeWithText("Файл не выбран").performClick()
        assertSame(files, selected)
    }

    @Test
    fun sideMenuCollapsesToIconsAndExpandsAgain() {
        val item = SideMenuItem(Res.drawable.search, Res.string.search_placeholder)
        val picked = mutableListOf<SideMenuItem>()
        rule.setThemed { SideMenu(listOf(listOf(item)), selectedItem = null, onSelectItem = { picked += it }) }
        // "Поиск" is the search_placeholder text given to the item.
        rule.onNodeWithText("Поиск").performClick()
        assertEquals(listOf(item), picked)

        // "Свернуть" is the side_menu_collapse_button text; after this click neither label is
        // rendered.
        rule.onNodeWithText("Свернуть").performClick()
        rule.onNodeWithText("Поиск").assertDoesNotExist()
        rule.onNodeWithText("Свернуть").assertDoesNotExist()
        // Collapsed, only the item's icon and the expand arrow are left to click.
        rule.onAllNodes(isControl)[1].performClick()
        rule.onNodeWithText("Поиск").assertExists()
    }
}
