/*
 * Collects table columns from repeated column calls and keeps them in call order.
 */
package com.dralevel.designsystem.component

@Suppress("FunctionNaming")
class ParametrizedTableScope<T>() {
    private val _columns = mutableListOf<ParametrizedTableColumn<T>>()

    /**
     * Returns a copy, so later column calls don't change a list already read.
     */
    val columns: List<ParametrizedTableColumn<T>>
        get() = _columns.toList()

    /**
     * The default comparator compares toString text, so 10 sorts before 9.
     */
    fun column(
        headerValue: Any,
        columnValue: (T) -> Any,
        comparator: Comparator<Any> = Comparator { a, b ->
            a.toString().compareTo(b.toString())
        },
        bold: Boolean = false,
        key: Boolean = false,
    ) {
        _columns.add(
            ParametrizedTableColumn<T>(
                headerValue = headerValue,
                columnValue = columnValue,
                comparator = comparator,
                bold = bold,
                key = key,
            ),
        )
    }
}
