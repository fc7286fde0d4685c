/*
 * Lists the two size choices a field can take: S32 and S40.
 */
package com.dralevel.designsystem.component

enum class FieldSize {
    S32,
    S40
}
