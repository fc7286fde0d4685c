/*
 * Defines a themed button composable that turns a style, a size and live interaction state into
 * concrete colors, dimensions and an icon, then draws them. Button reads hover and press flags
 * from a remembered interaction source, folds them with the enabled flag into a ButtonState, and
 * passes that state to getButtonEffectiveStyle. That helper reads every color and text style from
 * SigurTheme and returns one ButtonEffectiveStyle. Button then animates the three surface colors,
 * lays out an optional label followed by an optional trailing icon, and recomputes the style on
 * each recomposition.
 */
package com.dralevel.designsystem.component

import androidx.compose.animation.animateColorAsState
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.interaction.collectIsHoveredAsState
import androidx.compose.foundation.interaction.collectIsPressedAsState
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.dp
import com.dralevel.designsystem.generated.resources.Res
import com.dralevel.designsystem.generated.resources.button_icon_16
import com.dralevel.designsystem.generated.resources.button_icon_20
import com.dralevel.designsystem.generated.resources.button_icon_24
import com.dralevel.designsystem.theme.SigurTheme
import org.jetbrains.compose.resources.DrawableResource
import org.jetbrains.compose.resources.painterResource

@Composable
private fun getButtonEffectiveStyle(
    style: ButtonStyle,
    size: ButtonSize,
    state: ButtonState,
    showText: Boolean
): ButtonEffectiveStyle {
    // These starting values are placeholders. Each style-and-state branch below assigns all four
    // colors, and each size branch assigns all seven dimension fields, so none of the Unspecified,
    // zero or null values reaches the returned style.
    var backgroundColor = Color.Unspecified
    var foregroundColor = Color.Unspecified
    var borderColor = Color.Unspecified
    var textStyle: TextStyle? = null
    var buttonPadding: PaddingValues? = null
    var textPadding: PaddingValues? = null
    var height = 0.dp
    var iconRes: DrawableResource? = null
    var iconSize = 0.dp
    var iconColor = Color.Unspecified
    var gap = 0.dp

    // 1. Set colors based on the given style and state
    when (style) {
        // Filled is the only style whose icon color does not change in the Disabled state; it uses
        // iconOnAccentMain in all four states.
        ButtonStyle.Filled -> {
            when (state) {
                ButtonState.Default -> {
                    backgroundColor = SigurTheme.buttonColors.filledBackgroundDefault
                    foregroundColor = SigurTheme.buttonColors.filledForegroundDefault
                    borderColor = SigurTheme.buttonColors.filledBorderDefault
                    iconColor = SigurTheme.buttonColors.iconOnAccentMain
                }
                ButtonState.Hover -> {
                    backgroundColor = SigurTheme.buttonColors.filledBackgroundHover
                    foregroundColor = SigurTheme.buttonColors.filledForegroundHover
                    borderColor = SigurTheme.buttonColors.filledBorderHover
                    iconColor = SigurTheme.buttonColors.iconOnAccentMain
                }
                ButtonState.Pressed -> {
                    backgroundColor = SigurTheme.buttonColors.filledBackgroundPressed
                    foregroundColor = SigurTheme.buttonColors.filledForegroundPressed
                    borderColor = SigurTheme.buttonColors.filledBorderPressed
                    iconColor = SigurTheme.buttonColors.iconOnAccentMain
                }
                ButtonState.Disabled -> {
                    backgroundColor = SigurTheme.buttonColors.filledBackgroundDisabled
                    foregroundColor = SigurTheme.buttonColors.filledForegroundDisabled
                    borderColor = SigurTheme.buttonColors.filledBorderDisabled
                    iconColor = SigurTheme.buttonColors.iconOnAccentMain
                }
            }
        }
        ButtonStyle.Outlined -> {
            when (state) {
                ButtonState.Default -> {
                    backgroundColor = SigurTheme.buttonColors.outlinedBackgroundDefault
                    foregroundColor = SigurTheme.buttonColors.outlinedForegroundDefault
                    borderColor = SigurTheme.buttonColors.outlinedBorderDefault
                    iconColor = SigurTheme.buttonColors.iconOnNeutralMain
                }
                ButtonState.Hover -> {
                    backgroundColor = SigurTheme.buttonColors.outlinedBackgroundHover
                    foregroundColor = SigurTheme.buttonColors.outlinedForegroundHover
                    borderColor = SigurTheme.buttonColors.outlinedBorderHover
                    iconColor = SigurTheme.buttonColors.iconOnNeutralMain
                }
                ButtonState.Pressed -> {
                    backgroundColor = SigurTheme.buttonColors.outlinedBackgroundPressed
                    foregroundColor = SigurTheme.buttonColors.outlinedForegroundPressed
                    borderColor = SigurTheme.buttonColors.outlinedBorderPressed
                    iconColor = SigurTheme.buttonColors.iconOnNeutralMain
                }
                ButtonState.Disabled -> {
                    backgroundColor = SigurTheme.buttonColors.outlinedBackgroundDisabled
                    foregroundColor = SigurTheme.buttonColors.outlinedForegroundDisabled
                    borderColor = SigurTheme.buttonColors.outlinedBorderDisabled
                    // Outlined and Text both switch the icon to iconOnTransparentDisabled when
                    // disabled. Tonal uses its own iconOnTonalDisabled instead.
                    iconColor = SigurTheme.buttonColors.iconOnTransparentDisabled
                }
            }
        }
        ButtonStyle.Tonal -> {
            when (state) {
                ButtonState.Default -> {
                    backgroundColor = SigurTheme.buttonColors.tonalBackgroundDefault
                    foregroundColor = SigurTheme.buttonColors.tonalForegroundDefault
                    borderColor = SigurTheme.buttonColors.tonalBorderDefault
                    iconColor = SigurTheme.buttonColors.iconOnTonalMain
                }
                ButtonState.Hover -> {
                    backgroundColor = SigurTheme.buttonColors.tonalBackgroundHover
                    foregroundColor = SigurTheme.buttonColors.tonalForegroundHover
                    borderColor = SigurTheme.buttonColors.tonalBorderHover
                    iconColor = SigurTheme.buttonColors.iconOnTonalMain
                }
                ButtonState.Pressed -> {
                    backgroundColor = SigurTheme.buttonColors.tonalBackgroundPressed
                    foregroundColor = SigurTheme.buttonColors.tonalForegroundPressed
                    borderColor = SigurTheme.buttonColors.tonalBorderPressed
                    iconColor = SigurTheme.buttonColors.iconOnTonalMain
                }
                ButtonState.Disabled -> {
                    backgroundColor = SigurTheme.buttonColors.tonalBackgroundDisabled
                    foregroundColor = SigurTheme.buttonColors.tonalForegroundDisabled
                    borderColor = SigurTheme.buttonColors.tonalBorderDisabled
                    iconColor = SigurTheme.buttonColors.iconOnTonalDisabled
                }
            }
        }
        ButtonStyle.Text -> {
            when (state) {
                ButtonState.Default -> {
                    backgroundColor = SigurTheme.buttonColors.textBackgroundDefault
                    foregroundColor = SigurTheme.buttonColors.textForegroundDefault
                    borderColor = SigurTheme.buttonColors.textBorderDefault
                    iconColor = SigurTheme.buttonColors.iconOnElevatedMain
                }
                ButtonState.Hover -> {
                    backgroundColor = SigurTheme.buttonColors.textBackgroundHover
                    foregroundColor = SigurTheme.buttonColors.textForegroundHover
                    borderColor = SigurTheme.buttonColors.textBorderHover
                    iconColor = SigurTheme.buttonColors.iconOnElevatedMain
                }
                ButtonState.Pressed -> {
                    backgroundColor = SigurTheme.buttonColors.textBackgroundPressed
                    foregroundColor = SigurTheme.buttonColors.textForegroundPressed
                    borderColor = SigurTheme.buttonColors.textBorderPressed
                    iconColor = SigurTheme.buttonColors.iconOnElevatedMain
                }
                ButtonState.Disabled -> {
                    backgroundColor = SigurTheme.buttonColors.textBackgroundDisabled
                    foregroundColor = SigurTheme.buttonColors.textForegroundDisabled
                    borderColor = SigurTheme.buttonColors.textBorderDisabled
                    iconColor = SigurTheme.buttonColors.iconOnTransparentDisabled
                }
            }
        }
    }

    // 2. Set dimensions based on given size
    when (size) {
        // Icon-only padding is uniform and sized so that padding plus icon equals the height. For
        // example, 4 + 16 + 4 = 24.
        ButtonSize.S24 -> {
            textStyle = SigurTheme.buttonTypography.size24
            textPadding = PaddingValues(
                horizontal = 2.dp
            )
            height = 24.dp
            iconRes = Res.drawable.button_icon_16
            iconSize = 16.dp
            gap = 6.dp
            // showText changes only the outer padding. With a label, horizontal and vertical
            // insets differ; without one, a single inset is applied on all four sides.
            buttonPadding = if (showText) {
                PaddingValues(
                    horizontal = 6.dp,
                    vertical = 4.dp
                )
            } else {
                PaddingValues(4.dp)
            }
        }
        ButtonSize.S32 -> {
            textStyle = SigurTheme.buttonTypography.size32
            textPadding = PaddingValues(
                horizontal = 4.dp
            )
            height = 32.dp
            iconRes = Res.drawable.button_icon_20
            iconSize = 20.dp
            // S32 and S40 use no gap between label and icon, while S24 uses 6.dp and S48 and S56
            // use 10.dp. Any horizontal spacing at these two sizes comes only from textPadding.
            gap = 0.dp
            buttonPadding = if (showText) {
                PaddingValues(
                    horizontal = 8.dp,
                    vertical = 6.dp
                )
            } else {
                PaddingValues(6.dp)
            }
        }
        ButtonSize.S40 -> {
            textStyle = SigurTheme.buttonTypography.size40
            textPadding = PaddingValues(
                horizontal = 4.dp
            )
            height = 40.dp
            iconRes = Res.drawable.button_icon_20
            iconSize = 20.dp
            gap = 0.dp
            buttonPadding = if (showText) {
                PaddingValues(
                    horizontal = 8.dp,
                    vertical = 8.dp
                )
            } else {
                // Icon-only at S40 gives 10 + 20 + 10 = 40, which matches the height.
                PaddingValues(10.dp)
            }
        }
        ButtonSize.S48 -> {
            textStyle = SigurTheme.buttonTypography.size48
            textPadding = PaddingValues(
                horizontal = 5.dp
            )
            height = 48.dp
            iconRes = Res.drawable.button_icon_24
            iconSize = 24.dp
            gap = 10.dp
            buttonPadding = if (showText) {
                PaddingValues(
                    horizontal = 15.dp,
                    vertical = 12.dp
                )
            } else {
                // Icon-only at S48 gives 8 + 24 + 8 = 40, which is less than the 48.dp height. The
                // minimum size set in Button still makes the box 48 square, and the content is
                // centred in it.
                PaddingValues(8.dp)
            }
        }
        ButtonSize.S56 -> {
            textStyle = SigurTheme.buttonTypography.size56
            textPadding = PaddingValues(
                horizontal = 5.dp
            )
            height = 56.dp
            // S56 reuses the 24-pixel drawable but gives it a 32.dp slot. Icon-only then gives 12
            // + 32 + 12 = 56.
            iconRes = Res.drawable.button_icon_24
            iconSize = 32.dp
            gap = 10.dp
            buttonPadding = if (showText) {
                PaddingValues(
                    horizontal = 27.dp,
                    vertical = 12.dp
                )
            } else {
                PaddingValues(12.dp)
            }
        }
    }

    // textStyle, buttonPadding and textPadding are declared nullable above but are always set by
    // the size branch before this point.
    return ButtonEffectiveStyle(
        backgroundColor = backgroundColor,
        foregroundColor =  foregroundColor,
        borderColor = borderColor,
        textStyle = textStyle,
        padding = buttonPadding,
        textPadding = textPadding,
        height = height,
        shape = SigurTheme.shapes.small,
        borderWidth = 1.dp,
        icon = iconRes,
        iconSize = iconSize,
        iconColor = iconColor,
        gap = gap
    )
}

/**
 * Draws a label, a trailing icon, or both, inside a clipped, bordered box that reacts to hover,
 * press and enabled state. If showText and showIcon are both false, it draws an empty box at the
 * minimum size. If text is left at its default while showText is true, it renders an empty Text.
 */
@Composable
fun Button(
    style: ButtonStyle,
    size: ButtonSize,
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
    text: String = "",
    showText: Boolean = true,
    icon: Painter? = null,  // If null, the default icon will be used
    showIcon: Boolean = false,
    enabled: Boolean = true
) {
    // The source is remembered so the same instance survives recomposition. The clickable modifier
    // emits interactions into it and the two collectors below read from it, so both must use this
    // one instance.
    val interactionSource = remember { MutableInteractionSource() }
    val isHovered by interactionSource.collectIsHoveredAsState()
    val isPressed by interactionSource.collectIsPressedAsState()

    // The order of these checks sets priority: Disabled overrides everything, then Pressed, then
    // Hover. For example, an enabled button that is both hovered and pressed resolves to Pressed.
    val state = when {
        !enabled -> ButtonState.Disabled
        isPressed -> ButtonState.Pressed
        isHovered -> ButtonState.Hover
        else -> ButtonState.Default
    }

    // This runs on every recomposition, so a change in any interaction flag immediately produces a
    // new set of target colors and sizes.
    val effectiveStyle = getButtonEffectiveStyle(style, size, state, showText)

    // Only background, foreground and border colors animate between states. Padding, sizes and the
    // icon tint switch immediately.
    val animatedBackground by animateColorAsState(effectiveStyle.backgroundColor)
    val animatedForeground by animateColorAsState(effectiveStyle.foregroundColor)
    val animatedBorder by animateColorAsState(effectiveStyle.borderColor)

    // When disabled, no clickable is attached, so clicks are ignored and the interaction source
    // gets no events from this element. With indication set to null there is no ripple, so the
    // only press feedback is the color change.
    val clickableModifier = if (enabled) {
        modifier.clickable(
            interactionSource = interactionSource,
            indication = null,
            onClick = onClick
        )
    } else modifier

    // Modifier order matters here. clip comes before background so the fill follows the shape. The
    // border is drawn on the same shape. padding comes last so it insets the content inside the
    // border rather than outside it.
    Box(
        modifier = clickableModifier
            .defaultMinSize(
                minWidth = effectiveStyle.height,
                minHeight = effectiveStyle.height
            )
            .clip(effectiveStyle.shape)
            .background(animatedBackground)
            .border(effectiveStyle.borderWidth, animatedBorder, effectiveStyle.shape)
            .padding(effectiveStyle.padding),
        contentAlignment = Alignment.Center
    ) {
        // spacedBy adds the gap only between children, so a button with only a label or only an
        // icon gets no extra space from it.
        Row(
            horizontalArrangement = Arrangement.spacedBy(effectiveStyle.gap),
            verticalAlignment = Alignment.CenterVertically
        ) {
            // The label always comes before the icon, so when both are shown the icon trails the
            // text.
            if (showText) {
                Text(
                    text = text,
                    modifier = Modifier
                        .padding(effectiveStyle.textPadding),
                    color = animatedForeground,
                    style = effectiveStyle.textStyle
                )
            }
            // The fixed-size Box keeps the icon slot at the size-specific dimension whatever the
            // painter's own size, and centres the icon in it.
            if (showIcon) {
                // The slot size comes from the size table, not from the painter, so a custom
                // painter is scaled into the same slot.
                Box(
                    modifier = Modifier.size(effectiveStyle.iconSize),
                    contentAlignment = Alignment.Center
                ) {
                    // A caller-supplied painter takes precedence; otherwise the size-specific
                    // drawable resource is loaded.
                    val painter = if (icon == null) {
                        painterResource(effectiveStyle.icon)
                    } else icon

                    // The tint applies to custom painters as well, so their own colors are
                    // replaced by the state's icon color. With a null contentDescription,
                    // accessibility services do not announce the icon on its own.
                    Icon(
                        painter = painter,
                        contentDescription = null,
                        tint = effectiveStyle.iconColor
                    )
                }
            }
        }
    }
}
