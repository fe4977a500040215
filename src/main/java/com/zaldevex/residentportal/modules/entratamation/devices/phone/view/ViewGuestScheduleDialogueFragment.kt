/*
 * Shows a guest's schedule from the Guest that getInstance stored as JSON in the arguments:
 * onCreateView parses it back and fills the period, daily times, week days and repeat text. When
 * the guest was null, Gson writes the JSON text null, which parses back to null, so the fields
 * stay as the layout defines them.
 */
package com.zaldevex.residentportal.modules.entratamation.devices.phone.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentTransaction
import com.google.gson.Gson
import com.zaldevex.residentportal.databinding.DialogueViewGuestScheduleLayoutBinding
import com.zaldevex.residentportal.modules.dashboard.DashBoardActivity
import com.zaldevex.residentportal.modules.guestmanager.getFrequencyRepeatText
import com.zaldevex.residentportal.repositories.entratamation.devicelist.Guest
import com.zaldevex.residentportal.repositories.guestmanager.model.GetGuestListResponseSettings
import java.time.DayOfWeek
import java.time.format.TextStyle
import java.util.Locale

private const val ARG_PARAM_SCHEDULE = "schedule"
private const val ARG_PARAM_SETTINGS = "settings"

/**
 * Shows a door guest's access schedule: the date range, the daily time window, the week days and
 * how often it repeats.
 */
class ViewGuestScheduleDialogueFragment : DialogFragment() {

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = DialogueViewGuestScheduleLayoutBinding.inflate(inflater, container, false)
        Gson().fromJson(arguments?.getString(ARG_PARAM_SCHEDULE), Guest::class.java)?.let { guest ->
            binding.txtSchedulePeriod.text = "${guest.start_date} - ${guest.end_date}"
            binding.txtScheduleTiming.text = "${guest.start_time} - ${guest.end_time}"
            // Week days come as 0..7 with both 0 and 7 meaning Sunday.
            binding.txtDays.text = guest.week_days.filter { it in 0..7 }.map { if (it == 0) 7 else it }.distinct().sorted()
                .joinToString(", ") { DayOfWeek.of(it).getDisplayName(TextStyle.SHORT, Locale.getDefault()) }
            // The repeat text is built from the raw week_days, not the filtered list above.
            binding.txtFrequency.text = getFrequencyRepeatText(guest.frequency, guest.frequency_type_id, guest.week_days)
        }
        binding.btnCloseSchedule.setOnClickListener { dismiss() }
        return binding.root
    }

    /**
     * Passes the transaction to DialogFragment.show, which adds the dialog under strTag and
     * commits.
     */
    fun showDialog(fragmentTransition: FragmentTransaction, strTag: String, activity: DashBoardActivity) =
        show(fragmentTransition, strTag)

    companion object {
        // Both objects are stored as Gson JSON strings in the arguments, which the fragment keeps
        // when it is recreated.
        fun getInstance(guest: Guest?, settings: GetGuestListResponseSettings?) = ViewGuestScheduleDialogueFragment().apply {
            arguments = Bundle().apply {
                putString(ARG_PARAM_SCHEDULE, Gson().toJson(guest))
                putString(ARG_PARAM_SETTINGS, Gson().toJson(settings))
            }
        }
    }
}
