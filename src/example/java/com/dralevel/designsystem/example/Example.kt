/*
 * A desktop demo that opens a themed window and shows the library's components in one screen: a
 * side menu on the left and two independently scrolling columns filling the rest. Each component's
 * callbacks call one shared log function, which overwrites a single event line at the top of the
 * first column, so only the most recent interaction is visible. Example owns that line and the
 * menu selection, and hands log down to Controls, Inputs and Lists as a function reference. Each
 * of those keeps its own demo state with remember, so a component only changes when its callback
 * writes that state back.
 */
package com.dralevel.designsystem.example

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.DpSize
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.application
import com.dralevel.designsystem.component.ActionBar
import com.dralevel.designsystem.component.Button
import com.dralevel.designsystem.component.ButtonSize
import com.dralevel.designsystem.component.ButtonStyle
import com.dralevel.designsystem.component.CheckBox
import com.dralevel.designsystem.component.CheckBoxState
import com.dralevel.designsystem.component.ElementPosition
import com.dralevel.designsystem.component.ErrorDialog
import com.dralevel.designsystem.component.Field
import com.dralevel.designsystem.component.FieldSize
import com.dralevel.designsystem.component.FileChooser
import com.dralevel.designsystem.component.Header
import com.dralevel.designsystem.component.HeaderModal
import com.dralevel.designsystem.component.InformationBlock
import com.dralevel.designsystem.component.InformationBlockStyle
import com.dralevel.designsystem.component.ListElement
import com.dralevel.designsystem.component.Logo
import com.dralevel.designsystem.component.ParametrizedSideMenu
import com.dralevel.designsystem.component.ParametrizedTabbedPane
import com.dralevel.designsystem.component.ParametrizedTable
import com.dralevel.designsystem.component.PasswordField
import com.dralevel.designsystem.component.Search
import com.dralevel.designsystem.component.TableRowSort
import com.dralevel.designsystem.component.Window
import com.dralevel.designsystem.generated.resources.Res
import com.dralevel.designsystem.generated.resources.arrow_left
import com.dralevel.designsystem.generated.resources.error_dialog_back_button_text
import com.dralevel.designsystem.generated.resources.file
import com.dralevel.designsystem.generated.resources.file_chooser_file_not_selected
import com.dralevel.designsystem.generated.resources.search
import com.dralevel.designsystem.generated.resources.search_placeholder
import com.dralevel.designsystem.theme.SigurTheme
import org.jetbrains.compose.resources.DrawableResource
import org.jetbrains.compose.resources.StringResource

/** The side menu's own items; the library holds only a few strings, so they borrow its words. */
enum class Page(val icon: DrawableResource, val text: StringResource) {
    /**
     * Each entry pairs a library drawable with a library string, and the side menu reads them
     * through iconTransform and textTransform in Example.
     */
    Search(Res.drawable.search, Res.string.search_placeholder),
    Files(Res.drawable.file, Res.string.file_chooser_file_not_selected),
    Back(Res.drawable.arrow_left, Res.string.error_dialog_back_button_text),
}

/**
 * Row type for the demo table; its four fields feed the four columns declared in Lists, in the
 * same order.
 */
data class Employee(val id: Int, val name: String, val department: String, val age: Int)

/**
 * Fixed sample rows, created once at top level, so the table gets the same list on every
 * recomposition.
 */
private val employees = listOf(
    Employee(1, "Анна", "Бухгалтерия", 34),
    Employee(2, "Борис", "Склад", 45),
    Employee(3, "Вера", "Продажи", 28),
    Employee(4, "Глеб", "Склад", 39),
)

/**
 * Closing the window calls exitApplication, which ends the application block and the program.
 */
fun main() = application {
    Window(title = "Sigur design system", minimumSize = DpSize(1100.dp, 760.dp), onCloseRequest = ::exitApplication) {
        // SigurTheme must wrap Example, because Example reads SigurTheme.mainColors and
        // SigurTheme.mainTypography.
        SigurTheme { Example() }
    }
}

@Composable
fun Example() {
    // Holds only the latest event, because every log call replaces the whole string.
    var event by remember { mutableStateOf("Последнее событие: нет") }
    // A local function that writes event; the children get it as ::log and never touch event
    // directly.
    fun log(text: String) { event = "Последнее событие: $text" }
    // Starts on Search and changes only through onSelectItem; it is passed back as selectedItem,
    // so the menu marks the last choice.
    var page by remember { mutableStateOf(Page.Search) }

    // The menu takes its own width, and the two columns below each use weight(1f), so they split
    // the remaining width equally.
    Row(Modifier.fillMaxSize().background(SigurTheme.mainColors.fillingsBackgroundBG)) {
        // Back sits alone in the second group. Choosing Files, for example, sets page and logs
        // "меню: Files".
        ParametrizedSideMenu(
            itemGroups = listOf(listOf(Page.Search, Page.Files), listOf(Page.Back)),
            selectedItem = page,
            onSelectItem = { page = it; log("меню: ${it.name}") },
            iconTransform = { it.icon },
            textTransform = { it.text },
        )
        // Each column has its own rememberScrollState, so the two columns scroll independently.
        Column(Modifier.weight(1f).padding(16.dp).verticalScroll(rememberScrollState()), Arrangement.spacedBy(12.dp)) {
            Text(event, style = SigurTheme.mainTypography.headlineH5)
            Header(title = "Заголовок", arrowLeftVisible = true, onArrowLeftClick = { log("стрелка назад") })
            HeaderModal(title = "Модальный заголовок", onClose = { log("крестик") })
            Controls(::log)
            // Adds one block per InformationBlockStyle entry, so a new style appears here without
            // further changes.
            InformationBlockStyle.entries.forEach { InformationBlock(it, "Информационный блок: ${it.name}") }
        }
        Column(Modifier.weight(1f).padding(16.dp).verticalScroll(rememberScrollState()), Arrangement.spacedBy(12.dp)) {
            Logo(small = false)
            Inputs(::log)
            Lists(::log)
        }
    }
}

@Composable
private fun Controls(log: (String) -> Unit) {
    // Adds one button per ButtonStyle; its text and log entry both use the style's name.
    Row(horizontalArrangement = Arrangement.spacedBy(8.dp)) {
        ButtonStyle.entries.forEach { style ->
            Button(style, ButtonSize.S40, onClick = { log("кнопка $style") }, text = style.name)
        }
    }
    Row(horizontalArrangement = Arrangement.spacedBy(8.dp)) {
        // ButtonsTest checks that a disabled button does not fire onClick, so this log entry is
        // not expected to appear.
        Button(ButtonStyle.Filled, ButtonSize.S40, onClick = { log("недоступная кнопка") }, text = "Недоступна", enabled = false)
        Button(ButtonStyle.Tonal, ButtonSize.S40, onClick = { log("кнопка с иконкой") }, text = "Иконка", showIcon = true)
    }
    // The arguments are the primary text and handler, then the secondary text and handler,
    // matching the order ButtonsTest relies on.
    ActionBar("Сохранить", { log("Сохранить") }, "Отмена", { log("Отмена") })
    var checkBox by remember { mutableStateOf(CheckBoxState.No) }
    // With partlyEnabled, clicks cycle No, Partly, Yes, No, as ControlsTest checks; the label
    // shows the current state.
    CheckBox(checkBox, { checkBox = it; log("флажок $it") }, partlyEnabled = true, text = "Флажок: $checkBox")
    var showError by remember { mutableStateOf(false) }
    Button(ButtonStyle.Outlined, ButtonSize.S40, onClick = { showError = true; log("открыт диалог") }, text = "Показать ошибку")
    // The dialog is composed only while showError is true. The close and back handlers both reset
    // it, which removes the dialog.
    if (showError) {
        ErrorDialog(
            title = "Ошибка",
            body = "Не удалось сохранить файл",
            onClose = { showError = false; log("диалог закрыт крестиком") },
            onBack = { showError = false; log("диалог закрыт кнопкой назад") },
        )
    }
}

@Composable
private fun Inputs(log: (String) -> Unit) {
    var name by remember { mutableStateOf("") }
    // The error turns on at 21 characters or more; for example, a 20-letter name still shows no
    // error.
    Field(name, FieldSize.S40, label = "Имя", placeholder = "Введите имя", supportingText = "Не больше 20 букв",
        error = name.length > 20, onValueChange = { name = it; log("имя: $it") })
    var password by remember { mutableStateOf("") }
    // The log entry leaves out the typed value.
    PasswordField(password, { password = it; log("пароль изменён") }, FieldSize.S40, label = "Пароль")
    var query by remember { mutableStateOf("") }
    // Typing only updates query. onSearchRequest reads query when it runs, so it logs the text
    // current at that moment.
    Search(query, { query = it }, onSearchRequest = { log("поиск: \"$query\"") }, Modifier.width(300.dp))
    var fileName by remember { mutableStateOf<String?>(null) }
    // Selecting sets a fixed name. While fileName is null, the chooser shows its not-selected
    // text, as FieldsTest checks.
    FileChooser(onSelect = { fileName = "report.pdf"; log("выбран файл") }, onClear = { fileName = null; log("файл убран") },
        selectedFileName = fileName)
}

@Composable
private fun Lists(log: (String) -> Unit) {
    var selected by remember { mutableStateOf(0) }
    // Only the third element has a checkbox. Its position comes from ElementPosition's entries in
    // reverse, indexed by i, so that enum needs at least three entries.
    listOf("Первый", "Второй", "Третий").forEachIndexed { i, text ->
        ListElement(text, showCheckbox = i == 2, selected = selected == i,
            position = ElementPosition.entries.reversed()[i], onClick = { selected = i; log("элемент $text") })
    }
    // The table starts from TableRowSort.default(); each onSort stores the new sort and logs its
    // columnIndex and rowOrder.
    var sort by remember { mutableStateOf(TableRowSort.default()) }
    // Null means no row is selected until a row click stores one.
    var employee by remember { mutableStateOf<Employee?>(null) }
    ParametrizedTable(employees, employee, { employee = it; log("строка ${it.name}") }, Modifier.height(140.dp),
        sortable = true, sort = sort, onSort = { sort = it; log("сортировка ${it.columnIndex} ${it.rowOrder}") }) {
        column("ID", { it.id }, key = true)
        column("Имя", { it.name }, bold = true)
        column("Отдел", { it.department })
        column("Возраст", { it.age })
    }
    var tab by remember { mutableStateOf("Первая") }
    // valueTransform is the identity because the tabs are plain strings; the content lambda gets
    // the selected tab's value.
    ParametrizedTabbedPane(listOf("Первая", "Вторая"), tab, { tab = it; log("вкладка $it") }, Modifier.height(90.dp),
        valueTransform = { it }) { Text("Содержимое вкладки «$it»", Modifier.padding(8.dp)) }
}
