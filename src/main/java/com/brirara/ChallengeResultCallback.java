package com.brirara;

import com.brirara.android.ResultInfo;

/** Receives the single outcome of a challenge. */
public interface ChallengeResultCallback {
    void onCompleted(ResultInfo resultInfo);

    void onRuntimeError(ResultInfo resultInfo);

    void onProtocolError(ResultInfo resultInfo);

    void cancelled();

    void onTimeout();
}
