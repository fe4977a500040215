package com.zaldevex.residentportal.modules.guestmanager.phone.view

import android.view.View
import com.zaldevex.residentportal.R
import com.zaldevex.residentportal.common.commonlistener.OnBaseListFragmentClickListener
import com.zaldevex.residentportal.common.components.entratamation.AccessTimeComponent
import com.zaldevex.residentportal.constants.AppConstants
import com.zaldevex.residentportal.databinding.FragmentAddEditGuestsHaBinding
import com.zaldevex.residentportal.modules.base.BaseActivity
import com.zaldevex.residentportal.modules.base.BaseFragment
import com.zaldevex.residentportal.modules.guestmanager.LAST_DAY_OF_MONTH_INT
import com.zaldevex.residentportal.modules.guestmanager.LAST_DAY_OF_THE_MONTH
import com.zaldevex.residentportal.modules.guestmanager.getTimeMeridianFromDateString
import com.zaldevex.residentportal.modules.guestmanager.getTimeStampFromDateString
import com.zaldevex.residentportal.modules.guestmanager.phone.viewmodel.AddEditGuestViewModel
import com.zaldevex.residentportal.network.NetworkErrorModel
import com.zaldevex.residentportal.repositories.guestmanager.model.GuestSaveResponse
import com.zaldevex.residentportal.utilities.ConnectivityManager
import java.util.LinkedHashMap

// Excerpt: this file shows part of the AddEditGuestsFragment class. This part covers the
// visibility of the scheduling views, the text helpers for frequency and allowed days,
// and the save flow with its field validation. Members it uses from other parts:
//   private fun startSmsActivity(guest: GetGuestListResponseGuest)
//   private fun validateRequiredFields(): Boolean
//   private fun showAccessTimeViews()
//   private fun getKeyfromLinkedMap(linkedMap: LinkedHashMap<String, Int>, value: Int): String
//   private fun prepareRequestModelForApi(): GetGuestListResponseGuest
//   private fun showErrorBanner(errorTitle: String)
//   fun onBackPress()
class AddEditGuestsFragment : BaseFragment(), OnBaseListFragmentClickListener {
    companion object {
        private var guestTypes: LinkedHashMap<String, Int>? = null
        private var scheduleTypes: LinkedHashMap<String, Int>? = null
        private var DEFAULT_EVERY_FIELD = ""
    }

    private lateinit var binding: FragmentAddEditGuestsHaBinding
    private lateinit var mViewModel: AddEditGuestViewModel
    private lateinit var weekdaysAlllowed: LinkedHashMap<String, Int>

    /**
     * Types 1 to 4 and 6 set the repeat and allowed rows; any other value leaves them as they
     * were, but the schedule type row is always shown.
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
                // This runs after showAccessTimeViews, so for type 6 the end date stays hidden
                // whatever that call showed.
                binding.edtGuestAccessEndDate?.visibility = View.GONE
            }
        }
        binding.customGuestScheduleType.visibility = View.VISIBLE
    }

    private fun getGuestFrequencyFromId(index: Int): String {
        // Returns the first key mapped to index, or "" if none matches or the map is null.
        scheduleTypes?.forEach { (k, v) -> if (v == index) return k }
        return ""
    }

    private fun setMeridianWithTime(objValue: String?, timeComponent: AccessTimeComponent?) {
        // A null value changes nothing. Any meridian other than the AM string, compared ignoring
        // case, selects PM.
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

    private fun getAllowedDaysStringFromIds(frequencyType: Int, monthDaysList: List<Any>?, weekDaysList: List<Any>?): String {
        var outputString = ""
        when (frequencyType) {
            2, 4 -> {
                weekDaysList?.let {
                    if (it.isNotEmpty()) {
                        for (day in it) {
                            // Each entry is read as integer text, so a non-numeric entry throws
                            // NumberFormatException.
                            outputString += getKeyfromLinkedMap(weekdaysAlllowed, day.toString().toInt()) + ", "
                        }
                        // Drops the trailing ", ". For example, "Mon, Tue, " becomes "Mon, Tue".
                        // The list is non-empty here, so the string holds at least those two
                        // characters.
                        outputString = outputString.subSequence(0, outputString.length - 2).toString()
                    }
                }
            }
            3 -> {
                monthDaysList?.let {
                    if (it.isNotEmpty()) {
                        for (day in it) {
                            // The LAST_DAY_OF_MONTH_INT marker is shown as the
                            // LAST_DAY_OF_THE_MONTH label instead of a number.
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
        // There is no early exit, so if several keys share index, the last one wins. It returns ""
        // when nothing matches.
        guestTypes?.forEach { (k, v) -> if (v == index) data = k }
        return data
    }

    private fun validateScheduledFields(): Boolean {
        var isOkToProceed = true
        // Schedule fields are checked only when the second expiration option is selected;
        // otherwise this returns true.
        if (binding.customAccessExpirationSelection.isSecondOptionSelected) {
            val selectedScheduledType = scheduleTypes?.get(binding.customGuestScheduleType.data)
            var selectedScheduledDayType: String? = ""
            var selectedScheduledDays: String? = ""

            // Placeholder texts count as empty, so the view model sees no selection.
            selectedScheduledDayType = if (binding.customGuestScheduleRepeat?.data == DEFAULT_EVERY_FIELD) "" else binding.customGuestScheduleRepeat?.data
            selectedScheduledDays = if (binding.customGuestScheduleAllowed?.data == getString(R.string.lblDaysAllowed)) "" else binding.customGuestScheduleAllowed?.data

            val isStartTimeValid = binding.customAccessStartTime.isValid
            val isEndTimeValid = binding.customAccessEndTime.isValid
            // A date passes when its text is null or non-empty, and when it is valid; a missing
            // view counts as valid.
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
            // On failure, scrolls to the top of the form.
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
        if (ConnectivityManager.isNetworkAvailable(activity)) {
            showLoader()
            // Observes with the fragment as lifecycle owner. The loader is dismissed on every
            // emission before the result is handled.
            mViewModel.executeGuestSaveEditApi(prepareRequestModelForApi()).observe(this) {
                (requireActivity() as BaseActivity).dismissLoadingFragment()

                when (it) {
                    is NetworkErrorModel -> {
                        // A field-level message takes priority and also scrolls to the top;
                        // otherwise the general message is shown.
                        if (!it.strFieldMessage.isNullOrEmpty()) {
                            showErrorBanner(it.strFieldMessage)
                            binding.svRootLayout?.smoothScrollTo(0, 0)
                        } else {
                            showErrorBanner(it.strMessage)
                        }
                    }
                    is GuestSaveResponse -> {
                        // The SMS flow starts only when a door code exists, texting it is checked
                        // and at least one door is selected; in every other case the fragment goes
                        // back.
                        if ((it.guest.door_code == null || it.guest.door_code.isNullOrEmpty()) || (!binding.customDoorsList.isTextDoorCodeToUserChecked)
                                || (binding.customDoorsList == null || binding.customDoorsList.selectedNumberOfDoors <= 0)) {
                            onBackPress()
                        } else {
                            startSmsActivity(it.guest)
                        }
                    }
                }
            }
        } else {
            // With no network, no request is sent.
            showErrorBanner(getString(R.string.internetConnectionNotAvailable))
            binding.svRootLayout.smoothScrollTo(0, 0)
        }
    }

}
