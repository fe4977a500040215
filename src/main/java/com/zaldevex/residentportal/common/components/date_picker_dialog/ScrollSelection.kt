/*
 * Which month a refresh shows: today's, one back or one forward.
 */
package com.zaldevex.residentportal.common.components.date_picker_dialog

enum class ScrollSelection { CURRENT, PREVIOUS, NEXT }
