/*
 * Sort order states: next moves Default to Ascending, then alternates between Ascending and
 * Descending and never returns to Default.
 */
package com.dralevel.designsystem.component

enum class TableRowOrder {
    Ascending,
    Descending,
    Default,
    ;

    fun next(): TableRowOrder {
        return when(this){
            Ascending -> Descending
            Descending -> Ascending
            Default -> Ascending
        }
    }
}
