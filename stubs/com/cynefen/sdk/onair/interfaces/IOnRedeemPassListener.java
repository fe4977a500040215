// Stand-in for the Cynefen passes SDK (no registry serves it): redeem or refresh outcome.
package com.cynefen.sdk.onair.interfaces;

import com.cynefen.sdk.model.CynefenError;
import com.cynefen.sdk.onair.model.CynefenOnairPass;

public interface IOnRedeemPassListener {
    void onSuccess(CynefenOnairPass cynefenOnairPass);

    void onFailed(CynefenError cynefenError);
}
