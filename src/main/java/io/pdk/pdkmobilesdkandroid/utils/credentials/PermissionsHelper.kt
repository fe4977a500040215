/*
 * Runs Bluetooth work only when BLE credentials exist and the required permissions are already
 * granted or are granted through the supplied callback. Each check's outcome is stored with a
 * timestamp and reused during a cool-down. A mutex serializes checks, so a caller waiting behind a
 * running check gets its freshly stored result.
 */
package io.pdk.pdkmobilesdkandroid.utils.credentials

import android.content.Context
import android.content.pm.PackageManager
import io.pdk.pdkmobilesdkandroid.ble.ReaderProvider
import io.pdk.pdkmobilesdkandroid.model.PermissionRequester
import io.pdk.pdkmobilesdkandroid.utils.Logger
import io.pdk.pdkmobilesdkandroid.utils.getRequiredBluetoothPermissions
import java.time.Instant
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

internal class PermissionsHelper(
    private val context: Context,
    private val bleProviders: List<ReaderProvider>,
    private val checkPermission: (suspend (PermissionRequester, List<String>) -> Map<String, Boolean>?)?,
) {
    private var permissionsListLastRequestTs: Instant? = null
    private var permissionsListLastRequestValue: Boolean? = null
    private val permissionMutex = Mutex()
    /**
     * 30_000 ms is 30 seconds, so a check 10 s after the last one reuses its result, and one 31 s
     * after asks again.
     */
    private val permissionRequestCoolDownMilliseconds: Long = 30_000

    /**
     * Derives hasBleCredentials from whether any provider currently holds credentials.
     */
    suspend fun <T> useBleSafe(permissionRequester: PermissionRequester, action: suspend () -> T): T? =
        useBleSafe(permissionRequester, bleProviders.any { it.hasCredentials() }, action)

    suspend fun <T> useBleSafe(
        permissionRequester: PermissionRequester,
        hasBleCredentials: Boolean,
        action: suspend () -> T,
    ): T? = if (hasBleCredentials && requestListOfPermissions(permissionRequester).also {
            Logger.i(TAG, "Check BLE permission ($permissionRequester) from app with result $it")
        }) {
        action()
    } else {
        null
    }

    fun areAllPermissionsGranted(): Boolean = getRequiredBluetoothPermissions().all {
        context.checkSelfPermission(it) == PackageManager.PERMISSION_GRANTED
    }

    private suspend fun requestListOfPermissions(permissionRequester: PermissionRequester): Boolean {
        var result: Boolean

        permissionMutex.withLock {
            // Within the cool-down period the last stored result is returned without asking again
            if (permissionsListLastRequestValue != null &&
                permissionsListLastRequestTs != null &&
                permissionsListLastRequestTs!! > Instant.now()
                    .minusMillis(permissionRequestCoolDownMilliseconds)
            ) {
                Logger.d(
                    TAG,
                    "Permissions request in ${permissionRequestCoolDownMilliseconds}ms cool down period, return last value $permissionsListLastRequestValue"
                )

                result = permissionsListLastRequestValue!!
            } else {
                // Already granted permissions skip the callback. Otherwise every value in the
                // returned map must be true. A null callback or null map gives false, and an empty
                // map gives true.
                result = areAllPermissionsGranted() || checkPermission?.invoke(
                    permissionRequester,
                    getRequiredBluetoothPermissions().toList()
                )?.values?.all { it } == true
                Logger.d(TAG, "Finished requesting permissions, arePermissionsGranted $result ")

                // A false result is stored too, so a denial is not asked again until the cool-down
                // ends.
                permissionsListLastRequestValue = result
                permissionsListLastRequestTs = Instant.now()
            }
        }


        return result
    }

    companion object {
        private const val TAG = "PermissionsHelper"
    }
}
