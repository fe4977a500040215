/*
 * Changes the signed-in user's password by sending the current and new passwords to
 * "/Users/<userId>", with the id read from requestConfig's account. On a successful reply,
 * handleResponse reads the "authentication" object and logs in again through
 * RUniKey.AccountManager. The new login uses the returned user id, auth id and shared secret, but
 * keeps the existing username. Because handleSuccess runs handleResponse before its broadcast, the
 * new login is in place when SUCCESS listeners run.
 */
package com.nortafen.sdk.residential.network.legacy.request;

import android.content.Context;

import com.nortafen.sdk.residential.RUniKey;
import com.nortafen.sdk.residential.network.legacy.UniKeyConnection;
import com.nortafen.sdk.residential.network.legacy.accounts.Account;
import com.nortafen.sdk.residential.network.legacy.header.AuthenticatedHeaderProvider;
import com.nortafen.sdk.residential.network.legacy.response.KevoResponse;
import com.nortafen.sdk.support.logging.Unilog;

import org.json.JSONException;
import org.json.JSONObject;

public class UserPutPasswordRequest extends UniKeyRequest<JSONObject> {

    /**
     * A fixed name, not the class name, so the broadcasts stay
     * "com.nortafen.kevo.request.UserPutPassword.FAIL" and ".SUCCESS" even if the class is renamed.
     */
    public static final String NAME = "UserPutPassword";
    public static final String FAILURE_BROADCAST = createFailureBroadcastString(NAME);
    public static final String SUCCESS_BROADCAST = createSuccessBroadcastString(NAME);

    private final String password;
    private final String newPassword;

    public UserPutPasswordRequest(String password, String newPassword) {
        this.password = password;
        this.newPassword = newPassword;
    }

    @Override
    public UniKeyConnection createConnection(Context context) {
        UniKeyConnection connection = null;
        try {
            JSONObject body = new JSONObject();
            body.put("password", password);
            body.put("newPassword", newPassword);

            // getUserId throws if requestConfig has no account; the catch below then leaves
            // connection null, and the callable sends no broadcast.
            connection = new UniKeyConnection(context, "/Users/" + getUserId(context), body.toString(), 2,
                    new AuthenticatedHeaderProvider(requestConfig, context), requestConfig);

        }
        catch (Exception ex) {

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
    protected void handleResponse(Context context, KevoResponse<JSONObject> response) {
        // A null response after a timeout, or a failed one, changes nothing here; handleFailure
        // still sends FAILURE.
        if ((response != null) && response.getSuccess()) {
            try {
                // The account comes from RUniKey.AccountManager, not requestConfig, and supplies
                // only the username kept across the re-login.
                Account account = RUniKey.AccountManager.INSTANCE.getAccount();

                JSONObject authentication = response.getPayload().getJSONObject("authentication");
                String userID = authentication.getString("userId");
                String username = account.getUsername();
                String authID = authentication.getString("id");
                String sharedSecret = authentication.getString("sharedSecret");

                // login is reached only if all three authentication fields parse; otherwise the
                // old credentials stay.
                RUniKey.AccountManager.INSTANCE.login(userID, username, authID, sharedSecret);
            }
            catch (JSONException jsonException) {
                // The SUCCESS broadcast is still sent after this, because handleSuccess broadcasts
                // no matter what handleResponse does.
                Unilog.wtf(jsonException, "Failed to migrate to new authentication.");
            }
        }
    }

}
