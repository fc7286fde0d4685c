/*
 * Draws a row of text tabs over a full-width divider, with a content area below that shows the
 * selected tab's content. ParametrizedTabbedPane turns typed tabs into labels and indices and
 * hands off to TabbedPane. TabbedPane lays out one BuildingBlock per label inside Tabs. Selection
 * belongs to the caller: clicks are only reported through onSelectTab, and the highlight follows
 * whatever selection is passed back in. Each tab's text style, color and sizes come from
 * getBuildingBlockEffectiveStyle, chosen by TabSize and by whether the tab is selected.
 */
package com.dralevel.designsystem.component

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Divider
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.input.pointer.PointerIcon
import androidx.compose.ui.input.pointer.pointerHoverIcon
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import com.dralevel.designsystem.theme.SigurTheme

/**
 * The selected tab is found with indexOf, so it matches the first element equal to selectedTab,
 * and a later duplicate is never highlighted. valueTransform is composable and runs during
 * composition for every tab.
 */
@Composable
fun <T>ParametrizedTabbedPane(
    tabs: List<T>,
    selectedTab: T,
    onSelectTab: (T) -> Unit,
    modifier: Modifier = Modifier,
    size: TabSize = TabSize.H4,
    valueTransform: @Composable (T) -> String,
    content: @Composable (T) -> Unit,
) {
    // Index callbacks are mapped back to items through tabs, so clicking the second label calls
    // onSelectTab(tabs[1]).
    TabbedPane(
        tabs = tabs.map{ valueTransform(it) },
        selectedTabIndex = tabs.indexOf(selectedTab),
        onSelectTab = { onSelectTab(tabs[it]) },
        modifier = modifier,
        size = size,
        content = { content(tabs[it]) },
    )
}

@Composable
fun TabbedPane(
    tabs: List<String>,
    selectedTabIndex: Int,
    onSelectTab: (Int) -> Unit,
    modifier: Modifier = Modifier,
    size: TabSize = TabSize.H4,
    content: @Composable (Int) -> Unit,
) {
    // The content slot receives selectedTabIndex unchanged, so only the selected tab's content is
    // composed.
    Column(modifier = modifier) {
        // The IntrinsicSize.Max height gives the row a fixed height equal to its tallest tab. That
        // fixed height lets each BuildingBlock's weighted text box stretch, which keeps every
        // indicator on the same bottom line.
        Tabs(modifier = Modifier.height(IntrinsicSize.Max).fillMaxWidth()) {
            tabs.forEachIndexed { i, text ->
                BuildingBlock(
                    text = text,
                    size = size,
                    selected = selectedTabIndex == i,
                    onSelect = { onSelectTab(i) },
                )
            }
        }
        // weight(1f) gives the content all the height of the Column that is left after the tab
        // strip.
        Box(Modifier.fillMaxWidth()
           .weight(1f)
        ) {
            content(selectedTabIndex)
        }

    }
}

// SIZES /////////////////////////////////////////////////////////////////////////////////

/**
 * Size variants for Tab component.
 */
enum class TabSize {
    // tab sizes
    H2, H4;

}

// STATES /////////////////////////////////////////////////////////////////////////////////

/**
 * States for Tab component.
 */
private enum class TabState {
    /**
     * The state only decides the foreground color of the text and the indicator.
     */
    Default, Selected;
}

// STYLES /////////////////////////////////////////////////////////////////////////////////

private data class TabsEffectiveStyle(
    val borderColor: Color,
)

/**
 * The theme's disabled-border color is used for the divider under the whole strip.
 */
@Composable
private fun getTabsEffectiveStyle() =
    TabsEffectiveStyle(
        borderColor = SigurTheme.mainColors.bordersDisabledOnCards,
    )

private data class BuildingBlockEffectiveStyle(
    val textStyle: TextStyle,
    val indicatorForeground: Color,

    val indicatorShape: Shape,
    val indicatorHeight: Dp,
    val textHeight: Dp,

    val externalPadding: PaddingValues,
    val internalTextPadding: PaddingValues,
)

/**
 * For example, an unselected H2 tab gets headlineH2, a 32.dp text height and textsSecondary for
 * both text and indicator. A selected H4 tab gets headlineH4, 24.dp and accentOrange.
 */
@Composable
private fun getBuildingBlockEffectiveStyle(size: TabSize, state: TabState) : BuildingBlockEffectiveStyle {
    val textStyle = when (size) {
        TabSize.H2 -> SigurTheme.mainTypography.headlineH2
        TabSize.H4 -> SigurTheme.mainTypography.headlineH4
    }
    val textHeight = when (size) {
        TabSize.H2 -> 32.dp
        TabSize.H4 -> 24.dp
    }
    val foreground = when(state) {
        TabState.Default   -> SigurTheme.mainColors.textsSecondary
        TabState.Selected -> SigurTheme.mainColors.accentOrange
    }
    return BuildingBlockEffectiveStyle(
        textStyle = textStyle.copy(color = foreground),
        indicatorForeground = foreground,
        indicatorShape = RoundedCornerShape(
            topStart = 3.dp,
            topEnd = 3.dp,

            bottomStart = 0.dp,
            bottomEnd = 0.dp,
        ),
        indicatorHeight = 3.dp,
        textHeight = textHeight,
        externalPadding = PaddingValues(horizontal = 20.dp),
        internalTextPadding = PaddingValues(bottom = 8.dp),
    )
}

/**
 * BottomStart alignment puts the divider at the bottom of the box. The Row is composed after the
 * divider, so the selected tab's 3.dp indicator is drawn on top of the divider.
 */
@Composable
private fun Tabs(modifier: Modifier = Modifier, tabs: @Composable () -> Unit) {
    val style = getTabsEffectiveStyle()
    Box(
        modifier = modifier.width(IntrinsicSize.Max),
        contentAlignment = Alignment.BottomStart,
    ) {
        Divider(
            modifier = Modifier.fillMaxWidth(),
            color = style.borderColor,
        )
        Row {
            tabs()
        }
    }
}


/**
 * Building block for tabs
 */
@Composable
private fun BuildingBlock(
    text: String,
    size: TabSize,
    selected: Boolean,
    onSelect: () -> Unit,
    modifier: Modifier = Modifier,
) {
    // The 20.dp horizontal padding comes before clickable in the chain, so it sits outside the
    // click area. With a null indication, clicks show no ripple.
    val style = getBuildingBlockEffectiveStyle(size, if (selected) TabState.Selected else TabState.Default)
    Column(
        modifier = modifier
            .padding(style.externalPadding)
            .width(IntrinsicSize.Max)
            .pointerHoverIcon(PointerIcon.Hand)
            .clickable(
                interactionSource = null,
                indication = null,
                onClick = onSelect,
            )
    ) {
        // weight(1f) takes the height the parent gives and pushes the indicator to the bottom of
        // the column. The 8.dp bottom padding keeps the text clear of the indicator.
        Box(modifier = Modifier.weight(1f).padding(style.internalTextPadding)) {
            Text(
                text = text,
                modifier = Modifier.height(style.textHeight),
                style = style.textStyle,
            )
        }
        // fillMaxWidth on the indicator matches the tab's width, which IntrinsicSize.Max sets from
        // the text. The indicator animates in and out as selection changes.
        AnimatedVisibility(visible = selected) {
            Box(
                modifier = Modifier
                    .fillMaxWidth()
                    .height(style.indicatorHeight)
                    .clip(style.indicatorShape)
                    .background(style.indicatorForeground)
            )
        }
    }
}
