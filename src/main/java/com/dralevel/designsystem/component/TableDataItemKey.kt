/*
 * Builds each lazy-list item key by passing the index and the item at that index to key.
 */
package com.dralevel.designsystem.component

internal class TableDataItemKey(
    private val key: (Int, Any?) -> Any?,
    private val items: List<*>,
) : (Int) -> Any? {
    override fun invoke(index: Int): Any? {
        return key(index, items[index])
    }
}
