/*
 * Binds one fixed row index to onSelectRow as a no-argument click callback.
 */
package com.dralevel.designsystem.component

internal class TableDataRowAction(
    private val onSelectRow: (Int) -> Unit,
    private val index: Int,
) : () -> Unit {
    override fun invoke() {
        onSelectRow(index)
    }
}
