// Stand-in for the Cynefen passes SDK (no registry serves it): unlock outcome.
package com.cynefen.sdk.interfaces;

import com.cynefen.sdk.model.CynefenError;

public interface IOnUnlockAccessPointListener {
    void onSuccess();

    void onFailed(CynefenError error);
}
