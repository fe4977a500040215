/*
 * Nested in Params as sdkEphemPubKey. With no @SerializedName, the JSON keys are the field names
 * kty, crv, x and y, which are the JWK member names, so they must not be renamed. Every value is a
 * String and stays null until it is set.
 */
package com.zaldevex.residentportal.modules.payments.ThreeDS.model.authentication;

import com.google.gson.annotations.Expose;

import java.io.Serializable;

/**
 * The 3DS SDK's ephemeral public key as a JWK (EC: kty, crv, x, y).
 */
public class SDKEphemPubKey implements Serializable {
    @Expose private String kty;
    @Expose private String crv;
    @Expose private String x;
    @Expose private String y;

    public String getKty() { return kty; }
    public void setKty(String kty) { this.kty = kty; }
    public String getCrv() { return crv; }
    public void setCrv(String crv) { this.crv = crv; }
    public String getX() { return x; }
    public void setX(String x) { this.x = x; }
    public String getY() { return y; }
    public void setY(String y) { this.y = y; }
}
