/*
 * Lets the user create a new event or edit an existing one through a form with title, location
 * name or structured address, description, dates, times, capacity and optional images. newInstance
 * stores the event, the edit flag and a shared callback. onCreateView then inflates the view once,
 * and init wires every listener, fills the fields in edit mode and loads country data in a
 * coroutine for the address view. Country and administrative-area picks come back from
 * ListOptionFragment through the list listener methods, and picked images arrive from
 * AddImagesFragment into mArrImageByteArray. The create button validates the form, uploads any
 * images first and passes the returned temporary file id into the event save. A successful save
 * clears the images, navigates back, then notifies the callback and the listener.
 */
package com.zaldevex.residentportal.modules.events.phone.view

import android.os.Bundle
import android.text.Editable
import android.text.InputType
import android.text.TextUtils
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProviders
import com.zaldevex.residentportal.R
import com.zaldevex.residentportal.common.commonlistener.OnBaseListFragmentClickListener
import com.zaldevex.residentportal.common.commonlistener.OnClickCommonListener
import com.zaldevex.residentportal.common.components.TimeComponent
import com.zaldevex.residentportal.common.components.addressview.AddressHelper
import com.zaldevex.residentportal.common.components.addressview.AddressInputView
import com.zaldevex.residentportal.common.components.addressview.models.CountryObject
import com.zaldevex.residentportal.common.printLoge
import com.zaldevex.residentportal.common.toUtf8
import com.zaldevex.residentportal.constants.AppConstants
import com.zaldevex.residentportal.databinding.FragmentAddEditEventsBinding
import com.zaldevex.residentportal.modules.base.BaseActivity
import com.zaldevex.residentportal.modules.base.BaseFragment
import com.zaldevex.residentportal.modules.community.phone.view.CommunityEventsFragment
import com.zaldevex.residentportal.modules.events.phone.callback.OnEventUpdateListener
import com.zaldevex.residentportal.modules.events.phone.model.EventModel
import com.zaldevex.residentportal.modules.events.phone.model.EventSaveImageResponseModel
import com.zaldevex.residentportal.modules.events.phone.model.EventSaveRequestModel
import com.zaldevex.residentportal.modules.events.phone.model.EventSaveResponseModel
import com.zaldevex.residentportal.modules.events.phone.viewmodel.EventsViewModel
import com.zaldevex.residentportal.modules.maintenance.phone.view.AddImagesFragment
import com.zaldevex.residentportal.modules.payments.autopayment.common.view.ListOptionFragment
import com.zaldevex.residentportal.network.NetworkErrorModel
import com.zaldevex.residentportal.utilities.CommonUtilityHelper
import com.zaldevex.residentportal.utilities.ConnectivityManager
import com.zaldevex.residentportal.utilities.imagehelper.ImagePropertyModel
import com.zaldevex.residentportal.utilities.imagehelper.ImageSourceManager
import com.zaldevex.residentportal.utilities.livedataholder.LiveDataHolder
import kotlinx.coroutines.launch

/**
 * Acts as its own TextWatcher for the form fields, and as the list listener that receives country
 * and administrative-area choices from ListOptionFragment.
 */
class AddEditEventsFragment : BaseFragment(), OnBaseListFragmentClickListener, TextWatcher {

    /**
     * Cached root view. onCreateView inflates and initialises only while this is null, so coming
     * back to the fragment reuses the same view and the same form contents.
     */
    private var mView: View? = null
    private var mViewModel: EventsViewModel? = null

    /**
     * Event being edited. In edit mode it fills the form, and its idValue goes into the save
     * request. After a successful save it is replaced by the event the server returns.
     */
    private var mEventModel: EventModel? = null
    /**
     * Together with a non-null mEventModel, this selects the edit branch in initUi.
     */
    private var mIsFromEdit: Boolean = false

    private lateinit var binding: FragmentAddEditEventsBinding
    /**
     * Image bytes gathered in the AddImagesFragment callback. When this holds any bytes, the
     * create button uploads them before saving the event.
     */
    private var mArrImageByteArray: ArrayList<ByteArray>? = null
    private var onEventUpdateListener: OnEventUpdateListener? = null

    /**
     * Last names picked on the list screens, set in OnBaseListPositionFragmentClickListener.
     */
    private var mSelectedAdministrativeArea: String = ""
    private var mSelectedCountry: String = ""
    /**
     * Country code mapped to its UTF-8 display name, filled after the country data loads. Its
     * sorted values feed the country picker, so the picker shows an empty list until loading
     * finishes.
     */
    private var mCountryMap = HashMap<String, String>()
    /**
     * Country objects loaded from resources. Every lookup by code or name that sets the address
     * view's selected country searches this list.
     */
    private var mCountryObjects: List<CountryObject> = listOf()

    companion object {
        // Lives in the companion object, so all instances share it and each newInstance call
        // overwrites it. It is invoked with null after a successful save.
        private var backPressCallback: ((mEventModel: EventModel?) -> Unit)? = null

        // With the defaults, this builds a create-mode form with no callback. Passing isFromEdit
        // true together with a non-null model switches initUi into edit mode.
        fun newInstance(
            eventModel: EventModel? = null,
            isFromEdit: Boolean = false, backPressCallback: ((mEventModel: EventModel?) -> Unit)? = null
        ): AddEditEventsFragment {
            this.backPressCallback = backPressCallback
            // The model and the edit flag are assigned directly on the new instance before it is
            // returned.
            return AddEditEventsFragment().apply {
                mEventModel = eventModel
                mIsFromEdit = isFromEdit
            }
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?,
                              savedInstanceState: Bundle?): View? {
        // Guards the one-time inflation and setup. Later calls return the cached view without
        // running init again.
        if (mView == null) {
            binding = DataBindingUtil.inflate(inflater, R.layout.fragment_add_edit_events,
                container, false)
            mView = binding.root
            // ViewModel scoped to this fragment. It does the date and time formatting, validation
            // rules, request building and network calls.
            mViewModel = ViewModelProviders.of(this).get(EventsViewModel::class.java)

            init()
        }

        // Reset on every onCreateView. The save success handler sets it to 1.
        EventDashboardFragment.eventUpdatedId = -1
        return mView
    }

    /**
     * Order is accessibility, then UI wiring, then clearing stored images. Clearing last means the
     * form starts without images left over under this fragment's tag.
     */
    private fun init() {
        setAccessibility()
        initUi()

        clearImagesFromVariables()
    }

    private fun setAccessibility() {
        // Only the root layout is marked not important for accessibility; its child views keep
        // their own settings.
        binding.clRootLayoutAddEditEvent.setImportantForAccessibility(View.IMPORTANT_FOR_ACCESSIBILITY_NO)
    }

    private fun initActionBar(strHeading: String) {
        setDataOnActionBarView(binding.actionBarAddEditEvents, strHeading)
        // The back arrow uses onBackPress, the same path taken after a successful save.
        binding.actionBarAddEditEvents.imgActionBack.setOnClickListener {
            onBackPress()
        }
    }

    /**
     * Wires all listeners and defaults first, including single-day mode, then fills the form. Edit
     * mode may later switch to multiple days based on the event's dates.
     */
    private fun initUi() {
        initAddressComponent()
        setSingleDayBtnSelected()
        setSegmentedBtnSingleDayOrMultipleDaysListener()
        setSegmentedBtnLocationOrAddressListener()
        onAddNewImageViewClick()
        setCreateOrUpdateBtnClickListener()
        showOptionalTextOfAddImagesView()
        setTextChangeListeners()
        setDescriptionFieldRequired()
        setCapacityField()

        // Both date fields accept dates up to 80 years past the current year.
        binding.edtDateOfEvent.updateMaxAllowedCurrentYearPlusYear(80)

        binding.edtLastDateEvent.updateMaxAllowedCurrentYearPlusYear(80)

        // If edit mode is requested without a model, neither branch runs, so no heading, button
        // label or location mode is set here.
        if (mIsFromEdit) {
            if (mEventModel != null) {
                // handle edit event scenario
                val eventModel = mEventModel!!
                // The heading is the localized edit label, a space, then the event name.
                initActionBar("${getString(R.string.edit)} ${eventModel.nameValue}")

                setEventTitle(eventModel.nameValue)
                setLocationName(eventModel.locationValue)
                setDescription(eventModel.descriptionValue)
                // The start and end values each feed two fields. The date fields get the
                // ViewModel's formatted date, and the time components get hour, minute and
                // meridian through setMeridianWithTime.
                setDateOfEvent(eventModel.dateStartValue)
                setLastDayOfEvent(eventModel.dateEndValue)
                setStartTime(eventModel.dateStartValue)
                setEndTime(eventModel.dateEndValue)
                // A blank or null location selects address mode.
                setLocationOrAddressBtnSelection(eventModel.locationValue)
                // Single-day mode is chosen when the ViewModel reports equal start and end dates.
                // Otherwise multiple-days mode shows the last-date field. Nothing is chosen if
                // there is no ViewModel.
                mViewModel?.let { setSingleOrMultipleDaySelection(it.isStartAndEndDateEqual(eventModel)) }
                setCapacityData(eventModel.totalCapacityValue)
                setCreateOrUpdateButtonText(getString(R.string.saveEvent))
            }
        } else {
            // handle create event scenario
            initActionBar(getString(R.string.newEvents))
            // New events start in location-name mode.
            setLocationBtnSelected()
            setCreateOrUpdateButtonText(getString(R.string.createEvent))
        }

        // Prevent copy cut paste of the text
        binding.edtDateOfEvent.disableCopyPasteOption()
    }

    private fun setSingleOrMultipleDaySelection(isSingleDaySelected: Boolean) {
        if (isSingleDaySelected) {
            setSingleDayBtnSelected()
        } else {
            setMultipleDaysBtnSelected()
        }
    }

    /**
     * Both pickers open ListOptionFragment in this fragment's container with this fragment as the
     * listener. The state constant passed in tells OnBaseListPositionFragmentClickListener whether
     * a country or an administrative area came back.
     */
    private fun initAddressComponent() {
        val api = binding.addressInputView
        api.selectCountry.setOnClickListener {
            val mListOptionFragment = ListOptionFragment.newInstance(
                ArrayList(mCountryMap.values.sorted()), // sorted country names
                resources.getString(R.string.lblSelectCountry), false, this,
                AppConstants.LIST_OPTION_STATE_COUNTRY)
            (activity as BaseActivity)
                .replaceFragment(binding.flAddEditEventContainer.id,
                    mListOptionFragment, true)
        }
        // Invoked by the address view with a country. It lists that country's administrative-area
        // names, and the picker title uses the localized name of the country's area type.
        api.mInternalCallback = { _, country ->
            val mListOptionFragment = ListOptionFragment.newInstance(
                ArrayList(country.administrativeAreas.map { it.mName }),
                resources.getString(R.string.formatSelectAdministrativeArea,
                    AddressHelper.getLocalizedAddressField(context, country.administrativeAreaType)),
                false, this, AppConstants.LIST_OPTION_STATE_ADMINISTRATIVE_AREA)
            (requireActivity() as BaseActivity)
                .replaceFragment(binding.flAddEditEventContainer.id,
                    mListOptionFragment, true)
        }

        // Left empty. The address view's validity is read on demand instead, through
        // validateComponent and isValidState.
        api.mValidityCallback = { }

        // Runs in a coroutine. Selecting a country needs the loaded list, so the selection happens
        // inside this block, after loading.
        launch {
            // A null ViewModel gives an empty list, which leaves no country selected and the
            // picker empty.
            mCountryObjects = mViewModel?.getCountryAddressDataFromResource() ?: emptyList()
            val countryFromProperty = CommonUtilityHelper.getPropertyCountry()
            // The address view is filled before mCountryMap is built from the same list.
            setEventDataToAddressView(api, countryFromProperty)

            if (mCountryObjects.isNotEmpty()) {
                for (countryModel in mCountryObjects) {
                    // If two objects share a country code, the name seen last wins.
                    mCountryMap[countryModel.countryCode] = countryModel.name.toUtf8()
                }
            }
        }
    }

    /**
     * Single-day mode relabels the first date field and hides the last-date field. The text in the
     * hidden field is left as it is.
     */
    private fun setSingleDayBtnSelected() {
        binding.segBtnSingleDayOrMultipleDays.setOptionOneSelected()
        binding.edtDateOfEvent.txtBaseHint?.text = getString(R.string.lblDateOfEvent)
        binding.edtLastDateEvent.visibility = View.GONE
    }

    private fun setSegmentedBtnSingleDayOrMultipleDaysListener() {
        context?.let {
            binding.segBtnSingleDayOrMultipleDays.setValues(it, object : OnClickCommonListener {
                override fun onCancelClick(mData: Any?) {}
                override fun onSaveClick(mData: Any?) {}
                override fun onItemClick(mData: Any?) {}
                override fun onItemSelected(mData: Any?) {}
                override fun onDeleteClick(mData: Any?) {}

                override fun onClickWithTag(strTag: String?, mData: Any?) {
                }

                override fun onClick(mData: Any?, strTag: String?) {
                    // The segmented control reports the tapped option's text. Matching it against
                    // each option view's text picks the mode; any other value does nothing.
                    when {
                        (mData as String) == binding.segBtnSingleDayOrMultipleDays.firstOptionView?.text -> {
                            // single day selected
                            setSingleDayBtnSelected()
                        }
                        mData == binding.segBtnSingleDayOrMultipleDays.secondOptionView?.text -> {
                            // multiple day selected
                            setMultipleDaysBtnSelected()
                        }
                    }
                }
            })
        }
    }

    private fun setSegmentedBtnLocationOrAddressListener() {
        context?.let {
            binding.segBtnAttendingNotAttending.setValues(it, object : OnClickCommonListener {
                override fun onCancelClick(mData: Any?) {}
                override fun onSaveClick(mData: Any?) {}
                override fun onItemClick(mData: Any?) {}
                override fun onItemSelected(mData: Any?) {}
                override fun onDeleteClick(mData: Any?) {}

                override fun onClickWithTag(strTag: String?, mData: Any?) {

                }

                // The first option is the free-text location name and the second is the structured
                // address. Only one of the two inputs is visible at a time.
                override fun onClick(mData: Any?, strTag: String?) {
                    when {
                        (mData as String) == binding.segBtnAttendingNotAttending.firstOptionView?.text -> {
                            setLocationBtnSelected()
                        }
                        mData == binding.segBtnAttendingNotAttending.secondOptionView?.text -> {
                            setAddressBtnSelected()
                        }
                    }
                }
            })
        }
    }

    private fun onAddNewImageViewClick() {
        // Clears any error banner during setup, before the add-image click is wired.
        hideErrorBanner()

        binding.viewAddImage.setOnClickListener {
            showAddNewImageFragment()
        }
    }

    /**
     * Validation marks every invalid field. When it passes and images were picked, the upload runs
     * first and the event save follows from its result. Without images, the event is saved
     * directly and the loader is shown.
     */
    private fun setCreateOrUpdateBtnClickListener() {
        binding.btnCreateEvent.setOnClickListener {
            if (validateAddEditEventForm()) {
                if (!mArrImageByteArray.isNullOrEmpty()) {
                    // The image path shows its own loader before uploading.
                    eventSaveImageAPI(mArrImageByteArray!!)
                } else {
                    eventSaveAPI(prepareEventSaveRequest(), true)
                }
            }
        }
    }

    private fun showOptionalTextOfAddImagesView() {
        binding.viewAddImage.showOptionalText(getString(R.string.lblOptional))
    }

    private fun setTextChangeListeners() {
        with(binding) {
            // Every field's edit text shares this fragment as its watcher. The time components
            // expose mEdtBase rather than edtBase.
            edtEventTitle.edtBase?.addTextChangedListener(this@AddEditEventsFragment)
            edtLocationName.edtBase?.addTextChangedListener(this@AddEditEventsFragment)
            edtDescription.edtBase?.addTextChangedListener(this@AddEditEventsFragment)
            edtDateOfEvent.edtBase?.addTextChangedListener(this@AddEditEventsFragment)
            edtLastDateEvent.edtBase?.addTextChangedListener(this@AddEditEventsFragment)
            edtStartTime.mEdtBase?.addTextChangedListener(this@AddEditEventsFragment)
            edtEndTime.mEdtBase?.addTextChangedListener(this@AddEditEventsFragment)
            edtCapacity.edtBase?.addTextChangedListener(this@AddEditEventsFragment)
        }
    }

    private fun setDescriptionFieldRequired() {
        binding.edtDescription.setIsFieldRequired(true)
    }

    /**
     * Capacity is optional, digits only and at most 5 characters, so the largest value that can be
     * typed is 99999.
     */
    private fun setCapacityField() {
        binding.edtCapacity.setIsFieldRequired(false)
        binding.edtCapacity.showOptionalView()
        binding.edtCapacity.setMaxLength(5)
        binding.edtCapacity.setInputType(InputType.TYPE_CLASS_NUMBER)
    }

    /**
     * This setter and the ones below skip null or blank input, so the field keeps its current
     * text.
     */
    private fun setEventTitle(title: String?) {
        if (title.isNullOrBlank()) {
            return
        }
        binding.edtEventTitle.edtBase?.setText(title)
    }

    private fun setLocationName(locationValue: String?) {
        if (locationValue.isNullOrBlank()) {
            return
        }
        binding.edtLocationName.edtBase?.setText(locationValue)
    }

    private fun setDescription(description: String?) {
        if (description.isNullOrBlank()) {
            return
        }
        binding.edtDescription.edtBase?.setText(description)
    }

    private fun setDateOfEvent(dateStartValue: String?) {
        if (dateStartValue.isNullOrBlank()) {
            return
        }
        // The raw value is turned into display text by the ViewModel. The field is then marked
        // valid directly, and validateAddEditEventForm reads that flag through
        // getIsEnteredFieldValid.
        binding.edtDateOfEvent.edtBase?.setText(mViewModel?.getEventDate(dateStartValue))
        binding.edtDateOfEvent.setIsEnteredFieldValid(true)
    }

    private fun setLastDayOfEvent(dateEndValue: String?) {
        if (dateEndValue.isNullOrBlank()) {
            return
        }
        binding.edtLastDateEvent.edtBase?.setText(mViewModel?.getEventDate(dateEndValue))
        binding.edtLastDateEvent.setIsEnteredFieldValid(true)
    }

    private fun setStartTime(dateStartValue: String?) {
        if (dateStartValue.isNullOrBlank()) {
            return
        }
        setMeridianWithTime(dateStartValue, binding.edtStartTime)
        // After filling, setNormalState puts the component back in its normal, non-error state.
        binding.edtStartTime.setNormalState()
    }

    private fun setEndTime(dateEndValue: String?) {
        if (dateEndValue.isNullOrBlank()) {
            return
        }
        setMeridianWithTime(dateEndValue, binding.edtEndTime)
        binding.edtEndTime.setNormalState()
    }

    private fun setLocationOrAddressBtnSelection(locationValue: String?) {
        if (locationValue.isNullOrBlank()) {
            setAddressBtnSelected()
        } else {
            setLocationBtnSelected()
        }
    }

    private fun setCreateOrUpdateButtonText(strLabel: String?) {
        if (strLabel.isNullOrBlank()) {
            return
        }
        binding.btnCreateEvent.setText(strLabel)
    }

    /**
     * Multiple-days mode relabels the first date field as the first day and shows the last-date
     * field with its own label.
     */
    private fun setMultipleDaysBtnSelected() {
        binding.segBtnSingleDayOrMultipleDays.setOptionTwoSelected()
        binding.edtDateOfEvent.txtBaseHint?.text = getString(R.string.lblFirstDateEvent)
        binding.edtLastDateEvent.visibility = View.VISIBLE
        binding.edtLastDateEvent.txtBaseHint?.text = getString(R.string.lblLastDateEvent)
    }

    private fun setLocationBtnSelected() {
        binding.segBtnAttendingNotAttending.setOptionOneSelected()
        binding.edtLocationName.visibility = View.VISIBLE
        binding.addressInputView.visibility = View.GONE
    }

    private fun setAddressBtnSelected() {
        binding.segBtnAttendingNotAttending.setOptionTwoSelected()
        binding.edtLocationName.visibility = View.GONE
        binding.addressInputView.visibility = View.VISIBLE
    }

    /**
     * Opens the image picker with the events image maximum and this class's simple name as its
     * tag. clearImagesFromVariables uses the same simple name as the ImageSourceManager tag and as
     * the LiveDataHolder key.
     */
    private fun showAddNewImageFragment() {
        val mAddImagesFragment = AddImagesFragment()
        val bundle = Bundle()
        bundle.putInt(AppConstants.IMAGE_COUNT, AppConstants.EVENTS_IMAGES_MAX_COUNT)
        bundle.putString("bundleKeyAddImageTag", javaClass.simpleName)
        mAddImagesFragment.arguments = bundle

        mAddImagesFragment.mCallBack = object : OnClickCommonListener {
            override fun onCancelClick(mData: Any?) {

            }

            // The picker reports an image count here, and that count updates the add-image view.
            override fun onSaveClick(mData: Any?) {
                if (mData is Int) {
                    printLoge(this,
                        "size of array received --> $mData")
                    setDataOnImageView(mData)
                }
            }

            override fun onItemClick(mData: Any?) {

            }

            override fun onItemSelected(mData: Any?) {

            }

            override fun onDeleteClick(mData: Any?) {

            }

            // The picked images arrive here. The byte list is rebuilt from scratch each time, so
            // earlier picks are replaced, and an empty set leaves it empty.
            override fun onClickWithTag(strTag: String?, mData: Any?) {
                mArrImageByteArray = arrayListOf()
                // imagePropertyModels - received
                val imagePropertyModels = mData as HashSet<ImagePropertyModel>
                if (imagePropertyModels.isNotEmpty()) {
                    for (imagePropertyModel in imagePropertyModels) {
                        // Each ImagePropertyModel adds all the byte arrays it returns, read
                        // through the content resolver. Nothing is added when the context is gone.
                        mArrImageByteArray?.addAll(imagePropertyModel.getByteArrayList(context?.contentResolver))
                    }
                }
            }

            override fun onClick(mData: Any?, strTag: String?) {
                // not required
            }
        }

        (activity as BaseActivity)
            .addImagesFragment(binding.flAddEditEventContainer.id, mAddImagesFragment, true)
    }

    /**
     * The title is first set to the event-image label. A count of 1 shows the image label, and 0
     * resets the view back to its add-image title. Any other count, including null, keeps only the
     * event-image title.
     */
    private fun setDataOnImageView(count: Int?) {
        binding.viewAddImage.setTitle(getString(R.string.eventImage))
        when (count) {
            1 -> {
                // Image selected
                binding.viewAddImage.setData(getString(R.string.lblImage))
            }
            0 -> {
                // No image
                binding.viewAddImage.resetView()
                binding.viewAddImage.setTitle(getString(R.string.lblAddImage))
            }
        }
    }

    /**
     * Chooses the address view's country. For an edited event it uses the event's country code
     * when present, otherwise the property's country, and then fills the address fields. For a new
     * event it only selects the property's country.
     */
    private fun setEventDataToAddressView(addressInputView : AddressInputView?,
                                          countryFromProperty: String) {
        mEventModel?.apply {
            // Builds the address model from the event, with empty strings in the slots the event
            // has no value for.
            val forwardingAddressModel = CommonUtilityHelper.getForwardingAddressModel(
                addressLine1Value, addressLine2Value, "",
                cityValue, stateCodeValue, countryCodeValue, postalCodeValue, "",
                localityValue, "")
            // For example, a blank event country code with property country "US" selects the
            // object whose code is "US". If no object matches, null is set.
            addressInputView?.mCountryObjSelected = if (forwardingAddressModel?.countryCodeValue.isNullOrBlank()) {
                mCountryObjects.find { it.countryCode == countryFromProperty }
            } else {
                mCountryObjects.find { it.countryCode == forwardingAddressModel?.countryCodeValue }
            }

            addressInputView?.setProfileDataToFields(forwardingAddressModel)
        }
            ?: kotlin.run {
            addressInputView?.mCountryObjSelected =
                mCountryObjects.find { it.countryCode == countryFromProperty }
        }


    }

    private fun setCapacityData(capacityValue: String?) {
        if (capacityValue.isNullOrBlank()) {
            return
        }

        binding.edtCapacity.edtBase?.setText(capacityValue)
    }

    /**
     * Ignores the back-arrow signal. Any other data is treated as a country name and selects the
     * matching country; an unknown name changes nothing.
     */
    override fun onDataSent(strTag: Any, strData: Any) {
        if (strTag == "back button arrow press") return
        with(binding.addressInputView) {
            mCountryObjects.find { it.name == strData as String }?.let {
                mCountryObjSelected = it
            }
        }
    }

    /**
     * Treats the value as a country name. A matching CountryObject becomes the selection, and an
     * unmatched name leaves the selection unchanged.
     */
    override fun OnBaseListFragmentClickListener(any: Any, srtPosition: Any) {
        with(binding.addressInputView) {
            mCountryObjects.find { it.name == any as String }?.let {
                mCountryObjSelected = it
            }
        }
    }

    /**
     * Routes on the state constant passed when the picker was opened. An administrative-area name
     * goes straight into the address view as text, and a country name selects the matching
     * CountryObject.
     */
    override fun OnBaseListPositionFragmentClickListener(strTag: Any, any: Any,
                                                         strPosition: Any) {
        when (strTag) {
            AppConstants.LIST_OPTION_STATE_ADMINISTRATIVE_AREA -> {
                mSelectedAdministrativeArea = any as String
                binding.addressInputView.setAdministrativeDataText(mSelectedAdministrativeArea)
            }
            AppConstants.LIST_OPTION_STATE_COUNTRY -> {
                mSelectedCountry = any as String
                with(binding.addressInputView) {
                    mCountryObjects.find { it.name == any }?.let {
                        mCountryObjSelected = it
                    }
                }
            }
        }
    }

    /**
     * Asks the ViewModel for the meridian with pattern "a" and the clock time with "hh:mm". A
     * meridian equal to the localized AM string, ignoring case, selects AM; any other non-null
     * value selects PM, and a null value leaves the meridian unchanged.
     */
    private fun setMeridianWithTime(dateStartValue: String?, timeComponent: TimeComponent?) {
        dateStartValue?.let {
            mViewModel?.run {
                val amOrPmValue: String? = getEventTime(dateStartValue, "a")
                if (amOrPmValue != null) {
                    if (amOrPmValue.equals(getString(R.string.am), ignoreCase = true)) {
                        // AM Selected
                        timeComponent?.setAmMeridian()
                    } else {
                        // PM Selected
                        timeComponent?.setPmMeridian()
                    }
                }
                getEventTime(dateStartValue, "hh:mm")?.let {
                    timeComponent?.setText(it)
                }
            }
        }
    }

    /**
     * Called directly by the create button and again after an image upload. showLoader defaults to
     * false, so the image path keeps the loader it already showed instead of opening a second one.
     */
    private fun eventSaveAPI(eventSaveRequestModel: EventSaveRequestModel?, showLoader: Boolean = false) {
        hideErrorBanner()

        // A null request comes from prepareEventSaveRequest when there is no ViewModel. In that
        // case nothing is sent and no error is shown.
        if (activity == null || eventSaveRequestModel == null) {
            return
        }

        context?.let {
            val isNetworkAvailable = ConnectivityManager.isNetworkAvailable(it)
            if (isNetworkAvailable) {

                // Flag on CommunityEventsFragment, set before the request goes out, whatever its
                // result.
                CommunityEventsFragment.refreshAPICall = true

                if (showLoader) {
                    // show loader
                    with((activity as BaseActivity)) {
                        showLoadingFragmentInContainer(
                            AppConstants.ProgressBarType.TYPE_DETERMINANT.value,
                            resources.getString(R.string.savingEvent),
                            binding.flAddEditEventContainer.id,
                            null, childFragmentManager.beginTransaction(),
                            null, childFragmentManager.beginTransaction())
                    }
                }
                // The result is observed with this fragment as the lifecycle owner, and each call
                // adds a new observer to the returned LiveData.
                mViewModel?.eventSaveApi(eventSaveRequestModel)
                    ?.observe(this, androidx.lifecycle.Observer {
                        // Error precedence: code 709 shows the unable-to-connect text, then the
                        // field message, then the general message, then the non-API message. If
                        // all of them are empty, no banner is shown, but the loader is still
                        // dismissed.
                        if (it is NetworkErrorModel) {
                            // Error Occurred
                            when {
                                it.intErrorCode == 709 -> {
                                    showErrorBanner(getString(R.string.unableToConnectToServer))
                                }
                                !TextUtils.isEmpty(it.strFieldMessage) -> {
                                    showErrorBanner(it.strFieldMessage)
                                }
                                !TextUtils.isEmpty(it.strMessage) -> {
                                    showErrorBanner(it.strMessage)
                                }
                                !TextUtils.isEmpty(it.strErrorMessageOtherThanApiError) -> {
                                    showErrorBanner(it.strErrorMessageOtherThanApiError)
                                }
                            }
                            (activity as BaseActivity).dismissLoadingFragmentWhenErrorOccured()
                        } else if (it is EventSaveResponseModel) {
                            // Data received
                            EventDashboardFragment.eventUpdatedId = 1
                            (activity as BaseActivity).dismissLoadingFragment()

                            // The event returned by the server replaces mEventModel and is what
                            // onEventUpdateListener receives.
                            mEventModel = it.event

                            // clear the selected images
                            clearImagesFromVariables()
                            // Navigates back before running the callbacks. The companion callback
                            // gets null, while the listener gets the saved event.
                            onBackPress()
                            backPressCallback?.invoke(null)
                            onEventUpdateListener?.onEventUpdated(mEventModel)
                        }
                    })
            } else {
                (activity as BaseActivity).dismissLoadingFragmentWhenErrorOccured()
                // When offline, any loader is dismissed and the no-connection banner is shown
                // instead.
                showErrorBanner(getString(R.string.internetConnectionNotAvailable))
            }
        }
    }

    /**
     * First half of a two-step save. The bytes are wrapped as multipart data by the ViewModel and
     * uploaded, and the returned temporary file id goes into prepareEventSaveRequest for the event
     * save.
     */
    private fun eventSaveImageAPI(arrImageByteArray: ArrayList<ByteArray>) {
        hideErrorBanner()

        if (activity == null || mArrImageByteArray == null) {
            return
        }

        context?.let {
            val isNetworkAvailable = ConnectivityManager.isNetworkAvailable(it)
            if (isNetworkAvailable) {
                // show loader
                with((activity as BaseActivity)) {
                    showLoadingFragmentInContainer(
                        AppConstants.ProgressBarType.TYPE_DETERMINANT.value,
                        resources.getString(R.string.savingEvent),
                        binding.flAddEditEventContainer.id,
                        null, childFragmentManager.beginTransaction(),
                        null, childFragmentManager.beginTransaction())
                }
                mViewModel?.getMultipartByteData(ArrayList<ByteArray?>(arrImageByteArray))?.also {
                    mViewModel?.eventSaveImageApi(it)
                        ?.observe(this, androidx.lifecycle.Observer {
                            // Uses the same error precedence as eventSaveAPI. On success, the
                            // event save runs without a second loader, and the images are cleared
                            // only once that save succeeds.
                            if (it is NetworkErrorModel) {
                                // Error Occurred
                                when {
                                    it.intErrorCode == 709 -> {
                                        showErrorBanner(getString(R.string.unableToConnectToServer))
                                    }
                                    !TextUtils.isEmpty(it.strFieldMessage) -> {
                                        showErrorBanner(it.strFieldMessage)
                                    }
                                    !TextUtils.isEmpty(it.strMessage) -> {
                                        showErrorBanner(it.strMessage)
                                    }
                                    !TextUtils.isEmpty(it.strErrorMessageOtherThanApiError) -> {
                                        showErrorBanner(it.strErrorMessageOtherThanApiError)
                                    }
                                }
                                (activity as BaseActivity).dismissLoadingFragmentWhenErrorOccured()
                            } else if (it is EventSaveImageResponseModel) {
                                // the selected images are cleared once the event save succeeds
                                // first event image api hit is completed calling event save api from here
                                eventSaveAPI(prepareEventSaveRequest(it.eventImage?.tempFileIdValue))
                            }
                        })
                }
            } else {
                (activity as BaseActivity).dismissLoadingFragmentWhenErrorOccured()
                showErrorBanner(getString(R.string.internetConnectionNotAvailable))
            }
        }


    }

    /**
     * An empty field gives an empty string. Otherwise the field's default API date format is used,
     * or an empty string if that conversion returns null.
     */
    private fun getStartDate(): String {
        return if (binding.edtDateOfEvent.textFromBaseEditText.isNotEmpty()) {
            binding.edtDateOfEvent.getDateFormatToSendDateToAPI() ?: ""
        } else {
            ""
        }
    }

    /**
     * Same as getStartDate, but it asks for the explicit "MM/dd/yyyy" pattern.
     */
    private fun getEndDate(): String {
        return if (binding.edtLastDateEvent.textFromBaseEditText.isNotEmpty()) {
            binding.edtLastDateEvent.getDateFormatToSendDateToAPI("MM/dd/yyyy")
                ?: ""
        } else {
            ""
        }
    }

    /**
     * tempEventImageId defaults to an empty string for saves without images. Both the location
     * name and the address fields are sent, along with the address-mode flag. The multiple-days
     * flag, first date, last date and end time go together to getEndDateAndTime. Returns null only
     * when there is no ViewModel.
     */
    private fun prepareEventSaveRequest(tempEventImageId: String? = ""): EventSaveRequestModel? {
        mViewModel?.run {
            return prepareEventSaveRequest(
                tempEventImageId, mEventModel?.idValue,
                binding.edtEventTitle.textFromBaseEditText,
                binding.edtDescription.textFromBaseEditText,
                getStartDateTime(getStartDate(), binding.edtStartTime.getTimeString()),
                getEndDateAndTime(
                    binding.segBtnSingleDayOrMultipleDays.isSecondOptionSelected(),
                    binding.edtDateOfEvent.getDateFormatToSendDateToAPI(), getEndDate(),
                    binding.edtEndTime.getTimeString()),
                binding.edtLocationName.textFromBaseEditText,
                binding.addressInputView.mDataSelectedAddressLine1,
                binding.addressInputView.mDataSelectedAddressLine2,
                binding.addressInputView.mDataSelectedPostalCode,
                binding.addressInputView.mDataSelectedLocality,
                binding.addressInputView.mDataSelectedAdministrativeArea,
                binding.addressInputView.mCountryObjSelected?.countryCode,
                binding.segBtnAttendingNotAttending.isSecondOptionSelected(),
                binding.edtCapacity.textFromBaseEditText
            )
        }
        // Reached only when mViewModel is null.
        return null
    }

    /**
     * Shared by the back arrow and the successful save. It does nothing when the fragment has no
     * activity or context.
     */
    fun onBackPress() {
        if (activity == null) {
            return
        }

        if(context == null) return

        (activity as BaseActivity).navigateViewWithOutAnimation()
    }

    /**
     * Sets the create button's enabled state from the ViewModel's check of the same inputs that
     * validateAddEditEventForm reads. Unlike that method, it marks no error states.
     */
    fun validateFormAndEnableOrDisableCreateOrUpdateBtn() {
        binding.btnCreateEvent.isEnabled = mViewModel?.validateAddEditEventForm(
            binding.edtEventTitle.textFromBaseEditText,
            binding.segBtnAttendingNotAttending.isFirstOptionSelected(),
            binding.segBtnAttendingNotAttending.isSecondOptionSelected(),
            binding.edtLocationName.textFromBaseEditText, binding.addressInputView.isValidState(),
            binding.edtDescription.textFromBaseEditText,
            binding.edtDateOfEvent.getIsEnteredFieldValid(),
            binding.edtStartTime.isValid(),
            binding.segBtnSingleDayOrMultipleDays.isSecondOptionSelected(),
            binding.edtLastDateEvent.getIsEnteredFieldValid(), binding.edtEndTime.isValid())!!
    }

    /**
     * Scrolls to the top and requests focus for the banner so it comes into view. The banner text
     * is set only for a non-null message.
     */
    private fun showErrorBanner(strErrorMessage: String?) {
        CommonUtilityHelper.scrollListToTop(binding.svAddEditEvent)
        binding.viewErrorBanner.visibility = View.VISIBLE
        binding.viewErrorBanner.parent.requestChildFocus(binding.viewErrorBanner,
            binding.viewErrorBanner)
        strErrorMessage?.let {
            binding.viewErrorBanner.showBanner(it)
        }
    }

    private fun hideErrorBanner() {
        binding.viewErrorBanner.hideBanner()
    }

    /**
     * Releases ImageSourceManager resources under this fragment's tag, then empties the stored
     * image set and the byte list. The next save then carries no images unless new ones are
     * picked. Runs at first setup and after a successful save.
     */
    private fun clearImagesFromVariables() {
        ImageSourceManager.getInstance().apply {
            mFragment = this@AddEditEventsFragment
            mCurrentTag = this@AddEditEventsFragment::class.java.simpleName
            releaseResources()
        }
        (LiveDataHolder.getInstance().mInspectionImagesData[javaClass.simpleName] as HashSet<ImagePropertyModel>?)?.clear()
        mArrImageByteArray?.clear()
    }

    /**
     * Runs every check instead of stopping at the first failure, so all invalid fields get their
     * error state in one pass. The result is true only if every check passes.
     */
    fun validateAddEditEventForm(): Boolean {
        val binderBase = binding

        val strEventTitle: String? = binderBase.edtEventTitle.textFromBaseEditText
        val isLocationBtnSelected: Boolean = binderBase.segBtnAttendingNotAttending.isFirstOptionSelected()
        val isAddressBtnSelected: Boolean = binderBase.segBtnAttendingNotAttending.isSecondOptionSelected()
        val strLocationName: String? = binderBase.edtLocationName.textFromBaseEditText
        val strDescription: String? = binderBase.edtDescription.textFromBaseEditText
        val strDateOfEvent: Boolean = binderBase.edtDateOfEvent.getIsEnteredFieldValid()
        val strStartTime: Boolean = binderBase.edtStartTime.isValid()
        val isMultipleDaysOptionSelected: Boolean =
            binderBase.segBtnSingleDayOrMultipleDays.isSecondOptionSelected()
        val strLastDateOfEvent: Boolean = binderBase.edtLastDateEvent.getIsEnteredFieldValid()
        val strEndTime: Boolean = binderBase.edtEndTime.isValid()

        var allValid = true

        if(!strEventTitle.isNullOrEmpty()){
            allValid = true
        }else{
            binderBase.edtEventTitle.setErrorState()
            allValid = false
        }

        // The location name is required only in location mode, and the address view validates
        // itself only in address mode.
        if (isLocationBtnSelected) {
            if (strLocationName.isNullOrEmpty()) {
                binderBase.edtLocationName.setErrorState()
                allValid = false
            }
        }
        if (isAddressBtnSelected) {
            if (!binderBase.addressInputView.validateComponent()) {
                allValid = false
            }
        }
        if(strDescription.isNullOrEmpty()){
            binderBase.edtDescription.setErrorState()
            allValid = false
        }
        if (!strDateOfEvent) {
            binderBase.edtDateOfEvent.setErrorState()
            allValid = false
        }
        if (!strStartTime) {
            binderBase.edtStartTime.setErrorState()
            allValid = false
        }
        // The last date is checked only in multiple-days mode. The end time is always required.
        if (isMultipleDaysOptionSelected && !strLastDateOfEvent) {
            binderBase.edtLastDateEvent.setErrorState()
            allValid = false
        }
        if(!strEndTime){
            binderBase.edtEndTime.setErrorState()
            allValid = false
        }

        return allValid
    }

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

    }

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

    }

    override fun afterTextChanged(s: Editable?) {
    }

    /**
     * This listener receives the saved event after a successful save, once the fragment has
     * navigated back.
     */
    fun setOnClickEventUpdateListener(onEventUpdateListener: OnEventUpdateListener) {
        this.onEventUpdateListener = onEventUpdateListener
    }
}
