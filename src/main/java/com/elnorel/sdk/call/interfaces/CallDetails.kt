package com.elnorel.sdk.call.interfaces

/**
 * All fields are non-null; details from convertToPublicObject carry empty strings where the server
 * sent no image or panel name.
 */
interface CallDetails {

    /**
     * Url to a preview image of the call.
     */
    val previewImageUrl: String

    /**
     * Returns a type of notification which started the call.
     */
    val notificationType: com.elnorel.sdk.call.rest.Call.NotificationType

    /**
     * Returns the name of the panel which initiated the call.
     */
    val panelName: String

    /**
     * Returns an identifier of the panel which initiated the call.
     */
    val panelId: Long
}
