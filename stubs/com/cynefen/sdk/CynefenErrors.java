// Stand-in for the Cynefen passes SDK (no registry serves it): errors of local pass storage.
package com.cynefen.sdk;

import com.cynefen.sdk.model.CynefenError;

public final class CynefenErrors {
    private CynefenErrors() {}

    public static CynefenError getSdkNotConfiguredForLocalStorage() { return new CynefenError("SDK is not configured to store passes", 2001); }

    public static CynefenError getSdkPassNotFoundInlocalStorage() { return new CynefenError("Pass not found in local storage", 2002); }

    public static CynefenError getSdkAccessPointNotFoundInLocalStorage() { return new CynefenError("Access point not found in local storage", 2003); }
}
