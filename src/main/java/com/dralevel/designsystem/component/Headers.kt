/*
 * Draws two theme-styled headers: a page header with an optional back arrow and an uppercased
 * title, and a modal header with a title and an optional close cross. Each public composable first
 * asks a private builder for a style bundle, then lays out a Row from it. The bundle holds
 * padding, icon, colors, sizes and text style read from SigurTheme. The builders are composable
 * because they read theme values, so they run during composition, once per recomposition. Clicks
 * are only forwarded to the caller's callbacks, and the only state kept here is the modal's
 * remembered interaction source.
 */
package com.dralevel.designsystem.component

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.input.pointer.PointerIcon
import androidx.compose.ui.input.pointer.pointerHoverIcon
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

import com.dralevel.designsystem.generated.resources.Res
import com.dralevel.designsystem.generated.resources.arrow_left
import com.dralevel.designsystem.generated.resources.cross
import com.dralevel.designsystem.theme.SigurTheme

import org.jetbrains.compose.resources.DrawableResource
import org.jetbrains.compose.resources.painterResource

/**
 * Resolved values for the page header, rebuilt by getHeaderEffectiveStyle on each composition.
 */
data class HeaderEffectiveStyle(
    val padding: PaddingValues,
    val icon: DrawableResource,
    val iconColor: Color,
    val iconSize: Dp,
    val textStyle: TextStyle,
)

@Composable
private fun getHeaderEffectiveStyle(): HeaderEffectiveStyle {
    val paddingValues = PaddingValues(start = 28.dp, top = 40.dp, end = 32.dp, bottom = 29.dp)
    val icon = Res.drawable.arrow_left
    val iconColor = SigurTheme.mainColors.iconsPrimary
    val iconSize = 24.dp

    /**
     * Copies the theme's header style with the primary text color, so the Text needs no separate
     * color argument.
     */
    val headerTextStyle = SigurTheme.mainTypography.header.copy(color = SigurTheme.mainColors.textsPrimary)

    return HeaderEffectiveStyle(
        padding = paddingValues,
        icon = icon,
        iconColor = iconColor,
        iconSize = iconSize,
        textStyle = headerTextStyle,
    )
}

/**
 * The outer SpaceBetween Row holds only PageHeadline, so the headline sits at the start, and the
 * caller's modifier goes to this Row.
 */
@Composable
fun Header(
    modifier: Modifier = Modifier,
    title: String? = null,
    arrowLeftVisible: Boolean = false,
    onArrowLeftClick: () -> Unit = {},
) {
    val headerStyle = getHeaderEffectiveStyle()

    Row(
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.Top,
        modifier = modifier
    ) {
        PageHeadline(
            style = headerStyle,
            title = title,
            arrowLeftVisible = arrowLeftVisible,
            onArrowLeftClick = onArrowLeftClick,
        )
    }
}

@Composable
private fun PageHeadline(
    style: HeaderEffectiveStyle,
    title: String?,
    arrowLeftVisible: Boolean,
    onArrowLeftClick: () -> Unit,
    modifier: Modifier = Modifier
) {
    Row(
        horizontalArrangement = Arrangement.spacedBy(12.dp),
        verticalAlignment = Alignment.CenterVertically,
        modifier = modifier
            .padding(style.padding)
    ) {
        // With arrowLeftVisible false, only the title is laid out and spacedBy adds no gap; with a
        // null title, only the arrow shows.
        if (arrowLeftVisible) {
            // The 24dp icon is the whole tap target: it shows a hand cursor on hover and, on
            // click, calls onArrowLeftClick with no ripple.
            Icon(
                painter = painterResource(style.icon),
                contentDescription = null,
                tint = style.iconColor,
                modifier = Modifier
                    .size(style.iconSize)
                    .pointerHoverIcon(PointerIcon.Hand)
                    .clickable(
                        interactionSource = null,
                        indication = null,
                        enabled = true,
                        onClick = { onArrowLeftClick() },
                    )
            )
        }

        // The title is uppercased for display only, and the caller's string is left unchanged.
        if (title != null) Text(
            text = title.uppercase(),
            style = style.textStyle,
            modifier = modifier
        )
    }
}


/**
 * Resolved values for the modal header; textPadding and textAlign depend on the modal kind and on
 * showCross.
 */
data class HeaderModalEffectiveStyle(
    val shape: Shape,
    val backgroundColor: Color,
    val textStyle: TextStyle,
    val textPadding: PaddingValues,
    val textAlign: TextAlign,
    val closeIcon: DrawableResource,
    val closeIconColor: Color,
    val closeIconPadding: PaddingValues,
    val closeIconSize: Dp,
)

@Composable
private fun getHeaderModalEffectiveStyle(
    modal: HeaderModalModal,
    showCross: Boolean,
): HeaderModalEffectiveStyle {
    val shape = SigurTheme.shapes.mediumUpSide
    val backgroundColor = SigurTheme.mainColors.fillingsBackgroundSurface
    val textStyle = SigurTheme.mainTypography.headlineH2.copy(color = SigurTheme.mainColors.textsPrimary)

    /**
     * For Small with the cross, the right side totals 12dp text padding, 20dp icon and 16dp icon
     * end padding, which is 48dp and matches the 48dp start, so centered text stays centered in
     * the row. Without the cross, Small uses 48dp on both sides. Rich is start-aligned and only
     * moves its end between 16dp and 20dp.
     */
    val textPadding = when (modal) {
        HeaderModalModal.Rich -> {
            val endPadding = if (showCross) 16.dp else 20.dp
            PaddingValues(start = 20.dp, top = 13.dp, end = endPadding, bottom = 14.dp)
        }

        HeaderModalModal.Small -> {
            val endPadding = if (showCross) 12.dp else 48.dp
            PaddingValues(start = 48.dp, top = 20.dp, end = endPadding, bottom = 16.dp)
        }
    }

    /**
     * The `when` has no else branch, so it must cover every HeaderModalModal value for this to
     * compile.
     */
    val textAlign = when (modal) {
        HeaderModalModal.Rich -> TextAlign.Start
        HeaderModalModal.Small -> TextAlign.Center
    }

    val closeIcon = Res.drawable.cross
    val closeIconColor = SigurTheme.mainColors.iconsSecondary
    /**
     * Only top and end padding are set: because the Row aligns Top, the cross sits near the
     * top-right corner rather than centered on the text.
     */
    val closeIconPadding = PaddingValues(top = 16.dp, end = 16.dp)
    val closeIconSize = 20.dp

    return HeaderModalEffectiveStyle(
        shape = shape,
        backgroundColor = backgroundColor,
        textStyle = textStyle,
        textPadding = textPadding,
        textAlign = textAlign,
        closeIcon = closeIcon,
        closeIconColor = closeIconColor,
        closeIconPadding = closeIconPadding,
        closeIconSize = closeIconSize,
    )
}

@Composable
fun HeaderModal(
    title: String,
    modifier: Modifier = Modifier,
    modal: HeaderModalModal = HeaderModalModal.Rich,
    showCross: Boolean = true,
    onClose: () -> Unit = {},
) {
    // Remembered so the close icon's clickable keeps the same interaction source across
    // recompositions.
    val interactionSource = remember { MutableInteractionSource() }
    val style = getHeaderModalEffectiveStyle(modal, showCross)

    // The clip is applied before the background, so the surface color is cut to the theme's
    // mediumUpSide shape.
    Row(
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top,
        modifier = modifier
            .clip(style.shape)
            .background(style.backgroundColor)
    ) {
        // weight(1f) gives the text all the width the cross does not use, which pushes the cross
        // to the end of the row.
        Text(
            text = title,
            style = style.textStyle,
            textAlign = style.textAlign,
            modifier = Modifier
                .weight(1f)
                .padding(style.textPadding)
        )

        if (showCross) {
            // Padding comes before size and clickable, so only the inner 20dp icon reacts to taps;
            // onClose is passed straight through, with no indication.
            Icon(
                painter = painterResource(style.closeIcon),
                contentDescription = null,
                tint = style.closeIconColor,
                modifier = Modifier
                    .padding(style.closeIconPadding)
                    .size(style.closeIconSize)
                    .clickable(
                        enabled = true,
                        interactionSource = interactionSource,
                        indication = null,
                        onClick = onClose,
                    )
                    .pointerHoverIcon(PointerIcon.Hand)
            )
        }
    }
}
