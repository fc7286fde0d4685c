/*
 * Names the six states a field can be in; it is internal, so only this module can use it.
 */
package com.dralevel.designsystem.component

internal enum class FieldState {
    Default,
    Active,
    Hover,
    Error,
    Disabled,
    Success
}
