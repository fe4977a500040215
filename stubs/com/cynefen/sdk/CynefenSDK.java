// Stand-in for the Cynefen passes SDK (no registry serves it): holds the application context and configuration.
package com.cynefen.sdk;

import android.content.Context;

import com.cynefen.sdk.model.CynefenConfiguration;

public class CynefenSDK {
    private static final CynefenSDK INSTANCE = new CynefenSDK();
    private Context context;
    private CynefenConfiguration configuration;

    public static CynefenSDK getInstance() { return INSTANCE; }

    public void init(Context context, CynefenConfiguration configuration) throws CynefenSDKInitializationException {
        if (context == null || configuration == null) throw new CynefenSDKInitializationException("A context and a configuration are required");
        this.context = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        this.configuration = configuration;
    }

    public Context getContext() { return context; }

    public CynefenConfiguration getCynefenConfiguration() { return configuration; }
}
