// Stand-in for the Cynefen passes SDK (no registry serves it): unlocks an access point of a stored pass through the OnAir service.
package com.cynefen.sdk.access;

import android.os.CancellationSignal;

import com.cynefen.sdk.CynefenSDKInitializationException;
import com.cynefen.sdk.interfaces.IOnUnlockAccessPointListener;
import com.cynefen.sdk.model.CynefenError;
import com.cynefen.sdk.onair.repository.CynefenSDKOnair;

public class CynefenSDKAccess {
    private static final CynefenSDKAccess INSTANCE = new CynefenSDKAccess();

    public static CynefenSDKAccess getInstance() { return INSTANCE; }

    public void unlockAccessPoint(String passId, String accessPointId, final CancellationSignal cancellation,
                                  final IOnUnlockAccessPointListener listener) throws CynefenSDKInitializationException {
        CynefenSDKOnair.getInstance().unlockAccessPoint(passId, accessPointId, new IOnUnlockAccessPointListener() {
            @Override
            public void onSuccess() {
                if (!cancellation.isCanceled()) listener.onSuccess();
            }

            @Override
            public void onFailed(CynefenError error) {
                if (!cancellation.isCanceled()) listener.onFailed(error);
            }
        });
    }
}
