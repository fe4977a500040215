// Stand-in for the Cynefen passes SDK (no registry serves it): passes kept on the device, by pass id.
package com.cynefen.sdk.onair.interfaces;

import java.util.LinkedHashMap;

import com.cynefen.sdk.model.CynefenError;
import com.cynefen.sdk.onair.model.CynefenOnairPass;

public interface IOnRetrieveSDKLocallyStoredPassesListener {
    void onSuccess(LinkedHashMap<String, CynefenOnairPass> passes);

    void onFailed(CynefenError cynefenError);
}
