/*
 * Lists the two modal header variants, Rich and Small, with no behavior.
 */
package com.dralevel.designsystem.component

public enum class HeaderModalModal {
    Rich,
    Small,
}
