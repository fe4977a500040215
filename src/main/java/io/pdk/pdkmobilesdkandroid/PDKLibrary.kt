package io.pdk.pdkmobilesdkandroid

import android.content.Context
import androidx.lifecycle.ProcessLifecycleOwner
import io.pdk.pdkmobilesdkandroid.di.AppComponent
import io.pdk.pdkmobilesdkandroid.di.AppComponentImpl
import io.pdk.pdkmobilesdkandroid.di.ComponentHolder
import io.pdk.pdkmobilesdkandroid.di.NetworkComponent
import io.pdk.pdkmobilesdkandroid.di.NetworkComponentImpl
import io.pdk.pdkmobilesdkandroid.di.RepositoryComponent
import io.pdk.pdkmobilesdkandroid.model.Action
import io.pdk.pdkmobilesdkandroid.model.CredentialResult
import io.pdk.pdkmobilesdkandroid.model.PermissionRequester
import io.pdk.pdkmobilesdkandroid.model.SystemCredential
import io.pdk.pdkmobilesdkandroid.model.UpdateTokenTime
import io.pdk.pdkmobilesdkandroid.model.error.BluetoothException
import io.pdk.pdkmobilesdkandroid.model.error.DataSyncException
import io.pdk.pdkmobilesdkandroid.model.error.ExceptionType
import io.pdk.pdkmobilesdkandroid.model.error.PDKException
import io.pdk.pdkmobilesdkandroid.network.signature.Signer
import io.pdk.pdkmobilesdkandroid.utils.Logger
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.Flow

class PDKLibrary private constructor(
    context: Context,
    checkPermission: suspend (PermissionRequester, List<String>) -> Map<String, Boolean>,
    private val errorCallback: StatusCallback? = null
) {
    interface StatusCallback {
        fun bleError(list: List<BluetoothException>)
        fun syncDataError(e: DataSyncException)
    }

    private var onAction: ((Action) -> Unit)? = null

    private val networkComponent: NetworkComponent
    private val repositoryComponent: RepositoryComponent
    internal val component: AppComponent

    /**
     * Order matters: the repository component takes the network component, and the app component
     * takes the repository component. Each one is added to ComponentHolder.components as soon as
     * it is built.
     */
    init {
        networkComponent = NetworkComponentImpl(context).apply {
            ComponentHolder.components.add(this)
        }

        repositoryComponent = RepositoryComponent(context, networkComponent).apply {
            ComponentHolder.components.add(this)
        }

        component = AppComponentImpl(
            context = context,
            repositoryComponent = repositoryComponent,
            libraryComponent = this,
            permissionCheckFunction = checkPermission,
            errorCallback = errorCallback
        ).apply {
            ComponentHolder.components.add(this)
        }
    }

    /**
     * Check is library initialized.
     * @return true is library successfully initialized, otherwise false.
     */
    val isInitialized: Boolean
        get() = Companion.isInitialized

    /**
     * Initialize library.
     *
     * @param firebaseToken firebase token for device.
     * @param environment environment the library works against.
     * @return [Result] of the initialization.
     */
    suspend fun initialize(firebaseToken: String, environment: PDKEnvironment = PDKEnvironment.PRODUCTION): Result<Unit> {
        checkEnvironment(environment)
        // Only the first 16 characters of the token are logged.
        Logger.i(TAG, "initialize(firebaseToken: ${firebaseToken.take(16)})")

        // The flag lives in the companion object, so it is shared by every instance. The
        // environment check above still runs on a repeat call.
        if (isInitialized) {
            Logger.i(TAG, "SDK has been already initialized.")
            return Result.success(Unit)
        }

        Logger.d(TAG, "SDK is initializing now.")

        // Lifecycle observers must be added on the main thread. This runs before the identity
        // call, so the observer is added even when initialization then fails.
        withContext(Dispatchers.Main) {
            ProcessLifecycleOwner.get().lifecycle.addObserver(AppLifecycleListener())
        }

        // Holds the registration time reported by the callback. It stays null if the callback
        // never fires, and that null is what reaches runAsyncInitialization.
        val timeWrapper: Ref.ObjectRef<Long?> = Ref.ObjectRef()

        val result = component.identityProviderInteractor.initialize(
            firebaseToken = firebaseToken,
            initializeCallback = { registrationTime ->
                timeWrapper.element = registrationTime
            }
        )

        result.onSuccess {
            // The flag is set before the async follow-up starts, so that work already sees the
            // library as initialized.
            Companion.isInitialized = true
            Logger.d(TAG, "SDK is initialized successfully.")
            runAsyncInitialization(timeWrapper.element)
        }

        result.onFailure { failure ->
            Companion.isInitialized = false
            (failure as? PDKException)?.let {
                // A CONFLICT failure wipes stored data. Any other failure only leaves the library
                // uninitialized.
                if (it.type == ExceptionType.CONFLICT) clearData()
            }
            Logger.e(TAG, "SDK initialization is failed.", failure)
        }

        return result
    }

    /**
     * Initialize library. If invoked without a Firebase Token, then the stored Firebase Token will be used
     *  instead. If there is no Firebase Token established, this function will fail!
     *
     * @return [Result] of the initialization.
     */
    internal suspend fun initialize(): Result<Unit> {
        // Reuses the token and environment saved earlier. With no stored token this fails instead
        // of initializing.
        val firebaseToken = component.preferences.firebaseToken
        val environment = component.preferences.environment

        if (firebaseToken != null) {
            return initialize(firebaseToken, environment)
        } else {
            return Result.failure(PDKException(
                "initialize called without providing FCM token, and no FCM token has been established!"))
        }
    }

    /**
     * Update firebase token for already initialized library.
     *
     * @param firebaseToken new firebase token.
     * @return [Result] of the token update.
     */
    suspend fun updateFirebaseToken(firebaseToken: String): Result<Unit> {
        if (!isInitialized) {
            return Result.failure(IllegalStateException("SDK was not initialized properly."))
        }

        Logger.d(TAG, "Update firebase token.")
        // A token update goes through the same identity initialize call. Here the callback time is
        // recorded as a metric, paired with Signer.generatedTime.
        val result = component.identityProviderInteractor.initialize(
            firebaseToken = firebaseToken,
            initializeCallback = { updateTokenTime ->
                component.metricInteractor.addUpdateTokenTime(
                    UpdateTokenTime(updateTokenTime, Signer.generatedTime)
                )
            }
        )

        result.onFailure { throwable ->
            (throwable as? PDKException)?.let {
                // As in initialize, a CONFLICT failure clears stored data, but the initialized
                // flag is left unchanged.
                if (it.type == ExceptionType.CONFLICT) clearData()
            }
        }

        return result
    }

    /**
     * Return [SystemCredential] parsed values as [Flow].
     *
     * @return [SystemCredential].
     */
    val credentials: Flow<List<SystemCredential>>
        get() = component.credentialInteractor.getCredentialsFull()

    /**
     * Redeem credential.
     *
     * @param inviteId Invite ID of the credential.
     * @return [Result] with the accepted [CredentialResult].
     */
    suspend fun redeemCredential(inviteId: String): Result<CredentialResult> {
        if (!isInitialized) {
            return Result.failure(IllegalStateException("SDK was not initialized properly."))
        }

        // Time spent on the redeem network call, handed to the credential helpers.
        val startTime = System.currentTimeMillis()
        val redeemResult = component.identityProviderInteractor.redeemCredential(inviteId)
        // Wall-clock milliseconds for the redeem call alone. For example, a start of 1000 and an
        // end of 1350 give 350.
        val networkTime = System.currentTimeMillis() - startTime

        return redeemResult.fold(
            onSuccess = { resetResponse ->
                if (resetResponse.ou.systemId != null) {
                    component.multisiteHelper
                        .acceptCredentials(resetResponse, networkTime)
                } else {
                    component.legacyHelper
                        .acceptCredentials(resetResponse, networkTime)
                }
            },
            onFailure = {
                Logger.e(TAG, "Redeem credential is failed", it)
                Result.failure(it)
            }
        )
    }

    companion object {
        private const val TAG = "PDKLibrary"
        private const val FIRST_RUN = "FirstRun"

        @Volatile
        private var instance: PDKLibrary? = null

        private var isInitialized = false
    }
}
