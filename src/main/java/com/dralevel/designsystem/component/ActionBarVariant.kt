/*
 * Lists the three fixed variants an action bar component can take.
 */
package com.dralevel.designsystem.component

enum class ActionBarVariant {
    DefaultBorder,
    AccentBorder,
    SmallModals,
}
