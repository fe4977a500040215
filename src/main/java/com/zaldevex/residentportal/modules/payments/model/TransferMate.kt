/*
 * Holds two feature flags read from JSON and kept Java-serializable, with getters that pass each
 * flag through the shared boolean helper.
 */
package com.zaldevex.residentportal.modules.payments.model

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zaldevex.residentportal.common.parseBooleanReturnDefaultValueAsFalse
import java.io.Serializable

class TransferMate : Serializable {

    /**
     * The default of false applies when a key is absent, because Gson builds this object through
     * its no-arg constructor.
     */
    @SerializedName("enable")
    @Expose
    var enable: Boolean = false

    @SerializedName("is_card_enable")
    @Expose
    var isCardEnable: Boolean = false

    val enableBooleanValue: Boolean
        get() = parseBooleanReturnDefaultValueAsFalse(enable)

    val isCardEnableBooleanValue: Boolean
        get() = parseBooleanReturnDefaultValueAsFalse(isCardEnable)
}
