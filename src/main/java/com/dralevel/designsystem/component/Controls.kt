/*
 * Draws a themed checkbox that can show a label, in three states and three sizes. CheckBox asks
 * getCheckBoxEffectiveStyle for a bundle of size, padding, icon, colours, shape and text style,
 * then builds the box and its optional text from that bundle. The component keeps no state of its
 * own: a click only hands state.next(partlyEnabled) to onSetState. What it shows changes only when
 * the caller passes a new state back in.
 */
package com.dralevel.designsystem.component

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.input.pointer.PointerIcon
import androidx.compose.ui.input.pointer.pointerHoverIcon
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import com.dralevel.designsystem.generated.resources.Res
import com.dralevel.designsystem.generated.resources.checkbox_partly_20
import com.dralevel.designsystem.generated.resources.checkbox_partly_24
import com.dralevel.designsystem.generated.resources.checkbox_selected_16
import com.dralevel.designsystem.generated.resources.checkbox_selected_20
import com.dralevel.designsystem.generated.resources.checkbox_selected_24
import com.dralevel.designsystem.theme.SigurTheme
import org.jetbrains.compose.resources.DrawableResource
import org.jetbrains.compose.resources.painterResource

/**
 * Builds the look from two independent choices. The first when picks geometry and glyph from state
 * and size. The second picks colours from state and the enabled flag. Size never affects colour,
 * and enabled never affects geometry.
 */
@Composable
private fun getCheckBoxEffectiveStyle(
    state: CheckBoxState,
    size: CheckBoxSize,
    enabled: Boolean,
): CheckBoxEffectiveStyle {
    // These vals have no initializer, so Kotlin's definite-assignment check forces every branch
    // below to set each of them. A new CheckBoxState or CheckBoxSize entry will not compile until
    // both whens handle it.
    val effectiveSize: Dp
    val effectivePadding: Dp
    val effectiveIcon: DrawableResource?
    val effectiveBackgroundColor: Color
    val effectiveBorderColor: Color

    when (state) {
        // Example: Yes with S20 gives a 20.dp box, 2.dp padding and checkbox_selected_20.
        CheckBoxState.Yes -> when (size) {
            CheckBoxSize.S24 -> {
                effectiveSize = 24.dp
                effectivePadding = 2.dp
                effectiveIcon = Res.drawable.checkbox_selected_24
            }

            CheckBoxSize.S20 -> {
                effectiveSize = 20.dp
                effectivePadding = 2.dp
                effectiveIcon = Res.drawable.checkbox_selected_20
            }

            CheckBoxSize.S16 -> {
                effectiveSize = 16.dp
                // S16 uses 1.dp padding, while the larger sizes use 2.dp. This leaves a 14.dp
                // inner square instead of 12.dp.
                effectivePadding = 1.dp
                effectiveIcon = Res.drawable.checkbox_selected_16
            }
        }

        CheckBoxState.No -> when (size) {
            CheckBoxSize.S24 -> {
                effectiveSize = 24.dp
                effectivePadding = 2.dp
                // No is the only state with no glyph, so its box shows only its border.
                effectiveIcon = null
            }

            CheckBoxSize.S20 -> {
                effectiveSize = 20.dp
                effectivePadding = 2.dp
                effectiveIcon = null
            }

            CheckBoxSize.S16 -> {
                effectiveSize = 16.dp
                effectivePadding = 1.dp
                effectiveIcon = null
            }

        }

        CheckBoxState.Partly -> when (size) {
            CheckBoxSize.S24 -> {
                effectiveSize = 24.dp
                effectivePadding = 2.dp
                effectiveIcon = Res.drawable.checkbox_partly_24
            }

            CheckBoxSize.S20 -> {
                effectiveSize = 20.dp
                effectivePadding = 2.dp
                effectiveIcon = Res.drawable.checkbox_partly_20
            }

            // There is no 16 partly glyph, so S16 takes the nearest one.
            CheckBoxSize.S16 -> {
                effectiveSize = 16.dp
                effectivePadding = 1.dp
                effectiveIcon = Res.drawable.checkbox_partly_20
            }
        }
    }

    // Yes has no border colour and is filled. No has no fill, only a border. Partly sets both a
    // fill and a border.
    when (state) {
        CheckBoxState.Yes -> {
            if (enabled) {
                effectiveBackgroundColor = SigurTheme.mainColors.accentOrange
                effectiveBorderColor = Color.Unspecified
            } else {
                effectiveBackgroundColor = SigurTheme.mainColors.accentDisabled
                effectiveBorderColor = Color.Unspecified
            }
        }

        CheckBoxState.No -> {
            if (enabled) {
                effectiveBackgroundColor = Color.Unspecified
                effectiveBorderColor = SigurTheme.mainColors.bordersDisabledOnCards
            } else {
                effectiveBackgroundColor = Color.Unspecified
                effectiveBorderColor = SigurTheme.mainColors.bordersDisabled
            }
        }

        CheckBoxState.Partly -> {
            if (enabled) {
                effectiveBackgroundColor = SigurTheme.mainColors.accentOrange
                effectiveBorderColor = SigurTheme.mainColors.bordersDisabledOnCards
            } else {
                effectiveBackgroundColor = SigurTheme.mainColors.accentDisabled
                effectiveBorderColor = SigurTheme.mainColors.bordersDisabled
            }
        }
    }

    // Shape, text style and the two literal Dp values passed below are the same for every state,
    // size and enabled combination.
    val shape = SigurTheme.shapes.ultraSmall
    val textStyle = SigurTheme.mainTypography.bodyLarge.copy (
        color = SigurTheme.mainColors.textsPrimary,
    )

    return CheckBoxEffectiveStyle(
        effectiveSize,
        effectivePadding,
        effectiveIcon,
        effectiveBackgroundColor,
        effectiveBorderColor,
        1.dp,
        shape,
        textStyle,
        10.dp,
    )
}

@Composable
fun CheckBox(
    state: CheckBoxState,
    onSetState: (CheckBoxState) -> Unit,
    modifier: Modifier = Modifier,
    partlyEnabled: Boolean = false,
    size: CheckBoxSize = CheckBoxSize.S24,
    enabled: Boolean = true,
    text: String? = null,
) {
    // The style is worked out again on every recomposition, so a new state, size or enabled value
    // shows up at once.
    val style = getCheckBoxEffectiveStyle(state, size, enabled)

    // The gap spacing applies only when the label is present, because the Row then has two
    // children.
    Row(
        modifier = modifier,
        horizontalArrangement = Arrangement.spacedBy(style.gap),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // Padding comes after size, so the drawn square is smaller than the slot. For S24 it is 24
        // − 2·2 = 20.dp. Clip and border both use the same shape, so the fill and the outline
        // follow one outline. The click handler is added after the padding, so it receives only
        // the inner square's bounds.
        val modifierToUse = Modifier
            .size(style.size)
            .padding(style.externalPadding)
            .clip(style.shape)
            .background(style.backgroundColor)
            .border(style.borderWidth, style.borderColor, style.shape)
            .let {
                // When disabled, there is no hand cursor and no click handler, so onSetState can
                // never be called. When enabled, a null indication means a click shows no visual
                // feedback.
                if (enabled) {
                    it
                        .pointerHoverIcon(PointerIcon.Hand)
                        .clickable(interactionSource = null, indication = null) { onSetState(state.next(partlyEnabled)) }
                } else {
                    it
                }
            }

        Box(
            modifier = modifierToUse,
            contentAlignment = Alignment.Center,
        ) {
            // A null icon, which happens only for No, leaves the box empty. Color.Unspecified as
            // the tint draws the drawable in its own colours.
            if (style.icon != null) {
                Icon(
                    painter = painterResource(style.icon),
                    contentDescription = null,
                    tint = Color.Unspecified,
                )
            }
        }

        // The label is not clickable. Only the box changes the state.
        if (text != null) {
            Text(
                text = text,
                style = style.textStyle,
            )
        }
    }
}
