package com.dralevel.designsystem.component

/**
 * States for TableCell component.
 */
internal enum class TableCellState {
    /**
     * Hover and selection can apply at once, so this combination has its own state.
     */
    HoverSelected,
    Hover,
    Selected,
    Default
}
