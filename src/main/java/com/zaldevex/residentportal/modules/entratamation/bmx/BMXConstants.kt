/*
 * Shared string constants for BMX call handling: keys and action values, the notification types
 * that CallStateCustomListener chooses between, a notification channel id and two category tags.
 */
package com.zaldevex.residentportal.modules.entratamation.bmx

const val CALL_RESPONSE_ACTION_KEY = "CALL_RESPONSE_ACTION_KEY"
const val CALL_CANCEL_ACTION = " CALL_CANCEL_ACTION"
const val CALL_RECEIVE_ACTION = " CALL_RECEIVE_ACTION"
const val IS_DIALOG_ACTION = "IS_DIALOG_ACTION"
/**
 * CallStateCustomListener posts this type on NEW, the next one on ACCEPTED_ON_ANOTHER_DEVICE, and
 * the missed-call type on END.
 */
const val NOTIFICATION_TYPE_NEW_CALL = "NOTIFICATION_TYPE_NEW_CALL"
const val NOTIFICATION_TYPE_ANSWERED_ON_ANOTHER_DEVICE = "NOTIFICATION_TYPE_ANSWERED_ON_ANOTHER_DEVICE"
const val NOTIFICATION_TYPE_MISSED_CALL = "NOTIFICATION_TYPE_MISSED_CALL"
const val CALL_DECLINED_CLICKED = "call_declined_clicked"
const val CALL_ANSWER_CALL = "call_answer_clicked"
const val RESPONSE = "response"
const val CALL_GUID = "call_guid"
const val CALL_TYPE = "call_type"
const val CALL_PANEL_NAME = "call_panel_name"
const val CALL_PANEL_ID = "call_panel_id"
const val NOTIFICATION_ID = "notification_id"
const val NOTIFICATION_TITLE = "notification_title"
const val NOTIFICATION_CHANNEL_ID = "bmx_channel_01"
const val BMX_CATEGORY = "HOMEAUTOMATION_BMX"
const val COMELIT_CATEGORY = "HOMEAUTOMATION_COMELIT"
