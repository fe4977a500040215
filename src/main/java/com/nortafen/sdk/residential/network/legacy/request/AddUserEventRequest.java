/*
 * Sends a user event to the server. The UserEvent is turned into JSON by the given Gson and sent
 * to the "/Users/" path of the user id passed to the constructor, with authenticated headers built
 * from requestConfig. The broadcast names are built from NAME on each call rather than held in
 * constants. handleResponse only logs after the empty base hook, so callers learn the outcome from
 * the SUCCESS or FAILURE broadcast that UniKeyRequest sends afterwards.
 */
package com.nortafen.sdk.residential.network.legacy.request;

import android.content.Context;

import com.google.gson.Gson;
import com.nortafen.sdk.residential.Log;
import com.nortafen.sdk.residential.network.legacy.UniKeyConnection;
import com.nortafen.sdk.residential.network.legacy.header.AuthenticatedHeaderProvider;
import com.nortafen.sdk.residential.network.legacy.response.KevoResponse;

import org.json.JSONObject;

public class AddUserEventRequest extends UniKeyRequest<JSONObject> {

    public static final String NAME = AddUserEventRequest.class.getSimpleName();

    private final String userId;

    private final Gson gson;
    private final UserEvent event;

    public AddUserEventRequest(String userId, Gson gson, UserEvent event) {
        this.userId = userId;
        this.gson = gson;
        this.event = event;
    }

    @Override
    public UniKeyConnection createConnection(Context context) {
        // Gson reads the four private fields reflectively, so their names (name, value, label,
        // key) become the JSON keys, and renaming a field changes what is sent.
        String payload = gson.toJson(event);
        Log.verbose("payload: " + payload);
        // requestConfig is read here, so setRequestConfig must have been called before the
        // callable runs.
        UniKeyConnection connection = new UniKeyConnection(context, "/Users/" + userId, payload, 2,
                new AuthenticatedHeaderProvider(requestConfig, context), requestConfig);
        return connection;
    }

    @Override
    protected String getFailureBroadcast() {
        return createFailureBroadcastString(NAME);
    }

    @Override
    protected String getSuccessBroadcast() {
        return createSuccessBroadcastString(NAME);
    }

    @Override
    protected void handleResponse(Context context, KevoResponse<JSONObject> response) {
        super.handleResponse(context, response);
        // response is null when the request timed out
        Log.verbose(String.valueOf(response));
    }

    /**
     * The constructor takes key, label, name, value, which differs from the field order, so check
     * the argument order at call sites.
     */
    public static class UserEvent {
        private final String name;
        private final String value;
        private final String label;
        private final String key;

        public UserEvent(String key, String label, String name, String value) {
            super();
            this.name = name;
            this.value = value;
            this.label = label;
            this.key = key;
        }
    }
}
