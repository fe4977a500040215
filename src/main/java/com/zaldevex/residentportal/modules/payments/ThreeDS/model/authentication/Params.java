/*
 * Carries the app's 3DS data inside Output.params, which ArServiceData.Step.output sends back to
 * the server. No field has @SerializedName, so each JSON key is the field name exactly, e.g.
 * sdkTransID or sdkEphemPubKey, and renaming a field changes what is sent. Two nested objects hang
 * off it: the SDK key as SDKEphemPubKey and the challenge UI options as DeviceRenderOptions. Every
 * field stays null until it is set, and plain Gson leaves null fields out of its output.
 */
package com.zaldevex.residentportal.modules.payments.ThreeDS.model.authentication;

import com.google.gson.annotations.Expose;

import java.io.Serializable;

/**
 * 3DS SDK data (EMV 3DS AReq names) for the fingerprint step, or challenge = "done" after a challenge.
 */
public class Params implements Serializable {
    @Expose private String deviceChannel;
    @Expose private String sdkTransID;
    @Expose private String sdkReferenceNumber;
    @Expose private String sdkAppID;
    @Expose private String sdkEncData;
    /**
     * Held as a String, not a number, so it goes out as a JSON string.
     */
    @Expose private String sdkMaxTimeout;
    /**
     * Serialized as a nested object keyed sdkEphemPubKey, with its own four string members.
     */
    @Expose private SDKEphemPubKey sdkEphemPubKey;
    @Expose private DeviceRenderOptions deviceRenderOptions;
    /**
     * Filled in only for the result sent after a challenge, in place of the fingerprint fields
     * above.
     */
    @Expose private String challenge;

    public String getDeviceChannel() { return deviceChannel; }
    public void setDeviceChannel(String deviceChannel) { this.deviceChannel = deviceChannel; }
    public String getSdkTransID() { return sdkTransID; }
    public void setSdkTransID(String sdkTransID) { this.sdkTransID = sdkTransID; }
    public String getSdkReferenceNumber() { return sdkReferenceNumber; }
    public void setSdkReferenceNumber(String sdkReferenceNumber) { this.sdkReferenceNumber = sdkReferenceNumber; }
    public String getSdkAppID() { return sdkAppID; }
    public void setSdkAppID(String sdkAppID) { this.sdkAppID = sdkAppID; }
    public String getSdkEncData() { return sdkEncData; }
    public void setSdkEncData(String sdkEncData) { this.sdkEncData = sdkEncData; }
    public String getSdkMaxTimeout() { return sdkMaxTimeout; }
    public void setSdkMaxTimeout(String sdkMaxTimeout) { this.sdkMaxTimeout = sdkMaxTimeout; }
    public SDKEphemPubKey getSdkEphemPubKey() { return sdkEphemPubKey; }
    public void setSdkEphemPubKey(SDKEphemPubKey sdkEphemPubKey) { this.sdkEphemPubKey = sdkEphemPubKey; }
    public DeviceRenderOptions getDeviceRenderOptions() { return deviceRenderOptions; }
    public void setDeviceRenderOptions(DeviceRenderOptions deviceRenderOptions) { this.deviceRenderOptions = deviceRenderOptions; }
    public String getChallenge() { return challenge; }
    public void setChallenge(String challenge) { this.challenge = challenge; }
}
