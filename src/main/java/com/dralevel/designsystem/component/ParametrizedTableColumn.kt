/*
 * Holds one table column's header, per-row value extractor, ordering and two flags.
 */
package com.dralevel.designsystem.component

data class ParametrizedTableColumn<T>(
    val headerValue: Any,
    val columnValue: (T) -> Any,
    val comparator: Comparator<Any>,
    val bold: Boolean,
    val key: Boolean,
)
