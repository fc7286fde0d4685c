package com.dralevel.designsystem.component

import androidx.compose.animation.animateColorAsState
import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.border
import androidx.compose.foundation.hoverable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.interaction.collectIsFocusedAsState
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.onClick
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.ReadOnlyComposable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.input.key.Key
import androidx.compose.ui.input.key.KeyEvent
import androidx.compose.ui.input.key.KeyEventType
import androidx.compose.ui.input.key.key
import androidx.compose.ui.input.key.onKeyEvent
import androidx.compose.ui.input.key.type
import androidx.compose.ui.input.pointer.PointerIcon
import androidx.compose.ui.input.pointer.pointerHoverIcon
import androidx.compose.ui.unit.dp
import com.dralevel.designsystem.generated.resources.Res
import com.dralevel.designsystem.generated.resources.close_small
import com.dralevel.designsystem.generated.resources.search
import com.dralevel.designsystem.generated.resources.search_placeholder
import com.dralevel.designsystem.theme.SigurTheme
import org.jetbrains.compose.resources.painterResource
import org.jetbrains.compose.resources.stringResource

/**
 * Resolves [Search]'s visual style against the ambient [SigurTheme].
 *
 * The border uses the accent color while [focused], otherwise the default
 * border color.
 */
@Composable
@ReadOnlyComposable
private fun getSearchEffectiveStyle(focused: Boolean): SearchEffectiveStyle {
    // The border width is the same whether focused or not, so focus changes only the color and the
    // layout never shifts.
    return SearchEffectiveStyle(
        borderWidth = 1.dp,
        borderColor = if (focused) SigurTheme.mainColors.accentPressed else SigurTheme.mainColors.bordersDefault,
        shape = SigurTheme.shapes.small,
        padding = PaddingValues(horizontal = 8.dp, vertical = 6.dp),
        gap = 4.dp,
        placeholderTextStyle = SigurTheme.mainTypography.bodyMedium.copy(color = SigurTheme.mainColors.textsSecondary),
        valueTextStyle = SigurTheme.mainTypography.bodyMedium.copy(color = SigurTheme.mainColors.textsPrimary),
        searchIcon = Res.drawable.search,
        searchIconColor = SigurTheme.mainColors.iconsSecondary,
        searchIconSize = 20.dp,
        searchIconPadding = PaddingValues(3.dp),
        clearIcon = Res.drawable.close_small,
        clearIconColor = SigurTheme.mainColors.iconsPrimary,
        clearIconSize = 20.dp,
    )
}

/**
 * Search field.
 *
 * Layout:
 * ```
 * [🔍 icon]  {Placeholder text}                [× clear]
 * ```
 *
 * Composes [BasicTextField] with a manual search icon and a clear-text
 * button.
 *
 * Visual states:
 * - Not focused — default border, leading search icon, placeholder or value.
 * - Focused + empty — accent border, placeholder + leading search icon.
 * - Focused + typed — accent border, value + clear button.
 *
 * Keyboard:
 * - Typing fires [onValueChange] for live updates.
 * - `Enter` (on key up) triggers [onSearchRequest].
 *
 * @param text current field value, controlled by the caller.
 * @param onValueChange called on each keystroke and clear-text action.
 * @param onSearchRequest called when the user presses `Enter` on the field
 *   or clears it.
 * @param modifier modifier applied to the [BasicTextField].
 * @param placeholder localized placeholder text shown when [text] is empty.
 */
@OptIn(ExperimentalFoundationApi::class)
@Composable
public fun Search(
    text: String,
    onValueChange: (String) -> Unit,
    onSearchRequest: () -> Unit,
    modifier: Modifier = Modifier,
    placeholder: String = stringResource(Res.string.search_placeholder),
) {
    // This one source is shared by hoverable and the text field, so the focus state read below
    // follows the field itself. remember keeps it across recompositions.
    val interactionSource = remember { MutableInteractionSource() }
    val isFocused by interactionSource.collectIsFocusedAsState()
    val isNotEmpty = text.isNotEmpty()
    // The clear button needs both conditions, so it disappears when the field loses focus even if
    // text remains.
    val showClear = isNotEmpty && isFocused

    val style = getSearchEffectiveStyle(focused = isFocused)

    // The border fades between the default and accent colors when focus changes instead of
    // switching at once.
    val animatedBorderColor by animateColorAsState(style.borderColor)

    // Releasing Enter on the field requests a search and consumes the event.
    val onKeyEvent = remember(onSearchRequest) {
        { event: KeyEvent ->
            if (event.type == KeyEventType.KeyUp && event.key == Key.Enter) {
                // Returning true consumes Enter. Every other key returns false and reaches the
                // text field. Only the key-up event triggers, so each press requests one search.
                onSearchRequest()
                true
            } else {
                false
            }
        }
    }

    // With singleLine, Enter does not insert a newline, so it is free to act as the search key.
    BasicTextField(
        value = text,
        onValueChange = onValueChange,
        modifier = modifier.hoverable(interactionSource).onKeyEvent(onKeyEvent),
        textStyle = style.valueTextStyle,
        singleLine = true,
        interactionSource = interactionSource,
        decorationBox = { innerTextField ->
            Row(
                modifier = Modifier
                    .clip(style.shape)
                    .border(style.borderWidth, animatedBorderColor, style.shape)
                    .padding(style.padding),
                horizontalArrangement = Arrangement.spacedBy(style.gap),
                verticalAlignment = Alignment.CenterVertically
            ) {
                // The icon is decorative, hence no content description.
                Icon(
                    painter = painterResource(style.searchIcon),
                    contentDescription = null,
                    tint = style.searchIconColor,
                    modifier = Modifier
                        .size(style.searchIconSize)
                        .padding(style.searchIconPadding)
                )
                // Weight 1f gives the text area all remaining width, which pushes the clear button
                // to the end.
                Box(modifier = Modifier.weight(1f)) {
                    // The placeholder sits under the inner text field while the value is empty.
                    if (!isNotEmpty) {
                        Text(text = placeholder, style = style.placeholderTextStyle)
                    }
                    // Drawn after the placeholder, so the cursor and text sit on top of it.
                    innerTextField()
                }
                if (showClear) {
                    // Keyed on both callbacks, so a caller passing new lambdas is not left calling
                    // stale ones.
                    val onClear = remember(onValueChange, onSearchRequest) {
                        {
                            // The value is cleared before the search is requested, so a caller
                            // that stores the value right away searches on the empty string.
                            onValueChange("")
                            // Clearing also requests a new search.
                            onSearchRequest()
                        }
                    }
                    // Hand cursor for the clear glyph.
                    Icon(
                        painter = painterResource(style.clearIcon),
                        contentDescription = null,
                        tint = style.clearIconColor,
                        modifier = Modifier
                            .size(style.clearIconSize)
                            .onClick(onClick = onClear)
                            .pointerHoverIcon(PointerIcon.Hand),
                    )
                }
            }
        }
    )
}
