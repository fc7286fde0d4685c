/*
 * Drives the table and tab components with three cities. ParametrizedTable gets the rows, the
 * selected row, a selection callback and a builder that declares columns, each with a header, a
 * value getter and an optional comparator. The test holds the sort state and feeds it back in, so
 * each header click goes through onSort and the table recomposes with the new TableRowSort. Other
 * tests check clicks that must not report, the TableRowOrder.next cycle and both tab panes.
 */
package com.dralevel.designsystem.component

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.height
import androidx.compose.material.Text
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.test.getUnclippedBoundsInRoot
import androidx.compose.ui.test.junit4.createComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.unit.dp
import com.dralevel.designsystem.setThemed
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test

class TablesTest {
    @get:Rule
    val rule = createComposeRule()

    /**
     * A data class, so assertEquals compares rows by id and name.
     */
    data class City(val id: Int, val name: String)

    /**
     * The name lengths are 4, 5 and 3, so sorting by length gives Уфа, Омск, Тверь, unlike the
     * list order.
     */
    private val cities = listOf(City(1, "Омск"), City(2, "Тверь"), City(3, "Уфа"))

    @Test
    fun tableShowsRowsSelectsAndSorts() {
        var selected by mutableStateOf<City?>(null)
        val sorts = mutableListOf<TableRowSort>()
        var sort by mutableStateOf(TableRowSort.default())
        rule.setThemed {
            ParametrizedTable(cities, selected, { selected = it }, Modifier.height(200.dp),
                sortable = true, sort = sort, onSort = { sort = it; sorts += it }) {
                column("Код", { it.id }, key = true)
                // Orders names by length, so the sorted rows differ from the list's own order.
                column("Город", { it.name }, compareBy<Any> { it.toString().length }, bold = true)
            }
        }
        rule.onNodeWithText("Тверь").performClick()
        assertEquals(cities[1], selected)

        // The header shows its title upper-cased. The first click on column 1 from the default
        // sort records TableRowSort(1, Ascending), and lengths 3, 4, 5 give Уфа, Омск, Тверь.
        rule.onNodeWithText("ГОРОД").performClick()
        assertEquals(listOf("Уфа", "Омск", "Тверь"), shownCities())
        // The second click takes Ascending.next(), which is Descending, and reverses the rows to
        // Тверь, Омск, Уфа.
        rule.onNodeWithText("ГОРОД").performClick()
        assertEquals(listOf("Тверь", "Омск", "Уфа"), shownCities())
        // Selection works on the sorted view but still reports the caller's own object, cities[0].
        rule.onNodeWithText("Омск").performClick()
        assertEquals(cities[0], selected)
        // The third click turns Descending back into Ascending, not Default. Clicking КОД then
        // moves to column 0 and starts again at Ascending, which gives the fourth recorded sort.
        rule.onNodeWithText("ГОРОД").performClick()
        rule.onNodeWithText("КОД").performClick()
        assertEquals(
            listOf(
                TableRowSort(1, TableRowOrder.Ascending),
                TableRowSort(1, TableRowOrder.Descending),
                TableRowSort(1, TableRowOrder.Ascending),
                TableRowSort(0, TableRowOrder.Ascending),
            ),
            sorts,
        )
    }

    /** The city names as the rows show them, top to bottom. */
    private fun shownCities() = cities.map { it.name }.sortedBy { rule.onNodeWithText(it).getUnclippedBoundsInRoot().top }

    @Test
    fun clickingTheSelectedRowCallsNothing() {
        val picked = mutableListOf<City>()
        rule.setThemed {
            // Омск is passed in as already selected, so clicking it reports nothing and only the
            // click on Уфа reaches picked.
            ParametrizedTable(cities, cities[0], { picked += it }, Modifier.height(200.dp)) {
                column("Город", { it.name })
            }
        }
        rule.onNodeWithText("Омск").performClick()
        rule.onNodeWithText("Уфа").performClick()
        assertEquals(listOf(cities[2]), picked)
    }

    @Test
    fun headerOfAnUnsortableTableDoesNotSort() {
        val sorts = mutableListOf<TableRowSort>()
        rule.setThemed {
            // sortable is not passed here, and the test expects header clicks to leave sorts empty
            // even though onSort is given.
            ParametrizedTable(cities, null, {}, Modifier.height(200.dp), onSort = { sorts += it }) {
                column("Город", { it.name })
            }
        }
        rule.onNodeWithText("ГОРОД").performClick()
        assertEquals(emptyList<TableRowSort>(), sorts)
    }

    @Test
    fun rowOrderNextNeverReturnsToDefault() {
        // Default leads to Ascending, and after that the order only toggles between Ascending and
        // Descending.
        assertEquals(TableRowOrder.Ascending, TableRowOrder.Default.next())
        assertEquals(TableRowOrder.Descending, TableRowOrder.Ascending.next())
        assertEquals(TableRowOrder.Ascending, TableRowOrder.Descending.next())
    }

    @Test
    fun tabbedPanesSwitchTheirContent() {
        var index by mutableStateOf(0)
        var city by mutableStateOf(cities[0])
        rule.setThemed {
            Column {
                // TabbedPane is index based: its content lambda receives the selected index, so
                // "Вкладка 0" shows first.
                TabbedPane(listOf("Первая", "Вторая"), index, { index = it }, Modifier.height(80.dp)) { Text("Вкладка $it") }
                // ParametrizedTabbedPane labels each tab with the city's name and hands the
                // selected City to its content.
                ParametrizedTabbedPane(cities, city, { city = it }, Modifier.height(80.dp), TabSize.H2, { it.name }) {
                    Text("Код ${it.id}")
                }
            }
        }
        rule.onNodeWithText("Вкладка 0").assertExists()
        rule.onNodeWithText("Вторая").performClick()
        rule.onNodeWithText("Вкладка 1").assertExists()
        // Only the selected tab's content is composed, so the old text is gone.
        rule.onNodeWithText("Вкладка 0").assertDoesNotExist()

        rule.onNodeWithText("Уфа").performClick()
        assertEquals(cities[2], city)
        // Уфа has id 3, so the content now reads "Код 3".
        rule.onNodeWithText("Код 3").assertExists()
    }
}
