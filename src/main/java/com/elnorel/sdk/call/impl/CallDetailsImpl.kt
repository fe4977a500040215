/*
 * Read-only public view of call details, built by the REST CallDetails.convertToPublicObject with
 * empty strings in place of missing values.
 */
package com.elnorel.sdk.call.impl

import com.elnorel.sdk.call.interfaces.CallDetails
import com.elnorel.sdk.call.rest.Call

class CallDetailsImpl(override val previewImageUrl: String,
                      override val notificationType: Call.NotificationType,
                      override val panelName: String,
                      override val panelId: Long) : CallDetails
