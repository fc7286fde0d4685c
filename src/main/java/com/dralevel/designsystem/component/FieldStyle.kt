/*
 * Lists the two public field appearances: Outlined and Filled.
 */
package com.dralevel.designsystem.component

enum class FieldStyle {
    Outlined,
    Filled
}
