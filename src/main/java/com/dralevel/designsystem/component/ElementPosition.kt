/*
 * Declares three positions, whose ordinal order runs Lower, Middle, Upper.
 */
package com.dralevel.designsystem.component

enum class ElementPosition {
    Lower,
    Middle,
    Upper
}
