/*
 * Drives the PDK door screens. It starts the SDK once by fetching a Firebase messaging token and
 * registering with it, loads cloud nodes and devices into LiveData, opens doors, accepts invites
 * and deletes credentials. Each reloadable load runs as a viewModelScope job that is cancelled and
 * replaced on the next request, so only the newest collection writes its LiveData. One-off UI
 * actions go through buffered channels exposed as flows, one channel per concern. Door opening
 * joins the shared initJob, so an unlock tapped during start-up waits until registration has
 * finished.
 */
package com.zaldevex.residentportal.modules.entratamation.pdk.ui.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.google.firebase.messaging.FirebaseMessaging
import com.newrelic.agent.android.instrumentation.LogInstrumentation
import com.zaldevex.residentportal.common.printLogd
import com.zaldevex.residentportal.modules.entratamation.pdk.entity.CloudNodeWithOrganization
import com.zaldevex.residentportal.modules.entratamation.pdk.entity.DomainResult
import com.zaldevex.residentportal.modules.entratamation.pdk.interactor.CloudNodesInteractor
import com.zaldevex.residentportal.modules.entratamation.pdk.interactor.CredentialsInteractor
import com.zaldevex.residentportal.modules.entratamation.pdk.interactor.DevicesInteractor
import com.zaldevex.residentportal.modules.entratamation.pdk.interactor.LibraryInteractor
import com.zaldevex.residentportal.modules.entratamation.pdk.repository.cloudnodes.CloudNode
import com.zaldevex.residentportal.modules.entratamation.pdk.repository.devices.Device
import com.zaldevex.residentportal.utilities.livedataholder.LiveDataHolder
import io.pdk.pdkmobilesdkandroid.model.error.NetworkException
import javax.net.ssl.HttpsURLConnection
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.launch

const val MIN_SPLASH_TIME: Int = 1_500

open class PdkDoorViewModel : BaseViewModel() {
    companion object {
        /**
         * HTTP 422; getErrorType treats this code as an already-used invite whatever the message
         * says.
         */
        private const val UNPROCESSABLE_ENTITY_CODE = 422
        /**
         * Compared by exact equality with the exception message, and only for HTTP 400 responses.
         */
        private const val ALREADY_IN_USE_MESSAGE = "The specified link has been already used."
    }

    /**
     * Each interactor is built by its provider on first access and then reused for the life of the
     * view model.
     */
    internal val libraryInteractor: LibraryInteractor by lazy(PdkDoorViewModelLibraryInteractorProvider)
    internal val credentialsInteractor: CredentialsInteractor by lazy(PdkDoorViewModelCredentialsInteractorProvider)
    private val devicesInteractor: DevicesInteractor by lazy(PdkDoorViewModelDevicesInteractorProvider)
    private val cloudNodesInteractor: CloudNodesInteractor by lazy(PdkDoorViewModelCloudNodesInteractorProvider)

    /**
     * Buffered channels: send suspends only when the buffer is full, while trySend drops the event
     * instead of waiting. receiveAsFlow hands each event to a single receiver once.
     */
    private val _eventChannelBluetooth = Channel<EventBluetooth>(Channel.BUFFERED)
    val eventsFlowBluetooth = _eventChannelBluetooth.receiveAsFlow()

    /**
     * Internal so that the collectors in this package can post to it; the UI observes the
     * read-only cloudNodesList.
     */
    internal val _cloudNodesList = MutableLiveData<List<CloudNode>>()
    val cloudNodesList: LiveData<List<CloudNode>> = _cloudNodesList

    private val _eventChannel = Channel<EventSetting>(Channel.BUFFERED)
    /**
     * Exposed internally so that CloudNodesCollector can trySend add-credential navigation.
     */
    internal val eventChannel get() = _eventChannel
    val eventsFlow = _eventChannel.receiveAsFlow()

    private val _eventChannelInvite = Channel<EventInvite>(Channel.BUFFERED)
    internal val eventChannelInvite get() = _eventChannelInvite
    val eventChannelInviteFlow = _eventChannelInvite.receiveAsFlow()
    val eventsFlowInvite = _eventChannelInvite.receiveAsFlow()

    private val _eventChannelDevice = Channel<EventDevice>(Channel.BUFFERED)
    val eventChannelFlowDevice = _eventChannelDevice.receiveAsFlow()
    val eventsFlowDevice = _eventChannelDevice.receiveAsFlow()

    /**
     * Written by onInitializeDevice and by DeviceListCollector.
     */
    internal val _devicesList = MutableLiveData<List<Device>>()
    val devicesList: LiveData<List<Device>> = _devicesList

    private val _hasBluetoothCredentials = MutableLiveData(false)
    val hasBluetoothCredentials: LiveData<Boolean> = _hasBluetoothCredentials

    private val _eventChannelCloudNodes = Channel<EventCloudNodes>(Channel.BUFFERED)
    internal val eventChannelCloudNodes get() = _eventChannelCloudNodes
    val eventsFlowcloudNodes = _eventChannelCloudNodes.receiveAsFlow()

    /**
     * Filled only by onInitializeCloudNodes.
     */
    internal val _cloudNodesListCloudNodeWithOrganization = MutableLiveData<List<CloudNodeWithOrganization>>()
    val cloudNodesListCloudNodeWithOrganization: LiveData<List<CloudNodeWithOrganization>> = _cloudNodesListCloudNodeWithOrganization

    /**
     * Guards onActivate so that a second tap is ignored while an invite request is running; it is
     * reset after the outcome is sent.
     */
    internal var activateInProcess = false
    /**
     * The jobs are kept so that a repeated request can cancel the previous one.
     * waitForSdkInitialization also joins initJob.
     */
    private var initJob: Job? = null
    private var cloudNodeJob: Job? = null
    private var cloudNodeJobCloudNodeWithOrganization: Job? = null
    private var devicesJob: Job? = null
    private var credentialsJob: Job? = null

    fun isSdkInitialized(): Boolean = libraryInteractor.isInitialized()

    fun onInitialize() {
        LogInstrumentation.d("PDK_DEBUG", "PdkDoorViewModel.onInitialize called")
        startSdkInitializationIfNeeded()
    }

    /**
     * Repeated calls start start-up only once. The method returns early when the SDK is already
     * registered or an earlier attempt is still active. Otherwise it launches one job on
     * Dispatchers.Default that fetches the token and then registers. A token failure does not stop
     * registration: it goes ahead with whatever token LiveDataHolder already holds.
     */
    private fun startSdkInitializationIfNeeded() {
        if (libraryInteractor.isInitialized()) {
            LogInstrumentation.d("PDK_DEBUG", "PDK SDK already initialized")
            return
        }

        // This check prevents two register calls from overlapping when several screens ask for
        // initialization at once.
        if (initJob?.isActive == true) {
            LogInstrumentation.d("PDK_DEBUG", "PDK SDK initialization already running")
            return
        }

        initJob = viewModelScope.launch(Dispatchers.Default) {
            val tokenResult = requestToken()
            // A null token is stored as an empty string.
            tokenResult.onSuccess { token ->
                LiveDataHolder.getInstance().mFcmToken = token.orEmpty()

                LogInstrumentation.d("PDK_DEBUG", "PDK Firebase token received tokenBlank=${token.isNullOrBlank()}")
            }.onFailure { error ->
                LogInstrumentation.d("PDK_DEBUG", "PDK Firebase token failed error=${error.message}")
            }

            // The token is read back from the holder rather than from tokenResult, so the failure
            // path reuses a token stored earlier.
            val fcmToken = LiveDataHolder.getInstance().mFcmToken
            LogInstrumentation.d("PDK_DEBUG", "PDK initializationFlow starting tokenBlank=${fcmToken.isBlank()}")
            printLogd(this, "PDK Firebase: token=<hidden>")
            // Collecting only logs the result; success is visible afterwards through
            // libraryInteractor.isInitialized().
            initializationFlow(fcmToken)
                .collect { result ->
                    result.onSuccess { printLogd(this, "PDK SDK initialized") }
                    result.onFailure { printLogd(this, "PDK SDK initialization failed error=${it.message}") }
                }
        }
    }

    /**
     * Makes sure an initialization attempt exists and suspends until it finishes. It does not
     * guarantee success, so callers must check isInitialized() again afterwards, as openDevice
     * does. If the SDK was already initialized and no job was ever started, initJob is null and
     * the method returns at once.
     */
    internal suspend fun waitForSdkInitialization() {
        if (!libraryInteractor.isInitialized()) {
            if (initJob?.isActive != true) {
                LogInstrumentation.d("PDK_DEBUG", "PDK SDK initialization missing; starting before action")
                startSdkInitializationIfNeeded()
            }
        }

        // Joining a job that has already finished returns immediately.
        initJob?.join()
    }

    /**
     * register runs eagerly when this function is called, because its result is the argument to
     * flowOf. The returned flow only replays that single result, and onEach logs the elapsed time
     * when the flow is collected.
     */
    private suspend fun initializationFlow(token: String): Flow<DomainResult<Unit>> {
        val startTime = System.currentTimeMillis()
        return flowOf(libraryInteractor.register(token))
            .onEach {
                LogInstrumentation.d(
                    "PDK_DEBUG",
                    "PDK register finished in ${System.currentTimeMillis() - startTime} ms initialized=${libraryInteractor.isInitialized()}"
                )
            }
    }

    fun getBluetoothRange(){
        viewModelScope.launch(Dispatchers.Default) {
        }
    }

    /**
     * Bridges the Firebase Task callback into a suspend call. On failure the continuation resumes
     * with the task's exception, or with an IllegalStateException when the task has none.
     */
    private suspend fun requestToken(): DomainResult<String> = suspendCoroutine { continuation ->
        FirebaseMessaging.getInstance().token.addOnCompleteListener { task ->
            if (task.isSuccessful) {
                continuation.resume(DomainResult.success(task.result))
            } else {
                continuation.resume(DomainResult.failure(task.exception ?: IllegalStateException()))
            }
        }
    }

    /**
     * Loads cloud nodes through credentialsInteractor, first cancelling any load still running.
     * The progress bar hides on the first emission, and a failure leaves the current list
     * unchanged.
     */
    fun onInitializeSetting() {
        updateProgressBar(true)
        cloudNodeJob?.cancel()
        cloudNodeJob = viewModelScope.launch {
            credentialsInteractor.getCloudNodes().collect { result ->
                updateProgressBar(false)
                // viewModelScope runs on the main thread, so the value is set directly instead of
                // being posted.
                result.onSuccess { _cloudNodesList.value = it }
            }
        }
    }

    /**
     * The three click handlers only route the ids to a confirmation dialog; the delete methods
     * below perform the deletion.
     */
    fun onDeleteTokenCredentialClicked(organizationId: String, cloudNodeId: String){
        viewModelScope.launch {
            _eventChannel.send(EventSetting.NavigateToConfirmationTokenDialog(organizationId, cloudNodeId))
        }
    }

    fun onDeleteRedCredentialClicked(organizationId: String, cloudNodeId: String){
        viewModelScope.launch {
            _eventChannel.send(EventSetting.NavigateToConfirmationRedDialog(organizationId, cloudNodeId))
        }
    }

    fun onDeleteTouchCredentialClicked(organizationId: String, cloudNodeId: String){
        viewModelScope.launch {
            _eventChannel.send(EventSetting.NavigateToConfirmationTouchDialog(organizationId, cloudNodeId))
        }
    }

    fun deleteTokenCredential(organizationId: String, cloudNodeId: String){
        viewModelScope.launch {
            credentialsInteractor.deleteTokenCredentials(organizationId, cloudNodeId)
        }
    }

    fun deleteBluetoothRedCredential(organizationId: String, cloudNodeId: String){
        viewModelScope.launch {
            credentialsInteractor.deleteRedCredential(organizationId, cloudNodeId)
        }
    }

    /**
     * Progress stays visible until the call returns. On failure it posts the errorMessage supplied
     * by the caller, not the exception's message.
     */
    fun deleteBluetoothTouchCredential(organizationId: String, cloudNodeId: String, errorMessage: String){
        updateProgressBar(true)
        viewModelScope.launch {
            val result = credentialsInteractor.deleteTouchCredential(organizationId, cloudNodeId)
            result.onSuccess {
                updateProgressBar(false)
            }
            result.onFailure {
                updateProgressBar(false)
                postMessage(errorMessage)
            }
        }
    }

    /**
     * Accepts one invite at a time on Dispatchers.IO and reports the outcome on the invite channel
     * with trySend.
     */
    fun onActivate(inviteId: String) {
        if (activateInProcess) {
            return
        }

        printLogd(this,"PDK Activation initiated...")

        // The flag is set before launch, so a call made in the same frame already sees it.
        activateInProcess = true
        viewModelScope.launch(Dispatchers.IO) {
            val result = credentialsInteractor.acceptInvite(inviteId)
            result.onSuccess {
                _eventChannelInvite.trySend(EventInvite.InviteAccepted(emptyList(), inviteId))
            }
            result.onFailure {
                _eventChannelInvite.trySend(EventInvite.InviteFailed(getErrorType(it), it, inviteId))
            }
            // The flag is reset only after the success or failure event has been queued.
            activateInProcess = false
        }
    }

    /**
     * Relies on && binding tighter than ||. ALREADY_USED covers a NetworkException with code 422
     * and any message, or code 400 with exactly ALREADY_IN_USE_MESSAGE. CONFLICT covers code 409.
     * Everything else is OTHER. Example: code 400 with the message "Bad input" gives OTHER.
     */
    internal fun getErrorType(error: Throwable): InviteError =
        if (error is NetworkException
            && (error.code == UNPROCESSABLE_ENTITY_CODE
                    || error.code ==  HttpsURLConnection.HTTP_BAD_REQUEST
                    && error.message == ALREADY_IN_USE_MESSAGE)
        ) {
            printLogd(this,"Pdk Activation ALREADY_USED.")
            InviteError.ALREADY_USED
        } else if (error is NetworkException && error.code == HttpsURLConnection.HTTP_CONFLICT) {
            printLogd(this,"Pdk Activation CONFLICT.")
            InviteError.CONFLICT
        } else {
            printLogd(this,"Pdk Activation OTHER.")
            InviteError.OTHER
        }

    fun updateBluetoothRange(rangeValue: Int){}

    /**
     * A null id does nothing, not even show progress. Otherwise the device load restarts; its
     * first emission hides the progress bar, and failures are only logged.
     */
    fun onInitializeDevice(cloudNodeId:String?) {

        cloudNodeId?.let { nodid ->

            updateProgressBar(true)
            // Cancelling first stops a slower earlier load from overwriting the list for a newly
            // selected node.
            devicesJob?.cancel()
            devicesJob = viewModelScope.launch {
                devicesInteractor.getDevices(nodid).collect { result ->
                    updateProgressBar(false)
                    result.onSuccess { _devicesList.value = it }
                    result.onFailure { printLogd(this, "PDK devices error = ${it.message}") }
                }
            }

            credentialsJob?.cancel()
            credentialsJob = viewModelScope.launch {
            }
        }

    }

    /**
     * Unlock sequence: show progress, wait for SDK start-up, then open the device. Every path
     * hides progress and sends either PlaySound or FailedDevice on the device channel.
     */
    fun openDevice(cloudNodeId: String, id: String, errorMessage: String = "") {
        printLogd(this,"cloundNoteId = $cloudNodeId id =$id")

        viewModelScope.launch {
            updateProgressBar(true)
            // This must come before open so that an unlock tapped during start-up waits for
            // registration instead of failing.
            waitForSdkInitialization()

            if (!libraryInteractor.isInitialized()) {
                printLogd(this,"PDK Unlock blocked. SDK is not initialized.")
                updateProgressBar(false)
                // send suspends until there is room in the buffer, so this failure is never
                // dropped, unlike the trySend calls further down.
                EventDevice.FailedDevice(
                    message = "PDK SDK is not initialized",
                    cloudNodeId = cloudNodeId,
                    id = id
                ).also { _eventChannelDevice.send(it) }

                return@launch
            }

            val result = devicesInteractor.open(cloudNodeId, id.toString())
            // Progress hides before the branches, so the UI is already idle when the sound or
            // failure event arrives.
            updateProgressBar(false)
            result.onSuccess {
                printLogd(this,"PDK cloud $cloudNodeId Unlock Successfully $id")
               EventDevice.PlaySound(cloudNodeId,id).also {
                    _eventChannelDevice.trySend(it)
                }
            }

            result.onFailure {
                printLogd(this,"PDK Unlock Error = ${it.message}")
                // The exception message is used when there is one, otherwise a fixed fallback
                // text.
                EventDevice.FailedDevice(
                    message = it.message ?: "Failed to open door",
                    cloudNodeId = cloudNodeId,
                    id = id
                ).also { _eventChannelDevice.trySend(it) }
            }
        }
    }

    /**
     * Follows the same cancel-and-collect pattern as onInitializeSetting, but fills the list of
     * cloud nodes paired with their organization.
     */
    fun onInitializeCloudNodes() {

        updateProgressBar(true)
        cloudNodeJobCloudNodeWithOrganization?.cancel()
        cloudNodeJobCloudNodeWithOrganization = viewModelScope.launch {
            cloudNodesInteractor.getCloudNodesWithOrganizations().collect { result ->
                updateProgressBar(false)
                result.onSuccess { _cloudNodesListCloudNodeWithOrganization.value = it }
                result.onFailure { printLogd(this, "PDK cloud nodes error = ${it.message}") }
            }
        }
    }

    /**
     * organizationName is null when the node has no organization or that organization has no name.
     */
    fun onListItemClick(node: CloudNodeWithOrganization) {
        viewModelScope.launch {
            _eventChannelCloudNodes.send(EventCloudNodes.NavigateToDetailsScreen(node.cloudNode.id, node.cloudNode.name, node.organization?.name))
        }
    }

    //region events
    sealed class EventSetting {
        /**
         * CloudNodesCollector sends this with true when the node list is null or empty.
         */
        class NavigateToAddCredentialScreen(val noCredential: Boolean) : EventSetting()
        /**
         * Each confirmation event carries the ids that the matching delete method needs.
         */
        class NavigateToConfirmationTokenDialog(val organizationId: String, val cloudNodeId: String) : EventSetting()
        class NavigateToConfirmationRedDialog(val organizationId: String, val cloudNodeId: String) : EventSetting()
        class NavigateToConfirmationTouchDialog(val organizationId: String, val cloudNodeId: String) : EventSetting()
    }

    sealed class EventBluetooth {
        class BluetoothValue(val value: Int) : EventBluetooth()
        class BluetoothUpdated(value: Int) : EventBluetooth()
        class BluetoothUpdatedFailed(val error: Throwable? = null) : EventBluetooth()
        object Bluetooth : EventBluetooth()
    }

    sealed class EventInvite {
        /**
         * onActivate sends this with an empty error list.
         */
        class InviteAccepted(val error: List<InviteError>, val invitationId: String) : EventInvite()
        /**
         * type comes from getErrorType, and error keeps the original exception.
         */
        class InviteFailed(val type: InviteError, val error: Throwable? = null, val invitationId: String) : EventInvite()
        object LoadingError : EventInvite()
    }

    enum class InviteError {
        EMPTY, ALREADY_USED, CONFLICT, OTHER
    }

    sealed class EventDevice {
        class NavigateToAddCredentialScreen(val noCredential: Boolean) : EventDevice()
        class PlaySound(val cloudNodeId: String, val id: String) : EventDevice()
        /**
         * message is the exception's message, the fallback text, or the not-initialized notice.
         */
        class FailedDevice(val message: String, val cloudNodeId: String, val id: String) : EventDevice()

    }

    sealed class EventCloudNodes {
        class NavigateToAddCredentialScreen(val noCredential: Boolean) : EventCloudNodes()
        /**
         * Built by onListItemClick; either name may be null.
         */
        class NavigateToDetailsScreen(val id: String, val cloudNodeName: String?, val organizationName: String?) : EventCloudNodes()
    }
    //endregion

}
