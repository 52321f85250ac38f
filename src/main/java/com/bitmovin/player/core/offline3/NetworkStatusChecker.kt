/*
 * Reports whether the active network offers internet access, using network capabilities on Android
 * 6.0 and later and the older NetworkInfo API below that.
 */
package com.bitmovin.player.core.offline3

import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Build

internal class NetworkStatusChecker(context: Context) {
    private val connectivityManager = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager

    @Suppress("DEPRECATION")
    fun isNetworkAvailable(): Boolean =
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            // No active network, or no capabilities for it, counts as unavailable. Only the
            // internet capability is checked, not whether the network has been validated.
            val connection = connectivityManager.getNetworkCapabilities(connectivityManager.activeNetwork)
            connection != null && connection.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
        } else {
            connectivityManager.activeNetworkInfo?.isConnected ?: false
        }
}
