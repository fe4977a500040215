/*
 * Shows one month's days as VerticalItemDayView cells in a RecyclerView, one cell for each entry
 * in calendarMonthAndDayModel.daysList. Each bind sets the adapter's mPosition on the day model
 * and applies selected, gradient and blocked styling. It then wires a click that passes a
 * non-empty, unblocked and newly picked day to both listeners, and sets the cell's accessibility.
 * The last day passed on is kept in mDaysCalendarModel, so clicking the same day again sends
 * nothing.
 */
package com.zaldevex.residentportal.common.components.calendarview.calendar.adapter

import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.zaldevex.residentportal.common.components.calendarview.calendar.callback.OnCalendarClickListener
import com.zaldevex.residentportal.common.components.calendarview.calendar.callback.OnClickDaysListener
import com.zaldevex.residentportal.common.components.calendarview.calendar.view.VerticalItemDayView
import com.zaldevex.residentportal.common.components.calendarview.model.CalendarMonthAndDayModel
import com.zaldevex.residentportal.common.components.calendarview.model.DaysCalendarModel
import com.zaldevex.residentportal.utilities.accessibilityutility.CalendarListViewAccessibilityHelper

class VerticalCalendarDaysAdapter(
    private var calendarMonthAndDayModel: CalendarMonthAndDayModel,
    private val mOnCalendarClickListener: OnCalendarClickListener<DaysCalendarModel>?,
    private val mOnClickDaysListener: OnClickDaysListener?,
    private val mPosition: Int
) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * Day last passed to the listeners by this adapter, compared with equals. Nothing here clears
     * it, so after one day is picked, only a different day can fire the listeners again.
     */
    private var mDaysCalendarModel: DaysCalendarModel? = null

    class ViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        lateinit var mItem: VerticalItemDayView

        init {
            this.mItem = view as VerticalItemDayView
            this.mItem.getTextView()?.setOnClickListener {

            }
        }
    }


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val view = VerticalItemDayView(parent.context)
        return ViewHolder(view)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {

        val daysCalendarModel = calendarMonthAndDayModel.daysList.get(position)
        if (daysCalendarModel != null) {
            val strDay = daysCalendarModel.strDay

            // Every day bound by this adapter gets the same constructor value, so the day model
            // carries it when it reaches the listeners.
            daysCalendarModel.position = mPosition

            (holder as ViewHolder).mItem.let {

                it.setText(strDay)

                it.isSelected(daysCalendarModel)
                it.setGradient(daysCalendarModel)
                it.isBlocked(daysCalendarModel)


                // The listener is set again on each bind, so a recycled cell acts only on the day
                // it now shows.
                it.textView?.setOnClickListener { _ ->
                    if (strDay.isNotEmpty()) {
                        if (!daysCalendarModel.isBlockDay) {
                            // Skips the callbacks when the clicked day equals the one already
                            // picked. The stored day is updated before the listeners run.
                            if (mDaysCalendarModel != null && mDaysCalendarModel == daysCalendarModel) return@setOnClickListener
                            mDaysCalendarModel = daysCalendarModel
                            mOnCalendarClickListener?.onClickCalendarDate(daysCalendarModel)

                            mOnClickDaysListener?.onClickDays(mPosition, daysCalendarModel)
                        }
                    }
                }
            }
            setAccessibility(holder, daysCalendarModel)
        }


    }

    /**
     * A day gets IMPORTANT_FOR_ACCESSIBILITY_NO when its text is empty, isEnable is false or
     * isBlockDay is true, and YES otherwise. For example, a day with text "5", isEnable true and
     * isBlockDay false is exposed and enabled. A null dayModel is treated as important for
     * accessibility but disabled.
     */
    private fun setAccessibility(holder: ViewHolder?, dayModel: DaysCalendarModel?) {

        holder?.mItem?.textView?.importantForAccessibility =
            if (dayModel?.strDay?.isEmpty() == true || dayModel?.isEnable == false) {
                View.IMPORTANT_FOR_ACCESSIBILITY_NO
            } else {
                if (dayModel?.isBlockDay == true) {
                    View.IMPORTANT_FOR_ACCESSIBILITY_NO
                } else {
                    View.IMPORTANT_FOR_ACCESSIBILITY_YES
                }
            }

        // The text view is enabled only when isEnable is exactly true, so a null value disables
        // it.
        holder?.mItem?.textView?.isEnabled = dayModel?.isEnable == true

        CalendarListViewAccessibilityHelper.setAccessibilityForDay(
            dayModel,
            holder?.mItem?.textView,
            calendarMonthAndDayModel.strMonth,
            calendarMonthAndDayModel.strYear
        )
    }

    /**
     * A null daysList gives zero items, so nothing is bound.
     */
    override fun getItemCount() = calendarMonthAndDayModel.daysList?.size ?: 0


}
