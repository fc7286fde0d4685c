/*
 * Res builds paths under this module's composeResources directory, either to read bytes or to get
 * a URI, and holds empty nested objects that other files extend with typed resources such as
 * Res.font.roboto_medium.
 */
package com.dralevel.designsystem.generated.resources

import org.jetbrains.compose.resources.ExperimentalResourceApi
import org.jetbrains.compose.resources.InternalResourceApi
import org.jetbrains.compose.resources.readResourceBytes
import org.jetbrains.compose.resources.getResourceUri

@OptIn(ExperimentalResourceApi::class, InternalResourceApi::class)
object Res {
  /**
   * The prefix already ends in a slash, so path is added to it unchanged.
   */
  public suspend fun readBytes(path: String): ByteArray =
    readResourceBytes("composeResources/com.dralevel.designsystem.generated.resources/" + path)

  public fun getUri(path: String): String =
    getResourceUri("composeResources/com.dralevel.designsystem.generated.resources/" + path)

  public object drawable

  public object string

  public object array

  public object plurals

  public object font
}
