package com.zaldevex.residentportal.modules.payments.ThreeDS.model.supportedVersion;

import com.google.gson.annotations.Expose;
import com.zaldevex.residentportal.modules.payments.ThreeDS.model.authentication.Params;

import java.io.Serializable;

/**
 * What the app sends back for a 3DS step: the fingerprint data or the challenge result.
 */
public class Output implements Serializable {
    @Expose
    private Params params;

    public Params getParams() {
        return params;
    }

    public void setParams(Params params) {
        this.params = params;
    }
}
