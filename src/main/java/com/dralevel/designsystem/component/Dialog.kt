/*
 * Shows a borderless, transparent dialog window holding a rounded, shadowed panel.
 * getDialogEffectiveStyle enlarges the requested size by the shadow margin and gathers the theme
 * colour and shape. Dialog sizes the window with that result and puts the title bar in a drag area
 * above the content.
 */
package com.dralevel.designsystem.component

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.window.WindowDraggableArea
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.unit.DpSize
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.DialogWindow
import androidx.compose.ui.window.rememberDialogState
import com.dralevel.designsystem.theme.SigurTheme

@Composable
private fun getDialogEffectiveStyle(size: DpSize): DialogEffectiveStyle {
    val shadowElevation = 10.dp
    // Four times the elevation, 40dp, leaves room for the shadow to draw inside the window.
    val shadowPadding = shadowElevation * 4
    // The window grows by the shadow padding on each side
    val extraSize = DpSize(shadowPadding * 2, shadowPadding * 2)
    // A 300x200 dp request gives a 380x280 dp window.
    val effectiveSize = size + extraSize
    return DialogEffectiveStyle(
        effectiveSize,
        SigurTheme.mainColors.fillingsBackgroundSurface,
        SigurTheme.shapes.medium,
        PaddingValues(shadowPadding),
        shadowElevation
    )
}

@Composable
fun Dialog(
    onClose: () -> Unit,
    size: DpSize = DpSize.Unspecified,
    resizable: Boolean = false,
    alwaysOnTop: Boolean = false,
    title: String,
    titleBar: @Composable () -> Unit,
    content: @Composable () -> Unit
) {
    val (effectiveSize, backgroundColor, shape, shadowPadding, shadowElevation) =
        getDialogEffectiveStyle(size)

    // With no system frame or background, only the panel and its shadow show.
    DialogWindow(
        onClose,
        rememberDialogState(size = effectiveSize),
        visible = true,
        title = title,
        undecorated = true,
        transparent = true,
        resizable = resizable,
        alwaysOnTop = alwaysOnTop
    ) {
        // Padding comes first so the shadow falls in the window margin, and clip then rounds the
        // background to the same shape.
        Column(
            modifier = Modifier
                .padding(shadowPadding)
                .shadow(shadowElevation, shape)
                .clip(shape)
                .background(backgroundColor)
        ) {
            // Lets the user drag the undecorated window by its title bar.
            WindowDraggableArea {
                titleBar()
            }
            content()
        }
    }
}
