/*
 * Gson reads this block from an authCapture reply into ARServiceDataResponseModel. The fragment
 * takes the step's id, provider and input parameters from it to run a 3DS step. The block is then
 * sent back with step.output, an Output holding Params, and step.status filled in. The nesting
 * runs step.input.parameters on the way in and step.output.params on the way back. getAsJsonObject
 * turns the whole tree into an org.json object for a request body.
 */
package com.zaldevex.residentportal.modules.payments.ThreeDS.model.supportedVersion;

import com.google.gson.Gson;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import org.json.JSONException;
import org.json.JSONObject;

import java.io.Serializable;

/**
 * The "ar_service_data" block: the request id and the 3DS step the server asks for; it goes back
 * with the step's output and status filled in.
 */
public class ArServiceData implements Serializable {
    @SerializedName("request_id")
    @Expose
    private String requestId;
    @SerializedName("step")
    @Expose
    private Step step;

    public String getRequestId() {
        return requestId;
    }

    public void setRequestId(String requestId) {
        this.requestId = requestId;
    }

    public Step getStep() {
        return step;
    }

    public void setStep(Step step) {
        this.step = step;
    }

    /** This block as an org.json object, to put into a request body; null if it can't be converted. */
    public JSONObject getAsJsonObject() {
        // new Gson() ignores @Expose and writes every non-transient field, leaving out null ones,
        // so a step with no output yet has no "output" key. The resulting string is then parsed
        // again by JSONObject.
        try {
            return new JSONObject(new Gson().toJson(this));
        } catch (JSONException e) {
            return null;
        }
    }

    public static class Step implements Serializable {
        @Expose private String id;
        @Expose private String name;
        @Expose private String provider;
        @Expose private String service;
        @Expose private String executor;
        @Expose private String status;
        @Expose private Input input;
        @Expose private Output output;

        public String getId() { return id; }
        public void setId(String id) { this.id = id; }
        public String getName() { return name; }
        public void setName(String name) { this.name = name; }
        public String getProvider() { return provider; }
        public void setProvider(String provider) { this.provider = provider; }
        public String getService() { return service; }
        public void setService(String service) { this.service = service; }
        public String getExecutor() { return executor; }
        public void setExecutor(String executor) { this.executor = executor; }
        public String getStatus() { return status; }
        public void setStatus(String status) { this.status = status; }
        public Input getInput() { return input; }
        public void setInput(Input input) { this.input = input; }
        public Output getOutput() { return output; }
        public void setOutput(Output output) { this.output = output; }
    }

    /**
     * Holds only the parameters of the step; the fragment only reads it.
     */
    public static class Input implements Serializable {
        @Expose private Parameters parameters;

        public Parameters getParameters() { return parameters; }
        public void setParameters(Parameters parameters) { this.parameters = parameters; }
    }

    /**
     * Getters only, with no setters, so these values come only from Gson, which sets fields by
     * reflection. For step 2 the fragment uses directory_server_id and version; for step 4 it uses
     * the three acs_* values and three_ds_server_trans_id.
     */
    public static class Parameters implements Serializable {
        @SerializedName("acs_reference_number") @Expose private String acs_reference_number;
        @SerializedName("acs_signed_content") @Expose private String acs_signed_content;
        @SerializedName("acs_trans_id") @Expose private String acs_trans_id;
        @SerializedName("directory_server_id") @Expose private String directoryServerId;
        @SerializedName("three_ds_server_trans_id") @Expose private String threeDsServerTransId;
        @SerializedName("version") @Expose private String version;

        public String getAcs_reference_number() { return acs_reference_number; }
        public String getAcs_signed_content() { return acs_signed_content; }
        public String getAcs_trans_id() { return acs_trans_id; }
        public String getDirectoryServerId() { return directoryServerId; }
        public String getThreeDsServerTransId() { return threeDsServerTransId; }
        public String getVersion() { return version; }
    }
}
