/*
 * Carries the inputs for updating a resident's community preferences; every field except cid is
 * nullable, so a caller can leave any other setting unset.
 */
package com.zaldevex.residentportal.repositories.entratamation.bmx

/**
 * Boolean? settings have three states: true, false, or null when unset.
 */
data class UpdateBmxCommunityResidentPreferencesParams(val access_camera: Boolean?,
                                                       val access_microphone: Boolean?,
                                                       val contact_preference: String?,
                                                       val directory_message: String?,
                                                       val display_name_strategy: String?,
                                                       val do_not_disturb: Boolean?,
                                                       val email_notification: Boolean?,
                                                       val email_setting: Boolean?,
                                                       val sms_notification: Boolean?,
                                                       val sms_setting: Boolean?,
                                                       val voip_setting: Boolean?,
                                                       val cid: String,
                                                       val customerId: String?,
                                                       val leaseId: Int?,
                                                       val propertyId: Int?
)
