package com.bratelor.core.restclient.model.rule

import com.google.gson.annotations.SerializedName
import com.bratelor.core.restclient.internal.gson.enumerable.Enumerable

/**
 * The trigger type.
 *
 * @see [Rule]
 */
@Enumerable(defaultName = "Auto")
enum class Trigger {
    /**
     * The default trigger type.
     */
    @SerializedName("Auto")
    AUTO,

    /**
     * The trigger is always active.
     */
    @SerializedName("Always")
    ALWAYS,

    /**
     * The trigger is never active.
     */
    @SerializedName("Never")
    NEVER,
}
