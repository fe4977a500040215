/*
 * Describes one picker grid cell: its kind, its label, whether it is disabled, and the date it
 * stands for.
 */
package com.zaldevex.residentportal.common.components.date_picker_dialog

import org.threeten.bp.LocalDate

data class DatePickerAdapterModel(
    var type: DatePickerItemType,
    var text: String,
    var isDisabled: Boolean = false,
    var date: LocalDate? = null
)
