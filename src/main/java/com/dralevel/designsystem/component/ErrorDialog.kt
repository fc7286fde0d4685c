/*
 * Builds an error dialog with fixed sizes and colors from the theme. It has a title bar with an
 * illustration and a clickable cross, and a centered column with the title, an optional body and
 * one back button. ErrorDialog builds one style object and hands it to both Dialog slots, so both
 * slots get the same 480dp width. The cross always calls onClose. The button calls onBack, or
 * onClose when onBack is null. The title string goes both to Dialog and to the first text in the
 * content.
 */
package com.dralevel.designsystem.component

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.onClick
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.input.pointer.PointerIcon
import androidx.compose.ui.input.pointer.pointerHoverIcon
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import com.dralevel.designsystem.generated.resources.Res
import com.dralevel.designsystem.generated.resources.cross
import com.dralevel.designsystem.generated.resources.error_dialog_back_button_text
import com.dralevel.designsystem.generated.resources.error_illustration
import com.dralevel.designsystem.theme.SigurTheme
import org.jetbrains.compose.resources.painterResource
import org.jetbrains.compose.resources.stringResource

/**
 * Gathers every size, icon, color and text style into one ErrorDialogEffectiveStyle. It is
 * composable because the SigurTheme colors and typography are read during composition. No value
 * here can be set by the caller.
 */
@Composable
private fun getErrorDialogEffectiveStyle(): ErrorDialogEffectiveStyle {
    return ErrorDialogEffectiveStyle(
        width = 480.dp,
        titleBarHeight = 92.69.dp,
        bottomBarHeight = 76.dp,
        illustrationIcon = Res.drawable.error_illustration,
        illustrationIconColor = Color.Unspecified,
        closeIcon = Res.drawable.cross,
        closeIconColor = SigurTheme.mainColors.iconsSecondary,
        closeIconPadding = PaddingValues(16.dp),
        titleTextStyle = SigurTheme.mainTypography.headlineH2.copy(color = SigurTheme.mainColors.textsPrimary),
        bodyTextStyle = SigurTheme.mainTypography.bodyLarge.copy(color = SigurTheme.mainColors.textsPrimary),
        buttonSize = ButtonSize.S40,
        buttonStyle = ButtonStyle.Outlined,
        buttonText = Res.string.error_dialog_back_button_text,
        buttonWidth = 214.dp,
        contentPadding = PaddingValues(start = 32.dp, top = 24.dp, end = 32.dp),
        gap = 16.dp,
    )
}

/**
 * @param title dialog title
 * @param body the content of the main body
 * @param alwaysOnTop if set to `true`, the dialog will be displayed on top of any other windows
 * @param onClose close button pressed
 * @param onBack back button pressed. Same `onClose` callback is used by default
 */
@Composable
fun ErrorDialog(
    title: String,
    body: String? = null,
    alwaysOnTop: Boolean = true,
    onClose: () -> Unit,
    onBack: (() -> Unit)? = onClose,
) {
    // Built once per composition, so the title bar and the content read the same width and icons.
    val effectiveStyle = getErrorDialogEffectiveStyle()
    // The fallback is resolved here because ErrorDialogContent takes a non-null handler.
    Dialog(
        onClose = onClose,
        alwaysOnTop = alwaysOnTop,
        title = title,
        titleBar = { ErrorDialogTitleBar(effectiveStyle, onClose, modifier = Modifier.width(effectiveStyle.width)) },
        content = { ErrorDialogContent(title, body, effectiveStyle, onBack ?: onClose, modifier = Modifier.width(effectiveStyle.width)) },
    )
}

@Composable
private fun ErrorDialogTitleBar(style: ErrorDialogEffectiveStyle, onClose: () -> Unit, modifier: Modifier = Modifier) {
    // The illustration sits at the bottom center of the fixed 92.69dp bar, and the cross overlays
    // the top end corner. Children are drawn in order, so the cross is painted over the
    // illustration wherever they overlap.
    Box(modifier.height(style.titleBarHeight)) {
        // The illustration is decorative, so it has no content description. A Color.Unspecified
        // tint applies no tint, which keeps the drawable's own colors.
        Icon(
            painter = painterResource(style.illustrationIcon),
            contentDescription = null,
            modifier = Modifier.align(Alignment.BottomCenter),
            tint = style.illustrationIconColor,
        )
        // The 16dp padding on every side keeps the cross away from the top and end edges. This
        // padding is outside the click target, because the click handler is on the Icon only.
        Box(modifier = Modifier.padding(style.closeIconPadding).align(Alignment.TopEnd)) {
            // Shows a hand cursor on hover, and a click on the cross calls onClose directly, never
            // onBack.
            Icon(
                painter = painterResource(style.closeIcon),
                contentDescription = null,
                modifier = Modifier.align(Alignment.BottomStart)
                    .pointerHoverIcon(PointerIcon.Hand)
                    .onClick { onClose() },
                tint = style.closeIconColor,
            )
        }
    }
}

@Composable
private fun ErrorDialogContent(
    title: String,
    body: String?,
    style: ErrorDialogEffectiveStyle,
    onBack: () -> Unit,
    modifier: Modifier = Modifier,
) {
    // contentPadding has no bottom value. The space below comes from the 76dp button box instead,
    // and the children are 16dp apart.
    Column(
        modifier.padding(style.contentPadding),
        verticalArrangement = Arrangement.spacedBy(style.gap),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        Text(
            text = title,
            style = style.titleTextStyle,
            textAlign = TextAlign.Center,
        )
        // Both null and "" skip the body. spacedBy only adds gaps between children that are
        // present, so no empty gap is left behind.
        if (!body.isNullOrEmpty()) {
            Text(
                text = body,
                style = style.bodyTextStyle,
                textAlign = TextAlign.Center,
            )
        }
        // This full-width box of the bottom bar height centers the 214dp button.
        Box(
            Modifier.height(style.bottomBarHeight).fillMaxWidth(),
            contentAlignment = Alignment.Center,
        ) {
            // onBack defaults to onClose, and a null onBack falls back to it, so Back and the cross
            // act the same unless the caller passes its own handler.
            Button(
                size = style.buttonSize,
                style = style.buttonStyle,
                onClick = onBack,
                text = stringResource(style.buttonText),
                modifier = Modifier.width(style.buttonWidth),
            )
        }
    }
}
