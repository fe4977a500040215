/*
 * Holds fixed colour strings in "#RRGGBB" form, plus one "#AARRGGBB" dark status-bar value. They
 * are grouped as light defaults, dark-mode variants, and light and dark refresh colours, all as
 * compile-time constants.
 */
package com.zaldevex.residentportal.utilities.theme

object DefaultTheme {

    const val COLOR_DEFAULT_PRIMARY = "#D03248"
    const val COLOR_DEFAULT_SECONDARY = "#641083"

    const val DARK_MODE_COLOR_DEFAULT_PRIMARY="#1B1C23"
    const val DARK_MODE_COLOR_STATUS_BAR = "#E61B1C23"
    const val DARK_MODE_COLOR_COLOR_DEFAULT_SECONDARY = "#5F9DFF"
    const val RE_SKIN_DARK_MODE_COLOR_COLOR_DEFAULT_SECONDARY = "#7E8BEE"
    const val REFRESH_DARK_MODE_DEFAULT_COLOR ="#0C0C0D"
    const val REFRESH_DARK_MODE_COLOR_STATUS_BAR = "#0C0C0D"
    const val REFRESH_LIGHT_MODE_DEFAULT_COLOR="#FFFFFF"
    const val REFRESH_LIGHT_MODE_COLOR_STATUS_BAR = "#FFFFFF"
}
