/*
 * Holds a push notification's category and a work order id, which defaults to an empty string.
 */
package com.zaldevex.residentportal.utilities.notificationmanager

data class PushNotificationModel(
    var category: String,
    var workOrderId: String = ""
)
