/*
 * Gives the summary page kinds lower-case JSON names, unlike the upper-case names in
 * KitGuideDeviceState. UNKNOWN has no JSON name of its own.
 */
package com.bratelor.core.restclient.model.onboarding.device

import com.google.gson.annotations.SerializedName
import com.bratelor.core.restclient.internal.gson.enumerable.Enumerable

/**
 * The state of a [KitGuide] summary "page".
 */
@Enumerable(defaultName = "unknown")
enum class KitGuideSummaryState {
    @SerializedName("background") BACKGROUND,
    @SerializedName("complete") COMPLETE,
    @SerializedName("intro") INTRO,
    @SerializedName("outro") OUTRO,
    UNKNOWN
}
