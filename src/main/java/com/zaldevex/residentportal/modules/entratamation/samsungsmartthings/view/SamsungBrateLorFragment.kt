/*
 * Builds a SmartClient when the fragment is constructed, then fetches the account's locations
 * whenever the fragment is shown and lists them in rvLocations. Tapping a location clears
 * rvDevicesList and requests that location's devices, which fill it when they arrive. Every
 * subscription is added to disposableManager, which is refreshed before each location fetch and
 * when the view is destroyed. A single adapter class serves both lists, and the two are told apart
 * by TypeOfAdapter values.
 */
package com.zaldevex.residentportal.modules.entratamation.samsungsmartthings.view

import android.app.Application
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.gson.Gson
import com.zaldevex.residentportal.BuildConfig
import com.zaldevex.residentportal.R
import com.zaldevex.residentportal.application.ApplicationClass
import com.zaldevex.residentportal.modules.base.BaseFragment
import com.zaldevex.residentportal.modules.entratamation.samsungsmartthings.adapter.BrateLorLocationAdapter
import com.zaldevex.residentportal.modules.guestmanager.printLoge
import com.bratelor.core.SmartClient
import com.bratelor.core.manager.scheduler.SchedulerManager
import com.bratelor.core.restclient.configuration.RestLogLevel
import com.bratelor.core.restclient.configuration.ServerConfiguration
import com.bratelor.core.restclient.configuration.ServerEnvironment
import com.bratelor.core.restclient.model.auth.AuthenticationPolicy
import com.bratelor.core.restclient.model.location.LocationInfo
import com.bratelor.core.restclient.rx.disposable.DisposableManager
import com.bratelor.core.restclient.rx.util.ioToMain
import com.bratelor.core.restclient.rx.util.subscribeBy

class SamsungBrateLorFragment : BaseFragment() {

    /**
     * Pairs a TypeOfAdapter value with the items to show; list is untyped, so its elements must be
     * LocationInfo for LOCATION or Device for DEVICES.
     */
    data class LocationDevicesAdapter(
        val type: Int,
        val list: List<Any>
    )

    private val PERSONAL_ACCESS_TOKEN = "YOUR_PERSONAL_ACCESS_TOKEN"
    private val SERVER_ENVIRONMENT = "Production"
    val disposableManager: DisposableManager = DisposableManager()
    val schedulerManager: SchedulerManager = SchedulerManager()
    var client: SmartClient

    /**
     * Runs during construction, before any lifecycle callback, so ApplicationClass.instance must
     * already be set or the !! throws.
     */
    init {
        val application = ApplicationClass.instance!! as Application
        val id = ApplicationClass.instance!!.getString(R.string.app_name)
        // A non-blank token selects personal-access-token authentication, and a blank one falls
        // back to OAuth.
        val authPolicy = when {
            PERSONAL_ACCESS_TOKEN.isNotBlank() -> AuthenticationPolicy.PersonalAccessToken(
                PERSONAL_ACCESS_TOKEN
            )
            else -> AuthenticationPolicy.Oauth
        }

        // Full request and response bodies are logged only in debug builds.
        val level = if (BuildConfig.DEBUG) RestLogLevel.BODY else RestLogLevel.NONE
        // The environment name is parsed through Gson, and if that yields null the client below
        // uses ServerEnvironment.PRODUCTION instead.
        val serverEnvironment = Gson().fromJson(
            SERVER_ENVIRONMENT,
            ServerEnvironment::class.java
        )

        client = SmartClient(
            application,
            id,
            "5.15.0",
            authPolicy,
            false,
            ServerConfiguration(serverEnvironment ?: ServerEnvironment.PRODUCTION),
            logLevel = level
        )
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        super.onCreateView(inflater, container, savedInstanceState)
        return inflater.inflate(R.layout.fragment_smasung_bratelor, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        initRecyclerViews()

        // Covers a fragment already marked visible before its view existed, because the result
        // handlers fill the lists through requireView.
        if (userVisibleHint) {
            doSomething()
        }
    }

    override fun onDestroyView() {
        // Refreshed before the view is torn down, since pending location and device callbacks all
        // reach for requireView.
        disposableManager.refresh()
        super.onDestroyView()
    }

    private fun initRecyclerViews() {

        requireView().findViewById<RecyclerView>(R.id.rvLocations).apply {
            layoutManager = LinearLayoutManager(activity, LinearLayoutManager.VERTICAL, false)
        }

        requireView().findViewById<RecyclerView>(R.id.rvDevicesList).apply {
            layoutManager = LinearLayoutManager(activity, LinearLayoutManager.VERTICAL, false)
        }

    }

    private fun onLoginStateChange(isLoggedIn: Boolean) {
        if (isLoggedIn == false) {
            printLoge("isLogged in called-> $isLoggedIn")
        }
    }

    private fun onLoginSuccess() {
        printLoge("Hey there onLoginSuccess called")
    }

    private fun onLoginError(throwable: Throwable) {


        printLoge("Hey there onLoginError called -> ${throwable.message}")

    }

    private fun doSomething() {
        // Refreshed before each fetch, because this runs both from onViewCreated and on every
        // switch to visible.
        disposableManager.refresh()

        // ioToMain takes the schedulers from schedulerManager, and the results go to
        // onGetLocationSuccess or onGetLocationsError.
        disposableManager += client
            .restClient
            .locationInfos
            .withCachedValue()
            .ioToMain(schedulerManager)
            .subscribeBy(this::onGetLocationSuccess, this::onGetLocationsError)
    }

    private fun onGetLocationSuccess(locations: List<LocationInfo>) {
        val activity = activity!!

        val cxt: Context = activity

        // A new location adapter is built on every successful fetch and replaces the one already
        // attached to rvLocations.
        val brateLorLocationsAdapter =
            BrateLorLocationAdapter(
                cxt,
                LocationDevicesAdapter(TypeOfAdapter.LOCATION.type, locations)
            )

        // The lambda receives the tapped location's id. The device list is detached first, so the
        // previous location's devices disappear while the new request runs.
        brateLorLocationsAdapter.setLocationClickListener {
            requireView().findViewById<RecyclerView>(R.id.rvDevicesList).apply {
                this.adapter = null
            }

            // The device request joins the same manager, so the next location fetch or view
            // teardown refreshes it as well.
            disposableManager += client.restClient.getDevices(
                listOf(it)
            )
                .ioToMain(schedulerManager)
                .subscribe { devices, throwable ->
                    if (devices != null) {
                        // The callback receives either devices or a throwable. A non-null device
                        // list gets its own DEVICES-mode adapter, attached to rvDevicesList.
                        BrateLorLocationAdapter(
                            this@SamsungBrateLorFragment.activity!!,
                            LocationDevicesAdapter(TypeOfAdapter.DEVICES.type, devices)
                        ).also { adapter ->
                            requireView().findViewById<RecyclerView>(R.id.rvDevicesList)
                                .apply {
                                    this.adapter = adapter
                                }
                        }

                    }

                    if (throwable != null) {
                        showShortToast("Error ${throwable.localizedMessage}")
                    }

                }

        }

        requireView().findViewById<RecyclerView>(R.id.rvLocations).apply {
            this.adapter = brateLorLocationsAdapter
        }
    }

    /**
     * Each switch to visible triggers a fresh location fetch, and becoming invisible triggers
     * nothing.
     */
    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        super.setUserVisibleHint(isVisibleToUser)

        if (isVisibleToUser) {
            doSomething()
        }
    }

    private fun onGetLocationsError(throwable: Throwable) {
        printLoge("onGetLocationsError -> ${throwable.message}")
        showShortToast("Error ${throwable.localizedMessage}")
    }

    /**
     * These values are used both as RecyclerView view types and to select the item cast in
     * BrateLorLocationAdapter.
     */
    enum class TypeOfAdapter(val type: Int) {
        LOCATION(1),
        DEVICES(2)
    }
}
