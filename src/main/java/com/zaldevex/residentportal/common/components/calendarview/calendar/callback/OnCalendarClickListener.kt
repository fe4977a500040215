package com.zaldevex.residentportal.common.components.calendarview.calendar.callback

/***
 * Interface declaration to handled the calendar clicks.
 *
 * When any date select from the calendar it calls the respective callback based on the date selection.
 * All th enabled dates are can be clicked and invoke each methods.
 *
 */
interface OnCalendarClickListener<T> {

    /*** calls when the date click from the calendar view.
     */
    fun onClickCalendarDate(date: T)

    /*** calls when the first date of the range select from the calendar view.
     */
    fun onFirstDateClick(date: T)


    /*** calls when the second date of the range select from the calendar view.
     */
    fun onSecondDateClick(date: T)

    /*** calls when the user select the range and it calls the return the list which has date between
     * the selected range.
     */
    fun onRageDateSelection(date: List<T>)


}
