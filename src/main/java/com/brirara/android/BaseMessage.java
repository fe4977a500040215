/*
 * Holds the identifier fields shared by message types; each @SerializedName maps a field to its
 * JSON key, e.g. threeDsServerTransId to threeDSServerTransID.
 */
package com.brirara.android;

import com.google.gson.annotations.SerializedName;

abstract class BaseMessage {

    @SerializedName("messageVersion")
    String messageVersion;

    @SerializedName("threeDSServerTransID")
    String threeDsServerTransId;

    @SerializedName("acsTransID")
    String acsTransId;

    @SerializedName("messageType")
    String messageType;

    @SerializedName("sdkTransID")
    String sdkTransId;
}
