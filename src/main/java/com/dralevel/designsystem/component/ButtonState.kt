/*
 * Four interaction states, internal so callers outside the module cannot supply one.
 */
package com.dralevel.designsystem.component

internal enum class ButtonState {
    Default,
    Hover,
    Pressed,
    Disabled
}
