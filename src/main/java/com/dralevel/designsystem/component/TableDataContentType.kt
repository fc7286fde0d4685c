/*
 * Maps every row index to a null content type after reading items[index].
 */
package com.dralevel.designsystem.component

internal class TableDataContentType(
    private val items: List<*>,
) : (Int) -> Any? {
    override fun invoke(index: Int): Any? {
        items[index]
        return null
    }
}
