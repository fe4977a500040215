/*
 * Describes one user action on a screen, with Gson writing each field under the given JSON key,
 * and also Java-Serializable. The timestamp defaults to the Joda clock when the object is built,
 * so DateTimeUtils can fix it in tests.
 */
package com.bratelor.core.manager.telemetry.analytics.model

import com.google.gson.annotations.SerializedName
import org.joda.time.DateTimeUtils
import java.io.Serializable

data class ClickAnalytics(

    @SerializedName("label")
    val label: String,

    @SerializedName("action")
    val action: Action,

    @SerializedName("metadata")
    val metadata: Map<String, String> = emptyMap(),

    @SerializedName("timestamp")
    val timestamp: Long = DateTimeUtils.currentTimeMillis(),
) : Serializable {

    /**
     * A fixed serialVersionUID keeps Java-serialized instances readable after compatible changes
     * to the class.
     */
    companion object {
        /**
         * Class version for serialization
         */
        private const val serialVersionUID = 1L
    }

    /**
     * Action performed
     */
    enum class Action {
        @SerializedName("ADD")
        ADD,

        @SerializedName("BACK")
        BACK,

        @SerializedName("CANCEL")
        CANCEL,

        @SerializedName("CHANGE_VALUE")
        CHANGE_VALUE,

        @SerializedName("CLOSE")
        CLOSE,

        @SerializedName("DELETE")
        DELETE,

        @SerializedName("EDIT")
        EDIT,

        @SerializedName("ITEM_CLICK")
        ITEM_CLICK,

        @SerializedName("MANAGE")
        MANAGE,

        @SerializedName("NOTIFICATION_CLICK")
        NOTIFICATION_CLICK,

        @SerializedName("NOTIFICATION_DISMISS")
        NOTIFICATION_DISMISS,

        @SerializedName("RECOMMENDATION_CLICK")
        RECOMMENDATION_CLICK,

        @SerializedName("RECOMMENDATION_DISMISS")
        RECOMMENDATION_DISMISS,

        @SerializedName("RECOMMENDATION_IMPRESSION")
        RECOMMENDATION_IMPRESSION,

        @SerializedName("RECOMMENDATION_NO_ACTION")
        RECOMMENDATION_NO_ACTION,

        @SerializedName("SAVE")
        SAVE,

        @SerializedName("TOGGLE_OFF")
        TOGGLE_OFF,

        @SerializedName("TOGGLE_ON")
        TOGGLE_ON,

        @SerializedName("TURN_OFF")
        TURN_OFF,

        @SerializedName("TURN_ON")
        TURN_ON,
    }
}
