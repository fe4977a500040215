/*
 * Resolves the current process name once and caches it for later calls. get tries
 * Application.getProcessName on API 28 and up, and below that the hidden ActivityThread method via
 * reflection. As a last resort it uses the running-process entry whose pid matches this process.
 * setCurrentProcessName overrides the cached value.
 */
package com.bratelor.core.util

import android.app.Application
import android.content.Context
import android.os.Build
import android.os.Process
import java.lang.reflect.InvocationTargetException

object CurrentProcessNameCache {

    @Volatile
    private var cachedProcessName: String? = null

    @Synchronized
    fun get(context: Context): String {
        if (cachedProcessName == null) {
            cachedProcessName = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                Application.getProcessName()
            } else {
                // Only the four listed reflection exceptions turn into null; anything else
                // propagates.
                tryOrNull(ClassNotFoundException::class.java, NoSuchMethodException::class.java,
                    IllegalAccessException::class.java, InvocationTargetException::class.java) {
                    // Hidden ActivityThread API, looked up by reflection
                    Class.forName("android.app.ActivityThread")
                        .getDeclaredMethod("currentProcessName")
                        .invoke(null) as String?
                }
            }
        }
        if (cachedProcessName == null) {
            val myPid = Process.myPid()
            // Throws NoSuchElementException when no running-process entry matches the pid,
            // including when the list is null.
            cachedProcessName = (context.getActivityManager().runningAppProcesses ?: emptyList())
                .first { it.pid == myPid }.processName
        }
        return cachedProcessName!!
    }

    fun setCurrentProcessName(processName: String) {
        cachedProcessName = processName
    }
}
