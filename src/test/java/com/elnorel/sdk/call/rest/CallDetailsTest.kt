/*
 * Checks two rules of CallDetails: once the status is ANSWERED_ON_ANOTHER_DEVICE, a later
 * assignment leaves it unchanged, and the public object it converts to has empty strings for texts
 * never given and keeps the panel id as a Long.
 */
package com.elnorel.sdk.call.rest

import org.junit.Assert.assertEquals
import org.junit.Test

class CallDetailsTest {

    @Test
    fun answeredOnAnotherDeviceIsFinal() {
        val details = CallDetails(guid = "g1", _status = CallStatus.INITIALIZING)
        details.status = CallStatus.CONNECTING_SIP
        assertEquals(CallStatus.CONNECTING_SIP, details.status)
        details.status = CallStatus.ANSWERED_ON_ANOTHER_DEVICE
        details.status = CallStatus.CANCELED
        assertEquals(CallStatus.ANSWERED_ON_ANOTHER_DEVICE, details.status)
        assertEquals(details, details.copy())
    }

    @Test
    fun publicDetailsReplaceMissingTexts() {
        val public = CallDetails(guid = "g2", panelId = 9).convertToPublicObject()
        assertEquals("", public.panelName)
        assertEquals("", public.previewImageUrl)
        assertEquals(9L, public.panelId)
    }
}
