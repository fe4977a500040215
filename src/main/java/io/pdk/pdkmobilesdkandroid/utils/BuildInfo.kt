/*
 * Reads the running app's version name and version code from the package manager, picking the
 * lookup call that each Android version supports.
 */
package io.pdk.pdkmobilesdkandroid.utils

import android.content.Context
import android.content.pm.PackageInfo
import android.content.pm.PackageManager
import android.os.Build

internal class BuildInfo(
    private val context: Context
) {

    /**
     * Falls back to "Unknown" when the package declares no version name.
     */
    val versionName get() = packageInfo.versionName ?: "Unknown"

    /**
     * On API 28 and up the full long code is read; older releases widen the int code.
     */
    val versionCode
        get() = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            packageInfo.longVersionCode
        } else {
            packageInfo.versionCode.toLong()
        }

    private val packageManager
        get() = context.packageManager

    private val packageName get() = context.packageName

    /**
     * Queried afresh on every access, so nothing is cached.
     */
    private val packageInfo: PackageInfo
        get() = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            packageManager.getPackageInfo(
                packageName,
                PackageManager.PackageInfoFlags.of(0)
            )
        } else {
            packageManager.getPackageInfo(packageName, 0)
        }

    companion object {

        val Context.buildInfo get() = BuildInfo(this)

        @JvmName("buildInfoOf")
        fun getBuildInfo(context: Context) = BuildInfo(context)
    }
}
