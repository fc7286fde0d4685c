/*
 * Renders a file picker as one row: a read-only field and one icon button beside it. A null
 * selectedFileName means nothing is chosen, so the field shows the placeholder and the button
 * calls onSelect with the upload icon. Otherwise the field shows the name with a file icon, and
 * the button calls onClear with the delete icon. The caller does the actual picking and clearing
 * and must pass the new name back for the row to switch state. All sizes, colors and icons come
 * from getFileChooserEffectiveStyle, which is recomputed from the selection and enabled flags on
 * each composition.
 */
package com.dralevel.designsystem.component

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.dralevel.designsystem.generated.resources.Res
import com.dralevel.designsystem.generated.resources.delete_forever
import com.dralevel.designsystem.generated.resources.file
import com.dralevel.designsystem.generated.resources.file_chooser_file_not_selected
import com.dralevel.designsystem.generated.resources.upload_file
import com.dralevel.designsystem.theme.SigurTheme
import org.jetbrains.compose.resources.painterResource
import org.jetbrains.compose.resources.stringResource

/**
 * The enabled flag reaches only the button and the leading icon tint, because the field is always
 * non-editable.
 */
@Composable
fun FileChooser(
    onSelect: () -> Unit,
    onClear: () -> Unit,
    modifier: Modifier = Modifier,
    selectedFileName: String? = null,
    enabled: Boolean = true,
) {
    // Any non-null name, even an empty one, counts as selected here and in the button branch
    // below.
    val effectiveStyle = getFileChooserEffectiveStyle(
        selected = selectedFileName != null,
        enabled = enabled,
    )

    Row(
        modifier = modifier.fillMaxWidth(),
        verticalAlignment = Alignment.Top,
        horizontalArrangement = Arrangement.spacedBy(effectiveStyle.gap),
    ) {
        // Read-only field showing the chosen file name or the placeholder
        Field(
            value = selectedFileName.orEmpty(),
            fieldSize = effectiveStyle.fieldSize,
            modifier = Modifier.weight(1f),
            fieldStyle = effectiveStyle.fieldStyle,
            placeholder = stringResource(effectiveStyle.placeholder),
            editable = false,
            leadingIcon = effectiveStyle.leadingIcon?.let { icon ->
                {
                    Icon(
                        painter = painterResource(icon),
                        contentDescription = null,
                        tint = effectiveStyle.leadingIconColor,
                    )
                }
            },
        )
        // Only one button exists at a time, so onSelect and onClear can never both be reachable.
        if (selectedFileName == null) {
            Button(
                style = effectiveStyle.buttonStyle,
                size = effectiveStyle.buttonSize,
                onClick = onSelect,
                icon = painterResource(effectiveStyle.selectButtonIcon),
                showText = false,
                showIcon = true,
                enabled = enabled,
            )
        } else {
            Button(
                style = effectiveStyle.buttonStyle,
                size = effectiveStyle.buttonSize,
                onClick = onClear,
                icon = painterResource(effectiveStyle.clearButtonIcon),
                showText = false,
                showIcon = true,
                enabled = enabled,
            )
        }
    }
}

/**
 * Only the leading icon and its tint depend on the flags, and every other value is fixed. It must
 * be composable because the tint is read from SigurTheme.
 */
@Composable
private fun getFileChooserEffectiveStyle(
    selected: Boolean,
    enabled: Boolean,
): FileChooserEffectiveStyle {
    return FileChooserEffectiveStyle(
        fieldSize = FieldSize.S40,
        fieldStyle = FieldStyle.Filled,
        buttonSize = ButtonSize.S40,
        buttonStyle = ButtonStyle.Outlined,
        leadingIcon = if (selected) Res.drawable.file else null,
        leadingIconColor = if (enabled) {
            SigurTheme.mainColors.iconsPrimary
        } else {
            SigurTheme.mainColors.iconsDisabled
        },
        selectButtonIcon = Res.drawable.upload_file,
        clearButtonIcon = Res.drawable.delete_forever,
        placeholder = Res.string.file_chooser_file_not_selected,
        gap = 8.dp,
    )
}
