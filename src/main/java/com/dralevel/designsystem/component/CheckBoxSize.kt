/*
 * Three checkbox sizes, declared from S24 down to S16.
 */
package com.dralevel.designsystem.component

enum class CheckBoxSize {
    S24,
    S20,
    S16
}
