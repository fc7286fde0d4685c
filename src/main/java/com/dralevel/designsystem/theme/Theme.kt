/*
 * Declares composition locals for colors, shapes and typography, and a SigurTheme composable that
 * fills them. The locals have no usable defaults, so any read outside SigurTheme fails. SigurTheme
 * builds the values, provides all five at once, then runs the content inside applyWindowTheme.
 */
package com.dralevel.designsystem.theme

import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.staticCompositionLocalOf
import com.dralevel.designsystem.util.applyWindowTheme

/**
 * Static locals suit values that rarely change: a new value recomposes the whole provided subtree
 * instead of tracking individual readers.
 */
val LocalMainColors: ProvidableCompositionLocal<MainColors> = staticCompositionLocalOf {
    error("no main colors provided")
}
val LocalButtonColors: ProvidableCompositionLocal<ButtonColors> = staticCompositionLocalOf {
    error("no button colors provided")
}

val LocalShapes: ProvidableCompositionLocal<Shapes> = staticCompositionLocalOf {
    error("no shapes provided")
}

val LocalMainTypography: ProvidableCompositionLocal<MainTypography> = staticCompositionLocalOf {
    error("no main typography provided")
}

val LocalButtonTypography: ProvidableCompositionLocal<ButtonTypography> = staticCompositionLocalOf {
    error("no button typography provided")
}

@Composable
fun SigurTheme(
    content: @Composable () -> Unit
) {
    val mainColors = sigurMainColors
    val buttonColors = sigurButtonColors
    val shapes = sigurShapes
    val typography = sigurMainTypography()
    val buttonTypography = sigurButtonTypography()

    CompositionLocalProvider(
        LocalMainTypography provides typography,
        LocalButtonTypography provides buttonTypography,
        LocalShapes provides shapes,
        LocalMainColors provides mainColors,
        LocalButtonColors provides buttonColors
    ) {
        // The content is composed inside applyWindowTheme, so it also sees the locals provided
        // above.
        applyWindowTheme {
            content()
        }
    }
}
