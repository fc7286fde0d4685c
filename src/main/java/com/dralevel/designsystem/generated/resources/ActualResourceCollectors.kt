/*
 * Gives Res one lookup map per resource kind, keyed by name: drawables, strings, string arrays,
 * plural strings and fonts. Each getter returns a private map that a Kotlin lazy delegate builds
 * once, on first read. The delegate makes a mutable map and passes it to a collector for that kind
 * to fill. The string-array and plural maps have no collector and stay empty.
 */
@file:OptIn(org.jetbrains.compose.resources.InternalResourceApi::class)

package com.dralevel.designsystem.generated.resources

internal val Res.allDrawableResources: Map<String, org.jetbrains.compose.resources.DrawableResource>
  get() = allDrawableResourcesMap

/**
 * The map is declared as Map though it is built mutable, so callers of Res.allDrawableResources
 * cannot add entries without a cast. Its first read also forces every drawable property the
 * collector reads.
 */
private val allDrawableResourcesMap: Map<String, org.jetbrains.compose.resources.DrawableResource> by
    lazy {
      mutableMapOf<String, org.jetbrains.compose.resources.DrawableResource>().apply {
        _collectCommonMainDrawable0Resources(this)
      }
    }

internal val Res.allStringResources: Map<String, org.jetbrains.compose.resources.StringResource>
  get() = allStringResourcesMap

private val allStringResourcesMap: Map<String, org.jetbrains.compose.resources.StringResource> by
    lazy {
      mutableMapOf<String, org.jetbrains.compose.resources.StringResource>().apply {
        _collectCommonMainString0Resources(this)
      }
    }

internal val Res.allStringArrayResources: Map<String, org.jetbrains.compose.resources.StringArrayResource>
  get() = allStringArrayResourcesMap

private val allStringArrayResourcesMap:
    Map<String, org.jetbrains.compose.resources.StringArrayResource> by
    lazy<MutableMap<String, org.jetbrains.compose.resources.StringArrayResource>> {
      // This map stays empty, so any lookup in Res.allStringArrayResources returns null; the
      // plural map below behaves the same way.
      mutableMapOf<String, org.jetbrains.compose.resources.StringArrayResource>().apply {  }
    }

internal val Res.allPluralStringResources: Map<String, org.jetbrains.compose.resources.PluralStringResource>
  get() = allPluralStringResourcesMap

private val allPluralStringResourcesMap:
    Map<String, org.jetbrains.compose.resources.PluralStringResource> by
    lazy<MutableMap<String, org.jetbrains.compose.resources.PluralStringResource>> {
      mutableMapOf<String, org.jetbrains.compose.resources.PluralStringResource>().apply {  }
    }

internal val Res.allFontResources: Map<String, org.jetbrains.compose.resources.FontResource>
  get() = allFontResourcesMap

private val allFontResourcesMap: Map<String, org.jetbrains.compose.resources.FontResource> by
    lazy {
      mutableMapOf<String, org.jetbrains.compose.resources.FontResource>().apply {
        _collectCommonMainFont0Resources(this)
      }
    }
