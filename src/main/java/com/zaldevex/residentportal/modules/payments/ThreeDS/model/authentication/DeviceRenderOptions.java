/*
 * Nested in Params as deviceRenderOptions. With no @SerializedName, the JSON keys are the field
 * names sdkInterface and sdkUiType, the second a list of strings. Both fields stay null until they
 * are set or read from JSON.
 */
package com.zaldevex.residentportal.modules.payments.ThreeDS.model.authentication;

import com.google.gson.annotations.Expose;

import java.io.Serializable;
import java.util.List;

/**
 * The challenge UIs the app can show (EMV 3DS deviceRenderOptions).
 */
public class DeviceRenderOptions implements Serializable {
    @Expose private String sdkInterface;
    @Expose private List<String> sdkUiType;

    public String getSdkInterface() { return sdkInterface; }
    public void setSdkInterface(String sdkInterface) { this.sdkInterface = sdkInterface; }
    public List<String> getSdkUiType() { return sdkUiType; }
    public void setSdkUiType(List<String> sdkUiType) { this.sdkUiType = sdkUiType; }
}
