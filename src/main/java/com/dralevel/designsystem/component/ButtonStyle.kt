/*
 * Four visual variants a caller picks for a button.
 */
package com.dralevel.designsystem.component

enum class ButtonStyle {
    Filled, Outlined, Tonal, Text
}
