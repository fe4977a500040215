/*
 * Lets the user find properties near their current location and pick one before signing up.
 * Rendering builds the result list and a miles control, then connects a location client whose
 * connection starts a permission check. Once permission is held, the fragment gets a location fix
 * and searches for nearby properties, trying each available server in turn until one answers. Plus
 * and minus taps only record a pending direction and restart the location step; the radius index
 * moves when the fix arrives. Tapping a listed property stores it, and the continue action saves
 * its domain and opens sign-up.
 */
package com.zaldevex.residentportal.modules.findproperty.view

import android.Manifest
import android.content.IntentSender
import android.content.pm.PackageManager
import android.location.Location
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.android.gms.common.ConnectionResult
import com.google.android.gms.common.api.GoogleApiClient
import com.google.android.gms.common.api.Status
import com.google.android.gms.location.LocationRequest
import com.google.android.gms.location.LocationServices
import com.google.android.gms.location.LocationSettingsRequest
import com.google.android.gms.location.LocationSettingsResult
import com.google.android.gms.location.LocationSettingsStatusCodes
import com.zaldevex.residentportal.R
import com.zaldevex.residentportal.common.printLogd
import com.zaldevex.residentportal.common.printLoge
import com.zaldevex.residentportal.common.setVisibility
import com.zaldevex.residentportal.common.commonlistener.OnFindPropertyListener
import com.zaldevex.residentportal.common.commonlistener.OnGpsPermissionListener
import com.zaldevex.residentportal.constants.AppConstants
import com.zaldevex.residentportal.databinding.FragmentFindNearByPropertyBinding
import com.zaldevex.residentportal.modules.base.BaseActivity
import com.zaldevex.residentportal.modules.base.BaseBindingFragment
import com.zaldevex.residentportal.modules.findproperty.model.FindPropertyModel
import com.zaldevex.residentportal.modules.findproperty.model.FindPropertyResponseModel
import com.zaldevex.residentportal.modules.findproperty.viewmodel.FindNearByPropertyViewModel
import com.zaldevex.residentportal.modules.signup.view.SignUpFragment
import com.zaldevex.residentportal.network.NetworkErrorModel
import com.zaldevex.residentportal.utilities.CommonUtilityHelper
import com.zaldevex.residentportal.utilities.ConnectivityManager
import com.zaldevex.residentportal.utilities.CountryCodeModel
import com.zaldevex.residentportal.utilities.HAServerUrlHelper
import com.zaldevex.residentportal.utilities.PreferenceHelper
import com.zaldevex.residentportal.utilities.accessibilityutility.LoginAccessibilityHelper
import com.zaldevex.residentportal.utilities.animationmanager.AnimationManager
import com.zaldevex.residentportal.utilities.utilityhelper.BackgroundHelper

/**
 * Serves as listener for the adapter's selection callback, the location client's connection events
 * and the hosting activity's GPS outcome.
 */
class FindNearByPropertyFragment : BaseBindingFragment<FragmentFindNearByPropertyBinding>(),
    OnFindPropertyListener, GoogleApiClient.ConnectionCallbacks,
    GoogleApiClient.OnConnectionFailedListener, OnGpsPermissionListener {
    override fun getLayoutResource(): Int = R.layout.fragment_find_near_by_property
    val findNearByPropertyViewModel: FindNearByPropertyViewModel by viewModels()
    /**
     * Coordinates of the last fix, null until a fix arrives; they are passed to the request model
     * as they are.
     */
    private var latitude: Double? = null
    private var longitude: Double? = null
    /**
     * Set by the single-update callback and never cleared in this class, so after that callback
     * has run once, the settings-success branch no longer starts its own search.
     */
    private var isLocationFound: Boolean = false
    private var location: Location? = null
    private var inMilesArrayList: ArrayList<Int>? = null
    /**
     * An index into inMilesArrayList, not a distance: 3 selects 10 from the list built in
     * setMilesArrList.
     */
    private var mIntMiles = 3
    /**
     * Pending direction recorded by a plus or minus tap and applied in
     * CheckPlusMinusButtonClickAndCallApi once a location is known; 0 means none.
     */
    private var plusOrMinusClick = 0
    private var googleApiClient: GoogleApiClient? = null
    private var selectedProperty: FindPropertyModel? = null
    /**
     * Error kept from the first server tried, shown only after every server has failed.
     */
    private var networkErrorModel: NetworkErrorModel? = null
    /**
     * Lets only one request run at a time; set before the request and cleared when the observer
     * gets a result or when no network is found.
     */
    private var isApiCallGoingOn: Boolean = false
    /**
     * Turned on by a long press on the banner and not reset in this class; it is sent with every
     * later search request.
     */
    private var isTestProperty = false
    private var locationRequest: LocationRequest? = null
    private var findPropertyAdapter: FindPropertyAdapter? = null
    /**
     * Servers to try, in list order; every search starts at index 0.
     */
    private var sortedAvailableCountryCodeList: ArrayList<CountryCodeModel>? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        shouldReRenderView = false
        // The slide-in animation runs only if the fragment already has a view at this point.
        view?.apply {
            AnimationManager.animateViewInFromLeft(
                requireActivity(),
                binding.clFindProperty,
                300L
            )
        }
        return super.onCreateView(inflater, container, savedInstanceState)
    }

    override fun renderView() {
        super.renderView()
        binding.findNearByPropertyBinder = this
        initUi()
        animateFragment()
        initRecyclerView()
        setOnClickListener()
        // Must run before the next line, which indexes the list with !!.
        setMilesArrList()
        setMilesText(inMilesArrayList!![mIntMiles])
        // Connecting leads to onConnected, which runs checkPermissions and so starts the first
        // search.
        setUpGClient()
        fetchSortedListOfAvailableCountryCodes()
    }

    override fun onResume() {
        // Registers again on every resume so the activity's GPS outcome reaches
        // onGpsPermissionListener.
        super.onResume()
        (activity as BaseActivity).setOnGpsPermissionListener(this)
    }

    private fun animateFragment() {
        AnimationManager.animateViewRightToLeft(
            requireContext(),
            binding.clFindProperty,
            300L
        )
    }

    private fun initUi() {
        binding.imgSearch.contentDescription =
            getString(R.string.findNearByPropertySearch)
        LoginAccessibilityHelper.setAccessibilityForRPLogo(
            requireContext(),
            binding.incBannerView.rlBanner,
            binding.incBannerView.llLayout
        )
        BackgroundHelper.drawBackgroundWithGradientForLoginModule(
            binding.clFindNearByPropertyMain
        )
        setColorToComponent()
        onBackClick()
    }

    private fun setOnClickListener() {
        binding.incMilesPlusMinusView.imgMinus.setOnClickListener { onMinusClick() }
        binding.incMilesPlusMinusView.imgPlus.setOnClickListener { onPlusClick() }
        // Refresh reruns the whole permission, location and search chain at the current distance.
        binding.incSearchAndNearByPropertyView.txtRefresh.setOnClickListener { checkPermissions() }

        // A long press turns on the test flag for this search and every later one, then starts a
        // search.
        binding.incBannerView.rlBanner.setOnLongClickListener {
            isTestProperty = true
            checkPermissions()
            true
        }
    }

    private fun setMilesArrList() {
        inMilesArrayList = ArrayList()
        inMilesArrayList?.add(1)
        inMilesArrayList?.add(2)
        inMilesArrayList?.add(5)
        inMilesArrayList?.add(10)
        inMilesArrayList?.add(20)
        inMilesArrayList?.add(25)
        inMilesArrayList?.add(30)
        inMilesArrayList?.add(50)
    }

    private fun initRecyclerView() {
        // The adapter starts with no data and is filled by handleSuccessResponse.
        findPropertyAdapter = FindPropertyAdapter(
            requireActivity(),
            null,
            this@FindNearByPropertyFragment,
            this@FindNearByPropertyFragment
        )
        val linearLayoutManager = LinearLayoutManager(activity)
        binding.rvFindProperty.layoutManager = linearLayoutManager
        binding.rvFindProperty.itemAnimator = DefaultItemAnimator()
        binding.rvFindProperty.adapter = findPropertyAdapter
        binding.rvFindProperty
            .importantForAccessibility = View.IMPORTANT_FOR_ACCESSIBILITY_YES
        findPropertyAdapter?.notifyDataSetChanged()
    }

    /**
     * The search icon navigates back, the same as the back button.
     */
    fun onSearchClickListener() {
        onBackPress()
    }

    /**
     * Only records the direction and restarts the location step; mIntMiles rises later in
     * CheckPlusMinusButtonClickAndCallApi. With 8 distances and mIntMiles at 6 (30 miles) the tap
     * is accepted and the plus icon dims, because the next index, 7, is the last. At index 7 the
     * tap only dims the icon again.
     */
    private fun onPlusClick() {
        inMilesArrayList?.let {
            if (mIntMiles < it.size - 1) {
                if (mIntMiles == it.size - 2) {
                    setPlusBtnEnableDisable(isEnable = false)
                }
                plusOrMinusClick = AppConstants.PlusMinusClick.PLUS_CLICK.value
                checkPermissions()
                setMinusBtnEnableDisable(isEnable = true)
                return
            }
        }
        setPlusBtnEnableDisable(isEnable = false)
    }

    /**
     * Works like onPlusClick: at index 1 the minus icon dims because the pending decrement will
     * reach 0, and at index 0 the tap does nothing.
     */
    private fun onMinusClick() {
        if (mIntMiles > 0 && inMilesArrayList != null) {
            plusOrMinusClick = AppConstants.PlusMinusClick.MINUS_CLICK.value
            checkPermissions()
            if (mIntMiles == 1) {
                setMinusBtnEnableDisable(isEnable = false)
            } else {
                setMinusBtnEnableDisable(isEnable = true)
            }
            setPlusBtnEnableDisable(isEnable = true)
        }
    }

    /**
     * Enabled and disabled differ only in alpha; the icon still receives clicks, so the bounds
     * checks in the click handlers are what keep the index in range.
     */
    private fun setPlusBtnEnableDisable(isEnable: Boolean) {
        if (isEnable) {
            binding.incMilesPlusMinusView.imgPlus.alpha = 1.0f
        } else {
            binding.incMilesPlusMinusView.imgPlus.alpha = 0.5f
        }
    }

    private fun setMinusBtnEnableDisable(isEnable: Boolean) {
        if (isEnable) {
            binding.incMilesPlusMinusView.imgMinus.alpha = 1.0f
        } else {
            binding.incMilesPlusMinusView.imgMinus.alpha = 0.5f
        }
    }

    /**
     * Formats the resource string with the distance; if the fragment has no context, the text is
     * set to null.
     */
    private fun setMilesText(miles: Int) {
        binding.incMilesPlusMinusView.txtMiles.text =
            context?.getString(R.string.findNearByPropertyWithInMiles)?.let {
                String.format(it, miles)
            }
    }

    private fun setColorToComponent() {
        binding.imgSearch.setColorFilter(
            ContextCompat.getColor(
                requireActivity(),
                R.color.colorBlueGeneric
            )
        )
        // Both icons start at full alpha, since the starting index 3 is at neither end of the
        // list.
        setMinusBtnEnableDisable(isEnable = true)
        setPlusBtnEnableDisable(isEnable = true)
    }

    /**
     * selectedProperty comes from the adapter callback and is cleared on every search response, so
     * after a new search the user must pick again or sees the required-field error. The domain is
     * saved before sign-up opens.
     */
    fun onContinueButtonClick() {
        selectedProperty?.apply {
            PreferenceHelper.setEntrataDomain(entrataDomainValue)
            (activity as BaseActivity).replaceFragment(
                R.id.flFragmentHost,
                SignUpFragment.newInstance(idValue, nameValue, cidValue),
                true
            )
        } ?: kotlin.run {
            showOrHideRequiredFieldError(isVisible = true)
        }
    }

    fun onBackClick() {
        // Only installs the listener; initUi calls this once.
        binding.btnBackWithTextTitle.backButtonView.setOnClickListener { onBackPress() }
    }

    /**
     * Tries the server at position. After each error, the observer in
     * callAndFetchNearByPropertyList moves on to position + 1 without a loader. With three servers
     * all failing, positions 0, 1 and 2 run, position 3 fails the bounds test, and the error saved
     * from position 0 is shown before the loader is hidden and the server list is rebuilt.
     */
    private fun callFindNearByApiOnAvailableHAServers(
        position: Int,
        shouldShowLoader: Boolean = true
    ) {
        try {
            if (!sortedAvailableCountryCodeList.isNullOrEmpty() &&
                position < sortedAvailableCountryCodeList!!.size
                ) {
                val model = sortedAvailableCountryCodeList?.get(position)
                callAndFetchNearByPropertyList(position, model?.countryCode,
                    shouldShowLoader)
            } else {
                handleErrorResponse(networkErrorModel)
                hideLoadingView()
                // The rebuilt list is the one the next search walks through.
                fetchSortedListOfAvailableCountryCodes()
            }
        } catch (e: Exception) {
            // Failures are only logged, and only when the exception carries a message.
            e.message?.let {
                printLoge(this, it) }
        }
    }

    private fun callAndFetchNearByPropertyList(
        position: Int,
        countryCode: String?,
        shouldShowLoader: Boolean
    ) {
        // While a request is in flight, further calls return without doing anything.
        if (!isApiCallGoingOn) {
            isApiCallGoingOn = true
            // The result count field is cleared and hidden until a response fills it.
            binding.incSearchAndNearByPropertyView.setEdtText("")
            binding.incSearchAndNearByPropertyView.setSearchTextVisibility(View.INVISIBLE)

            if (activity != null && ConnectivityManager.isNetworkAvailable(requireActivity())) {
                if (shouldShowLoader) {
                    showLoadingView()
                }
                // The request carries the current coordinates, the distance at mIntMiles and the
                // test flag; the chosen list entry's country code is passed with it.
                findNearByPropertyViewModel
                    .fetchNearByProperties(
                        findNearByPropertyViewModel.prepareFindNearByPropertyRequestModel(
                            latitude, longitude,
                            inMilesArrayList?.get(mIntMiles), isTestProperty
                        ), countryCode
                    )
                    ?.observe(this@FindNearByPropertyFragment) { result ->
                        selectedProperty = null
                        // Cleared before the error branch recurses; otherwise the guard above
                        // would block the call to the next server.
                        isApiCallGoingOn = false
                        // The header is shown on any result, including an error that moves on to
                        // the next server.
                        binding.txtListHeader.visibility = View.VISIBLE
                        when (result) {
                            is FindPropertyResponseModel -> {
                                hideLoadingView()
                                handleSuccessResponse(result)
                            }

                            is NetworkErrorModel -> {
                                // Only the first server's error is kept, because that is the one
                                // shown once every server has failed.
                                if (position == 0) {
                                    networkErrorModel = result
                                }
                                // The loader shown for position 0 stays up through these retries
                                // until a success or the final failure hides it.
                                callFindNearByApiOnAvailableHAServers(position + 1, false)
                            }
                        }
                    }
            } else {
                // Without a network no new loader is shown and any earlier one is dismissed. The
                // flag is reset so a later refresh can try again.
                isApiCallGoingOn = false
                hideLoadingView()
                showErrorBanner(resources
                    .getString(R.string.internetConnectionNotAvailable))
            }
        }
    }

    private fun showErrorBanner(errorMessage: String?) {
        binding.incFindPropertyErrorBanner.showBanner(errorMessage)
    }

    private fun hideErrorBanner() {
        binding.incFindPropertyErrorBanner.hideBanner()
    }

    private fun onBackPress() {
        (activity as BaseActivity).navigateViewWithAnimation(
            requireContext(), binding.clFindProperty
        )
    }

    override fun onDestroy() {
        super.onDestroy()
        googleApiClient?.apply {
            // Stops auto-management for this client and disconnects it when the fragment is
            // destroyed.
            stopAutoManage(requireActivity())
            disconnect()
        }
    }

    /**
     * Builds the client once and connects it on every call. enableAutoManage with id 0 ties the
     * connection to the activity's lifecycle and routes failures to onConnectionFailed. Exceptions
     * here are swallowed, in which case no search starts.
     */
    @Synchronized
    private fun setUpGClient() {
        try {
            if (googleApiClient == null) {
                googleApiClient = GoogleApiClient.Builder(requireActivity())
                    .enableAutoManage(
                        requireActivity(), 0, this
                    )
                    .addConnectionCallbacks(this)
                    .addOnConnectionFailedListener(this)
                    .addApi(LocationServices.API).build()
            }
            googleApiClient?.connect()
        } catch (e: Exception) {
            //empty catch
        }
    }

    override fun onConnected(bundle: Bundle?) {
        // Every successful connection, including a reconnect after onPause, starts the permission
        // check and so a new search.
        checkPermissions()
    }

    override fun onConnectionSuspended(i: Int) {
        printLogd(this, "onConnectionSuspended")
    }

    override fun onConnectionFailed(connectionResult: ConnectionResult) {
        showErrorBanner(getString(R.string.failed_to_determine_your_current_location))
        printLogd(this, "onConnectionFailed")
    }

    /**
     * Uses the connected client in three steps: read the last known location, ask for one fresh
     * update whose callback starts a search, and check the device location settings. The settings
     * success branch starts a search only if the update callback has not already done so.
     */
    private fun getCurrentLocationAndCallPropertyListApi() {
        try {
            // Any banner from an earlier failure is removed before a new attempt.
            hideErrorBanner()

            if (googleApiClient != null) {
                // Without fine-location permission nothing happens and no search is made. A
                // disconnected client is connected again first.
                if (googleApiClient?.isConnected == true
                    && ContextCompat.checkSelfPermission(
                        requireActivity(),
                        Manifest.permission.ACCESS_FINE_LOCATION
                    ) == PackageManager.PERMISSION_GRANTED
                ) {
                    // This first read is only stored; the coordinates are taken from the update
                    // callback or from the settings result.
                    location = LocationServices.FusedLocationApi.getLastLocation(googleApiClient!!)

                    val locationRequestVal = LocationRequest()
                    locationRequest = locationRequestVal
                    // Intervals of 1 ms with numUpdates 1 ask for a single update as soon as
                    // possible, at balanced power priority.
                    locationRequestVal.interval = 1
                    locationRequestVal.fastestInterval = 1
                    locationRequestVal.numUpdates = 1
                    locationRequestVal.priority = LocationRequest.PRIORITY_BALANCED_POWER_ACCURACY

                    val builder = LocationSettingsRequest.Builder()
                        .addLocationRequest(locationRequestVal)
                    // Asks the settings check to show its dialog whenever resolution is needed.
                    builder.setAlwaysShow(true)

                    locationRequest?.apply {
                        LocationServices.FusedLocationApi.requestLocationUpdates(
                            googleApiClient!!, this
                        ) { location ->
                            this@FindNearByPropertyFragment.location = location
                            // The callback may deliver null; only a real fix sets the coordinates
                            // and starts the search.
                            if (this@FindNearByPropertyFragment.location != null) {
                                latitude = (this@FindNearByPropertyFragment.location?.latitude)
                                longitude = (this@FindNearByPropertyFragment.location?.longitude)
                                isLocationFound = true
                                CheckPlusMinusButtonClickAndCallApi()
                            }
                        }
                    }

                    LocationServices.SettingsApi
                        .checkLocationSettings(googleApiClient!!, builder.build())
                        .setResultCallback { result: LocationSettingsResult ->
                            when (result.status?.statusCode) {
                                LocationSettingsStatusCodes.SUCCESS -> {
                                    // Stays denied when the fragment is detached, so the last
                                    // location is not read again.
                                    var permissionCheck = PackageManager.PERMISSION_DENIED
                                    activity?.let {
                                        permissionCheck =
                                            ContextCompat.checkSelfPermission(
                                                it,
                                                Manifest.permission.ACCESS_FINE_LOCATION
                                            )
                                    }
                                    if (permissionCheck == PackageManager.PERMISSION_GRANTED) {
                                        location =
                                            LocationServices.FusedLocationApi.getLastLocation(
                                                googleApiClient!!
                                            )
                                    }
                                    // With no last location, nothing is searched here and the
                                    // update callback is left to supply the fix.
                                    if (location != null) {
                                        longitude = (location?.longitude)
                                        latitude = (location?.latitude)
                                        // Prevents a second search when the update callback has
                                        // already started one.
                                        if (!isLocationFound) {
                                            CheckPlusMinusButtonClickAndCallApi()
                                        }
                                    }
                                }

                                // The device settings need a change. The dialog is launched on the
                                // hosting activity with request code 1, and the activity receives
                                // its result.
                                LocationSettingsStatusCodes.RESOLUTION_REQUIRED ->
                                    try {
                                        val status: Status? = result.status
                                        if (activity != null) {
                                            status?.startResolutionForResult(
                                                requireActivity(), 1
                                            )
                                        }
                                    } catch (e: IntentSender.SendIntentException) {
                                        e.printStackTrace()
                                    }
                            }
                        }
                } else if (googleApiClient?.isConnected != true) {
                    // onPause disconnected the client; reconnecting leads back here through
                    // onConnected and checkPermissions.
                    googleApiClient?.connect()
                }
            }
        } catch (e: Exception) {
            // Exception in finding current location
        }
    }

    /**
     * Applies the pending radius change only now that a location is known, then searches from the
     * first server. Example: index 3 (10 miles) with a pending plus becomes index 4, and the label
     * shows 20. Every branch clears the pending click.
     */
    private fun CheckPlusMinusButtonClickAndCallApi() {
        //Check Plus or Minus click
        if (plusOrMinusClick == AppConstants.PlusMinusClick.PLUS_CLICK.value) {
            plusOrMinusClick = 0
            mIntMiles++
            setMilesText(inMilesArrayList!![mIntMiles])
            callFindNearByApiOnAvailableHAServers(position = 0)
        } else if (plusOrMinusClick == AppConstants.PlusMinusClick.MINUS_CLICK.value) {
            plusOrMinusClick = 0
            mIntMiles--
            setMilesText(inMilesArrayList!![mIntMiles])
            callFindNearByApiOnAvailableHAServers(position = 0)
        } else {
            plusOrMinusClick = 0
            callFindNearByApiOnAvailableHAServers(position = 0)
        }
    }

    /**
     * When fine location is missing, requests it with code 2, and the answer comes to
     * onRequestPermissionsResult. When it is already held, goes straight to the location step.
     */
    private fun checkPermissions() {
        val permissionCheck = ContextCompat.checkSelfPermission(
            requireActivity(),
            Manifest.permission.ACCESS_FINE_LOCATION
        )
        val listPermissionsNeeded = ArrayList<String>()
        if (permissionCheck != PackageManager.PERMISSION_GRANTED) {
            listPermissionsNeeded.add(Manifest.permission.ACCESS_FINE_LOCATION)

            if (listPermissionsNeeded.isNotEmpty()) {
                val permissions = listPermissionsNeeded.toTypedArray()

                requestPermissions(permissions, 2)
            }
        } else {
            getCurrentLocationAndCallPropertyListApi()
        }
    }

    /**
     * Ignores the request code and the grant array and reads the current permission state instead,
     * so any permission result delivered here leads to either the denial banner or the location
     * step.
     */
    override fun onRequestPermissionsResult(
        requestCode: Int, permissions: Array<String>,
        grantResults: IntArray
    ) {
        val permissionCheck = ContextCompat.checkSelfPermission(
            requireActivity(),
            Manifest.permission.ACCESS_FINE_LOCATION
        )
        when (permissionCheck) {
            PackageManager.PERMISSION_DENIED -> {
                showErrorBanner(getString(R.string
                    .you_have_denied_permission_for_location_permission))
            }
            PackageManager.PERMISSION_GRANTED -> {
                getCurrentLocationAndCallPropertyListApi()
            }
        }
    }

    /**
     * Called by the hosting activity after the registration in onResume; true restarts the
     * location step.
     */
    override fun onGpsPermissionListener(isGpsPermissionGranted: Boolean) {
        if (isGpsPermissionGranted) {
            getCurrentLocationAndCallPropertyListApi()
        } else {
            showErrorBanner(getString(R.string.you_have_denied_permission_for_loctaion))
        }
    }

    override fun onPause() {
        super.onPause()
        googleApiClient?.apply {
            // Auto-management is stopped as well, so the client stays disconnected until the
            // location step connects it again.
            if (isConnected) {
                stopAutoManage(requireActivity())
                disconnect()
            }
        }
    }

    override fun onFindPropertyListener(
        property: FindPropertyModel,
        arrProperties: ArrayList<FindPropertyModel>
    ) {
        // Stores the tapped property and hides the required-field error; the list argument is not
        // used here.
        selectedProperty = property
        showOrHideRequiredFieldError(isVisible = false)
    }

    /**
     * Replaces the list contents on every success. Example: four properties set the header to the
     * results title and write the count 4 into the search field. An empty or null list shows the
     * no-result text and empties that field.
     */
    private fun handleSuccessResponse(findPropertyResponseModel: FindPropertyResponseModel?) {
        try {
            findPropertyResponseModel?.apply {
                binding.txtListHeader.apply {
                    findPropertyAdapter?.clearData()
                    binding.incSearchAndNearByPropertyView
                        .setSearchTextVisibility(View.VISIBLE)

                    if (properties.isNullOrEmpty()) {
                        binding.incSearchAndNearByPropertyView
                            .setEdtText("")

                        text = resources.getString(R.string.no_result_found)
                    } else {
                        text = resources.getString(R.string.propertyResults)
                        binding.incSearchAndNearByPropertyView
                            .setEdtText(String.format
                            (resources.getString(R.string.result_found),
                                    (properties?.size)))
                        findPropertyAdapter?.updateFindPropertyList(
                            properties as ArrayList<FindPropertyModel>
                        )
                    }
                }
            }
        } catch (e: Exception) {
            // Exception in handling success response
        }
    }

    /**
     * A message other than the API's own takes priority over strMessage. When both are empty, the
     * search field is still hidden but no banner appears.
     */
    private fun handleErrorResponse(errorResponse: NetworkErrorModel?) {
        errorResponse?.apply {
            binding.incSearchAndNearByPropertyView.edtSearch.visibility = View.INVISIBLE

            if (!TextUtils.isEmpty(strErrorMessageOtherThanApiError)) {
                showErrorBanner(strErrorMessageOtherThanApiError)
            } else {
                if (!TextUtils.isEmpty(strMessage)) {
                    showErrorBanner(strMessage)
                }
            }
        }
    }

    /**
     * Dismisses the loader only while attached to an activity.
     */
    private fun hideLoadingView() {
        if (activity != null) {
            (activity as BaseActivity).dismissLoadingFragment()
        }
    }

    /**
     * Shows a determinate loader with the nearby-search message inside the clFindProperty
     * container.
     */
    private fun showLoadingView() {
        (activity as BaseActivity).showLoadingFragmentInContainer(
            AppConstants.ProgressBarType.TYPE_DETERMINANT.value,
            getString(R.string.fetching_properties_nearby_your_location),
            binding.clFindProperty.id,
            null,
            childFragmentManager.beginTransaction(),
            null,
            childFragmentManager.beginTransaction()
        )
    }

    /**
     * Runs at render and again after every server has failed, replacing the list each time.
     */
    private fun fetchSortedListOfAvailableCountryCodes() {
        // Sorted country code list according to device country code
        sortedAvailableCountryCodeList =
            HAServerUrlHelper().getSortedListOfAvailableCountryCodes(
                CommonUtilityHelper.getDeviceCountryCode()
            )
    }

    private fun showOrHideRequiredFieldError(isVisible: Boolean) {
        binding.txtRequiredFieldError.setVisibility(isVisible)
    }
}
