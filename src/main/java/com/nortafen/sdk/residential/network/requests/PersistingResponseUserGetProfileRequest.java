/*
 * Fetches a user's profile with an authenticated request to /Users/{userId} with an empty body,
 * then stores the result locally. createConnection builds the call, and handleResponse takes the
 * response and, only when it succeeded, writes the JSON payload to the database reached through
 * RUniKey.INSTANCE. The broadcast names are fixed for the class.
 */
package com.nortafen.sdk.residential.network.requests;

import android.content.Context;

import com.nortafen.sdk.residential.RUniKey;
import com.nortafen.sdk.residential.network.legacy.UniKeyConnection;
import com.nortafen.sdk.residential.network.legacy.header.AuthenticatedHeaderProvider;
import com.nortafen.sdk.residential.network.legacy.request.UniKeyRequest;
import com.nortafen.sdk.residential.network.legacy.response.KevoResponse;

import org.json.JSONObject;

/**
 * API request to /Users/{userId} that retrieves the profile information for a user.
 * Additionally, persists the profile details to our database.
 */
public class PersistingResponseUserGetProfileRequest extends UniKeyRequest<JSONObject> {

    /**
     * NAME differs from the class name, so the broadcast strings below are built from
     * "UserGetProfileRequest".
     */
    public static final String NAME = "UserGetProfileRequest";
    public static final String FAILURE_BROADCAST = createFailureBroadcastString(NAME);
    public static final String SUCCESS_BROADCAST = createSuccessBroadcastString(NAME);

    private String userId;

    public PersistingResponseUserGetProfileRequest(String userId) {
        this.userId = userId;
    }

    @Override
    public UniKeyConnection createConnection(Context context) {
        // Null is returned if the constructor throws, since the catch discards the exception.
        UniKeyConnection connection = null;

        try {
            connection = new UniKeyConnection(context,
                    "/Users/" + userId,
                    "",
                    0,
                    new AuthenticatedHeaderProvider(requestConfig, context),
                    requestConfig);
        } catch (Exception e) {
        }

        return connection;
    }

    @Override
    protected String getFailureBroadcast() {
        return FAILURE_BROADCAST;
    }

    @Override
    protected String getSuccessBroadcast() {
        return SUCCESS_BROADCAST;
    }

    @Override
    protected void handleResponse(Context context, KevoResponse<JSONObject> kevoResponse) {
        // A missing or failed response leaves the database untouched, so previously saved profile
        // data stays as it was.
        if (kevoResponse == null || !kevoResponse.getSuccess()) return;


        JSONObject profileJsonObject = kevoResponse.getPayload();
        // The payload is passed as it is, so a successful response with no payload hands null to
        // saveProfileJsonToDatabase.
        RUniKey.INSTANCE.getUniKeyDatabase().saveProfileJsonToDatabase(profileJsonObject);
    }
}
