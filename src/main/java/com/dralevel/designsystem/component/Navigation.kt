/*
 * Renders a vertical side menu that the user can collapse to icons only or expand to icons with
 * labels. ParametrizedSideMenu maps any caller item type onto SideMenuItem values and passes them
 * to SideMenu. SideMenu owns the collapsed flag, picks a style for it and hands both to
 * SideMenuImpl. SideMenuImpl stacks a logo, the item groups with dividers between them, and a
 * toggle button pinned to the bottom. Every row, the toggle included, is drawn by Block, whose
 * style depends only on whether the row is selected.
 */
package com.dralevel.designsystem.component

import androidx.compose.animation.animateContentSize
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material.Divider
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.input.pointer.PointerIcon
import androidx.compose.ui.input.pointer.pointerHoverIcon
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import com.dralevel.designsystem.generated.resources.Res
import com.dralevel.designsystem.generated.resources.arrow_left
import com.dralevel.designsystem.generated.resources.arrow_right
import com.dralevel.designsystem.generated.resources.side_menu_collapse_button
import com.dralevel.designsystem.theme.SigurTheme
import org.jetbrains.compose.resources.DrawableResource
import org.jetbrains.compose.resources.StringResource
import org.jetbrains.compose.resources.painterResource
import org.jetbrains.compose.resources.stringResource

/**
 * Compared by value, so two entries with the same icon and text are equal; selection highlighting
 * and the reverse lookup in ParametrizedSideMenu both rely on that equality.
 */
public data class SideMenuItem(
    val icon: DrawableResource,
    val text: StringResource
)

/**
 * Lets callers keep their own item type T. Each item is converted through iconTransform and
 * textTransform, and selection and clicks are translated back and forth through two lookup maps
 * rebuilt on every composition.
 */
@Composable
public fun <T> ParametrizedSideMenu(
    itemGroups: List<List<T>>,
    selectedItem: T?,
    onSelectItem: (T) -> Unit,
    iconTransform: (T) -> DrawableResource,
    textTransform: (T) -> StringResource,
    modifier: Modifier = Modifier
) {
    val sideMenuItemGroups: MutableList<List<SideMenuItem>> = mutableListOf()
    /**
     * If two items produce the same icon and text, the later item overwrites the earlier one here,
     * so clicking that entry reports the later item.
     */
    val sideMenuItemToItem: MutableMap<SideMenuItem, T> = mutableMapOf()
    /**
     * Keys rely on the equals and hashCode of T. selectedItem must equal one of the items in
     * itemGroups, because the getValue lookup below throws otherwise.
     */
    val itemToSideMenuItem: MutableMap<T, SideMenuItem> = mutableMapOf()

    /**
     * Group structure is kept one to one, so the dividers drawn by ItemsLayout fall between the
     * same groups the caller passed.
     */
    itemGroups.forEach { itemList ->
        val sideMenuItemList = itemList.map { item ->
            val icon = iconTransform(item)
            val text = textTransform(item)
            val sideMenuItem = SideMenuItem(icon, text)
            sideMenuItemToItem[sideMenuItem] = item
            itemToSideMenuItem[item] = sideMenuItem
            sideMenuItem
        }

        sideMenuItemGroups.add(sideMenuItemList)
    }

    /**
     * SideMenu receives only SideMenuItem values; a null selectedItem passes through as no
     * selection.
     */
    SideMenu(
        itemGroups = sideMenuItemGroups,
        selectedItem = selectedItem?.let { item -> itemToSideMenuItem.getValue(item) },
        onSelectItem = remember(onSelectItem, sideMenuItemToItem) { { sideMenuItem ->
            onSelectItem(sideMenuItemToItem.getValue(sideMenuItem))
        }},
        modifier = modifier
    )
}

/**
 * Effective style for SideMenu.
 */
private data class SideMenuEffectiveStyle(
    val backgroundColor: Color,
    val columnWidth: Dp,
    val logoPadding: PaddingValues,
    val logoGap: Dp,
    val contentPadding: PaddingValues,
    val dividerPadding: PaddingValues,
    val dividerThickness: Dp,
    val dividerColor: Color,
    val expandButtonText: StringResource?,
    val expandButtonIcon: DrawableResource,
    val expandButtonPadding: PaddingValues
)

@Composable
private fun getSideMenuEffectiveStyle(
    short: Boolean
): SideMenuEffectiveStyle {
    /**
     * Collapsed mode narrows the column to 92dp, gives items, dividers and the toggle 14dp side
     * insets, drops the toggle label and points its arrow right. Expanded mode uses 160dp, 24.5dp
     * divider insets, a label and a left arrow.
     */
    return SideMenuEffectiveStyle(
        backgroundColor = SigurTheme.mainColors.customBackgroundSideMenu,
        columnWidth = if (short) 92.dp else 160.dp,
        logoPadding = PaddingValues(24.dp),
        logoGap = 30.dp,
        contentPadding = if (short) PaddingValues(horizontal = 14.dp, vertical = 2.dp) else PaddingValues(vertical = 2.dp),
        dividerPadding = if (short) PaddingValues(horizontal = 14.dp) else PaddingValues(horizontal = 24.5f.dp),
        dividerThickness = 1.dp,
        dividerColor = SigurTheme.mainColors.customDivider,
        expandButtonText = if (short) null else Res.string.side_menu_collapse_button,
        expandButtonIcon = if (short) Res.drawable.arrow_right else Res.drawable.arrow_left,
        expandButtonPadding = if (short) PaddingValues(horizontal = 14.dp) else PaddingValues(),
    )
}

@Composable
public fun SideMenu(
    itemGroups: List<List<SideMenuItem>>,
    selectedItem: SideMenuItem?,
    modifier: Modifier = Modifier,
    onSelectItem: (SideMenuItem) -> Unit,
) {
    // Collapsed state lives only here and starts expanded. It survives recomposition but not
    // leaving the composition, and callers cannot set it.
    var short by remember { mutableStateOf(false) }
    // Style is recomputed from the flag on every recomposition, so a toggle switches the width and
    // every short-dependent value at once.
    val style = getSideMenuEffectiveStyle(short)

    // Remembered once with no keys. It still works because it writes through the delegated state
    // object rather than a captured Boolean value.
    val expandCallback: () -> Unit = remember { { short = !short } }
    // animateContentSize animates the width change between 160dp and 92dp instead of jumping.
    val modifier = modifier
        .fillMaxHeight()
        .background(style.backgroundColor)
        .animateContentSize()

    SideMenuImpl(
        itemGroups = itemGroups,
        style = style,
        expandCallback = expandCallback,
        short = short,
        selectedItem = selectedItem,
        modifier = modifier,
        onSelectItem = onSelectItem
    )
}

@Composable
private fun SideMenuImpl(
    itemGroups: List<List<SideMenuItem>>,
    style: SideMenuEffectiveStyle,
    expandCallback: () -> Unit,
    short: Boolean,
    selectedItem: SideMenuItem?,
    onSelectItem: (SideMenuItem) -> Unit,
    modifier: Modifier = Modifier
) {
    Column(
        modifier = modifier
            .width(style.columnWidth)
    ) {
        // Logo receives the collapsed flag as small so it can shrink along with the column.
        Logo(
            modifier = Modifier
                .fillMaxWidth()
                .padding(style.logoPadding),
            small = short
        )

        Spacer(Modifier.height(style.logoGap))

        ItemsLayout(
            itemGroups = itemGroups,
            style = style,
            selectedItem = selectedItem,
            short = short,
            onSelectItem = onSelectItem
        )

        // The weighted spacer takes all remaining height, which pins the toggle button to the
        // bottom of the full-height column.
        Spacer(Modifier.weight(1f))

        ExpandButton(
            expandCallback = expandCallback,
            style = style,
            short = short
        )
    }
}

@Composable
private fun ItemsLayout(
    itemGroups: List<List<SideMenuItem>>,
    style: SideMenuEffectiveStyle,
    short: Boolean,
    selectedItem: SideMenuItem?,
    onSelectItem: (SideMenuItem) -> Unit,
    modifier: Modifier = Modifier
) {
    Column(modifier = modifier) {
        // Items are shown in the order given. Each click lambda is remembered, keyed on the
        // callback and the item, so it stays stable across recompositions. An empty group adds no
        // rows but still gets a divider after it unless it is last.
        itemGroups.forEachIndexed { idx, itemList ->
            itemList.forEach { item ->
                Block(
                    text = stringResource(item.text),
                    painter = painterResource(item.icon),
                    selected = selectedItem == item,
                    full = !short,
                    onClick = remember(onSelectItem, item) { { onSelectItem(item) } },
                    modifier = Modifier.padding(style.contentPadding)
                )
            }

            // Dividers are drawn only between groups. With three groups, indices 0 and 1 each get
            // one and the last gets none, so two dividers; an empty list draws nothing.
            if (idx < itemGroups.size - 1) {
                Divider(
                    color = style.dividerColor,
                    thickness = style.dividerThickness,
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(style.dividerPadding)
                )
            }
        }
    }
}

@Composable
private fun ExpandButton(
    expandCallback: () -> Unit,
    style: SideMenuEffectiveStyle,
    short: Boolean,
    modifier: Modifier = Modifier
) {
    // The text is null only when short is true, and full is then false, so Block never reaches its
    // non-null assertion with a null label.
    Block(
        text = style.expandButtonText?.let { stringResource(it) },
        painter = painterResource(style.expandButtonIcon),
        selected = false,
        full = !short,
        onClick = expandCallback,
        modifier = modifier.padding(style.expandButtonPadding)
    )
}

private data class BlockEffectiveStyle(
    val iconColor: Color,
    val iconSize: Dp,
    val textStyle: TextStyle,
    val padding: PaddingValues,
    val gap: Dp,
)

/**
 * Both the icon tint and the text color use the primary icon color when selected and the secondary
 * one otherwise; size, padding and gap are fixed.
 */
@Composable
private fun getBlockEffectiveStyle(
    selected: Boolean
): BlockEffectiveStyle {
    val color = when {
        selected -> SigurTheme.mainColors.iconsPrimary
        else -> SigurTheme.mainColors.iconsSecondary
    }

    return BlockEffectiveStyle(
        iconColor = when {
            selected -> SigurTheme.mainColors.iconsPrimary
            else -> SigurTheme.mainColors.iconsSecondary
        },
        iconSize = 16.dp,
        textStyle = SigurTheme.mainTypography.block.copy(color = color),
        padding = PaddingValues(start = 24.dp, top = 12.dp, bottom = 12.dp),
        gap = 12.dp
    )
}

/**
 * Draws one clickable row: a 16dp tinted icon, followed by the label when full is true. Selection
 * changes only the colors.
 */
@Composable
private fun Block(
    text: String?,
    painter: Painter,
    selected: Boolean,
    full: Boolean,
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
) {
    // Held so that clickable can be given indication null, which suppresses the pressed visual
    // while keeping the click.
    val interactionSource = remember { MutableInteractionSource() }
    val style = getBlockEffectiveStyle(selected)
    // Because padding comes before clickable in the chain, the caller's padding and the 24dp start
    // and 12dp vertical padding lie outside the click area. Only the inner row responds, and it
    // shows a hand pointer on hover.
    Row(
        modifier = modifier
            .padding(style.padding)
            .clickable(
                interactionSource = interactionSource,
                indication = null,
                onClick = onClick
            )
            .pointerHoverIcon(icon = PointerIcon.Hand),
        horizontalArrangement = Arrangement.spacedBy(style.gap),
        verticalAlignment = Alignment.Top
    ) {
        Icon(
            painter = painter,
            contentDescription = null,
            modifier = Modifier.size(style.iconSize),
            tint = style.iconColor
        )

        // Callers must pass a non-null text whenever full is true. In collapsed mode the label is
        // dropped and only the icon remains.
        if (full) {
            Text(
                text = text!!,
                style = style.textStyle
            )
        }
    }
}
