/*
 * Records one visit to a screen: its name and category, when it started and stopped, and the
 * clicks made on it. Callers append clicks with click and end the visit with stop, and -1 in
 * endTime marks a visit still open. Gson also serializes the private endTime and clicks fields.
 */
package com.bratelor.core.manager.telemetry.analytics.model

import com.google.gson.annotations.SerializedName
import org.joda.time.DateTimeUtils
import java.io.Serializable

data class ScreenAnalytics(

    @SerializedName("screenName")
    val screenName: String,

    @SerializedName("category")
    val category: Category,

    @SerializedName("startTime")
    val startTime: Long = DateTimeUtils.currentTimeMillis(),

    @SerializedName("endTime")
    private var endTime: Long = -1,

    @SerializedName("clicks")
    private val clicks: MutableList<ClickAnalytics> = mutableListOf(),
) : Serializable {

    companion object {
        /**
         * Class version for serialization
         */
        private const val serialVersionUID = 1L
    }

    /**
     * Also true when a constructor was given an explicit endTime other than -1.
     */
    internal val isStopped: Boolean
        get() = endTime != -1L

    /**
     * Starts the click list with one click, in a new MutableList so that later click calls can
     * append to it.
     */
    constructor(
        screenName: String,
        category: Category,
        click: ClickAnalytics,
        startTime: Long = DateTimeUtils.currentTimeMillis(),
        endTime: Long = -1,
    ) : this(screenName, category, startTime, endTime, mutableListOf(click))

    internal fun stop() {
        // A second call overwrites endTime with the later time.
        endTime = DateTimeUtils.currentTimeMillis()
    }

    @JvmOverloads
    fun click(
        label: String,
        action: ClickAnalytics.Action,
        metadata: Map<String, String> = emptyMap(),
    ) {
        // Each click takes its own timestamp from the Joda clock, and clicks are still added after
        // stop.
        clicks += ClickAnalytics(label, action, metadata)
    }

    /**
     * Screen categories
     */
    enum class Category {
        /**
         * The serialized names match the constant names, as in ClickAnalytics.Action.
         */
        @SerializedName("AUTOMATION")
        AUTOMATION,

        @SerializedName("DASHBOARD")
        DASHBOARD,

        @SerializedName("DEVICES")
        DEVICES,

        @SerializedName("HISTORY")
        HISTORY,

        @SerializedName("HOW_TO_USE")
        HOW_TO_USE,

        @SerializedName("LOCATION")
        LOCATION,

        @SerializedName("MEMBER")
        MEMBER,

        @SerializedName("MENU")
        MENU,

        @SerializedName("NOTICES")
        NOTICES,

        @SerializedName("RECIPE")
        RECIPE,

        @SerializedName("RECOMMENDATION")
        RECOMMENDATION,

        @SerializedName("ROOMS")
        ROOMS,

        @SerializedName("SCENE")
        SCENE,

        @SerializedName("SERVICE_PLUGIN")
        SERVICE_PLUGIN,

        @SerializedName("SETTINGS")
        SETTINGS,

        @SerializedName("SMART_APP")
        SMART_APP,
    }
}
