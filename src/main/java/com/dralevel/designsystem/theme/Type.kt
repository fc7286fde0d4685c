/*
 * Builds the app's text styles on one Roboto family loaded from compose resources, in two sets:
 * general-purpose text and button labels. Each function creates the family, defines its TextStyle
 * values and packs them into a MainTypography or ButtonTypography. Styles asking for
 * FontWeight.Medium render with roboto_medium, and Normal ones with roboto_regular. Both functions
 * are @Composable because the resource Font loader they call is composable, so they run only
 * inside a composition.
 */
package com.dralevel.designsystem.theme

import androidx.compose.runtime.Composable
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.sp
import com.dralevel.designsystem.generated.resources.Res
import com.dralevel.designsystem.generated.resources.roboto_medium
import com.dralevel.designsystem.generated.resources.roboto_regular
import org.jetbrains.compose.resources.Font

/**
 * Returns a fresh MainTypography on each call; no style is cached here.
 */
@Composable
fun sigurMainTypography(): MainTypography {
    // The family holds only two faces, so a style's weight picks between them: Normal gets
    // roboto_regular and Medium gets roboto_medium.
    val roboto = FontFamily(
        Font(Res.font.roboto_regular, weight = FontWeight.Normal),
        Font(Res.font.roboto_medium, weight = FontWeight.Medium),
    )

    // The headline steps H1 to H5 all use Medium weight and shrink from 32sp to 16sp, with line
    // heights from 40sp down to 24sp.
    val textStyleH1 = TextStyle(
        fontFamily = roboto,
        fontWeight = FontWeight.Medium,
        fontSize = 32.sp,
        lineHeight = 40.sp,
        letterSpacing = 0.sp,
    )
    val textStyleH2 = TextStyle(
        fontFamily = roboto,
        fontWeight = FontWeight.Medium,
        fontSize = 24.sp,
        lineHeight = 32.sp,
        letterSpacing = 0.sp,
    )
    val textStyleH3 = TextStyle(
        fontFamily = roboto,
        fontWeight = FontWeight.Medium,
        fontSize = 20.sp,
        lineHeight = 28.sp,
        letterSpacing = 0.5.sp,
    )
    val textStyleH4 = TextStyle(
        fontFamily = roboto,
        fontWeight = FontWeight.Medium,
        fontSize = 18.sp,
        lineHeight = 24.sp,
        letterSpacing = 0.25.sp,
    )
    val textStyleH5 = TextStyle(
        fontFamily = roboto,
        fontWeight = FontWeight.Medium,
        fontSize = 16.sp,
        lineHeight = 24.sp,
        letterSpacing = 0.5.sp,
    )
    // Despite the H6 name, this style is returned as tableTitle, not as a headline.
    val textStyleH6 = TextStyle(
        fontFamily = roboto,
        fontWeight = FontWeight.Medium,
        fontSize = 13.sp,
        lineHeight = 19.sp,
        letterSpacing = 0.25.sp,
    )
    val textStyleBody1 = TextStyle(
        fontFamily = roboto,
        fontWeight = FontWeight.Normal,
        fontSize = 16.sp,
        lineHeight = 24.sp,
        letterSpacing = 0.5.sp,
    )
    val textStyleBody2 = TextStyle(
        fontFamily = roboto,
        fontWeight = FontWeight.Normal,
        fontSize = 14.sp,
        lineHeight = 20.sp,
        letterSpacing = 0.25.sp,
    )
    val textStyleCaption = TextStyle(
        fontFamily = roboto,
        fontWeight = FontWeight.Normal,
        fontSize = 12.sp,
        lineHeight = 16.sp,
        letterSpacing = 0.sp,
    )
    // Overline text is 14sp, larger than the 12sp caption, but it keeps the same 16sp line height,
    // so lines sit tighter (about 1.14 times the font size).
    val textStyleOverline = TextStyle(
        fontFamily = roboto,
        fontWeight = FontWeight.Normal,
        fontSize = 14.sp,
        lineHeight = 16.sp,
        letterSpacing = 0.sp,
    )
    val textStyleButton = TextStyle(
        fontFamily = roboto,
        fontWeight = FontWeight.Medium,
        fontSize = 12.sp,
        lineHeight = 16.sp,
        letterSpacing = 0.sp,
    )
    // The 38.4sp line height is 1.2 times the 32sp font size (32 × 1.2 = 38.4), unlike H1, which
    // pairs the same 32sp size with 40sp.
    val textStyleDisplay = TextStyle(
        fontFamily = roboto,
        fontWeight = FontWeight.Medium,
        fontSize = 32.sp,
        lineHeight = 38.4.sp,
        letterSpacing = 0.sp,
    )
    // Field names differ from the local style names: H6 becomes tableTitle, Overline becomes tree,
    // Button becomes block, and Display becomes header.
    return MainTypography(
        headlineH1 = textStyleH1,
        headlineH2 = textStyleH2,
        headlineH3 = textStyleH3,
        headlineH4 = textStyleH4,
        headlineH5 = textStyleH5,
        tableTitle = textStyleH6,
        bodyLarge = textStyleBody1,
        bodyMedium = textStyleBody2,
        bodySmall = textStyleCaption,
        tree = textStyleOverline,
        block = textStyleButton,
        header = textStyleDisplay,
    )
}

/**
 * Builds button label styles, all in Medium weight, so only roboto_medium is ever chosen from this
 * family.
 */
@Composable
fun sigurButtonTypography(): ButtonTypography {
    // This duplicates the family from sigurMainTypography; a change to the fonts must be made in
    // both places.
    val roboto = FontFamily(
        Font(Res.font.roboto_regular, weight = FontWeight.Normal),
        Font(Res.font.roboto_medium, weight = FontWeight.Medium),
    )

    // The five sizes rise as 12, 14, 16, 17 and 18sp, and the three largest share a 24sp line
    // height.
    val textStyleParagraphSmall =
        TextStyle(
            fontFamily = roboto,
            fontWeight = FontWeight.Medium,
            fontSize = 12.sp,
            lineHeight = 16.sp,
            letterSpacing = 0.25.sp,
        )
    val textStyleParagraphMedium =
        TextStyle(
            fontFamily = roboto,
            fontWeight = FontWeight.Medium,
            fontSize = 14.sp,
            lineHeight = 20.sp,
            letterSpacing = 0.25.sp,
        )
    val textStyleParagraphLarge =
        TextStyle(
            fontFamily = roboto,
            fontWeight = FontWeight.Medium,
            fontSize = 16.sp,
            lineHeight = 24.sp,
            letterSpacing = 0.5.sp,
        )
    val textStyleParagraphXLarge =
        TextStyle(
            fontFamily = roboto,
            fontWeight = FontWeight.Medium,
            fontSize = 17.sp,
            lineHeight = 24.sp,
            letterSpacing = 0.5.sp,
        )
    val textStyleParagraphXxLarge =
        TextStyle(
            fontFamily = roboto,
            fontWeight = FontWeight.Medium,
            fontSize = 18.sp,
            lineHeight = 24.sp,
            letterSpacing = 0.5.sp,
        )
    // Each style is stored under a sizeNN field: size24 holds the 12sp style and size56 holds the
    // 18sp style.
    return ButtonTypography(
        size24 = textStyleParagraphSmall,
        size32 = textStyleParagraphMedium,
        size40 = textStyleParagraphLarge,
        size48 = textStyleParagraphXLarge,
        size56 = textStyleParagraphXxLarge,
    )
}
