/*
 * Renders one lazy-list row by casting the item at index to a list of cell strings and passing it
 * to TableRow with the shared padding, accent columns, full width and a fixed rowHeight. The row
 * is marked selected only when index equals selectedRow, and clicking it reports that index
 * through onSelectRow.
 */
package com.dralevel.designsystem.component

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp

internal class TableDataRowContent(
    private val items: List<*>,
    private val cellPadding: PaddingValues,
    private val selectedRow: Int,
    private val onSelectRow: (Int) -> Unit,
    private val accentColumnIndices: Set<Int>,
    private val rowHeight: Dp,
) {
    @Composable
    operator fun invoke(
        scope: LazyItemScope,
        index: Int,
    ) {
        // Only the List type is checked here; element types are erased, so a non-String cell fails
        // later, when it is read.
        @Suppress("UNCHECKED_CAST")
        val data = items[index] as List<String>
        TableRow(
            data,
            cellPadding,
            index == selectedRow,
            { onSelectRow(index) },
            accentColumnIndices,
            Modifier
                .fillMaxWidth()
                .height(rowHeight),
        )
    }
}
