/*
 * Base for fetching server info from "/SiteUtil/ServerInfo" with an empty body. Unlike the other
 * requests here, it builds its headers from the application id and secret of the ApiConfig that a
 * subclass returns, not from an AuthenticatedHeaderProvider. requestConfig is still passed to the
 * connection, so it must be set.
 */
package com.nortafen.sdk.residential.network.legacy.request;

import android.content.Context;

import com.nortafen.sdk.residential.network.authorization.UnauthenticatedHeaderProvider;
import com.nortafen.sdk.residential.network.legacy.ApiConfig;
import com.nortafen.sdk.residential.network.legacy.UniKeyConnection;

import org.json.JSONObject;

public abstract class UserGetServerCertificateRequest  extends UniKeyRequest<JSONObject> {

    public static final String NAME = UserGetServerCertificateRequest.class.getSimpleName();
    public static final String FAILURE_BROADCAST = createFailureBroadcastString(NAME);
    public static final String SUCCESS_BROADCAST = createSuccessBroadcastString(NAME);

    /**
     * Called on each createConnection; a null return makes the getters below throw, and execute
     * then reports a failure with a null response.
     */
    protected abstract ApiConfig getApiConfig();

    @Override
    public UniKeyConnection createConnection(Context context) {
        ApiConfig apiConfig = getApiConfig();
        UnauthenticatedHeaderProvider headerProvider = new UnauthenticatedHeaderProvider(apiConfig.getApplicationId(), apiConfig.getApplicationSecret());
        UniKeyConnection connection = new UniKeyConnection(context, "/SiteUtil/ServerInfo", "",
                                                           0, headerProvider, requestConfig);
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
}
