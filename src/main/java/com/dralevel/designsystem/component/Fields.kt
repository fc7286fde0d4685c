/*
 * Draws the design system's single-line text inputs. Each Field overload turns its flags and live
 * focus and hover into a FieldState, passes it to getFieldEffectiveStyle to get typography,
 * colors, padding and sizes, and then lays out an optional label, a BasicTextField with a
 * decorated row, and optional supporting text. The two Field overloads run the same steps; one
 * takes a TextFieldValue and the other a plain String. The PasswordField overloads wrap Field,
 * keep their own hidden or shown flag, and add an eye icon that toggles masking.
 */
package com.dralevel.designsystem.component

import androidx.compose.animation.animateColorAsState
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.hoverable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.interaction.collectIsFocusedAsState
import androidx.compose.foundation.interaction.collectIsHoveredAsState
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.focus.focusProperties
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.input.pointer.PointerIcon
import androidx.compose.ui.input.pointer.pointerHoverIcon
import androidx.compose.ui.text.input.PasswordVisualTransformation
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.text.input.VisualTransformation
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp

import com.dralevel.designsystem.generated.resources.Res
import com.dralevel.designsystem.generated.resources.close_small
import com.dralevel.designsystem.generated.resources.hide_eye
import com.dralevel.designsystem.generated.resources.show_eye
import com.dralevel.designsystem.theme.SigurTheme

import org.jetbrains.compose.resources.painterResource

/**
 * Maps size, state, filled and style to one FieldEffectiveStyle; it is composable, so it can only
 * be called during composition. Each when has no else branch, so adding a FieldSize, FieldState or
 * FieldStyle value stops compilation until every mapping here covers it.
 */
@Composable
private fun getFieldEffectiveStyle(
    size: FieldSize,
    state: FieldState,
    filled: Boolean,
    style: FieldStyle
): FieldEffectiveStyle =
    FieldEffectiveStyle(
        labelStyle = when (size) {
            // Label typography is one step smaller than the value's. S32 uses bodySmall here
            // against bodyMedium for the value.
            FieldSize.S32 -> SigurTheme.mainTypography.bodySmall
            FieldSize.S40 -> SigurTheme.mainTypography.bodyMedium
        }.copy(
            color = when (state) {
                // Every state gets the same label color; the states are listed so the when stays
                // exhaustive.
                FieldState.Default,
                FieldState.Active,
                FieldState.Hover,
                FieldState.Error,
                FieldState.Success,
                FieldState.Disabled,
                    -> SigurTheme.mainColors.textsSecondary

            }
        ),
        supportingTextStyle = when (size) {
            FieldSize.S32 -> SigurTheme.mainTypography.bodySmall
            FieldSize.S40 -> SigurTheme.mainTypography.bodyMedium
        }.copy(
            color = when (state) {
                // Supporting text stays secondary in every state except Error.
                FieldState.Default,
                FieldState.Active,
                FieldState.Hover,
                FieldState.Success,
                FieldState.Disabled,
                    -> SigurTheme.mainColors.textsSecondary
                // In the Error state the helper text turns red, matching the error border.
                FieldState.Error -> SigurTheme.mainColors.colorsRed
            }
        ),
        placeholderStyle = when (size) {
            FieldSize.S32 -> SigurTheme.mainTypography.bodyMedium
            FieldSize.S40 -> SigurTheme.mainTypography.bodyLarge
        }.copy(
            color = when (state) {
                FieldState.Disabled -> SigurTheme.mainColors.textsDisabled
                else -> SigurTheme.mainColors.textsSecondary
            }
        ),
        valueStyle = when (size) {
            FieldSize.S32 -> SigurTheme.mainTypography.bodyMedium
            FieldSize.S40 -> SigurTheme.mainTypography.bodyLarge
        }.copy(
            color = when (state) {
                FieldState.Disabled -> SigurTheme.mainColors.textsSecondary
                else -> SigurTheme.mainColors.textsPrimary
            }
        ),
        clearIconColor = when (state) {
            // The clear icon has one tint for every state; all cases are listed only to keep the
            // when exhaustive.
            FieldState.Default,
            FieldState.Active,
            FieldState.Hover,
            FieldState.Error,
            FieldState.Success,
            FieldState.Disabled,
                -> SigurTheme.mainColors.iconsSecondary

        },
        backgroundColor = when (style) {
            FieldStyle.Outlined -> Color.Unspecified
            FieldStyle.Filled -> SigurTheme.mainColors.fillingsBackgroundSurface
        },

        borderWidth = 1.dp,
        borderColor = when (state) {
            // The border color is the main visual cue of state. Field animates changes to it,
            // while the other colors switch at once.
            FieldState.Default -> SigurTheme.mainColors.bordersDisabledOnCards
            FieldState.Active -> SigurTheme.mainColors.accentPressed
            FieldState.Hover -> SigurTheme.mainColors.bordersHover
            // An error border depends on content. For example, an empty field with error=true gets
            // colorsRed, and once the user types a character, filled becomes true and the border
            // switches to customError.
            FieldState.Error -> if (filled) SigurTheme.mainColors.customError else SigurTheme.mainColors.colorsRed
            FieldState.Success -> SigurTheme.mainColors.colorsGreen
            FieldState.Disabled -> SigurTheme.mainColors.bordersDisabled
        },
        shape = SigurTheme.shapes.small,
        internalPadding = when (size) {
            FieldSize.S32 -> PaddingValues(start = 12.dp, top = 6.dp, end = 8.dp, bottom = 6.dp)
            FieldSize.S40 -> PaddingValues(horizontal = 13.dp, vertical = 8.dp)
        },
        columnGap = 2.dp,
        leadingIconGap = 4.dp,
        trailingIconGap = 8.dp,
        width = 267.dp,
        height = when (size) {
            // These heights are passed as minimum heights, so taller content can still grow the
            // field.
            FieldSize.S32 -> 32.dp
            FieldSize.S40 -> 40.dp
        },
        leadingIconSize = 24.dp,
        tailingIconSize = 24.dp,
        closeIcon = Res.drawable.close_small
    )

/**
 * @param value Текущий текст внутри поля.
 * @param fieldSize размер поля
 * @param modifier Модификатор для настройки расположения и внешнего вида элемента
 * @param fieldStyle стиль
 * @param placeholder Подсказка для поля ввода.
 * @param label Лейбл поля.
 * @param editable Режим ввода доступен.
 * @param success Текущее значение корректно.
 * @param error Текущее значение не корректно.
 * @param supportingText Поясняющий текст под полем ввода.
 * @param hideValue Скрыть введённые символы.
 * @param onValueChange Обработчик изменения вводимого значения.
 * @param leadingIcon Иконка в начале поля ввода.
 * @param tailingIcon Иконка в конце поля ввода.
 */
@Composable
fun Field(
    value: TextFieldValue,
    fieldSize: FieldSize,
    modifier: Modifier = Modifier,
    fieldStyle: FieldStyle = FieldStyle.Outlined,
    placeholder: String = "",
    label: String? = null,
    editable: Boolean = true,
    success: Boolean = false,
    error: Boolean = false,
    supportingText: String? = null,
    hideValue: Boolean = false,
    onValueChange: (TextFieldValue) -> Unit = {},
    leadingIcon: (@Composable () -> Unit)? = null,
    tailingIcon: (@Composable () -> Unit)? = null,
) {
    // A single interaction source is shared by the text field (focus) and the hoverable modifier
    // (hover), so both flags below come from it. It is remembered, so the flags survive
    // recomposition.
    val interactionSource = remember { MutableInteractionSource() }
    val focused by interactionSource.collectIsFocusedAsState()
    val hovered by interactionSource.collectIsHoveredAsState()

    // The branch order sets priority: disabled beats error, error beats success, and validation
    // beats focus and hover. For example, a focused, editable field with error=true shows Error,
    // not Active.
    val state = when {
        !editable -> FieldState.Disabled
        error -> FieldState.Error
        success -> FieldState.Success
        focused -> FieldState.Active
        hovered -> FieldState.Hover
        else -> FieldState.Default
    }

    // Non-empty text drives the placeholder, the clear button and the error border shade.
    val filled = value.text.isNotEmpty()

    // The clear button appears only while the field is focused, editable and non-empty. Losing
    // focus hides it even when text remains.
    val showClearButton = editable && filled && focused

    val style = getFieldEffectiveStyle(
        size = fieldSize,
        state = state,
        filled = filled,
        style = fieldStyle,
    )

    // Animating only the border lets state changes such as hover to focus fade smoothly instead of
    // jumping.
    val animatedBorderColor by animateColorAsState(style.borderColor)

    // Masking changes only what is drawn; onValueChange still receives the real characters.
    val visualTransformation = if (hideValue) {
        PasswordVisualTransformation()
    } else {
        VisualTransformation.None
    }

    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.spacedBy(style.columnGap),
        horizontalAlignment = Alignment.Start,
    ) {
        label?.let {
            Text(
                text = label,
                style = style.labelStyle
            )
        }

        // The field is always single-line, which the fixed heights and centered row assume.
        BasicTextField(
            value = value,
            onValueChange = onValueChange,
            modifier = if (editable) {
                // fillMaxWidth comes before defaultMinSize. When the parent's width is bounded the
                // field spans it, so the 267 dp minimum mainly applies when the width is left
                // open.
                Modifier
                    .fillMaxWidth()
                    .defaultMinSize(minWidth = style.width, minHeight = style.height)
                    .hoverable(interactionSource = interactionSource)
            } else {
                Modifier
                    .fillMaxWidth()
                    .defaultMinSize(minWidth = style.width, minHeight = style.height)
            },
            readOnly = !editable,
            textStyle = style.valueStyle,
            singleLine = true,
            visualTransformation = visualTransformation,
            interactionSource = interactionSource,
            decorationBox = { innerTextField ->
                Row(
                    modifier = Modifier
                        .clip(style.shape)
                        .background(style.backgroundColor)
                        .border(
                            style.borderWidth, animatedBorderColor, style.shape
                        )
                        .padding(style.internalPadding),
                    horizontalArrangement = Arrangement.Start,
                    verticalAlignment = Alignment.CenterVertically,
                ) {
                    // The padding sits inside the fixed 24 dp box, so the icon gets 24 - 4 = 20 dp
                    // of width and the 4 dp becomes the gap before the text.
                    leadingIcon?.let {
                        Box(
                            modifier = Modifier
                                .size(style.leadingIconSize)
                                .padding(end = style.leadingIconGap),
                            contentAlignment = Alignment.Center,
                        ) { leadingIcon() }
                    }
                    // The weight makes the text area take all space between the leading and
                    // trailing items, pushing the clear button and trailing icon to the end.
                    Box(
                        modifier = Modifier.weight(1f),
                        contentAlignment = Alignment.TopStart
                    ) {
                        // The placeholder is drawn only while the text is empty. It shares the
                        // TopStart corner with the text, so the caret appears where the hint
                        // begins.
                        if (!filled) {
                            Text(
                                text = placeholder,
                                style = style.placeholderStyle,
                            )
                        }
                        // The inner field is placed after the placeholder, so it draws on top of
                        // it.
                        innerTextField()
                    }
                    // The 8 dp gap appears only when something follows the text. For example, if
                    // the field is focused with text and has no tailingIcon, the row gets the gap
                    // and then the 24 dp clear button; if it is unfocused with no icon, there is
                    // no gap and the text reaches the end padding.
                    if (editable && showClearButton || tailingIcon != null) {
                        Spacer(modifier = Modifier.width(style.trailingIconGap))
                    }
                    if (editable && showClearButton) {
                        // The button takes no focus, so pressing it keeps the field focused and the
                        // button shown until the click completes.
                        Box(
                            modifier = Modifier
                                .size(style.tailingIconSize)
                                .focusProperties { canFocus = false }
                                .clickable { onValueChange(TextFieldValue("")) }
                                .pointerHoverIcon(PointerIcon.Hand),
                            contentAlignment = Alignment.Center,
                        ) {
                            Icon(
                                painter = painterResource(style.closeIcon),
                                contentDescription = null,
                                tint = style.clearIconColor,
                            )
                        }
                    }
                    // A caller's trailing icon sits after the clear button, so both can show
                    // together, as in PasswordField.
                    tailingIcon?.let {
                        Box(
                            modifier = Modifier.size(style.tailingIconSize),
                            contentAlignment = Alignment.Center,
                        ) { tailingIcon() }
                    }

                }
            },
        )
        // The supporting text spans the column's width and is right-aligned, so it sits under the
        // field's end edge.
        supportingText?.let {
            Text(
                text = supportingText,
                modifier = Modifier.fillMaxWidth(),
                textAlign = TextAlign.End,
                style = style.supportingTextStyle,
            )
        }
    }
}

/**
 * @param value Текущий текст внутри поля.
 * @param fieldSize размер поля
 * @param modifier Модификатор для настройки расположения и внешнего вида элемента
 * @param fieldStyle стиль
 * @param placeholder Подсказка для поля ввода.
 * @param label Лейбл поля.
 * @param editable Режим ввода доступен.
 * @param success Текущее значение корректно.
 * @param error Текущее значение не корректно.
 * @param supportingText Поясняющий текст под полем ввода.
 * @param hideValue Скрыть введённые символы.
 * @param onValueChange Обработчик изменения вводимого значения.
 * @param leadingIcon Иконка в начале поля ввода.
 * @param tailingIcon Иконка в конце поля ввода.
 */
@Composable
fun Field(
    value: String,
    fieldSize: FieldSize,
    modifier: Modifier = Modifier,
    fieldStyle: FieldStyle = FieldStyle.Outlined,
    placeholder: String = "",
    label: String? = null,
    editable: Boolean = true,
    success: Boolean = false,
    error: Boolean = false,
    supportingText: String? = null,
    hideValue: Boolean = false,
    onValueChange: (String) -> Unit = {},
    leadingIcon: (@Composable () -> Unit)? = null,
    tailingIcon: (@Composable () -> Unit)? = null,
) {
    // Repeats the TextFieldValue overload step for step; a change to one usually needs the same
    // change in the other to keep them consistent.
    val interactionSource = remember { MutableInteractionSource() }
    val focused by interactionSource.collectIsFocusedAsState()
    val hovered by interactionSource.collectIsHoveredAsState()
    val state = when {
        !editable -> FieldState.Disabled
        error -> FieldState.Error
        success -> FieldState.Success
        focused -> FieldState.Active
        hovered -> FieldState.Hover
        else -> FieldState.Default
    }
    // Here "filled" checks the String directly instead of a TextFieldValue's text.
    val filled = value.isNotEmpty()
    val showClearButton = editable && filled && focused
    val style = getFieldEffectiveStyle(
        size = fieldSize,
        state = state,
        filled = filled,
        style = fieldStyle,
    )
    val animatedBorderColor by animateColorAsState(style.borderColor)

    val visualTransformation: VisualTransformation = if (hideValue) {
        PasswordVisualTransformation()
    } else {
        VisualTransformation.None
    }

    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.spacedBy(style.columnGap),
        horizontalAlignment = Alignment.Start,
    ) {
        label?.let {
            Text(
                text = label,
                style = style.labelStyle
            )
        }

        // With the String form of BasicTextField, the callback receives only the new text, not
        // selection or composition.
        BasicTextField(
            value = value,
            onValueChange = onValueChange,
            modifier = if (editable) {
                Modifier
                    .fillMaxWidth()
                    .defaultMinSize(minWidth = style.width, minHeight = style.height)
                    .hoverable(interactionSource = interactionSource)
            } else {
                Modifier
                    .fillMaxWidth()
                    .defaultMinSize(minWidth = style.width, minHeight = style.height)
            },
            readOnly = !editable,
            textStyle = style.valueStyle,
            singleLine = true,
            visualTransformation = visualTransformation,
            interactionSource = interactionSource,
            decorationBox = { innerTextField ->
                Row(
                    modifier = Modifier
                        .clip(style.shape)
                        .background(style.backgroundColor)
                        .border(
                            style.borderWidth, animatedBorderColor, style.shape
                        )
                        .padding(style.internalPadding),
                    horizontalArrangement = Arrangement.Start,
                    verticalAlignment = Alignment.CenterVertically,
                ) {
                    leadingIcon?.let {
                        Box(
                            modifier = Modifier
                                .size(style.leadingIconSize)
                                .padding(end = style.leadingIconGap),
                            contentAlignment = Alignment.Center,
                        ) { leadingIcon() }
                    }
                    Box(
                        modifier = Modifier.weight(1f),
                        contentAlignment = Alignment.TopStart
                    ) {
                        if (!filled) {
                            Text(
                                text = placeholder,
                                style = style.placeholderStyle,
                            )
                        }
                        innerTextField()
                    }
                    if (editable && showClearButton || tailingIcon != null) {
                        Spacer(modifier = Modifier.width(style.trailingIconGap))
                    }
                    // Same unfocusable clear button as in the other overload. Here the cleared
                    // value is reported as an empty String.
                    if (editable && showClearButton) {
                        Box(
                            modifier = Modifier
                                .size(style.tailingIconSize)
                                .focusProperties { canFocus = false }
                                .clickable { onValueChange("") }
                                .pointerHoverIcon(PointerIcon.Hand),
                            contentAlignment = Alignment.Center,
                        ) {
                            Icon(
                                painter = painterResource(style.closeIcon),
                                contentDescription = null,
                                tint = style.clearIconColor,
                            )
                        }
                    }
                    tailingIcon?.let {
                        Box(
                            modifier = Modifier.size(style.tailingIconSize),
                            contentAlignment = Alignment.Center,
                        ) { tailingIcon() }
                    }

                }
            },
        )
        supportingText?.let {
            Text(
                text = supportingText,
                modifier = Modifier.fillMaxWidth(),
                textAlign = TextAlign.End,
                style = style.supportingTextStyle,
            )
        }
    }
}


/**
 * Chooses the eye icon from the masking flag. While the value is hidden, it shows show_eye as the
 * action to reveal it, and hide_eye otherwise.
 */
@Composable
private fun getPasswordFieldEffectiveStyle(hidden: Boolean): PasswordFieldEffectiveStyle =
    PasswordFieldEffectiveStyle(
        hideIcon = if (hidden) Res.drawable.show_eye else Res.drawable.hide_eye,
        hideIconColor = SigurTheme.mainColors.iconsSecondary,
    )

/**
 * @param value Текущий текст внутри поля.
 * @param onValueChange Обработчик изменения вводимого значения.
 * @param fieldSize размер поля
 * @param modifier Модификатор для настройки расположения и внешнего вида элемента
 * @param placeholder Подсказка для поля ввода.
 * @param label Лейбл поля.
 * @param enabled Режим ввода доступен.
 * @param success Текущее значение корректно.
 * @param error Текущее значение не корректно.
 * @param supportingText Поясняющий текст под полем ввода.
 * @param fieldStyle стиль
 */
@Composable
fun PasswordField(
    value: String,
    onValueChange: (String) -> Unit,
    fieldSize: FieldSize,
    modifier: Modifier = Modifier,
    label: String? = null,
    placeholder: String = "",
    enabled: Boolean = true,
    error: Boolean = false,
    supportingText: String? = null,
    success: Boolean = false,
    fieldStyle: FieldStyle = FieldStyle.Outlined,
) {
    // Masking starts on and lives only in this composable's remembered state, so callers cannot
    // set it. It also survives the text being emptied and retyped.
    var hideValue by remember { mutableStateOf(true) }
    val style = getPasswordFieldEffectiveStyle(hideValue)

    // Each tap flips hideValue. That recomposes Field with the other visual transformation and
    // re-picks the icon through style.
    val tailingIcon: @Composable (() -> Unit) = {
        Icon(
            painter = painterResource(style.hideIcon),
            contentDescription = null,
            modifier = Modifier
                .pointerHoverIcon(PointerIcon.Hand)
                .clickable { hideValue = !hideValue },
            tint = style.hideIconColor,
        )
    }
    // The eye toggle is passed only when the value is non-empty, so an empty password shows just
    // the placeholder. Disabled fields still get the toggle.
    Field(
        value = value,
        fieldSize = fieldSize,
        modifier = modifier,
        fieldStyle = fieldStyle,
        placeholder = placeholder,
        label = label,
        editable = enabled,
        success = success,
        error = error,
        supportingText = supportingText,
        onValueChange = onValueChange,
        leadingIcon = null,
        hideValue = hideValue,
        tailingIcon = if (value.isEmpty()) null else tailingIcon,
    )
}

/**
 * @param value Текущий текст внутри поля.
 * @param onValueChange Обработчик изменения вводимого значения.
 * @param fieldSize размер поля
 * @param modifier Модификатор для настройки расположения и внешнего вида элемента
 * @param placeholder Подсказка для поля ввода.
 * @param label Лейбл поля.
 * @param enabled Режим ввода доступен.
 * @param success Текущее значение корректно.
 * @param error Текущее значение не корректно.
 * @param supportingText Поясняющий текст под полем ввода.
 * @param fieldStyle стиль
 */
@Composable
fun PasswordField(
    value: TextFieldValue,
    onValueChange: (TextFieldValue) -> Unit,
    fieldSize: FieldSize,
    modifier: Modifier = Modifier,
    label: String? = null,
    placeholder: String = "",
    enabled: Boolean = true,
    error: Boolean = false,
    supportingText: String? = null,
    success: Boolean = false,
    fieldStyle: FieldStyle = FieldStyle.Outlined,
) {
    // Same masking state as the String overload, kept separately for each call site.
    var hideValue by remember { mutableStateOf(true) }
    val style = getPasswordFieldEffectiveStyle(hideValue)

    // Each tap flips masking; Field then swaps its visual transformation without touching the
    // TextFieldValue's selection.
    val tailingIcon: @Composable (() -> Unit) = {
        Icon(
            painter = painterResource(style.hideIcon),
            contentDescription = null,
            modifier = Modifier
                .pointerHoverIcon(PointerIcon.Hand)
                .clickable { hideValue = !hideValue },
            tint = style.hideIconColor,
        )
    }
    // Delegates to the TextFieldValue Field and hides the toggle when value.text is empty. A
    // focused password with text shows both the clear button and the eye.
    Field(
        value = value,
        fieldSize = fieldSize,
        modifier = modifier,
        fieldStyle = fieldStyle,
        placeholder = placeholder,
        label = label,
        editable = enabled,
        success = success,
        error = error,
        supportingText = supportingText,
        onValueChange = onValueChange,
        leadingIcon = null,
        hideValue = hideValue,
        tailingIcon = if (value.text.isEmpty()) null else tailingIcon,
    )
}
