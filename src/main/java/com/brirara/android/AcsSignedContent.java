/*
 * Parses a JSON payload into a map with the shared Gson, keeps the two ephemeral public keys as
 * re-serialized JSON strings plus the acsURL string, logs all three, then validates them before
 * returning. Validation throws a RuntimeException whose localized message names the first failing
 * field, so a returned instance always has non-empty keys and an accepted URL.
 */
package com.brirara.android;

import android.content.Context;
import android.text.TextUtils;
import android.webkit.URLUtil;

import com.google.gson.Gson;
import com.newrelic.agent.android.instrumentation.GsonInstrumentation;
import com.newrelic.agent.android.instrumentation.LogInstrumentation;

import java.util.Map;

final class AcsSignedContent {

    private static final String TAG = "a";

    private final String acsEphemPubKey;
    private final String sdkEphemPubKey;
    private final String acsUrl;

    /**
     * A key is kept only when its entry parsed as a JSON object (a Map); a string, number or
     * missing entry becomes null, which validate later rejects.
     */
    private AcsSignedContent(Map<String, Object> objectMap) {
        if (objectMap.get("acsEphemPubKey") instanceof Map) {
            acsEphemPubKey = serializeKey((Map) objectMap.get("acsEphemPubKey"));
        } else {
            acsEphemPubKey = null;
        }

        if (objectMap.get("sdkEphemPubKey") instanceof Map) {
            sdkEphemPubKey = serializeKey((Map)objectMap.get("sdkEphemPubKey"));
        } else {
            sdkEphemPubKey = null;
        }

        // A non-string acsURL value, such as a number that Gson parses as a Double, makes this
        // cast throw ClassCastException before validation runs.
        acsUrl = (String) objectMap.get("acsURL");
    }

    static AcsSignedContent parse(Context context, String payload) {
        Gson g = UsdkUtils.getGson();

        AcsSignedContent acsSignedContent = new AcsSignedContent(g instanceof Gson ? GsonInstrumentation.fromJson((Gson) g, payload, Map.class) : g.fromJson(payload, Map.class));

        LogInstrumentation.d(TAG, "AcsSignedContent#acsEphemPubKey: " + acsSignedContent.getAcsEphemPubKey());
        LogInstrumentation.d(TAG, "AcsSignedContent#sdkEphemPubKey: " + acsSignedContent.getSdkEphemPubKey());
        LogInstrumentation.d(TAG, "AcsSignedContent#acsUrl: " + acsSignedContent.getAcsUrl());

        acsSignedContent.validate(context);

        return acsSignedContent;
    }

    String getAcsUrl() {
        return acsUrl;
    }

    String getSdkEphemPubKey() {
        return sdkEphemPubKey;
    }

    private void validate(Context context) {
        if (TextUtils.isEmpty(acsEphemPubKey)) {
            throw new RuntimeException(context.getString(R.string.invlid_payload_parameter, "acsEphemPubKey"));
        }

        if (TextUtils.isEmpty(sdkEphemPubKey)) {
            throw new RuntimeException(context.getString(R.string.invlid_payload_parameter, "sdkEphemPubKey"));
        }

        // Checks run in this order: empty, a scheme written as http: in any letter case, longer
        // than 2048 characters, then URLUtil's general URL check. A plain http URL is refused here
        // even when it is otherwise well formed.
        if (TextUtils.isEmpty(acsUrl) || acsUrl.toLowerCase().startsWith("http:") ||
                acsUrl.length() > 2048 || !URLUtil.isValidUrl(acsUrl)) {
            throw new RuntimeException(context.getString(R.string.invlid_payload_parameter, "acsURL"));
        }
    }

    /**
     * Turns the nested key map back into a JSON string, using the same shared Gson that parsed it.
     */
    private String serializeKey(Map<String, Object> key) {
        Gson g = UsdkUtils.getGson();

        return g instanceof Gson ? GsonInstrumentation.toJson((Gson) g, key) : g.toJson(key);
    }

    String getAcsEphemPubKey() {
        return acsEphemPubKey;
    }
}
