/*
 * Asks the server to resend a user's confirmation email by building an authenticated connection
 * that sends the JSON body {"action":"Confirm"} to /Users/{userId}/Emails. The class only builds
 * that connection and supplies its fixed pair of failure and success broadcast names.
 */
package com.nortafen.sdk.residential.network.legacy.request;

import android.content.Context;

import com.nortafen.sdk.residential.network.legacy.UniKeyConnection;
import com.nortafen.sdk.residential.network.legacy.header.AuthenticatedHeaderProvider;

import org.json.JSONObject;

/**
 * API request to /Users/{userId}/Emails that asks the API to resend the confirmation email for the user.
 */
public class UserResendEmailRequest extends UniKeyRequest<JSONObject> {

    public static final String NAME = "UserResendEmailRequest";
    /**
     * Both broadcast strings are derived once from NAME, so every instance of this request reports
     * under the same pair of names.
     */
    public static final String FAILURE_BROADCAST = createFailureBroadcastString(NAME);
    public static final String SUCCESS_BROADCAST = createSuccessBroadcastString(NAME);

    private String userId;

    public UserResendEmailRequest(String userId) {
        this.userId = userId;
    }

    @Override
    public UniKeyConnection createConnection(Context context) {
        // Stays null if building the payload or the connection throws, because the catch below
        // discards the exception; the caller then receives null.
        UniKeyConnection connection = null;

        try {
            JSONObject payload = new JSONObject();

            payload.put("action", "Confirm");

            // userId is concatenated as is, so a null id produces the path "/Users/null/Emails".
            String endpoint = "/Users/" + userId + "/Emails";

            connection = new UniKeyConnection(context,
                    endpoint,
                    payload.toString(),
                    2,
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
}
