@file:OptIn(InternalResourceApi::class)

package com.dralevel.designsystem.generated.resources

import org.jetbrains.compose.resources.InternalResourceApi
import org.jetbrains.compose.resources.ResourceItem
import org.jetbrains.compose.resources.StringResource

/**
 * Shared path prefix, the same as in Res and the other accessor files.
 */
private const val MD: String = "composeResources/com.dralevel.designsystem.generated.resources/"

/**
 * Each string is one line of values/strings.commonMain.cvr. The two numbers are that line's byte
 * offset and byte length, so they change whenever an earlier line does.
 */
public val Res.string.error_dialog_back_button_text: StringResource by lazy {
      StringResource("string:error_dialog_back_button_text", "error_dialog_back_button_text", setOf(
        ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 0, 53),
      ))
    }

public val Res.string.file_chooser_file_not_selected: StringResource by lazy {
      StringResource("string:file_chooser_file_not_selected", "file_chooser_file_not_selected", setOf(
        ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 54, 74),
      ))
    }

public val Res.string.search_placeholder: StringResource by lazy {
      StringResource("string:search_placeholder", "search_placeholder", setOf(
        ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 129, 42),
      ))
    }

public val Res.string.side_menu_collapse_button: StringResource by lazy {
      StringResource("string:side_menu_collapse_button", "side_menu_collapse_button", setOf(
        ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 172, 57),
      ))
    }

@InternalResourceApi
internal fun _collectCommonMainString0Resources(map: MutableMap<String, StringResource>) {
  map.put("error_dialog_back_button_text", Res.string.error_dialog_back_button_text)
  map.put("file_chooser_file_not_selected", Res.string.file_chooser_file_not_selected)
  map.put("search_placeholder", Res.string.search_placeholder)
  map.put("side_menu_collapse_button", Res.string.side_menu_collapse_button)
}
