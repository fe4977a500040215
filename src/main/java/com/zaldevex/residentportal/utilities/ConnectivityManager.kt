package com.zaldevex.residentportal.utilities

import android.content.Context
import android.net.NetworkCapabilities

/**
 * Named like the platform class but only answers whether the device is online. A null context
 * counts as offline.
 */
object ConnectivityManager {

    @Suppress("DEPRECATION")
    fun isNetworkAvailable(context: Context?): Boolean {
        val manager = context?.getSystemService(Context.CONNECTIVITY_SERVICE) as? android.net.ConnectivityManager
            ?: return false
        val capabilities = manager.getNetworkCapabilities(manager.activeNetwork)
        return capabilities?.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET) == true
                || manager.activeNetworkInfo?.isConnected == true
    }
}
