package com.zaldevex.residentportal.modules.guestmanager.phone.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProviders
import com.google.i18n.phonenumbers.PhoneNumberUtil
import com.zaldevex.residentportal.R
import com.zaldevex.residentportal.common.commonlistener.OnBaseListFragmentClickListener
import com.zaldevex.residentportal.common.commonlistener.OnClickCommonListener
import com.zaldevex.residentportal.databinding.FragmentAddEditGuestsHaBinding
import com.zaldevex.residentportal.modules.base.BaseFragment
import com.zaldevex.residentportal.modules.entratamation.common.EmojiFilter
import com.zaldevex.residentportal.modules.entratamation.common.onSingleClicked
import com.zaldevex.residentportal.modules.entratamation.common.setHapticFeedback
import com.zaldevex.residentportal.modules.guestmanager.GuestListConstants
import com.zaldevex.residentportal.modules.guestmanager.phone.viewmodel.AddEditGuestViewModel
import com.zaldevex.residentportal.modules.guestmanager.phone.viewmodel.GuestListViewModel
import com.zaldevex.residentportal.modules.homeautomation.devices.viewmodel.DeviceListViewModelFactory
import com.zaldevex.residentportal.repositories.guestmanager.model.GetGuestListResponseGuest
import com.zaldevex.residentportal.repositories.guestmanager.model.GetGuestListResponseSettings
import com.zaldevex.residentportal.utilities.animationmanager.AnimationManager
import com.zaldevex.residentportal.utilities.imagehelper.ImagePropertyModel
import java.util.ArrayList
import java.util.HashSet
import java.util.LinkedHashMap

class AddEditGuestsFragment : BaseFragment(), OnBaseListFragmentClickListener {
    private var mRootView: View? = null
    private lateinit var binding: FragmentAddEditGuestsHaBinding
    private var mViewModel: AddEditGuestViewModel? = null
    private var mHAViewModel: GuestListViewModel? = null
    var mImagePropertyModel: ImagePropertyModel? = null
    var dailyFrequencies: LinkedHashMap<String, Int>? = null
    var weeklyFrequencies: LinkedHashMap<String, Int>? = null
    var monthlyFrequencies: LinkedHashMap<String, Int>? = null
    var weekdayOfMonthFrequencies: LinkedHashMap<String, Int>? = null
    var weekdaysAlllowed: LinkedHashMap<String, Int>? = null
    private var daily: String? = null
    private var weekly: String? = null
    private var monthly: String? = null
    private var never: String? = null
    private var weekday: String? = null
    var selectedDaysOfMonth: HashSet<String>? = null
    var selectedWeekdays: ArrayList<String>? = null
    private var preSelectedWeekDays: ArrayList<String>? = null

    private fun setEmojiFilter() {
        // Assigning filters replaces any InputFilter array already on the field rather than adding
        // to it.
        binding.edtGuestName?.edtBase?.filters = EmojiFilter.filter
        binding.edtGuestPreferredName?.edtBase?.filters = EmojiFilter.filter
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The view and binding are built only on the first call, so a fragment returning from the
        // back stack keeps its entered values and only slides in again. The else branch relies on
        // the binding from that earlier inflate.
        if (mRootView == null) {
            binding =
                FragmentAddEditGuestsHaBinding.inflate(inflater, container, false)
            mRootView = binding.root
            mViewModel = ViewModelProviders.of(this).get(AddEditGuestViewModel::class.java)
            // Inside the null check, so observers are registered once per fragment instance even
            // if the view is requested again.
            observeValidations()
            // activity!! throws if the fragment is not attached. The factory gets the application
            // context, so it does not hold on to the activity.
            mHAViewModel = ViewModelProviders.of(
                this,
                DeviceListViewModelFactory(activity!!.applicationContext)
            ).get(GuestListViewModel::class.java)
        } else {
            AnimationManager.animateViewInFromLeft(requireActivity(), binding.clRootContainer, 300)
        }
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        truncateEndComponent()

        // Reloaded from resources on every view creation, so the shared defaults follow the
        // current locale.
        DEFAULT_EVERY_FIELD = getString(R.string.every)
        DEFAULT_DAYS_ALLOWED = getString(R.string.lblAllowed)

        setColors()

        getLocksList()

        defaultViewSetting()

        preventPasting()

        setEmojiFilter()

        setObservers()

        binding.customGuestType.onSingleClicked { onClickSelectGuestTypeBtn() }

        binding.customGuestGender.onSingleClicked { onClickSelectGenderBtn() }

        binding.customGuestScheduleType.onSingleClicked { onClickSelectGuestScheduleType() }

        binding.customGuestScheduleRepeat.onSingleClicked { onClickScheduleRepeat() }

        binding.customGuestScheduleAllowed.onSingleClicked { onClickSelectScheduleAllowedDays() }

        binding.customAssignDoorCodeEntry.let {
            it.setValues(
                context = context!!,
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
                        // The doors list is shown only while the first option of the door code
                        // entry is selected, and is hidden otherwise.
                        binding.customDoorsList.visibility =
                            if (binding.customAssignDoorCodeEntry.isFirstOptionSelected) View.VISIBLE else View.GONE
                    }

                    override fun onClickWithTag(strTag: String, item: Any?) {

                    }
                }
            )
        }

        setupCustomExpirationClick()

        setupProfilePhotoClick()

        binding.btnSaveGuest.setOnClickListener {
            it.setHapticFeedback()
            validateSaveGuestFields()
        }
        binding.btnSaveGuest.isEnabled = true
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Runs before onCreateView and onViewCreated, so values set here are ready when the views
        // are configured.
        initializeValues()
    }

    /**
     * A missing key means editing, not creating. arguments!! throws if the fragment was started
     * without a bundle.
     */
    private fun isNewGuest(): Boolean {
        return arguments!!.containsKey("should_create_guest")
                && arguments!!.getBoolean("should_create_guest")
    }

    /**
     * These fields belong to the class, not to one fragment, so every instance shares them. The
     * lateinit maps throw UninitializedPropertyAccessException if read before they are assigned.
     */
    companion object {

        private var isProfilePhotoClicked = false

        private lateinit var guestTypes: LinkedHashMap<String, Int>
        private lateinit var scheduleTypes: LinkedHashMap<String, Int>

        private var guest = GuestListConstants()

        private var guestTypesList = arrayListOf<String>()
        private var scheduleTypesList = arrayListOf<String>()

        private var DEFAULT_EVERY_FIELD = ""
        private var DEFAULT_DAYS_ALLOWED = ""
    }

    private var mSettings: GetGuestListResponseSettings? = null

    private var mIsNewGuest = true

    private var mScheduletype = ""
    private var mScheduleRepeat = ""
    private var mScheduleAllowed = ""

    private var mGuestType = ""
    private var mGender = ""

    private var destroyListener: (() -> Unit)? = null

    private var mEditGuestModel: GetGuestListResponseGuest? = null
    private var mIsFromEditCode: Boolean = false

    private var SMS_REQUEST_CODE = 1111

    /**
     * getInstance returns the library's shared instance, so no new parser is built per fragment.
     */
    var phoneUtil: PhoneNumberUtil? = PhoneNumberUtil.getInstance()
}
