/*
 * Shows a header and a vertical list of weekday entries inside a RelativeLayout, inflated from a
 * view binding when the view is constructed. Callers use one of two setters: the weekly one passes
 * an occurrence count and the week-of-the-month one does not. Each setter stores the caller's
 * callback, sets the header text, rebuilds the list's layout manager, divider and adapter, and
 * then hands the day list to the new adapter. The adapter's events are forwarded through the
 * stored callback field, so they reach whichever callback was passed last. Every setter call
 * replaces the previous adapter with a fresh one.
 */
package com.zaldevex.residentportal.common.components.propertyserviceview.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.RelativeLayout

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager

import com.zaldevex.residentportal.R
import com.zaldevex.residentportal.common.components.propertyserviceview.adapter.WeeklyPropertyServiceAdapter
import com.zaldevex.residentportal.common.components.propertyserviceview.adapter.WeeklyPropertyServiceItemCallback
import com.zaldevex.residentportal.common.components.propertyserviceview.model.WeeklyDayModel
import com.zaldevex.residentportal.databinding.LayoutWeeklyPropertyServiceComponentBinding

/**
 * This class is for rendering the UI of weekly service for property services.
 */
class WeeklyOrWeekOfTheMonthPropertyServiceComponent : RelativeLayout {
    private var mContext: Context = context
    /**
     * Read when an event fires, not when the adapter is built, so replacing it redirects later
     * events; while it is null, forwarded events are dropped.
     */
    private var mWeeklyPropertyServicItemCallback: WeeklyPropertyServiceItemCallback? = null
    private lateinit var binding: LayoutWeeklyPropertyServiceComponentBinding
    private var mAdapter: WeeklyPropertyServiceAdapter? = null
    /**
     * Kept so the next initRecyclerView call can remove the divider it added before adding a new
     * one; without it, dividers would stack each time data is set.
     */
    private var mDividerItemDecoration: DividerItemDecoration? = null

    constructor(cContext: Context) : super(cContext) {
        init()
    }

    constructor(cContext: Context, cAttrs: AttributeSet) : super(cContext, cAttrs) {
        init(cAttrs)
    }

    /**
     * Inflates the layout into this view; binding must be assigned here because every other method
     * reads it.
     */
    private fun init(attrs: AttributeSet? = null, defStyleAttr: Int? = null) {
        binding = LayoutWeeklyPropertyServiceComponentBinding.inflate(
            LayoutInflater.from(context),
            this,
            true
        )
    }

    /**
     * occurrencePerWeek is converted with toInt inside initRecyclerView, so a non-numeric value
     * such as "two" throws NumberFormatException, while null passes a null count to the adapter.
     */
    fun setWeeklyServiceData(
        contentHeader: String?,
        occurrencePerWeek: String?,
        weekDayList: ArrayList<WeeklyDayModel>?,
        weeklyPropertyServicItemCallback: WeeklyPropertyServiceItemCallback?
    ) {
        mWeeklyPropertyServicItemCallback = weeklyPropertyServicItemCallback
        //set content header
        setContentHeader(contentHeader)

        //recyclerview initialization :
        initRecyclerView(occurrencePerWeek)
        // A null list skips the update, so the newly created adapter receives no items from this
        // call.
        weekDayList?.let {
            setWeeklyPropertyServiceData(it)
        }
    }

    /**
     * Follows the same flow as the weekly setter, but builds the adapter with a null occurrence
     * count.
     */
    fun setWeekOfTheMonthServiceData(
        contentHeader: String?,
        weekDayList: ArrayList<WeeklyDayModel>?,
        weeklyPropertyServicItemCallback: WeeklyPropertyServiceItemCallback?
    ) {
        mWeeklyPropertyServicItemCallback = weeklyPropertyServicItemCallback
        //set content header
        setContentHeader(contentHeader)

        //recyclerview initialization :
        initRecyclerView()
        weekDayList?.let {
            setWeeklyPropertyServiceData(it)
        }
    }

    /**
     * A null or empty header sets the label to an empty string, clearing any earlier text instead
     * of keeping it.
     */
    private fun setContentHeader(strContentHeader: String?) {
        binding.txtSelectDayLabel.text =
            if (strContentHeader.isNullOrEmpty()) "" else strContentHeader
    }

    private fun initRecyclerView(occurrencePerWeek: String? = null) {
        binding.rvWeeklyPropertyService.layoutManager =
            LinearLayoutManager(binding.rvWeeklyPropertyService.context)
        val dividerItemDecoration = DividerItemDecoration(
            binding.rvWeeklyPropertyService.context,
            DividerItemDecoration.VERTICAL
        )
        ContextCompat.getDrawable(
            binding.rvWeeklyPropertyService.context,
            R.drawable.shape_for_recyclerview_transparent_divider_for_vertical_for_base_list
        )?.let {
            dividerItemDecoration.setDrawable(it)
        }
        // The old divider is removed before the new one is added, so the list keeps exactly one
        // divider across repeated setter calls.
        mDividerItemDecoration?.let { binding.rvWeeklyPropertyService.removeItemDecoration(it) }
        binding.rvWeeklyPropertyService.addItemDecoration(dividerItemDecoration)
        mDividerItemDecoration = dividerItemDecoration
        // The anonymous callback forwards both events to mWeeklyPropertyServicItemCallback, which
        // decouples the adapter from the callback the caller swaps in later.
        mAdapter = WeeklyPropertyServiceAdapter(binding.rvWeeklyPropertyService.context, occurrencePerWeek?.toInt(),object :WeeklyPropertyServiceItemCallback{

            override fun onDaysSelect(selectedDays: ArrayList<WeeklyDayModel>) {
                mWeeklyPropertyServicItemCallback?.onDaysSelect(selectedDays)
            }

            override fun hideAddServiceConfirmationBar() {
                mWeeklyPropertyServicItemCallback?.hideAddServiceConfirmationBar()
            }
        })
        binding.rvWeeklyPropertyService.adapter = mAdapter
    }

    /**
     * Does nothing if initRecyclerView has not run yet, because mAdapter is then still null.
     */
    private fun setWeeklyPropertyServiceData(weekDayList: ArrayList<WeeklyDayModel>) {
        mAdapter?.updateWeeklyDayListItems(weekDayList)
    }


}
