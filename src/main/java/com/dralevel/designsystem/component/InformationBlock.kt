/*
 * Draws a tinted banner row with a leading icon and a line of text, styled by one of the
 * InformationBlockStyle values. A private composable turns the style into colours and an icon
 * taken from SigurTheme, then adds fixed paddings, gap, minimum height and shape. InformationBlock
 * reads that bundle and applies it to a Row. The mapping must run during composition because it
 * reads theme values.
 */
package com.dralevel.designsystem.component

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp

import com.dralevel.designsystem.generated.resources.Res
import com.dralevel.designsystem.generated.resources.error_filled
import com.dralevel.designsystem.generated.resources.info_filled
import com.dralevel.designsystem.generated.resources.tick_filled
import com.dralevel.designsystem.generated.resources.warning_filled
import com.dralevel.designsystem.theme.SigurTheme

import org.jetbrains.compose.resources.DrawableResource
import org.jetbrains.compose.resources.painterResource

@Composable
private fun getInformationBlockEffectiveStyle(style: InformationBlockStyle): InformationBlockEffectiveStyle {
    // These vals are declared without values, so every when branch has to assign all three or the
    // code does not compile.
    val backgroundColor: Color
    val foregroundColor: Color
    val leadingIcon: DrawableResource

    when (style) {
        InformationBlockStyle.Universal -> {
            backgroundColor = SigurTheme.mainColors.listsSelected
            // The foreground colour tints both the icon and the text, so the two always match.
            // Universal and Info share the same icon and differ only in colours.
            foregroundColor = SigurTheme.mainColors.accentHover
            leadingIcon = Res.drawable.info_filled
        }
        InformationBlockStyle.Warning -> {
            backgroundColor = SigurTheme.mainColors.colorsSubtleYellow
            foregroundColor = SigurTheme.mainColors.colorsDarkYellow
            leadingIcon = Res.drawable.warning_filled
        }
        InformationBlockStyle.Error -> {
            backgroundColor = SigurTheme.mainColors.colorsSubtleRed
            foregroundColor = SigurTheme.mainColors.colorsDarkRed
            leadingIcon = Res.drawable.error_filled
        }
        InformationBlockStyle.Info -> {
            backgroundColor = SigurTheme.mainColors.colorsSubtleBlue
            foregroundColor = SigurTheme.mainColors.colorsDarkBlue
            leadingIcon = Res.drawable.info_filled
        }
        InformationBlockStyle.Success -> {
            backgroundColor = SigurTheme.mainColors.colorsSubtleGreen
            foregroundColor = SigurTheme.mainColors.colorsDarkGreen
            leadingIcon = Res.drawable.tick_filled
        }
    }

    // Only the colour of the body text style is overridden.
    val textStyle = SigurTheme.mainTypography.bodyMedium.copy(
        color = foregroundColor
    )
    val paddings = PaddingValues(
        horizontal = 12.dp,
        vertical = 7.dp
    )

    return InformationBlockEffectiveStyle(
        backgroundColor = backgroundColor,
        leadingIcon = leadingIcon,
        leadingIconColor = foregroundColor,
        textStyle = textStyle,
        paddings = paddings,
        gap = 8.dp,
        height = 38.dp,
        shape = SigurTheme.shapes.small
    )
}

@Composable
fun InformationBlock(
    style: InformationBlockStyle,
    text: String,
    modifier: Modifier = Modifier
) {
    val effectiveStyle = getInformationBlockEffectiveStyle(style)

    // Modifier order matters. defaultMinSize comes before padding, so the 38dp minimum includes
    // the 7dp top and bottom padding, leaving at least 24dp for content. Clip comes before
    // background, so the fill follows the shape.
    Row(
        modifier = modifier
            .defaultMinSize(minHeight = effectiveStyle.height)
            .clip(effectiveStyle.shape)
            .background(color = effectiveStyle.backgroundColor)
            .padding(effectiveStyle.paddings),
        horizontalArrangement = Arrangement.spacedBy(effectiveStyle.gap),
        verticalAlignment = Alignment.CenterVertically
    ) {
        Icon(
            painter = painterResource(effectiveStyle.leadingIcon),
            contentDescription = null,
            tint = effectiveStyle.leadingIconColor
        )

        Text(
            text = text,
            modifier = Modifier.weight(1f),
            style = effectiveStyle.textStyle
        )
    }
}
