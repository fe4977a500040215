/*
 * Network helpers for a connectivity check, an HTTP download to disk, and debug logging of the
 * device's network setup. logNetworkDetails builds one text report after checking permissions. It
 * adds DHCP details for Wi-Fi, every non-loopback interface address via
 * appendAllInterfaceAddresses, and the first usable IPv4 and IPv6 addresses via getIpAddress2.
 * intToIpString turns the packed integers from the Wi-Fi DHCP info into dotted text. The object
 * keeps no state besides its log tag, so calls need no order.
 */
package com.elnorel.sdk.call

import android.Manifest
import android.content.Context
import android.content.pm.PackageManager
import android.net.ConnectivityManager
import android.net.NetworkInfo
import android.net.wifi.WifiManager
import android.text.TextUtils
import android.text.format.Formatter

import androidx.core.content.ContextCompat

import com.elnorel.sdk.core.Log
import com.newrelic.agent.android.instrumentation.URLConnectionInstrumentation

import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.io.InputStream
import java.net.HttpURLConnection
import java.net.Inet6Address
import java.net.NetworkInterface
import java.net.URL
import java.util.Collections
import java.util.Locale

internal object NetworkUtils {

    const val TAG = "NetworkUtils"

    /**
     * Returns true only when an active network exists and reports itself connected; no active
     * network gives false.
     */
    fun isNetworkConnected(context: Context): Boolean {
        val manager = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        val activeNetwork = manager.activeNetworkInfo
        return activeNetwork != null && activeNetwork.isConnected
    }

    /**
     * Returns true only after a 200 response has been fully copied into file. Any other status, or
     * any Exception, gives false, while other Throwables are rethrown after cleanup. After a
     * mid-copy failure the file may already exist with partial content.
     */
    fun downloadFile(url: String, file: File): Boolean {
        var output: FileOutputStream? = null
        var stream: InputStream? = null
        var connection: HttpURLConnection? = null
        try {
            val serverUrl = URL(url)
            // The connection is wrapped for instrumentation before the cast; a URL whose
            // connection is not HTTP fails the cast and lands in the Exception branch, returning
            // false.
            connection = URLConnectionInstrumentation.openConnection(serverUrl.openConnection()) as HttpURLConnection
            connection.connect()
            val statusCode = connection.responseCode

            // Any status other than 200, including other 2xx codes, returns false before the file
            // is opened, so the file is left untouched.
            if (statusCode != HttpURLConnection.HTTP_OK) {
                connection.disconnect()
                return false
            }
            stream = connection.inputStream
            output = FileOutputStream(file)
            // Copies in 4096-byte chunks until read returns -1; only the bytes actually read are
            // written, so a short last chunk adds no padding.
            val buffer = ByteArray(1024 * 4)
            do {
                val read: Int = stream.read(buffer)
                if (read == -1) break
                output.write(buffer, 0, read)
            } while (true)
            //Closing the streams
            try {
                // Close errors are ignored here so that a complete copy still returns true.
                output.close()
                stream.close()
            } catch (e: IOException) {
                // Do nothing
            }
            connection.disconnect()
            return true //Download completed
        } catch (e: Exception) {
            // Output is closed before stream; a close error skips the remaining close, but
            // disconnect still runs.
            try {
                if (output != null) {
                    output.close()
                }
                if (stream != null) {
                    stream.close()
                }
            } catch (e2: IOException) {
                // Do nothing
            }
            connection?.disconnect()
            return false
        } catch (e: Throwable) {
            try {
                if (output != null) {
                    output.close()
                }
                if (stream != null) {
                    stream.close()
                }
            } catch (e2: IOException) {
                // Do nothing
            }
            connection?.disconnect()
            throw e
        }
    }

    /**
     * Get IP address from first non-localhost interface
     *
     * @param useIPv4  true=return ipv4, false=return ipv6
     * @return address or null
     */
    fun getIpAddress2(useIPv4: Boolean): String? {
        // Interfaces are scanned in the order the platform lists them and the first matching
        // address wins, so the result follows that order; no match or any exception gives null.
        try {
            val interfaces = Collections.list(NetworkInterface.getNetworkInterfaces())
            for (intf in interfaces) {
                if (intf == null) {
                    continue
                }
                // Loopback, down and virtual interfaces are skipped with all their addresses.
                if (intf.isLoopback || !intf.isUp || intf.isVirtual) {
                    continue
                }
                val addrs = Collections.list(intf.inetAddresses)
                for (addr in addrs) {
                    // Wildcard, loopback and multicast addresses are dropped, and link-local ones
                    // are kept only on point-to-point interfaces.
                    if (!(addr.isAnyLocalAddress ||
                                    addr.isLoopbackAddress ||
                                    addr.isMulticastAddress ||
                                    (!intf.isPointToPoint && addr.isLinkLocalAddress))
                    ) {
                        val sAddr = addr.hostAddress!!
                        val isIPv4 = sAddr.indexOf(':') < 0
                        if (useIPv4) {
                            if (isIPv4) {
                                return sAddr
                            }
                        } else {
                            if (!isIPv4) {
                                val delim = sAddr.indexOf('%') // drop ip6 zone suffix
                                // Example: 2001:db8::a%wlan0 is cut at the percent sign and
                                // upper-cased to 2001:DB8::A.
                                return if (delim < 0) sAddr.uppercase(Locale.getDefault()) else sAddr.substring(0, delim)
                                    .uppercase(Locale.getDefault())
                            }
                        }
                    }
                }
            }
        } catch (ignored: Exception) {
        } // eat exceptions
        return null
    }

    private fun intToIpString(ip: Int): String {
        return try {
            String.format(Locale.US,
                    "%d.%d.%d.%d",
                    ip and 0xff,
                    ip shr 8 and 0xff,
                    ip shr 16 and 0xff,
                    ip shr 24 and 0xff)
        } catch (e: Exception) {
            "[unchanged] $ip"
        }
    }

    /**
     * Lists every interface, including down ones, with no loopback or family filtering beyond the
     * address check. An exception stops the listing and is only logged, so the buffer keeps what
     * was already appended.
     */
    private fun appendAllInterfaceAddresses(sb: StringBuffer) {
        sb.append("\nAll Network Interfaces\n")
                .append("\n")
        try {
            val enumNetworkInterfaces = NetworkInterface.getNetworkInterfaces()
            while (enumNetworkInterfaces.hasMoreElements()) {
                val networkInterface = enumNetworkInterfaces.nextElement()
                val enumInetAddress = networkInterface.inetAddresses
                while (enumInetAddress.hasMoreElements()) {
                    val inetAddress = enumInetAddress.nextElement()
                    if (!inetAddress.isLoopbackAddress) {
                        // Filters out 127.0.0.1 and ::1
                        val hostAddress = inetAddress.hostAddress
                        // Addresses whose text is null or empty are skipped.
                        if (!TextUtils.isEmpty(hostAddress)) {
                            sb.append(hostAddress)
                                    .append(" is ipv6 = ")
                                    .append(inetAddress is Inet6Address)
                                    .append("\n")
                        }
                    }
                }
            }
        } catch (ex: Exception) {
            Log.e(TAG, "getLocalIpAddress", ex)
        }
    }

    /**
     * The report is logged only when INTERNET is granted and the active network is CONNECTED;
     * otherwise the method returns with at most a one-line debug message.
     */
    fun logNetworkDetails(context: Context) {
        val permission = ContextCompat.checkSelfPermission(context, Manifest.permission.INTERNET)
        if (permission != PackageManager.PERMISSION_GRANTED) {
            Log.d(TAG, "Internet permission not granted")
            return
        }
        val manager = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        val activeNetwork = manager.activeNetworkInfo
        if (activeNetwork != null && activeNetwork.state == NetworkInfo.State.CONNECTED) {
            Log.d(TAG, activeNetwork.toString())
            val stringBuffer = StringBuffer().append("Details: \n")
            // Any type other than Wi-Fi is labelled MOBILE. Without ACCESS_WIFI_STATE, the Wi-Fi
            // branch adds no type line at all.
            if (activeNetwork.type == ConnectivityManager.TYPE_WIFI) {
                val stateCheck = ContextCompat.checkSelfPermission(context, Manifest.permission.ACCESS_WIFI_STATE)
                if (stateCheck != PackageManager.PERMISSION_GRANTED) {
                    Log.d(TAG, "Wifi state permission not granted")
                } else {
                    // Get Wifi manager
                    val wifiManager: WifiManager =
                            context.getSystemService(Context.WIFI_SERVICE) as WifiManager
                    val dhcpInfo = wifiManager.dhcpInfo

                    // Each DHCP address goes through intToIpString, while the lease duration is
                    // appended as a raw number.
                    stringBuffer.append("Type: WIFI")
                            .append("\nDNS 1: ")
                            .append(intToIpString(dhcpInfo.dns1))
                            .append("\nDNS 2: ")
                            .append(intToIpString(dhcpInfo.dns2))
                            .append("\nDefault Gateway: ")
                            .append(intToIpString(dhcpInfo.gateway))
                            .append("\nIP Address: ")
                            .append(intToIpString(dhcpInfo.ipAddress))
                            .append("\nLease Time: ")
                            .append(dhcpInfo.leaseDuration)
                            .append("\nSubnet Mask: ")
                            .append(intToIpString(dhcpInfo.netmask))
                            .append("\nWIFI IP: ")
                            .append(intToIpString(wifiManager.connectionInfo.ipAddress))
                }
            } else {
                stringBuffer.append("Type: MOBILE")
            }

            // extra
            stringBuffer.append("\nextra data")
                    .append("\nWIFI IP")
            // This section runs for every connection type. The Wi-Fi IP value is appended only
            // with ACCESS_WIFI_STATE; without it, the label stays bare.
            val wifiManager: WifiManager = context.applicationContext.getSystemService(Context.WIFI_SERVICE) as WifiManager
            if (ContextCompat.checkSelfPermission(context, Manifest.permission.ACCESS_WIFI_STATE) == PackageManager.PERMISSION_GRANTED) {
                stringBuffer.append(Formatter.formatIpAddress(wifiManager.connectionInfo.ipAddress))
            }
            stringBuffer.append("\n")
            appendAllInterfaceAddresses(stringBuffer)
            stringBuffer.append("\nReal IP addresses\n\n ipv4: ")
            // A null result is appended as the text null.
            stringBuffer.append(getIpAddress2(true))
            stringBuffer.append("\n ipv6: ").append(getIpAddress2(false))
            // The whole report is written as a single debug entry.
            Log.d(TAG, stringBuffer.toString())
        }
    }
}
