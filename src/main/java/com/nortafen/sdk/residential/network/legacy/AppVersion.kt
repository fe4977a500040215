package com.nortafen.sdk.residential.network.legacy

import android.content.Context

/** Get the version of this app, cut down to its first three pieces by [stripAppIdSuffix] */
internal fun getTrimmedVersion(context: Context): String {
    val manager = context.packageManager
    val info = manager.getPackageInfo(context.packageName, 0)
    // A missing versionName becomes an empty string, which stripAppIdSuffix rejects with
    // IllegalArgumentException.
    return stripAppIdSuffix(info.versionName ?: "")
}

/** Takes a full app id (i.e 2.2.20.4695) and keeps only its first three pieces
 * (i.e. 2.2.20); ids with fewer than three pieces are rejected */
internal fun stripAppIdSuffix(appId: String): String {
    if (appId.count { it == '.' } < 2) throw IllegalArgumentException("appIds should be at least 3 point or the server will shit the bed")

    // Exactly two dots are returned unchanged. Otherwise the id is cut before the third dot: in
    // "2.2.20.4695" that dot is at index 6, giving "2.2.20".
    return if (appId.count { it == '.' } == 2) appId else appId.substring(0, appId.indexOfNthChar('.', 3))
}

/** Extension to give indexOf n-th case of a char
 *
 * Determine the index of nth element to string.
 * @param char which need to find.
 * @param n nth position find char.
 */
private fun CharSequence.indexOfNthChar(char: Char, n: Int): Int {
    // Each step searches from just past the previous match, so n=3 finds the third occurrence.
    return if (n > 1) indexOf(char, 1 + indexOfNthChar(char, n - 1))
    else indexOf(char)
}
