/*
 * Runs the screen for creating a guest or editing an existing one, including contact fields, guest
 * type, gender, an optional access schedule, key and parcel permissions, interior door codes and a
 * profile photo. newInstance packs the arguments. onCreate builds the localized schedule maps,
 * onCreateView inflates and obtains both view models, onViewCreated wires listeners, and
 * onActivityCreated applies server settings and fills the form when editing. Picker screens report
 * back through OnBaseListPositionFragmentClickListener, where a tag chooses which selection state
 * is updated. Saving runs validation in AddEditGuestViewModel, builds a request in
 * prepareRequestModelForApi, calls the save API, then either pops back or opens an SMS app with
 * the door code.
 */
package com.zaldevex.residentportal.modules.guestmanager.phone.view

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.text.TextUtils
import android.text.method.LinkMovementMethod
import android.view.ActionMode
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import com.bumptech.glide.Glide
import com.google.i18n.phonenumbers.NumberParseException
import com.google.i18n.phonenumbers.PhoneNumberUtil
import com.google.i18n.phonenumbers.Phonenumber
import com.zaldevex.residentportal.R
import com.zaldevex.residentportal.common.commonlistener.OnBaseListFragmentClickListener
import com.zaldevex.residentportal.common.commonlistener.OnClickCommonListener
import com.zaldevex.residentportal.common.components.entratamation.AccessTimeComponent
import com.zaldevex.residentportal.common.getThemeColor
import com.zaldevex.residentportal.common.isStringNullOrEmpty
import com.zaldevex.residentportal.common.printLoge
import com.zaldevex.residentportal.constants.AppConstants
import com.zaldevex.residentportal.databinding.FragmentAddEditGuestsHaBinding
import com.zaldevex.residentportal.databinding.FragmentBaseListViewBinding
import com.zaldevex.residentportal.modules.base.BaseActivity
import com.zaldevex.residentportal.modules.base.BaseFragment
import com.zaldevex.residentportal.modules.dashboard.DashBoardActivity
import com.zaldevex.residentportal.modules.entratamation.common.EmojiFilter
import com.zaldevex.residentportal.modules.entratamation.common.onSingleClicked
import com.zaldevex.residentportal.modules.entratamation.common.setHapticFeedback
import com.zaldevex.residentportal.modules.guestmanager.GuestListConstants
import com.zaldevex.residentportal.modules.guestmanager.GuestListConstants.Companion.GUEST_VALIDATION_FIELDS
import com.zaldevex.residentportal.modules.guestmanager.LAST_DAY_OF_MONTH_INT
import com.zaldevex.residentportal.modules.guestmanager.LAST_DAY_OF_THE_MONTH
import com.zaldevex.residentportal.modules.guestmanager.SCHEDULE_ALLOWED
import com.zaldevex.residentportal.modules.guestmanager.SCHEDULE_REPEAT
import com.zaldevex.residentportal.modules.guestmanager.SCHEDULE_TYPE
import com.zaldevex.residentportal.modules.guestmanager.getMMDDYYYYFormattedDate
import com.zaldevex.residentportal.modules.guestmanager.getTimeMeridianFromDateString
import com.zaldevex.residentportal.modules.guestmanager.getTimeStampFromDateString
import com.zaldevex.residentportal.modules.guestmanager.phone.viewmodel.AddEditGuestViewModel
import com.zaldevex.residentportal.modules.guestmanager.phone.viewmodel.GuestListViewModel
import com.zaldevex.residentportal.modules.guestmanager.phone.viewmodel.GuestListViewModel.GetGuestListOperation.GetLocksListSuccess
import com.zaldevex.residentportal.modules.guestmanager.phone.viewmodel.GuestListViewModel.GetGuestListOperation.GetServerError
import com.zaldevex.residentportal.modules.homeautomation.devices.viewmodel.DeviceListViewModelFactory
import com.zaldevex.residentportal.network.NetworkErrorModel
import com.zaldevex.residentportal.repositories.guestmanager.model.GetGuestListResponseFrequencyType
import com.zaldevex.residentportal.repositories.guestmanager.model.GetGuestListResponseGuest
import com.zaldevex.residentportal.repositories.guestmanager.model.GetGuestListResponseGuestType
import com.zaldevex.residentportal.repositories.guestmanager.model.GetGuestListResponseSettings
import com.zaldevex.residentportal.repositories.guestmanager.model.GuestSaveResponse
import com.zaldevex.residentportal.utilities.ConnectivityManager
import com.zaldevex.residentportal.utilities.PreferenceHelper
import com.zaldevex.residentportal.utilities.animationmanager.AnimationManager
import com.zaldevex.residentportal.utilities.imagehelper.ImagePropertyModel
import com.zaldevex.residentportal.utilities.utilityhelper.BackgroundHelper
import java.util.ArrayList
import java.util.Calendar
import java.util.Collections
import java.util.HashSet
import java.util.LinkedHashMap

/**
 * Form fragment that also acts as the result listener for the list, multi-select and days-allowed
 * pickers it opens. Its edit state lives partly in view components and partly in the string fields
 * below, and both are read again when the request is built.
 */
class AddEditGuestsFragment : BaseFragment(), OnBaseListFragmentClickListener {
    /**
     * Kept after the first inflation so that a later onCreateView reuses the same binding and view
     * tree instead of inflating again.
     */
    private var mRootView: View? = null
    private lateinit var binding: FragmentAddEditGuestsHaBinding
    private lateinit var mViewModel: AddEditGuestViewModel
    private lateinit var mHAViewModel: GuestListViewModel
    /**
     * Set only by the photo picker callback, so code that reads it checks isInitialized first.
     * When it is set, its bitmap is sent as the guest image.
     */
    lateinit var mImagePropertyModel: ImagePropertyModel
    /**
     * Maps a repeat label to the number stored as a guest's frequency. prepareRequestModelForApi
     * reads it label-to-number, and getKeyfromLinkedMap reads it number-to-label when an existing
     * guest is shown.
     */
    lateinit var dailyFrequencies: LinkedHashMap<String, Int>
    lateinit var weeklyFrequencies: LinkedHashMap<String, Int>
    lateinit var monthlyFrequencies: LinkedHashMap<String, Int>
    lateinit var weekdayOfMonthFrequencies: LinkedHashMap<String, Int>
    /**
     * Weekday label to index. Picker results are converted to indexes through it, and saved
     * indexes are turned back into labels for display and preselection.
     */
    lateinit var weekdaysAlllowed: LinkedHashMap<String, Int>
    /**
     * Localized schedule type names built in initializeValues. Branching on mScheduletype and on
     * the schedule selector text works only when those texts equal these strings exactly.
     */
    private lateinit var daily: String
    private lateinit var weekly: String
    private lateinit var monthly: String
    private lateinit var never: String
    private lateinit var weekday: String
    /**
     * Month days as strings for a monthly schedule. Created lazily, filled from a loaded guest or
     * replaced by the set returned from the days-allowed picker, and sent as month_days.
     */
    var selectedDaysOfMonth: HashSet<String>? = null
    /**
     * Weekday indexes held as strings, for example "1" for Monday. Sent as week_days for the
     * weekly and weekday schedule types.
     */
    var selectedWeekdays: ArrayList<String>? = null
    /**
     * Weekday labels that the multi-select picker shows as already selected. It is created lazily,
     * so each reader checks isInitialized.
     */
    private lateinit var preSelectedWeekDays: ArrayList<String>
    private var mSettings: GetGuestListResponseSettings? = null
    /**
     * True unless a guest model came in the arguments. It decides whether the request starts from
     * a new model or from the loaded guest. This is separate from isNewGuest, which reads the
     * should_create_guest flag.
     */
    private var mIsNewGuest = true
    /**
     * Current picker selections, stored as display text. Each one is handed back to its picker as
     * the preselected value.
     */
    private var mScheduletype: String = ""
    private var mScheduleRepeat: String = ""
    private var mScheduleAllowed: String = ""
    private var mGuestType: String = ""
    private var mGender: String = ""
    /**
     * Run from onDestroyView, so the caller learns when this screen's view goes away.
     */
    private var destroyListener: (() -> Unit)? = null
    private var mEditGuestModel: GetGuestListResponseGuest? = null
    private var mIsFromEditCode: Boolean = false
    /**
     * Request code for the SMS activity. onActivityResult matches it to return to the previous
     * screen once the message app finishes.
     */
    private var SMS_REQUEST_CODE = 1111
    /**
     * Process-wide libphonenumber instance. It parses a stored phone number so that only the
     * national part is shown.
     */
    var phoneUtil = PhoneNumberUtil.getInstance()

    /**
     * These fields belong to the class, not to one fragment, so every instance shares them.
     */
    companion object {
        // Guards against opening the photo picker twice before it reports back
        private var isProfilePhotoClicked: Boolean = false

        // Guest type name to id. Because it is static and initGuestRelations fills it only while
        // it is null, the first settings seen in the process populate it and later screens reuse
        // that content.
        var guestTypes: LinkedHashMap<String?, Int?>? = null
        // Schedule type name to id, filled once in the same way by initFrequencyTypes.
        // getGuestFrequencyFromId and the save request translate through it.
        var scheduleTypes: LinkedHashMap<String?, Int?>? = null

        var guest: GuestListConstants = GuestListConstants()
        // Guest type names in id order, shown by the guest type picker. Names are appended only in
        // the same pass that first builds guestTypes, so the list and the map stay in step.
        private var guestTypesList: ArrayList<String> = arrayListOf()
        private var scheduleTypesList: ArrayList<String>? = arrayListOf()
        // Placeholder text of the repeat selector, read from resources in onViewCreated.
        // validateScheduledFields treats this text as no selection.
        var DEFAULT_EVERY_FIELD: String = ""

        // Placeholder and title for the days-allowed selector, also set in onViewCreated before
        // any picker can use it.
        var DEFAULT_DAYS_ALLOWED: String = ""

        // Lets the photo picker callback clear the guard once a photo is returned, so the picker
        // can be opened again.
        fun setProfilePhotoClicked(clicked: Boolean){
            isProfilePhotoClicked = clicked
        }

        // Builds the fragment with its arguments. The guest model is stored only when non-null,
        // and its presence is what marks edit mode in onActivityCreated. Settings, when passed,
        // decide which fields are shown and how guest types and schedule types are mapped.
        fun newInstance(
            requestAndResponseModel: GetGuestListResponseGuest? = null,
            shouldCreateGuest: Boolean,
            settings: GetGuestListResponseSettings? = null,
            isFromEditCode: Boolean = false

        ) = AddEditGuestsFragment().apply {
            val bundle = Bundle()
            if (requestAndResponseModel != null) {
                bundle.putSerializable(
                    "request_and_response_model",
                    requestAndResponseModel
                )
            }
            bundle.putBoolean("should_create_guest", shouldCreateGuest)
            if (settings != null)
                bundle.putSerializable("Guests_Settings", settings)

            bundle.putBoolean("isFromEditDoorCodeScreen", isFromEditCode)
            arguments = bundle
        }
    }

    /**
     * Assigning the filters array replaces any input filters set earlier on the name and preferred
     * name fields.
     */
    private fun setEmojiFilter() {
        binding.edtGuestName?.edtBase?.filters = EmojiFilter.getFilter()
        binding.edtGuestPreferredName?.edtBase?.filters = EmojiFilter.getFilter()
    }

    /**
     * Inflates and creates both view models only on the first call. When the kept root view comes
     * back from the back stack, the existing binding is reused and the container slides in over
     * 300 ms. observeValidations sits in the first branch because it observes with the fragment as
     * owner, so this registers it only once.
     */
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        if (mRootView == null) {
            binding =
                FragmentAddEditGuestsHaBinding.inflate(inflater, container, false)
            mRootView = binding.root
            mViewModel = ViewModelProviders.of(this).get(AddEditGuestViewModel::class.java)
            observeValidations()
            // The guest list view model is created through DeviceListViewModelFactory with the
            // application context. It supplies the lock list that controls the door section.
            mHAViewModel = ViewModelProviders.of(
                this,
                DeviceListViewModelFactory(activity!!.applicationContext)
            ).get(GuestListViewModel::class.java)
        } else {
            AnimationManager.animateViewInFromLeft(requireActivity(), binding.clRootContainer, 300)
        }
        return binding.root
    }

    /**
     * Runs each time a view is attached, so listeners are set again and the lock request is
     * repeated when the reused view returns. Because it runs before onActivityCreated, the
     * defaults set here are later overwritten by a loaded guest's values.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        truncateEndComponent()

        // These placeholders must be set before any picker opens, because the pickers take them as
        // titles and the handlers compare against them.
        DEFAULT_EVERY_FIELD = getString(R.string.every)
        DEFAULT_DAYS_ALLOWED = getString(R.string.lblAllowed)

        setColors()

        // Needs mHAViewModel, which onCreateView has already created.
        getLocksList()

        // Sets defaults for a new guest and neutral states for an edit. onActivityCreated then
        // applies the loaded guest on top of them.
        defaultViewSetting()

        preventPasting()

        setEmojiFilter()

        setObservers()

        binding.customGuestType.onSingleClicked { onClickSelectGuestTypeBtn() }

        binding.customGuestGender.onSingleClicked { onClickSelectGenderBtn() }

        binding.customGuestScheduleType.onSingleClicked { onClickSelectGuestScheduleType() }

        binding.customGuestScheduleRepeat.onSingleClicked { onClickScheduleRepeat() }

        binding.customGuestScheduleAllowed.onSingleClicked { onClickSelectScheduleAllowedDays() }

        // Only onClick does anything here. It shows the door list while the first option (assign a
        // door code) is selected, and hides it otherwise.
        binding.customAssignDoorCodeEntry.let {
            it.setValues(
                mContext = context!!,
                onClickCommonListener = object : OnClickCommonListener {
                    override fun onItemClick(item: Any?) {

                    }

                    override fun onItemSelected(item: Any?) {

                    }

                    override fun onDeleteClick(item: Any?) {

                    }

                    override fun onSaveClick(item: Any?) {

                    }

                    override fun onCancelClick(item: Any?) {

                    }

                    override fun onClick(item: Any?, strTag: String?) {
                        binding.customDoorsList.visibility =
                            if (binding.customAssignDoorCodeEntry.isFirstOptionSelected()) View.VISIBLE else View.GONE
                    }

                    override fun onClickWithTag(strTag: String?, item: Any?) {

                    }
                }
            )
        }

        setupCustomExpirationClick()

        setupProfilePhotoClick()

        // Validation runs on every tap. The API call starts only when every field passes.
        binding.btnSaveGuest.setOnClickListener {
            it.setHapticFeedback()
            validateSaveGuestFields()
        }
        binding.btnSaveGuest.isEnabled = true
    }

    /**
     * initializeValues must run here, before onActivityCreated, because loading an existing guest
     * already reads the schedule names and frequency maps.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initializeValues()
    }

    /**
     * True only when the should_create_guest flag is present and true. For example,
     * newInstance(model, shouldCreateGuest = false) yields false here, and mIsNewGuest is also
     * false because a model was passed.
     */
    private fun isNewGuest(): Boolean {
        return arguments!!.containsKey("should_create_guest")
                && arguments!!.getBoolean("should_create_guest")
    }

    /**
     * Reads the fragment arguments, sets up the guest settings and, when editing,
     * fills the form with the existing guest's data.
     */
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)


        arguments?.let { args ->

            if (args.containsKey("Guests_Settings")) {
                // Guest types and frequency types are initialized before the edit block below,
                // which turns the guest's ids into labels through those maps.
                mSettings = args.getSerializable("Guests_Settings") as GetGuestListResponseSettings
                mSettings?.guest_types?.let { types -> initGuestRelations(types) }
                mSettings?.frequency_types?.let { types -> initFrequencyTypes(types) }
                // Required fields are applied first and allowed fields second. A field listed in
                // both ends with the settings of the allowed (optional) pass.
                mSettings?.required_fields?.let { types -> showRequiredAndAllowedFields(types, true) }
                mSettings?.allowed_fields?.let { types -> showRequiredAndAllowedFields(types, false) }
            }

            if (args.containsKey("isFromEditDoorCodeScreen")) {
                mIsFromEditCode = args.getBoolean("isFromEditDoorCodeScreen")
            }

            setupTermsAndConditionView()

            // Edit mode is recognized by the stored model, whatever the should_create_guest flag
            // says.
            mIsNewGuest = !args.containsKey("request_and_response_model")

            // The title follows the should_create_guest flag. Editing data is read only when a
            // model is present.
            if (isNewGuest()) {
                initActionbarView(getString(R.string.lblNewGuest))
            } else if (args.containsKey("request_and_response_model")) {

                initActionbarView(getString(R.string.lblEditGuest))

                mEditGuestModel =
                    args.getSerializable("request_and_response_model") as GetGuestListResponseGuest


                mEditGuestModel?.let { data ->

                    if (data.access_will_expire) {
                        data.frequency_type_id?.let {
                            mScheduletype = getGuestFrequencyFromId(it)
                        }

                        // For example, frequency_type_id 2 with frequency 3 looks up
                        // weeklyFrequencies and gives the label mapped to 3 (str3Weeks).
                        if (data.frequency_type_id != null && data.frequency != null) {
                            mScheduleRepeat =
                                getFrequencyTextFromId(data.frequency_type_id!!, data.frequency!!)
                        }
                    }

                    mGender = data.gender ?: ""

                    data.guest_type_id?.let {
                        mGuestType = getGuestTypeFromId(it)
                        // The label comes from the static guestTypes map, so it is empty when the
                        // id is not in the settings that were loaded first.
                        binding.customGuestType.setData(getGuestTypeFromId(it))
                    }

                    // setNormalState after setting text clears any error or placeholder styling
                    // left over from the empty state.
                    binding.edtGuestName.edtBase?.setText(data.name)
                    binding.edtGuestName.setNormalState()

                    data.preferred_name?.let {
                        if (it.isNotEmpty()) {
                            binding.edtGuestPreferredName.edtBase?.setText(it)
                        }
                        binding.edtGuestPreferredName.setNormalState()
                    }

                    data.gender?.let { binding.customGuestGender.setData(it) }


                    // The stored number is parsed with the locale country code and only the
                    // national number is shown, since defaultViewSetting hides the country code.
                    // If parsing fails, the error is printed and the field stays empty.
                    data.phone?.let { phone ->
                        if (phone.isNotEmpty()) {
                            try {
                                val number: Phonenumber.PhoneNumber =
                                    phoneUtil.parse(phone, PreferenceHelper.getLocaleCountryCode())
                                binding.customGuestPhone.setPhoneNumberText(number.nationalNumber.toString())
                            } catch (e: NumberParseException) {
                                System.err.println("NumberParseException was thrown: $e")
                            }
                        }
                    }

                    data.email?.let {
                        if (it.isNotEmpty()) {
                            binding.edtGuestEmail.edtBase?.setText(data.email)
                        }
                        binding.edtGuestEmail.setNormalState()
                    }

                    // Option two is the scheduled (expiring) choice and option one is no
                    // expiration. setScheduledParameters returns without changes for non-expiring
                    // guests.
                    if (data.access_will_expire) {
                        binding.customAccessExpirationSelection.setOptionTwoSelected()
                    } else {
                        binding.customAccessExpirationSelection.setOptionOneSelected()
                    }
                    setScheduledParameters()

                    // Option one means yes for both key approval and parcel pickup.
                    // prepareRequestModelForApi reads the same first-option state back.
                    if (data.is_key_approved) {
                        binding.customKeyAccessProvidedSelection.setOptionOneSelected()
                    } else {
                        binding.customKeyAccessProvidedSelection.setOptionTwoSelected()
                    }

                    if (data.can_pickup_parcel) {
                        binding.customCanPickupMailSelection.setOptionOneSelected()
                    } else {
                        binding.customCanPickupMailSelection.setOptionTwoSelected()
                    }

                    data.door_code?.let {
                        binding.customDoorsList.setDoorCode(it)
                    }

                    // An edited guest with doors selects option one here. The actual door
                    // checkboxes are restored in setLocksObserver once the lock list arrives.
                    data.door_list?.let {
                        if (it.isNotEmpty()) binding.customAssignDoorCodeEntry.setOptionOneSelected() else binding.customAssignDoorCodeEntry.setOptionTwoSelected()
                    }

                    // With an image URL, Glide loads the avatar, the placeholder icon is hidden
                    // and the label switches to the edit-photo text. An empty URL keeps the
                    // add-photo text.
                    data.image_url?.let { imgUrl ->
                        if (imgUrl.isNotEmpty()) {
                            Glide.with(requireActivity())
                                .load(imgUrl)
                                .into(binding.imgGuestAvatar)
                            binding.txtAddProfilePhoto.text =
                                getString(R.string.lblEditGuestProfilePhoto)
                            binding.imgvGuestAvatarPlaceholder.visibility = View.GONE
                        } else {
                            binding.txtAddProfilePhoto.text =
                                getString(R.string.lblAddGuestProfilePhoto)
                        }
                    }

                }
            }
        }

    }

    /**
     * Copies the loaded guest's schedule into the form. Called while loading an edited guest and
     * again when the user switches back to the schedule option. It does nothing unless the guest's
     * access expires.
     */
    private fun setScheduledParameters() {

        // Extracting guest access data from mEditGuestModel
        mEditGuestModel?.let { model ->

            if (model.access_will_expire) {

                model.start_date?.let { startDate ->
                    // Set date
                    if (startDate.isNotEmpty()) {
                        // Dates are converted to MM/DD/YYYY for display and marked valid, because
                        // validateScheduledFields checks that flag as well as the text.
                        binding.edtGuestAccessStartDate?.edtBase?.setText(
                            getMMDDYYYYFormattedDate(
                                startDate
                            )
                        )
                        binding.edtGuestAccessStartDate?.setIsEnteredFieldValid(true)
                    }

                    binding.edtGuestAccessStartDate?.setNormalState()
                }

                model.end_date?.let { endDate ->
                    // Set date

                    if (endDate.isNotEmpty()) {

                        // The end date is not shown for schedule type 6
                        if (model.frequency_type_id == null || model.frequency_type_id != 6) {
                            binding.edtGuestAccessEndDate?.edtBase?.setText(
                                getMMDDYYYYFormattedDate(
                                    endDate
                                )
                            )
                            binding.edtGuestAccessEndDate?.setIsEnteredFieldValid(true)
                        }
                    }

                    binding.edtGuestAccessEndDate?.setNormalState()
                }

                model.start_time?.let { startTime ->
                    if (startTime.isNotEmpty()) {
                        setMeridianWithTime(startTime, binding.customAccessStartTime)
                    }

                    binding.customAccessStartTime?.setNormalState()

                }

                // Set end time
                model.end_time?.let { endTime ->
                    if (endTime.isNotEmpty()) {
                        setMeridianWithTime(endTime, binding.customAccessEndTime)
                    }
                    binding.customAccessEndTime?.setNormalState()
                }

                // Month days are stored as strings so they match what the days-allowed picker
                // returns. An existing set is cleared and reused rather than replaced.
                model.month_days?.let { monthDaysList ->
                    if (selectedDaysOfMonth == null) {
                        selectedDaysOfMonth = HashSet()
                    } else {
                        selectedDaysOfMonth?.clear()
                    }

                    for (day in monthDaysList) {
                        selectedDaysOfMonth?.add(day.toString())
                    }
                }

                // For example, week_days [1, 3] gives selectedWeekdays ["1", "3"] and adds the
                // Monday and Wednesday labels to preSelectedWeekDays for the multi-select picker.
                model.week_days?.let { weekDaysList ->

                    if (selectedWeekdays == null) {
                        selectedWeekdays = ArrayList()
                    } else {
                        selectedWeekdays?.clear()
                    }

                    for (day in weekDaysList) {
                        selectedWeekdays?.add(day.toString())

                        weekdaysAlllowed.keys.forEach { key ->
                            val isDigitsString = TextUtils.isDigitsOnly(day.toString())
                            // isDigitsOnly runs before toInt because toInt would throw
                            // NumberFormatException on a non-numeric day value.
                            if (isDigitsString && weekdaysAlllowed[key] == day.toString()
                                    .toInt()
                            ) {

                                if (!::preSelectedWeekDays.isInitialized) {
                                    preSelectedWeekDays = ArrayList()
                                }

                                preSelectedWeekDays.add(key)
                            }
                        }
                    }

                }

                // Restores which schedule rows are visible and sets each selector's label from the
                // saved ids.
                model.frequency_type_id?.let { scheduleTypeId ->

                    setSchedulingViewsVisibility(scheduleTypeId)

                    binding.customGuestScheduleType?.setData(getGuestFrequencyFromId(scheduleTypeId))

                    model.frequency?.let { frequencyId ->
                        binding.customGuestScheduleRepeat?.setData(
                            getFrequencyTextFromId(
                                scheduleTypeId,
                                frequencyId
                            )
                        )
                    }

                    // Builds text such as a comma-separated weekday list. It stays empty for
                    // schedule types that have no allowed days.
                    binding.customGuestScheduleAllowed?.setData(
                        getAllowedDaysStringFromIds(scheduleTypeId, model.month_days, model.week_days)
                    )

                    // For schedule type 6 the start date field carries the chargesLedgerDate hint;
                    // every other type uses the start date hint.
                    if (scheduleTypeId == 6) {
                        binding.edtGuestAccessStartDate.setTextBaseHint(getString(R.string.chargesLedgerDate))
                    } else {
                        binding.edtGuestAccessStartDate.setTextBaseHint(getString(R.string.lblStartDate))
                    }

                }

            }

        }

    }

    /**
     * Sets the title and routes the back arrow to onBackPress, which pops the activity's back
     * stack.
     */
    private fun initActionbarView(toobarTitle: String) {

        setDataOnActionBarView(binding.actionBarView, toobarTitle)

        binding.actionBarView?.setBackArrowListener { onBackPress() }

    }

    private fun setColors() {
        BackgroundHelper.drawBackgroundWithGradient(binding.clRootContainer)
    }

    /**
     * A null preference counts as false, so locks are requested only when both flags are stored as
     * true.
     */
    private fun getLocksList() {

        val unitHaState = PreferenceHelper.getIsUnitSmart() ?: false
        val tenantAgreedToTerms = PreferenceHelper.isHaTermsAgreed() ?: false

        // Initiate locks callback only when unit is ha mapped and the terms are agreed.
        if (unitHaState && tenantAgreedToTerms) {
            mHAViewModel.getLocksList()
            // The observer is attached after the request is made. LiveData still delivers the
            // latest value once the view lifecycle is active.
            setLocksObserver()
        }

    }

    /**
     * A new guest starts with no expiration and with door code assignment selected. An edit starts
     * with door assignment off until onActivityCreated or the lock reply selects it. The time and
     * date fields start hidden.
     */
    private fun defaultViewSetting() {

        binding.customGuestPhone.hideCountryCode()

        if (isNewGuest()) {
            binding.customAccessExpirationSelection.setOptionOneSelected()
        }

        hideAccessTimeViews()

        if (isNewGuest()) {
            binding.customAssignDoorCodeEntry.setOptionOneSelected()
        } else {
            binding.customAssignDoorCodeEntry.setOptionTwoSelected()
        }

        // Gives the end date component the current calendar year, which it uses to set its allowed
        // maximum.
        binding.edtGuestAccessEndDate.updateMaxAllowedCurrentYearPlusYear(
            Calendar.getInstance()[Calendar.YEAR]
        )

    }

    /**
     * The clicked option is identified by comparing its text with the no-expiration and schedule
     * strings, so the option labels must match those resources.
     */
    private fun setupCustomExpirationClick() {
            binding.customAccessExpirationSelection?.setValues(
                context!!,
                object : OnClickCommonListener {
                    override fun onClick(obj: Any?, strTag: String?) {
                        val access = obj.toString()
                        // The schedule type selector is visible only while the schedule option is
                        // chosen.
                        binding.customGuestScheduleType?.setVisibility(if (access == getString(R.string.lblSchedule)) View.VISIBLE else View.GONE)
                        // Switching to no expiration wipes every schedule selection and hides the
                        // schedule and time rows, so the request sends access_will_expire false
                        // with no stale schedule.
                        if (access == getString(R.string.lblNoExpiration)) {
                            mScheduletype = ""
                            mScheduleRepeat = ""
                            mScheduleAllowed = ""
                            binding.customGuestScheduleType?.clearData()
                            binding.customGuestScheduleAllowed?.clearData()
                            binding.customGuestScheduleRepeat?.clearData()
                            binding.customGuestScheduleType?.setVisibility(View.GONE)
                            binding.customGuestScheduleAllowed?.setVisibility(View.GONE)
                            binding.customGuestScheduleRepeat?.setVisibility(View.GONE)
                            hideAccessTimeViews()
                        } else {
                            // When editing, the guest's original schedule is restored. For a new
                            // guest the state and time fields are cleared, and the fields stay as
                            // they were until a schedule type is picked.
                            if (!isNewGuest()) {
                                mEditGuestModel?.let { guest ->
                                    if (guest.access_will_expire) {
                                        guest.frequency_type_id?.let {
                                            mScheduletype = getGuestFrequencyFromId(it)
                                        }
                                        val typeId = guest.frequency_type_id
                                        val frequency = guest.frequency
                                        if (typeId != null && frequency != null) {
                                            mScheduleRepeat =
                                                getFrequencyTextFromId(typeId, frequency)
                                        }
                                    }
                                }
                                setScheduledParameters()
                            } else {
                                mScheduletype = ""
                                mScheduleRepeat = ""
                                mScheduleAllowed = ""
                                clearAccessTimeViews()
                            }
                        }

                        validateSaveButton()
                    }

                    override fun onItemSelected(obj: Any?) {}
                    override fun onCancelClick(obj: Any?) {}
                    override fun onDeleteClick(obj: Any?) {}
                    override fun onSaveClick(obj: Any?) {}
                    override fun onItemClick(obj: Any?) {}
                    override fun onClickWithTag(strTag: String?, obj: Any?) {}
                }
            )
    }

    /**
     * The avatar and its label both open the same picker. The companion guard prevents a double
     * open.
     */
    private fun setupProfilePhotoClick() {
        binding.imgGuestAvatar.setOnClickListener {
            openImagePickFragment()
        }
        binding.txtAddProfilePhoto.setOnClickListener {
            openImagePickFragment()
        }
    }

    /**
     * Sorts the caller's list in place by id, so the picker shows types in id order. For example,
     * ids 3 "A" and 1 "B" give the map B→1, A→3 and the list [B, A]. A type without a name adds a
     * null key to the map but nothing to the list.
     */
    private fun initGuestRelations(cGuestTypes: java.util.ArrayList<GetGuestListResponseGuestType>) {
        val compareById = { o1: GetGuestListResponseGuestType, o2: GetGuestListResponseGuestType ->
            compareValues(o1.id, o2.id)
        }
        Collections.sort(cGuestTypes, compareById)
        if (guestTypes == null) {
            guestTypes = LinkedHashMap()
            for (gr in cGuestTypes) {
                guestTypes?.put(gr.name, gr.id)
                gr.name?.let { guestTypesList.add(it) }
            }
        }
    }

    /**
     * Same id-ordered build for schedule types. A missing name becomes "" in the picker list while
     * the map keeps a null key.
     */
    private fun initFrequencyTypes(list: java.util.ArrayList<GetGuestListResponseFrequencyType>) {
        val compareById = { o1: GetGuestListResponseFrequencyType, o2: GetGuestListResponseFrequencyType ->
            compareValues(o1.id, o2.id)
        }
        Collections.sort(list, compareById)
        if (scheduleTypes == null) {
            scheduleTypes = LinkedHashMap()
            for (gr in list) {
                scheduleTypes?.put(gr.name, gr.id)
                scheduleTypesList?.add(gr.name ?: "")
            }
        }
    }

    /**
     * The agreement checkbox is marked required, and its checked state is passed to
     * validateSaveGuestData. Tapping the terms text opens the dialog only when the settings
     * include terms text.
     */
    private fun setupTermsAndConditionView() {
        val checkAgreement = getString(R.string.lblCheckAgreementAddEditGuest)

        binding.checkGuestHasAccess.txtLabel?.text = checkAgreement
        binding.checkGuestHasAccess.setAccessibilityTextPostUpdate(checkAgreement)
        binding.checkGuestHasAccess.setIsRequired(true)

        val termsAndCond = getString(R.string.lblTermsAndConditions)
        binding.tvTermsAndCondition.text = termsAndCond

        binding.tvTermsAndCondition.setOnClickListener {
            if (arguments != null && mSettings != null) {
                mSettings?.let { it ->
                    it.terms_conditions_text?.let {
                        val termsAndCondDialogFragment =
                            GuestTermsAndConditionDialogFragment.getInstance(it)
                        termsAndCondDialogFragment.showDialog(
                            fragmentManager!!.beginTransaction(),
                            "Terms_and_condition_dialog_fragment", activity
                        )
                    }
                }
            }
        }

        // LinkMovementMethod lets link spans in the agreement label respond to taps.
        binding.checkGuestHasAccess.txtLabel?.movementMethod = LinkMovementMethod.getInstance()
    }

    private fun preventPasting() {
        // Suppresses the text selection menu so nothing can be pasted into the date and time fields
        val actionCallBack = object : ActionMode.Callback {
            override fun onCreateActionMode(mode: ActionMode?, menu: Menu?): Boolean = false
            override fun onPrepareActionMode(mode: ActionMode?, menu: Menu?): Boolean = false
            override fun onActionItemClicked(mode: ActionMode?, item: MenuItem?): Boolean = false
            override fun onDestroyActionMode(mode: ActionMode?) {}
        }
        binding.edtGuestAccessStartDate.edtBase?.customSelectionActionModeCallback = actionCallBack
        binding.edtGuestAccessEndDate.edtBase?.customSelectionActionModeCallback = actionCallBack

        binding.customAccessStartTime.edtBase?.customSelectionActionModeCallback = actionCallBack
        binding.customAccessEndTime.edtBase?.customSelectionActionModeCallback = actionCallBack

        // Turning off long click also stops a selection from starting, on top of the suppressed
        // action mode.
        binding.edtGuestAccessStartDate.edtBase?.isLongClickable = false
        binding.edtGuestAccessEndDate.edtBase?.isLongClickable = false

        binding.customAccessStartTime.edtBase?.isLongClickable = false
        binding.customAccessEndTime.edtBase?.isLongClickable = false
    }

    /**
     * Each recognized field name is shown and flagged required or optional; names that match no
     * branch are ignored. This runs once with required fields and once with allowed fields.
     */
    private fun showRequiredAndAllowedFields(
        fieldsArray: ArrayList<String>,
        isRequiredField: Boolean
    ) {
        fieldsArray.forEach {
            printLoge(
                this, "Hey there field-> $it  $isRequiredField"
            )
            if (it == GUEST_VALIDATION_FIELDS.EMAIL.value) {
                binding.edtGuestEmail?.setFieldRequired(isRequiredField)
                binding.edtGuestEmail?.setVisibility(View.VISIBLE)
                if (!isRequiredField) {
                    binding.edtGuestEmail.showOptionalView()
                }
            } else if (it == GUEST_VALIDATION_FIELDS.PHONE.value) {
                binding.customGuestPhone?.setVisibility(View.VISIBLE)
                // The required flag belongs to the inner number field, while the optional label
                // belongs to the phone component.
                binding.customGuestPhone?.getPhoneNumberEditText()!!.setFieldRequired(isRequiredField)
                binding.customGuestPhone?.setOptionalTextVisibility(!isRequiredField)
            } else if (it == GUEST_VALIDATION_FIELDS.PREFERRED_NAME.value) {
                binding.edtGuestPreferredName?.setFieldRequired(isRequiredField)
                binding.edtGuestPreferredName?.setVisibility(View.VISIBLE)
                if (!isRequiredField)
                    binding.edtGuestPreferredName?.showOptionalView()
            } else if (it == GUEST_VALIDATION_FIELDS.GENDER.value) {
                binding.customGuestGender.setVisibility(View.VISIBLE)
                if (!isRequiredField) {
                    binding.customGuestGender?.showOptionalText(getString(R.string.lblOptional))
                }
            } else if (it == GUEST_VALIDATION_FIELDS.GUEST_TYPE.value) {
                binding.customGuestType.setVisibility(View.VISIBLE)
                if (!isRequiredField) {
                    binding.customGuestType?.showOptionalText(getString(R.string.lblOptional))
                }
            } else if (it == GUEST_VALIDATION_FIELDS.IS_KEY_APPROVE.value) {
                // For a new guest the key and parcel selectors start on option two (no); an edited
                // guest gets its own values later in onActivityCreated.
                binding.txtIsKeyAccessLabel?.setVisibility(View.VISIBLE)
                binding.customKeyAccessProvidedSelection?.setVisibility(View.VISIBLE)
                if (isNewGuest())
                    binding.customKeyAccessProvidedSelection?.setOptionTwoSelected()
            } else if (it == GUEST_VALIDATION_FIELDS.CAN_PICKUP_PARCEL.value) {
                binding.txtCanPickupMailLabel?.setVisibility(View.VISIBLE)
                binding.customCanPickupMailSelection?.setVisibility(View.VISIBLE)
                if (isNewGuest())
                    binding.customCanPickupMailSelection?.setOptionTwoSelected()
            }
        }
    }

    /**
     * Formats the SMS from the guest name, the selected door names and the returned door code.
     * Without a phone number it opens a generic sms: view; otherwise it uses SENDTO to the guest's
     * number. If no app can take the intent, the exception is caught and the screen pops back.
     */
    private fun startSmsActivity(guest: GetGuestListResponseGuest) {

        try {
            val intent = Intent();
            intent.setType("vnd.android-dir/mms-sms");
            val smsText = String.format(
                getString(R.string.txtGuestDoorCodeSMS),
                guest.name,
                binding.customDoorsList?.getSelectedDoorString(),
                guest.door_code
            )
            intent.putExtra(
                "sms_body",
                smsText
            );
            if (guest.phone.isNullOrEmpty()) {
                intent.setAction("android.intent.action.VIEW");
                var data: Uri = Uri.parse("sms:");
                intent.setData(data);
            } else {
                intent.setAction(Intent.ACTION_SENDTO);
                var data: Uri = Uri.parse("smsto:" + guest.phone);
                intent.setData(data);
            }
            // Started for a result so that onActivityResult can close this screen when the message
            // app returns.
            startActivityForResult(intent, SMS_REQUEST_CODE)
        } catch (e: Exception) {
            e.printStackTrace()
            onBackPress()
        }

    }

    /**
     * The door section appears only when the lock list is non-empty. On a server error the host
     * must be DashBoardActivity, because the context is cast to it to open the server-down screen.
     */
    private fun setLocksObserver() {
        mHAViewModel.guestListResponseLiveData.observe(viewLifecycleOwner, { result ->
            when (result) {
                is GetLocksListSuccess -> {
                    val lockList = result.result?.locks
                    if (!lockList.isNullOrEmpty()) {
                        binding.txtIsAssignDoorEntryCode?.setVisibility(View.VISIBLE)
                        binding.customAssignDoorCodeEntry?.setVisibility(View.VISIBLE)

                        // A new guest defaults to assigning a door code; the door list is then
                        // shown or hidden to match the selected option.
                        if (isNewGuest())
                            binding.customAssignDoorCodeEntry?.setOptionOneSelected()

                        binding.customAssignDoorCodeEntry?.let { doorCodeEntry ->
                            if (doorCodeEntry.isFirstOptionSelected())
                                binding.customDoorsList?.setVisibility(View.VISIBLE)
                            else
                                binding.customDoorsList?.setVisibility(View.GONE)
                        }

                        // The lock list is given to the door list before the edited guest's
                        // selection is restored below.
                        binding.customDoorsList?.setInteriorDoorAdapter(lockList)

                        arguments?.let {
                            // The saved doors come from the original argument model, and they
                            // force option one and the visible door list whenever that guest had
                            // any doors.
                            if (isNewGuest().not() && it.containsKey("request_and_response_model")) {
                                (it.getSerializable("request_and_response_model") as GetGuestListResponseGuest)?.let { selectedGuest ->
                                    val doorList = selectedGuest.door_list
                                    if (!doorList.isNullOrEmpty()) {
                                        binding.customAssignDoorCodeEntry?.setOptionOneSelected()
                                        binding.customDoorsList?.setVisibility(View.VISIBLE)
                                        binding.customDoorsList?.setSelectedInteriorDoors(doorList)
                                    }
                                }
                            }
                        }
                    }
                }
                is GetServerError -> {
                    (context as DashBoardActivity).shouldNavigateToServerDownScreen(result.volleyError)
                }
                else -> {

                }
            }
        })
    }

    /**
     * Both checks are computed before they are combined, so the schedule errors are shown even
     * when a basic field already failed.
     */
    private fun validateRequiredFields(): Boolean {
        val requiredFieldsValidation = mViewModel.validateSaveGuestData(
            mSettings,
            binding.checkGuestHasAccess?.chkID?.isChecked!!,
            binding.edtGuestName?.textFromBaseEditText!!,
            binding.edtGuestPreferredName?.textFromBaseEditText!!,
            getGenderData(),
            binding.customGuestPhone?.phoneNumberWithCountryCodeText!!,
            binding.edtGuestEmail?.textFromBaseEditText!!,
            getGuestTypeData(),
            if (binding.customGuestPhone.phoneNumberWithCountryCodeText.isStringNullOrEmpty()) {
                // An empty phone counts as valid here, which lets an optional phone stay blank. An
                // empty required phone is left to validateSaveGuestData.
                true
            } else {
                binding.customGuestPhone.isValidPhoneNumber()
            }
        )

        val scheduledFieldValidation = validateScheduledFields()

        return requiredFieldsValidation && scheduledFieldValidation
    }
    /**
     * Each EmptyField emission names one field, and that field's component is switched to its
     * error state.
     */
    private fun observeValidations() {
        mViewModel.let {
            it.validationFieldLiveData.observe(this) {
                when (it) {
                    is AddEditGuestViewModel.ValidationOperation.EmptyField -> {
                        when (it.field) {
                            GUEST_VALIDATION_FIELDS.GUEST_NAME.value -> binding.edtGuestName?.setErrorState()
                            GUEST_VALIDATION_FIELDS.PHONE.value -> binding.customGuestPhone?.setEmptyNumberError()
                            GUEST_VALIDATION_FIELDS.EMAIL.value -> binding.edtGuestEmail?.setErrorState()
                            GUEST_VALIDATION_FIELDS.PREFERRED_NAME.value -> binding.edtGuestPreferredName?.setErrorState()
                            GUEST_VALIDATION_FIELDS.GUEST_TYPE.value -> binding.customGuestType?.setErrorState()
                            // Date fields keep an error that is already shown
                            GUEST_VALIDATION_FIELDS.START_DATE.value -> binding.edtGuestAccessStartDate?.let { startDate ->
                                if (startDate.txtBaseError?.visibility != View.VISIBLE) startDate.setErrorState()
                            }
                            GUEST_VALIDATION_FIELDS.END_DATE.value -> binding.edtGuestAccessEndDate?.let { endDate ->
                                if (endDate.txtBaseError?.visibility != View.VISIBLE) endDate.setErrorState()
                            }
                            GUEST_VALIDATION_FIELDS.START_TIME.value -> binding.customAccessStartTime?.setErrorState()
                            GUEST_VALIDATION_FIELDS.END_TIME.value -> binding.customAccessEndTime?.setErrorState()
                            GUEST_VALIDATION_FIELDS.REPEAT_TYPE.value -> binding.customGuestScheduleRepeat?.setErrorState()
                            GUEST_VALIDATION_FIELDS.DAYS_ALLOWED.value -> binding.customGuestScheduleAllowed?.setErrorState()
                            GUEST_VALIDATION_FIELDS.SCHEDULE_TYPE.value -> binding.customGuestScheduleType?.setErrorState()
                            GUEST_VALIDATION_FIELDS.GENDER.value -> binding.customGuestGender?.setErrorState()
                            // The checkbox shows its required error through
                            // validateComponent(true).
                            GUEST_VALIDATION_FIELDS.AGREE_TERMS_AND_CONDITIONS.value -> binding.checkGuestHasAccess?.validateComponent(
                                true
                            )
                        }
                    }
                    else -> {}
                }
            }

        }
    }

    /**
     * The guard is set before the picker opens and is cleared only by the picker's result
     * callback. In edit mode the picker receives the current image URL and, if one has been
     * picked, the URI of the new image.
     */
    private fun openImagePickFragment() {
        if (!isProfilePhotoClicked) {
            isProfilePhotoClicked = true
            val bundle = Bundle()
            mEditGuestModel?.let {
                bundle.putBoolean("is_edit_guest", true)
                it.image_url?.let { imageUrl -> bundle.putString("guest_image_url", imageUrl) }
                if (::mImagePropertyModel.isInitialized) {
                    if (mImagePropertyModel.getBitmap(context?.contentResolver) != null) {
                        bundle.putParcelable("guest_picked_image", mImagePropertyModel.uri)
                    }
                }
            }

            // On a result the picked image is kept for the save request, shown in the avatar, and
            // the label switches to the edit-photo text.
            val addEditGuestProfileFragment = AddGuestProfilePhotoFragment { imgPropertyModel ->
                setProfilePhotoClicked(false)
                mImagePropertyModel = imgPropertyModel

                val bitmap = imgPropertyModel.getBitmap(context?.contentResolver)
                bitmap?.let {
                    binding?.imgGuestAvatar?.setImageBitmap(it)
                    binding?.imgGuestAvatar?.postInvalidate()
                }
                binding?.imgvGuestAvatarPlaceholder?.visibility = View.GONE
                binding?.txtAddProfilePhoto?.text = getString(R.string.lblEditGuestProfilePhoto)
            }
            addEditGuestProfileFragment.arguments = bundle
            (requireActivity() as BaseActivity).addFragment(
                R.id.flMainDashboard,
                addEditGuestProfileFragment,
                true
            )
        }
    }


    /**
     * Shows both dates and both times. setSchedulingViewsVisibility hides the end date again
     * afterwards for schedule type 6.
     */
    private fun showAccessTimeViews() {
        binding.customAccessStartTime?.visibility = View.VISIBLE
        binding.customAccessEndTime?.visibility = View.VISIBLE
        binding.edtGuestAccessStartDate?.visibility = View.VISIBLE
        binding.edtGuestAccessEndDate?.visibility = View.VISIBLE

    }

    /**
     * Clears text, restores hint positions, hides error text and resets the state of all four date
     * and time fields, so a fresh schedule starts empty.
     */
    private fun clearAccessTimeViews() {
        binding?.customAccessStartTime?.edtBase?.setText(null)
        binding?.customAccessEndTime?.edtBase?.setText(null)
        binding.customAccessStartTime?.let {
            it.adjustHintPosition()
        }
        binding.customAccessEndTime?.let {
            it.adjustHintPosition()
        }

        binding.edtGuestAccessStartDate?.setNormalState()
        binding.edtGuestAccessEndDate?.setNormalState()

        binding.edtGuestAccessStartDate?.clearData()
        binding.edtGuestAccessEndDate?.clearData()

        binding.customAccessEndTime?.txtBaseError?.visibility = View.GONE
        binding.customAccessStartTime?.txtBaseError?.visibility = View.GONE
        binding.edtGuestAccessStartDate?.txtBaseError?.visibility = View.GONE
        binding.edtGuestAccessEndDate?.txtBaseError?.visibility = View.GONE
        binding.customAccessStartTime?.setNormalState()
        binding.customAccessEndTime?.setNormalState()

    }

    /**
     * Hides all four date and time fields. It is used for the no-expiration option and as the
     * initial state.
     */
    private fun hideAccessTimeViews() {
        binding.customAccessStartTime?.visibility = View.GONE
        binding.customAccessEndTime?.visibility = View.GONE
        binding.edtGuestAccessStartDate?.visibility = View.GONE
        binding.edtGuestAccessEndDate?.visibility = View.GONE
    }

    /**
     * Reverse lookup that returns the first key, in insertion order, whose value matches. It
     * returns "" when the map is null or nothing matches. For example, dailyFrequencies with 3
     * gives the str3Days label.
     */
    private fun getKeyfromLinkedMap(
        linkedMap: LinkedHashMap<String, Int>?,
        value: Int
    ): String {
        var key = ""
        linkedMap?.let { linkedMapData ->
            for (k in linkedMapData.keys) {
                if (linkedMap.get(k) == value) {
                    key = k
                    break
                }
            }
        }
        return key
    }

    /**
     * Schedule type ids 1 to 4 choose the daily, weekly, monthly and week-of-month maps; any other
     * id gives "".
     */
    private fun getFrequencyTextFromId(scheduleType: Int, frequency: Int): String {
        return when (scheduleType) {
            1 -> getKeyfromLinkedMap(dailyFrequencies, frequency)
            2 -> getKeyfromLinkedMap(weeklyFrequencies, frequency)
            3 -> getKeyfromLinkedMap(monthlyFrequencies, frequency)
            4 -> getKeyfromLinkedMap(weekdayOfMonthFrequencies, frequency)
            else -> ""
        }
    }

    /**
     * Type 1 shows repeat only; types 2, 3 and 4 show repeat and allowed days; type 6 shows
     * neither and hides the end date. Other ids leave those rows as they are, and the type
     * selector is shown in every case.
     */
    private fun setSchedulingViewsVisibility(frequencyType: Int) {
        when (frequencyType) {
            1 -> {
                binding.customGuestScheduleRepeat?.visibility = View.VISIBLE
                binding.customGuestScheduleAllowed?.visibility = View.GONE
                showAccessTimeViews()
            }
            2, 3, 4 -> {
                binding.customGuestScheduleRepeat?.visibility = View.VISIBLE
                binding.customGuestScheduleAllowed?.visibility = View.VISIBLE
                showAccessTimeViews()
            }
            6 -> {
                binding.customGuestScheduleRepeat?.visibility = View.GONE
                binding.customGuestScheduleAllowed?.visibility = View.GONE
                showAccessTimeViews()
                binding.edtGuestAccessEndDate?.visibility = View.GONE
            }
        }
        binding.customGuestScheduleType.visibility = View.VISIBLE
    }

    private fun getGuestFrequencyFromId(index: Int): String {
        // forEach is inline, so this return leaves the function at the first matching id. Without
        // a match the result is "".
        scheduleTypes?.forEach { (k, v) -> if (v == index) return k ?: "" }
        return ""
    }

    /**
     * Selects AM when the meridian text equals the am string, ignoring case, and PM for any other
     * non-null meridian. The time part is written separately, and each part is skipped if its
     * helper returns null.
     */
    private fun setMeridianWithTime(objValue: String?, timeComponent: AccessTimeComponent?) {
        objValue?.let {
            var am: String? = getTimeMeridianFromDateString(objValue)
            if (am != null) {
                if (am.equals(getString(R.string.am), true)) {
                    timeComponent?.setAmMeridian()
                } else {
                    timeComponent?.setPmMeridian()
                }
            }
            am = getTimeStampFromDateString(objValue)
            if (am != null)
                timeComponent?.setText(am)
        }
    }

    /**
     * Types 2 and 4 turn weekday indexes into labels, and type 3 lists month days. The trailing ",
     * " is cut by two characters. For example, weekdays [1, 5] give the Monday and Friday labels
     * joined by ", ". Each weekday value must parse as an Int.
     */
    private fun getAllowedDaysStringFromIds(frequencyType: Int, monthDaysList: List<Any>?, weekDaysList: List<Any>?): String {
        var outputString = ""
        when (frequencyType) {
            2, 4 -> {
                weekDaysList?.let {
                    if (it.isNotEmpty()) {
                        for (day in it) {
                            outputString += getKeyfromLinkedMap(weekdaysAlllowed, day.toString().toInt()) + ", "
                        }
                        outputString = outputString.subSequence(0, outputString.length - 2).toString()
                    }
                }
            }
            3 -> {
                monthDaysList?.let {
                    if (it.isNotEmpty()) {
                        for (day in it) {
                            // The entry equal to LAST_DAY_OF_MONTH_INT is written as
                            // LAST_DAY_OF_THE_MONTH; every other day is written as its number.
                            if (day.toString().equals(LAST_DAY_OF_MONTH_INT)) {
                                outputString += "${LAST_DAY_OF_THE_MONTH}, "
                            } else {
                                outputString += "$day, "
                            }
                        }
                        outputString = outputString.subSequence(0, outputString.length - 2).toString()
                    }
                }
            }
        }
        return outputString
    }

    private fun getGuestTypeFromId(index: Int): String {
        var data = ""
        // The whole map is scanned, so the last name with a matching id is the one kept.
        guestTypes?.forEach { (k, v) -> if (v == index) data = k ?: "" }
        return data
    }

    /**
     * Checks schedule fields only when access expires. The placeholder texts of the repeat and
     * allowed selectors count as empty. A date passes when its text is non-empty, or null, and its
     * component flags it valid, so an empty start date makes that flag false.
     */
    private fun validateScheduledFields(): Boolean {
        var isOkToProceed = true
        if (binding.customAccessExpirationSelection.isSecondOptionSelected()) {
            val selectedScheduledType = scheduleTypes?.get(binding.customGuestScheduleType.data)
            var selectedScheduledDayType: String? = ""
            var selectedScheduledDays: String? = ""

            selectedScheduledDayType = if (binding.customGuestScheduleRepeat?.data == DEFAULT_EVERY_FIELD) "" else binding.customGuestScheduleRepeat?.data
            selectedScheduledDays = if (binding.customGuestScheduleAllowed?.data == getString(R.string.lblDaysAllowed)) "" else binding.customGuestScheduleAllowed?.data

            val isStartTimeValid = binding.customAccessStartTime.isValid()
            val isEndTimeValid = binding.customAccessEndTime.isValid()
            val edtGuestAccessStartDate = (binding.edtGuestAccessStartDate?.getTextFromBaseEditText() == null || binding.edtGuestAccessStartDate?.getTextFromBaseEditText()!!.isNotEmpty()) && (binding.edtGuestAccessStartDate?.isEnteredFieldValid ?: true)
            val edtGuestAccessEndDate = (binding.edtGuestAccessEndDate?.getTextFromBaseEditText() == null || binding.edtGuestAccessEndDate?.getTextFromBaseEditText()!!.isNotEmpty()) && (binding.edtGuestAccessEndDate?.isEnteredFieldValid ?: true)
            isOkToProceed = mViewModel.validateScheduledAccessData(selectedScheduledType, selectedScheduledDayType, selectedScheduledDays, isStartTimeValid, isEndTimeValid,
                    edtGuestAccessStartDate, edtGuestAccessEndDate)
        }
        return isOkToProceed
    }

    private fun validateSaveGuestFields() {
        if (validateRequiredFields()) {
            executeSaveGuestAPI()
        } else {
            // On failure the form scrolls to the top so the first errors can be seen.
            binding.svRootLayout.smoothScrollTo(0, 0)
        }
    }

    /**
     * Function to open the loading fragment in the loader container
     */
    private fun showLoader() {
        (requireActivity() as BaseActivity).showLoadingFragmentInContainer(AppConstants.ProgressBarType.TYPE_DETERMINANT.value, resources.getString(R.string.loadingProgressDialog), R.id.flLoaderContainer)
    }

    /**
     * Function to call save guest api interface
     */
    private fun executeSaveGuestAPI() {
        // Without a network connection no request is sent and a banner explains why.
        if (ConnectivityManager.isNetworkAvailable(activity)) {
            showLoader()
            // Every save attaches a new observer to the LiveData returned for that call. The
            // loader is dismissed on any result before the result is handled.
            mViewModel.executeGuestSaveEditApi(prepareRequestModelForApi()).observe(this) {
                (requireActivity() as BaseActivity).dismissLoadingFragment()

                when (it) {
                    is NetworkErrorModel -> {
                        // A field-level message also scrolls to the top; a general message only
                        // shows the banner.
                        if (!it.strFieldMessage.isNullOrEmpty()) {
                            showErrorBanner(it.strFieldMessage)
                            binding.svRootLayout?.smoothScrollTo(0, 0)
                        } else {
                            showErrorBanner(it.strMessage)
                        }
                    }
                    is GuestSaveResponse -> {
                        // The screen closes unless the response has a door code, texting the code
                        // is checked and at least one door is selected. In that case the SMS app
                        // opens instead.
                        if ((it.guest.door_code == null || it.guest.door_code.isNullOrEmpty()) || (!binding.customDoorsList.isTextDoorCodeToUserChecked())
                                || (binding.customDoorsList == null || binding.customDoorsList.selectedNumberOfDoors <= 0)) {
                            onBackPress()
                        } else {
                            startSmsActivity(it.guest)
                        }
                    }
                }
            }
        } else {
            showErrorBanner(getString(R.string.internetConnectionNotAvailable))
            binding.svRootLayout.smoothScrollTo(0, 0)
        }
    }

    /**
     * When editing, the loaded guest object is modified, so any field not set below keeps its
     * loaded value. door_list is cleared because the door selection is sent through
     * smartDeviceIds.
     */
    private fun prepareRequestModelForApi(): GetGuestListResponseGuest {

        val request =
            if (mIsNewGuest) {
                GetGuestListResponseGuest()
            } else {
                mEditGuestModel ?: GetGuestListResponseGuest()

            }

        request.shouldShowDeleteCardView = null
        request.name = binding.edtGuestName.textFromBaseEditText
        request.door_list = null

        // Optional fields are written only when the settings list them as allowed or required.
        // Otherwise a new request keeps its defaults and an edit keeps the loaded value.
        if (isFieldShown(GuestListConstants.Companion.GUEST_VALIDATION_FIELDS.PREFERRED_NAME.value)) {

            request.preferred_name =
                java.lang.String.valueOf(binding.edtGuestPreferredName.edtBase?.text)
        }

        if (isFieldShown(GuestListConstants.Companion.GUEST_VALIDATION_FIELDS.PHONE.value)) {

            request.phone = binding.customGuestPhone.phoneNumberWithCountryCodeText
        }

        if (isFieldShown(GuestListConstants.Companion.GUEST_VALIDATION_FIELDS.EMAIL.value)) {

            request.email = java.lang.String.valueOf(binding.edtGuestEmail.edtBase?.text)
        }

        if (isFieldShown(GuestListConstants.Companion.GUEST_VALIDATION_FIELDS.GUEST_TYPE.value)) {

            // The selected guest type label is turned into its id. A label missing from the map
            // leaves guest_type_id unchanged.
            guestTypes?.get(getGuestTypeData())?.let {
                request.guest_type_id = it
            }
        }

        if (isFieldShown(GuestListConstants.Companion.GUEST_VALIDATION_FIELDS.GENDER.value)) {

            request.gender = getGenderData()
        }

        if (isFieldShown(GuestListConstants.Companion.GUEST_VALIDATION_FIELDS.IS_KEY_APPROVE.value)) {

            request.is_key_approved = binding.customKeyAccessProvidedSelection.isFirstOptionSelected()
        }

        if (isFieldShown(GuestListConstants.Companion.GUEST_VALIDATION_FIELDS.CAN_PICKUP_PARCEL.value)) {

            request.can_pickup_parcel =
                binding.customCanPickupMailSelection.isFirstOptionSelected()
        }

        // The schedule type id comes from the selector text through scheduleTypes. The repeat and
        // day fields are chosen by mScheduletype below.
        if (binding.customAccessExpirationSelection.isSecondOptionSelected()) {
            request.access_will_expire = true

            scheduleTypes?.get(binding.customGuestScheduleType.data)?.let {
                request.frequency_type_id = it
            }

            request.start_time = binding.customAccessStartTime.timeString
            request.end_time = binding.customAccessEndTime.timeString


            // For example, weekly with the str2Weeks label sets frequency 2 and sends the weekday
            // indexes. Weekly and weekday send week_days, monthly sends month_days, and never or
            // any unknown type sends a null frequency. Each branch sends the end date.
            mScheduletype.apply {

                when (this) {
                    daily -> {
                        dailyFrequencies[binding.customGuestScheduleRepeat.data]?.let {
                            request.frequency = it
                        }

                        request.end_date = getEndDate()

                    }
                    weekly -> {
                        weeklyFrequencies[binding.customGuestScheduleRepeat.data]?.let {
                            request.frequency = it
                        }
                        selectedWeekdays?.let { request.week_days = it }

                        request.end_date = getEndDate()

                    }

                    monthly -> {

                        monthlyFrequencies[binding.customGuestScheduleRepeat.data]?.let {
                            request.frequency = it
                        }
                        request.month_days = selectedDaysOfMonth?.toList()
                        request.end_date = getEndDate()

                    }

                    weekday -> {
                        weekdayOfMonthFrequencies[binding.customGuestScheduleRepeat.data]?.let {
                            request.frequency = it
                        }
                        selectedWeekdays?.let { request.week_days = it }
                        request.end_date = getEndDate()

                    }

                    never -> {
                        request.frequency = null
                        request.end_date = getEndDate()

                    }
                    else -> {
                        request.frequency = null
                        request.end_date = getEndDate()
                    }
                }
            }

            request.start_date = getStartDate()

        } else {
            request.access_will_expire = false
        }

        // The door section counts only while it is visible, which happens after a non-empty lock
        // list arrives. In every other case an empty id string is sent.
        if (binding.customAssignDoorCodeEntry.visibility == View.VISIBLE) {

            if (binding.customAssignDoorCodeEntry.isFirstOptionSelected()) {
                val selectedInteriorDoorLockList =
                    binding.customDoorsList.selectedInteriorDoorLockList

                if (selectedInteriorDoorLockList.isNotEmpty()) {
                    // Comma-separated device ids of the selected interior door locks
                    var smartDeviceIds = ""
                    // Device ids are joined without a trailing comma, so ids 12 and 40 give
                    // "12,40".
                    for (i in 0 until selectedInteriorDoorLockList.size) {
                        smartDeviceIds += selectedInteriorDoorLockList[i].device_id
                        if (i != selectedInteriorDoorLockList.size - 1) {
                            smartDeviceIds += ","
                        }
                    }

                    request.smartDeviceIds = smartDeviceIds.ifEmpty { "" }
                } else {
                    request.smartDeviceIds = ""
                }
            } else {
                request.smartDeviceIds = ""
            }


        } else {
            request.smartDeviceIds = ""
        }


        // Only a photo picked on this screen replaces image_url, and it is sent as a JPEG data URI
        // built from the first base64 entry. Without one, an edit keeps the loaded URL.
        binding.imgGuestAvatar?.let { circleImageView ->
            circleImageView.drawable?.let { drawable ->
                if (::mImagePropertyModel.isInitialized) mImagePropertyModel.let { model ->
                    model.getBase64List(context?.contentResolver).firstOrNull()?.let { base64 ->
                        request.image_url = "data:image/jpg;base64,$base64"
                    }
                }
            }
        }

        return request
    }

    /**
     * A field counts as shown when it is in either settings list. Without settings every optional
     * field is left out of the request.
     */
    private fun isFieldShown(field: String): Boolean {

        mSettings?.let {

            return (it.allowed_fields.indexOf(field) > -1 || it.required_fields.indexOf(field) > -1)
        }

        return false

    }

    /**
     * Returns the component's API-formatted date, or "" when the field is empty or no formatted
     * value is returned.
     */
    private fun getStartDate(): String {
        var stringDate = ""

        if (binding.edtGuestAccessStartDate.textFromBaseEditText.isNotEmpty()) {
            binding.edtGuestAccessStartDate.let {
                it.getDateFormatToSendDateToAPI()?.let { date -> stringDate = date }
            }
        }

        return stringDate
    }

    /**
     * Same conversion as getStartDate, applied to the end date field.
     */
    private fun getEndDate(): String {
        var stringDate = ""

        if (binding.edtGuestAccessEndDate.textFromBaseEditText.isNotEmpty()) {
            binding.edtGuestAccessEndDate.let {
                it.getDateFormatToSendDateToAPI()?.let { date -> stringDate = date }
            }
        }

        return stringDate
    }

    /**
     * The gender placeholder label counts as no selection, so "" is returned. The not-null
     * assertions throw if the component's data is null.
     */
    private fun getGenderData(): String {
        var gender = ""
        if ((!TextUtils.isEmpty(binding.customGuestGender?.data!!)) && (binding.customGuestGender?.data!! != getString(
                R.string.lblGender
            ))
        ) {
            gender = binding.customGuestGender?.data!!
        }

        return gender
    }

    /**
     * The guest type placeholder label counts as no selection, in the same way as getGenderData.
     */
    private fun getGuestTypeData(): String {
        var guestType = ""
        if ((!TextUtils.isEmpty(binding.customGuestType.data!!)) && (binding.customGuestType.data!! != getString(
                R.string.lblTypeOfGuest
            ))
        ) {
            guestType = binding.customGuestType.data!!
        }

        return guestType
    }

    /**
     * Hides the form from accessibility while the list is open; the choice comes back with the
     * "gender" tag, and mGender preselects the current value.
     */
    fun onClickSelectGenderBtn() {
        mViewModel.setAccessibility(false)
        (activity as BaseActivity).showListFragment(
            R.id.flFragmentContainer,
            arrayListOf(
                getString(R.string.lblMale),
                getString(R.string.lblFemale)
            ),
            "gender",
            resources.getString(R.string.lblGender),
            this,
            false,
            mGender
        )
    }

    /**
     * The weekly and week-of-month types open a multi-select of weekday labels with the previous
     * selection; monthly opens the days-allowed screen with the current set; any other type opens
     * nothing.
     */
    private fun onClickSelectScheduleAllowedDays() {
        printLoge(this, "strScheduleType-> $mScheduletype")
        mViewModel.setAccessibility(false)
        if (mScheduletype == weekly) {
            val weekdays = ArrayList<String>()
            weekdays.addAll(weekdaysAlllowed.keys)
            val binding = FragmentBaseListViewBinding.inflate(layoutInflater)
            binding.txtSelectAllDaysThatApply?.setTextColor(requireContext()!!.getThemeColor(R.attr.textColorBlackPrimary))
            (activity as BaseActivity).showMultiSelectFragment(
                R.id.flFragmentContainer,
                weekdays,
                SCHEDULE_ALLOWED,
                DEFAULT_DAYS_ALLOWED,
                this,
                false,
                if (::preSelectedWeekDays.isInitialized) preSelectedWeekDays else null,
                true
            )
        } else if (mScheduletype == monthly) {
            // The current month days are passed as the allowed_days argument so the picker starts
            // with them selected.
            val bundle = Bundle()
            selectedDaysOfMonth?.let {
                bundle.putSerializable("allowed_days", it)
            }
            val fragment = DaysAllowedSelectionFragment.newInstance(
                "",
                SCHEDULE_ALLOWED,
                this
            )
            fragment.arguments = bundle
            (activity as BaseActivity).replaceFragment(
                R.id.flFragmentContainer,
                fragment,
                true
            )
        } else if (mScheduletype == weekday) {
            val weekdays = ArrayList<String>()
            weekdays.addAll(weekdaysAlllowed.keys)
            (activity as BaseActivity).showMultiSelectFragment(
                R.id.flFragmentContainer,
                weekdays,
                SCHEDULE_ALLOWED,
                DEFAULT_DAYS_ALLOWED,
                this,
                false,
                if (::preSelectedWeekDays.isInitialized) preSelectedWeekDays else null,
                true
            )
        }
    }

    /**
     * The picker lists the id-ordered schedule names, and mScheduletype preselects the current
     * one.
     */
    fun onClickSelectGuestScheduleType() {
        printLoge(this, "Hey there   --> $mScheduletype")
        mViewModel.setAccessibility(false)
        (activity as BaseActivity).showListFragment(
            R.id.flFragmentContainer,
            scheduleTypesList,
            SCHEDULE_TYPE,
            resources.getString(R.string.lblSelectScheduleType),
            this,
            false,
            mScheduletype
        )
    }

    /**
     * The options come from the frequency map that matches the selector's current schedule type;
     * when no type matches, nothing opens.
     */
    private fun onClickScheduleRepeat() {
        binding.customGuestScheduleType.data
        mViewModel.setAccessibility(false)
        val scheduleType = binding.customGuestScheduleType.data
        if (scheduleType == daily) {
            binding.customGuestScheduleAllowed.visibility = View.GONE
            val every_options = java.util.ArrayList<String>()
            every_options.addAll(dailyFrequencies.keys)
            (activity as BaseActivity).showListFragment(
                R.id.flFragmentContainer,
                every_options,
                SCHEDULE_REPEAT,
                DEFAULT_EVERY_FIELD,
                this,
                false,
                mScheduleRepeat
            )
        } else if (scheduleType == weekly) {
            val every_options = ArrayList<String>()
            every_options.addAll(weeklyFrequencies.keys)
            (activity as BaseActivity).showListFragment(
                R.id.flFragmentContainer,
                every_options,
                SCHEDULE_REPEAT,
                DEFAULT_EVERY_FIELD,
                this,
                false,
                mScheduleRepeat
            )
        } else if (scheduleType == monthly) {
            val every_options = ArrayList<String>()
            every_options.addAll(monthlyFrequencies.keys)
            (activity as BaseActivity).showListFragment(
                R.id.flFragmentContainer,
                every_options,
                SCHEDULE_REPEAT,
                DEFAULT_EVERY_FIELD,
                this,
                false,
                mScheduleRepeat
            )
        } else if (scheduleType == weekday) {
            val every_options = ArrayList<String>()
            every_options.addAll(weekdayOfMonthFrequencies.keys)
            (activity as BaseActivity).showListFragment(
                R.id.flFragmentContainer,
                every_options,
                SCHEDULE_REPEAT,
                DEFAULT_EVERY_FIELD,
                this,
                false,
                mScheduleRepeat
            )
        }
    }

    /**
     * The choice comes back tagged AppConstants.GUEST_TYPE, and mGuestType preselects the current
     * value.
     */
    fun onClickSelectGuestTypeBtn() {
        mViewModel.setAccessibility(false)
        (activity as BaseActivity).showListFragment(
            R.id.flFragmentContainer,
            guestTypesList,
            AppConstants.GUEST_TYPE,
            resources.getString(R.string.lblSelectGuestType),
            this,
            false,
            mGuestType
        )
    }

    /**
     * Shows the message and hides the banner after 5000 ms.
     */
    private fun showErrorBanner(errorTitle: String) {
        binding.viewErrorBanner.root.visibility = View.VISIBLE
        binding.viewErrorBanner.txtErrorLabel.text = errorTitle
        binding.viewErrorBanner.root.postDelayed({
            hideErrorBanner()
        },5000)
    }

    private fun hideErrorBanner() {
        binding.viewErrorBanner.root.visibility = View.GONE
    }

    /**
     * Turns accessibility back on for the form when a picker sends data.
     */
    override fun onDataSent(strTag: Any, strData: Any) {
            binding.svRootLayout.importantForAccessibility =
                View.IMPORTANT_FOR_ACCESSIBILITY_YES
    }

    /**
     * Single entry point for picker results; the tag decides which selector and state fields are
     * updated.
     */
    override fun OnBaseListPositionFragmentClickListener(
        strTag: Any,
        selectedText: Any,
        strPosition: Any
    ) {
        // Undoes the accessibility hiding applied when the picker was opened.
        binding.svRootLayout.importantForAccessibility =
            View.IMPORTANT_FOR_ACCESSIBILITY_YES
        if (strTag.equals("gender")) {
            mGender = selectedText.toString()
            binding.customGuestGender.setDefaultState(getString(R.string.lblGender))
            binding.customGuestGender.setData(selectedText.toString())
            validateSaveButton()
        } else if (strTag.equals(AppConstants.GUEST_TYPE)) {
            binding.customGuestType.setDefaultState(getString(R.string.lblTypeOfGuest))
            binding.customGuestType.setData(selectedText.toString())
            mGuestType = selectedText.toString()
            validateSaveButton()
        } else if (strTag.equals(SCHEDULE_TYPE)) {

            binding.customGuestScheduleType.setDefaultState(getString(R.string.lblSelectScheduleType))
            binding.customGuestScheduleType.setData(selectedText.toString())
            showAccessTimeViews()
            // Visibility depends on the chosen type name; never hides the repeat, allowed-days and
            // end date rows and relabels the start date with the chargesLedgerDate hint.
            when (selectedText.toString()) {
                daily -> {
                    binding.customGuestScheduleRepeat.visibility = View.VISIBLE
                    binding.customGuestScheduleAllowed.visibility = View.GONE
                    binding.edtGuestAccessEndDate.visibility = View.VISIBLE
                    binding.edtGuestAccessStartDate.setTextBaseHint(getString(R.string.lblStartDate))
                }

                weekly, monthly, weekday -> {
                    binding.customGuestScheduleRepeat.visibility = View.VISIBLE
                    binding.customGuestScheduleAllowed.visibility = View.VISIBLE
                    binding.edtGuestAccessEndDate.visibility = View.VISIBLE
                    binding.edtGuestAccessStartDate.setTextBaseHint(getString(R.string.lblStartDate))

                }

                never -> {
                    binding.customGuestScheduleRepeat.visibility = View.GONE
                    binding.customGuestScheduleAllowed.visibility = View.GONE
                    binding.edtGuestAccessEndDate.visibility = View.GONE
                    binding.edtGuestAccessStartDate.setTextBaseHint(getString(R.string.chargesLedgerDate))
                }
            }

            // Picking a different type clears the repeat and allowed-days choices, because they
            // were made from another type's maps. Switching weekly to monthly, for example,
            // empties the weekday selections.
            if ((mScheduletype != (selectedText.toString()))) {
                binding.customGuestScheduleRepeat.setData("")
                binding.customGuestScheduleRepeat.setDefaultState(DEFAULT_EVERY_FIELD)
                binding.customGuestScheduleAllowed.setData("")
                binding.customGuestScheduleAllowed.setDefaultState(DEFAULT_DAYS_ALLOWED)
                mScheduleRepeat = ""
                mScheduleAllowed = ""
                // Safe calls and the initialization check because these lists stay unset until a
                // days-allowed selection first creates them.
                selectedWeekdays?.clear()
                selectedDaysOfMonth?.clear()
                if (::preSelectedWeekDays.isInitialized) preSelectedWeekDays.clear()

            }
            // Updated only after the comparison above, which needs the previous type.
            mScheduletype = selectedText.toString()
            validateSaveButton()

        } else if (strTag.equals(SCHEDULE_REPEAT)) {
            binding.customGuestScheduleRepeat.setDefaultState(DEFAULT_EVERY_FIELD)
            when (selectedText.toString()) {
                weekly -> {
                    binding.customGuestScheduleAllowed.visibility = View.VISIBLE
                }

                daily -> {
                    binding.customGuestScheduleAllowed.visibility = View.GONE
                }
            }
            // Choosing a different repeat value clears the allowed-days label.
            if (!(mScheduleRepeat.equals(selectedText.toString()))) {

                binding.customGuestScheduleAllowed.setData("")

            }
            mScheduleRepeat = selectedText.toString()

            binding.customGuestScheduleRepeat.setData(selectedText.toString())
            validateSaveButton()

        } else if (strTag.equals(SCHEDULE_ALLOWED)) {
            binding.customGuestScheduleAllowed.setDefaultState(DEFAULT_DAYS_ALLOWED)
            // The weekly picker returns comma-separated labels that are mapped to indexes. For
            // example, Monday and Wednesday give selectedWeekdays ["1", "3"] and the same two
            // labels as the preselection for the next open.
            mScheduleAllowed = selectedText.toString()
            if (mScheduletype == weekly) {
                if (selectedWeekdays == null) {
                    selectedWeekdays = ArrayList<String>()
                } else {
                    selectedWeekdays!!.clear()
                    if (::preSelectedWeekDays.isInitialized) {
                        preSelectedWeekDays!!.clear()
                    } else {
                        preSelectedWeekDays = ArrayList<String>()
                    }
                }
                val selectedDayNames = selectedText.toString().split(",").map { it.trim() }
                    selectedDayNames.forEach { listItem ->
                        selectedWeekdays?.add(weekdaysAlllowed[listItem.trim()].toString())
                        if (::preSelectedWeekDays.isInitialized) {
                            preSelectedWeekDays!!.add(listItem.trim())

                        } else {
                            preSelectedWeekDays = ArrayList<String>()
                            preSelectedWeekDays!!.add(listItem.trim())

                        }
                    }

                binding.customGuestScheduleAllowed.setData(selectedText.toString())

            } else if (mScheduletype == monthly) {
                // The monthly picker returns a set; the label follows that set's iteration order,
                // and the last-day marker is shown as readable text.
                selectedDaysOfMonth = selectedText as HashSet<String>?
                var days = ""
                // Builds a comma separated label, showing the last-day marker as its readable text
                for (day in selectedDaysOfMonth!!) {
                    if (selectedDaysOfMonth != null) {
                        days += if (day == LAST_DAY_OF_MONTH_INT) {
                            "$LAST_DAY_OF_THE_MONTH, "
                        } else {
                            "$day, "
                        }
                    }
                }
                // Only a non-empty result replaces the label; an empty set leaves the previous
                // text.
                if (days.length > 2) {
                    binding.customGuestScheduleAllowed.setData(days.substring(0, days.length - 2))
                }

            } else if (mScheduletype == weekday) {
                // The week-of-month type uses the same label-to-index conversion as weekly.
                if (selectedWeekdays == null) {
                    selectedWeekdays = ArrayList<String>()
                } else {
                    selectedWeekdays!!.clear()
                    if (::preSelectedWeekDays.isInitialized) {
                        preSelectedWeekDays!!.clear()
                    } else {
                        preSelectedWeekDays = ArrayList<String>()
                    }
                }

                val selectedDayNames = selectedText.toString().split(",").map { it.trim() }
                    selectedDayNames.forEach { listItem ->
                        selectedWeekdays?.add(weekdaysAlllowed[listItem.trim()].toString())
                        if (::preSelectedWeekDays.isInitialized) {
                            preSelectedWeekDays!!.add(listItem.trim())

                        } else {
                            preSelectedWeekDays = ArrayList<String>()
                            preSelectedWeekDays!!.add(listItem.trim())

                        }
                    }

                binding.customGuestScheduleAllowed.setData(selectedText.toString())

            }
            validateSaveButton()
        }


    }

    //endregion

    //region Navigation functions
    fun onBackPress() {
        // Pops the top entry of the activity's back stack. Save results, the back arrow and the
        // SMS return all leave the screen through this.
        activity!!.supportFragmentManager.popBackStack()
    }
    //endregion


    //region Public interface functions
    fun setFragmentDestroyListener(listener: () -> Unit) {
        destroyListener = listener
    }
    //endregion

    //region Override functions
    override fun onDestroyView() {
        super.onDestroyView()
        // Called after super.onDestroyView, so the listener runs once the view teardown has
        // started.
        destroyListener?.let { it() }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Any result from the SMS request, sent or cancelled, closes this screen.
        if (requestCode == SMS_REQUEST_CODE) {
            onBackPress()
        }
    }

    /**
     * Display label to stored number for each repeat type, plus weekday labels to indexes. For
     * example, the str6Month label stores 6 for a monthly guest.
     */
    private fun initializeValues() {

        daily = getString(R.string.strDaily)
        weekly = getString(R.string.strWeekly)
        monthly = getString(R.string.strMonthly)
        weekday = getString(R.string.strWeekday)
        never = getString(R.string.strNever)

        dailyFrequencies = linkedMapOf(
            getString(R.string.strDay) to 1,
            getString(R.string.str2Days) to 2,
            getString(R.string.str3Days) to 3,
            getString(R.string.str4Days) to 4,
            getString(R.string.str5Days) to 5,
            getString(R.string.str6Days) to 6
        )

        weeklyFrequencies = linkedMapOf(
            getString(R.string.strWeek) to 1,
            getString(R.string.str2Weeks) to 2,
            getString(R.string.str3Weeks) to 3
        )

        monthlyFrequencies = linkedMapOf(
            getString(R.string.strMonth) to 1,
            getString(R.string.str2Month) to 2,
            getString(R.string.str3Month) to 3,
            getString(R.string.str6Month) to 6
        )

        weekdayOfMonthFrequencies = linkedMapOf(
            getString(R.string.str1stWeek) to 1,
            getString(R.string.str2ndWeek) to 2,
            getString(R.string.str3rdWeek) to 3,
            getString(R.string.str4thWeek) to 4
        )

        // Day indexes start at 0 for Sunday
        weekdaysAlllowed = linkedMapOf(
            getString(R.string.lblSunday) to 0,
            getString(R.string.lblMonday) to 1,
            getString(R.string.lblTuesday) to 2,
            getString(R.string.lblWednesday) to 3,
            getString(R.string.lblThursday) to 4,
            getString(R.string.lblFriday) to 5,
            getString(R.string.lblSaturday) to 6
        )

    }

    private fun truncateEndComponent() {

        // Makes long allowed-days text truncate at its end rather than wrap.
        binding.customGuestScheduleAllowed.truncateEndOfTextDetails()
    }

    private fun setObservers() {

        // Pickers call setAccessibility(false) when they open; this observer applies that flag to
        // the scroll view for as long as the view lives.
        mViewModel.accessibiltyFlag.observe(viewLifecycleOwner, Observer {
            if (it) enableAccessibility() else disableAccessibility()
        })
    }

    private fun disableAccessibility() {

        // NO_HIDE_DESCENDANTS keeps the form and all of its children out of accessibility services
        // while a picker is on top.
        binding.svRootLayout.importantForAccessibility =
            View.IMPORTANT_FOR_ACCESSIBILITY_NO_HIDE_DESCENDANTS
    }

    private fun enableAccessibility() {

        binding.svRootLayout.importantForAccessibility =
            View.IMPORTANT_FOR_ACCESSIBILITY_YES
    }

    private fun validateSaveButton() {

    }

    override fun OnBaseListFragmentClickListener(any: Any, srtPosition: Any) {


    }

    //endregion
}
