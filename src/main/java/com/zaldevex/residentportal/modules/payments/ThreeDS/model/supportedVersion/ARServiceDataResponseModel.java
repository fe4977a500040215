package com.zaldevex.residentportal.modules.payments.ThreeDS.model.supportedVersion;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * authCapture reply that asks for a 3DS step instead of finishing the payment.
 */
public class ARServiceDataResponseModel implements Serializable {
    @SerializedName("ar_service_data")
    @Expose
    private ArServiceData arServiceData;

    public ArServiceData getArServiceData() {
        return arServiceData;
    }

    public void setArServiceData(ArServiceData arServiceData) {
        this.arServiceData = arServiceData;
    }
}
