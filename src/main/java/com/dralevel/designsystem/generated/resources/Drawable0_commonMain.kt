/*
 * Declares one lazily created DrawableResource per SVG icon as an extension property on
 * Res.drawable, plus a collector that copies all of them into a map keyed by name. Each property
 * pairs an id of the form "drawable:<name>" with a single ResourceItem whose path is MD followed
 * by "drawable/<name>.svg". The lazy allDrawableResources map calls the collector, which makes the
 * drawables reachable by name. A direct property read and a map lookup return the same cached
 * instance.
 */
@file:OptIn(InternalResourceApi::class)

package com.dralevel.designsystem.generated.resources

import org.jetbrains.compose.resources.DrawableResource
import org.jetbrains.compose.resources.InternalResourceApi
import org.jetbrains.compose.resources.ResourceItem

/**
 * Shared prefix of every drawable path below. For example, arrow_down resolves to
 * "composeResources/com.dralevel.designsystem.generated.resources/drawable/arrow_down.svg". The
 * folder segment matches this file's package name.
 */
private const val MD: String = "composeResources/com.dralevel.designsystem.generated.resources/"

/**
 * The lazy delegate builds this on first access and caches it, so every read returns the same
 * instance. The id carries a "drawable:" prefix while the collector's map key is the bare name, so
 * "drawable:arrow_down" is stored under "arrow_down". The ResourceItem's first set is empty, so
 * this resource has exactly one variant.
 */
public val Res.drawable.arrow_down: DrawableResource by lazy {
      DrawableResource("drawable:arrow_down", setOf(
        ResourceItem(setOf(), "${MD}drawable/arrow_down.svg", -1, -1),
      ))
    }

public val Res.drawable.arrow_left: DrawableResource by lazy {
      DrawableResource("drawable:arrow_left", setOf(
        ResourceItem(setOf(), "${MD}drawable/arrow_left.svg", -1, -1),
      ))
    }

public val Res.drawable.arrow_right: DrawableResource by lazy {
      DrawableResource("drawable:arrow_right", setOf(
        ResourceItem(setOf(), "${MD}drawable/arrow_right.svg", -1, -1),
      ))
    }

public val Res.drawable.arrow_up: DrawableResource by lazy {
      DrawableResource("drawable:arrow_up", setOf(
        ResourceItem(setOf(), "${MD}drawable/arrow_up.svg", -1, -1),
      ))
    }

/**
 * The 16, 20 and 24 entries are separate resources, each with its own id, file and map key, not
 * variants of one resource; the caller picks one by name.
 */
public val Res.drawable.button_icon_16: DrawableResource by lazy {
      DrawableResource("drawable:button_icon_16", setOf(
        ResourceItem(setOf(), "${MD}drawable/button_icon_16.svg", -1, -1),
      ))
    }

public val Res.drawable.button_icon_20: DrawableResource by lazy {
      DrawableResource("drawable:button_icon_20", setOf(
        ResourceItem(setOf(), "${MD}drawable/button_icon_20.svg", -1, -1),
      ))
    }

public val Res.drawable.button_icon_24: DrawableResource by lazy {
      DrawableResource("drawable:button_icon_24", setOf(
        ResourceItem(setOf(), "${MD}drawable/button_icon_24.svg", -1, -1),
      ))
    }

/**
 * checkbox_partly has only 20 and 24 entries, while checkbox_selected also has 16. A partly 16
 * name has no property here and returns null from the map.
 */
public val Res.drawable.checkbox_partly_20: DrawableResource by lazy {
      DrawableResource("drawable:checkbox_partly_20", setOf(
        ResourceItem(setOf(), "${MD}drawable/checkbox_partly_20.svg", -1, -1),
      ))
    }

public val Res.drawable.checkbox_partly_24: DrawableResource by lazy {
      DrawableResource("drawable:checkbox_partly_24", setOf(
        ResourceItem(setOf(), "${MD}drawable/checkbox_partly_24.svg", -1, -1),
      ))
    }

public val Res.drawable.checkbox_selected_16: DrawableResource by lazy {
      DrawableResource("drawable:checkbox_selected_16", setOf(
        ResourceItem(setOf(), "${MD}drawable/checkbox_selected_16.svg", -1, -1),
      ))
    }

public val Res.drawable.checkbox_selected_20: DrawableResource by lazy {
      DrawableResource("drawable:checkbox_selected_20", setOf(
        ResourceItem(setOf(), "${MD}drawable/checkbox_selected_20.svg", -1, -1),
      ))
    }

public val Res.drawable.checkbox_selected_24: DrawableResource by lazy {
      DrawableResource("drawable:checkbox_selected_24", setOf(
        ResourceItem(setOf(), "${MD}drawable/checkbox_selected_24.svg", -1, -1),
      ))
    }

public val Res.drawable.close_small: DrawableResource by lazy {
      DrawableResource("drawable:close_small", setOf(
        ResourceItem(setOf(), "${MD}drawable/close_small.svg", -1, -1),
      ))
    }

public val Res.drawable.cross: DrawableResource by lazy {
      DrawableResource("drawable:cross", setOf(
        ResourceItem(setOf(), "${MD}drawable/cross.svg", -1, -1),
      ))
    }

public val Res.drawable.delete_forever: DrawableResource by lazy {
      DrawableResource("drawable:delete_forever", setOf(
        ResourceItem(setOf(), "${MD}drawable/delete_forever.svg", -1, -1),
      ))
    }

public val Res.drawable.error_filled: DrawableResource by lazy {
      DrawableResource("drawable:error_filled", setOf(
        ResourceItem(setOf(), "${MD}drawable/error_filled.svg", -1, -1),
      ))
    }

/**
 * This resource is keyed as error_illustration, separate from error_filled above. Names must stay
 * unique, because the collector's map keeps only the last value put for a key.
 */
public val Res.drawable.error_illustration: DrawableResource by lazy {
      DrawableResource("drawable:error_illustration", setOf(
        ResourceItem(setOf(), "${MD}drawable/error_illustration.svg", -1, -1),
      ))
    }

public val Res.drawable.file: DrawableResource by lazy {
      DrawableResource("drawable:file", setOf(
        ResourceItem(setOf(), "${MD}drawable/file.svg", -1, -1),
      ))
    }

public val Res.drawable.hide_eye: DrawableResource by lazy {
      DrawableResource("drawable:hide_eye", setOf(
        ResourceItem(setOf(), "${MD}drawable/hide_eye.svg", -1, -1),
      ))
    }

public val Res.drawable.info_filled: DrawableResource by lazy {
      DrawableResource("drawable:info_filled", setOf(
        ResourceItem(setOf(), "${MD}drawable/info_filled.svg", -1, -1),
      ))
    }

/**
 * logo, logo_default and logo_small are three separate resources, each with its own id, path and
 * map key.
 */
public val Res.drawable.logo: DrawableResource by lazy {
      DrawableResource("drawable:logo", setOf(
        ResourceItem(setOf(), "${MD}drawable/logo.svg", -1, -1),
      ))
    }

public val Res.drawable.logo_default: DrawableResource by lazy {
      DrawableResource("drawable:logo_default", setOf(
        ResourceItem(setOf(), "${MD}drawable/logo_default.svg", -1, -1),
      ))
    }

public val Res.drawable.logo_small: DrawableResource by lazy {
      DrawableResource("drawable:logo_small", setOf(
        ResourceItem(setOf(), "${MD}drawable/logo_small.svg", -1, -1),
      ))
    }

public val Res.drawable.search: DrawableResource by lazy {
      DrawableResource("drawable:search", setOf(
        ResourceItem(setOf(), "${MD}drawable/search.svg", -1, -1),
      ))
    }

public val Res.drawable.show_eye: DrawableResource by lazy {
      DrawableResource("drawable:show_eye", setOf(
        ResourceItem(setOf(), "${MD}drawable/show_eye.svg", -1, -1),
      ))
    }

public val Res.drawable.tick_filled: DrawableResource by lazy {
      DrawableResource("drawable:tick_filled", setOf(
        ResourceItem(setOf(), "${MD}drawable/tick_filled.svg", -1, -1),
      ))
    }

public val Res.drawable.upload_file: DrawableResource by lazy {
      DrawableResource("drawable:upload_file", setOf(
        ResourceItem(setOf(), "${MD}drawable/upload_file.svg", -1, -1),
      ))
    }

/**
 * Adding a drawable means declaring a property like this one and also adding a matching put to the
 * collector below. Without the put, the drawable works as a property but is absent from
 * Res.allDrawableResources.
 */
public val Res.drawable.warning_filled: DrawableResource by lazy {
      DrawableResource("drawable:warning_filled", setOf(
        ResourceItem(setOf(), "${MD}drawable/warning_filled.svg", -1, -1),
      ))
    }

/**
 * Fills the caller's map with every drawable declared above, keyed by bare name. Reading each
 * Res.drawable property here runs its lazy initializer, so the first build of the map creates all
 * the drawable objects at once. Entries are added with put and the map is not cleared first, so an
 * existing key in the passed map is overwritten.
 */
@InternalResourceApi
internal fun _collectCommonMainDrawable0Resources(map: MutableMap<String, DrawableResource>) {
  // When allDrawableResourcesMap calls this, it passes a map from mutableMapOf, which is a
  // LinkedHashMap. Iterating Res.allDrawableResources therefore follows this put order, which is
  // alphabetical by name.
  map.put("arrow_down", Res.drawable.arrow_down)
  map.put("arrow_left", Res.drawable.arrow_left)
  map.put("arrow_right", Res.drawable.arrow_right)
  map.put("arrow_up", Res.drawable.arrow_up)
  map.put("button_icon_16", Res.drawable.button_icon_16)
  map.put("button_icon_20", Res.drawable.button_icon_20)
  map.put("button_icon_24", Res.drawable.button_icon_24)
  map.put("checkbox_partly_20", Res.drawable.checkbox_partly_20)
  map.put("checkbox_partly_24", Res.drawable.checkbox_partly_24)
  map.put("checkbox_selected_16", Res.drawable.checkbox_selected_16)
  map.put("checkbox_selected_20", Res.drawable.checkbox_selected_20)
  map.put("checkbox_selected_24", Res.drawable.checkbox_selected_24)
  map.put("close_small", Res.drawable.close_small)
  map.put("cross", Res.drawable.cross)
  map.put("delete_forever", Res.drawable.delete_forever)
  map.put("error_filled", Res.drawable.error_filled)
  map.put("error_illustration", Res.drawable.error_illustration)
  map.put("file", Res.drawable.file)
  map.put("hide_eye", Res.drawable.hide_eye)
  map.put("info_filled", Res.drawable.info_filled)
  map.put("logo", Res.drawable.logo)
  map.put("logo_default", Res.drawable.logo_default)
  map.put("logo_small", Res.drawable.logo_small)
  map.put("search", Res.drawable.search)
  map.put("show_eye", Res.drawable.show_eye)
  map.put("tick_filled", Res.drawable.tick_filled)
  map.put("upload_file", Res.drawable.upload_file)
  // After this last put, the map holds 28 entries, one for each property declared above.
  map.put("warning_filled", Res.drawable.warning_filled)
}
