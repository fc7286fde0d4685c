/*
 * Wraps the Compose Desktop Window with a centered initial position, the logo resource as the
 * default icon and a minimum size given in Dp. Inside the content lambda, the Dp size is converted
 * to pixels with the current density and set on the underlying AWT window before the caller's
 * content is composed.
 */
package com.dralevel.designsystem.component

import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.DpSize
import androidx.compose.ui.window.Window
import androidx.compose.ui.window.WindowPosition
import androidx.compose.ui.window.rememberWindowState
import com.dralevel.designsystem.generated.resources.Res
import com.dralevel.designsystem.generated.resources.logo
import java.awt.Dimension
import org.jetbrains.compose.resources.painterResource

@Composable
fun Window(
    icon: Painter? = painterResource(Res.drawable.logo),
    title: String,
    minimumSize: DpSize,
    onCloseRequest: () -> Unit,
    content: @Composable (() -> Unit),
) {
    Window(
        onCloseRequest = onCloseRequest,
        title = title,
        icon = icon,
        state = rememberWindowState(
            position = WindowPosition.Aligned(Alignment.Center)
        ),
        content = {
            val density = LocalDensity.current
            window.minimumSize = Dimension(
                with(density) { minimumSize.width.toPx().toInt() },
                with(density) { minimumSize.height.toPx().toInt() }
            )
            content()
        }
    )
}
