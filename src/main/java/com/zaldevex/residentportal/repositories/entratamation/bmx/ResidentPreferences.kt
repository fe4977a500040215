/*
 * Resident preference settings: camera, microphone, do-not-disturb, email, SMS and VoIP switches
 * are Booleans, while contact preference, directory message and display-name strategy are free
 * Strings.
 */
package com.zaldevex.residentportal.repositories.entratamation.bmx

data class ResidentPreferences(
    val access_camera: Boolean,
    val access_microphone: Boolean,
    val contact_preference: String,
    val directory_message: String,
    val display_name_strategy: String,
    val do_not_disturb: Boolean,
    val email_notification: Boolean,
    val email_setting: Boolean,
    val sms_notification: Boolean,
    val sms_setting: Boolean,
    val voip_setting: Boolean
)
