/*
 * Declares two font resources as extensions on Res.font, each pointing at one .ttf under the
 * shared resource prefix, and adds both by name to a map the caller supplies.
 */
@file:OptIn(InternalResourceApi::class)

package com.dralevel.designsystem.generated.resources

import org.jetbrains.compose.resources.FontResource
import org.jetbrains.compose.resources.InternalResourceApi
import org.jetbrains.compose.resources.ResourceItem

private const val MD: String = "composeResources/com.dralevel.designsystem.generated.resources/"

/**
 * The lazy delegate builds the FontResource once, on first access, and reuses it after that.
 */
internal val Res.font.roboto_medium: FontResource by lazy {
  FontResource("font:roboto_medium", setOf(
    ResourceItem(setOf(), "${MD}font/roboto_medium.ttf", -1, -1),
  ))
}

internal val Res.font.roboto_regular: FontResource by lazy {
  FontResource("font:roboto_regular", setOf(
    ResourceItem(setOf(), "${MD}font/roboto_regular.ttf", -1, -1),
  ))
}

@InternalResourceApi
internal fun _collectCommonMainFont0Resources(map: MutableMap<String, FontResource>) {
  // The map keys leave out the "font:" prefix used in the resource ids.
  map.put("roboto_medium", Res.font.roboto_medium)
  map.put("roboto_regular", Res.font.roboto_regular)
}
