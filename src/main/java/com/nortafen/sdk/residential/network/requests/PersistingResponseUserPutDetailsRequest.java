/*
 * Changes the current user's first and last name on the server and mirrors the change locally.
 * createConnection sends {"profile":{"firstname","lastname"},"statistic":{}} to /Users/{userId},
 * and handleResponse, on success, writes the same two values into the FirstName and LastName
 * columns of that user's Profile row. The user id is looked up with getUserId(context) in both
 * steps rather than passed in, and the names come from the constructor, so the local row gets
 * exactly what was sent, not what the server returned.
 */
package com.nortafen.sdk.residential.network.requests;

import android.content.ContentValues;
import android.content.Context;

import com.nortafen.sdk.common.persistence.Database;
import com.nortafen.sdk.residential.network.legacy.UniKeyConnection;
import com.nortafen.sdk.residential.network.legacy.header.AuthenticatedHeaderProvider;
import com.nortafen.sdk.residential.network.legacy.request.UniKeyRequest;
import com.nortafen.sdk.residential.network.legacy.response.KevoResponse;
import com.nortafen.sdk.support.util.Assert;

import org.json.JSONObject;

/**
 * API request to /Users/{userId} that changes the "firstname" and "lastname" in the user profile,
 * and on success updates the local Profile table.
 */
public class PersistingResponseUserPutDetailsRequest extends UniKeyRequest<JSONObject> {

    public static final String NAME = "UserPutDetails";
    public static final String FAILURE_BROADCAST = createFailureBroadcastString(NAME);
    public static final String SUCCESS_BROADCAST = createSuccessBroadcastString(NAME);
    /**
     * Kept as fields because handleResponse reuses them after the call to update the local table.
     */
    private final String firstName;
    private final String lastName;
    /**
     * Supplied by the caller and used only in handleResponse.
     */
    private final Database database;

    public PersistingResponseUserPutDetailsRequest(String firstName, String lastName, Database database) {
        this.firstName = firstName;
        this.lastName = lastName;
        this.database = database;
    }

    @Override
    public UniKeyConnection createConnection(Context context) {
        UniKeyConnection connection = null;
        try {
            JSONObject detailsObject = new JSONObject();
            JSONObject profileObject = new JSONObject();
            profileObject.put("firstname", firstName);
            profileObject.put("lastname", lastName);
            // Sent as an empty object alongside the profile.
            JSONObject statisticObject = new JSONObject();
            detailsObject.put("profile", profileObject);
            detailsObject.put("statistic", statisticObject);
            connection = new UniKeyConnection(context,
                    "/Users/" + getUserId(context),
                    detailsObject.toString(),
                    2,
                    new AuthenticatedHeaderProvider(requestConfig, context),
                    requestConfig);
        } catch (Exception e) {
            // Any failure while building the request is passed to Assert.never; if that returns,
            // the method goes on to return null.
            Assert.never(e);
        }
        return connection;
    }

    @Override
    public String getFailureBroadcast() {
        return FAILURE_BROADCAST;
    }

    @Override
    public String getSuccessBroadcast() {
        return SUCCESS_BROADCAST;
    }

    @Override
    protected void handleResponse(Context context, KevoResponse<JSONObject> kevoResponse) {

        // A null or unsuccessful response changes nothing locally, so the Profile table keeps the
        // old names.
        if (kevoResponse != null && kevoResponse.getSuccess()) {
            ContentValues values = new ContentValues();
            values.put("FirstName", firstName);
            values.put("LastName", lastName);
            // Matches the UserID column against the same id used in the request path.
            database.update("Profile", values, "UserID='" + getUserId(context) + '\'');
        }

    }
}
