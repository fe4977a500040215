/*
 * Shows a bottom sheet where the user picks a start and end date for filtering the activity log,
 * and saves the chosen range to PreferenceHelper when Save is pressed. onCreate builds the view
 * model, onCreateView inflates the binding, and onViewCreated then runs initUI, the dark-mode
 * recolouring and the LiveData observer in that order. initUI restores any stored range into the
 * two date fields and into the selectedStartDate and selectedEndDate calendars. The date pickers
 * later update those same calendars, and validateFilter compares them. Both pickers share
 * startDate as their lower bound and the current moment as their upper bound, and dismissing the
 * sheet for any reason runs the optional dismiss callback.
 */
package com.zaldevex.residentportal.modules.entratamation.activity.phone.view

import android.app.DatePickerDialog
import android.app.Dialog
import android.content.DialogInterface
import android.os.Bundle
import android.text.TextUtils
import android.view.ActionMode
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentTransaction
import androidx.lifecycle.ViewModelProviders

import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.zaldevex.residentportal.R
import com.zaldevex.residentportal.common.getThemeColor
import com.zaldevex.residentportal.common.printLoge
import com.zaldevex.residentportal.common.commonlistener.OnBaseListFragmentClickListener
import com.zaldevex.residentportal.databinding.ActivitylogFilterDialogueLayBinding
import com.zaldevex.residentportal.modules.dashboard.DashBoardActivity
import com.zaldevex.residentportal.modules.entratamation.activity.phone.viewmodel.ActivityFilterViewModel
import com.zaldevex.residentportal.modules.entratamation.util.getWindowHeight
import com.zaldevex.residentportal.modules.entratamation.util.hideView
import com.zaldevex.residentportal.modules.homeautomation.devices.viewmodel.DeviceListViewModelFactory
import com.zaldevex.residentportal.utilities.CommonUtilityHelper
import com.zaldevex.residentportal.utilities.PreferenceHelper
import com.zaldevex.residentportal.utilities.datetimehelper.DateTimeFormatHelper
import com.zaldevex.residentportal.utilities.theme.ThemeHelper
import com.zaldevex.residentportal.utilities.utilityhelper.BackgroundHelper

import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date

/**
 * Bottom sheet styled by getTheme; when shown, setupRatio sizes it to 95% of the window height and
 * opens it expanded.
 */
class ActivityFilterDialogueFragment : BottomSheetDialogFragment() {
    private lateinit var binding: ActivitylogFilterDialogueLayBinding
    /**
     * Set through setDismissListener and invoked from onDismiss; while it is null, dismissal
     * triggers nothing extra.
     */
    private var fragmentDismissListener: (() -> Unit)? = null
    /**
     * Assigned in onCreate, which runs before onViewCreated, so setObserver can read it without a
     * check.
     */
    lateinit var mViewModel: ActivityFilterViewModel
    /**
     * Assigned in initUI; showEndDatePicker and validateFilter read it, so both need initUI to
     * have run first.
     */
    private lateinit var selectedEndDate: Calendar
    /**
     * Counterpart of selectedEndDate; either today or the stored start date, and overwritten in
     * place by the start picker.
     */
    private lateinit var selectedStartDate: Calendar
    /**
     * Holds the host DashBoardActivity's root layout, captured in showDialog before the sheet is
     * shown.
     */
    private var rootLayout: ConstraintLayout? = null

    /**
     * Written only by onListSelectedListener, and only for the "gender" tag.
     */
    private var mGenCder: String = ""

    /**
     * Of its three callbacks, only the positional one acts; the other two ignore their arguments.
     */
    val onListSelectedListener: OnBaseListFragmentClickListener =
        object : OnBaseListFragmentClickListener {
            override fun OnBaseListFragmentClickListener(any: Any, srtPosition: Any) {}
            override fun onDataSent(strTag: Any, strData: Any) { }

            override fun OnBaseListPositionFragmentClickListener(
                strTag: Any,
                selectedText: Any,
                strPosition: Any
            ) {
                // Any compared to a String uses equals, so only a tag that is exactly the String
                // "gender" matches.
                if (strTag == "gender") {
                    mGenCder = selectedText.toString()
                }
            }
        }

    /**
     * Integer codes for device categories, from 0 for all devices up to 5 for binary sensors.
     */
    companion object {
        const val LOCK_CODE = 2
        const val LIGHT_CODE = 1
        const val OUTLET_CODE = 3
        const val THERMOSTAT_CODE = 4
        const val BINARY_SENSOR_CODE = 5
        const val ALL_DEVICES_CODE = 0

        /**
         * Returns a new instance with no arguments; callers configure it afterwards through
         * setDismissListener and showDialog.
         */
        fun getInstance(): ActivityFilterDialogueFragment {
            return ActivityFilterDialogueFragment()
        }

    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // attachToRoot is false because the dialog fragment attaches the returned root view
        // itself.
        binding =
            ActivitylogFilterDialogueLayBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        // Sizing waits for the show callback, because the Material bottom-sheet container only
        // exists once the dialog is shown.
        dialog.setOnShowListener { dialog -> setupRatio(dialog as BottomSheetDialog) }
        return dialog
    }

    /**
     * Method to open bottom sheet dialog with 95% height from bottom
     *
     * @param bottomSheetDialog
     */
    private fun setupRatio(bottomSheetDialog: BottomSheetDialog) {
        // design_bottom_sheet is the Material library's container FrameLayout that wraps this
        // fragment's view.
        val bottomSheet =
                bottomSheetDialog.findViewById<View>(com.google.android.material.R.id.design_bottom_sheet) as FrameLayout
        val behavior = BottomSheetBehavior.from(bottomSheet)!!
        val layoutParams = bottomSheet.layoutParams
        // Multiplying before dividing keeps precision: a 1999 px window gives 1999*95/100 = 1899
        // px, whereas dividing first would give 19*95 = 1805 px.
        layoutParams.height = requireActivity().getWindowHeight() * 95 / 100
        bottomSheet.layoutParams = layoutParams
        // Expanded state shows the whole sheet at once, so the user does not have to drag it up
        // from the peek height.
        behavior.state = BottomSheetBehavior.STATE_EXPANDED
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        CommonUtilityHelper.setupEdgeToEdgeSupport(view)

        // initUI must run before checkAndSetDarkModeView, because the dark-mode step recolours
        // views that initUI has already configured.
        initUI()

        checkAndSetDarkModeView()

        // Registered last, and tied to viewLifecycleOwner so that updates stop once the view is
        // destroyed.
        setObserver()
    }

    /**
     * This method is used to set Gradient Background with App-Theme
     */
    private fun setBackGroundGradientAndBlurView() {
        try {
            BackgroundHelper.drawBackgroundWithGradient(binding.rlParentLayout)
            binding.rlParentLayout.background?.alpha = 144//57%

        } catch (e: Exception) {

        }
    }

    /**
     * Replaces any earlier callback; only the latest one runs on dismiss.
     */
    fun setDismissListener(listener: () -> Unit) {
        fragmentDismissListener = listener
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // ViewModelProviders.of(this) scopes the view model to this fragment's ViewModelStore; the
        // factory receives the host activity.
        val factory =
            DeviceListViewModelFactory(
                requireActivity()
            )
        mViewModel = ViewModelProviders.of(this, factory)
            .get(ActivityFilterViewModel::class.java)
    }

    private fun initUI() {
        initializeStartDateField()
        initializeEndDateField()
        disableCopyPasteInEditText()
        binding.edtGuestAccessStartDate.setFieldRequired(true)
        binding.edtGuestAccessEndDate.setFieldRequired(true)

        binding.edtGuestAccessStartDate.setTxtViewErrorState(binding.txtViewStartDateError)
        binding.edtGuestAccessEndDate.setTxtViewErrorState(binding.txtViewEndDateError)

        val mDateTimeFormatHelper = DateTimeFormatHelper(requireContext())
        // A non-empty stored value is shown formatted, its hint is hidden, the field is marked
        // valid, and the value is parsed into the calendar; an empty value leaves the field blank
        // and defaults the calendar to now.
        selectedStartDate = if (PreferenceHelper.activityFilterStartDate.isNotEmpty()) {
            val mDate = mDateTimeFormatHelper.setDateFormat(PreferenceHelper.activityFilterStartDate)
            binding.edtGuestAccessStartDate.edtBase?.setText(mDate)
            binding.edtGuestAccessStartDate.txtBaseHint?.hideView()
            binding.edtGuestAccessStartDate.setIsEnteredFieldValid(true)
            mDateTimeFormatHelper.getDateInstanceFromString(PreferenceHelper.activityFilterStartDate)
        } else {
            Calendar.getInstance()
        }
        selectedEndDate = if (PreferenceHelper.activityFilterEndDate.isNotEmpty()) {
            val mDate = mDateTimeFormatHelper.setDateFormat(PreferenceHelper.activityFilterEndDate)
            binding.edtGuestAccessEndDate.edtBase?.setText(mDate)
            binding.edtGuestAccessEndDate.txtBaseHint?.hideView()
            binding.edtGuestAccessEndDate.setIsEnteredFieldValid(true)
            mDateTimeFormatHelper.getDateInstanceFromString(PreferenceHelper.activityFilterEndDate)
        } else {
            Calendar.getInstance()
        }
        // Preferences are written only when validateFilter passes; orEmpty stores "" if a field
        // yields no API-format date.
        binding.btnSaveFilter.setOnClickListener {
            if (validateFilter()) {
                PreferenceHelper.activityFilterStartDate =
                    binding.edtGuestAccessStartDate.getDateFormatToSendDateToAPI().orEmpty()
                PreferenceHelper.activityFilterEndDate =
                    binding.edtGuestAccessEndDate.getDateFormatToSendDateToAPI().orEmpty()
                dismiss()
            }
        }
        binding.btnSaveFilter.typeface =
            ResourcesCompat.getFont(requireContext(), R.font.inter_extra_bold)
        // Cancel dismisses without touching PreferenceHelper, so the previously saved range stays
        // in effect.
        binding.btnFilterCancel.setOnClickListener {
            dismiss()
        }

    }

    /**
     * Computed once, while the fragment is being constructed, from the stored move-in date; it
     * sets minDate for both pickers.
     */
    private var startDate: Calendar = getMoveInDate()

    /**
     * Checks both fields for emptiness before returning, so both empty-field errors can appear
     * together; otherwise it fails if either field is flagged invalid or the end date falls before
     * the start date.
     */
    private fun validateFilter(): Boolean {
        val strStartDate = getStartDate()
        val strEndDate = getEndDate()
        try {
            if (TextUtils.isEmpty(strStartDate)) {
                setStartDateEmptyError()
            }
            if (TextUtils.isEmpty(strEndDate)) {
                setEndDateEmptyError()
            }
            if (!TextUtils.isEmpty(strStartDate) && !TextUtils.isEmpty(strEndDate)) {

                if (!binding.edtGuestAccessStartDate.getIsEnteredFieldValid()) {
                    return false
                }
                if (!binding.edtGuestAccessEndDate.getIsEnteredFieldValid()) {
                    return false
                }
                // Compares full instants, not just dates; the start picker moves the start to
                // 00:01:01, so an end on the same day with a later time passes, while an end on
                // the 5th against a start on the 10th fails.
                if (selectedEndDate.before(selectedStartDate)) {
                    binding.edtGuestAccessEndDate.setIsEnteredFieldValid(false)
                    binding.edtGuestAccessEndDate.setErrorState(getString(R.string.strEndDateError))
                    // Sets the hint back to grey so that only the error message stands out.
                    binding.edtGuestAccessEndDate.txtBaseHint?.setTextColor(
                        ContextCompat.getColor(
                            requireContext(),
                            R.color.textHintColorGrey
                        )
                    )
                    return false
                }
                return true
            } else {
                return false
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return true
    }

    /**
     * Marks the start field as errored and shows its empty-field message; it runs independently of
     * setEndDateEmptyError.
     */
    private fun setStartDateEmptyError() {
        binding.edtGuestAccessStartDate.setErrorState()
        binding.edtGuestAccessStartDate.setEmptyErrorMessage()
    }

    private fun setEndDateEmptyError() {
        binding.edtGuestAccessEndDate.setErrorState()
        binding.edtGuestAccessEndDate.setEmptyErrorMessage()
    }

    /**
     * Returns "" for an empty field, otherwise the API-format date, or "" if that conversion
     * yields null.
     */
    private fun getEndDate(): String {
        return if ((binding.edtGuestAccessEndDate.getTextFromBaseEditText().length) > 0) {
            binding.edtGuestAccessEndDate.getDateFormatToSendDateToAPI().orEmpty()
        } else {
            ""
        }
    }

    private fun getStartDate(): String {
        return if ((binding.edtGuestAccessStartDate.getTextFromBaseEditText().length) > 0) {
            binding.edtGuestAccessStartDate.getDateFormatToSendDateToAPI().orEmpty()
        } else {
            ""
        }
    }

    /**
     * Returning false from onCreateActionMode cancels the selection mode; turning off long-click
     * also blocks the paste popup.
     */
    private fun disableCopyPasteInEditText() {
        // Suppresses the text selection action mode so copy/paste is unavailable
        val callback = object : ActionMode.Callback {
            override fun onCreateActionMode(mode: ActionMode?, menu: Menu?): Boolean = false

            override fun onPrepareActionMode(mode: ActionMode?, menu: Menu?): Boolean = false

            override fun onActionItemClicked(mode: ActionMode?, item: MenuItem?): Boolean = false

            override fun onDestroyActionMode(mode: ActionMode?) {}
        }
        binding.edtGuestAccessStartDate.edtBase?.customSelectionActionModeCallback = callback
        binding.edtGuestAccessEndDate.edtBase?.customSelectionActionModeCallback = callback
        binding.edtGuestAccessStartDate.edtBase?.isLongClickable = false
        binding.edtGuestAccessEndDate.edtBase?.isLongClickable = false
    }

    override fun onResume() {
        super.onResume()
        val dialog: Dialog? = dialog
        if (dialog != null) {
            // Applied on every resume, so the window returns to full size after the fragment is
            // paused and resumed.
            dialog.window?.setLayout(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT
            )
        }
    }

    fun showDialog(
        fragmentTransition: FragmentTransaction,
        strTag: String,
        activity: FragmentActivity?
    ) {
        // The activity must be a DashBoardActivity; any other activity or null yields null, and
        // the !! then throws before show runs.
        rootLayout = (if (activity is DashBoardActivity) activity else null)?.rootLayout!!
        show(fragmentTransition, strTag)
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        // Runs after the base dismissal, whether it came from Save, Cancel or a swipe.
        fragmentDismissListener?.invoke()
    }

    override fun getTheme(): Int {
        return R.style.ManageDialogFragmentTheme
    }

    override fun onDestroyView() {
        // Clears any Message the dialog would post on dismiss before the view is torn down.
        dialog?.setDismissMessage(null)
        super.onDestroyView()
    }

    private fun setObserver() {
        // A server error casts the context to DashBoardActivity to open its server-down screen, an
        // API error is ignored, and on success each result item is logged.
        mViewModel.deviceListResponseLiveData.observe(viewLifecycleOwner) { deviceListOperation ->
            when (deviceListOperation) {
                is ActivityFilterViewModel.FilterOperation.GetServerError -> {
                    (context as DashBoardActivity).shouldNavigateToServerDownScreen(deviceListOperation.volleyError)
                }

                is ActivityFilterViewModel.FilterOperation.GetAPIError -> {
                }

                is ActivityFilterViewModel.FilterOperation.GetDeviceListSuccess -> {
                    deviceListOperation.result.forEach {
                        printLoge(it.toString())
                    }
                }
            }
        }
    }

    private fun initializeStartDateField() {
        // Not focusable, so tapping the field never opens the keyboard; the tap and the calendar
        // icon both open the picker instead.
        binding.edtGuestAccessStartDate.edtBase?.isFocusable = false
        binding.edtGuestAccessStartDate.edtBase?.isClickable = true
        binding.edtGuestAccessStartDate.setRightDrawableIcon(R.drawable.ic_new_calendar,
            listener = {
                showStartDatePicker()
            })
        binding.edtGuestAccessStartDate.edtBase?.setOnClickListener {
            showStartDatePicker()
        }
    }

    private fun initializeEndDateField() {
        // Same setup as the start field, but it opens the end picker.
        binding.edtGuestAccessEndDate.edtBase?.isFocusable = false
        binding.edtGuestAccessEndDate.edtBase?.isClickable = true
        binding.edtGuestAccessEndDate.setRightDrawableIcon(R.drawable.ic_new_calendar,
            listener = {
                showEndDatePicker()
            })
        binding.edtGuestAccessEndDate.edtBase?.setOnClickListener {
            showEndDatePicker()
        }
    }

    private fun showEndDatePicker() {
        // The picker opens on the current end calendar, which is today unless a saved or
        // previously picked date replaced it.
        val day = selectedEndDate.get(Calendar.DAY_OF_MONTH)
        val month = selectedEndDate.get(Calendar.MONTH)
        val year = selectedEndDate.get(Calendar.YEAR)
        DatePickerDialog(
            requireContext(),
            { _, selYear, monthOfYear, dayOfMonth ->
                binding.edtGuestAccessEndDate.clearData()
                binding.edtGuestAccessEndDate.setFocusableHintTextSize()
                binding.edtGuestAccessEndDate.clearErrorStateDatePicker()
                binding.edtGuestAccessEndDate.setFormattedDate(
                    dayOfMonth, monthOfYear + 1, selYear
                )
                selectedEndDate.set(selYear, monthOfYear, dayOfMonth)
                binding.edtGuestAccessEndDate.setIsEnteredFieldValid(true)
            },
            year,
            month,
            day
        ).apply {
            // The range runs from the move-in day (or two months back) up to the current moment,
            // so future dates cannot be picked.
            this.datePicker.minDate = startDate.timeInMillis
            this.datePicker.maxDate = Calendar.getInstance().timeInMillis
            show()
        }
    }

    private fun showStartDatePicker() {
        // The time is set before reading the date fields; the callback's three-argument set
        // changes only the date, so the start keeps 00:01:01.
        selectedStartDate.set(Calendar.HOUR_OF_DAY, 0)
        selectedStartDate.set(Calendar.MINUTE, 1)
        selectedStartDate.set(Calendar.SECOND, 1)
        val day = selectedStartDate.get(Calendar.DAY_OF_MONTH)
        val month = selectedStartDate.get(Calendar.MONTH)
        val year = selectedStartDate.get(Calendar.YEAR)
        DatePickerDialog(
            requireContext(),
            { _, selYear, monthOfYear, dayOfMonth ->
                binding.edtGuestAccessStartDate.clearData()
                binding.edtGuestAccessStartDate.setFocusableHintTextSize()
                binding.edtGuestAccessStartDate.clearErrorStateDatePicker()
                binding.edtGuestAccessStartDate.setFormattedDate(
                    dayOfMonth,
                    monthOfYear + 1,
                    selYear
                )
                selectedStartDate.set(selYear, monthOfYear, dayOfMonth)
                binding.edtGuestAccessStartDate.setIsEnteredFieldValid(true)
                if (binding.edtGuestAccessEndDate.getTextFromBaseEditText().isNotEmpty()) {
                    binding.edtGuestAccessEndDate.clearErrorStateDatePicker()
                    binding.edtGuestAccessEndDate.setIsEnteredFieldValid(true)
                }
            },
            year,
            month,
            day
        ).apply {
            this.datePicker.minDate = startDate.timeInMillis
            this.datePicker.maxDate = Calendar.getInstance().timeInMillis
            show()
        }
    }

    private fun checkAndSetDarkModeView() {
        // In dark mode, the later setTextColor on the header replaces the earlier theme-attribute
        // colour, so the header shows gray2.
        if (ThemeHelper.isDarkThemeEnabled()) {
            binding.txtViewGuestDialogueHeader.setTextColor(
                requireContext().getThemeColor(
                    R.attr.textColorBlackPrimary
                )
            )
            binding.txtClearFilter.setTextColor(
                ContextCompat.getColor(
                    requireContext(),
                    R.color.gray2
                )
            )
            binding.linearBottomView.setBackgroundColor(
                ContextCompat.getColor(
                    requireContext(),
                    R.color.sharkBlack
                )
            )

            binding.btnSaveFilter.setTextColor(
                ContextCompat.getColor(
                    requireContext(),
                    R.color.white
                )
            )
            binding.txtViewGuestDialogueHeader.setTextColor(
                ContextCompat.getColor(
                    requireContext(),
                    R.color.gray2
                )
            )
        }
    }

    /**
     * A stored move-in date must match MM/dd/yyyy in the default locale; SimpleDateFormat.parse
     * throws ParseException for text it cannot read.
     */
    private fun getMoveInDate(): Calendar {
        val strMoveinDate = PreferenceHelper.moveInDate
        val mCalander = Calendar.getInstance()
        val format = SimpleDateFormat("MM/dd/yyyy")
        if (strMoveinDate != null && strMoveinDate.isNotEmpty()) {

            val mFormatDate = format.parse(strMoveinDate)
            mCalander.time = mFormatDate ?: Date()
            mCalander[Calendar.HOUR_OF_DAY] = 0
            mCalander[Calendar.MINUTE] = 0
            mCalander[Calendar.SECOND] = 1
        } else {
            // With no move-in date, this goes back two months; Calendar is lenient, so month index
            // 1 becomes -1 and rolls over to December of the previous year.
            mCalander.set(Calendar.MONTH, mCalander.get(Calendar.MONTH) - 2)
            // Both branches set the time to 00:00:01, so the first second of that day counts as
            // selectable.
            mCalander[Calendar.HOUR_OF_DAY] = 0
            mCalander[Calendar.MINUTE] = 0
            mCalander[Calendar.SECOND] = 1
        }
        return mCalander
    }

    /**
     * Returns false if either calendar is null; otherwise it compares only day of month, month and
     * year, ignoring time of day.
     */
    private fun isSameDay(cal1: Calendar?, cal2: Calendar?): Boolean {
        // Validate that both calendars are not null
        if (cal1 == null || cal2 == null) {
            return false
        }
        // Check if the calendars represent the same day
        return (cal1[Calendar.DAY_OF_MONTH] == cal2[Calendar.DAY_OF_MONTH] && cal1[Calendar.MONTH] == cal2[Calendar.MONTH]) && cal1[Calendar.YEAR] == cal2[Calendar.YEAR]
    }

}
