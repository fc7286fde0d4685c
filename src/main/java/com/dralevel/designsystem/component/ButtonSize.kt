/*
 * Five button sizes; declaration order fixes their ordinals and entries order.
 */
package com.dralevel.designsystem.component

enum class ButtonSize {
    S24,
    S32,
    S40,
    S48,
    S56,
}
