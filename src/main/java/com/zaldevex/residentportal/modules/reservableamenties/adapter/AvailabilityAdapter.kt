/*
 * Drives a RecyclerView of header rows and bookable time slots, where slots are grouped by their
 * cHeader value, and turns taps on slots into a reservation range that respects the amenity's
 * maximum length. Each tap is routed in onBindViewHolder by slot length and maxHoursReservation to
 * one of four private selection handlers. The handlers rewrite isSelected and
 * isAllowedForSelection on the shared cItems list and update the position fields mStartPosition,
 * mEndPosition, mSelectedPosition and mLastSelectedPosition. Apart from one null early exit, the
 * handlers finish in reservableAmenityListenerParameter, which reports the selected count and time
 * span to cClickListener and rebinds the whole list. Binding then paints each slot from those two
 * flags, so cItems carries all selection state between taps.
 */
package com.zaldevex.residentportal.modules.reservableamenties.adapter

import android.content.Context
import android.graphics.drawable.Drawable
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import com.zaldevex.residentportal.R
import com.zaldevex.residentportal.common.getDrawableRes
import com.zaldevex.residentportal.common.components.textview.ReSkinGenericTextView
import com.zaldevex.residentportal.constants.AppConstants
import com.zaldevex.residentportal.databinding.ItemAvailablityHeaderViewBinding
import com.zaldevex.residentportal.databinding.NewItemBaseLayoutListFragmentBinding
import com.zaldevex.residentportal.modules.entratamation.core.BindingViewHolder
import com.zaldevex.residentportal.modules.entratamation.util.getLayoutInflater
import com.zaldevex.residentportal.modules.reservableamenties.model.AvailabilityModel
import com.zaldevex.residentportal.utilities.accessibilityutility.AccessibilityHelper

/**
 * cItems is the live list that the handlers mutate in place, and getAvailabilityModelList hands it
 * out as is. cContext supplies drawables and is passed to AccessibilityHelper. After each change,
 * cClickListener receives the number of selected slots, the startDate of the first selected slot
 * and the endDate of the last one. When nothing is selected it receives 0 and two empty strings
 * instead.
 */
class AvailabilityAdapter(
    private val cItems: ArrayList<AvailabilityModel>,
    private var cContext: Context,
    private val cClickListener: (iMaxHoursReservation: Int, startDateTime: String, endDateTime: String) -> Unit
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Starts false and is set true by the first tap that reaches any selection handler. From then
     * on, onBindViewHolder paints slots whose isAllowedForSelection is false in the disabled
     * style. Nothing in this class sets it back to false, so the disabled styling stays active for
     * the life of the adapter.
     */
    var mBoolDefaultState: Boolean = false
    /**
     * Recomputed from zero in reservableAmenityListenerParameter on every report, and that value
     * is what goes to cClickListener. It is not a running total kept across taps.
     */
    var mSelectedCount: Int = 0

    /**
     * Position of the previous tap in isNotReservedByDayAndAllMaxHour and
     * isNotReservedByDayAndAllMaxHoursNoLimit, or -1 when there is none. Those handlers store the
     * tapped position at their end and set it to -1 before restarting after a time gap.
     * reservableAmenityListenerParameter also clears it whenever no slot is left selected.
     */
    var mLastSelectedPosition: Int = -1

    var mPreviousSelectedPosition: Int = -1
    /**
     * Lower and upper bounds of the window of slots the user may still tap in
     * isNotReservedByDayAndAllMaxHours; -1 means no window is open. They are first set by
     * getSelectedMaxHoursAvailable and then recomputed after each tap. A tap exactly on either
     * bound, or strictly between them, takes its own path in that handler.
     */
    var mStartPosition: Int = -1
    var mEndPosition: Int = -1
    /**
     * Anchor slot. getSelectedMaxHoursAvailable stores the tapped position here, and a later tap
     * on mStartPosition or mEndPosition fills the range between that bound and this anchor. The
     * fill paths and resets also reassign it, and -1 means it is cleared.
     */
    var mSelectedPosition: Int = -1

    init {
        // Stable ids come from getItemId, which is derived from each model's hashCode.
        // RecyclerView uses that id to match rows to holders across notifyDataSetChanged.
        setHasStableIds(true)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // The view type is the model's cType, as returned by getItemViewType. The value of
        // AppConstants.INT_1 gives a header row and AppConstants.INT_2 gives a selectable slot.
        // Any other cType throws here when the row is created, so every model in cItems has to
        // carry one of these two values.
        when (viewType) {
            AppConstants.INT_1 -> {
                return VHHeader(ItemAvailablityHeaderViewBinding.inflate(
                    parent.context.getLayoutInflater(),
                    parent,
                    false
                ).getRoot())
            }

            AppConstants.INT_2 -> {
                // Only the root view of the binding is passed on, and VHItem looks up its child
                // views by id itself.
                return VHItem(NewItemBaseLayoutListFragmentBinding.inflate(
                    parent.context.getLayoutInflater(),
                    parent,
                    false
                ).getRoot())
            }

            else -> throw RuntimeException("There is no type that matches the type $viewType + make sure your using types correctly")
        }
    }

    /**
     * Returns true when the model at position has the cType that onCreateViewHolder maps to a
     * header row. isNotReservedByDayAndAllMaxHours uses this test to choose between its two
     * single-selection paths. position must be a valid index into cItems.
     */
    fun isFirstPositionItemSelected(position: Int): Boolean {
        return cItems[position].cType == AppConstants.INT_1
    }

    /**
     * Compares the cType of the models at two positions. Both indices must lie inside cItems, or
     * the list access throws.
     */
    fun isFirstPositionItemSelected(availablePosition: Int, position: Int): Boolean {
        return (cItems[availablePosition].cType == cItems[position].cType)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Marks the holder as not recyclable, so RecyclerView does not return it to the pool for
        // reuse at another position.
        holder.setIsRecyclable(false)
        val model = cItems[position]
        if (holder is VHHeader) {
            // Header rows only show the group's cHeader text and get no click listener, so taps on
            // them change nothing.
            holder.binding.txtHeader.text = model.cHeader
        } else if (holder is VHItem) {
            holder.txtItem.text = model.strLabel
            // Accessibility state is set from the same two flags that decide the background below,
            // so what is announced matches what is drawn.
            AccessibilityHelper.setAccessibilityForAvailibilityListItem(
                cContext,
                holder,
                model.isSelected,
                model.isAllowedForSelection
            )
            // A selected slot shows the check image and the selected background. Any other slot
            // hides the image and uses the plain rounded background.
            if (model.isSelected) {
                holder.imgView.visibility = View.VISIBLE
                holder.clRootLayout.background =
                    cContext.getDrawableRes(R.drawable.shape_amenity_reservation_selected)
            } else {
                holder.clRootLayout.background =
                    cContext.getDrawableRes(R.drawable.shape_amenity_reservation_rounded_corner)
                holder.imgView.visibility = View.GONE
            }

            // Once a handler has run, a slot that is barred from selection overrides the
            // background chosen above with the disabled shape. Before the first tap, every slot
            // keeps its normal look even if its flag is false.
            if (mBoolDefaultState && !model.isAllowedForSelection) {
                holder.clRootLayout.background =
                    cContext.getDrawableRes(R.drawable.shape_amenity_reservation_rounded_corner_disabled)
            }

            // The listener captures position and model from this bind.
            // reservableAmenityListenerParameter calls notifyDataSetChanged after each change, so
            // rows are rebound and get a fresh listener with their current position.
            holder.clRootLayout.setOnClickListener {
                // The tap toggles the slot. If the check image is hidden, the slot is being chosen
                // (true); if it is visible, the slot is being released (false). The image was set
                // from model.isSelected at the last bind, so this reflects the state at that
                // moment.
                var boolIsItemSelected: Boolean = holder.imgView.visibility != View.VISIBLE
                // A tap on a slot whose isAllowedForSelection is false does nothing, and the
                // listener is not called either.
                if (model.isAllowedForSelection) {
                    // Half-hour slots: 48 per day, otherwise 24 hourly slots
                    if (model.isReservedByHalfHour) {
                        // In half-hour mode, a limit of 0 goes to the capped handler with a cap of
                        // 48 slots, a limit of 48 goes to the whole-day handler, and any other
                        // positive limit goes to the windowed handler. Unlike the hourly branch, a
                        // limit of 1 takes the windowed handler here. A negative limit matches no
                        // branch, so the tap is ignored.
                        if (model.maxHoursReservation == 0) {
                            isNotReservedByDayAndAllMaxHoursNoLimit(48, position, boolIsItemSelected)
                        } else if (model.maxHoursReservation == 48) {
                            isNotReservedByDayAndAllMaxHour(position, boolIsItemSelected)
                        } else if (model.maxHoursReservation > 0) {
                            isNotReservedByDayAndAllMaxHours(position, boolIsItemSelected)
                        }

                    } else {
                        // In hourly mode, a limit of 1 takes the single-slot handler, 0 takes the
                        // capped handler with 24 slots, 24 takes the whole-day handler, and any
                        // other positive limit takes the windowed handler. Because the checks run
                        // in this order, a limit of 1 never reaches the windowed handler here. A
                        // negative limit is ignored, as in the half-hour branch.
                        if (model.maxHoursReservation == 1) {
                            isNotReservedByDayAndMaxHoursZero(position, boolIsItemSelected)
                        } else if (model.maxHoursReservation == 0) {
                            isNotReservedByDayAndAllMaxHoursNoLimit(
                                24,
                                position,
                                boolIsItemSelected
                            )
                        } else if (model.maxHoursReservation == 24) {
                            isNotReservedByDayAndAllMaxHour(position, boolIsItemSelected)
                        } else if (model.maxHoursReservation > 0) {
                            isNotReservedByDayAndAllMaxHours(position, boolIsItemSelected)
                        }
                    }
                }
            }
        }
    }

    override fun getItemCount(): Int {
        // The list size is the row count, and header rows count as rows.
        return cItems.size
    }

    override fun getItemViewType(position: Int): Int {
        // Each model supplies its own view type, so headers and slots appear in exactly the order
        // they have in cItems.
        return cItems[position].cType
    }

    override fun getItemId(position: Int): Long {
        // The id is the model's hashCode widened to Long, so two models with equal hashCode values
        // get the same id.
        return cItems[position].hashCode().toLong()
    }

    /**
     * Holder for header rows. onBindViewHolder reads txtHeader from its binding.
     */
    inner class VHHeader(itemView: View) :
        BindingViewHolder<ItemAvailablityHeaderViewBinding>(itemView)

    /**
     * Holder for slot rows that keeps the label, the check image and the clickable root container.
     * The casts require the slot layout to declare these ids with these view types; otherwise
     * construction throws.
     */
    class VHItem(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var txtItem: ReSkinGenericTextView
        var imgView: ImageView
        var clRootLayout: ConstraintLayout

        init {
            txtItem = itemView.findViewById<View>(R.id.txtAmenityBaseListItem) as ReSkinGenericTextView
            imgView = itemView.findViewById<View>(R.id.imgBaseListItem) as ImageView
            clRootLayout = itemView.findViewById<View>(R.id.clRootLayout) as ConstraintLayout
        }
    }

    /**
     * Handles a limit of one slot, so at most one slot is selected at a time. It first clears and
     * disables every slot under a different cHeader. It then marks only the tapped slot as
     * selected, and only when the tap is a select. So tapping a new slot moves the choice, and
     * tapping the chosen slot clears it. Example: slot 3 is selected and slot 7 is tapped with
     * isSelected true, so slot 3 becomes false and slot 7 true. When nothing is left selected, the
     * report re-enables every slot.
     */
    private fun isNotReservedByDayAndMaxHoursZero(position: Int, isSelected: Boolean) {
        for (i in cItems) {
            mBoolDefaultState = true
            if (i.cHeader != cItems[position].cHeader) {
                i.isSelected = false
                i.isAllowedForSelection = false
            }
        }

        // This pass covers every index, so a selection left on any other slot of the same group is
        // dropped as well.
        for ((i, model) in cItems.withIndex()) {
            cItems[i].isSelected = i == position && isSelected
        }

        reservableAmenityListenerParameter()
    }

    // Limits the selectable range around the current selection to the remaining reservable hours
    fun getSelectedMaxHoursAvailable(position: Int, filterSelected: List<AvailabilityModel>) {
        // Used once a single slot is selected. It records that slot as the anchor and opens a
        // window that reaches the remaining allowance on each side. Example with limit 4 and one
        // selected slot at 10: remaining is 3, so start is 7. Slot 7 is unselected, so end is 10 +
        // 3 = 13. Slots 7..13 in the tapped slot's group become selectable, and every slot outside
        // 7..13 is disabled.
        mSelectedPosition = position
        if (filterSelected.size < cItems[position].maxHoursReservation) {
            val iMaxHoursReservationAvailability: Int =
                cItems[position].maxHoursReservation - filterSelected.size

            // The lower bound is clamped at 0, so the loops below never index before the start of
            // the list.
            var iStartHourOrder = position - iMaxHoursReservationAvailability
            if (iStartHourOrder < 0) {
                iStartHourOrder = 0
            }

            // If the clamped start slot is itself selected, the window is measured from the start
            // rather than from the tapped slot. Example: position 11 with remaining 2 gives start
            // 9. If slot 9 is selected, end becomes 11 instead of 13.
            val iEndHourOrder: Int =
                if (cItems[iStartHourOrder].isSelected) (iStartHourOrder + iMaxHoursReservationAvailability) else (position + iMaxHoursReservationAvailability)
            // The end is clamped to the last index, and the clamped values are stored as the
            // window bounds.
            var iEndHour = if (iEndHourOrder > cItems.size - 1) cItems.size - 1 else iEndHourOrder

            mStartPosition = iStartHourOrder
            mEndPosition = iEndHour

            // Inside the window only slots that share the tapped slot's cHeader are re-enabled.
            // Slots of another group that fall inside the window are left as they were.
            if (iStartHourOrder <= iEndHour) {
                for (iSelectionHours in iStartHourOrder..iEndHour) {
                    if (iStartHourOrder < 0 || iStartHourOrder > cItems.size - 1) {
                        continue
                    }
                    if (cItems[iSelectionHours].cHeader == cItems[position].cHeader) {
                        cItems[iSelectionHours].isAllowedForSelection = true
                    }
                }
            }
            // Slots before and after the window lose their selectable flag, but their isSelected
            // value is left untouched.
            if (iStartHourOrder - 1 >= 0) {
                for (iSelectionHours in 0..iStartHourOrder - 1) {
                    if (iStartHourOrder <= 0 || iStartHourOrder > cItems.size - 1) {
                        continue
                    }
                    cItems[iSelectionHours].isAllowedForSelection = false
                }
            }
            if (iEndHour + 1 <= cItems.size - 1) {
                for (iSelectionHours in iEndHour + 1..cItems.size - 1) {
                    if (iStartHourOrder < 0 || iStartHourOrder > cItems.size - 1) {
                        continue
                    }
                    cItems[iSelectionHours].isAllowedForSelection = false
                }
            }
        } else {
            // At or over the limit, every slot that is not already selected is disabled, which
            // freezes the current selection. Only mSelectedPosition changes here; mStartPosition
            // and mEndPosition keep their earlier values.
            if (cItems.size - 1 >= 0) {
                for (iSelectionHours in 0..cItems.size - 1) {
                    if (!cItems[iSelectionHours].isSelected) {
                        cItems[iSelectionHours].isAllowedForSelection = false
                    }
                }
            }
        }
    }

    /**
     * Windowed handler for positive limits other than a whole day. It tries a chain of cases, and
     * the first one that applies returns: a lower or upper bound tap that stretches a lone anchor
     * into a range, another upper bound tap, a tap strictly inside the window, another lower bound
     * tap, and finally any other tap. That last case selects a first slot while under the limit
     * and opens a window through getSelectedMaxHoursAvailable. Whenever a range would cross a time
     * gap, all state is reset and the handler restarts with only the tapped slot.
     */
    private fun isNotReservedByDayAndAllMaxHours(position: Int, isSelected: Boolean) {
        val iMaxHoursReservation: Int = cItems[position].maxHoursReservation

        // Slots of other groups are disabled first on every tap, so a range can only be built
        // inside the tapped slot's group. Setting mBoolDefaultState makes binding show that
        // disabled state.
        for (i in cItems) {
            mBoolDefaultState = true
            if (i.cHeader != cItems[position].cHeader) {
                i.isAllowedForSelection = false
            }
        }

        // Any exception is caught and ignored. For example, reading the slot after an anchor at
        // the last index simply skips this case, and control falls through to the later ones.
        try {
            // Lower bound case: the tap is on mStartPosition, the anchor is selected, the slot
            // after the anchor is not, and nothing is selected between the bound and the anchor.
            // Example with anchor 10 and window 7..13: tapping 7 sets mEndPosition to 10 and fills
            // 7..10, then every slot outside 7..10 is cleared and disabled.
            if (mStartPosition != -1 && mStartPosition == position) {
                if (mSelectedPosition >= 0 && mSelectedPosition <= cItems.size - 1) {
                    if (cItems[mSelectedPosition].isSelected && !cItems[mSelectedPosition + 1].isSelected) {
                        var isSelectedHoursAvailable: Boolean = false
                        // A selected slot between the bound and the anchor means a range already
                        // exists, so this case is skipped.
                        if (mStartPosition + 1 <= (mSelectedPosition - 1)) {
                            for (iDetectSelectedHours in (mStartPosition + 1)..(mSelectedPosition - 1)) {
                                if (cItems[iDetectSelectedHours].isSelected) {
                                    isSelectedHoursAvailable = true
                                }
                            }
                        }
                        if (!isSelectedHoursAvailable) {
                            // The anchor becomes the end of the range and the tapped bound becomes
                            // its start. From here on, mSelectedPosition holds the start.
                            mEndPosition = mSelectedPosition
                            mSelectedPosition = mStartPosition

                            if (mSelectedPosition <= mEndPosition) {
                                for (iAssignRange in mSelectedPosition..mEndPosition) {
                                    // The check applies only to slots after the first: the second
                                    // argument is false for the first slot, and the first slot is
                                    // excluded explicitly. A slot that does not follow its
                                    // neighbour in time, or that belongs to another group, aborts
                                    // the fill. All slots are then cleared and made selectable,
                                    // the window fields go to -1, and the handler runs again with
                                    // this slot as a fresh first selection. The recursive call
                                    // makes its own report, so the return skips a second one.
                                    if (!isTimeInSequence(
                                            iAssignRange,
                                            iAssignRange > mStartPosition
                                        ) && mStartPosition != iAssignRange
                                    ) {
                                        mStartPosition = -1
                                        mEndPosition = -1
                                        mSelectedPosition = -1
                                        for ((iDeselectRange, model) in cItems.withIndex()) {
                                            cItems[iDeselectRange].isSelected = false
                                            cItems[iDeselectRange].isAllowedForSelection = true
                                        }

                                        isNotReservedByDayAndAllMaxHours(position, true)
                                        return
                                    }
                                    cItems[iAssignRange].isSelected = true
                                    cItems[iAssignRange].isAllowedForSelection = true
                                }
                            }
                            // Every slot outside the filled range is cleared and disabled, so only
                            // the range stays tappable.
                            if (mStartPosition - 1 >= 0) {
                                for (iDeselectFromStartPoint in 0..mStartPosition - 1) {
                                    cItems[iDeselectFromStartPoint].isSelected = false
                                    cItems[iDeselectFromStartPoint].isAllowedForSelection = false
                                }
                            }
                            if (mEndPosition + 1 <= cItems.size - 1) {
                                for (iDeselectFromEndPoint in mEndPosition + 1..cItems.size - 1) {
                                    cItems[iDeselectFromEndPoint].isSelected = false
                                    cItems[iDeselectFromEndPoint].isAllowedForSelection = false
                                }
                            }
                            reservableAmenityListenerParameter()
                            return
                        }
                    }
                }
            }
        } catch (ex: Exception) {
        }


        // Upper bound case, the mirror of the lower bound case: the tap is on mEndPosition, the
        // anchor is selected, the slot before it is not, and nothing is selected between them. The
        // range from the anchor to the bound is filled. Example with anchor 10 and window 7..13:
        // tapping 13 selects 10..13 and clears and disables the rest. If the anchor is at index 0,
        // reading the slot before it throws, and the catch skips this case.
        try {
            if (mEndPosition != -1 && mEndPosition == position) {
                if (mSelectedPosition >= 0 && mSelectedPosition <= cItems.size - 1) {
                    if (cItems[mSelectedPosition].isSelected && !cItems[mSelectedPosition - 1].isSelected) {
                        var isSelectedHoursAvailable: Boolean = false
                        if (mSelectedPosition + 1 <= (mEndPosition - 1)) {
                            for (iDetectSelectedHours in (mSelectedPosition + 1)..(mEndPosition - 1)) {
                                if (cItems[iDetectSelectedHours].isSelected) {
                                    isSelectedHoursAvailable = true
                                }
                            }
                        }
                        if (!isSelectedHoursAvailable) {
                            // The start moves to the anchor and mSelectedPosition keeps pointing
                            // at it. After this assignment, both loops below cover the same
                            // mStartPosition..mEndPosition span.
                            mStartPosition = mSelectedPosition
                            mSelectedPosition = mSelectedPosition

                            if (mSelectedPosition <= mEndPosition) {
                                for (iAssignRange in mSelectedPosition..mEndPosition) {
                                    if (!isTimeInSequence(
                                            iAssignRange,
                                            iAssignRange > mStartPosition
                                        ) && mStartPosition != iAssignRange
                                    ) {
                                        mStartPosition = -1
                                        mEndPosition = -1
                                        mSelectedPosition = -1

                                        for ((iDeselectRange, model) in cItems.withIndex()) {
                                            cItems[iDeselectRange].isSelected = false
                                            cItems[iDeselectRange].isAllowedForSelection = true
                                        }
                                        isNotReservedByDayAndAllMaxHours(position, true)
                                        return
                                    }
                                    cItems[iAssignRange].isSelected = true
                                    cItems[iAssignRange].isAllowedForSelection = true
                                }
                            }
                            if (mStartPosition <= mEndPosition) {
                                for (iAssignRange in mStartPosition..mEndPosition) {
                                    if (!isTimeInSequence(
                                            iAssignRange,
                                            iAssignRange > mStartPosition
                                        ) && mStartPosition != iAssignRange
                                    ) {
                                        mStartPosition = -1
                                        mEndPosition = -1
                                        mSelectedPosition = -1

                                        for ((iDeselectRange, model) in cItems.withIndex()) {
                                            cItems[iDeselectRange].isSelected = false
                                            cItems[iDeselectRange].isAllowedForSelection = true
                                        }
                                        isNotReservedByDayAndAllMaxHours(position, true)
                                        return
                                    }
                                    cItems[iAssignRange].isSelected = true
                                    cItems[iAssignRange].isAllowedForSelection = true
                                }
                            }
                            if (mStartPosition - 1 >= 0) {
                                for (iDeselectFromStartPoint in 0..mStartPosition - 1) {
                                    cItems[iDeselectFromStartPoint].isSelected = false
                                    cItems[iDeselectFromStartPoint].isAllowedForSelection = false
                                }
                            }
                            if (mEndPosition + 1 <= cItems.size - 1) {
                                for (iDeselectFromEndPoint in mEndPosition + 1..cItems.size - 1) {
                                    cItems[iDeselectFromEndPoint].isSelected = false
                                    cItems[iDeselectFromEndPoint].isAllowedForSelection = false
                                }
                            }
                            reservableAmenityListenerParameter()
                            return
                        }
                    }
                }
            }
        } catch (ex: Exception) {
        }

        // A tap on mEndPosition that the case above did not handle. The last selected slot is
        // found by scanning the whole list. If it lies below the bound, everything from that slot
        // up to the bound is selected, with the same gap check and restart. Example: with 8..9
        // selected and bound 11, slots 9 through 11 are marked selected, giving 8..11.
        if (position == mEndPosition) {
            var iFetchSelectedHours = -1
            for ((i, model) in cItems.withIndex()) {
                if (cItems[i].isSelected) {
                    iFetchSelectedHours = (i)
                }
            }

            if (iFetchSelectedHours != -1 && iFetchSelectedHours != mEndPosition) {
                if (iFetchSelectedHours <= mEndPosition) {
                    for (iSelectionHours in iFetchSelectedHours..mEndPosition) {
                        if (!isTimeInSequence(
                                iSelectionHours,
                                iSelectionHours > iFetchSelectedHours
                            ) && iFetchSelectedHours != iSelectionHours
                        ) {
                            mStartPosition = -1
                            mEndPosition = -1
                            mSelectedPosition = -1

                            for ((iDeselectSelectionHours, model) in cItems.withIndex()) {
                                cItems[iDeselectSelectionHours].isSelected = false
                                cItems[iDeselectSelectionHours].isAllowedForSelection = true
                            }
                            isNotReservedByDayAndAllMaxHours(position, true)
                            return
                        }
                        cItems[iSelectionHours].isSelected = true
                        cItems[iSelectionHours].isAllowedForSelection = true
                    }
                }
            } else {
                // When nothing is selected, or the last selected slot is the bound itself, the
                // bound takes the tap's value and the slot just below the window is re-enabled.
                cItems[position].isSelected = isSelected

                if (mStartPosition >= 1) {
                    cItems[mStartPosition - 1].isAllowedForSelection = true
                }

                if (isSelected) {
                    cItems[position].isSelected = true
                }
            }

            // The window is then rebuilt around the selection. remaining is the limit minus the
            // selected count. The new bounds are the first selected slot minus remaining and the
            // last selected slot plus remaining, with both slots searched within the old window
            // and the result clamped to the list. Example: limit 5 with 8..10 selected gives
            // remaining 2 and a window of 6..12. Same-group slots in the window become selectable,
            // and slots outside are cleared and disabled.
            val filterSelected: List<AvailabilityModel> = cItems.filter {
                it.isSelected
            }

            if (filterSelected.isNotEmpty()) {
                val iMaxHoursReservationAvailability: Int =
                    cItems[position].maxHoursReservation - filterSelected.size

                var htmFirstSelectedElementIndex: Int = -1
                var iLastSelectedElementIndex: Int = -1
                if (mStartPosition <= mEndPosition) {
                    for (iFirstSelectedElement in mStartPosition..mEndPosition) {
                        if (cItems[iFirstSelectedElement].isSelected) {
                            if (htmFirstSelectedElementIndex == -1) {
                                htmFirstSelectedElementIndex = iFirstSelectedElement
                                iLastSelectedElementIndex = iFirstSelectedElement
                            } else {
                                iLastSelectedElementIndex = iFirstSelectedElement
                            }
                        }
                    }
                }

                mStartPosition = (htmFirstSelectedElementIndex - iMaxHoursReservationAvailability)
                mEndPosition = (iLastSelectedElementIndex + iMaxHoursReservationAvailability)

                if (mStartPosition < 0) {
                    mStartPosition = 0
                }

                if (mEndPosition > cItems.size - 1) {
                    mEndPosition = cItems.size - 1
                }

                if (mStartPosition <= mEndPosition) {
                    for (iSelectionHours in mStartPosition..mEndPosition) {
                        if (cItems[iSelectionHours].cHeader == cItems[position].cHeader) {
                            if (mStartPosition >= 0 && mEndPosition <= cItems.size - 1) {
                                cItems[iSelectionHours].isAllowedForSelection = true
                            }
                        }
                    }
                }

                if (mStartPosition - 1 >= 0) {
                    for (iDeselectSelectionHours in 0..mStartPosition - 1) {
                        cItems[iDeselectSelectionHours].isAllowedForSelection = false
                        cItems[iDeselectSelectionHours].isSelected = false
                    }
                }
                if (mEndPosition + 1 <= cItems.size - 1) {
                    for (iDeselectSelectionHours in mEndPosition + 1..cItems.size - 1) {
                        cItems[iDeselectSelectionHours].isAllowedForSelection = false
                        cItems[iDeselectSelectionHours].isSelected = false
                    }
                }
            }
            reservableAmenityListenerParameter()
            return
        }

        // Case for a tap strictly between the two bounds of the window.
        if (position > mStartPosition && position < mEndPosition) {
            // Releasing a slot inside the window cuts the range short: the tapped slot and every
            // slot after it up to mEndPosition are cleared and disabled.
            if (!isSelected) {
                if (mStartPosition <= mEndPosition) {
                    for (iDeselectSeletedHours in mStartPosition..mEndPosition) {
                        if (iDeselectSeletedHours >= position) {
                            cItems[iDeselectSeletedHours].isSelected = false
                            cItems[iDeselectSeletedHours].isAllowedForSelection = false
                        }
                    }
                }


                val filterSelected: List<AvailabilityModel> = cItems.filter {
                    it.isSelected
                }

                if (filterSelected.isNotEmpty() && filterSelected.size > 0) {
                    if (filterSelected.size < cItems[position].maxHoursReservation) {
                        // Example with limit 4, range 5..8 and a release tap on 7. Slots 7 and 8
                        // are cleared, so 2 remain and remaining is 2. iEndHour is 7 + 2 - 1 = 8
                        // and iStartHour is 7 - 2 - 2 = 3. Same-group slots 3..8 become selectable
                        // again and the slots outside are disabled. The stored window is computed
                        // separately from the first and last selected slots, 5 and 6, and here it
                        // is also 3..8.
                        val iMaxHoursReservationAvailability: Int =
                            cItems[position].maxHoursReservation - filterSelected.size

                        var iEndHour: Int = position + iMaxHoursReservationAvailability - 1
                        var iStartHour: Int =
                            position - iMaxHoursReservationAvailability - filterSelected.size

                        var htmFirstSelectedElementIndex: Int = -1
                        var iLastSelectedElementIndex: Int = -1

                        if (mStartPosition <= mEndPosition) {
                            for (iFirstSelectedElement in mStartPosition..mEndPosition) {
                                if (cItems[iFirstSelectedElement].isSelected) {
                                    if (htmFirstSelectedElementIndex == -1) {
                                        htmFirstSelectedElementIndex = iFirstSelectedElement
                                        iLastSelectedElementIndex = iFirstSelectedElement
                                    } else {
                                        iLastSelectedElementIndex = iFirstSelectedElement
                                    }
                                }
                            }
                        }

                        mStartPosition = (htmFirstSelectedElementIndex - iMaxHoursReservationAvailability)
                        mEndPosition = (iLastSelectedElementIndex + iMaxHoursReservationAvailability)

                        if (mStartPosition < 0) {
                            mStartPosition = 0
                        }

                        if (mEndPosition > cItems.size - 1) {
                            mEndPosition = cItems.size - 1
                        }

                        if (iStartHour < 0) {
                            iStartHour = 0
                        }
                        if (iEndHour > cItems.size - 1) {
                            iEndHour = cItems.size - 1
                        }

                        if (iStartHour <= iEndHour) {
                            for (iSelectionHours in iStartHour..iEndHour) {
                                if (iStartHour >= 0 && iEndHour <= cItems.size - 1) {
                                    if (cItems[position].cHeader == cItems[iSelectionHours].cHeader) {
                                        cItems[iSelectionHours].isAllowedForSelection = true
                                    }
                                }
                            }
                        }
                        if (iStartHour - 1 >= 0) {
                            for (iSelectionHours in 0..iStartHour - 1) {
                                if (iStartHour > 0 && iEndHour <= cItems.size - 1) {
                                    cItems[iSelectionHours].isAllowedForSelection = false
                                }
                            }
                        }
                        if (iEndHour + 1 <= cItems.size - 1) {
                            for (iSelectionHours in iEndHour + 1..cItems.size - 1) {
                                if (iStartHour >= 0 && iEndHour <= cItems.size - 1) {
                                    cItems[iSelectionHours].isAllowedForSelection = false
                                }
                            }
                        }
                    } else {
                        // If the slots still selected fill the limit, only those slots stay
                        // enabled.
                        if (cItems.size - 1 >= 0) {
                            for (iSelectionHours in 0..cItems.size - 1) {
                                if (!cItems[iSelectionHours].isSelected) {
                                    cItems[iSelectionHours].isAllowedForSelection = false
                                }
                            }
                        }
                    }
                } else {
                    // When the cut leaves nothing selected, the window fields go to -1 and every
                    // slot is cleared and made selectable, so the next tap starts over.
                    mStartPosition = -1
                    mSelectedPosition = -1
                    mEndPosition = -1
                    if (cItems.size - 1 >= 0) {
                        for (iSelectionHours in 0..cItems.size - 1) {
                            cItems[iSelectionHours].isSelected = false
                            cItems[iSelectionHours].isAllowedForSelection = true
                        }
                    }
                }
            } else {
                // Selecting inside the window. Negative bounds are raised to 0 before the scan, so
                // the loop never starts at -1.
                if (mStartPosition < 0) {
                    mStartPosition = 0
                }

                if (mEndPosition < 0) {
                    mEndPosition = 0
                }
                // These hold the first and last selected slots inside the window, and both stay -1
                // if none is found there. Index errors during the scan are printed and skipped.
                var htmFirstSelectedElementIndex: Int = -1
                var iLastSelectedElementIndex: Int = -1
                if (mStartPosition <= mEndPosition) {
                    for (iFirstSelectedElement in mStartPosition..mEndPosition) {
                        if (mStartPosition >= 0 && mEndPosition <= cItems.size - 1) {
                            try {
                                if (cItems[iFirstSelectedElement].isSelected) {
                                    if (htmFirstSelectedElementIndex == -1) {
                                        htmFirstSelectedElementIndex = iFirstSelectedElement
                                        iLastSelectedElementIndex = iFirstSelectedElement
                                    } else {
                                        iLastSelectedElementIndex = iFirstSelectedElement
                                    }
                                }
                            } catch (e: IndexOutOfBoundsException) {
                                e.printStackTrace()
                            } catch (e: Exception) {
                                e.printStackTrace()
                            }

                        }
                    }
                }

                // When one selected slot (or none) is found, the range is filled from that slot to
                // the tap, in whichever direction the tap lies, with the gap check and restart.
                // Everything outside the new range is then cleared and disabled. Example with
                // anchor 10, window 7..13 and a tap on 12: slots 10..12 are selected, and slots
                // 0..9 and 13 onward are cleared.
                if (htmFirstSelectedElementIndex == iLastSelectedElementIndex) {
                    if (position > htmFirstSelectedElementIndex) {
                        if (htmFirstSelectedElementIndex <= position) {
                            for (iAssignRange in htmFirstSelectedElementIndex..position) {
                                // The -1 test comes first, so the list is never read at -1 when no
                                // selected slot was found. Only slots of the tapped group are
                                // filled.
                                if (htmFirstSelectedElementIndex != -1 && cItems[iAssignRange].cHeader == cItems[position].cHeader) {
                                    if (!isTimeInSequence(
                                            iAssignRange,
                                            iAssignRange > htmFirstSelectedElementIndex
                                        ) && htmFirstSelectedElementIndex != iAssignRange
                                    ) {
                                        mStartPosition = -1
                                        mEndPosition = -1
                                        mSelectedPosition = -1

                                        for ((i, model) in cItems.withIndex()) {
                                            cItems[i].isSelected = false
                                            cItems[i].isAllowedForSelection = true
                                        }
                                        isNotReservedByDayAndAllMaxHours(position, true)
                                        return
                                    }
                                    cItems[iAssignRange].isSelected = true
                                    cItems[iAssignRange].isAllowedForSelection = true
                                }
                            }
                        }
                        if (htmFirstSelectedElementIndex - 1 >= 0) {
                            for (iDeselectSelectionHours in 0..htmFirstSelectedElementIndex - 1) {
                                cItems[iDeselectSelectionHours].isAllowedForSelection = false
                                cItems[iDeselectSelectionHours].isSelected = false
                            }
                        }
                        if (position + 1 <= cItems.size - 1) {
                            for (iSelectionHours in position + 1..cItems.size - 1) {
                                cItems[iSelectionHours].isAllowedForSelection = false
                                cItems[iSelectionHours].isSelected = false
                            }
                        }
                    } else {
                        // Tap before the single selected slot: the range is filled from the tap up
                        // to that slot, then everything outside it is cleared and disabled.
                        // Example: with anchor 10, a tap on 8 gives 8..10.
                        if (position <= htmFirstSelectedElementIndex) {
                            for (iAssignRange in position..htmFirstSelectedElementIndex) {
                                if (cItems[iAssignRange].cHeader == cItems[position].cHeader) {
                                    if (!isTimeInSequence(
                                            iAssignRange,
                                            iAssignRange > position
                                        ) && position != iAssignRange
                                    ) {
                                        mStartPosition = -1
                                        mEndPosition = -1
                                        mSelectedPosition = -1

                                        for ((i, model) in cItems.withIndex()) {
                                            cItems[i].isSelected = false
                                            cItems[i].isAllowedForSelection = true
                                        }
                                        isNotReservedByDayAndAllMaxHours(position, true)
                                        return
                                    }
                                    cItems[iAssignRange].isSelected = true
                                    cItems[iAssignRange].isAllowedForSelection = true
                                }
                            }
                        }
                        if (position - 1 >= 0) {
                            for (iSelectionHours in 0..position - 1) {
                                cItems[iSelectionHours].isAllowedForSelection = false
                                cItems[iSelectionHours].isSelected = false
                            }
                        }
                        if (htmFirstSelectedElementIndex + 1 <= cItems.size - 1) {
                            for (iSelectionHours in htmFirstSelectedElementIndex + 1..cItems.size - 1) {
                                cItems[iSelectionHours].isAllowedForSelection = false
                                cItems[iSelectionHours].isSelected = false
                            }
                        }
                    }
                } else {
                    // Several slots are already selected, and the tap comes before the first of
                    // them. The range is filled from the tap to the last selected slot, and
                    // everything outside is cleared and disabled. Example: with 9..10 selected, a
                    // tap on 8 gives 8..10.
                    if (position < htmFirstSelectedElementIndex) {
                        if (position <= iLastSelectedElementIndex) {
                            for (iAssignRange in position..iLastSelectedElementIndex) {
                                if (!isTimeInSequence(
                                        iAssignRange,
                                        iAssignRange > position
                                    ) && position != iAssignRange
                                ) {
                                    mStartPosition = -1
                                    mEndPosition = -1
                                    mSelectedPosition = -1

                                    for ((i, model) in cItems.withIndex()) {
                                        cItems[i].isSelected = false
                                        cItems[i].isAllowedForSelection = true
                                    }
                                    isNotReservedByDayAndAllMaxHours(position, true)
                                    return
                                }
                                cItems[iAssignRange].isSelected = true
                                cItems[iAssignRange].isAllowedForSelection = true
                            }
                        }
                        if (position - 1 >= 0) {
                            for (iSelectionHours in 0..position - 1) {
                                cItems[iSelectionHours].isAllowedForSelection = false
                                cItems[iSelectionHours].isSelected = false
                            }
                        }
                        if (iLastSelectedElementIndex + 1 <= cItems.size - 1) {
                            for (iSelectionHours in iLastSelectedElementIndex + 1..cItems.size - 1) {
                                cItems[iSelectionHours].isAllowedForSelection = false
                                cItems[iSelectionHours].isSelected = false
                            }
                        }
                    } else {
                        if (position < iLastSelectedElementIndex) {
                            if (htmFirstSelectedElementIndex <= position) {
                                for (iAssignRange in htmFirstSelectedElementIndex..position) {
                                    if (!isTimeInSequence(
                                            iAssignRange,
                                            iAssignRange > htmFirstSelectedElementIndex
                                        ) && htmFirstSelectedElementIndex != iAssignRange
                                    ) {
                                        mStartPosition = -1
                                        mEndPosition = -1
                                        mSelectedPosition = -1

                                        for ((i, model) in cItems.withIndex()) {
                                            cItems[i].isSelected = false
                                            cItems[i].isAllowedForSelection = true
                                        }
                                        isNotReservedByDayAndAllMaxHours(position, true)
                                        return
                                    }
                                    cItems[iAssignRange].isSelected = true
                                    cItems[iAssignRange].isAllowedForSelection = true
                                }
                            }
                            if (position - 1 >= 0) {
                                for (iSelectionHours in 0..position - 1) {
                                    cItems[iSelectionHours].isAllowedForSelection = false
                                    cItems[iSelectionHours].isSelected = false
                                }
                            }
                            if (htmFirstSelectedElementIndex + 1 <= cItems.size - 1) {
                                for (iSelectionHours in htmFirstSelectedElementIndex + 1..cItems.size - 1) {
                                    cItems[iSelectionHours].isAllowedForSelection = false
                                    cItems[iSelectionHours].isSelected = false
                                }
                            }
                        } else {
                            // Tap after the last selected slot: the range is filled from that slot
                            // up to the tap, and the window rebuild below handles the slots
                            // outside. Example: with 9..10 selected, a tap on 11 gives 9..11.
                            if (position > iLastSelectedElementIndex) {
                                if (iLastSelectedElementIndex <= position) {
                                    for (iAssignRange in iLastSelectedElementIndex..position) {
                                        if (!isTimeInSequence(
                                                iAssignRange,
                                                iAssignRange > iLastSelectedElementIndex
                                            ) && iLastSelectedElementIndex != iAssignRange
                                        ) {
                                            mStartPosition = -1
                                            mEndPosition = -1
                                            mSelectedPosition = -1

                                            for ((i, model) in cItems.withIndex()) {
                                                cItems[i].isSelected = false
                                                cItems[i].isAllowedForSelection = true
                                            }
                                            isNotReservedByDayAndAllMaxHours(position, true)
                                            return
                                        }
                                        cItems[iAssignRange].isSelected = true
                                        cItems[iAssignRange].isAllowedForSelection = true
                                    }
                                }
                            }
                        }
                    }
                }


                // The window is rebuilt around the new selection as in the upper bound case,
                // except that this scan skips index 0. Once the limit is reached, every unselected
                // slot is disabled instead. Example: limit 4 with 8..10 selected in window 7..12
                // gives remaining 1 and a new window of 7..11.
                val filterSelected: List<AvailabilityModel> = cItems.filter {
                    it.isSelected
                }

                if (filterSelected.isNotEmpty() && filterSelected.size > 0) {
                    if (filterSelected.size < cItems[position].maxHoursReservation) {
                        val iMaxHoursReservationAvailability: Int =
                            cItems[position].maxHoursReservation - filterSelected.size

                        var htmFirstSelectedElementIndex: Int = -1
                        var iLastSelectedElementIndex: Int = -1

                        if (mStartPosition <= mEndPosition) {
                            for (iFirstSelectedElement in mStartPosition..mEndPosition) {
                                if (iFirstSelectedElement > 0 && iFirstSelectedElement <= cItems.size - 1) {
                                    if (cItems[iFirstSelectedElement].isSelected) {
                                        if (htmFirstSelectedElementIndex == -1) {
                                            htmFirstSelectedElementIndex = iFirstSelectedElement
                                            iLastSelectedElementIndex = iFirstSelectedElement
                                        } else {
                                            iLastSelectedElementIndex = iFirstSelectedElement
                                        }
                                    }
                                }
                            }
                        }

                        mStartPosition =
                            (htmFirstSelectedElementIndex - iMaxHoursReservationAvailability)
                        mEndPosition = (iLastSelectedElementIndex + iMaxHoursReservationAvailability)

                        if (mStartPosition < 0) {
                            mStartPosition = 0
                        }

                        if (mEndPosition > cItems.size - 1) {
                            mEndPosition = cItems.size - 1
                        }

                        if (mStartPosition <= mEndPosition) {
                            for (iSelectionHours in mStartPosition..mEndPosition) {
                                if (cItems[iSelectionHours].cHeader == cItems[position].cHeader) {
                                    if (mStartPosition >= 0 && mEndPosition <= cItems.size - 1) {
                                        cItems[iSelectionHours].isAllowedForSelection = true
                                    }
                                }
                            }
                        }

                        if (mStartPosition - 1 >= 0) {
                            for (iDeselectSelectionHours in 0..mStartPosition - 1) {
                                cItems[iDeselectSelectionHours].isAllowedForSelection = false
                                cItems[iDeselectSelectionHours].isSelected = false
                            }
                        }
                        if (mEndPosition + 1 <= cItems.size - 1) {
                            for (iDeselectSelectionHours in mEndPosition + 1..cItems.size - 1) {
                                cItems[iDeselectSelectionHours].isAllowedForSelection = false
                                cItems[iDeselectSelectionHours].isSelected = false
                            }
                        }
                    } else {
                        if (cItems.size - 1 >= 0) {
                            for (iSelectionHours in 0..cItems.size - 1) {
                                if (!cItems[iSelectionHours].isSelected) {
                                    cItems[iSelectionHours].isAllowedForSelection = false
                                }
                            }
                        }
                    }
                }
            }

            reservableAmenityListenerParameter()
            return
        }

        // A tap on mStartPosition that the first case did not handle.
        if (position == mStartPosition) {
            val filterSelected: List<AvailabilityModel> = cItems.filter {
                it.isSelected
            }

            // If the bound slot is selected and the selection is either full or a single slot, the
            // tap clears every slot and resets the window, so the next tap starts over.
            if (filterSelected.isNotEmpty() && (filterSelected.size == cItems[position].maxHoursReservation || filterSelected.size == 1) && cItems[position].isSelected) {
                mStartPosition = -1
                mSelectedPosition = -1
                mEndPosition = -1

                if (cItems.size - 1 >= 0) {
                    for (iDeselectSelectionHours in 0..cItems.size - 1) {
                        cItems[iDeselectSelectionHours].isAllowedForSelection = true
                        cItems[iDeselectSelectionHours].isSelected = false
                    }
                }
            } else {
                // Otherwise the bound slot is selected, and the span from the first to the last
                // selected slot in the window is filled with the gap check. filterSelected was
                // taken before this slot was added, so remaining uses the earlier count. Example
                // with limit 4, window 7..12 and 9..10 selected: tapping 7 adds it and fills
                // 7..10. The count of 4 equals the limit, so the window becomes exactly 7..10.
                cItems[position].isSelected = true

                if (filterSelected.isNotEmpty()) {
                    val iMaxHoursReservationAvailability: Int =
                        cItems[position].maxHoursReservation - filterSelected.size

                    var htmFirstSelectedElementIndex: Int = -1
                    var iLastSelectedElementIndex: Int = -1

                    if (mStartPosition <= mEndPosition) {
                        for (iFirstSelectedElement in mStartPosition..mEndPosition) {
                            if (cItems[iFirstSelectedElement].isSelected) {
                                if (htmFirstSelectedElementIndex == -1) {
                                    htmFirstSelectedElementIndex = iFirstSelectedElement
                                    iLastSelectedElementIndex = iFirstSelectedElement
                                } else {
                                    iLastSelectedElementIndex = iFirstSelectedElement
                                }
                            }
                        }
                    }

                    if (htmFirstSelectedElementIndex <= iLastSelectedElementIndex) {
                        for (iSelectionHours in htmFirstSelectedElementIndex..iLastSelectedElementIndex) {
                            if (!isTimeInSequence(
                                    iSelectionHours,
                                    iSelectionHours > htmFirstSelectedElementIndex
                                ) && htmFirstSelectedElementIndex != iSelectionHours
                            ) {
                                mStartPosition = -1
                                mEndPosition = -1
                                mSelectedPosition = -1

                                for ((i, model) in cItems.withIndex()) {
                                    cItems[i].isSelected = false
                                    cItems[i].isAllowedForSelection = true
                                }
                                isNotReservedByDayAndAllMaxHours(position, true)
                                return
                            }
                            cItems[iSelectionHours].isSelected = true
                            cItems[iSelectionHours].isAllowedForSelection = true
                        }
                    }

                    var filterSelectedAfterMultipleSelection: List<AvailabilityModel> =
                        cItems.filter {
                            it.isSelected
                        }

                    // A full selection pins the window to the selection itself. Otherwise the
                    // window reaches the remaining allowance beyond each end, based on the count
                    // from before this tap.
                    if (filterSelectedAfterMultipleSelection.size == cItems[position].maxHoursReservation) {
                        mStartPosition = htmFirstSelectedElementIndex
                        mEndPosition = iLastSelectedElementIndex
                    } else {
                        mStartPosition =
                            (htmFirstSelectedElementIndex - iMaxHoursReservationAvailability)
                        mEndPosition =
                            (iLastSelectedElementIndex + iMaxHoursReservationAvailability)
                    }

                    if (mStartPosition < 0) {
                        mStartPosition = 0
                    }

                    if (mEndPosition > cItems.size - 1) {
                        mEndPosition = cItems.size - 1
                    }

                    if (mStartPosition <= mEndPosition) {
                        for (iSelectionHours in mStartPosition..mEndPosition) {
                            if (cItems[iSelectionHours].cHeader == cItems[position].cHeader) {
                                if (mStartPosition >= 0 && mEndPosition <= cItems.size - 1) {
                                    cItems[iSelectionHours].isAllowedForSelection = true
                                }
                            }
                        }
                    }

                    if (mStartPosition - 1 >= 0) {
                        for (iDeselectSelectionHours in 0..mStartPosition - 1) {
                            cItems[iDeselectSelectionHours].isAllowedForSelection = false
                            cItems[iDeselectSelectionHours].isSelected = false
                        }
                    }

                    if (mEndPosition + 1 <= cItems.size - 1) {
                        for (iDeselectSelectionHours in mEndPosition + 1..cItems.size - 1) {
                            cItems[iDeselectSelectionHours].isAllowedForSelection = false
                            cItems[iDeselectSelectionHours].isSelected = false
                        }
                    }
                }
            }

            reservableAmenityListenerParameter()
            return
        }

        // Remaining case: a tap outside any window, including the very first tap. A slot that is
        // already selected first takes the tap's value.
        if (cItems[position].isSelected) {
            cItems[position].isSelected = isSelected
        }

        // The count is taken after that release but before the tapped slot is added. So a new slot
        // is selected only while the count is below the limit; at the limit, a tap on an
        // unselected slot changes nothing.
        var iSelectedCount: Int = 0
        for ((i, model) in cItems.withIndex()) {
            if (model.isSelected) {
                iSelectedCount++
            }
        }
        if (iSelectedCount < iMaxHoursReservation) {
            cItems[position].isSelected = isSelected
        } else if (cItems[position].isSelected) {
            cItems[position].isSelected = isSelected
        }

        val filterSelected: List<AvailabilityModel> = cItems.filter {
            it.isSelected
        }

        // Exactly one slot selected after the tap leads to a new window. For a row whose type is
        // the header type, the window starts at the tap and spans the limit. Otherwise
        // getSelectedMaxHoursAvailable builds the window around the slot.
        if (filterSelected.isNotEmpty() && filterSelected.size == 1) {
            if (isFirstPositionItemSelected(position)) {
                // The model's own position value must be non-null here, and it marks where
                // re-enabling begins. mEndPosition becomes position + limit - 1 and
                // mSelectedPosition becomes position + limit. Slots from position + limit onward
                // are disabled, and the enabling loop does not touch the last index of the list.
                var iSetItemsOfSameRange: Int = cItems[position].position!!

                val filterRangeSelection: List<AvailabilityModel> = cItems.filter {
                    it.isSelected
                }

                mStartPosition = position
                var iDefaultRange: Int = (position + iMaxHoursReservation)
                mEndPosition = iDefaultRange - 1
                mSelectedPosition = iDefaultRange
                if (iSetItemsOfSameRange <= iDefaultRange) {
                    for (iSelectionHours in iSetItemsOfSameRange..iDefaultRange) {
                        if (iSelectionHours < cItems.size - 1 && iSelectionHours >= 0) {
                            cItems[iSelectionHours].isAllowedForSelection = true
                        }
                    }
                }
                if (iDefaultRange <= cItems.size - 1) {
                    for (iSelectionHours in iDefaultRange..cItems.size - 1) {
                        cItems[iSelectionHours].isAllowedForSelection = false
                    }
                }
            } else {
                // This needs both a non-empty selection and a count below the limit, using the
                // count taken before this tap.
                if (filterSelected.isNotEmpty() && iSelectedCount < iMaxHoursReservation) {
                    getSelectedMaxHoursAvailable(position, filterSelected)
                }
            }
        }

        reservableAmenityListenerParameter()
    }

    /**
     * Whole-day handler, used when the limit equals a full day of slots, and also as the restart
     * target of the capped handler. It works from mLastSelectedPosition, the previous tap, instead
     * of a window. Tapping a selected slot clears it and every later slot. Tapping an unselected
     * slot fills the span between it and an existing selection or the previous tap, subject to the
     * limit and the gap check. A gap clears everything and restarts with only the tapped slot.
     */
    private fun isNotReservedByDayAndAllMaxHour(position: Int, isSelected: Boolean) {
        val iMaxHoursReservation: Int = cItems[position].maxHoursReservation

        for (i in cItems) {
            mBoolDefaultState = true
            if (i.cHeader != cItems[position].cHeader) {
                i.isAllowedForSelection = false
            }
        }

        var iSelectedCount: Int = 0

        for ((i, model) in cItems.withIndex()) {
            if (model.isSelected) {
                iSelectedCount++
            }
        }

        // Releasing a slot cuts the selection: that slot and every later slot in the whole list
        // are deselected, while their selectable flags stay as they were. Example: with 5..9
        // selected, a tap on 7 leaves 5..6.
        if (cItems[position].isSelected) {
            cItems[position].isSelected = isSelected

            if (position <= cItems.size - 1) {
                for (iSelectionHours in position..cItems.size - 1) {
                    cItems[iSelectionHours].isSelected = false
                }
            }
        } else {
            if (mLastSelectedPosition != -1) {
                // Below the limit. The branch further down handles a tap made while the selection
                // is already full.
                if (iSelectedCount < iMaxHoursReservation) {
                    if (mLastSelectedPosition < position) {
                        // The tap is after the previous tap and no farther from it than the limit.
                        if (position - mLastSelectedPosition <= iMaxHoursReservation) {
                            var isItemSelected: Boolean = false
                            var iSelectedItemIndex: Int = -1
                            // The loop keeps overwriting the index, so it ends with the
                            // highest-numbered selected slot other than the tapped one.
                            for ((i, model) in cItems.withIndex()) {
                                if (cItems[i].isSelected && (i > position || i < position)) {
                                    isItemSelected = true
                                    iSelectedItemIndex = (i)
                                }
                            }
                            if (isItemSelected && iSelectedItemIndex != -1) {
                                if (iSelectedItemIndex < position) {
                                    if (iSelectedItemIndex <= position) {
                                        // The fill runs from that slot up to the tap. The guard
                                        // lets an iteration proceed only while the running count
                                        // is at or below the limit, so with c slots selected at
                                        // most limit - c + 1 slots of the span are visited.
                                        // Example with limit 24, 5..6 selected (c = 2) and a tap
                                        // on 9: slots 6..9 are visited and selected, giving 5..9.
                                        for (iSelectedHours in iSelectedItemIndex..position) {
                                            if (iSelectedCount <= iMaxHoursReservation) {
                                                iSelectedCount++
                                                if (!isTimeInSequence(
                                                        iSelectedHours,
                                                        iSelectedHours > iSelectedItemIndex
                                                    ) && iSelectedItemIndex != iSelectedHours
                                                ) {
                                                    mStartPosition = -1
                                                    mEndPosition = -1
                                                    mSelectedPosition = -1
                                                    for ((i, model) in cItems.withIndex()) {
                                                        cItems[i].isSelected = false
                                                        cItems[i].isAllowedForSelection = true
                                                    }
                                                    mLastSelectedPosition = -1
                                                    isNotReservedByDayAndAllMaxHour(position, true)
                                                    return
                                                }
                                                cItems[iSelectedHours].isSelected = true
                                                cItems[iSelectedHours].isAllowedForSelection = true
                                            }
                                        }
                                    }

                                    // Slots after the tap are cleared, and those in the tapped
                                    // group become selectable again.
                                    if (position + 1 <= cItems.size - 1) {
                                        for (iSelectedHours in position + 1..cItems.size - 1) {
                                            cItems[iSelectedHours].isSelected = false
                                            if (cItems[iSelectedHours].cHeader == cItems[position].cHeader) {
                                                cItems[iSelectedHours].isAllowedForSelection = true
                                            }
                                        }
                                    }
                                } else if (iSelectedItemIndex > position) {
                                    if (position <= iSelectedItemIndex) {
                                        // Here the other selection lies after the tap, so the fill
                                        // runs from the tap up to it, and the slots before the tap
                                        // are cleared.
                                        for (iSelectedHours in position..iSelectedItemIndex) {
                                            if (iSelectedCount <= iMaxHoursReservation) {
                                                iSelectedCount++
                                                if (!isTimeInSequence(
                                                        iSelectedHours,
                                                        iSelectedHours > position
                                                    ) && position != iSelectedHours
                                                ) {
                                                    mStartPosition = -1
                                                    mEndPosition = -1
                                                    mSelectedPosition = -1
                                                    for ((i, model) in cItems.withIndex()) {
                                                        cItems[i].isSelected = false
                                                        cItems[i].isAllowedForSelection = true
                                                    }
                                                    mLastSelectedPosition = -1
                                                    isNotReservedByDayAndAllMaxHour(position, true)
                                                    return
                                                }
                                                cItems[iSelectedHours].isSelected = true
                                                cItems[iSelectedHours].isAllowedForSelection = true
                                            }
                                        }
                                    }
                                    if (position - 1 >= 0) {
                                        for (iSelectedHours in 0..position - 1) {
                                            cItems[iSelectedHours].isSelected = false
                                            if (cItems[iSelectedHours].cHeader == cItems[position].cHeader) {
                                                cItems[iSelectedHours].isAllowedForSelection = true
                                            }
                                        }
                                    }
                                }
                            } else {
                                // No other slot is selected, so the fill runs from the previous
                                // tap to this one. Slots after the tap are cleared; those in
                                // another group are disabled and those in the tapped group are
                                // re-enabled.
                                if (mLastSelectedPosition <= position) {
                                    for (iAssignRange in mLastSelectedPosition..position) {
                                        if (iSelectedCount <= iMaxHoursReservation) {
                                            iSelectedCount++
                                            if (!isTimeInSequence(
                                                    iAssignRange,
                                                    iAssignRange > mLastSelectedPosition
                                                ) && mLastSelectedPosition != iAssignRange
                                            ) {
                                                mStartPosition = -1
                                                mEndPosition = -1
                                                mSelectedPosition = -1
                                                for ((i, model) in cItems.withIndex()) {
                                                    cItems[i].isSelected = false
                                                    cItems[i].isAllowedForSelection = true
                                                }
                                                mLastSelectedPosition = -1
                                                isNotReservedByDayAndAllMaxHour(position, true)
                                                return
                                            }
                                            cItems[iAssignRange].isSelected = true
                                            cItems[iAssignRange].isAllowedForSelection = true
                                        }
                                    }
                                }
                                if (position + 1 <= cItems.size - 1) {
                                    for (iDeselectSelectionHours in position + 1..cItems.size - 1) {
                                        if (cItems[iDeselectSelectionHours].cHeader != cItems[position].cHeader) {
                                            cItems[iDeselectSelectionHours].isSelected = false
                                            cItems[iDeselectSelectionHours].isAllowedForSelection =
                                                false
                                        } else {
                                            cItems[iDeselectSelectionHours].isSelected = false
                                            if (cItems[iDeselectSelectionHours].cHeader == cItems[position].cHeader) {
                                                cItems[iDeselectSelectionHours].isAllowedForSelection =
                                                    true
                                            }
                                        }
                                    }
                                }
                            }
                        } else {
                            // The tap is farther from the previous tap than the limit, so the
                            // selection restarts with only the tapped slot.
                            for (i in cItems) {
                                i.isSelected = false
                            }
                            for (i in cItems) {
                                i.isSelected = false
                            }
                            cItems[position].isSelected = true
                        }
                    } else if (mLastSelectedPosition > position) {
                        // The tap is before the previous tap and within the limit. The highest
                        // selected slot below the previous tap decides which span gets filled.
                        if (mLastSelectedPosition - position < iMaxHoursReservation) {
                            var isItemSelected: Boolean = false
                            var iSelectedItemIndex: Int = -1
                            for ((i, model) in cItems.withIndex()) {
                                if (cItems[i].isSelected && i < mLastSelectedPosition) {
                                    isItemSelected = true
                                    iSelectedItemIndex = (i)
                                }
                            }
                            if (isItemSelected && iSelectedItemIndex != -1) {
                                if (iSelectedItemIndex < position) {
                                    if (iSelectedItemIndex <= position) {
                                        for (iSelectedHours in iSelectedItemIndex..position) {
                                            if (iSelectedCount <= iMaxHoursReservation) {
                                                iSelectedCount++
                                                if (!isTimeInSequence(
                                                        iSelectedHours,
                                                        iSelectedHours > iSelectedItemIndex
                                                    ) && iSelectedItemIndex != iSelectedHours
                                                ) {
                                                    mStartPosition = -1
                                                    mEndPosition = -1
                                                    mSelectedPosition = -1
                                                    for ((i, model) in cItems.withIndex()) {
                                                        cItems[i].isSelected = false
                                                        cItems[i].isAllowedForSelection = true
                                                    }
                                                    mLastSelectedPosition = -1
                                                    isNotReservedByDayAndAllMaxHour(position, true)
                                                    return
                                                }
                                                cItems[iSelectedHours].isSelected = true
                                                cItems[iSelectedHours].isAllowedForSelection = true
                                            }
                                        }
                                    }

                                    if (position + 1 <= cItems.size - 1) {
                                        for (iSelectedHours in position + 1..cItems.size - 1) {
                                            cItems[iSelectedHours].isSelected = false
                                            if (cItems[iSelectedHours].cHeader == cItems[position].cHeader) {
                                                cItems[iSelectedHours].isAllowedForSelection = true
                                            }
                                        }
                                    }
                                } else if (iSelectedItemIndex > position) {
                                    // The whole list is rescanned, and the highest selected slot
                                    // overall becomes the far end of the fill from the tap. Slots
                                    // after that end are cleared, and the tapped group's slots
                                    // among them are re-enabled.
                                    for ((i, model) in cItems.withIndex()) {
                                        if (cItems[i].isSelected) {
                                            iSelectedItemIndex = (i)
                                        }
                                    }
                                    if (position <= iSelectedItemIndex) {
                                        for (iSelectedHours in position..iSelectedItemIndex) {
                                            if (iSelectedCount <= iMaxHoursReservation) {
                                                iSelectedCount++
                                                if (!isTimeInSequence(
                                                        iSelectedHours,
                                                        iSelectedHours > position
                                                    ) && position != iSelectedHours
                                                ) {
                                                    mStartPosition = -1
                                                    mEndPosition = -1
                                                    mSelectedPosition = -1
                                                    for ((i, model) in cItems.withIndex()) {
                                                        cItems[i].isSelected = false
                                                        cItems[i].isAllowedForSelection = true
                                                    }
                                                    mLastSelectedPosition = -1
                                                    isNotReservedByDayAndAllMaxHour(position, true)
                                                    return
                                                }
                                                cItems[iSelectedHours].isSelected = true
                                                cItems[iSelectedHours].isAllowedForSelection = true
                                            }
                                        }
                                    }
                                    if (iSelectedItemIndex + 1 <= cItems.size - 1) {
                                        for (iSelectedHours in iSelectedItemIndex + 1..cItems.size - 1) {
                                            cItems[iSelectedHours].isSelected = false
                                            if (cItems[iSelectedHours].cHeader == cItems[position].cHeader) {
                                                cItems[iSelectedHours].isAllowedForSelection = true
                                            }
                                        }
                                    }
                                }
                            } else {
                                // No selected slot lies below the previous tap, so the fill runs
                                // from the tap up to the previous tap.
                                if (position <= mLastSelectedPosition) {
                                    for (iSelectedHours in position..mLastSelectedPosition) {
                                        if (iSelectedCount <= iMaxHoursReservation) {
                                            iSelectedCount++
                                            if (!isTimeInSequence(
                                                    iSelectedHours,
                                                    iSelectedHours > position
                                                ) && position != iSelectedHours
                                            ) {
                                                mStartPosition = -1
                                                mEndPosition = -1
                                                mSelectedPosition = -1
                                                for ((i, model) in cItems.withIndex()) {
                                                    cItems[i].isSelected = false
                                                    cItems[i].isAllowedForSelection = true
                                                }
                                                mLastSelectedPosition = -1
                                                isNotReservedByDayAndAllMaxHour(position, true)
                                                return
                                            }
                                            cItems[iSelectedHours].isSelected = true
                                            cItems[iSelectedHours].isAllowedForSelection = true
                                            if (cItems[iSelectedHours].cHeader == cItems[position].cHeader) {
                                                cItems[iSelectedHours].isAllowedForSelection = true
                                            }
                                        }
                                    }
                                }
                            }
                        } else {
                            // The previous tap is at least the limit away above the tap. Every
                            // slot is cleared, then the fill from the tap to the previous tap runs
                            // under the count guard, which still uses the count taken before
                            // clearing.
                            for (i in cItems) {
                                i.isSelected = false
                            }

                            if (position <= mLastSelectedPosition) {
                                for (iSelectedHours in position..mLastSelectedPosition) {
                                    if (iSelectedCount <= iMaxHoursReservation) {
                                        iSelectedCount++
                                        if (!isTimeInSequence(
                                                iSelectedHours,
                                                iSelectedHours > position
                                            ) && position != iSelectedHours
                                        ) {
                                            mStartPosition = -1
                                            mEndPosition = -1
                                            mSelectedPosition = -1
                                            for ((i, model) in cItems.withIndex()) {
                                                cItems[i].isSelected = false
                                                cItems[i].isAllowedForSelection = true
                                            }
                                            mLastSelectedPosition = -1
                                            isNotReservedByDayAndAllMaxHour(position, true)
                                            return
                                        }
                                        cItems[iSelectedHours].isSelected = true
                                        cItems[iSelectedHours].isAllowedForSelection = true
                                        if (cItems[iSelectedHours].cHeader == cItems[position].cHeader) {
                                            cItems[iSelectedHours].isAllowedForSelection = true
                                        }
                                    }
                                }
                            }
                        }
                    } else {
                        // The tap is on the same position as the previous tap, and that slot is
                        // unselected here, so it simply takes the tap's value.
                        cItems[position].isSelected = isSelected
                    }
                } else {
                    // At the limit, a tap just before the previous tap clears everything and
                    // selects a run as long as the limit starting at the tap, cut off at the end
                    // of the list. Example with limit 24, previous tap 10 and a tap on 9: slots
                    // 9..32 are selected, or up to the end of the list if it is shorter. Any other
                    // tap clears everything and keeps only the tapped slot.
                    if (position == mLastSelectedPosition - 1) {
                        for (i in cItems) {
                            i.isSelected = false
                        }
                        for (iSelectedHours in position..minOf(position + iMaxHoursReservation - 1, cItems.size - 1)) {
                            cItems[iSelectedHours].isSelected = true
                            cItems[iSelectedHours].isAllowedForSelection = true
                        }
                    } else {
                        for (i in cItems) {
                            i.isSelected = false
                        }
                        cItems[position].isSelected = true
                    }
                }
            } else {
                // With no previous tap on record, only the tapped slot is selected and made
                // selectable.
                cItems[position].isSelected = isSelected
                cItems[position].isAllowedForSelection = true
            }
        }

        // Recorded on every path that does not restart, so the next tap is compared with this one.
        mLastSelectedPosition = position
        reservableAmenityListenerParameter()
    }

    // Reports the selected count and time range to the listener and refreshes the list
    public fun reservableAmenityListenerParameter() {
        // The count is rebuilt from zero on every report, so any handler can change flags freely
        // before calling this method.
        mSelectedCount = 0

        for ((i, model) in cItems.withIndex()) {
            if (model.isSelected) {
                mSelectedCount++
            }
        }

        // Selected models are collected in list order. The reported start is the first selected
        // slot's startDate and the end is the last selected slot's endDate, so any unselected
        // slots between them do not show in the pair.
        val arrSelectedItem: ArrayList<AvailabilityModel> = ArrayList()

        for ((i, model) in cItems.withIndex()) {
            if (cItems[i].isSelected) {
                arrSelectedItem.add(cItems[i])
            }
        }
        // With nothing selected every slot is re-enabled, which undoes all disabling done by the
        // handlers, including the disabling of other groups.
        if (mSelectedCount == 0) {
            for ((i, model) in cItems.withIndex()) {
                model.isAllowedForSelection = true
            }
        }
        if(arrSelectedItem.size > 0) {
            val startTime = arrSelectedItem[0].startDate
            val endTime = arrSelectedItem[arrSelectedItem.size - 1].endDate
            // Example: with two adjacent slots selected, the listener receives 2, the first slot's
            // startDate and the second slot's endDate.
            cClickListener(mSelectedCount, startTime, endTime)
        } else {
            // With nothing selected, the previous tap is forgotten and the listener receives a
            // zero count and two empty strings.
            mLastSelectedPosition = -1
            cClickListener(0, "", "")
        }

        // The whole list is rebound, so every row repaints from its flags and gets a new click
        // listener with its current position.
        this.notifyDataSetChanged()
    }

    private fun isNotReservedByDayAndAllMaxHoursNoLimit(
        maxReservationAvailable: Int?,
        position: Int?,
        isSelected: Boolean?
    ) {
        // Capped handler for a limit of 0. It follows the same steps as
        // isNotReservedByDayAndAllMaxHour, but its cap is passed in as 48 or 24 depending on slot
        // length instead of being read from the model. A null argument ends the call with no
        // report and no rebind.
        if (maxReservationAvailable == null || position == null || isSelected == null) {
            return
        }

        // As in the other handlers, slots of other groups are disabled first, so the span filled
        // below stays within the tapped slot's group.
        for (i in cItems) {
            mBoolDefaultState = true
            if (i.cHeader != cItems[position].cHeader) {
                i.isAllowedForSelection = false
            }
        }

        var iSelectedCount: Int = 0

        for ((i, model) in cItems.withIndex()) {
            if (model.isSelected) {
                iSelectedCount++
            }
        }
        // Releasing a selected slot deselects it and every later slot in the list, whatever the
        // cap.
        if (cItems[position].isSelected) {
            cItems[position].isSelected = isSelected

            if (position <= cItems.size - 1) {
                for (iSelectionHours in position..cItems.size - 1) {
                    cItems[iSelectionHours].isSelected = false
                }
            }
        } else {
            if (mLastSelectedPosition != -1) {
                if (iSelectedCount < maxReservationAvailable) {
                    if (mLastSelectedPosition < position) {
                        // With a cap of 48, a tap up to 48 positions after the previous tap
                        // extends the range. A farther tap starts a new single-slot selection.
                        if (position - mLastSelectedPosition <= maxReservationAvailable) {
                            var isItemSelected: Boolean = false
                            var iSelectedItemIndex: Int = -1
                            for ((i, model) in cItems.withIndex()) {
                                if (cItems[i].isSelected && (i > position || i < position)) {
                                    isItemSelected = true
                                    iSelectedItemIndex = (i)
                                }
                            }
                            if (isItemSelected && iSelectedItemIndex != -1) {
                                if (iSelectedItemIndex < position) {
                                    if (iSelectedItemIndex <= position) {
                                        for (iSelectedHours in iSelectedItemIndex..position) {
                                            if (iSelectedCount <= maxReservationAvailable) {
                                                iSelectedCount++
                                                if (!isTimeInSequence(
                                                        iSelectedHours,
                                                        iSelectedHours > iSelectedItemIndex
                                                    ) && iSelectedItemIndex != iSelectedHours
                                                ) {
                                                    mStartPosition = -1
                                                    mEndPosition = -1
                                                    mSelectedPosition = -1
                                                    for ((i, model) in cItems.withIndex()) {
                                                        cItems[i].isSelected = false
                                                        cItems[i].isAllowedForSelection = true
                                                    }
                                                    mLastSelectedPosition = -1
                                                    // A gap restarts through
                                                    // isNotReservedByDayAndAllMaxHour instead of this
                                                    // handler. Because mLastSelectedPosition was just
                                                    // set to -1, that call only selects the tapped slot,
                                                    // records it and reports.
                                                    isNotReservedByDayAndAllMaxHour(position, true)
                                                    return
                                                }
                                                cItems[iSelectedHours].isSelected = true
                                                cItems[iSelectedHours].isAllowedForSelection = true
                                            }
                                        }
                                    }

                                    if (position + 1 <= cItems.size - 1) {
                                        for (iSelectedHours in position + 1..cItems.size - 1) {
                                            cItems[iSelectedHours].isSelected = false
                                            if (cItems[iSelectedHours].cHeader == cItems[position].cHeader) {
                                                cItems[iSelectedHours].isAllowedForSelection = true
                                            }
                                        }
                                    }
                                } else if (iSelectedItemIndex > position) {
                                    if (position <= iSelectedItemIndex) {
                                        for (iSelectedHours in position..iSelectedItemIndex) {
                                            if (iSelectedCount <= maxReservationAvailable) {
                                                iSelectedCount++
                                                if (!isTimeInSequence(
                                                        iSelectedHours,
                                                        iSelectedHours > position
                                                    ) && position != iSelectedHours
                                                ) {
                                                    mStartPosition = -1
                                                    mEndPosition = -1
                                                    mSelectedPosition = -1
                                                    for ((i, model) in cItems.withIndex()) {
                                                        cItems[i].isSelected = false
                                                        cItems[i].isAllowedForSelection = true
                                                    }
                                                    mLastSelectedPosition = -1
                                                    isNotReservedByDayAndAllMaxHour(position, true)
                                                    return
                                                }
                                                cItems[iSelectedHours].isSelected = true
                                                cItems[iSelectedHours].isAllowedForSelection = true
                                            }
                                        }
                                    }
                                    if (position - 1 >= 0) {
                                        for (iSelectedHours in 0..position - 1) {
                                            cItems[iSelectedHours].isSelected = false
                                            if (cItems[iSelectedHours].cHeader == cItems[position].cHeader) {
                                                cItems[iSelectedHours].isAllowedForSelection = true
                                            }
                                        }
                                    }
                                }
                            } else {
                                if (mLastSelectedPosition <= position) {
                                    for (iAssignRange in mLastSelectedPosition..position) {
                                        if (iSelectedCount <= maxReservationAvailable) {
                                            iSelectedCount++
                                            if (!isTimeInSequence(
                                                    iAssignRange,
                                                    iAssignRange > mLastSelectedPosition
                                                ) && mLastSelectedPosition != iAssignRange
                                            ) {
                                                mStartPosition = -1
                                                mEndPosition = -1
                                                mSelectedPosition = -1
                                                for ((i, model) in cItems.withIndex()) {
                                                    cItems[i].isSelected = false
                                                    cItems[i].isAllowedForSelection = true
                                                }
                                                mLastSelectedPosition = -1
                                                isNotReservedByDayAndAllMaxHour(position, true)
                                                return
                                            }
                                            cItems[iAssignRange].isSelected = true
                                            cItems[iAssignRange].isAllowedForSelection = true
                                        }
                                    }
                                }
                                if (position + 1 <= cItems.size - 1) {
                                    for (iDeselectSelectionHours in position + 1..cItems.size - 1) {
                                        if (cItems[iDeselectSelectionHours].cHeader != cItems[position].cHeader) {
                                            cItems[iDeselectSelectionHours].isSelected = false
                                            cItems[iDeselectSelectionHours].isAllowedForSelection =
                                                false
                                        } else {
                                            cItems[iDeselectSelectionHours].isSelected = false
                                            if (cItems[iDeselectSelectionHours].cHeader == cItems[position].cHeader) {
                                                cItems[iDeselectSelectionHours].isAllowedForSelection =
                                                    true
                                            }
                                        }
                                    }
                                }
                            }
                        } else {
                            // The tap is beyond the cap from the previous tap, so everything is
                            // cleared and only the tapped slot stays selected.
                            for (i in cItems) {
                                i.isSelected = false
                            }
                            for (i in cItems) {
                                i.isSelected = false
                            }
                            cItems[position].isSelected = true
                        }
                    } else if (mLastSelectedPosition > position) {
                        // The tap is before the previous tap and closer to it than the cap. The
                        // highest selected slot below the previous tap decides the span, as in the
                        // whole-day handler.
                        if (mLastSelectedPosition - position < maxReservationAvailable) {
                            var isItemSelected: Boolean = false
                            var iSelectedItemIndex: Int = -1
                            for ((i, model) in cItems.withIndex()) {
                                if (cItems[i].isSelected && i < mLastSelectedPosition) {
                                    isItemSelected = true
                                    iSelectedItemIndex = (i)
                                }
                            }
                            if (isItemSelected && iSelectedItemIndex != -1) {
                                if (iSelectedItemIndex < position) {
                                    if (iSelectedItemIndex <= position) {
                                        for (iSelectedHours in iSelectedItemIndex..position) {
                                            if (iSelectedCount <= maxReservationAvailable) {
                                                iSelectedCount++
                                                if (!isTimeInSequence(
                                                        iSelectedHours,
                                                        iSelectedHours > iSelectedItemIndex
                                                    ) && iSelectedItemIndex != iSelectedHours
                                                ) {
                                                    mStartPosition = -1
                                                    mEndPosition = -1
                                                    mSelectedPosition = -1
                                                    for ((i, model) in cItems.withIndex()) {
                                                        cItems[i].isSelected = false
                                                        cItems[i].isAllowedForSelection = true
                                                    }
                                                    mLastSelectedPosition = -1
                                                    isNotReservedByDayAndAllMaxHour(position, true)
                                                    return
                                                }
                                                cItems[iSelectedHours].isSelected = true
                                                cItems[iSelectedHours].isAllowedForSelection = true
                                            }
                                        }
                                    }

                                    if (position + 1 <= cItems.size - 1) {
                                        for (iSelectedHours in position + 1..cItems.size - 1) {
                                            cItems[iSelectedHours].isSelected = false
                                            if (cItems[iSelectedHours].cHeader == cItems[position].cHeader) {
                                                cItems[iSelectedHours].isAllowedForSelection = true
                                            }
                                        }
                                    }
                                } else if (iSelectedItemIndex > position) {
                                    for ((i, model) in cItems.withIndex()) {
                                        if (cItems[i].isSelected) {
                                            iSelectedItemIndex = (i)
                                        }
                                    }
                                    if (position <= iSelectedItemIndex) {
                                        for (iSelectedHours in position..iSelectedItemIndex) {
                                            if (iSelectedCount <= maxReservationAvailable) {
                                                iSelectedCount++
                                                if (!isTimeInSequence(
                                                        iSelectedHours,
                                                        iSelectedHours > position
                                                    ) && position != iSelectedHours
                                                ) {
                                                    mStartPosition = -1
                                                    mEndPosition = -1
                                                    mSelectedPosition = -1
                                                    for ((i, model) in cItems.withIndex()) {
                                                        cItems[i].isSelected = false
                                                        cItems[i].isAllowedForSelection = true
                                                    }
                                                    mLastSelectedPosition = -1
                                                    isNotReservedByDayAndAllMaxHour(position, true)
                                                    return
                                                }
                                                cItems[iSelectedHours].isSelected = true
                                                cItems[iSelectedHours].isAllowedForSelection = true
                                            }
                                        }
                                    }
                                    if (iSelectedItemIndex + 1 <= cItems.size - 1) {
                                        for (iSelectedHours in iSelectedItemIndex + 1..cItems.size - 1) {
                                            cItems[iSelectedHours].isSelected = false
                                            if (cItems[iSelectedHours].cHeader == cItems[position].cHeader) {
                                                cItems[iSelectedHours].isAllowedForSelection = true
                                            }
                                        }
                                    }
                                }
                            } else {
                                if (position <= mLastSelectedPosition) {
                                    for (iSelectedHours in position..mLastSelectedPosition) {
                                        if (iSelectedCount <= maxReservationAvailable) {
                                            iSelectedCount++
                                            if (!isTimeInSequence(
                                                    iSelectedHours,
                                                    iSelectedHours > position
                                                ) && position != iSelectedHours
                                            ) {
                                                mStartPosition = -1
                                                mEndPosition = -1
                                                mSelectedPosition = -1
                                                for ((i, model) in cItems.withIndex()) {
                                                    cItems[i].isSelected = false
                                                    cItems[i].isAllowedForSelection = true
                                                }
                                                mLastSelectedPosition = -1
                                                isNotReservedByDayAndAllMaxHour(position, true)
                                                return
                                            }
                                            cItems[iSelectedHours].isSelected = true
                                            cItems[iSelectedHours].isAllowedForSelection = true
                                            if (cItems[iSelectedHours].cHeader == cItems[position].cHeader) {
                                                cItems[iSelectedHours].isAllowedForSelection = true
                                            }
                                        }
                                    }
                                }
                            }
                        } else {
                            // The previous tap is at least the cap away above the tap. Everything
                            // is cleared, then the fill from the tap to the previous tap is
                            // bounded by the count taken before clearing.
                            for (i in cItems) {
                                i.isSelected = false
                            }

                            if (position <= mLastSelectedPosition) {
                                for (iSelectedHours in position..mLastSelectedPosition) {
                                    if (iSelectedCount <= maxReservationAvailable) {
                                        iSelectedCount++
                                        if (!isTimeInSequence(
                                                iSelectedHours,
                                                iSelectedHours > position
                                            ) && position != iSelectedHours
                                        ) {
                                            mStartPosition = -1
                                            mEndPosition = -1
                                            mSelectedPosition = -1
                                            for ((i, model) in cItems.withIndex()) {
                                                cItems[i].isSelected = false
                                                cItems[i].isAllowedForSelection = true
                                            }
                                            mLastSelectedPosition = -1
                                            isNotReservedByDayAndAllMaxHour(position, true)
                                            return
                                        }
                                        cItems[iSelectedHours].isSelected = true
                                        cItems[iSelectedHours].isAllowedForSelection = true
                                        if (cItems[iSelectedHours].cHeader == cItems[position].cHeader) {
                                            cItems[iSelectedHours].isAllowedForSelection = true
                                        }
                                    }
                                }
                            }
                        }
                    } else {
                        cItems[position].isSelected = isSelected
                    }
                } else {
                    if (position == mLastSelectedPosition - 1) {
                        for (i in cItems) {
                            i.isSelected = false
                        }
                        // At the cap, tapping just before the previous tap selects cap slots from
                        // the tap onward, stopping at the end of the list. Example with cap 24,
                        // previous tap 3 and a tap on 2: slots 2..25 are selected.
                        for (iSelectedHours in position..minOf(position + maxReservationAvailable - 1, cItems.size - 1)) {
                            cItems[iSelectedHours].isSelected = true
                            cItems[iSelectedHours].isAllowedForSelection = true
                        }
                    } else {
                        for (i in cItems) {
                            i.isSelected = false
                        }
                        cItems[position].isSelected = true
                    }
                }
            } else {
                cItems[position].isSelected = isSelected
                cItems[position].isAllowedForSelection = true
            }
        }
        // The tap is recorded last, after every path that does not restart.
        mLastSelectedPosition = position
        reservableAmenityListenerParameter()
    }

    // True when the previous slot of the same day ends at the time this slot starts
    fun isTimeInSequence(position: Int, isAscending: Boolean): Boolean {
        // Returns false when isAscending is false, when position is 0 or past the end of the list,
        // or when the slot and the one before it are in different groups. Callers pass false for
        // the first slot of a span and exclude that slot separately.
        var isInSequence: Boolean = false
        if (isAscending) {
            if (position > 0) {
                if (position <= cItems.size - 1) {
                    if (cItems[position].cHeader == cItems[position - 1].cHeader) {
                        // Labels are split on '-'. After trimming, the part after the dash in the
                        // previous slot's label must equal the part before the dash in this slot's
                        // label. For labels "9:00 AM - 10:00 AM" and "10:00 AM - 11:00 AM", both
                        // sides are "10:00 AM", so the slots are in sequence. A null label throws,
                        // and so does a previous label with no dash.
                        val currentStartTime =
                            cItems[position - 1].strLabel!!.split("-")
                        val previousEndTime =
                            cItems[position].strLabel!!.split("-")

                        isInSequence = currentStartTime[1].trim() == previousEndTime[0].trim()
                    }
                }
            }
        }
        return isInSequence
    }

    public fun getAvailabilityModelList(): ArrayList<AvailabilityModel> {
        // Returns the adapter's own list rather than a copy, so the caller sees, and can change,
        // the same selection flags the handlers write.
        return cItems
    }
}
