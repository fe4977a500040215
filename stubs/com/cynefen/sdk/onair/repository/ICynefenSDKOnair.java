// Stand-in for the Cynefen passes SDK (no registry serves it): the OnAir pass API.
package com.cynefen.sdk.onair.repository;

import com.cynefen.sdk.interfaces.IOnUnlockAccessPointListener;
import com.cynefen.sdk.onair.interfaces.IOnRedeemPassListener;
import com.cynefen.sdk.onair.interfaces.IOnRetrieveSDKLocallyStoredPassesListener;
import com.cynefen.sdk.onair.model.CynefenTokens;

public interface ICynefenSDKOnair {
    void redeemPass(String email, String token, IOnRedeemPassListener listener);

    void refreshPass(CynefenTokens tokens, IOnRedeemPassListener listener);

    void unlockAccessPoint(CynefenTokens tokens, String credentialValue, String accessPointId, IOnUnlockAccessPointListener listener);

    void unlockAccessPoint(String passId, String accessPointId, IOnUnlockAccessPointListener listener);

    void retrieveSDKLocallyStoredPasses(IOnRetrieveSDKLocallyStoredPassesListener listener);
}
