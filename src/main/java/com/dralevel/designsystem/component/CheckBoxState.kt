/*
 * Three checkbox states and the order a toggle moves through them.
 */
package com.dralevel.designsystem.component

enum class CheckBoxState {
    Yes,
    No,
    Partly
    ;

    fun next(partlyEnabled: Boolean): CheckBoxState =
        when (this) {
            Yes -> No
            // With partlyEnabled, No goes to Partly; otherwise it goes straight to Yes.
            No -> if (partlyEnabled) Partly else Yes
            Partly -> Yes
        }
}
