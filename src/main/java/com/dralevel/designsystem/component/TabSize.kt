package com.dralevel.designsystem.component

/**
 * Size variants for Tab component.
 */
enum class TabSize {
    /**
     * Only two sizes exist, so a `when` over `TabSize` needs both.
     */
    H2,
    H4
}
