/*
 * Exposes the text "is_show_save_button" through a getter, with no backing field.
 */
package com.zaldevex.residentportal.constants

val IS_SHOW_SAVE_BUTTON: String
    get() = "is_show_save_button"
