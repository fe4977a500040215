// Stand-in for the UniKey reader library the PDK SDK wraps (served by no registry): state in memory, no readers in range.
package io.pdk.pdkmobilesdkandroid.ble

import android.content.Context
import com.nortafen.sdk.commercial.network.wallet.values.Capability
import io.pdk.pdkmobilesdkandroid.model.ConfigReaderParam
import io.pdk.pdkmobilesdkandroid.model.ConfigReaderResult
import io.pdk.pdkmobilesdkandroid.model.UnikeyPairReader
import io.pdk.pdkmobilesdkandroid.model.UnikeyUpgradeResult

class UniKeyLib {
    interface StateCallback {
        fun success()
        fun error(message: String)
    }

    /** UniKey names the organization after the PDK organization id. */
    class Organization(val id: String, val name: String?)

    class Credential(val id: String, val organization: Organization, val capabilities: List<Capability> = emptyList())

    private var initialized = false
    private var touchToOpen = false
    private val credentials = LinkedHashMap<String, Credential>()

    fun initSDK(context: Context, callback: StateCallback) {
        initialized = true
        callback.success()
    }

    fun isInitialized() = initialized

    fun enableTTO() {
        touchToOpen = initialized
    }

    fun disableTTO() {
        touchToOpen = false
    }

    /** Whether touch-to-open is on. */
    fun bleGetState(): Boolean = touchToOpen

    fun registerCredential(token: String) {
        check(initialized) { "UniKey is not initialized." }
        credentials[token] = Credential(token, Organization(token, null))
    }

    /** Nothing is held remotely, so the local credentials are already in sync. */
    fun syncCredentials() = Unit

    fun getCredentialsFromNetwork(): Result<List<Credential>> =
        if (initialized) Result.success(credentials.values.toList()) else Result.failure(IllegalStateException("UniKey is not initialized."))

    fun pairReader(organizationId: String, onResult: (Result<UnikeyPairReader>) -> Unit) =
        onResult(Result.failure(Exception(NO_READER)))

    fun pairReader(organizationId: String, onSuccess: (UnikeyPairReader) -> Unit, onError: (String) -> Unit) = onError(NO_READER)

    fun cancelReaderPairing(): Result<Unit> = Result.success(Unit)

    fun startUpgradeReader(organizationId: String, readerId: String, onResult: (UnikeyUpgradeResult) -> Unit, onError: (String) -> Unit) =
        onError(NO_READER)

    fun cancelUpgradeReader(): Result<Unit> = Result.success(Unit)

    fun startConfigReader(organizationId: String, readerId: String, onResult: (ConfigReaderResult) -> Unit, onError: (String) -> Unit) =
        onError(NO_READER)

    fun setReaderConfig(config: ConfigReaderParam): Result<Unit> = Result.failure(Exception(NO_READER))

    fun stopConfigReader(): Result<Unit> = Result.success(Unit)

    private companion object {
        const val NO_READER = "No reader in range."
    }
}
