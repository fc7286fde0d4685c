/*
 * Renders a generic table whose rows can be selected and, optionally, sorted by clicking column
 * headers. ParametrizedTable runs the caller's content block to collect column definitions, orders
 * the items by the current TableRowSort, and turns each item into a list of cell values, one per
 * column. It passes that row matrix to the private Table, which stacks a header row, a divider and
 * a scrolling body. The caller owns the sort and selection state: header clicks only report a new
 * TableRowSort through onSort, and row clicks map back to items and are reported through
 * onSelectItem. Each cell's colour and font follow the row's hover and selection state and whether
 * its column is an accent column.
 */
package com.dralevel.designsystem.component

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.VerticalScrollbar
import androidx.compose.foundation.ScrollbarStyle
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.hoverable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.interaction.collectIsHoveredAsState
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.rememberScrollbarAdapter
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Divider
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.input.pointer.PointerIcon
import androidx.compose.ui.input.pointer.pointerHoverIcon
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import com.dralevel.designsystem.generated.resources.Res
import com.dralevel.designsystem.generated.resources.arrow_down
import com.dralevel.designsystem.generated.resources.arrow_up
import com.dralevel.designsystem.theme.SigurTheme
import org.jetbrains.compose.resources.painterResource

@Composable
fun <T> ParametrizedTable(
    items: List<T>,
    selectedItem: T?,
    onSelectItem: (T) -> Unit,
    modifier: Modifier = Modifier,
    sortable: Boolean = false,
    sort: TableRowSort = TableRowSort.default(),
    onSort: (TableRowSort) -> Unit = {},
    content: @Composable ParametrizedTableScope<T>.() -> Unit,
) {
    // The scope is rebuilt on every recomposition by running content again. The order of its
    // columns fixes the cell order, and sort.columnIndex, the accent set and the key index all
    // refer to it.
    val scope = ParametrizedTableScope<T>().apply { content() }
    val columns = scope.columns

    val headers = columns.map { it.headerValue }

    // Rows follow the comparator of the sort column over its values; Default keeps the caller's
    // order. Selection and row clicks below refer to this ordered list.
    val sortedItems = if (sort.rowOrder == TableRowOrder.Default) items else {
        // Whenever the order is not Default, sort.columnIndex must be a valid column index, or
        // this lookup throws.
        val column = columns[sort.columnIndex]
        // This compares items by their column value, using the column's comparator. Reversing the
        // whole comparator gives descending order: values 3, 1, 2 come out as 1, 2, 3 ascending
        // and 3, 2, 1 descending. Because sortedWith is stable, equal values keep the caller's
        // order in both directions.
        val ascending = compareBy(column.comparator, column.columnValue)
        items.sortedWith(if (sort.rowOrder == TableRowOrder.Ascending) ascending else ascending.reversed())
    }

    // The data is row-major: one inner list per sorted item, holding one value per column in
    // column order.
    val data = sortedItems.map { item ->
        columns.map { it.columnValue(item) }
    }

    // These are the indices of the columns flagged bold. For example, bold columns 0 and 2 give
    // {0, 2}, and those cells are drawn with the accent text style.
    val accentCells = columns.asSequence()
        .withIndex()
        .filter { it.value.bold }
        .map { it.index }
        .toSet()

    // If no column is marked as key, this is -1. If several are, the first one wins.
    val keyIndex = columns.indexOfFirst { it.key }

    // indexOf finds the first equal item in the sorted list, so if two items are equal only the
    // first is highlighted. A selection that is absent from the list gives -1, which matches no
    // row.
    val selectedIndex = if (selectedItem != null) sortedItems.indexOf(selectedItem) else -1

    // Rows are keyed by the value of the column marked as key
    val key = if (keyIndex != -1) {
        { itemContent: List<Any> -> itemContent[keyIndex] }
    } else {
        // With no key, the lazy list keys rows by position. When a key column exists, its values
        // must be distinct across rows, because lazy list keys must be unique.
        null
    }

    // Remembering the callback keeps its identity stable while its inputs are unchanged. The index
    // refers to sortedItems, which has the same order as data. Clicking the row that is already
    // selected does nothing, so a row cannot be deselected here.
    val onClick = remember(sortedItems, selectedItem, onSelectItem) { {index: Int ->
        val newItem = sortedItems[index]
        if (selectedItem != newItem) {
            onSelectItem(newItem)
        }
    } }

    Table(
        items = data,
        selectedRow = selectedIndex,
        onSelectRow = onClick,
        modifier = modifier,
        accentColumnIndices = accentCells,
        headers = headers,
        sortable = sortable,
        sort = sort,
        onSort = onSort,
        key = key,
    )
}

/**
 * The colours come from the theme, so this style can only be built during composition.
 */
@Composable
private fun getTableEffectiveStyle(): TableEffectiveStyle {
    return TableEffectiveStyle(
        cellPadding = PaddingValues(start = 20.dp),
        headerHeight = 40.dp,
        dividerThickness = 1.dp,
        dividerColor = SigurTheme.mainColors.bordersDefault,
        scrollbarStyle = ScrollbarStyle(
            minimalHeight = 16.dp,
            thickness = 6.dp,
            shape = RoundedCornerShape(3.dp),
            hoverDurationMillis = 0,
            unhoverColor = SigurTheme.mainColors.bordersDefault,
            hoverColor = SigurTheme.mainColors.bordersDefault,
        ),
        rowHeight = 26.dp
    )
}

@Composable
private fun Table(
    headers: List<Any>,
    items: List<List<Any>>,
    selectedRow: Int,
    onSelectRow: (Int) -> Unit,
    modifier: Modifier = Modifier,
    sortable: Boolean = false,
    sort: TableRowSort = TableRowSort.default(),
    onSort: (TableRowSort) -> Unit = {},
    accentColumnIndices: Set<Int> = emptySet(),
    key: ((List<Any>) -> Any)? = null,
) {
    // The cell padding is shared by the header and the body, so header titles line up with the
    // column values beneath them.
    val effectiveStyle = getTableEffectiveStyle()
    Column(modifier) {
        TableHead(
            titles = headers,
            cellPadding = effectiveStyle.cellPadding,
            sort = sort,
            onSort = onSort,
            sortable = sortable,
            modifier = Modifier.fillMaxWidth().height(effectiveStyle.headerHeight)
        )
        Divider(
            Modifier.fillMaxWidth(),
            color = effectiveStyle.dividerColor,
            thickness = effectiveStyle.dividerThickness,
        )
        // weight(1f) gives the body all the height left under the header and the divider. This
        // bounded height is what lets the lazy list scroll inside the Column.
        TableData(
            rows = items,
            cellPadding = effectiveStyle.cellPadding,
            selectedRow = selectedRow,
            onSelectRow = onSelectRow,
            scrollbarStyle = effectiveStyle.scrollbarStyle,
            accentColumnIndices = accentColumnIndices,
            rowHeight = effectiveStyle.rowHeight,
            modifier = Modifier.weight(1f),
            key = key,
        )
    }
}

@Composable
private fun getTableHeadEffectiveStyle(): TableHeadEffectiveStyle {
    return TableHeadEffectiveStyle(
        textStyle = SigurTheme.mainTypography.tableTitle.copy(
            color = SigurTheme.mainColors.textsSecondary
        )
    )
}

@Composable
private fun TableHead(
    titles: List<Any>,
    cellPadding: PaddingValues,
    sort: TableRowSort,
    onSort: (TableRowSort) -> Unit,
    modifier: Modifier = Modifier,
    sortable: Boolean = false,
) {
    val effectiveStyle = getTableHeadEffectiveStyle()

    Row(
        modifier = modifier,
        verticalAlignment = Alignment.CenterVertically,
    ) {

        // Each title gets an equal weight, matching the weight(1f) of every cell in TableRow, so
        // header and body columns have the same widths as long as the column counts agree.
        titles.forEachIndexed { index, item ->
            val sortingModifier = if (sortable) Modifier.weight(1f)
                .padding(cellPadding)
                .wrapContentWidth(Alignment.Start)
                .pointerHoverIcon(PointerIcon.Hand)
                .clickable(
                    interactionSource = null,
                    indication = null,
                    onClick = remember(sort, index, onSort) {
                        {
                            // Clicking a column other than the current sort column starts it at
                            // Ascending. Clicking the current column advances its order with
                            // next().
                            val newSort =
                                if (sort.columnIndex != index) {
                                    TableRowSort(index, TableRowOrder.Ascending)
                                } else {
                                    TableRowSort(index, sort.rowOrder.next())
                                }
                            onSort(newSort)
                        }
                    }
                )
            else Modifier.weight(1f)
                .padding(cellPadding)
                .wrapContentWidth(Alignment.Start)

            Row(
                modifier = sortingModifier,
                horizontalArrangement = Arrangement.spacedBy(4.dp),
            ) {
                Title(
                    style = effectiveStyle,
                    item = item,
                )

                // The arrow appears only on the current sort column, and nothing is drawn when
                // that column's order is Default.
                if (sort.columnIndex == index) {
                    when (sort.rowOrder) {
                        TableRowOrder.Ascending -> {
                            Icon(
                                painter = painterResource(Res.drawable.arrow_up),
                                contentDescription = null,
                                tint = SigurTheme.mainColors.iconsSecondary,
                            )
                        }
                        TableRowOrder.Descending -> {
                            Icon(
                                painter = painterResource(Res.drawable.arrow_down),
                                contentDescription = null,
                                tint = SigurTheme.mainColors.iconsSecondary,
                            )
                        }
                        TableRowOrder.Default -> Unit
                    }
                }
            }
        }
    }
}

@Composable
private fun Title(
    style: TableHeadEffectiveStyle,
    item: Any,
    modifier: Modifier = Modifier,
) {
    // Any header value is shown through its toString, in upper case.
    Text(
        text = item.toString().uppercase(),
        style = style.textStyle,
        modifier = modifier,
    )
}

@Composable
private fun TableData(
    rows: List<List<Any>>,
    cellPadding: PaddingValues,
    scrollbarStyle: ScrollbarStyle,
    rowHeight: Dp,
    selectedRow: Int,
    onSelectRow: (Int) -> Unit,
    accentColumnIndices: Set<Int>,
    key: ((List<Any>) -> Any)?,
    modifier: Modifier = Modifier,
) {
    // Hover is tracked over the whole body box and only controls whether the scrollbar is visible.
    val interactionSource = remember { MutableInteractionSource() }
    val hover by interactionSource.collectIsHoveredAsState()

    Box(
        modifier = modifier.hoverable(interactionSource),
    ) {
        // The LazyColumn and the scrollbar adapter share this list state, so the scrollbar both
        // shows and drives the scroll position.
        val state = rememberLazyListState()

        LazyColumn(
            modifier = Modifier.fillMaxSize(),
            state = state,
            verticalArrangement = Arrangement.Top,
        ) {

            // The row-key function is wrapped to ignore the index and compute the key from the row
            // values alone.
            itemsIndexed(
                items = rows,
                key = key?.let { { _: Int, row: List<Any> -> it(row) } },
            ) { index, row ->
                TableRow(
                    items = row,
                    cellPadding = cellPadding,
                    selected = index == selectedRow,
                    onClick = { onSelectRow(index) },
                    accentColumnIndices = accentColumnIndices,
                    modifier = Modifier.height(rowHeight),
                )
            }
        }

        // The scrollbar is shown only while the table is hovered
        AnimatedVisibility(
            visible = hover,
            modifier = Modifier.align(Alignment.CenterEnd),
        ) {
            VerticalScrollbar(
                rememberScrollbarAdapter(
                    scrollState = state,
                ),
                style = scrollbarStyle,
            )
        }
    }
}

@Composable
internal fun TableRow(
    items: List<Any>,
    cellPadding: PaddingValues,
    selected: Boolean,
    onClick: () -> Unit,
    accentColumnIndices: Set<Int>,
    modifier: Modifier = Modifier,
) {
    // Each row has its own interaction source. The clickable below feeds hover interactions into
    // it, which drives the row highlight.
    val interactionSource = remember { MutableInteractionSource() }
    val hover by interactionSource.collectIsHoveredAsState()

    // Hover and selection combine into one cell state: a row that is both hovered and selected
    // gets HoverSelected, and that state takes precedence over either flag alone.
    val state = if (hover && selected) TableCellState.HoverSelected
    else if (hover) TableCellState.Hover
    else if (selected) TableCellState.Selected
    else TableCellState.Default

    Row(
        modifier = modifier.clickable(
            interactionSource = interactionSource,
            indication = null,
            onClick = onClick
        ),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // The whole row shares one state, so all of its cells highlight together. fillMaxHeight
        // stretches each cell's background to the full row height, and accent is decided by column
        // index.
        items.forEachIndexed { index, item ->
            TableCell(
                item = item,
                state = state,
                padding = cellPadding,
                modifier = Modifier
                    .weight(1f)
                    .fillMaxHeight(),
                accent = accentColumnIndices.contains(index)
            )
        }
    }
}

@Composable
private fun getTableCellEffectiveStyle(
    state: TableCellState,
    accent: Boolean,
): TableCellEffectiveStyle {
    // Each cell state maps to a single background colour from the theme's list palette.
    val backgroundColor = when (state) {
        TableCellState.HoverSelected -> SigurTheme.mainColors.listsSelectedHover
        TableCellState.Hover -> SigurTheme.mainColors.listsHover
        TableCellState.Selected -> SigurTheme.mainColors.listsSelected
        TableCellState.Default -> SigurTheme.mainColors.fillingsBackgroundSurface
    }

    // Accent cells use the button typography and other cells use bodyMedium. The text colour is
    // replaced with textsPrimary in both cases.
    val textStyle = if (accent) {
        SigurTheme.buttonTypography.size32
    } else {
        SigurTheme.mainTypography.bodyMedium
    }

    return TableCellEffectiveStyle(
        backgroundColor = backgroundColor,
        textStyle = textStyle.copy(color = SigurTheme.mainColors.textsPrimary)
    )
}

@Composable
private fun TableCell(
    item: Any,
    state: TableCellState,
    padding: PaddingValues,
    accent: Boolean,
    modifier: Modifier = Modifier,
) {
    val effectiveStyle = getTableCellEffectiveStyle(
        state,
        accent
    )

    // The background is applied before the padding, so the colour also covers the padded area.
    Box(
        modifier = modifier
            .background(effectiveStyle.backgroundColor)
            .padding(padding),
        contentAlignment = Alignment.CenterStart,
    ) {
        Text(
            text = item.toString(),
            style = effectiveStyle.textStyle,
        )
    }
}
