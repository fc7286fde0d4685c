/*
 * Visual variants that InformationBlock maps to colours and icons.
 */
package com.dralevel.designsystem.component

enum class InformationBlockStyle {
    Universal, Warning, Error, Info, Success
}
