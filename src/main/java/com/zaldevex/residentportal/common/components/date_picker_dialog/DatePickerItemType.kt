/*
 * Kinds of grid cell; each int value doubles as the RecyclerView view type.
 */
package com.zaldevex.residentportal.common.components.date_picker_dialog

enum class DatePickerItemType(val value: Int) {
    BLANK(0),
    DAY_OF_WEEK(1),
    DAY(2)
}
