/*
 * Shows one guest as a card with name, relation, door code, key and mail icons, a grid of doors
 * and a line for the access schedule, and it can switch to an inline delete confirmation. The host
 * fills the card through the setters. It must call setViewModel with the guest and settings before
 * the edit or delete buttons are used, because both click handlers read that stored state. Editing
 * opens AddEditGuestsFragment through the hosting DashBoardActivity, and confirming a delete
 * passes the guest id to GuestListViewModel.deleteGuest. setAllowedAccessTimeFrame builds the
 * schedule text from the guest's frequency type and returns it, so the caller can pass it to the
 * second setGuestCardAccessibility overload.
 */
package com.zaldevex.residentportal.common.components.entratamation

import android.content.Context
import android.util.AttributeSet
import android.view.View

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.zaldevex.residentportal.R
import com.zaldevex.residentportal.common.getThemeColor
import com.zaldevex.residentportal.common.setVisibility
import com.zaldevex.residentportal.databinding.ComponentGuestListCardBinding
import com.zaldevex.residentportal.databinding.LayoutDeleteViewBinding
import com.zaldevex.residentportal.modules.dashboard.DashBoardActivity
import com.zaldevex.residentportal.modules.entratamation.common.setHapticFeedback
import com.zaldevex.residentportal.modules.entratamation.util.getLayoutInflater
import com.zaldevex.residentportal.modules.entratamation.util.getString
import com.zaldevex.residentportal.modules.guestmanager.GuestListConstants
import com.zaldevex.residentportal.modules.guestmanager.getDayOfMonthSuffix
import com.zaldevex.residentportal.modules.guestmanager.getDaysStringWithSuffixFromArray
import com.zaldevex.residentportal.modules.guestmanager.getFormattedDate
import com.zaldevex.residentportal.modules.guestmanager.getFormattedTime
import com.zaldevex.residentportal.modules.guestmanager.getSuffixForTimesUnitCommon
import com.zaldevex.residentportal.modules.guestmanager.getWeekDaysStringFromArray
import com.zaldevex.residentportal.modules.guestmanager.phone.adapter.GuestListDoorDetailsAdapter
import com.zaldevex.residentportal.modules.guestmanager.phone.view.AddEditGuestsFragment
import com.zaldevex.residentportal.modules.guestmanager.phone.viewmodel.GuestListViewModel
import com.zaldevex.residentportal.repositories.guestmanager.model.GetGuestListResponseDoor
import com.zaldevex.residentportal.repositories.guestmanager.model.GetGuestListResponseGuest
import com.zaldevex.residentportal.repositories.guestmanager.model.GetGuestListResponseSettings
import com.zaldevex.residentportal.utilities.accessibilityutility.DevicesAccessibilityHelper
import com.zaldevex.residentportal.utilities.theme.ThemeHelper

/**
 * cContext must be a DashBoardActivity, because the edit handler casts it; any other Context
 * throws ClassCastException when edit is tapped.
 */
class GuestListCardComponent @JvmOverloads constructor(
    var cContext: Context, cAttributeSet: AttributeSet? = null, cDefStyleAttr: Int = 0
) : ConstraintLayout(cContext, cAttributeSet, cDefStyleAttr) {

    /**
     * mGuest and mGuestSettings are lateinit and are assigned only by setViewModel, so reading
     * them before that call throws UninitializedPropertyAccessException.
     */
    private lateinit var mGuest: GetGuestListResponseGuest
    private var mGuestListAdapter: GuestListDoorDetailsAdapter? = null
    private lateinit var mGuestSettings: GetGuestListResponseSettings

    /**
     * Property initializers run in declaration order before the init block, so binding and
     * deleteViewBinding are ready when init() wires listeners; attachToRoot true makes the
     * inflated layout this view's child.
     */
    private val binding = ComponentGuestListCardBinding.inflate(context.getLayoutInflater(), this, true)
    private val deleteViewBinding = binding.incDeleteView
    lateinit var mViewModel: GuestListViewModel

    init {
        init()
    }

    private fun init() {
        // Width fills the parent and height wraps the content.
        this.layoutParams = LayoutParams(
            LayoutParams.MATCH_PARENT,
            ConstraintLayout.LayoutParams.WRAP_CONTENT
        )

        // The theme is checked once at construction, so a theme switch afterwards does not change
        // an existing card.
        checkAndUpdateViewForDarkTheme()
        //set on click listener for edit guest
        binding.imgEdit.setOnClickListener {
            it.setHapticFeedback()
            (cContext as DashBoardActivity).redirectToParticularFragment(
                AddEditGuestsFragment.newInstance(
                    mGuest, false, mGuestSettings
                ),
                addToBackStack = true
            )
            // The tag is set only after navigation is requested, so imgDelete carries the
            // vector_delete resource id from the first edit tap onward.
            setTagToImages()
        }

        //set on click listener for delete guest
        deleteViewBinding.btnDeleteEcheck.setOnClickListener {
            it.setHapticFeedback(true)
            //delete guest api logic
            if (this::mViewModel.isInitialized) {
                callDeleteGuestAPI(mGuest.id.toString())
            }
        }

        //set text label to delete guest view
        setDeleteViewTextLabel()

    }

    private fun checkAndUpdateViewForDarkTheme() {
        // Only dark theme changes anything here; in light theme the backgrounds and label color
        // from the layout stay as they are.
        if (ThemeHelper.isDarkThemeEnabled()) {
            val drawable =
                ContextCompat.getDrawable(context, R.drawable.shape_with_all_corner_radius_guest_card)
            binding.incDeleteView?.llDeleteEcheckView?.background = drawable
            deleteViewBinding.root.background = drawable
            binding.incDeleteView?.txtDeleteEcheckLabel?.setTextColor(context.getThemeColor(R.attr.textColorBlackPrimary))
        }
    }

    private fun setDeleteViewTextLabel() {
        deleteViewBinding.txtDeleteEcheckLabel.setText(R.string.deleteGuestMessage)
    }

    fun setViewModel(
        mViewModel: GuestListViewModel,
        mGuestSettings: GetGuestListResponseSettings,
        mGuest: GetGuestListResponseGuest
    ) {
        this.mViewModel = mViewModel
        this.mGuestSettings = mGuestSettings
        this.mGuest = mGuest
    }

    fun setGuestName(mGuestName: String) {
        binding.txtGuestName?.text = mGuestName
    }

    fun setDoorCode(doorCode: String) {
        // The text is the localized label, a space and the code, so the view is never empty after
        // this call, even for an empty doorCode.
        val label = cContext.getString(R.string.code)
        binding.txtDoorCode?.text = "$label $doorCode"
        binding.txtDoorCode?.visibility = View.VISIBLE
    }

    fun setIsKeyApproved(isKeyApproved: Boolean) {
        binding.imgHasKeyAccess?.setVisibility(isKeyApproved)
    }

    fun setIsPickUpAllowed(isPickUpAllowed: Boolean) {
        binding.imgCanPickupMail?.setVisibility(isPickUpAllowed)
    }

    /**
     * When shouldHide is true the code is shown regardless; otherwise it shows only if the text
     * view already holds text, which is the case after any setDoorCode call, so call order
     * matters.
     */
    fun setAllowedAccessComponent(shouldHide: Boolean) {
        binding.txtDoorCode?.visibility = if (shouldHide) {
            View.VISIBLE
        } else {
            val doorCode = binding.txtDoorCode.text
            if (doorCode.isNullOrEmpty()) {
                View.GONE
            } else {
                View.VISIBLE
            }
        }
    }

    fun setRelationAndPhoneNumber(mRelationAndPhoneNumber: String) {
        binding.txtGuestRelation?.text = mRelationAndPhoneNumber
        // Blank input such as only spaces hides the row; non-blank input leaves the current
        // visibility unchanged.
        if (mRelationAndPhoneNumber.isBlank()) {
            binding.txtGuestRelation?.visibility = View.GONE
        }
    }

    fun setDoorAccessTxtVisibility(isDoorAvailable: Boolean) {
        binding.txtDoorAccess?.setVisibility(isDoorAvailable)
    }

    fun setDoorList(doorList: List<GetGuestListResponseDoor>) {
        binding.txtDoorAccess?.text = resources.getString(R.string.lblInteriorDoors)
        // Zero or one door gives a single column and more gives two, e.g. three doors lay out as
        // two columns; each call builds a new adapter that replaces the previous one.
        val spanCount = if (doorList.size <= 1) 1 else 2
        binding.rvDoorsList?.layoutManager = GridLayoutManager(cContext, spanCount)
        mGuestListAdapter = GuestListDoorDetailsAdapter(doorList)
        binding.rvDoorsList?.adapter = mGuestListAdapter
        binding.rvDoorsList?.setVisibility(true)
    }

    fun setDeleteViewVisibility(boolean: Boolean) {
        if (boolean) {
            deleteViewBinding.root?.visibility = View.VISIBLE
            // INVISIBLE, unlike GONE, keeps clItemGuest's space in layout, so the card is still
            // measured from the guest content while the delete view shows.
            binding.clItemGuest?.visibility = View.INVISIBLE
        } else {
            binding.clItemGuest?.visibility = View.VISIBLE
            deleteViewBinding.root?.visibility = View.GONE
        }
    }

    /**
     * The guest and its access_will_expire must be non-null, otherwise the !! operators throw
     * NullPointerException. The result is whatever txtScheduledDateAndTime then holds; if
     * frequency_type_id matches no branch, the earlier text is left in place and returned.
     */
    fun setAllowedAccessTimeFrame(mGuest: GetGuestListResponseGuest?): String {
        if (mGuest!!.access_will_expire!!) {
            when (mGuest.frequency_type_id) {
                GuestListConstants.FREQUENCY_TYPE_DAILY -> {
                    // The quantity frequency ?: 0 picks the plural form and frequency is the
                    // format argument, e.g. frequency 3 selects the form for 3; the date range and
                    // time range follow, separated by vertical bars.
                    binding.txtScheduledDateAndTime?.text = "${
                        resources.getQuantityString(
                            R.plurals.numberOfDay,
                            mGuest.frequency ?: 0,
                            mGuest.frequency
                        )} | ${getFormattedDate(mGuest.start_date)} - ${
                        getFormattedDate(
                            mGuest.end_date
                        )
                    } | ${getFormattedTime(mGuest.start_time)} - ${
                        getFormattedTime(
                            mGuest.end_time
                        )
                    }"
                }

                GuestListConstants.FREQUENCY_TYPE_WEEKLY -> {
                    binding.txtScheduledDateAndTime?.text =
                        "${resources.getQuantityString(R.plurals.numberOfWeek, mGuest.frequency ?: 0, mGuest.frequency)} | ${
                            mGuest.week_days?.let { getWeekDaysStringFromArray(it) }} | ${
                            getFormattedDate(
                                mGuest.start_date
                            )
                        } - ${getFormattedDate(mGuest.end_date)} | ${
                            getFormattedTime(mGuest.start_time)
                        } - ${getFormattedTime(mGuest.end_time)}"
                }

                GuestListConstants.FREQUENCY_TYPE_MONTHLY -> {
                    // Monthly turns frequency into an ordinal with getDayOfMonthSuffix and appends
                    // the month_days list; a null frequency or month_days puts the text null in
                    // the string.
                    binding.txtScheduledDateAndTime?.text =
                        "${resources.getString(R.string.monthly)} | ${
                            mGuest.frequency?.let { it ->
                                getDayOfMonthSuffix(it)
                            }
                        } ${resources.getString(R.string.month)} | ${
                            mGuest.month_days?.let { it ->
                                getDaysStringWithSuffixFromArray(
                                    it
                                )
                            }
                        } | ${getFormattedDate(mGuest.start_date)} - ${
                            getFormattedDate(mGuest.end_date)
                        } | ${getFormattedTime(mGuest.start_time)} - ${
                            getFormattedTime(
                                mGuest.end_time
                            )
                        }"
                }

                GuestListConstants.FREQUENCY_TYPE_WEEKDAY_OF_MONTH -> {
                    binding.txtScheduledDateAndTime?.text =
                        "${
                            resources.getString(R.string.weekDayOfTheMonth)
                        } ${getSuffixForTimesUnitCommon(mGuest.frequency.toString())} ${
                            resources.getString(
                                R.string.weekOfTheMonth
                            )
                        } | ${mGuest.week_days?.let { getWeekDaysStringFromArray(it) }} | ${
                            getFormattedDate(
                                mGuest.start_date
                            )
                        } - ${getFormattedDate(mGuest.end_date)} | ${
                            getFormattedTime(mGuest.start_time)
                        } - ${getFormattedTime(mGuest.end_time)}"
                }

                GuestListConstants.FREQUENCY_TYPE_ONE_TIME -> {
                    // One-time access shows only the time range, with no date.
                    binding.txtScheduledDateAndTime?.text =
                        "${resources.getString(R.string.oneTime)} | ${getFormattedTime(mGuest.start_time)} - ${
                            getFormattedTime(
                                mGuest.end_time
                            )
                        }"
                }

                GuestListConstants.FREQUENCY_TYPE_NEVER -> {
                    // Never shows the start date alone, without an end date, followed by the time
                    // range.
                    binding.txtScheduledDateAndTime?.text =
                        "${resources.getString(R.string.never)} | ${getFormattedDate(mGuest.start_date)} | ${
                            getFormattedTime(mGuest.start_time)
                        } - ${getFormattedTime(mGuest.end_time)}"
                }
            }
        } else {
            // When access does not expire, no schedule fields are read.
            binding.txtScheduledDateAndTime?.text = resources.getString(R.string.alwaysPermitted)
        }
     return  binding.txtScheduledDateAndTime.text.toString()
    }

    private fun callDeleteGuestAPI(guestId: String) {
        // Reached only from the delete handler, after its isInitialized check.
        mViewModel.deleteGuest(guestId)
    }

    private fun setTagToImages() {
        binding.imgDelete.setTag(R.drawable.vector_delete)
    }

    fun setGuestCardAccessibility(guestName: String) {
        // The edit and delete icons get spoken labels made of the action word followed by the
        // guest name, while the two status icons put the name first.
        DevicesAccessibilityHelper.setDoubleTapToCustomAnnouncement(
            binding.imgEdit,
            "${getString(R.string.edit)} $guestName",
            ""
        )
        DevicesAccessibilityHelper.setDoubleTapToCustomAnnouncement(
            binding.imgDelete,
            "${getString(R.string.delete)} $guestName",
            ""
        )

        DevicesAccessibilityHelper.setContentDescriptionOnly(
            binding.imgCanPickupMail,
            "${guestName} ${getString(R.string.can_pick_up_mail)}"
        )
        DevicesAccessibilityHelper.setContentDescriptionOnly(
            binding.imgHasKeyAccess,
            "${guestName} ${getString(R.string.has_key_access)}"
        )
    }

    fun setGuestCardAccessibility(
        guest: GetGuestListResponseGuest,
        scheduleString: String
    ) {
        // Any exception raised while setting the description is caught and discarded, so binding
        // the card continues.
        try {
            DevicesAccessibilityHelper.setContentDescriptionOnly(
                binding.txtScheduledDateAndTime,
                "Access schedule for ${guest.preferred_name ?: guest.name} $scheduleString"
            )
        } catch (ex: Exception) {}
    }

    /**
     * The JvmName on the getter avoids a JVM signature clash, since the property's default getter
     * would compile to the same name as the explicit getRecycleViewDoorList().
     */
    @get:JvmName("recycleViewDoorList") val recycleViewDoorList get() = getRecycleViewDoorList()
    fun getRecycleViewDoorList(): RecyclerView {
        return binding.rvDoorsList;
    }
    /**
     * Same JvmName arrangement as recycleViewDoorList, here to avoid a clash with getDeleteView().
     */
    @get:JvmName("deleteView") val deleteView get() = getDeleteView()
    fun getDeleteView(): LayoutDeleteViewBinding {
        return binding.incDeleteView;
    }

    fun getContraintLayoutItemGuest(): androidx.constraintlayout.widget.ConstraintLayout {
        return binding.clItemGuest;
    }
}
