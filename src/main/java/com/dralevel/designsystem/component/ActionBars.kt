/*
 * Draws a bar with a secondary and a primary button, styled by a variant. ActionBar first turns
 * the variant into a private bundle of resolved values with getActionBarEffectiveStyle, then
 * builds a clipped, filled box. Inside it a divider is laid over the top edge of a row of buttons,
 * with the secondary button always before the primary one. The bundle's buttonFill flag picks the
 * layout: the two buttons either share the width equally or keep their own size and sit at the
 * end.
 */
package com.dralevel.designsystem.component

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material.Divider
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import com.dralevel.designsystem.theme.SigurTheme

/**
 * Панель действий с основной и второстепенной кнопками.
 *
 * @param primaryButtonText текст основной (заполненной) кнопки
 * @param onPrimaryButtonClick обработчик основной кнопки
 * @param secondaryButtonText текст второстепенной (в обводке) кнопки
 * @param onSecondaryButtonClick обработчик второстепенной кнопки
 * @param primaryButtonEnabled доступно ли взаимодействие с основной кнопкой
 * @param secondaryButtonEnabled доступно ли взаимодействие со второстепенной кнопкой
 * @param modifier модификатор корневого контейнера
 * @param variant вариант панели (стиль границы или модаль)
 */
@Composable
fun ActionBar(
    primaryButtonText: String,
    onPrimaryButtonClick: () -> Unit,
    secondaryButtonText: String,
    onSecondaryButtonClick: () -> Unit,
    modifier: Modifier = Modifier,
    primaryButtonEnabled: Boolean = true,
    secondaryButtonEnabled: Boolean = true,
    variant: ActionBarVariant = ActionBarVariant.DefaultBorder,
) {
    // Resolved on every recomposition, so theme changes reach the bar.
    val style = getActionBarEffectiveStyle(variant)
    // Clip comes before background, so the fill takes the variant's shape. Intrinsic max width
    // sizes the box from its content, which the divider's fillMaxWidth then spans.
    Box(
        modifier = modifier
            .clip(style.shape)
            .background(style.backgroundColor)
            .width(IntrinsicSize.Max),
    ) {
        // Box stacks its children, so the divider, aligned to the top, is drawn over the row's top
        // edge as a border.
        Divider(
            color = style.borderColor,
            thickness = style.borderWidth,
            modifier = Modifier
                .align(Alignment.TopStart)
                .fillMaxWidth(),
        )
        Row(
            modifier = Modifier.padding(style.padding),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top
        ) {
            // Only the SmallModals variant sets buttonFill.
            if (style.buttonFill) {
                // Both buttons carry weight 1, so they split what is left after padding and the
                // gap. A 360dp bar minus 40dp of side padding and the 8dp gap leaves 312dp, or
                // 156dp per button.
                Button(
                    text = secondaryButtonText,
                    style = style.secondaryButtonStyle,
                    size = style.secondaryButtonSize,
                    onClick = onSecondaryButtonClick,
                    enabled = secondaryButtonEnabled,
                    modifier = Modifier.weight(1f),
                )
                // Fixed gap between the buttons, the same in both layouts.
                Spacer(Modifier.width(style.buttonGap))
                Button(
                    text = primaryButtonText,
                    style = style.primaryButtonStyle,
                    size = style.primaryButtonSize,
                    onClick = onPrimaryButtonClick,
                    enabled = primaryButtonEnabled,
                    modifier = Modifier.weight(1f),
                )
            } else {
                // This weighted spacer takes all the free width, which pushes both buttons to the
                // end even though the row uses Arrangement.Start.
                Spacer(Modifier.weight(1f))
                Button(
                    text = secondaryButtonText,
                    style = style.secondaryButtonStyle,
                    size = style.secondaryButtonSize,
                    onClick = onSecondaryButtonClick,
                    enabled = secondaryButtonEnabled,
                )
                Spacer(Modifier.width(style.buttonGap))
                Button(
                    text = primaryButtonText,
                    style = style.primaryButtonStyle,
                    size = style.primaryButtonSize,
                    onClick = onPrimaryButtonClick,
                    enabled = primaryButtonEnabled,
                )
            }
        }
    }
}

/**
 * Resolved look of one variant. Every field except buttonFill is passed straight to a modifier or
 * button, and buttonFill selects the row's branch.
 */
private data class ActionBarEffectiveStyle(
    val shape: Shape,
    val backgroundColor: Color,
    val borderColor: Color,
    val borderWidth: Dp,
    val padding: PaddingValues,
    val primaryButtonStyle: ButtonStyle,
    val primaryButtonSize: ButtonSize,
    val secondaryButtonStyle: ButtonStyle,
    val secondaryButtonSize: ButtonSize,
    val buttonGap: Dp,
    val buttonFill: Boolean
)

/**
 * Marked composable because it reads SigurTheme values, so it can only run during composition.
 */
@Composable
private fun getActionBarEffectiveStyle(variant: ActionBarVariant): ActionBarEffectiveStyle {
    /**
     * Only border colour, border width and fill mode differ between variants, and they are
     * unpacked from the Triple in that order.
     */
    val (
        borderColor,
        borderWidth,
        buttonFill,
    ) = when (variant) {
        ActionBarVariant.DefaultBorder -> Triple(
            SigurTheme.mainColors.bordersDisabledOnCards,
            1.dp,
            false,
        )

        // Same as DefaultBorder except that the border takes the accent colour.
        ActionBarVariant.AccentBorder -> Triple(
            SigurTheme.mainColors.bordersAccent,
            1.dp,
            false,
        )

        // No visible border: zero width and an unspecified colour.
        ActionBarVariant.SmallModals -> Triple(
            Color.Unspecified,
            0.dp,
            true,
        )
    }

    /**
     * Arguments are positional and must follow the field order of ActionBarEffectiveStyle. Shape,
     * background, padding, the filled primary and outlined secondary buttons, both in size S40,
     * and the 8dp gap are the same for every variant.
     */
    return ActionBarEffectiveStyle(
        SigurTheme.shapes.mediumDownSide,
        SigurTheme.mainColors.fillingsBackgroundSurface,
        borderColor,
        borderWidth,
        PaddingValues(start = 20.dp, top = 16.dp, end = 20.dp, bottom = 20.dp),
        ButtonStyle.Filled,
        ButtonSize.S40,
        ButtonStyle.Outlined,
        ButtonSize.S40,
        8.dp,
        buttonFill,
    )
}
