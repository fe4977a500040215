// Stand-in for the Cynefen passes SDK (no registry serves it): checks the activity that hosts the device-credential prompt.
package com.cynefen.sdk.localauthentication;

import android.app.Activity;

import com.cynefen.sdk.CynefenSDKInitializationException;

public class CynefenSDKLocalAuthentication {
    private static final CynefenSDKLocalAuthentication INSTANCE = new CynefenSDKLocalAuthentication();

    public static CynefenSDKLocalAuthentication getInstance() { return INSTANCE; }

    public void init(Activity activity, String title, String description, String negativeButton, String subtitle)
            throws CynefenSDKInitializationException {
        if (activity == null) throw new CynefenSDKInitializationException("An activity is required");
    }
}
