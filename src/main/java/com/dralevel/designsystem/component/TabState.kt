package com.dralevel.designsystem.component

/**
 * States for Tab component.
 */
private enum class TabState {
    /**
     * A tab has exactly two states: it is either selected or not.
     */
    Default,
    Selected
}
