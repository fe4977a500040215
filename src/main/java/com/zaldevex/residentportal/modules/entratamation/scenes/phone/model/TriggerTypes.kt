package com.zaldevex.residentportal.modules.entratamation.scenes.phone.model

import com.google.gson.annotations.SerializedName

/**
 * The trigger points one device offers (getDeviceTriggeringPoints), e.g. "Front door is unlocked".
 */
data class TriggerTypes(
    @SerializedName("smart_trigger_types") val smart_trigger_types: List<SmartTriggerTypes>?
)
