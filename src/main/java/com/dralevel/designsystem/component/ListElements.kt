/*
 * Renders one clickable list row whose background follows hover and selection, whose corners are
 * clipped by its place in a list, and which can show a checkbox before its text. One interaction
 * source is shared by the hoverable modifier, which writes hover events, and the hover state,
 * which reads them to pick the color.
 */
package com.dralevel.designsystem.component

import androidx.compose.foundation.background
import androidx.compose.foundation.hoverable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.interaction.collectIsHoveredAsState
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.onClick
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.unit.dp

import com.dralevel.designsystem.theme.SigurTheme

@Composable
fun ListElement(
    text: String,
    modifier: Modifier = Modifier,
    showCheckbox: Boolean = false,
    selected: Boolean = false,
    position: ElementPosition = ElementPosition.Middle,
    onClick: () -> Unit = {}
) {
    // remember keeps the same source across recompositions, so the hover state read below stays
    // tied to the source given to hoverable.
    val interactionSource = remember { MutableInteractionSource() }
    val isHovered by interactionSource.collectIsHoveredAsState()
    // Hover wins over selection; selection is only highlighted when no checkbox shows it
    val backgroundColor = when {
        isHovered -> SigurTheme.mainColors.listsHover
        selected && !showCheckbox -> SigurTheme.mainColors.listsSelected
        else -> SigurTheme.mainColors.fillingsBackgroundSurface
    }

    // Rounds the outer corners of the first and last elements of a list
    val elementPosition = when (position) {
        ElementPosition.Lower ->
            modifier
                .clip(SigurTheme.shapes.smallDownSide)

        // Middle rows are not clipped, so rows stacked between an Upper and a Lower row meet with
        // square corners.
        ElementPosition.Middle ->
            modifier

        ElementPosition.Upper ->
            modifier
                .clip(SigurTheme.shapes.smallUpSide)
    }

    // The clip comes before background, so the fill takes the rounded shape. Padding comes after
    // background, so the fill also covers the padded area.
    Row(
        modifier = elementPosition
            .onClick(onClick = onClick)
            .hoverable(interactionSource)
            .background(backgroundColor)
            .padding(start = 10.dp, top = 10.dp, end = 20.dp, bottom = 8.dp),
        horizontalArrangement = Arrangement.spacedBy(10.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // With the checkbox shown, the selected color is skipped and only the box shows selection.
        if (showCheckbox) {
            // The state mirrors selected, and a click on the box runs the row's onClick.
            CheckBox(
                state = if (selected) CheckBoxState.Yes else CheckBoxState.No, { onClick() }, size = CheckBoxSize.S20
            )
        }
        // The 8dp start padding adds to the row's own padding. With no checkbox the text starts 10
        // + 8 = 18dp from the edge. With a checkbox the gap after the box is 10 + 8 = 18dp.
        Text(
            text = text,
            modifier = Modifier.padding(start = 8.dp),
            style = SigurTheme.mainTypography.bodyLarge.copy(
                color = SigurTheme.mainColors.textsPrimary
            )
        )
    }
}
