/*
 * Pairs a column index with a sort order; default() starts at column 0 with TableRowOrder.Default.
 */
package com.dralevel.designsystem.component

data class TableRowSort(
    val columnIndex: Int,
    val rowOrder: TableRowOrder,
){
    companion object{
        fun default() : TableRowSort =
            TableRowSort(0, TableRowOrder.Default)
    }
}
