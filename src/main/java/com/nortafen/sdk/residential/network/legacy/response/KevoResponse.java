/*
 * Carries the outcome of one API call: a success flag, a status code, a sub-status code and a
 * typed payload. Each setter returns the same object so calls can be chained, and fields keep
 * their defaults (false, 0, 0, null) until set.
 */
package com.nortafen.sdk.residential.network.legacy.response;

public class KevoResponse<T> {

    /**
     * Defaults to false, so a response whose success is never set reads as a failure to handlers
     * that check getSuccess.
     */
    private boolean mSuccess = false;
    private int mSubStatusCode;
    private int mStatusCode;
    private T mPayload = null;

    public T getPayload() {
        return mPayload;
    }

    public int getStatusCode() {
        return mStatusCode;
    }

    public int getSubStatusCode() {
        return mSubStatusCode;
    }

    public boolean getSuccess() {
        return mSuccess;
    }

    public KevoResponse<T> setPayload(T payload) {
        mPayload = payload;
        return this;
    }

    public KevoResponse<T> setResponseCode(int code) {
        mStatusCode = code;
        return this;
    }

    public KevoResponse<T> setResponseSubCode(int subCode) {
        mSubStatusCode = subCode;
        return this;
    }

    public KevoResponse<T> setSuccess(boolean success) {
        mSuccess = success;
        return this;
    }

    @Override
    public String toString() {
        return "KevoResponse{" +
               "mSuccess=" + mSuccess +
               ", mSubStatusCode=" + mSubStatusCode +
               ", mStatusCode=" + mStatusCode +
               ", mPayload=" + mPayload +
               '}';
    }
}
