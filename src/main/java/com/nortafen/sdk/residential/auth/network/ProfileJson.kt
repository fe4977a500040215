/*
 * Pairs a first and last name; EMPTY holds both as empty strings.
 */
package com.nortafen.sdk.residential.auth.network

data class ProfileJson(
  val firstName: String,
  val lastName: String,
) {



  companion object {
    val EMPTY = ProfileJson("", "")
  }
}
